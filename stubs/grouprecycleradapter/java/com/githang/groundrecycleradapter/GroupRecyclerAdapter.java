// Stand-in for GroupRecyclerAdapter: a two-level list, each group a title row followed by its child rows.
package com.githang.groundrecycleradapter;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class GroupRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 1, TYPE_CHILD = 2;
    private final List<G> mGroups;

    /** The list is kept, not copied. */
    public GroupRecyclerAdapter(List<G> groups) { mGroups = groups; }

    protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    protected abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    protected abstract int getChildCount(G group);

    /** {group, child} for an adapter position; child is -1 on a title row. */
    private int[] locate(int position) {
        for (int g = 0; g < mGroups.size(); g++) {
            int rows = 1 + getChildCount(mGroups.get(g));
            if (position < rows) return new int[]{g, position - 1};
            position -= rows;
        }
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    @Override
    public int getItemCount() {
        int n = 0;
        if (mGroups != null) for (G g : mGroups) n += 1 + getChildCount(g);
        return n;
    }

    @Override
    public int getItemViewType(int position) { return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD; }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) onBindGroupViewHolder((GVH) holder, at[0]);
        else onBindChildViewHolder((CVH) holder, at[0], at[1]);
    }
}
