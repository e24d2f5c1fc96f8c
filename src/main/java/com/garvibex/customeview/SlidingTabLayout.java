/*
 * Builds a scrollable strip of tab views from a ViewPager's adapter and keeps it in step with the
 * pager both ways. Tapping a tab sets the pager's item, and the pager's page-change listener calls
 * setSelectedTab, which swaps icons, scrolls the tab into view and redraws the indicator that the
 * inner TabStrip paints. setCustomTabView, setDistributeEvenly and the provider interfaces are
 * read only while setViewPager populates the strip, so they must be set before it. Icon arrays and
 * the colorizer are read on each selection or draw, and the indicator is drawn only when a
 * TabColorizer has been set.
 */
package com.garvibex.customeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal strip of tabs for a ViewPager, one tab per page, with an indicator bar under the
 * selected tab. Each tab is inflated from the layout given to setCustomTabView.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator color for a position; without a colorizer no indicator is drawn.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * Implemented by the pager adapter rather than passed in: populateTabStrip checks the adapter
     * with instanceof.
     */
    public interface TabIconProvider {
        int getPageIconResId(int position);
    }

    /**
     * Found by the same instanceof check on the adapter; the count is shown as text in the count
     * view.
     */
    public interface TabCountProvider {
        int getPageCount(int position);
    }

    private static final int INDICATOR_THICKNESS_DIPS = 3;

    Context mContext;
    /**
     * Resource ids of the tab layout and its parts; 0 for a part means the tab has no such view
     * and it is skipped.
     */
    private int mTabViewLayoutId, mTabViewIconId, mTabViewCountId, mTabViewTextId;
    private boolean mDistributeEvenly;
    /**
     * Indexed by tab position; a tab whose index lies past an array's end keeps whatever icon it
     * already has.
     */
    private int[] mIconResourse, mSelectedIconResourse;
    private TabColorizer mTabColorizer;
    private ViewPager mViewPager;
    /**
     * Shared with TabStrip, which draws the indicator under the child at this index.
     */
    private int mSelectedPosition;
    private final TabStrip mTabStrip;

    /**
     * Fires when the pager settles on a page, from a swipe or setCurrentItem, so the tabs follow
     * the pager.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelectedTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the full width, so evenly distributed tabs share it.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabView(int layoutResId, int iconViewId, int countViewId, int titleViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewIconId = iconViewId;
        mTabViewCountId = countViewId;
        mTabViewTextId = titleViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    public void setIconResourse(int[] icons) {
        mIconResourse = icons;
    }

    public void setSelectedIconResourse(int[] selectedIcons) {
        mSelectedIconResourse = selectedIcons;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabColorizer = tabColorizer;
        // Redraws so the new color shows without waiting for a selection change.
        mTabStrip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaching from the previous pager stops it from driving this strip after the switch.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        // Old tabs are dropped before the new pager's are added, so a null pager leaves the strip
        // empty.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageChangeListener);
            populateTabStrip();
            // Marks the pager's current page at once, since no page-change event reports the
            // starting page.
            setSelectedTab(viewPager.getCurrentItem());
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Inflated against mTabStrip without attaching, so its layout params are LinearLayout
            // ones; the cast below depends on this.
            View tabView = inflater.inflate(mTabViewLayoutId, mTabStrip, false);
            ImageView iconView = mTabViewIconId != 0 ? tabView.findViewById(mTabViewIconId) : null;
            TextView countView = mTabViewCountId != 0 ? tabView.findViewById(mTabViewCountId) : null;
            TextView titleView = mTabViewTextId != 0 ? tabView.findViewById(mTabViewTextId) : null;

            // Icons from the provider stay until setSelectedTab replaces them from the icon
            // arrays, which it does for each tab whose index an array covers.
            if (iconView != null && adapter instanceof TabIconProvider) {
                iconView.setImageResource(((TabIconProvider) adapter).getPageIconResId(i));
            }
            if (countView != null && adapter instanceof TabCountProvider) {
                countView.setText(String.valueOf(((TabCountProvider) adapter).getPageCount(i)));
            }
            if (titleView != null) {
                titleView.setText(adapter.getPageTitle(i));
            }
            if (mDistributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // Width 0 with weight 1 splits the strip equally, e.g. four tabs in 1080 px get
                // 270 px each before margins.
                lp.width = 0;
                lp.weight = 1;
            }

            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting through the pager rather than directly lets the page-change
                    // listener update the tabs.
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabStrip.addView(tabView);
        }
    }

    /**
     * Marks the tab at position selected, with its selected icon and the indicator under it, and
     * gives every other tab its plain icon.
     */
    public void setSelectedTab(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View tabView = mTabStrip.getChildAt(i);
            // setSelected lets state-list drawables in the tab layout style the selected tab.
            tabView.setSelected(i == position);
            // The selected tab takes its icon from mSelectedIconResourse and every other tab from
            // mIconResourse; a null array leaves those icons unchanged.
            int[] icons = i == position ? mSelectedIconResourse : mIconResourse;
            ImageView iconView = mTabViewIconId != 0 ? tabView.findViewById(mTabViewIconId) : null;
            if (iconView != null && icons != null && i < icons.length) {
                iconView.setImageResource(icons[i]);
            }
        }
        View selectedTab = mTabStrip.getChildAt(position);
        if (selectedTab != null) {
            // Scrolls so the tab's left edge sits at the start of the view, as far as the scroll
            // range allows.
            smoothScrollTo(selectedTab.getLeft(), 0);
        }
        // The indicator is painted by the strip, so the strip must be redrawn for the new
        // position.
        mTabStrip.invalidate();
    }

    /**
     * The row that holds the tabs; it draws the indicator bar over the bottom of the selected tab.
     */
    private class TabStrip extends LinearLayout {

        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorThickness;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            // Converts dips to pixels, e.g. 3 dp at density 2.0 gives a 6 px bar; the cast drops
            // any fraction.
            mIndicatorThickness = (int) (INDICATOR_THICKNESS_DIPS * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn first so the bar paints over the bottom of the tab.
            super.dispatchDraw(canvas);
            View selectedTab = getChildAt(mSelectedPosition);
            if (selectedTab != null && mTabColorizer != null) {
                mIndicatorPaint.setColor(mTabColorizer.getIndicatorColor(mSelectedPosition));
                // The bar spans the selected tab's left to right edges and the bottom
                // mIndicatorThickness pixels of the strip.
                canvas.drawRect(selectedTab.getLeft(), getHeight() - mIndicatorThickness,
                        selectedTab.getRight(), getHeight(), mIndicatorPaint);
            }
        }
    }
}
