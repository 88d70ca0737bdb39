/*
 * A RecyclerView that turns off nested scrolling in its constructor, so it passes no scroll deltas
 * to a nested-scrolling parent.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在 NestedScrollView 里的列表：关闭自身嵌套滚动，随外层一起滑动。
 */
public class XCRecyclerView extends RecyclerView {

    public XCRecyclerView(Context context) {
        this(context, null);
    }

    public XCRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor chains here, so nested scrolling is off however the view is created.
        setNestedScrollingEnabled(false);
    }
}
