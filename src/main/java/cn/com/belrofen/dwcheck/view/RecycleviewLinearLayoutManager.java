/*
 * A LinearLayoutManager whose vertical scrolling can be turned off with setScrollEnabled, so the
 * list stops scrolling by itself.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可关闭纵向滚动的 LinearLayoutManager（嵌在滚动容器里的列表用）。
 */
public class RecycleviewLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public RecycleviewLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Returns false while disabled; horizontal scrolling is left as the parent class decides.
        return isScrollEnabled && super.canScrollVertically();
    }
}
