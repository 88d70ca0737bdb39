/*
 * A ViewPager whose swipe paging can be switched off with setNoScroll. While noScroll is set both
 * touch entry points return false, so setCurrentItem is the only way to change pages.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手势左右滑动的 ViewPager（仍可 setCurrentItem 切换）。
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit skips super while paging is off, so the pager neither consumes nor
        // tracks the gesture.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets the children receive the touches instead.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
