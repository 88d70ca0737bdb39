// Stand-in for TreeRecyclerView's SwipeItemMangerInterface: control over the open swipe rows.
package com.baozi.treerecyclerview.widget.swipe;

public interface SwipeItemMangerInterface {
    void closeAllItems();
}
