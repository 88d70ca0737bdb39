package cn.com.belrofen.dwcheck.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity;

/**
 * 页面内的直播小窗：加在 Activity 内容层右下角，可拖动；全屏时打开直播间。
 */
public class FloatingWindow {

    private View mFloatView;

    /**
     * 显示小窗
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showFloatingWindowView(Activity activity, View view) {
        dismiss();
        FrameLayout content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        int margin = (int) (16 * activity.getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin * 6);
        content.addView(view, lp);
        mFloatView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                        v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        return true;
                    default:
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
        intent.putExtra("LIVE_SHOW_DATA", bundle);
        activity.startActivity(intent);
    }

    public void dismiss() {
        if (mFloatView != null && mFloatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
        }
        mFloatView = null;
    }
}
