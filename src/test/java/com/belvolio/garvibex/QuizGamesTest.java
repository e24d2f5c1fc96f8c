/*
 * Tests the question quiz (QueGameActivity) and the true/false list (TrueFalseActivity). Each
 * activity is started with the one intent extra it reads, answers are chosen through its real
 * views, and the tests check the result texts, the score dialog and the row backgrounds. The tests
 * read the right answers from the activities' own `list_data` and `answers` fields rather than
 * hard-coding them. The background colours play three roles: `0xFF5DB84E` marks a right pick,
 * `0xFFC72527` a wrong pick, and `0xFFE0E0E0` an unpicked or reset button.
 */
package com.belvolio.garvibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvibex.adptr.Que_ans_Game_Adptr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizGamesTest {

    /**
     * Any value that is not an Integer is cast to String, so any other type throws
     * ClassCastException. `setup()` takes the activity through its start-up lifecycle before it is
     * returned.
     */
    private static <T extends Activity> T start(Class<T> type, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (value instanceof Integer) intent.putExtra(key, (Integer) value);
        else intent.putExtra(key, (String) value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks every radio button whose text matches exactly. If none matches, nothing is clicked
     * and the test is not failed.
     */
    private static void pick(QueGameActivity a, String text) {
        RadioGroup group = a.findViewById(R.id.radioGroup1);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton b = (RadioButton) group.getChildAt(i);
            if (b.getText().toString().equals(text)) b.performClick();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the score line from the most recent dialog, after asserting that the dialog is still
     * showing.
     */
    private static String gotPoints() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return ((TextView) d.findViewById(R.id.txt_gotpoints)).getText().toString();
    }

    @Test
    public void storyQuizAsksOnlyItsStoryAndScoresRightPicks() {
        QueGameActivity a = start(QueGameActivity.class, "story_num", 3);
        assertEquals("A merchant and his donkey", text(a, R.id.hedr_txt));
        assertTrue(text(a, R.id.que_txt).startsWith("A merchant loaded his donkey"));
        // A wrong check leaves the first question in place and does not count. The loop below
        // still begins at question 0, and the final score is 3 out of 3.
        pick(a, "Stone");
        a.findViewById(R.id.btn_check).performClick();
        assertEquals("Sorry,Your Answer is Wrong", text(a, R.id.ans));
        for (int i = 0; i < 3; i++) {
            // Every question asked belongs to story 3, which is the number passed as `story_num`.
            assertEquals(3, a.list_data.get(i).getStory_num());
            assertEquals(a.list_data.get(i).getQue_txt(), text(a, R.id.que_txt));
            pick(a, a.list_data.get(i).getAns());
            a.findViewById(R.id.btn_check).performClick();
            assertEquals("Congratulation,Your Answer is Right", text(a, R.id.ans));
            a.findViewById(R.id.btn_next).performClick();
        }
        assertEquals("You Give 3 right answer out of 3.", gotPoints());
        // The continue button in the score dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_btn_contine).performClick();
        assertTrue(a.isFinishing());

        // Builds the first list row through the adapter directly, with a throwaway ListView as its
        // parent.
        View row = new Que_ans_Game_Adptr(a.getLayoutInflater(), a, a.list_data).getView(0, null, new ListView(a));
        assertEquals(a.list_data.get(0).getQue_txt(), ((TextView) row.findViewById(R.id.que_txt)).getText().toString());
    }

    @Test
    public void checkAnsNeedsASelectionAndIgnoresCase() {
        QueGameActivity a = start(QueGameActivity.class, "story_num", 0);
        String right = a.list_data.get(0).getAns();
        // With no radio button selected, even the right answer fails, and pressing check then
        // shows the wrong message.
        assertFalse(a.CheckAns(right));
        a.findViewById(R.id.btn_check).performClick();
        assertEquals("Sorry,Your Answer is Wrong", text(a, R.id.ans));
        pick(a, right);
        // The comparison ignores case: the upper-cased right answer still passes.
        assertTrue(a.CheckAns(right.toUpperCase()));
        // Nothing is picked for the other four questions. The one pick on question 0 counts as
        // right even though check was pressed before it was made, which gives 1 out of 5.
        for (int i = 0; i < 5; i++) {
            a.findViewById(R.id.btn_next).performClick();
        }
        assertEquals("You Give 1 right answer out of 5.", gotPoints());
    }

    private static View row(ListView list, int i, int id) {
        // A fresh row from the adapter with no recycled view, so it reflects the adapter's current
        // state.
        return list.getAdapter().getView(i, null, list).findViewById(id);
    }

    private static int color(View v) {
        // Works only while the background is a ColorDrawable. A picked but not yet judged button
        // has the `btn_7` drawable instead, so this is only called after judging or a reset.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void trueFalsePicksAreMarkedJudgedAndReset() {
        TrueFalseActivity a = start(TrueFalseActivity.class, "type", "True False");
        ListView list = a.findViewById(R.id.listsentence);
        // One list row per entry in the activity's `answers` array.
        assertEquals(a.answers.length, list.getAdapter().getCount());
        row(list, 0, R.id.txt_true).performClick();
        row(list, 1, R.id.txt_true).performClick();
        // Before judging, a pick only swaps in the `btn_7` drawable, whether it is right or wrong.
        assertEquals(R.drawable.btn_7, shadowOf(row(list, 0, R.id.txt_true).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.btn_7, shadowOf(row(list, 1, R.id.txt_true).getBackground()).getCreatedFromResId());
        // Judging colours row 0's True pick as right and row 1's as wrong. Together with the next
        // test, this fixes row 0 as true and row 1 as false.
        a.findViewById(R.id.txt_answers).performClick();
        assertEquals(0xFF5DB84E, color(row(list, 0, R.id.txt_true)));
        assertEquals(0xFFC72527, color(row(list, 1, R.id.txt_true)));
        // Try again returns both buttons of every row to the unpicked colour and enables them
        // again.
        a.findViewById(R.id.txt_traiagain).performClick();
        for (int i = 0; i < a.answers.length; i++) {
            for (int id : new int[] {R.id.txt_true, R.id.txt_false}) {
                assertEquals(0xFFE0E0E0, color(row(list, i, id)));
                assertTrue(row(list, i, id).isEnabled());
            }
        }
    }

    @Test
    public void answerModeJudgesFalsePicksLeavesUnansweredAndLocksButtons() {
        TrueFalseActivity a = start(TrueFalseActivity.class, "type", "True False");
        ListView list = a.findViewById(R.id.listsentence);
        row(list, 0, R.id.txt_true).performClick();
        // A second pick on the same row replaces the first: the True button goes back to the
        // unpicked colour.
        row(list, 0, R.id.txt_false).performClick();
        row(list, 1, R.id.txt_false).performClick();
        assertEquals(0xFFE0E0E0, color(row(list, 0, R.id.txt_true)));
        a.findViewById(R.id.txt_answers).performClick();
        assertEquals(0xFFC72527, color(row(list, 0, R.id.txt_false)));
        assertEquals(0xFF5DB84E, color(row(list, 1, R.id.txt_false)));
        // Row 2 was never answered, so both of its buttons stay unpicked after judging.
        assertEquals(0xFFE0E0E0, color(row(list, 0, R.id.txt_true)));
        assertEquals(0xFFE0E0E0, color(row(list, 2, R.id.txt_true)));
        assertEquals(0xFFE0E0E0, color(row(list, 2, R.id.txt_false)));
        // Judging disables the buttons on every row, answered or not, and shows a toast.
        assertFalse(row(list, 2, R.id.txt_true).isEnabled());
        assertFalse(row(list, 0, R.id.txt_false).isEnabled());
        assertEquals("If wnat to play again please click on Try Agian", ShadowToast.getTextOfLatestToast());
    }
}
