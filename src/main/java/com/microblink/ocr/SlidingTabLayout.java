/*
 * Shows a row of scrollable tabs for a PagerView. setViewPager builds one TextView per adapter
 * page inside a SlidingTabStrip and adds an internal listener to the pager's listener list. Page
 * scroll and selection events move the selected tab and scroll the row to centre it, then pass the
 * event on to an optional external listener. Tapping a tab sets the pager's current item.
 * lastScrollPosition holds the target of the last smooth scroll, so that the row is not scrolled
 * again to the same x.
 */
package com.microblink.ocr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import internal.PagerTitleAdapter;
import internal.PagerView;

public class SlidingTabLayout extends HorizontalScrollView {
    private int lastScrollPosition;
    private PagerView.PageChangeListener pageChangeListener;
    private final SlidingTabStrip tabStrip;
    private PagerView viewPager;
    /**
     * Kept so that this listener can be taken off the old pager when a new one is set.
     */
    private InternalViewPagerListener internalListener;

    public PagerView getViewPager() {
        return this.viewPager;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PagerView pager = this.viewPager;
        if (pager != null) {
            // Centres the current tab again on attach; scrollToTab does nothing if the tabs are
            // not measured yet.
            scrollToTab(pager.currentItem, 0);
        }
    }

    public void setOnPageChangeListener(PagerView.PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setViewPager(PagerView viewPager) {
        // The old tabs are cleared first, so passing null leaves an empty, detached strip.
        this.tabStrip.removeAllViews();
        if (this.viewPager != null && this.viewPager.pageChangeListeners != null) {
            this.viewPager.pageChangeListeners.remove(this.internalListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            InternalViewPagerListener internalListener = new InternalViewPagerListener();
            this.internalListener = internalListener;
            // The pager's listener list is created here if it does not yet exist.
            if (viewPager.pageChangeListeners == null) {
                viewPager.pageChangeListeners = new ArrayList<>();
            }
            viewPager.pageChangeListeners.add(internalListener);
            PagerTitleAdapter pagerAdapter = this.viewPager.adapter;
            View.OnClickListener tabClickListener = new TabClickListener();
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Context context = getContext();
                TextView textView = new TextView(context);
                textView.setBackgroundColor(0);
                // Gravity 17 is Gravity.CENTER and unit 2 is sp; -7829368 is Color.GRAY, the
                // colour for unselected tabs.
                textView.setGravity(17);
                textView.setTextSize(2, 24.0f);
                textView.setTextColor(-7829368);
                // Padding of 24 dp horizontally and 9 dp vertically, converted to pixels and
                // truncated.
                int i2 = (int) (getResources().getDisplayMetrics().density * 24.0f);
                int i3 = (int) (getResources().getDisplayMetrics().density * 9.0f);
                textView.setPadding(i2, i3, i2, i3);
                // Before layout getWidth() is 0, so the tab then has no minimum width.
                textView.setMinWidth(getWidth() / 3);
                textView.setText(pagerAdapter.getPageTitle(i));
                textView.setOnClickListener(tabClickListener);
                if (i == 0) {
                    // Color.WHITE marks the first tab as the starting selection.
                    textView.setTextColor(-1);
                }
                this.tabStrip.addView(textView);
            }
        }
    }

    class InternalViewPagerListener implements PagerView.PageChangeListener {
        private int scrollState;

        private InternalViewPagerListener() {
        }

        @Override
        public void onPageScrolled(int i, float f, int i2) {
            int childCount = SlidingTabLayout.this.tabStrip.getChildCount();
            // Positions outside the tab range are ignored, and they are not passed on to the
            // external listener.
            if (childCount != 0 && i >= 0 && i < childCount) {
                SlidingTabLayout.this.tabStrip.setSelectedPosition(i);
                View childAt = SlidingTabLayout.this.tabStrip.getChildAt(i);
                int width = childAt != null ? childAt.getWidth() : 0;
                View childAt2 = SlidingTabLayout.this.tabStrip.getChildAt(i + 1);
                // The offset is half of the sum of tab i's width and the next tab's width, scaled
                // by f, so the scroll centre moves from one tab's centre toward the next. For
                // widths of 200 and 100 at f = 0.5 the offset is 75 px; the last tab has no next
                // tab, so it adds 0.
                SlidingTabLayout.this.scrollToTab(i, (int) ((f * 0.5f) * ((float) (width + (childAt2 != null ? childAt2.getWidth() : 0)))));
                if (SlidingTabLayout.this.pageChangeListener != null) {
                    SlidingTabLayout.this.pageChangeListener.onPageScrolled(i, f, i2);
                }
            }
        }

        @Override
        public void onPageSelected(int i) {
            // Only in scroll state 0 does the tab move here; during other states onPageScrolled
            // already keeps it in position.
            if (this.scrollState == 0) {
                SlidingTabLayout.this.tabStrip.setSelectedPosition(i);
                SlidingTabLayout.this.scrollToTab(i, 0);
            }
            if (SlidingTabLayout.this.pageChangeListener != null) {
                SlidingTabLayout.this.pageChangeListener.onPageSelected(i);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            this.scrollState = i;
            if (SlidingTabLayout.this.pageChangeListener != null) {
                SlidingTabLayout.this.pageChangeListener.onPageScrollStateChanged(i);
            }
        }
    }

    class TabClickListener implements View.OnClickListener {
        private TabClickListener() {
        }

        @Override
        public void onClick(View view) {
            for (int i = 0; i < SlidingTabLayout.this.tabStrip.getChildCount(); i++) {
                // The tapped tab's index is found by view equality; a view that is not in the
                // strip changes nothing.
                if (view.equals(SlidingTabLayout.this.tabStrip.getChildAt(i))) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Fill-viewport stretches the strip to at least the layout's width; -1 and -2 below are
        // MATCH_PARENT width and WRAP_CONTENT height.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        SlidingTabStrip slidingTabStrip = new SlidingTabStrip(context);
        this.tabStrip = slidingTabStrip;
        slidingTabStrip.setBackgroundColor(0);
        addView(slidingTabStrip, -1, -2);
    }

    private void scrollToTab(int i, int i2) {
        int childCount = this.tabStrip.getChildCount();
        if (childCount != 0 && i >= 0 && i < childCount) {
            View childAt = this.tabStrip.getChildAt(i);
            // A tab that is not measured yet is skipped, so calls made before layout do nothing.
            if (childAt != null && childAt.getMeasuredWidth() != 0) {
                // Centre the tab, shifted by the given offset, in the visible area.
                int left = (i2 + childAt.getLeft()) - (getWidth() / 2);
                int width = childAt.getWidth();
                // For example, with a tab left of 300, a tab width of 200, a layout width of 600
                // and offset 0, the target is 300 - 300 + 100 = 100. The tab's centre at 400 then
                // sits at 300, the middle of the view.
                int i3 = left + (width / 2);
                if (i3 != this.lastScrollPosition) {
                    smoothScrollTo(i3, 0);
                    this.lastScrollPosition = i3;
                }
            }
        }
    }
}
