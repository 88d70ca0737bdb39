// Stand-in for TreeRecyclerView's TreeRecyclerType: how groups show their children.
package com.baozi.treerecyclerview.adpater;

public enum TreeRecyclerType {
    /** Every group is expanded: each item is followed by all of its children. */
    SHOW_ALL
}
