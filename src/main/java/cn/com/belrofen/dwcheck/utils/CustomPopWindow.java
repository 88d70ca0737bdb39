/*
 * Thin wrapper around PopupWindow, built through PopupWindowBuilder. The builder collects a
 * context and a content view, and create wraps them in a focusable popup that closes on an outside
 * touch. showAsDropDown shows it below an anchor view and returns the wrapper for chaining.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 下拉菜单弹窗：PopupWindowBuilder 设置内容 View 后 create()，再 showAsDropDown。
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    private final PopupWindow mPopupWindow;

    private CustomPopWindow(Context context, View contentView, int width, int height) {
        mPopupWindow = new PopupWindow(contentView, width, height);
        // Focusable and outside touchable, together with a non-null background, let a tap outside
        // or the back key close the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(this);
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    /**
     * 关闭弹窗
     */
    @Override
    public void onDismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {

        private final Context mContext;
        private View mContentView;
        /**
         * Width and height stay WRAP_CONTENT because the builder has no setter for them.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        /**
         * Must be called before create, since the content view is passed straight to the
         * PopupWindow.
         */
        public PopupWindowBuilder setView(View view) {
            mContentView = view;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(mContext, mContentView, mWidth, mHeight);
        }
    }
}
