// Stand-in for pager-layoutmanager's PagerGridLayoutManager: horizontal pages of rows x columns cells, filled row by row.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * Unlike the library, scrollToPosition and smoothScrollToPosition are not overridden, so
 * RecyclerView's defaults apply and pages move only by touch scrolling.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = 1;

    private final int mRows, mColumns;
    private int mOffsetX, mItemHeight;
    private int mLastPageCount = -1, mLastPage = -1;
    private PageListener mPageListener;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    /** Pages always scroll horizontally; orientation is accepted for the callers' HORIZONTAL. */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        mLastPageCount = mLastPage = -1;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override public boolean isAutoMeasureEnabled() { return true; }

    @Override public boolean canScrollHorizontally() { return true; }

    int pageWidth() { return getWidth() - getPaddingLeft() - getPaddingRight(); }

    int perPage() { return mRows * mColumns; }

    int offsetX() { return mOffsetX; }

    int pageCount() { return (getItemCount() + perPage() - 1) / perPage(); }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || pageWidth() <= 0) { report(); return; }
        int itemW = pageWidth() / mColumns;
        if (getHeightMode() == View.MeasureSpec.EXACTLY) {
            mItemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;
        } else { // wrap content: rows take the height of the first cell
            View v = recycler.getViewForPosition(0);
            addView(v);
            v.measure(View.MeasureSpec.makeMeasureSpec(itemW, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            mItemHeight = v.getMeasuredHeight();
            detachAndScrapView(v, recycler);
        }
        mOffsetX = Math.max(0, Math.min(mOffsetX, (pageCount() - 1) * pageWidth()));
        fill(recycler);
        report();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetX + dx, (pageCount() - 1) * pageWidth()));
        int consumed = target - mOffsetX;
        mOffsetX = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        for (RecyclerView.ViewHolder h : new ArrayList<>(recycler.getScrapList())) removeAndRecycleView(h.itemView, recycler);
        return consumed;
    }

    /** Adds and places the cells that fall inside the visible page area. */
    private void fill(RecyclerView.Recycler recycler) {
        int w = pageWidth(), itemW = w / mColumns, per = perPage();
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / per, cell = i % per;
            int left = getPaddingLeft() + page * w + (cell % mColumns) * itemW - mOffsetX;
            if (left + itemW <= 0 || left >= getWidth()) continue;
            int top = getPaddingTop() + (cell / mColumns) * mItemHeight;
            View v = recycler.getViewForPosition(i);
            addView(v);
            v.measure(View.MeasureSpec.makeMeasureSpec(itemW, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mItemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(v, left, top, left + itemW, top + mItemHeight);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) report();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int targetX = (targetPosition / perPage()) * pageWidth();
        return new PointF(Math.signum(targetX - mOffsetX), 0);
    }

    /** Tells the listener about a new page count or a newly settled page. */
    private void report() {
        if (mPageListener == null) return;
        int count = pageCount(), w = pageWidth();
        int page = w > 0 ? Math.round(mOffsetX / (float) w) : 0;
        if (count != mLastPageCount) {
            mLastPageCount = count;
            mPageListener.onPageSizeChanged(count);
        }
        if (page != mLastPage && count > 0) {
            mLastPage = page;
            if (PagerConfig.isShowLog()) Log.d("PagerGrid", "page " + page + " of " + count);
            mPageListener.onPageSelect(page);
        }
    }
}
