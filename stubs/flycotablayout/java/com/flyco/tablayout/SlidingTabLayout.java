// Stand-in for FlycoTabLayout's SlidingTabLayout: a tab row that follows and drives a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends TabRow {
    private ViewPager mViewPager;

    public SlidingTabLayout(Context context) { this(context, null); }

    public SlidingTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Tabs take the adapter's page titles; paging selects the tab and a tap pages. */
    public void setViewPager(ViewPager vp) {
        mViewPager = vp;
        PagerAdapter adapter = vp.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence t = adapter.getPageTitle(i);
            titles.add(t == null ? "" : t);
        }
        setTitles(titles);
        super.setCurrentTab(vp.getCurrentItem());
        // The tab changes only once a page is selected, where the library's indicator also slides
        // with the scroll offset while paging.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { SlidingTabLayout.super.setCurrentTab(position); }
        });
    }

    @Override
    void onTabClicked(int position) {
        if (mViewPager != null) mViewPager.setCurrentItem(position);
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (mViewPager != null && mViewPager.getCurrentItem() != currentTab) mViewPager.setCurrentItem(currentTab);
    }
}
