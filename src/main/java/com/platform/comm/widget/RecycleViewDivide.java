/*
 * Decides per item, from its adapter position and the adapter's current count, whether to add the
 * gap. It draws nothing, so the gap shows whatever lies behind the items.
 */
package com.platform.comm.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A blank gap of dividerHeight px after every item but the last, below (VERTICAL) or to the right
 * (HORIZONTAL).
 */
public class RecycleViewDivide extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerHeight;

    public RecycleViewDivide(Context context, int orientation, int dividerHeight) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // No gap for the last item, for a view without a position, or when no adapter is attached.
        // With 5 items, positions 0 to 3 get it and 4 does not.
        if (position < 0 || adapter == null || position == adapter.getItemCount() - 1) return;
        // Any orientation value other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.bottom = dividerHeight;
        else outRect.right = dividerHeight;
    }
}
