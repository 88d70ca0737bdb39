// Stand-in for pager-layoutmanager's PagerGridSnapHelper: settles a PagerGridLayoutManager on whole pages.
package com.gcssloop.widget;

import android.util.DisplayMetrics;
import android.view.View;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {
    private RecyclerView mRecyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        mRecyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager lm, View targetView) {
        if (!(lm instanceof PagerGridLayoutManager)) return new int[2];
        PagerGridLayoutManager m = (PagerGridLayoutManager) lm;
        int page = m.getPosition(targetView) / m.perPage();
        return new int[]{page * m.pageWidth() - m.offsetX(), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (!(lm instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager m = (PagerGridLayoutManager) lm;
        if (m.pageWidth() <= 0) return null;
        int page = Math.round(m.offsetX() / (float) m.pageWidth());
        return m.findViewByPosition(page * m.perPage());
    }

    /**
     * This stub ignores velocityY and always gives a y distance of 0, so it pages only
     * horizontally and moves on a page for any positive velocityX. The library's helper also pages
     * a vertical PagerGridLayoutManager and needs a fling to pass a threshold.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        if (!(lm instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager m = (PagerGridLayoutManager) lm;
        if (m.pageWidth() <= 0 || m.pageCount() == 0) return RecyclerView.NO_POSITION;
        int page = m.offsetX() / m.pageWidth() + (velocityX > 0 ? 1 : 0);
        return Math.max(0, Math.min(page, m.pageCount() - 1)) * m.perPage();
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager lm) {
        if (mRecyclerView == null) return null;
        return new LinearSmoothScroller(mRecyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] d = calculateDistanceToFinalSnap(lm, targetView);
                int time = calculateTimeForDeceleration(Math.abs(d[0]));
                if (time > 0) action.update(d[0], d[1], time, mDecelerateInterpolator);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics dm) {
                return PagerConfig.getMillisecondsPreInch() / dm.densityDpi;
            }
        };
    }
}
