// Stand-in for TreeRecyclerView's SwipeItem: a row with a menu revealed by dragging it sideways.
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.widget.swipe.SwipeItemMangerInterface;
import com.baozi.treerecyclerview.widget.swipe.SwipeLayout;

public interface SwipeItem {
    SwipeLayout.DragEdge getDragEdge();

    /** Layout of the menu behind the row. */
    int getSwipeLayoutId();

    void onBindSwipeView(ViewHolder holder, int position, SwipeItemMangerInterface swipeManger);

    /** The menu was dragged fully open. */
    void openCallback();
}
