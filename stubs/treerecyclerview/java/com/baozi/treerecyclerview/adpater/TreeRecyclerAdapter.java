// Stand-in for TreeRecyclerView's TreeRecyclerAdapter: shows a tree of TreeItems as a flat list.
package com.baozi.treerecyclerview.adpater;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tree flattened in mItems, each group followed by all of its children at every depth,
 * and uses each item's layout id as its view type. ItemManager.replaceAllItem is the only way rows
 * change, and it redraws all of them. This stub ignores the TreeRecyclerType argument and offers
 * no collapsing. A row listens for taps only if its item overrides onClick.
 */
public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<TreeItem> mItems = new ArrayList<>(); // flattened, groups before their children
    private final ItemManager mItemManager = new ItemManager();

    public TreeRecyclerAdapter(TreeRecyclerType type) {}

    public ItemManager getItemManager() { return mItemManager; }

    public TreeItem getItem(int position) { return mItems.get(position); }

    @Override public int getItemCount() { return mItems.size(); }

    @Override public int getItemViewType(int position) { return mItems.get(position).getLayoutId(); }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TreeItem item = mItems.get(position);
        item.onBindViewHolder(holder);
        boolean taps; // only a row whose item answers a tap listens for one
        try { taps = item.getClass().getMethod("onClick", ViewHolder.class).getDeclaringClass() != TreeItem.class; } catch (NoSuchMethodException e) { taps = false; }
        holder.itemView.setOnClickListener(!taps ? null : v -> {
            int p = holder.getBindingAdapterPosition();
            if (p >= 0 && p < mItems.size()) mItems.get(p).onClick(holder);
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) { addOffsets(rv, this); }

    /** Lets each item give its own row offsets; binding is the adapter that binds the rows. */
    public void addOffsets(RecyclerView rv, RecyclerView.Adapter<?> binding) {
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.ViewHolder h = parent.getChildViewHolder(view);
                int p = h.getBindingAdapter() == binding ? h.getBindingAdapterPosition() : -1;
                if (p >= 0 && p < mItems.size()) {
                    mItems.get(p).getItemOffsets(outRect, (RecyclerView.LayoutParams) view.getLayoutParams(), p);
                }
            }
        });
    }

    private void flatten(List<TreeItem> items) {
        for (TreeItem item : items) {
            mItems.add(item);
            if (item instanceof TreeItemGroup) flatten(((TreeItemGroup<?>) item).getChild());
        }
    }

    public class ItemManager {
        public void replaceAllItem(List<TreeItem> items) {
            mItems.clear();
            if (items != null) flatten(items);
            notifyDataSetChanged();
        }
    }
}
