/*
 * Drives the home screen (MenuActivity) under Robolectric and checks what the user sees. `open()`
 * builds a fresh activity before each test and stores the pager and tab strip in fields, so every
 * helper depends on it having run. Each test then clicks tabs, the header image, drawer rows and
 * the back key. It checks the tab icons, the pager position, the intents that were started, and
 * the dialogs Robolectric recorded as shown. After each action the main looper is idled or
 * stepped, so posted work has run before anything is asserted.
 */
package com.belvolio.garvibex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The home screen, its drawer rows and the tab strip's click rule. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MenuActivity home;
    private ViewPager pager;
    /**
     * The first child of the tabs view; its children are the tab views, one per pager page, in
     * page order.
     */
    private ViewGroup strip;

    @Before
    public void open() {
        home = Robolectric.setupActivity(MenuActivity.class);
        // Runs whatever was posted to the main looper during creation before any view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        pager = home.findViewById(R.id.pager);
        strip = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabs)).getChildAt(0);
    }

    /** Checks the icon resource each tab shows now, in tab order. */
    private void assertIcons(int... expected) {
        // `getCreatedFromResId` gives the resource each tab's drawable was inflated from.
        // Comparing whole arrays checks the tab count and the order along with the icons.
        int[] ids = new int[strip.getChildCount()];
        for (int i = 0; i < ids.length; i++) {
            ImageView icon = strip.getChildAt(i).findViewById(R.id.tab_name_img);
            ids[i] = shadowOf(icon.getDrawable()).getCreatedFromResId();
        }
        assertArrayEquals(expected, ids);
    }

    /** Lets the drawer's slide finish: it advances only when the window is drawn, frame by frame. */
    private boolean drawerOpen() {
        View window = home.getWindow().getDecorView();
        // Each frame advances the looper 16 ms and then draws the window, so 60 frames step the
        // slide through about 960 ms of simulated time.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
        // The answer is the drawer layout's own open state for the slider list, read once the
        // frames have run.
        return ((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(home.findViewById(R.id.list_slidermenu));
    }

    /**
     * Fails the test if no dialog is showing, then clicks the given button. It returns the dialog
     * so the caller can check whether that click dismissed it.
     */
    private Dialog clickInLatestDialog(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        return dialog;
    }

    private void row(int position) {
        ListView list = home.findViewById(R.id.list_slidermenu);
        // The row view is built fresh from the adapter, and the position doubles as the item id.
        // Idling afterwards lets work posted by the click run before the caller checks the started
        // intent or the dialog.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTabsDrawerAndExitDialog() {
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, strip.getChildCount());
        // At start the first tab has its selected icon and the other two have their unchecked
        // ones.
        assertIcons(R.drawable.learning, R.drawable.game_unchecked, R.drawable.article_unchecked);
        // Changes the page through the pager, not by a tap, so this checks that the icons follow
        // the pager itself.
        pager.setCurrentItem(1);
        assertIcons(R.drawable.learning_unchecked, R.drawable.game, R.drawable.article_unchecked);

        View header = home.findViewById(R.id.hdr_img);
        assertFalse(drawerOpen());
        // Clicking the header toggles the drawer: it opens on the first click and closes on the
        // second.
        header.performClick();
        assertTrue(drawerOpen());
        header.performClick();
        assertFalse(drawerOpen());

        // Back shows a confirm dialog. `btn_no` closes it and the activity keeps running; a second
        // back followed by `btn_yes` finishes the activity.
        home.onBackPressed();
        assertFalse(clickInLatestDialog(R.id.btn_no).isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        clickInLatestDialog(R.id.btn_yes);
        assertTrue(home.isFinishing());
    }

    @Test
    public void tabClickSelectsItsPage() {
        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The third tab's selected icon is `article_checked`, while the first tab's selected icon
        // is plain `learning`.
        assertIcons(R.drawable.learning_unchecked, R.drawable.game_unchecked, R.drawable.article_checked);
        strip.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertIcons(R.drawable.learning, R.drawable.game_unchecked, R.drawable.article_unchecked);
    }

    @Test
    public void drawerRowsDoTheirJobs() {
        // Row 0 starts AppListActivity. Row 1 starts a chooser that wraps a send intent carrying
        // the app's store page link as text.
        row(0);
        assertEquals(AppListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        row(1);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.belvolio.garvibex",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Row 3 shows a dialog with only two of its five buttons visible; its close button
        // dismisses it.
        row(3);
        Dialog like = ShadowDialog.getLatestDialog();
        assertTrue(like.isShowing());
        int[] shown = {R.id.btn_facebook, R.id.btn_close};
        int[] hidden = {R.id.btn_linkedin, R.id.btn_twitter, R.id.btn_googleplus};
        for (int id : shown) {
            assertEquals(View.VISIBLE, like.findViewById(id).getVisibility());
        }
        for (int id : hidden) {
            assertEquals(View.GONE, like.findViewById(id).getVisibility());
        }
        clickInLatestDialog(R.id.btn_close);
        assertFalse(like.isShowing());

        // Row 4 shows the same yes/no exit dialog that the back key shows.
        row(4);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.btn_yes));
        assertNotNull(exit.findViewById(R.id.btn_no));
    }
}
