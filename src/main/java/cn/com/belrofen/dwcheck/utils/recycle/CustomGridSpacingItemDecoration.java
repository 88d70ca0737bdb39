/*
 * Adds fixed gaps between grid items, working out each item's row and column from its adapter
 * position and the span count passed to the constructor. Outer edges get no offset: no left in the
 * first column, no right in the last column, no top in the first row, no bottom in the last row.
 * Neighbouring cells each add their share, so the gap between two cells is twice the configured
 * value.
 */
package cn.com.belrofen.dwcheck.utils.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义item间隔
 */
public class CustomGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int horizontalSpacing;
    private int verticalSpacing;

    public CustomGridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);//第几个item，从0开始
        int itemCount = state.getItemCount();
        // spanCount must be non-zero; for example, span 3 and position 4 give column 1, row 1.
        int column = position % spanCount;//第几列（从0开始，左到右）
        int row = position / spanCount;//第几行（从0开始，上到下）

        if (column != 0) {
            outRect.left = horizontalSpacing;
        }
        if (row != 0) {
            outRect.top = verticalSpacing;
        }

        if (column != spanCount - 1) {//不是最后一列
            outRect.right = horizontalSpacing;
        }

        // The last row index comes from the total count: 7 items with span 3 give (7-1)/3 = 2.
        if (row != (itemCount - 1) / spanCount) {//不是最后一行
            outRect.bottom = verticalSpacing;
        }
    }

}
