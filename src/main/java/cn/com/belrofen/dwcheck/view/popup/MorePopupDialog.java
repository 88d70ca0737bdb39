/*
 * Shows a caller's content view inside a speech-bubble layout as a focusable popup dropped below
 * an anchor view, and the popup closes on touches outside it.
 */
package cn.com.belrofen.dwcheck.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.belrofen.dwcheck.view.BubbleRelativeLayout;

/**
 * “更多”气泡菜单：内容放进气泡背景，显示在锚点 View 下方，腿指向锚点中间。
 */
public class MorePopupDialog extends PopupWindow {

    private final View anchor;
    private final BubbleRelativeLayout bubbleView;

    public MorePopupDialog(Context context, View anchor, View contentView) {
        super(context);
        this.anchor = anchor;
        bubbleView = new BubbleRelativeLayout(context);
        bubbleView.setBackgroundColor(Color.TRANSPARENT);
        bubbleView.addView(contentView);
        setContentView(bubbleView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        bubbleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The leg offset is half the anchor's width, for example 60 px for a 120 px anchor.
        // Because showAsDropDown aligns the popup's left edge with the anchor's left edge, the leg
        // lands at the anchor's center.
        bubbleView.setBubbleParams(BubbleRelativeLayout.BubbleLegOrientation.TOP, anchor.getWidth() / 2f);
        showAsDropDown(anchor);
    }
}
