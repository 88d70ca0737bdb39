/*
 * Flattens a list of groups into RecyclerView rows: each group takes a title row, one row per
 * child as reported by the subclass's getChildCount, and a bottom row. updateItemCount caches the
 * total row count. getGroupChildPosition and getItemType walk the groups to map a flat position
 * back to a group with a child index or row kind. onCreateViewHolder and onBindViewHolder use that
 * mapping to choose which abstract hook to call. The group list has to be changed through add or
 * update so that the cached count and the change notifications stay in step.
 */
package cn.com.belrofen.dwcheck.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.githang.groundrecycleradapter.OnChildClickListener;
import com.githang.groundrecycleradapter.OnGroupClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * GVH, CVH and BVH are the holder types for title, child and bottom rows; because the base is the
 * raw Adapter, holders arrive untyped and are cast in onBindViewHolder.
 */
public abstract class GroupRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder,BVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_BOTTOM = 3;
    /**
     * Cached row count written only by updateItemCount, so it goes stale if groups or their child
     * counts change without add or update.
     */
    private int mItemCount;
    private List<G> mGroups;
    private OnGroupClickListener mOnGroupClickListener;
    private OnChildClickListener mOnChildClickListener;

    /**
     * Value of Position.child that marks a title row, while INVALID_POSITION_BOTTOM marks a bottom
     * row.
     */
    public static final int INVALID_POSITION = -1;
    public static final int INVALID_POSITION_BOTTOM = -2;

    public OnGroupClickListener getOnGroupClickListener() {
        return mOnGroupClickListener;
    }

    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
        mOnGroupClickListener = onGroupClickListener;
    }

    public OnChildClickListener getOnChildClickListener() {
        return mOnChildClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        mOnChildClickListener = onChildClickListener;
    }

    public GroupRecyclerAdapter(List<G> groups) {
        // A null list becomes an empty one; otherwise the passed list itself is kept, so add and
        // update also modify the caller's list.
        mGroups = groups == null ? new ArrayList<G>() : groups;
        updateItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            final GVH viewHolder = onCreateGroupViewHolder(parent);
            // The listener is checked when the holder is created, so a listener set later is not
            // attached to holders that already exist.
            if (mOnGroupClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The field is read again at click time, so clearing the listener
                        // afterwards stops the callback.
                        OnGroupClickListener onGroupClickListener = mOnGroupClickListener;
                        if (onGroupClickListener != null) {
                            // getAdapterPosition gives the row's position at click time, so the
                            // group is worked out from the row's current place in the list.
                            int position = viewHolder.getAdapterPosition();
                            int groupPosition = getGroupChildPosition(position).group;
                            onGroupClickListener.onGroupItemClick(v, groupPosition);
                        }
                    }
                });
            }
            return viewHolder;
        } else if (viewType == TYPE_CHILD) {
            final CVH viewHolder = onCreateChildViewHolder(parent);
            if (mOnChildClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnChildClickListener onChildClickListener = mOnChildClickListener;
                        if (onChildClickListener != null) {
                            int position = viewHolder.getAdapterPosition();
                            Position groupChildPosition = getGroupChildPosition(position);
                            onChildClickListener.onChildClick(v, groupChildPosition.group,
                                    groupChildPosition.child);
                        }
                    }
                });
            }
            return viewHolder;
        }

        // Any view type other than group or child is built as a bottom row.
        final BVH viewHolder = onCreateBottomViewHolder(parent);
        // Bottom rows report clicks to the child listener with child set to
        // INVALID_POSITION_BOTTOM, so listeners must tell these apart from real child indices.
        if (mOnChildClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnChildClickListener onChildClickListener = mOnChildClickListener;
                    if (onChildClickListener != null) {
                        int position = viewHolder.getAdapterPosition();
                        Position groupChildPosition = getGroupChildPosition(position);
                        onChildClickListener.onChildClick(v, groupChildPosition.group,
                                groupChildPosition.child);
                    }
                }
            });
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Position groupChildPosition = getGroupChildPosition(position);
        // The casts rely on getGroupChildPosition and getItemType agreeing on the row layout, so
        // each holder reaches the matching bind hook.
        if (groupChildPosition.child == INVALID_POSITION) {
            onBindGroupViewHolder((GVH) holder, groupChildPosition.group);
        } else if (groupChildPosition.child == INVALID_POSITION_BOTTOM) {
            onCreateBottomViewHolder((BVH) holder, groupChildPosition.group);
        } else {
            onBindChildViewHolder((CVH) holder, groupChildPosition.group, groupChildPosition.child);
        }
    }

    /**
     * Example with groups of 2 and 0 children, giving rows 0 title, 1-2 children, 3 bottom, 4
     * title, 5 bottom: for position 4, group 0 raises count to 1 and gives child 3, which is
     * neither below nor equal to 2, so count becomes 4 and group 1; in group 1 the position equals
     * count, so the result is group 1, child -1.
     */
    public Position getGroupChildPosition(int position) {
        int count = 0;
        Position result = new Position();
        for (G group : mGroups) {
            if (position == count) {
                result.child = INVALID_POSITION;
                return result;
            }
            count++;
            final int childLen = getChildCount(group);
            // Offset from the group's first child row: 0 to childLen-1 is a child, childLen is the
            // bottom row, and anything larger belongs to a later group.
            result.child = position - count;
            if (result.child < childLen) {
                return result;
            } else if (result.child == childLen) {
                result.child = INVALID_POSITION_BOTTOM;
                return result;
            }
            // Together with the earlier count++, each group spans childLen + 2 rows, matching
            // updateItemCount.
            count += childLen + 1;
            result.group++;
        }

        // A position past the last row drops out of the loop with group equal to the group count.
        return result;
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The four row kinds map to three view types; first and later children share TYPE_CHILD.
        if (getItemType(position) == ItemType.GROUP_TITLE) {
            return TYPE_GROUP;
        }else if (getItemType(position) == ItemType.GROUP_BOTTOM) {
            return TYPE_BOTTOM;
        } else if (getItemType(position) == ItemType.FIRST_CHILD || getItemType(position) == ItemType.NOT_FIRST_CHILD) {
            return TYPE_CHILD;
        } else if (getItemType(position) == ItemType.GROUP_TITLE) {
            return TYPE_GROUP;
        } else
        return TYPE_CHILD;
    }

    private void updateItemCount() {
        int count = 0;
        for (G group : mGroups) {
            // For groups with 2 and 0 children the total is 4 + 2 = 6.
            count += 2 + getChildCount(group) ;   //标题行和底部行各占一行

        }

        mItemCount = count;
    }

    public int getGroupCount() {
        return mGroups.size();
    }

    public void add(List<G> groups) {
        // The old count is taken before adding, so the inserted range covers only the new rows: 6
        // rows plus one group with 1 child notifies positions 6 to 8 (start 6, count 3).
        int startPosition = getItemCount();
        addGroups(groups);
        updateItemCount();
        notifyItemRangeInserted(startPosition, mItemCount - startPosition);
    }

    public void update(List<G> groups) {
        // Replacing every group shifts all positions, so a full refresh is sent instead of a
        // ranged one.
        mGroups.clear();
        addGroups(groups);
        updateItemCount();
        notifyDataSetChanged();
    }

    private void addGroups(List<G> groups) {
        if (groups != null) {
            mGroups.addAll(groups);
        }
    }

    public G getGroup(int position) {
        return mGroups.get(position);
    }

    public ItemType getItemType(int position) {
        int count = 0;
        for (G group : mGroups) {
            if (position == count) {
                return ItemType.GROUP_TITLE;
            }

            // childLen here counts the children plus the bottom row.
            int childLen = getChildCount(group) + 1;
            count++;
            // For a group without children, childLen is 1, so the row after the title falls
            // through to GROUP_BOTTOM.
            if (position == count && childLen > 1) {
                return ItemType.FIRST_CHILD;
            }

            count += childLen;
            // Rows before count-1 are later children; the row at count-1 is the group's bottom
            // row.
            if (position < count - 1) {
                return ItemType.NOT_FIRST_CHILD;
            }else if (position < count){
                return ItemType.GROUP_BOTTOM;
            }
        }

        // Reached when the position is at or past the total row count, which includes every
        // position when there are no groups.
        throw new IllegalStateException("Could not find item type for item position " + position);
    }

    /**
     * Binds a bottom row; although it shares its name with the factory method below, this overload
     * receives an existing holder and the group index.
     */
    protected abstract void onCreateBottomViewHolder(BVH viewHolder, int groupPosition);

    protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract BVH onCreateBottomViewHolder(ViewGroup parent);

    /**
     * Called by updateItemCount, getGroupChildPosition and getItemType, so it must return the same
     * value for a group until add or update is called again.
     */
    protected abstract int getChildCount(G group);

    protected abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    protected abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    public enum ItemType {
        GROUP_TITLE,
        FIRST_CHILD,
        NOT_FIRST_CHILD,
        GROUP_BOTTOM
    }

    /**
     * Result of the position mapping; the defaults (group 0, child -1) read as the title of the
     * first group.
     */
    public static class Position {
        public int group;
        public int child = -1;
        public int group_bottom;

    }


}
