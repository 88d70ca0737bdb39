/*
 * Static helpers that change an activity window's status bar: a solid color darkened by a black
 * overlay, a transparent or tinted bar with content drawn underneath, the icon tone, and hiding
 * the navigation bar. The image-view variants call setTransparentForWindow, then set the bar
 * color, then offsetView, which pushes one view down by the status bar height and marks it with a
 * view tag so this happens once. The height comes from the platform status_bar_height dimension.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：颜色、沉浸（图片延伸到状态栏下）、图标深浅，以及隐藏底部导航栏。
 */
public class StatusBarUtil {

    /**
     * Default black overlay alpha out of 255, about 44 percent.
     */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA);
    }

    /**
     * @param statusBarAlpha 叠加在颜色上的黑色透明度 0-255
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        // Drawing system bar backgrounds and dropping the translucent flag are both needed for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    /**
     * 内容延伸到状态栏下，状态栏为半透明黑色；needOffsetView 下移一个状态栏高度
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTransparentForWindow(activity);
        // Alpha 0 leaves the bar fully transparent; larger values tint it black over the content.
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        offsetView(activity, needOffsetView);
    }

    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    /**
     * Fragment 页面用：同 setTransparentForImageView
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTransparentForImageView(activity, needOffsetView);
    }

    /**
     * 状态栏浅色背景、深色图标
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORing keeps the other visibility flags already set on the decor view.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏深色背景、浅色图标
     */
    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 隐藏底部虚拟按键，滑动边缘时临时显示
     */
    public static void hideBottomUIMenu(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Replaces all existing visibility flags, so an earlier light status bar or layout
        // fullscreen flag is cleared by this call.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform resource is not found.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static void setTransparentForWindow(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decor = window.getDecorView();
        // Layout fullscreen lets content extend under the status bar; layout stable keeps the
        // insets steady while bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private static void offsetView(Activity activity, View needOffsetView) {
        if (needOffsetView == null) {
            return;
        }
        // Tag key -123 records that this view was already offset, so repeated calls do not add the
        // height twice.
        Object tag = needOffsetView.getTag(-123);
        if (tag != null && (Boolean) tag) {
            return;
        }
        ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
        needOffsetView.setTag(-123, true);
    }

    private static int calculateStatusColor(int color, int alpha) {
        // Alpha 0 returns the color unchanged, including its own alpha.
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded, and the result is forced opaque;
        // e.g. red 200 with alpha 112 gives a factor of about 0.561 and red 112.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
