/*
 * Spaces the items of a grid RecyclerView evenly. For each child it splits the gap between the
 * columns so that every column keeps the same width, and it adds a top gap to every row except the
 * first.
 */
package cn.com.belrofen.dwcheck.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    public SpacesItemDecoration(int space){
        this.space = space;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast is unchecked, so the parent must use a GridLayoutManager. The position modulo
        // spanCount is treated as the item's column.
        int spanCount=((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Example with space 30 and 3 spans: the columns get left/right offsets of 0/20, 10/10 and
        // 20/0. Each item loses 20, and neighbouring edges always sum to 30.
        int childViewPosition = parent.getChildAdapterPosition(view);

        // 设置左右间距
        // 左边间距
        outRect.left=(space*(childViewPosition%spanCount))/spanCount;
        // 右边间距
        outRect.right=space-(space*(childViewPosition%spanCount+1)/spanCount);

        // 设置顶部间距
        if(childViewPosition>=spanCount){
            // Positions below spanCount form the first row, so they get no top gap.
            outRect.top=space;
        }
    }
}
