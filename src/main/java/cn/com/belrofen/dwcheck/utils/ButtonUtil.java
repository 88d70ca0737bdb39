/*
 * Click throttle shared by every caller through one static timestamp: it returns true and records
 * the time only when 500 ms or more have passed since the last allowed click.
 */
package cn.com.belrofen.dwcheck.utils;

/**
 * 防重复点击：距上次放行的点击超过间隔才返回 true（放行）。
 */
public class ButtonUtil {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Rejected clicks are not recorded: after an allowed click at 0 ms, a click at 300 ms
        // fails and one at 600 ms passes.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
