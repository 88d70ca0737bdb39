/*
 * A bottom tab bar that adds no behaviour of its own: each of its three constructors passes its
 * arguments straight to the matching CustomTabYunCView constructor, so all tab handling comes from
 * that parent.
 */
package cn.com.belrofen.dw_check.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页底部标签栏：与 CustomTabYunCView 同一实现（Tab、OnTabCheckListener、addTab、setCurrentItem、getNumberTv、getmTabViews）。
 */
public class CustomTabView extends CustomTabYunCView {

    public CustomTabView(Context context) {
        super(context);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
