/*
 * Runs a fill-in-the-blank word game over five paragraphs. Each paragraph is an HTML template with
 * five %s blanks, a set of word tiles and the expected answers in blank order. Tapping the tile
 * that matches the next expected answer fills that blank and raises ansPos. Once every blank is
 * filled, a Continue panel replaces the tiles, and gotoNext loads the next paragraph into the
 * shared fields strArraysBlank, ansarray, rightansarray, brackate and ansPos. After the last
 * paragraph, a dialog offers the only way out, and it closes the activity.
 */
package com.belvolio.garvibex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvibex.models.ParegraphModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatchObjectActivity extends Activity {

	/**
	 * Template for paragraph 0. Every template must contain at most five %s, because it is always
	 * formatted with exactly the five entries of brackate. If a template had more, String.format
	 * would throw.
	 */
	String strArraysBlank = "He requested <b><font color='#CF0F45'>%s</font></b> puppy for his birthday. He wanted <b><font color='#CF0F45'>%s</font></b> puppy he played with at <b><font color='#CF0F45'>%s</font></b> pet shop. She ordered <b><font color='#CF0F45'>%s</font></b> hamburger without onions. Did you drink <b><font color='#CF0F45'>%s</font></b> coke I just ordered? ";

	String[] ansarray = { "A", "THE" };
	/**
	 * Expected tile for each blank in order. A tile may be used for several blanks, so {"A",
	 * "THE"} is enough to fill all five answers here.
	 */
	String[] rightansarray = { "A", "THE", "THE","A","THE" };

	String strArraysBlank1 = "I live in <b><font color='#CF0F45'>%s</font></b> flat with <b><font color='#CF0F45'>%s</font></b> family. We have two bedrooms and <b><font color='#CF0F45'>%s</font></b> living room. We have <b><font color='#CF0F45'>%s</font></b> garden and we have some flowers <b><font color='#CF0F45'>%s</font></b>.";

	String[] ansarray1 = { "A", "MY", "THERE" };
	String[] rightansarray1 = { "A", "MY", "A","A","THERE" };

	String strArraysBlank2 = "When <b><font color='#CF0F45'>%s</font></b> drive to  work, usually <b><font color='#CF0F45'>%s</font></b> highways <b><font color='#CF0F45'>%s</font></b> really busy. If there\u2019s <b><font color='#CF0F45'>%s</font></b> accident during rush hour. it can be chaos on <b><font color='#CF0F45'>%s</font></b> roads.";

	String[] ansarray2 = { "I", "THE", "ARE","AN"};
	String[] rightansarray2 = { "I", "THE", "ARE", "AN","THE" };
	
	String strArraysBlank3 = "I really like <b><font color='#CF0F45'>%s</font></b>. <b><font color='#CF0F45'>%s</font></b> looks like the car I used to drive. <b><font color='#CF0F45'>%s</font></b> are nice shoes, but they look uncomfortable. <b><font color='#CF0F45'>%s</font></b> look perfect. <b><font color='#CF0F45'>%s</font></b> belong over there. I own those";

	String[] ansarray3 = { "THIS", "THAT","THESE","THOSE" };
	String[] rightansarray3 = { "THIS", "THAT", "THESE", "THESE","THOSE" };
	
	String strArraysBlank4 = "A: '<b><font color='#CF0F45'>%s</font></b> John, this is Paul. He's <b><font color='#CF0F45'>%s</font></b> friend.\n B: '<b><font color='#CF0F45'>%s</font></b> Paul. <b><font color='#CF0F45'>%s</font></b> to meet you.'\nPaul: 'Good to <b><font color='#CF0F45'>%s</font></b> John.'";

	String[] ansarray4 = { "HEY", "MY","HI","NICE","MEET YOU" };
	String[] rightansarray4 = { "HEY", "MY", "HI", "NICE","MEET YOU" };

	TextView txt_que, hedr_txt, txt_blank1, txt_total_point;
	TextView rl_blank1, rl_blank2, rl_blank3;
	/**
	 * ansPos is the index of the next blank to fill, and it also serves as the score on screen.
	 * paragraphPos is the index into list of the paragraph being shown.
	 */
	int ansPos = 0, paragraphPos = 0;
	ImageView arrow_bck, arrow_next;
	LinearLayout ll_blank, ll_sentance, ll_wordgame_main;
	RelativeLayout helpboard;
	List<ParegraphModel> list;
	String[] brackate;
	ParegraphModel model;
	Context mContext;
	String title;
	Dialog mScoreDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match_object);
		mContext = this;

		initWidget();

		// initWidget must run first, because it loads list and copies paragraph 0 into the fields
		// that setupPuzzle and setAns read.
		setupPuzzle("");

		setAns(ansarray);
	}

	public void initWidget() {

		ll_sentance = findViewById(R.id.ll_sentance);
		ll_blank = findViewById(R.id.ll_blank);

		txt_que = findViewById(R.id.txt_que);
		arrow_bck = findViewById(R.id.arrow_bck);
		hedr_txt = findViewById(R.id.hedr_txt);
		arrow_next = findViewById(R.id.arrow_next);
		helpboard = findViewById(R.id.rl_guide);
		txt_total_point = findViewById(R.id.txt_total_point);
		ll_wordgame_main = findViewById(R.id.ll_wordgame_main);
		txt_blank1 = findViewById(R.id.txt_blank1);

		ll_wordgame_main.setVisibility(View.GONE);
		arrow_bck.setVisibility(View.GONE);
		arrow_next.setVisibility(View.GONE);

		txt_total_point.setText(ansPos + "");
		txt_blank1.setText("Continue");

		title = getIntent().getStringExtra("type");

		hedr_txt.setText(title);

		txt_blank1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoNext();
			}
		});

		arrow_bck.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		helpboard.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				helpboard.setVisibility(View.GONE);
			}
		});

		playclickme();

		list = new ArrayList<ParegraphModel>();

		model = new ParegraphModel();
		model.setParegraph(strArraysBlank);
		model.setAnsArray(ansarray);
		model.setRightAns(rightansarray);
		list.add(model);

		model = new ParegraphModel();
		model.setParegraph(strArraysBlank1);
		model.setAnsArray(ansarray1);
		model.setRightAns(rightansarray1);
		list.add(model);

		model = new ParegraphModel();
		model.setParegraph(strArraysBlank2);
		model.setAnsArray(ansarray2);
		model.setRightAns(rightansarray2);
		list.add(model);
		
		model = new ParegraphModel();
		model.setParegraph(strArraysBlank3);
		model.setAnsArray(ansarray3);
		model.setRightAns(rightansarray3);
		list.add(model);
		
		model = new ParegraphModel();
		model.setParegraph(strArraysBlank4);
		model.setAnsArray(ansarray4);
		model.setRightAns(rightansarray4);
		list.add(model);

		model = list.get(paragraphPos);

		// Five placeholder strings, one for each blank. A correct tap replaces the entry at
		// ansPos, so an answer array longer than five would index past the end.
		brackate = new String[] { "______", "______", "______", "______",
				"______" };

		strArraysBlank = model.getParegraph();
		ansarray = model.getAnsArray();
		rightansarray = model.getRightAns();

		arrow_next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoNext();
			}

		});

	}

	@SuppressLint("NewApi")
	public void setupPuzzle(String gameType) {

		// Fills the template's blanks in order with brackate. Answered blanks show the word, and
		// the rest show underscores.
		txt_que.setText(Html.fromHtml(String.format(strArraysBlank, brackate[0],
				brackate[1], brackate[2], brackate[3], brackate[4])));

	}

	/**
	 * Ignores its parameter and builds tiles from the field ansarray. Because Arrays.asList is a
	 * view over that array, the shuffle reorders ansarray itself, so the tiles appear in a new
	 * random order each time a paragraph loads.
	 */
	public void setAns(String[] answers) {

		// shuffles the current answer array in place
		final List<String> list = Arrays.asList(ansarray);
		Collections.shuffle(list);

		final LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View raw = null;

		ll_blank.removeAllViews();

		for (int i = 0; i < list.size(); i++) {

			// Each tile is inflated without a parent and then added to ll_blank. removeAllViews
			// above clears the previous paragraph's tiles first.
			raw = inflater.inflate(R.layout.matchword_raw, null);

			final TextView txt_blank1 = raw.findViewById(R.id.txt_blank1);

			txt_blank1.setText(list.get(i));

			txt_blank1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Guards the array access once all blanks are filled. A tap after that changes
					// nothing.
					if (rightansarray.length > ansPos) {

						// The comparison ignores case, and a wrong tile is simply ignored, with no
						// penalty. For paragraph 0, tapping THE first does nothing because blank 0
						// expects A. Tapping A then fills blank 0 and sets ansPos to 1.
						if (txt_blank1.getText().toString()
								.equalsIgnoreCase(rightansarray[ansPos])) {

							// The tile's own text is what gets written into the blank, so the
							// paragraph shows the word exactly as the tile spells it.
							brackate[ansPos] = txt_blank1.getText().toString();
							ansPos = ansPos + 1;
							txt_que.setText(Html
									.fromHtml(String.format(strArraysBlank,
											brackate[0], brackate[1],
											brackate[2], brackate[3],
											brackate[4])));

							txt_total_point.setText(ansPos + "");
						}
					}
					// This runs after the match check, so the tap that fills the last blank swaps
					// the tiles for the Continue panel straight away. For example, the fifth
					// correct tap makes ansPos equal 5, the length of the answer array.
					if (rightansarray.length == ansPos) {

						ll_blank.setVisibility(View.GONE);
						ll_wordgame_main.setVisibility(View.VISIBLE);

					}

				}
			});

			ll_blank.addView(raw);

		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			// The back key is consumed while the score dialog is open, which leaves its Continue
			// button as the only way out.
			if (mScoreDialog != null && mScoreDialog.isShowing()) {
				return true;
			}

			finish();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	public void showDialogContinue() {

		mScoreDialog = new Dialog(mContext);
		mScoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mScoreDialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mScoreDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		mScoreDialog.setContentView(R.layout.dialog_score);
		// setCancelable(false) stops taps outside the dialog from dismissing it. Together with the
		// back-key check, this means only the Continue button closes it.
		mScoreDialog.setCancelable(false);
		mScoreDialog.show();

		TextView txt_gotpoints, txt_scoremsg, txt_result;
		ImageView img_resultstar;
		LinearLayout ll_contine;

		txt_gotpoints = mScoreDialog.findViewById(R.id.txt_gotpoints);
		txt_scoremsg = mScoreDialog.findViewById(R.id.txt_scoremsg);

		txt_result = mScoreDialog.findViewById(R.id.txt_result);
		ll_contine = mScoreDialog.findViewById(R.id.ll_btn_contine);
		img_resultstar = mScoreDialog.findViewById(R.id.img_resultstar);
		txt_gotpoints.setVisibility(View.INVISIBLE);
		img_resultstar.setVisibility(View.GONE);
		txt_result.setVisibility(View.INVISIBLE);
		
		txt_scoremsg.setText("Yore practice is over");
		

		ll_contine.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mScoreDialog.dismiss();
				
				// The activity is closed right after the dialog is dismissed, so the dialog never
				// outlives its window.
				finish();
				
			}
		});

	}

	public void playclickme() {

		LinearLayout ll_clickme = findViewById(R.id.ll_clickme);
		// The guide overlay covers the screen until the user taps it, because its click listener
		// in initWidget hides it.
		helpboard.setVisibility(View.VISIBLE);
		ll_clickme.startAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.slide_in_up));

	}
	
	public void gotoNext(){
		
		// paragraphPos is raised before the bounds check. After the last paragraph it equals
		// list.size(), which sends control to the dialog branch.
		paragraphPos = paragraphPos + 1;
		
		if (list.size()> paragraphPos) {
			
			model = list.get(paragraphPos);

			brackate = new String[] { "______", "______", "______", "______",
					"______" };

			strArraysBlank = model.getParegraph();
			ansarray = model.getAnsArray();
			rightansarray = model.getRightAns();
			
			// The blank index has to be reset here, before the tiles are rebuilt, because the tile
			// listeners read ansPos when tapped.
			ansPos=0;

			setupPuzzle("");

			setAns(ansarray);
			
		}else{

			showDialogContinue();
			
		}
		
		// Runs in both branches, so after the last paragraph the tile row is visible again behind
		// the dialog, and the score still shows the final ansPos.
		ll_blank.setVisibility(View.VISIBLE);
		ll_wordgame_main.setVisibility(View.GONE);
		
		txt_total_point.setText(ansPos + "");
		
	}
	
	public void addscore(){
		
		
	}

}
