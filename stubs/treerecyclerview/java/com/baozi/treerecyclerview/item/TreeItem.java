// Stand-in for TreeRecyclerView's TreeItem: one row, with its data, layout and binding.
package com.baozi.treerecyclerview.item;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import com.baozi.treerecyclerview.base.ViewHolder;

public abstract class TreeItem<D> {
    protected D data;

    /** Set by ItemHelperFactory when the item is made. */
    public void setData(D data) { this.data = data; }

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder);

    /** A tap on the row. */
    public void onClick(ViewHolder holder) {}

    /** Space around the row, as an ItemDecoration would give it. */
    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams layoutParams, int position) {}
}
