/*
 * Runs a picture quiz: twelve hard-coded questions are built in onCreate, then shuffled and shown
 * one at a time by setClickWordUI. Each question pairs a drawable, a question text, the correct
 * word and three shuffled options. addButtons inflates one button per option. Navigation state
 * lives in pos, the index of the question on screen, and ansPos, the ansBoolList slot the next
 * answer writes. The Next and Previous buttons and a correct tap all move these two values. A
 * correct tap advances exactly as Next does. Moving past the last question opens
 * showDialogContinue, which counts the true slots and offers a button that closes the activity.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvibex.models.Click_Right_Word_model;
import com.garvibex.util.PlayGifView;
import com.garvibex.util.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BlankGameActivity extends Activity {
    PlayGifView iv_game_pic;
    TextView txt_ans, txt_que;
    LinearLayout ll_btn_grp1;
    /**
     * Question list, shuffled once in onCreate; pos indexes into it for display and for checking
     * answers.
     */
    ArrayList<Click_Right_Word_model> listofimg;
    Context mContext;
    /**
     * Scratch reference reused while building each question, later pointed at the current
     * question, though setClickWordUI is handed the list item directly.
     */
    Click_Right_Word_model model;
    /**
     * pos and ansPos start together at 0 but are moved by separate statements in Next, Previous
     * and the correct-answer path.
     */
    int pos = 0, ansPos = 0;
    RadioGroup radiogrop1;
    List<String> listOptions;
    ArrayList<Click_Right_Word_model> copy_list;
    Button btn_next, btn_previous;
    /**
     * One correctness flag per question, written at index ansPos and counted by
     * showDialogContinue.
     */
    Boolean[] ansBoolList;
    TextView txt_word1, txt_word2, txt_word3;
    /**
     * Running tap counts that include repeated taps on the same question; right_ans alone picks
     * the dialog heading.
     */
    int right_ans, wrong_ans;
    /**
     * Help overlay made visible by playclickme and hidden by tapping it.
     */
    RelativeLayout helpboard;



    /**
     * Each array holds its question's correct word plus two other choices; because Arrays.asList
     * wraps the array without copying, the shuffles in onCreate reorder these arrays in place.
     */
    String[] ans1 = {"Eatting", "laughing", "Painting"};
    String[] ans2 = {"laughing", "Walking", "Skatting"};
    String[] ans3 = {"Skat", "Eat", "Play"};
    String[] ans4 = {"Angry", "Happy", "Sad"};
    String[] ans5 = {"Dancing", "laughing", "Eatting"};
    String[] ans6 = {"Flying", "Painting", "Swimming"};
    String[] ans7 = {"Painting", "Playing", "Skatting"};
    String[] ans8 = {"Playing", "Painting", "Flying"};
    String[] ans9 = {"Drive", "Seat", "Sleep"};
    String[] ans10 = {"Play Music", "Dance", "Sleep"};
    String[] ans11 = {"Swimming", "Driving", "Seatting"};
    String[] ans12 = {"Sleep", "Drive", "Play"};
    Utility myUtilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_game);
        mContext = BlankGameActivity.this;
        iv_game_pic = findViewById(R.id.iv_game_pic);
        txt_ans = findViewById(R.id.txt_ans);
        txt_que = findViewById(R.id.txt_que);
        ll_btn_grp1 = findViewById(R.id.ll_btn_grp1);
        helpboard = findViewById(R.id.rl_guide);
        btn_next = findViewById(R.id.btn_next);
        btn_previous = findViewById(R.id.btn_previous);
        // Tapping anywhere on the overlay dismisses it; only playclickme makes it visible again.
        helpboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpboard.setVisibility(View.GONE);
            }
        });

        // playclickme uses helpboard, so it must run after the findViewById lookups above.
        playclickme();
        listofimg = new ArrayList<>();
        // Each block builds one question. The correct word must match one option apart from letter
        // case, because addButtons compares with equalsIgnoreCase.
        model = new Click_Right_Word_model();
        model.setImg(R.drawable.eat);
        model.setRight_ans("Eatting");
        model.setTxt_que("What is Tiger doing?");

        // The returned list is a fixed-size view of ans1, so Collections.shuffle permutes ans1
        // itself and the model keeps that view.
        listOptions = Arrays.asList(ans1);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);

        model = new Click_Right_Word_model();
        model.setImg(R.drawable.laugh);
        model.setRight_ans("laughing");
        model.setTxt_que("What is Micky doing?");

        listOptions = Arrays.asList(ans2);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);

        model = new Click_Right_Word_model();
        model.setImg(R.drawable.skat);
        model.setRight_ans("Skat");
        model.setTxt_que("What does Micky Mouse do?");


        listOptions = Arrays.asList(ans3);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);

        model = new Click_Right_Word_model();
        model.setImg(R.drawable.angry);
        model.setRight_ans("Angry");
        model.setTxt_que("How does Donald Duck look like?");
        listOptions = Arrays.asList(ans4);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);

        model = new Click_Right_Word_model();
        model.setImg(R.drawable.dance);
        model.setRight_ans("Dancing");
        model.setTxt_que("What is Mogali doing with monkey?");
        listOptions = Arrays.asList(ans5);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);

        model = new Click_Right_Word_model();
        model.setImg(R.drawable.fly);
        model.setRight_ans("Flying");
        model.setTxt_que("What is Egle doing?");
        listOptions = Arrays.asList(ans6);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);
        model = new Click_Right_Word_model();
        model.setImg(R.drawable.paint);
        model.setRight_ans("Painting");
        model.setTxt_que("What is Micky Mouse trying to do?");
        listOptions = Arrays.asList(ans7);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);
        model = new Click_Right_Word_model();
        model.setImg(R.drawable.play);
        model.setRight_ans("Playing");
        model.setTxt_que("What is Micky Mouse doing with golf?");
        listOptions = Arrays.asList(ans8);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);
        model = new Click_Right_Word_model();
        model.setImg(R.drawable.drive);
        model.setRight_ans("Drive");
        model.setTxt_que("What dose Micky do?");
        listOptions = Arrays.asList(ans9);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);
        model = new Click_Right_Word_model();
        model.setImg(R.drawable.music);
        model.setRight_ans("Play Music");
        model.setTxt_que("What is Micky Mouse doing with gitar?");
        listOptions = Arrays.asList(ans10);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);
        model = new Click_Right_Word_model();
        model.setImg(R.drawable.swim);
        model.setRight_ans("Swimming");
        model.setTxt_que("What is Goofy doing?");
        listOptions = Arrays.asList(ans11);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);
        model = new Click_Right_Word_model();
        model.setImg(R.drawable.sleep);
        model.setRight_ans("Sleep");
        model.setTxt_que("What dose Donal Duck do?");
        listOptions = Arrays.asList(ans12);
        Collections.shuffle(listOptions);
        model.setAns_list(listOptions);
        listofimg.add(model);

        // Question order is shuffled after all options are set, so pos 0 points at a random
        // question on each launch.
        Collections.shuffle(listofimg);

        // A new Boolean array holds nulls, and unboxing a null in the dialog's count would throw,
        // so every slot is set to false first.
        ansBoolList = new Boolean[listofimg.size()];
        for (int i = 0; i < ansBoolList.length; i++) {
            ansBoolList[i] = false;
        }
        // Shows the first question; the Next and Previous listeners keep pos in step with the
        // screen from here.
        setClickWordUI(listofimg.get(pos));
        // Next clears the feedback text and advances ansPos even if the question was not answered.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_ans.setText("");
                ansPos++;
                // With 12 questions, pos 0 through 10 step forward and redraw; at pos 11 the score
                // dialog opens instead.
                if (pos < listofimg.size() - 1) {
                    if (pos != listofimg.size() - 1)
                        pos = pos + 1;
                    // After any forward step pos is at least 1, so Previous becomes visible.
                    if (pos > 0)
                        btn_previous.setVisibility(View.VISIBLE);
                    model = listofimg.get(pos);
                    setClickWordUI(listofimg.get(pos));
                } else {
                    showDialogContinue();
                }
            }
        });
        // Previous clears feedback and steps pos and ansPos back by one; reaching pos 0 hides the
        // button.
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_ans.setText("");
                ansPos--;
                if (pos < listofimg.size()) {
                    if (pos != listofimg.size())
                        pos = pos - 1;
                    if (pos == 0)
                        btn_previous.setVisibility(View.GONE);
                    model = listofimg.get(pos);
                    setClickWordUI(listofimg.get(pos));
                }
            }
        });
    }


    /**
     * Rebuilds the option row for one question; the old buttons are removed first so options from
     * the previous question do not stay on screen.
     */
    public void addButtons(List<String> ans_list) {
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ll_btn_grp1.removeAllViews();
        for (int i = 0; i < ans_list.size(); i++) {
            View v = vi.inflate(R.layout.blank_game_raw, null);
            final Button btn_word = v.findViewById(R.id.btn_word);
            btn_word.setText(ans_list.get(i));
            btn_word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is read when the button is tapped, so the tap is checked against the
                    // question currently shown, ignoring case.
                    if (btn_word.getText().toString().equalsIgnoreCase(listofimg.get(pos).getRight_ans())) {
                        txt_ans.setText("Yehhh,Right Answer..");
                        txt_ans.setVisibility(View.VISIBLE);
                        txt_ans.setTextColor(Color.parseColor("#3E8523"));
                        right_ans++;
                        // Marks the current slot correct, then advances with the same steps as the
                        // Next button.
                        ansBoolList[ansPos] = true;
                        ansPos++;
                        if (pos < listofimg.size() - 1) {
                            if (pos != listofimg.size() - 1)
                                pos = pos + 1;
                            if (pos > 0)
                                btn_previous.setVisibility(View.VISIBLE);
                            model = listofimg.get(pos);
                            setClickWordUI(listofimg.get(pos));
                        } else {
                            showDialogContinue();
                        }

                    } else {
                        // A wrong tap keeps the same question on screen, so the player can retry;
                        // a later correct tap overwrites this slot with true.
                        wrong_ans++;
                        ansBoolList[ansPos] = false;
                        txt_ans.setText("Sorry,Wrong Answer!");
                        txt_ans.setVisibility(View.VISIBLE);
                        txt_ans.setTextColor(Color.parseColor("#ff0000"));
                    }
                }
            });
            ll_btn_grp1.addView(v);
        }
    }


    /**
     * The dialog is full-screen, untitled, transparent-backed and not cancelable, so back presses
     * do not close it; only the continue button dismisses it and finishes the activity.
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
        // Counts true slots, e.g. 8 true flags among 12 gives "You Give 8 right answer out of 12."
        int total_ans = 0;
        for (int j = 0; j < ansBoolList.length; j++) {
            if (ansBoolList[j]) {
                total_ans = total_ans + 1;
            }
        }
        txt_gotpoints.setText("You Give " + total_ans + " right answer out of " + listofimg.size() + ".");
        // The heading depends on the right_ans tap counter rather than total_ans; with no correct
        // taps, a sad-face image is also set.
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
                BlankGameActivity.this.finish();
            }
        });
    }

    /**
     * Draws one question: its picture, its option buttons via addButtons, and its question text.
     */
    public void setClickWordUI(Click_Right_Word_model model1) {
        iv_game_pic.setImageResource(model1.getImg());
        addButtons(model1.getAns_list());
        txt_que.setText(model1.getTxt_que());
    }

    /**
     * Wraps the base context with Calligraphy so its font handling applies to views inflated by
     * this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    /**
     * Makes the help overlay visible and plays the slide-in-up animation on ll_clickme.
     */
    public void playclickme() {
        LinearLayout ll_clickme = findViewById(R.id.ll_clickme);
        helpboard.setVisibility(View.VISIBLE);
        ll_clickme.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_up));
    }

}
