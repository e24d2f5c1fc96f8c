/*
 * Runs a spelling game: twelve pictures, each paired with its word, become questions whose options
 * are that word's letters in shuffled order, and the player fills the word's blanks by tapping
 * tiles left to right. The shared fields pos, letterPos, model and right_ans carry the state.
 * setSpellWordUI resets letterPos and rebuilds the blanks and tiles, each correct tile click
 * advances letterPos and redraws the blanks through showBlanks, and the Next button advances pos
 * until it passes the last question, when showDialogContinue reports right_ans. onCreate must
 * assign helpboard before playclickme runs and must build listofimg before the first
 * setSpellWordUI.
 */
package com.belvolio.garvibex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvibex.models.Click_Right_Word_model;
import com.garvibex.util.PlayGifView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Word Imagine: each of twelve pictures is spelled by tapping its shuffled letters in order, and
 * the score dialog appears after the last word.
 */
public class SpellGameActivity extends Activity {

    PlayGifView iv_game_pic;
    TextView hedr_txt, txt_word, txt_ans;
    ImageView arrow_bck;
    LinearLayout ll_letters;
    Button btn_next;
    RelativeLayout helpboard;
    ArrayList<Click_Right_Word_model> listofimg;
    /**
     * The question on screen; setSpellWordUI replaces it, and showBlanks and every tile listener
     * read the word from this field, not from an argument.
     */
    Click_Right_Word_model model;
    Context mContext;
    /**
     * pos is the index of the word on screen, letterPos the number of its letters filled so far.
     */
    int pos = 0, letterPos = 0, right_ans = 0;

    /**
     * Parallel to words: index i pairs picture i with word i, and the loop in onCreate walks
     * words.length entries of both, so the two arrays must keep the same length and order.
     */
    int[] imgs = {R.drawable.eat, R.drawable.laugh, R.drawable.skat, R.drawable.angry,
            R.drawable.dance, R.drawable.fly, R.drawable.paint, R.drawable.play,
            R.drawable.drive, R.drawable.music, R.drawable.swim, R.drawable.sleep};
    String[] words = {"EAT", "LAUGH", "SKATE", "ANGRY", "DANCE", "FLY", "PAINT", "PLAY",
            "DRIVE", "MUSIC", "SWIM", "SLEEP"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spell_game);
        mContext = SpellGameActivity.this;
        iv_game_pic = findViewById(R.id.iv_game_pic);
        hedr_txt = findViewById(R.id.hedr_txt);
        arrow_bck = findViewById(R.id.arrow_bck);
        txt_word = findViewById(R.id.txt_word);
        txt_ans = findViewById(R.id.txt_ans);
        ll_letters = findViewById(R.id.ll_letters);
        btn_next = findViewById(R.id.btn_next);
        helpboard = findViewById(R.id.rl_guide);

        // The header shows the title passed in the "type" extra; with no extra, getStringExtra
        // returns null and setText then shows nothing.
        hedr_txt.setText(getIntent().getStringExtra("type"));

        arrow_bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        helpboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the overlay hides it; only another call to playclickme shows
                // it again.
                helpboard.setVisibility(View.GONE);
            }
        });

        // Must follow the lookup of helpboard above, since playclickme makes it visible.
        playclickme();

        // One question per picture: its word is the right answer and its letters, shuffled, the
        // options.
        listofimg = new ArrayList<Click_Right_Word_model>();
        for (int i = 0; i < words.length; i++) {
            model = new Click_Right_Word_model();
            model.setImg(imgs[i]);
            model.setRight_ans(words[i]);
            List<String> listOptions = new ArrayList<String>();
            for (int j = 0; j < words[i].length(); j++) {
                listOptions.add(String.valueOf(words[i].charAt(j)));
            }
            // Shuffling changes only the order of the tiles; the letters, duplicates included,
            // stay exactly those of the word, so SLEEP gets two E tiles.
            Collections.shuffle(listOptions);
            model.setAns_list(listOptions);
            listofimg.add(model);
        }

        // Shows the first question at pos 0; every later question is shown only by the Next button
        // below.
        setSpellWordUI(listofimg.get(pos));

        // Next moves on whether or not the word was finished; after the last word it opens the
        // score dialog.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is advanced before the bound check, so with twelve questions the twelfth
                // press makes pos 12 and opens the dialog instead of reading past the list.
                pos = pos + 1;
                if (pos < listofimg.size()) {
                    setSpellWordUI(listofimg.get(pos));
                } else {
                    showDialogContinue();
                }
            }
        });
    }

    /**
     * Shows one word: its picture, its blanks and one tile per letter.
     */
    public void setSpellWordUI(Click_Right_Word_model model1) {
        // Stored in the shared field because the tile listeners and showBlanks read model, not the
        // argument.
        model = model1;
        // Restarting at 0 for each word means a half-spelled word is dropped, not carried over to
        // the next one.
        letterPos = 0;
        txt_ans.setText("");
        iv_game_pic.setImageResource(model1.getImg());
        showBlanks();
        addLetters(model1.getAns_list());
    }

    /**
     * Filled letters first, then one "_" per letter still to find, e.g. "E _ _".
     */
    public void showBlanks() {
        String word = model.getRight_ans();
        StringBuilder blanks = new StringBuilder();
        for (int i = 0; i < word.length(); i++) {
            if (i > 0) {
                blanks.append(" ");
            }
            blanks.append(i < letterPos ? word.charAt(i) : '_');
        }
        txt_word.setText(blanks.toString());
    }

    /**
     * Builds one tile per option letter into ll_letters; each tile's listener compares its letter
     * with the word's character at letterPos.
     */
    public void addLetters(List<String> letters) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clearing first removes the previous word's tiles, whose listeners would otherwise check
        // taps against the new model.
        ll_letters.removeAllViews();
        for (int i = 0; i < letters.size(); i++) {
            // Inflated without a parent, so the row's own layout parameters are ignored and
            // ll_letters gives it default ones when it is added.
            final View raw = inflater.inflate(R.layout.matchword_raw, null);
            final TextView txt_blank1 = raw.findViewById(R.id.txt_blank1);
            txt_blank1.setText(letters.get(i));
            txt_blank1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String word = model.getRight_ans();
                    // Once the word is complete, further taps change nothing, so right_ans is
                    // counted at most once per word.
                    if (letterPos >= word.length()) {
                        return;
                    }
                    // Only the letter of the next blank counts; a wrong one fills nothing.
                    if (txt_blank1.getText().toString().equalsIgnoreCase(String.valueOf(word.charAt(letterPos)))) {
                        letterPos = letterPos + 1;
                        // INVISIBLE rather than GONE keeps the tile's space, so the remaining
                        // tiles do not shift; with duplicate letters either tile may be used, e.g.
                        // in SLEEP at letterPos 2 either E fills the third blank.
                        raw.setVisibility(View.INVISIBLE);
                        showBlanks();
                        // Clears any earlier wrong-answer message after a correct tap.
                        txt_ans.setText("");
                        // E.g. FLY: the third correct tap makes letterPos 3, equal to the length,
                        // so the word counts as right.
                        if (letterPos == word.length()) {
                            right_ans++;
                            txt_ans.setText("Yehhh,Right Answer..");
                            txt_ans.setTextColor(Color.parseColor("#3E8523"));
                        }
                    } else {
                        // A wrong tap leaves letterPos and the tile as they were, so the player
                        // can keep trying.
                        txt_ans.setText("Sorry,Wrong Answer!");
                        txt_ans.setTextColor(Color.parseColor("#ff0000"));
                    }
                }
            });
            ll_letters.addView(raw);
        }
    }

    /**
     * Score dialog; it cannot be cancelled, so its continue button is the only way out, and that
     * button also finishes this activity.
     */
    public void showDialogContinue() {
        final Dialog mScoreDialog = new Dialog(mContext);
        mScoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mScoreDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mScoreDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mScoreDialog.setContentView(R.layout.dialog_score);
        mScoreDialog.setCancelable(false);
        mScoreDialog.show();
        TextView txt_gotpoints = mScoreDialog.findViewById(R.id.txt_gotpoints);
        TextView txt_scoremsg = mScoreDialog.findViewById(R.id.txt_scoremsg);
        ImageView img_resultstar = mScoreDialog.findViewById(R.id.img_resultstar);
        TextView txt_result = mScoreDialog.findViewById(R.id.txt_result);
        LinearLayout ll_btn_contine = mScoreDialog.findViewById(R.id.ll_btn_contine);
        txt_scoremsg.setVisibility(View.GONE);
        // right_ans counts completed words only; e.g. 7 finished of 12 gives "You Give 7 right
        // answer out of 12.".
        txt_gotpoints.setText("You Give " + right_ans + " right answer out of " + listofimg.size() + ".");
        // The sad face is set only at zero; any other score leaves img_resultstar unchanged.
        if (right_ans == 0) {
            txt_result.setText("Opps....");
            img_resultstar.setBackgroundResource(R.drawable.sad_face);
        } else {
            txt_result.setText("Well Play....");
        }
        ll_btn_contine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mScoreDialog.dismiss();
                SpellGameActivity.this.finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    /**
     * Shows the help overlay with a slide-in animation; tapping the overlay hides it again.
     */
    public void playclickme() {
        // Depends on helpboard already being set by onCreate.
        LinearLayout ll_clickme = findViewById(R.id.ll_clickme);
        helpboard.setVisibility(View.VISIBLE);
        ll_clickme.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_up));
    }
}
