// Stand-in for flowlayout-lib's TagFlowLayout: a FlowLayout of adapter tags that toggle selected on tap.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mAdapter;
    private final Set<Integer> mSelected = new TreeSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) { this(context, null); }

    public TagFlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() { return mAdapter; }

    public void setOnTagClickListener(OnTagClickListener listener) { mOnTagClickListener = listener; }

    public void setOnSelectListener(OnSelectListener listener) { mOnSelectListener = listener; }

    private void changeAdapter() {
        removeAllViews();
        mSelected.clear();
        // Each tag view is added directly as the child at its own position, where the library
        // wraps each one in a TagView.
        for (int i = 0; i < mAdapter.getCount(); i++) addView(tagView(mAdapter, i));
        for (int p : mAdapter.getPreCheckedList()) if (p >= 0 && p < getChildCount()) setChecked(p, true);
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        View v = adapter.getView(this, position, adapter.getItem(position));
        // A tap toggles its tag with no cap on how many stay selected, where the library's
        // TagFlowLayout can limit the count with max_select.
        v.setOnClickListener(tag -> {
            setChecked(position, !mSelected.contains(position));
            if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelected));
            if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(tag, position, this);
        });
        return v;
    }

    private void setChecked(int position, boolean checked) {
        View v = getChildAt(position);
        v.setSelected(checked);
        if (checked) {
            mSelected.add(position);
            mAdapter.onSelected(position, v);
        } else {
            mSelected.remove(position);
            mAdapter.unSelected(position, v);
        }
    }
}
