// Stand-in for TreeRecyclerView's TreeItemGroup: a row whose children are made from its data.
package com.baozi.treerecyclerview.item;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeItemGroup<D> extends TreeItem<D> {
    private List<TreeItem> mChild = new ArrayList<>();

    @Override
    public void setData(D data) {
        super.setData(data);
        List<TreeItem> child = initChild(data);
        mChild = child != null ? child : new ArrayList<>();
    }

    protected abstract List<TreeItem> initChild(D data);

    /** Children in display order (used by the adapter to lay the tree out). */
    public List<TreeItem> getChild() { return mChild; }
}
