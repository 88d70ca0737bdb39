/*
 * Replaces a ViewPager's internal scroller with this Scroller so that every page scroll runs for
 * one fixed duration instead of the one the pager asks for. Call initViewPagerScroll once after
 * the pager exists. setScrollDuration then changes the time used by scrolls started after it.
 */
package cn.com.belrofen.dwcheck.home.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller  extends Scroller {
    /**
     * Duration in milliseconds, the unit Scroller uses, applied to every scroll; defaults to 1000.
     */
    private int mScrollDuration = 1000; //滑动速度
 
    public ViewPagerScroller(Context context) {
        super(context);
    }
 
    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
 
    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }
 
 
    /**
     * The duration argument is ignored, so smooth scrolls requested by the pager always take
     * mScrollDuration.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }
 
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }
 
    /**
     * 初始化ViewPager的滑动速度
     * @param viewpager
     */
    public void initViewPagerScroll(ViewPager viewpager) {
        try {
            // Swaps the pager's private scroller field for this instance; if the lookup or
            // assignment fails, the exception is only printed and the pager keeps its own
            // scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewpager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 
    public void setScrollDuration(int duration){
        this.mScrollDuration = duration;
    }
}
