/*
 * Item decoration that computes per-item offsets from the adapter position and from the layout
 * manager's span count and orientation, giving even gaps between items and separate margins on the
 * outer edges. A linear manager counts as one span; any other manager is treated as a one-span
 * vertical list.
 */
package cn.com.belrofen.dwcheck.utils.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表 / 网格间距：条目之间横向间距 horizontalSpace、纵向间距 verticalSpace，
 * 整个列表四周再留 left / right / bottom / top 的边距。
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final int left;
    private final int right;
    private final int bottom;
    private final int top;

    public CommonItemDecoration(int horizontalSpace, int verticalSpace) {
        this(horizontalSpace, verticalSpace, 0, 0, 0, 0);
    }

    public CommonItemDecoration(int horizontalSpace, int verticalSpace, int left, int right, int bottom, int top) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Items being removed or not yet bound have no adapter position and get no offset.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        boolean vertical = true;
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            vertical = ((GridLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        } else if (lm instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }
        if (vertical) {
            int column = position % spanCount;
            // Rows round up, e.g. 7 items in 3 spans make 3 rows, so only position 6 gets the
            // bottom margin.
            int rows = (count + spanCount - 1) / spanCount;
            int row = position / spanCount;
            // 每列分摊横向间距，首尾列加左右边距
            outRect.left = column == 0 ? left : horizontalSpace * column / spanCount;
            // Sharing horizontalSpace this way keeps columns equally wide: with 3 spans and space
            // 30, the first column gets right 20, the middle gets left 10 and right 10, and the
            // last gets left 20, so each gap totals 30.
            outRect.right = column == spanCount - 1 ? right : horizontalSpace - horizontalSpace * (column + 1) / spanCount;
            // Vertical space goes above every row except the first; only the last row gets the
            // bottom margin.
            outRect.top = row == 0 ? top : verticalSpace;
            outRect.bottom = row == rows - 1 ? bottom : 0;
        } else {
            // Horizontal layouts swap roles: spans split the height, and vertical space is shared
            // across rows the same way.
            int row = position % spanCount;
            int columns = (count + spanCount - 1) / spanCount;
            int column = position / spanCount;
            outRect.left = column == 0 ? left : horizontalSpace;
            outRect.right = column == columns - 1 ? right : 0;
            outRect.top = row == 0 ? top : verticalSpace * row / spanCount;
            outRect.bottom = row == spanCount - 1 ? bottom : verticalSpace - verticalSpace * (row + 1) / spanCount;
        }
    }
}
