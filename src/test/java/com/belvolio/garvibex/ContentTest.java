/*
 * Robolectric tests that drive the app's screens the way a user does and check what they start or
 * load: the more-apps list against its JSON resource, the fourteen lesson tiles and their asset
 * pages, the ten stories with their video, source dialog and quiz, and the four game tiles with
 * their type extras. Helpers open activities through their full lifecycle, idle the main looper so
 * posted work runs, and tap list rows by building each row view and passing it to
 * performItemClick. Started activities are read back through Robolectric's shadows rather than
 * launched.
 */
package com.belvolio.garvibex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.garvibex.adptr.Learning_adptr;
import com.garvibex.models.Learning_list_model;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Scanner;

import github.chenupt.springindicator.SpringIndicator;

/** More apps, the lessons and their numbered pages, the stories and the game tab. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * Prefix of WebView URLs for files in the app's assets folder.
     */
    private static final String ASSET = "file:///android_asset/";

    /**
     * Fails when the asset is missing, since open throws, or empty, since read then returns -1.
     */
    private static void assertAsset(String name) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            assertTrue(name, in.read() >= 0);
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible in order; idling the looper
        // then runs work posted during them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a row of a home-screen list or grid the way the user does, and returns what it started. */
    private static Intent tap(MenuActivity home, AbsListView list, int position) {
        // The row view comes from the adapter with no convertView, so the tap goes through the
        // list's own item click listener; getNextStartedActivity returns null when the tap starts
        // nothing.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(home).getNextStartedActivity();
    }

    private static MenuActivity home(int page) {
        MenuActivity home = open(MenuActivity.class, new Intent());
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(page);
        // Idles so the pager builds the chosen page's views before the test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void moreAppsListsEveryAppAndOpensItsStorePage() throws Exception {
        String json;
        try (Scanner in = new Scanner(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.apps))) {
            // The \A delimiter matches only at the start of input, so next returns the whole
            // stream as one token.
            json = in.useDelimiter("\\A").next();
        }
        JSONArray apps = new JSONObject(json).getJSONArray("apps");
        AppListActivity list = open(AppListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rvAppList);
        // An exact 10000 px height lays out every row at once, so getChildCount equals the number
        // of apps rather than only those on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        assertEquals(apps.length(), rv.getChildCount());
        for (int i = 0; i < apps.length(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.appName);
            assertEquals(apps.getJSONObject(i).getString("appName"), name.getText().toString());
        }

        // The expected store link is built from the second app's appId, the same row that is
        // clicked below.
        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=" + apps.getJSONObject(1).getString("appId"));
        rv.getChildAt(1).performClick();
        // With no activity registered for the link, the click must start nothing.
        assertNull("nothing opens while no app handles the link", shadowOf(list).getNextStartedActivity());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registering an activity for exactly this view intent lets the same click go through.
        shadowOf(list.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), browser);
        rv.getChildAt(1).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(store, view.getData());
    }

    @Test
    public void everyLessonTileOpensItsNumberedPages() throws Exception {
        MenuActivity home = home(0);
        AbsListView grid = home.findViewById(R.id.learning_point);
        // Fourteen lesson tiles; tile 11 is Past Tense, checked by its label here and by its page
        // list below.
        assertEquals(14, grid.getAdapter().getCount());
        TextView past = grid.getAdapter().getView(11, null, grid).findViewById(R.id.lrn_grd_txt);
        assertEquals("Past Tense", past.getText().toString());
        Set<String> seen = new HashSet<>();
        for (int tile = 0; tile < 14; tile++) {
            Intent lesson = tap(home, grid, tile);
            assertEquals(LessionDetailActivity.class.getName(), lesson.getComponent().getClassName());
            String[] files = lesson.getStringArrayExtra("nameArray");
            assertTrue(files.length > 0);
            for (String file : files) {
                // The shared set fails the test as soon as two lessons, or one lesson twice, list
                // the same file.
                assertTrue("each lesson has pages of its own: " + file, seen.add(file));
                assertAsset(file);
            }
            if (tile == 11) {
                assertArrayEquals(new String[]{"past_simple.html", "Past_Continuous_tense.html",
                        "Past_Perfect_Simple.html", "Past_Perfect_continuous_tense.html"}, files);
            }

            LessionDetailActivity detail = open(LessionDetailActivity.class, lesson);
            ViewPager pages = detail.findViewById(R.id.view_pager);
            // One pager page and one indicator tab per file, with the tabs titled 1 to n.
            assertEquals(files.length, pages.getAdapter().getCount());
            List<TextView> titles = ((SpringIndicator) detail.findViewById(R.id.indicator)).getTabs();
            assertEquals(files.length, titles.size());
            for (int i = 0; i < files.length; i++) {
                assertEquals(String.valueOf(i + 1), titles.get(i).getText().toString());
            }
            // Only the first page's WebView is checked, against the asset URL of the first file.
            WebView first = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.web_view);
            assertEquals(ASSET + files[0], shadowOf(first).getLastLoadedUrl());
        }

        ArrayList<Learning_list_model> more = new ArrayList<>();
        // Fifteen lessons reach one past the fourteen real tiles, so index 14 is the locked one.
        for (int i = 0; i < 15; i++) {
            Learning_list_model lesson = new Learning_list_model();
            lesson.setLesson_num("Lesson " + (i + 1));
            more.add(lesson);
        }
        grid.setAdapter(new Learning_adptr(home, more));
        assertEquals(View.VISIBLE, grid.getAdapter().getView(14, null, grid).findViewById(R.id.lock_layout).getVisibility());
        // A locked tile starts nothing and shows the toast checked next.
        assertNull("a locked lesson opens nothing", tap(home, grid, 14));
        assertEquals("This feature will be available in next update", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storyOpensItsPageVideoSourceAndQuiz() throws Exception {
        MenuActivity home = home(2);
        AbsListView stories = home.findViewById(R.id.articles_list);
        assertEquals(10, stories.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            Intent story = tap(home, stories, i);
            assertEquals(ArticlsDetailsActivity.class.getName(), story.getComponent().getClassName());
            // Each story passes its own index as pos and the name of an html asset that exists.
            assertEquals(i, story.getIntExtra("pos", -1));
            assertAsset(story.getStringExtra("htmlfile"));
        }

        // Story 3 is opened in full to check its page, video, source dialog and quiz.
        Intent story = tap(home, stories, 3);
        ArticlsDetailsActivity detail = open(ArticlsDetailsActivity.class, story);
        assertEquals(ASSET + "article_short_stories_amerchantandhisdonkey.html",
                shadowOf((WebView) detail.findViewById(R.id.article_detail)).getLastLoadedUrl());

        // The video button starts a view intent for the story's video link.
        detail.findViewById(R.id.play_video).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=1hK4d7dXbVA"), video.getData());

        // The source link opens a dialog whose tv_link shows the channel link.
        detail.findViewById(R.id.txt_source).performClick();
        TextView link = ShadowDialog.getLatestDialog().findViewById(R.id.tv_link);
        assertEquals("https://www.youtube.com/channel/UC2Vz8F7I9IM-r6SQyNT1WMg/featured", link.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        detail.findViewById(R.id.btn_game).performClick();
        Intent quiz = shadowOf(detail).getNextStartedActivity();
        assertEquals(QueGameActivity.class.getName(), quiz.getComponent().getClassName());
        // The quiz receives the index of the story it was opened from, 3 here.
        assertEquals(3, quiz.getIntExtra("story_num", -1));
    }

    @Test
    public void gameTabShowsBannerAndStartsEachGame() throws Exception {
        MenuActivity home = home(1);
        WebView banner = home.findViewById(R.id.web_view);
        assertEquals(ASSET + "game_gif.html", shadowOf(banner).getLastLoadedUrl());
        assertAsset("game_gif.html");

        int[] tiles = {R.id.ll_game1, R.id.ll_game2, R.id.ll_game3, R.id.ll_game4};
        // Parallel to tiles and types: index i gives the game tile, the activity it must start and
        // its type extra.
        Class<?>[] games = {TrueFalseActivity.class, MatchObjectActivity.class, BlankGameActivity.class, SpellGameActivity.class};
        String[] types = {"True False", "Fill The Blank", null, "Word Imagine"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent game = shadowOf(home).getNextStartedActivity();
            assertEquals(games[i].getName(), game.getComponent().getClassName());
            assertEquals(types[i], game.getStringExtra("type"));
            // getStringExtra returns null both for a missing extra and a null one, so hasExtra
            // checks that the third tile sends no type extra at all.
            assertFalse(types[i] == null && game.hasExtra("type"));
        }
    }
}
