/*
 * Runs a true/false quiz. Rows come from the truefalse_array resource, each held as a map with its
 * text under title and its state under isSelected. That state starts as 0, and onSelected sets it
 * to true or false. Each TrueFalseAdp is given listData, the listener, a mode flag and the answers
 * array. Show Answers rebuilds the adapter with the flag set to true, and Try Again rebuilds every
 * row unanswered with the flag false. A help overlay appears at start and hides when tapped.
 */
package com.belvolio.garvibex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvibex.adptr.TrueFalseListener;
import com.garvibex.adptr.TrueFalseAdp;

import java.util.ArrayList;
import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TrueFalseActivity extends Activity {
	
	ListView lvListView;
	ArrayList<HashMap<String, String>> listData;
	TrueFalseAdp trueFalseAdp;
	Button txt_answers, txt_tryagain; 
	String title;
	ImageView menu, arrow_bck;
	TextView hedr_txt;
	RelativeLayout helpboard;
	
	String[] truefalse_array;
	TrueFalseListener trueFalseListener;
	
	/**
	 * Passed along with listData to every adapter built here. Its ten entries line up with the
	 * rows only if truefalse_array keeps the same order and at least the same length.
	 */
	String answers[] = {"true", "false", "true", "true", "true", 
			"false", "false", "false", "true", "true" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_truefalse_game);

		initWidget();

	}

	public void initWidget() {
			
		lvListView = findViewById(R.id.listsentence);
		txt_answers = findViewById(R.id.txt_answers);
		txt_tryagain = findViewById(R.id.txt_traiagain);
		menu = findViewById(R.id.arrow_next);
		menu.setVisibility(View.GONE);
		arrow_bck = findViewById(R.id.arrow_bck);
		hedr_txt = findViewById(R.id.hedr_txt);
		helpboard = findViewById(R.id.rl_guide);

		// The header shows the type extra. A missing extra gives null, and setText(null) shows
		// empty text.
		title = getIntent().getStringExtra("type");
		hedr_txt.setText(title);
		listData = new ArrayList<HashMap<String, String>>();

		truefalse_array = getResources().getStringArray(R.array.truefalse_array);
		arrow_bck.setVisibility(View.GONE);
		
			// Resets every row to unanswered and swaps in a fresh adapter in quiz mode (fourth
			// argument false). trueFalseListener is read at click time, by which point it has been
			// assigned below.
			txt_tryagain.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					listData.clear();
					for (int i = 0; i < truefalse_array.length; i++) {
						HashMap<String, String> hashMap = new HashMap<String, String>();
						hashMap.put("title", truefalse_array[i]);
						hashMap.put("isSelected", "0");
						listData.add(hashMap);
					}
					
					trueFalseAdp = new TrueFalseAdp(TrueFalseActivity.this, listData, trueFalseListener, false, answers);
					lvListView.setAdapter(trueFalseAdp);
					// Also clears the ListView's own checked-item state, which the new adapter
					// does not reset.
					batchPickUnselectAll();
				}
			});
		
			arrow_bck.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			helpboard.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					helpboard.setVisibility(View.GONE);
					
				}
			});

		playclickme();

		for (int i = 0; i < truefalse_array.length; i++) {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("title", truefalse_array[i]);
			hashMap.put("isSelected", "0");
			listData.add(hashMap);
		}

		// Must be assigned before the adapter below is built, because the adapter receives the
		// value trueFalseListener holds at that moment.
		trueFalseListener = new TrueFalseListener() {

			@Override
			public void onSelected(boolean flag, int position) {

				// The choice is stored as the string true or false, replacing the initial 0. The
				// null check covers a call that comes before trueFalseAdp is assigned.
				HashMap<String, String> hashMap = listData.get(position);

				if (flag == true) {

					hashMap.put("isSelected", "true");
				} else {
					hashMap.put("isSelected", "false");
				}

				listData.set(position, hashMap);

				if (trueFalseAdp != null) {
					trueFalseAdp.notifyDataSetChanged();

				}

			}
		};

		trueFalseAdp = new TrueFalseAdp(TrueFalseActivity.this, listData, trueFalseListener, false, answers);
		lvListView.setAdapter(trueFalseAdp);

		txt_answers.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				for (int i = 0; i < listData.size(); i++) {

					HashMap<String, String> hashMap = listData.get(i);

					listData.set(i, hashMap);
					// Reuses the same listData, so the user's choices carry over; only the fourth
					// argument differs from quiz mode, set to true.
					trueFalseAdp = new TrueFalseAdp(TrueFalseActivity.this, listData, trueFalseListener, true, answers);
					lvListView.setAdapter(trueFalseAdp);

				}
				if (txt_answers.isClickable()) {

					// Points the user to Try Again, which rebuilds the rows unanswered for another
					// round.
					Toast.makeText(TrueFalseActivity.this, "If wnat to play again please click on Try Agian", Toast.LENGTH_LONG).show();
				}
			}
		});
		
	}

	private void batchPickUnselectAll() {

		// The reset runs only when the adapter has rows, so position 0 is never touched on an
		// empty list.
		if (!lvListView.getAdapter().isEmpty()) {
			lvListView.setItemChecked(0, false);
			lvListView.clearChoices();
		}
	}

	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(new CalligraphyContextWrapper(newBase));
	}
	
	/**
	 * Shows the help overlay and plays slide_in_up on its click-me panel. The overlay stays until
	 * it is tapped, through the helpboard listener set in initWidget.
	 */
	public void playclickme(){
		LinearLayout ll_click = findViewById(R.id.ll_clickme);
		helpboard.setVisibility(View.VISIBLE);
		Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
		ll_click.startAnimation(slide); 
	}
}
