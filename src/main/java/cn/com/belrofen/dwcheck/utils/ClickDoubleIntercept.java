/*
 * Tells repeated taps apart by time. Each check compares now with the time of the previous check,
 * stores now, and reports whether the gap was short. The stored time is one static field shared by
 * both methods and every caller.
 */
package cn.com.belrofen.dwcheck.utils;

import android.util.Log;

public class ClickDoubleIntercept {

    private static final int MIN_CLICK_DELAY_TIME = 500;//两次点击的最小间隔，间隔之内的点击视为快速点击
    private static long lastClickTime = 0;

    /**
     * 是否是快速点击
     * 用于处理重复点击事件，currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME 时返回 true
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFast = false;

        // The stored time is updated even for a fast click, so taps 400 ms apart keep returning
        // true. For example, last 1000 and now 1400 give 400 <= 500, which is true.
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            Log.e("购物车快速点击",currentTime-lastClickTime+"");
            isFast = true;
        }
        lastClickTime = currentTime;

        return isFast;
    }

    /**
     * 是否是快速点击
     * 用于处理重复点击事件，currentTime - lastClickTime <= time 时返回 true
     */
    public static boolean isFastClick(int time) {
        long currentTime = System.currentTimeMillis();
        boolean isFast = false;

        // time is in milliseconds. Even 0 returns true for two calls within the same millisecond.
        if (currentTime - lastClickTime <= time) {
            Log.e("购物车快速点击",currentTime-lastClickTime+"");
            isFast = true;
        }
        lastClickTime = currentTime;

        return isFast;
    }
}
