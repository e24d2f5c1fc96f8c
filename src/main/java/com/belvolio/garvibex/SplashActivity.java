/*
 * Shows a splash logo and moves on to MenuActivity when the logo is tapped or when a 3000 ms delay
 * runs out, finishing itself either way. The isOpen extra tells MenuActivity which path was taken:
 * true for a tap, false for the timer.
 */
package com.belvolio.garvibex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

public class SplashActivity extends Activity {

    boolean isOpen = false;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        ImageView iv_logo = findViewById(R.id.iv_logo);

        iv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the tap handler and the timer run on the main thread, so setting the flag
                // first makes a timer that fires afterwards skip its launch.
                isOpen = true;
                Intent hm = new Intent(SplashActivity.this, MenuActivity.class);
                hm.putExtra("isOpen", true);
                startActivity(hm);
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is reset on every resume, and every resume posts a fresh 3000 ms timer, which
        // onPause cancels. The flag still lets only one launch through per resume.
        isOpen = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!isOpen) {

                    isOpen = true;
                    Intent hm = new Intent(SplashActivity.this, MenuActivity.class);
                    hm.putExtra("isOpen", false);
                    startActivity(hm);
                    finish();
                }
            }
        }, 3000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing every callback cancels the pending timer while the activity is not in front, so
        // it can't start MenuActivity from the background; onResume posts a fresh one.
        handler.removeCallbacksAndMessages(null);
    }

}
