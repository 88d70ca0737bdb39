// Part of the FlycoTabLayout stand-in: the shared row of equal-width TextView tabs, one selected at a time.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import java.util.List;

abstract class TabRow extends LinearLayout {
    private int mCurrentTab;
    private int mSelectColor = Color.BLACK, mUnselectColor = Color.GRAY;
    private int mBold; // 0 none, 1 selected tab only, 2 every tab
    private OnTabSelectListener mListener;

    TabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Rebuilds the tabs from titles; a tap selects the tab and reports it. */
    void setTitles(List<? extends CharSequence> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            final int position = i;
            tv.setOnClickListener(v -> {
                boolean reselect = position == mCurrentTab;
                setCurrentTab(position);
                onTabClicked(position);
                if (mListener != null) {
                    if (reselect) mListener.onTabReselect(position); else mListener.onTabSelect(position);
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (mCurrentTab >= titles.size()) mCurrentTab = 0;
        updateTabs();
    }

    /** Hook for subclasses that drive something else (a ViewPager) from a tap. */
    void onTabClicked(int position) {}

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() { return mCurrentTab; }

    public void setOnTabSelectListener(OnTabSelectListener listener) { mListener = listener; }

    public void setTextBold(int textBold) { mBold = textBold; updateTabs(); }

    public void setTextSelectColor(int textSelectColor) { mSelectColor = textSelectColor; updateTabs(); }

    /**
     * Only text colour and weight mark the selected tab here, where the library's layouts also
     * draw an indicator for it.
     */
    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tv.setSelected(selected);
            tv.setTextColor(selected ? mSelectColor : mUnselectColor);
            tv.setTypeface(mBold == 2 || (mBold == 1 && selected) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
