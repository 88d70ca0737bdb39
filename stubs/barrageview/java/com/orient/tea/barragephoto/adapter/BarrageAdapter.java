// Stand-in for BarrageView's BarrageAdapter: makes one floating view per data item.
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import com.orient.tea.barragephoto.ui.BarrageView;
import java.util.List;

public abstract class BarrageAdapter<T> {
    private final Context mContext;
    private BarrageView mBarrageView;

    /** listener: item click callback; clicks are not delivered by this stand-in. */
    public BarrageAdapter(Object listener, Context context) { mContext = context; }

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    /** Layout of the item's view; also used as its view type. */
    public abstract int getItemLayout(T t);

    /** Sends the items across the barrage, one every Options interval. */
    public void addList(List<T> list) {
        if (list == null || mBarrageView == null) return;
        for (T item : list) mBarrageView.enqueue(() -> createView(item));
    }

    /** Called by BarrageView.setAdapter. */
    public void attach(BarrageView view) { mBarrageView = view; }

    private View createView(T item) {
        int layout = getItemLayout(item);
        View root = LayoutInflater.from(mContext).inflate(layout, mBarrageView, false);
        onCreateViewHolder(root, layout).onBind(item);
        return root;
    }

    public abstract static class BarrageViewHolder<T> {
        protected final View itemView;

        public BarrageViewHolder(View itemView) { this.itemView = itemView; }

        protected abstract void onBind(T data);
    }
}
