/*
 * Grid layout manager that reports it can never scroll vertically, leaving scrolling to a parent
 * scroll container.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不滚动的网格布局（嵌在滚动容器里的图标宫格用）。
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
