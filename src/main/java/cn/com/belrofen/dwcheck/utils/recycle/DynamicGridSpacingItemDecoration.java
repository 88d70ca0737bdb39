/*
 * Spreads one spacing value across grid columns so every gap between columns equals it and the
 * outer edges get none. The span count is read from the GridLayoutManager on each call, so span
 * changes are followed. Every row after the first gets a top gap.
 */
package cn.com.belrofen.dwcheck.utils.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DynamicGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
     private final int spacing;

    public DynamicGridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires a GridLayoutManager; any other layout manager fails this cast.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int spanCount = layoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);

        // Views that are no longer bound to an adapter item report a negative position and get no
        // offset.
        if (position < 0) {
            return;
        }

        int column = position % spanCount;

        // Multiplying before dividing keeps integer precision; for example, spacing 30 and span 3
        // give left/right of 0/20, 10/10 and 20/0.
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
