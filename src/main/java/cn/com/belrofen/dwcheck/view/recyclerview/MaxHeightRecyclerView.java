/*
 * Caps a RecyclerView's height at 0.4 of the display height while still letting it shrink to fit
 * fewer items.
 */
package cn.com.belrofen.dwcheck.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度不超过屏幕高度 0.4 倍的 RecyclerView（弹层里的列表、直播评论区），超出后可滚动。
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private static final float MAX_HEIGHT_RATIO = 0.4f;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_HEIGHT_RATIO);
        // The parent's height spec is replaced by an AT_MOST limit rather than combined with it.
        // For example, a 2000 px tall display allows at most 800 px, and content beyond that
        // scrolls.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
