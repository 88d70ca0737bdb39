// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): rows whose layout depends on
// the item's type (MultiItemEntity.getItemType, registered with addItemType).
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) { super(data); }

    protected void addItemType(int type, int layoutResId) { mLayouts.put(type, layoutResId); }

    /**
     * A null item throws a NullPointerException here, whereas BRVAH 2.x returns a default view
     * type for a null item.
     */
    @Override protected int getDefItemViewType(int position) { return mData.get(position).getItemType(); }

    @Override protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(mLayouts.get(viewType), parent, false));
    }
}
