/*
 * A fragment shows a menu of four game tiles. In onCreateView it inflates the layout, asks
 * ADMobFullScreen to show an ad, and registers itself as the click listener for each tile. It also
 * loads a local HTML asset into a WebView. onClick maps each tile id to an activity launch. Three
 * of the launches pass a "type" extra; the BlankGameActivity launch passes none.
 */
package com.belvolio.garvibex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GameActivity extends Fragment implements View.OnClickListener {
    TextView type;
    private View view;
    Context mContext;

    LinearLayout ll_game1, ll_game2, ll_game3, ll_game4;
    WebView web_view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.activity_game, container, false);
        mContext = getActivity();
        // Runs on every call to onCreateView, so the ad request repeats each time this fragment's
        // view is rebuilt.
        ADMobFullScreen myADMobFullScreen=new ADMobFullScreen();
        myADMobFullScreen.showAd(mContext);
        initWidget();
        setupTabs();
        return view;
    }

    public void initWidget() {

        ll_game1 = view.findViewById(R.id.ll_game1);
        ll_game2 = view.findViewById(R.id.ll_game2);
        ll_game3 = view.findViewById(R.id.ll_game3);
        ll_game4 = view.findViewById(R.id.ll_game4);
        type = view.findViewById(R.id.hedr_txt);
        web_view = view.findViewById(R.id.web_view);
        ll_game1.setOnClickListener(this);
        ll_game2.setOnClickListener(this);
        ll_game3.setOnClickListener(this);
        ll_game4.setOnClickListener(this);
        web_view.loadUrl("file:///android_asset/game_gif.html");

    }

    @Override
    public void onClick(View view) {
        // Each tile id starts its own activity; the "type" string is read only by the launched
        // screen.
        switch (view.getId()) {
            case R.id.ll_game1:
                Intent intent = new Intent(mContext, TrueFalseActivity.class);
                intent.putExtra("type", "True False");
                startActivity(intent);
                break;
            case R.id.ll_game2:
                Intent intent2 = new Intent(mContext, MatchObjectActivity.class);
                intent2.putExtra("type", "Fill The Blank");
                startActivity(intent2);
                break;
            case R.id.ll_game3:
                startActivity(new Intent(mContext, BlankGameActivity.class));
                break;
            case R.id.ll_game4:
                Intent intent6 = new Intent(mContext, SpellGameActivity.class);
                intent6.putExtra("type", "Word Imagine");
                startActivity(intent6);
                break;

        }
    }


    private void setupTabs() {


    }


}
