// Stand-in for SegmentedControlView: a row of equal segments, one selected; a tap selects and reports it.
package com.dld.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class SegmentedControlView extends LinearLayout {
    private final List<SegmentedControlItem> mItems = new ArrayList<>();
    private int mSelected;
    private OnSegItemClickListener mListener;

    public interface OnSegItemClickListener {
        void onItemClick(SegmentedControlItem item, int position);
    }

    public SegmentedControlView(Context context) { this(context, null); }

    public SegmentedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<SegmentedControlItem> items) {
        for (SegmentedControlItem item : items) {
            final int position = mItems.size();
            mItems.add(item);
            TextView tv = new TextView(getContext());
            tv.setText(item.getName());
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                setSelectedItem(position);
                if (mListener != null) mListener.onItemClick(item, position);
            });
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSelectedItem(mSelected);
    }

    /** Selects without reporting to the listener. */
    public void setSelectedItem(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setSelected(i == position);
            tv.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
            tv.setBackgroundColor(i == position ? Color.DKGRAY : Color.TRANSPARENT);
        }
    }

    public void setOnSegItemClickListener(OnSegItemClickListener listener) { mListener = listener; }
}
