/*
 * Tests three word games by tapping their tiles and checking texts, visibility and the closing
 * dialog. They are MatchObjectActivity's fill-the-blank, BlankGameActivity's twelve-item picture
 * quiz and SpellGameActivity's spelling game. `start` gives each activity the same `type` extra,
 * and the tests check nothing that depends on its value. `tap` finds a tile by its text and skips
 * hidden ones, which is how the tests pick right or wrong answers. `dialog` reads the latest
 * dialog and optionally checks its score line. The right answers come from the activities' own
 * fields (`rightansarray`, `listofimg`) or, for the spelling game, from a word list written into
 * the test.
 */
package com.belvolio.garvibex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WordGamesTest {

    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("type", "x");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the first visible tile of the group whose text equals (or, with same false, differs from) text. */
    private static void tap(Activity a, int group, int tile, String text, boolean same) {
        // Hidden tiles are skipped, so a word already used and hidden cannot be tapped again. With
        // `same` false, the first visible tile whose text differs is tapped, which picks a wrong
        // answer. If no tile qualifies, the test fails with an AssertionError.
        ViewGroup g = a.findViewById(group);
        for (int i = 0; i < g.getChildCount(); i++) {
            TextView t = g.getChildAt(i).findViewById(tile);
            if (g.getChildAt(i).getVisibility() == View.VISIBLE && t.getText().toString().equals(text) == same) {
                t.performClick();
                return;
            }
        }
        throw new AssertionError("no tile for " + text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Pass null to check only that a dialog is showing, without checking the score text.
     */
    private static Dialog dialog(String gotPoints) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        if (gotPoints != null) assertEquals(gotPoints, ((TextView) d.findViewById(R.id.txt_gotpoints)).getText().toString());
        return d;
    }

    @Test
    public void fillTheBlankFillsFiveParagraphsThenCloses() {
        MatchObjectActivity a = start(MatchObjectActivity.class);
        View words = a.findViewById(R.id.ll_blank), next = a.findViewById(R.id.ll_wordgame_main);
        // The score text starts at "0" for each of the five paragraphs, so it counts right words
        // within one paragraph only.
        for (int p = 0; p < 5; p++) {
            String before = text(a, R.id.txt_que);
            assertTrue(before.contains("______"));
            assertEquals("0", text(a, R.id.txt_total_point));
            // Read again for each paragraph, because the activity's right answers change when it
            // moves to the next paragraph.
            String[] right = a.rightansarray;
            for (int k = 0; k < right.length; k++) {
                // Right words tapped in `rightansarray` order raise the score by one each: 1, 2
                // and so on.
                tap(a, R.id.ll_blank, R.id.txt_blank1, right[k], true);
                assertEquals(String.valueOf(k + 1), text(a, R.id.txt_total_point));
            }
            assertFalse(text(a, R.id.txt_que).contains("______"));
            // Once every blank is filled, the word tiles are hidden and the next control is shown
            // in their place.
            assertEquals(View.GONE, words.getVisibility());
            assertEquals(View.VISIBLE, next.getVisibility());
            next.findViewById(R.id.txt_blank1).performClick();
            // The first four taps on next load a different paragraph. The fifth closes the game
            // with the practice-over dialog.
            if (p < 4) assertFalse(before.equals(text(a, R.id.txt_que)));
        }
        Dialog d = dialog(null);
        assertEquals("Yore practice is over", ((TextView) d.findViewById(R.id.txt_scoremsg)).getText().toString());
        d.findViewById(R.id.ll_btn_contine).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongTapInFillTheBlankChangesNothing() {
        MatchObjectActivity a = start(MatchObjectActivity.class);
        String before = text(a, R.id.txt_que);
        // A wrong word leaves the paragraph, the score and the word tiles as they were. The right
        // word afterwards still scores 1.
        tap(a, R.id.ll_blank, R.id.txt_blank1, a.rightansarray[0], false);
        assertEquals(before, text(a, R.id.txt_que));
        assertEquals("0", text(a, R.id.txt_total_point));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_blank).getVisibility());
        tap(a, R.id.ll_blank, R.id.txt_blank1, a.rightansarray[0], true);
        assertEquals("1", text(a, R.id.txt_total_point));
    }

    @Test
    public void pictureQuizMovesOnRightAnswersAndCountsThem() {
        BlankGameActivity a = start(BlankGameActivity.class);
        String first = text(a, R.id.txt_que);
        tap(a, R.id.ll_btn_grp1, R.id.btn_word, a.listofimg.get(0).getRight_ans(), false);
        // A wrong answer shows the wrong message and stays on the first question; only next moves
        // on.
        assertEquals("Sorry,Wrong Answer!", text(a, R.id.txt_ans));
        assertEquals(first, text(a, R.id.txt_que));
        a.findViewById(R.id.btn_next).performClick();
        for (int i = 1; i < 12; i++) {
            // No next is pressed inside this loop, so each right answer must move the quiz on to
            // the following item by itself.
            assertEquals(a.listofimg.get(i).getTxt_que(), text(a, R.id.txt_que));
            tap(a, R.id.ll_btn_grp1, R.id.btn_word, a.listofimg.get(i).getRight_ans(), true);
            assertEquals("Yehhh,Right Answer..", text(a, R.id.txt_ans));
        }
        // After the twelfth item, the dialog counts 11 right out of 12, because the first answer
        // was wrong.
        dialog("You Give 11 right answer out of 12.");
    }

    @Test
    public void pictureQuizPreviousAndNextStopAtTheEnds() {
        BlankGameActivity a = start(BlankGameActivity.class);
        View previous = a.findViewById(R.id.btn_previous), next = a.findViewById(R.id.btn_next);
        // Previous is hidden on the first item only: next shows it, and going back to item 0 hides
        // it again.
        assertEquals(View.GONE, previous.getVisibility());
        next.performClick();
        assertEquals(View.VISIBLE, previous.getVisibility());
        previous.performClick();
        assertEquals(View.GONE, previous.getVisibility());
        assertEquals(a.listofimg.get(0).getTxt_que(), text(a, R.id.txt_que));
        for (int i = 0; i < 11; i++) next.performClick();
        assertEquals(a.listofimg.get(11).getTxt_que(), text(a, R.id.txt_que));
        // On item 12 no dialog has been shown yet. The next tap after it shows the score dialog,
        // with 0 right because nothing was answered.
        assertNull(ShadowDialog.getLatestDialog());
        next.performClick();
        dialog("You Give 0 right answer out of 12.");
    }

    @Test
    public void spellGameFromGameTabSpellsWordsAndScoresThem() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Tapping `ll_game4` on the home screen starts SpellGameActivity, and the test then opens
        // the spelling game with that exact intent.
        menu.findViewById(R.id.ll_game4).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(SpellGameActivity.class.getName(), intent.getComponent().getClassName());
        SpellGameActivity a = Robolectric.buildActivity(SpellGameActivity.class, intent).setup().get();
        assertEquals("Word Imagine", text(a, R.id.hedr_txt));
        String[] words = "EAT LAUGH SKATE ANGRY DANCE FLY PAINT PLAY DRIVE MUSIC SWIM SLEEP".split(" ");
        // The blanks are shown with spaces between them: three for "EAT".
        assertEquals("_ _ _", text(a, R.id.txt_word));
        for (int i = 0; i < words.length; i++) {
            // The game shows one letter tile per letter of the current word.
            assertEquals(words[i].length(), ((ViewGroup) a.findViewById(R.id.ll_letters)).getChildCount());
            // For word 1 ("LAUGH") no letter is tapped: the answer text stays empty and it scores
            // nothing, so the total is 11 out of 12.
            for (int k = 0; i != 1 && k < words[i].length(); k++) {
                tap(a, R.id.ll_letters, R.id.txt_blank1, words[i].substring(k, k + 1), true);
                // The expected text is the filled prefix plus blanks, spaced out. For "EAT" after
                // "E": "E__" becomes " E _ _ " once `replace("", " ")` adds spaces around each
                // character, and `trim` makes it "E _ _".
                assertEquals((words[i].substring(0, k + 1) + "_".repeat(words[i].length() - k - 1)).replace("", " ").trim(), text(a, R.id.txt_word));
            }
            assertEquals(i == 1 ? "" : "Yehhh,Right Answer..", text(a, R.id.txt_ans));
            a.findViewById(R.id.btn_next).performClick();
        }
        dialog("You Give 11 right answer out of 12.").findViewById(R.id.ll_btn_contine).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void spellGameWrongLetterFillsNothing() {
        SpellGameActivity a = start(SpellGameActivity.class);
        // "T" is not the first letter of "EAT", so nothing is filled and the wrong message is
        // shown.
        tap(a, R.id.ll_letters, R.id.txt_blank1, "T", true);
        assertEquals("_ _ _", text(a, R.id.txt_word));
        assertEquals("Sorry,Wrong Answer!", text(a, R.id.txt_ans));
        tap(a, R.id.ll_letters, R.id.txt_blank1, "E", true);
        // After "E", a "T" is still wrong because "A" comes next. Letters must be tapped in the
        // word's order.
        tap(a, R.id.ll_letters, R.id.txt_blank1, "T", true);
        assertEquals("E _ _", text(a, R.id.txt_word));
        assertEquals("Sorry,Wrong Answer!", text(a, R.id.txt_ans));
    }
}
