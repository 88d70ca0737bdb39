// Stand-in for flowlayout-lib's TagAdapter: makes the tag views of a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPositions = new HashSet<>();
    private Runnable mOnChanged;

    public TagAdapter(List<T> datas) { mTagDatas = datas; }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** The tag became selected. */
    public void onSelected(int position, View view) {}

    /** The tag became unselected. */
    public void unSelected(int position, View view) {}

    /** Sets the selected tags and redraws the layout. */
    public void setSelectedList(int... poss) {
        mCheckedPositions.clear();
        for (int p : poss) mCheckedPositions.add(p);
        if (mOnChanged != null) mOnChanged.run();
    }

    int getCount() { return mTagDatas == null ? 0 : mTagDatas.size(); }

    T getItem(int position) { return mTagDatas.get(position); }

    Set<Integer> getPreCheckedList() { return mCheckedPositions; }

    void setOnDataChangedListener(Runnable onChanged) { mOnChanged = onChanged; }
}
