/*
 * Holds danmaku items as child views of a frame so they can be hidden or removed together. Turning
 * it off cancels each child's running view animation, removes every child and makes the layer
 * fully transparent; turning it on only restores full opacity.
 */
package cn.com.belrofen.dwcheck.view.danmu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 直播画面上的弹幕层：弹幕条目作为子 View 从右向左飘过。
 * switchDanmaku 开关弹幕显示，release 在页面销毁时停止动画并清空。
 */
public class PlayerDanmakuView extends FrameLayout {

    public PlayerDanmakuView(Context context) {
        super(context);
    }

    public PlayerDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerDanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 打开 / 关闭弹幕，关闭时清掉屏幕上的弹幕
     */
    public void switchDanmaku(boolean on) {
        if (!on) {
            clearDanmaku();
        }
        // Alpha 0 hides the layer without removing it, so children added while it is off stay
        // invisible until it is turned on.
        setAlpha(on ? 1f : 0f);
    }

    public void release() {
        clearDanmaku();
    }

    /**
     * Each child's view property animation is cancelled before removeAllViews runs, while the
     * children can still be reached by index.
     */
    private void clearDanmaku() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.animate().cancel();
        }
        removeAllViews();
    }
}
