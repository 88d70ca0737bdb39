// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): a RecyclerView adapter over a
// list that inflates rows from a layout id, binds them in convert(), and can show an empty view and a footer.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int FOOTER_VIEW = 0x00000333, EMPTY_VIEW = 0x00000555;

    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter adapter, View view, int position); }
    public interface OnItemChildClickListener { void onItemChildClick(BaseQuickAdapter adapter, View view, int position); }

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    protected Context mContext;
    private RecyclerView mRecyclerView;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;
    private FrameLayout mEmptyLayout;
    private LinearLayout mFooterLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) mLayoutResId = layoutResId;
    }
    public BaseQuickAdapter(List<T> data) { this(0, data); }
    public BaseQuickAdapter(int layoutResId) { this(layoutResId, null); }

    protected abstract void convert(K helper, T item);

    // ---- data
    public List<T> getData() { return mData; }
    public T getItem(int position) { return position >= 0 && position < mData.size() ? mData.get(position) : null; }
    public void setNewData(List<T> data) { mData = data == null ? new ArrayList<>() : data; notifyDataSetChanged(); }
    /**
     * This and the other addData overloads refresh the whole list with notifyDataSetChanged. BRVAH
     * 2.x instead notifies only the inserted range, so no insert animations run here.
     */
    public void addData(T item) { mData.add(item); notifyDataSetChanged(); }
    public void addData(int position, T item) { mData.add(position, item); notifyDataSetChanged(); }
    public void addData(Collection<? extends T> items) { mData.addAll(items); notifyDataSetChanged(); }
    public void addData(int position, Collection<? extends T> items) { mData.addAll(position, items); notifyDataSetChanged(); }
    public void setData(int index, T item) { mData.set(index, item); notifyItemChanged(index); }
    /**
     * Refreshes the whole list. BRVAH 2.x calls notifyItemRemoved and then notifyItemRangeChanged
     * for the rows after it, so this stub shows no remove animation.
     */
    public void remove(int position) { mData.remove(position); notifyDataSetChanged(); }

    // ---- empty view and footer
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp != null) mEmptyLayout.getLayoutParams().width = lp.width;
        if (lp != null) mEmptyLayout.getLayoutParams().height = lp.height;
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public void setEmptyView(int layoutResId) { setEmptyView(layoutResId, mRecyclerView); }
    public void bindToRecyclerView(RecyclerView recyclerView) { mRecyclerView = recyclerView; recyclerView.setAdapter(this); }
    public int setFooterView(View footer) { return setFooterView(footer, 0, LinearLayout.VERTICAL); }
    /** No header rows here: the empty view already shows alone. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) { }

    /** Adds a footer view at index (or at the end if out of range) of the footer row. */
    public int addFooterView(View footer, int index, int orientation) { return footer(footer, index, orientation, false); }
    /** Puts a footer view in place of the one at index (or at the end if out of range). */
    public int setFooterView(View footer, int index, int orientation) { return footer(footer, index, orientation, true); }

    private int footer(View footer, int index, int orientation, boolean replace) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(orientation);
            boolean v = orientation == LinearLayout.VERTICAL;
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(v ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    v ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        detach(footer);
        int n = mFooterLayout.getChildCount();
        if (index < 0 || index > n || (replace && index == n)) index = n;
        else if (replace) mFooterLayout.removeViewAt(index);
        mFooterLayout.addView(footer, index);
        notifyDataSetChanged();
        return index;
    }

    private static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    private boolean showsEmpty() { return mEmptyLayout != null && mData.isEmpty(); }
    private int footerCount() { return mFooterLayout != null && mFooterLayout.getChildCount() > 0 ? 1 : 0; }

    // ---- listeners
    public void setOnItemClickListener(OnItemClickListener listener) { mOnItemClickListener = listener; }
    public final OnItemClickListener getOnItemClickListener() { return mOnItemClickListener; }
    public void setOnItemChildClickListener(OnItemChildClickListener listener) { mOnItemChildClickListener = listener; }
    public final OnItemChildClickListener getOnItemChildClickListener() { return mOnItemChildClickListener; }

    // ---- RecyclerView.Adapter
    @Override public int getItemCount() { return showsEmpty() ? 1 : mData.size() + footerCount(); }

    @Override public int getItemViewType(int position) {
        if (showsEmpty()) return EMPTY_VIEW;
        return position < mData.size() ? getDefItemViewType(position) : FOOTER_VIEW;
    }

    protected int getDefItemViewType(int position) { return super.getItemViewType(position); }

    @Override public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) return createBaseViewHolder(mEmptyLayout);
        if (viewType == FOOTER_VIEW) return createBaseViewHolder(mFooterLayout);
        K holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) mOnItemClickListener.onItemClick(this, v, pos);
        });
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @Override public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == EMPTY_VIEW || type == FOOTER_VIEW) return;
        convert(holder, mData.get(position));
    }

    /** Makes a K (the subclass' own holder class when it names one, inner classes included) around a row view. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        detach(view);
        Class<?> k = holderClass();
        BaseViewHolder holder;
        try {
            if (k == null || k == BaseViewHolder.class) {
                holder = new BaseViewHolder(view);
            } else if (k.isMemberClass() && !Modifier.isStatic(k.getModifiers())) {
                Constructor<?> c = k.getDeclaredConstructor(k.getEnclosingClass(), View.class);
                c.setAccessible(true);
                holder = (BaseViewHolder) c.newInstance(this, view);
            } else {
                Constructor<?> c = k.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                holder = (BaseViewHolder) c.newInstance(view);
            }
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new IllegalStateException("cannot create view holder " + k, e);
        }
        holder.adapter = this;
        return (K) holder;
    }

    /** The class given for K by the subclass chain. */
    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                Class<?> raw = a instanceof Class ? (Class<?>) a
                        : a instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) a).getRawType() : null;
                if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) return raw;
            }
        }
        return null;
    }
}
