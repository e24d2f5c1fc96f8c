/*
 * Hosts the main screen: a three-page ViewPager of fragments tied to an icon tab strip, a side
 * drawer of five actions, and a banner ad. onCreate runs initWidget and then setupTabs. initWidget
 * wires the header, drawer list and ad, and when the launching Intent carries isOpen true it opens
 * the developer's store page if the network is up. Drawer rows close the drawer with the same
 * rotation as the header image and pass their position to displayView, which maps each index to
 * navigation, sharing, a store link, a social-links dialog or the exit dialog. Back presses open
 * that same exit dialog.
 */
package com.belvolio.garvibex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvibex.adptr.NavDrawerListAdapter;
import com.garvibex.customeview.SlidingTabLayout;
import com.garvibex.models.NavDrawer_Item_model;
import com.garvibex.util.Const;
import com.garvibex.util.Utility;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Registers itself as the click listener for the header image; onClick branches on the view id, so
 * any other view given this listener does nothing unless it gets its own branch.
 */
public class MenuActivity extends FragmentActivity implements View.OnClickListener {

    Context mContext;
    LayoutInflater minInflater;
    ListView list_slidermenu;
    private DrawerLayout mDrawerLayout;
    FrameLayout frame_container;
    NavDrawerListAdapter adapter;
    private SlidingTabLayout mTabs;
    private ViewPager mPager;
    private AdView mAdView;
    public static int type;
    ImageView hdr_img;
    TextView hdr_txt;
    String[] hdr_name = new String[]{"Learn", "Game", "Articles"};

    private String[] navMenuTitles;
    private TypedArray navMenuIcons;

    /**
     * Selected-state tab icons, one per pager page in the same order as icons; setupTabs hands
     * both arrays to SlidingTabLayout, so entry i of each belongs to tab i.
     */
    int[] selectedIcons = new int[]{
            R.drawable.learning,
            R.drawable.game
            , R.drawable.article_checked};

    int[] icons = new int[]{
            R.drawable.learning_unchecked,
            R.drawable.game_unchecked
            , R.drawable.article_unchecked};

    /**
     * Drawer rows in display order; a row's index is the position that displayView switches on.
     */
    private ArrayList<NavDrawer_Item_model> navDrawerItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        mContext = this;
        // Both calls look up views by id, so they must come after setContentView; before it,
        // findViewById returns null and the following calls would throw.
        initWidget();
        setupTabs();
    }

    private void initWidget() {
        hdr_txt = findViewById(R.id.hdr_txt);
        hdr_img = findViewById(R.id.hdr_img);

        list_slidermenu = findViewById(R.id.list_slidermenu);

        frame_container = findViewById(R.id.frame_container);

        mDrawerLayout = findViewById(R.id.drawer_layout);

        LinearLayout addContent = findViewById(R.id.addContent);
        // The banner is built in code and appended to the addContent container at full width and
        // wrapped height; the ads library requires the size and unit id to be set before any ad is
        // loaded into the view.
        mAdView = new AdView(mContext);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mAdView.setLayoutParams(lp);
        addContent.addView(mAdView);
        new ADMobFullScreen().showBanerAd(mContext, mAdView);

        hdr_img.setOnClickListener(this);

        list_slidermenu.setOnItemClickListener(new SlideMenuClickListener());

        // Titles and icons come from parallel resource arrays. The five adds below read indices 0
        // to 4, so both arrays need at least five entries or indexing throws; getResourceId
        // returns -1 for an entry that is not a resource.
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);

        navMenuIcons = getResources()
                .obtainTypedArray(R.array.nav_drawer_icons);

        navDrawerItems = new ArrayList<NavDrawer_Item_model>();
        navDrawerItems.add(new NavDrawer_Item_model(navMenuTitles[0], navMenuIcons.getResourceId(0, -1)));
        navDrawerItems.add(new NavDrawer_Item_model(navMenuTitles[1], navMenuIcons.getResourceId(1, -1)));
        navDrawerItems.add(new NavDrawer_Item_model(navMenuTitles[2], navMenuIcons.getResourceId(2, -1)));
        navDrawerItems.add(new NavDrawer_Item_model(navMenuTitles[3], navMenuIcons.getResourceId(3, -1)));
        navDrawerItems.add(new NavDrawer_Item_model(navMenuTitles[4], navMenuIcons.getResourceId(4, -1)));
        // Recycled only after every id has been copied out, because a recycled TypedArray must not
        // be read again.
        navMenuIcons.recycle();

        adapter = new NavDrawerListAdapter(getApplicationContext(), navDrawerItems);
        list_slidermenu.setAdapter(adapter);

        hdr_txt.setText("English Grammar");

        // SplashActivity passes true when its logo is tapped and false when its timer runs out; a
        // missing extra reads as false.
        boolean isOpen = getIntent().getBooleanExtra("isOpen", false);


        if (isOpen) {

            if (new Utility(mContext).isNetworkAvailable()) {


                // Open the developer's page in the Play Store
                String strApoUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
                Uri uri = Uri.parse(strApoUrl);

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // queryIntentActivities confirms that some installed activity handles the VIEW
                // intent, because startActivity throws ActivityNotFoundException when none does.
                // With no handler nothing happens and no message is shown.
                PackageManager pm = getPackageManager();
                List<ResolveInfo> activities = pm.queryIntentActivities(goToMarket, 0);
                boolean isIntentSafe = activities.size() > 0;
                if (isIntentSafe) {
                    startActivity(goToMarket);
                }
            } else {
                Toast.makeText(mContext, "Please check your network connection ", Toast.LENGTH_LONG).show();
            }
        }


    }


    /**
     * Sets the pager's adapter and applies every tab-strip setting before setViewPager joins the
     * strip to the pager; setSelectedTab(0) then marks the first page.
     */
    private void setupTabs() {

        mPager = findViewById(R.id.pager);
        mPager.setAdapter(new BaseTabAdapter());

        // Give the SlidingTabLayout the ViewPager
        mTabs = findViewById(R.id.tabs);
        mTabs.setCustomTabView(R.layout.tab_layout_imgview, R.id.tab_name_img, R.id.notificationCount, 0);
        mTabs.setDistributeEvenly(true);
        mTabs.setIconResourse(icons);
        mTabs.setSelectedIconResourse(selectedIcons);
        mTabs.setBackgroundColor(getResources().getColor(R.color.blue_grey));


        // Set Custom Color instead of Theme color
        mTabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {

                // The indicator gets the same color at every position.
                return getResources().getColor(R.color.gray_dark);
            }
        });

        mTabs.setViewPager(mPager);
        mTabs.setSelectedTab(0);
    }


    /**
     * Wraps the base context so the Calligraphy library can apply its fonts to views this activity
     * inflates.
     */
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.hdr_img) {

            // Toggles the drawer, and the drawer's current state picks the animation: the header
            // image turns right when the drawer closes and left when it opens.
            if (mDrawerLayout.isDrawerOpen(list_slidermenu)) {
                Animation rotaterightAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_right);
                hdr_img.startAnimation(rotaterightAnim);

                mDrawerLayout.closeDrawer(list_slidermenu);
            } else {
                Animation rotateleftAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_left);
                hdr_img.startAnimation(rotateleftAnim);

                mDrawerLayout.openDrawer(list_slidermenu);

            }
        }


    }

    /**
     * Repeats the closing branch of onClick (right rotation, then close) before acting on the row,
     * so the header image ends in the same state however the drawer was closed.
     */
    private class SlideMenuClickListener implements
            ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // display view for selected nav drawer item

            Animation rotaterightAnim = AnimationUtils.loadAnimation(MenuActivity.this, R.anim.rotate_right);
            hdr_img.startAnimation(rotaterightAnim);

            mDrawerLayout.closeDrawer(list_slidermenu);

            displayView(position);
        }
    }


    /**
     * Positions follow navDrawerItems: 0 opens the app list screen, 1 shares the store link, 2
     * opens this app's store page, 3 shows the social-links dialog and 4 the exit dialog. Any
     * other value does nothing.
     */
    public void displayView(int position) {

        switch (position) {
            case 0:

                AppListActivity.navToAppListActivity(MenuActivity.this);

                break;
            case 1:

                shareTextUrl();

                break;
            case 2:

                // openUrl starts the page only when some app resolves the URL, so a device with no
                // matching app skips it without a message.
                String url = "https://play.google.com/store/apps/details?id=" + "com.belvolio.garvibex";
                openUrl(url);
                break;
            case 3:

                dialogLikeunon();
                break;
            case 4:

                exitdialog();
                break;

            default:
                break;
        }
    }

    /**
     * Builds a title-less, transparent, full-screen dialog from likeusondialog. Each social button
     * tries an app-specific URI first, falls back to a web URL, and then cancels the dialog.
     */
    public void dialogLikeunon() {

        final Dialog dialog = new Dialog(mContext);
        minInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogview = minInflater.inflate(R.layout.likeusondialog, null);

        ImageView linkedin = dialogview.findViewById(R.id.btn_linkedin);
        ImageView facebook = dialogview.findViewById(R.id.btn_facebook);
        ImageView twitter = dialogview.findViewById(R.id.btn_twitter);
        ImageView googleplus = dialogview.findViewById(R.id.btn_googleplus);
        ImageView btn_close = dialogview.findViewById(R.id.btn_close);

        // A button whose web URL equals the empty string is hidden, so it can't reach the empty
        // fallback.
        String linkedin_Url = "";
        String twitter_Url = "";
        String googleplus_Url = "";

        if (linkedin_Url.equals("")) {

            linkedin.setVisibility(View.GONE);

        }

        if (twitter_Url.equals("")) {

            twitter.setVisibility(View.GONE);

        }

        if (googleplus_Url.equals("")) {

            googleplus.setVisibility(View.GONE);

        }


        linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String linkedin_App_URL = "linkedin://exampleapp";
                Intent linkedinIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin_App_URL));
                PackageManager packageManager = getPackageManager();
                // MATCH_DEFAULT_ONLY limits the check to activities that accept a plain VIEW
                // intent. When none handle the app URI, the intent is replaced with the web one
                // before it starts.
                List<ResolveInfo> list = packageManager.queryIntentActivities(linkedinIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if (list.isEmpty()) {
                    linkedinIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin_Url));
                }
                startActivity(linkedinIntent);
                dialog.cancel();
            }
        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(getOpenFacebookIntent(mContext));
                dialog.cancel();
            }
        });

        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fallback depends on startActivity throwing, such as
                // ActivityNotFoundException, when no installed app handles the app URI.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=exampleapp")));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(twitter_Url)));
                }
                dialog.cancel();
            }
        });

        googleplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(googleplus_Url));
                    // setPackage pins the intent to a single app. resolveActivity returns null
                    // when that app can't handle it, and then nothing starts; the catch runs only
                    // if building or starting the intent throws.
                    shareIntent.setPackage("com.google.android.apps.plus");
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(shareIntent);
                    }

                } catch (Exception e) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(googleplus_Url)));

                }

                dialog.cancel();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
            }
        });

        // requestWindowFeature must run before setContentView, which the platform enforces by
        // throwing. The transparent window background lets the layout's own shape show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(dialogview);
        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * Static, so it needs only a Context. getPackageInfo throws NameNotFoundException when the
     * package is absent, and the catch turns that into a web-page intent. Both branches return a
     * VIEW intent and never null, so the caller can pass the result straight to startActivity.
     */
    public static Intent getOpenFacebookIntent(Context context) {

        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
            return new Intent(Intent.ACTION_VIEW, Uri.parse(Const.FBID)); //Trys to make intent with FB's URI
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example-page/")); //catches and opens a url to the desired page
        }
    }

    // share
    private void shareTextUrl() {

        String text = "https://play.google.com/store/apps/details?id=com.belvolio.garvibex";

        // ACTION_SEND with text/plain carries the store link in EXTRA_TEXT. createChooser shows
        // the picker every time instead of reusing a remembered default.
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the chosen activity to be cleared from the
        // task when the task is reset.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        share.putExtra(Intent.EXTRA_TEXT, text);

        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * Builds a VIEW intent for the URL and starts it only when at least one activity resolves it.
     */
    public void openUrl(String url) {

        Uri uri = Uri.parse(url);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(goToMarket, 0);
        boolean isIntentSafe = activities.size() > 0;
        if (isIntentSafe) {
            startActivity(goToMarket);
        }
    }


    /**
     * super is not called, so Back never closes the activity by itself; the only way out here is
     * the exit dialog's yes button.
     */
    @Override
    public void onBackPressed() {
        exitdialog();
    }

    private void exitdialog() {

        final Dialog mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(R.layout.exit_dialog);
        // Not cancelable and not closed by an outside touch, so only its two buttons dismiss it.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        final Button btn_yes = mDialog.findViewById(R.id.btn_yes);
        final Button btn_no = mDialog.findViewById(R.id.btn_no);

        btn_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                mDialog.dismiss();
            }
        });

    }

    /**
     * Supplies the three pages to the pager and, through the two provider interfaces, a title,
     * icon and count per tab to the tab strip. getCount returns 3, so the pager asks getItem only
     * for positions 0 to 2 and the null branch is not reached from it. FragmentPagerAdapter keeps
     * each fragment it gets from getItem and reuses it later.
     */
    public class BaseTabAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabIconProvider, SlidingTabLayout.TabCountProvider {

        private final int[] iconRes = {
                R.drawable.learning_unchecked,
                R.drawable.game_unchecked
                , R.drawable.article_unchecked};

        private int[] count = {1, 2, 30, 40, 50};

        private final String[] iconTxt = {"Learn", "Game", "Articles"};

        public BaseTabAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            super.registerDataSetObserver(observer);
        }

        @Override
        public Fragment getItem(int position) {

            return position == 0 ? new LearningActivity() : position == 1 ? new GameActivity() : position == 2 ? new ArticlesActivity() : null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed directly, so a position outside 0 to 2 throws
            // ArrayIndexOutOfBoundsException.
            return iconTxt[position];
        }

        @Override
        public int getPageIconResId(int position) {
            return iconRes[position];
        }

        @Override
        public int getPageCount(int position) {
            return count[position];
        }


        @Override
        public int getCount() {
            return 3;
        }
    }
}
