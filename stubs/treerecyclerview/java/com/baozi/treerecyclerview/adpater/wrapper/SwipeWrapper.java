// Stand-in for TreeRecyclerView's SwipeWrapper: wraps SwipeItem rows of a TreeRecyclerAdapter in a SwipeLayout.
package com.baozi.treerecyclerview.adpater.wrapper;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.SwipeItem;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.widget.swipe.SwipeItemMangerInterface;
import com.baozi.treerecyclerview.widget.swipe.SwipeLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Passes the row count, binding and item offsets through to the wrapped adapter, and builds a
 * SwipeLayout holding the row and its menu for items that are SwipeItems. getItemViewType must run
 * before onCreateViewHolder, because it records each row layout's menu layout in mSwipeLayouts.
 * Opening one row closes every other open row, and rebinding a row closes it. getDragEdge is never
 * read, so menus always sit on the right.
 */
public class SwipeWrapper<A extends TreeRecyclerAdapter> extends RecyclerView.Adapter<ViewHolder> implements SwipeItemMangerInterface {
    private final A mAdapter;
    private final SparseIntArray mSwipeLayouts = new SparseIntArray(); // row layout -> menu layout
    private final List<SwipeLayout> mOpen = new ArrayList<>();

    public SwipeWrapper(A adapter) {
        mAdapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { notifyDataSetChanged(); }
        });
    }

    public TreeRecyclerAdapter.ItemManager getItemManager() { return mAdapter.getItemManager(); }

    @Override public int getItemCount() { return mAdapter.getItemCount(); }

    @Override
    public int getItemViewType(int position) {
        TreeItem item = mAdapter.getItem(position);
        int type = item.getLayoutId();
        if (item instanceof SwipeItem) mSwipeLayouts.put(type, ((SwipeItem) item).getSwipeLayoutId());
        return type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int menuRes = mSwipeLayouts.get(viewType, 0);
        if (menuRes == 0) return mAdapter.onCreateViewHolder(parent, viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SwipeLayout layout = new SwipeLayout(parent.getContext());
        View content = inflater.inflate(viewType, layout, false);
        View menu = inflater.inflate(menuRes, layout, false);
        ViewHolder holder = new ViewHolder(layout);
        layout.setViews(content, menu, () -> {
            closeAllItems();
            mOpen.add(layout);
            int p = holder.getBindingAdapterPosition();
            if (p >= 0 && mAdapter.getItem(p) instanceof SwipeItem) ((SwipeItem) mAdapter.getItem(p)).openCallback();
        });
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, content.getLayoutParams().height));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mAdapter.onBindViewHolder(holder, position);
        TreeItem item = mAdapter.getItem(position);
        if (item instanceof SwipeItem && holder.itemView instanceof SwipeLayout) {
            SwipeLayout layout = (SwipeLayout) holder.itemView;
            layout.setSwipeEnabled(true);
            layout.close();
            mOpen.remove(layout);
            ((SwipeItem) item).onBindSwipeView(holder, position, this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) { mAdapter.addOffsets(rv, this); }

    @Override
    public void closeAllItems() {
        for (SwipeLayout l : new ArrayList<>(mOpen)) l.close();
        mOpen.clear();
    }
}
