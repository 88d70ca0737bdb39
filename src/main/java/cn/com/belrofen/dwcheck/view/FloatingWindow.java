/*
 * Shows a caller-supplied view in a draggable overlay window, anchored to the bottom-right corner,
 * and takes it down again. showFloatingWindowView first dismisses any window this object already
 * holds, detaches the view from its current parent, wraps it in a new FrameLayout and adds that
 * through the WindowManager. mWindowManager and mFloatView remember the window so dismiss can
 * remove it. setTopApp dismisses the window and opens BroadcastRoomActivity with the given bundle.
 * The overlay window types need the draw-over-other-apps permission to be granted before
 * showFloatingWindowView runs.
 */
package cn.com.belrofen.dwcheck.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity;

/**
 * 直播小窗：悬浮窗权限（SYSTEM_ALERT_WINDOW）下的应用悬浮窗口，浮在应用各页面之上、右下角，可拖动；全屏时打开直播间。
 */
public class FloatingWindow {

    /**
     * Set on each show and kept after dismiss; it is read only while mFloatView is non-null.
     */
    private WindowManager mWindowManager;
    private FrameLayout mFloatView;

    /**
     * 显示小窗
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showFloatingWindowView(Activity activity, View view) {
        // Dismissing first keeps at most one overlay per instance.
        dismiss();
        Context app = activity.getApplicationContext();
        mWindowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The window's own root belongs to the application, not to the screen that opened it.
        FrameLayout root = new FrameLayout(app);
        // A view can have only one parent, and addView throws if it still has one, so it is
        // detached from wherever it was shown before.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // A small upright window, 120 x 213 dp (a phone stream's 9:16); the window wraps it, so a hidden view leaves no window to catch taps.
        float density = activity.getResources().getDisplayMetrics().density;
        root.addView(view, new FrameLayout.LayoutParams((int) (120 * density), (int) (213 * density)));
        // TYPE_APPLICATION_OVERLAY is required from Android 8.0 (O), and older releases use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE lets key input and the back key go to the window behind.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        int margin = (int) (16 * density);
        // 16 dp in from the right and 96 dp (six margins) up from the bottom; at density 3 that is
        // 48 px and 288 px.
        lp.x = margin;
        lp.y = margin * 6;
        mWindowManager.addView(root, lp);
        mFloatView = root;
        // The listener sits on the root, so it gets the touches the child view does not consume.
        root.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the window moves under the
                        // finger, and view-local coordinates would shift with it.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        // Consuming DOWN is what lets the MOVE events of the same gesture arrive
                        // here.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Gravity END|BOTTOM: x and y count from the right and bottom edges.
                        lp.x -= (int) (event.getRawX() - lastX);
                        // A finger moving up 10 px gives a raw delta of -10, which raises lp.y by
                        // 10 and lifts the window.
                        lp.y -= (int) (event.getRawY() - lastY);
                        // The last point is reset, so each MOVE applies only its own step, not the
                        // distance from DOWN.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        mWindowManager.updateViewLayout(v, lp);
                        return true;
                    default:
                        // UP and CANCEL return false, and the window stays where the drag left it.
                        return false;
                }
            }
        });
    }

    /**
     * 关闭小窗，全屏进入直播间，bundle 为直播间参数（liveShowId、LIVE_SHOW_TYPE 等）
     */
    public void setTopApp(Activity activity, Bundle bundle) {
        dismiss();
        Intent intent = new Intent(activity, BroadcastRoomActivity.class);
        // The bundle is nested under one extra key, so the receiver reads it with getBundleExtra,
        // not as top-level extras.
        intent.putExtra("LIVE_SHOW_DATA", bundle);
        activity.startActivity(intent);
    }

    public void dismiss() {
        // mWindowManager is set before mFloatView in showFloatingWindowView, so it is non-null
        // here.
        if (mFloatView != null) {
            mWindowManager.removeView(mFloatView);
            // The live view goes back to its owner free, to be shown again.
            mFloatView.removeAllViews();
        }
        // Cleared in every case, so a second dismiss does nothing.
        mFloatView = null;
    }
}
