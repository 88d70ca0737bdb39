/*
 * List adapter that always shows one footer row after the data items, and the footer's text and
 * visibility follow a state code. Items live in mItems, and the footer's position always equals
 * mItems.size(). Subclasses create and bind the item rows. The base class builds the footer
 * TextView itself and rebinds it from mState whenever that row is notified. The item click
 * listener is looked up when the click happens, so it can be set or replaced after binding.
 */
package cn.com.belrofen.dw_check.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带加载更多底栏的列表适配器：最后一行是显示加载状态的底栏，状态由 setState 设置。
 * 子类实现条目的 ViewHolder 创建和绑定。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * State codes passed to setState. stateText gives NO_MORE, INVALID_NETWORK and LOAD_ERROR
     * their own text, and REFRESHING, LOADING and LOAD_MORE share one loading text.
     */
    public static final int STATE_NO_MORE = 1;
    public static final int STATE_LOAD_MORE = 2;
    public static final int STATE_INVALID_NETWORK = 3;
    public static final int STATE_HIDE = 5;
    public static final int STATE_REFRESHING = 6;
    public static final int STATE_LOAD_ERROR = 7;
    public static final int STATE_LOADING = 8;

    /**
     * Marks the footer. Every data row reports type 0 unless a subclass overrides getItemViewType.
     */
    private static final int VIEW_TYPE_FOOTER = -1;

    protected final Context mContext;
    protected final List<T> mItems = new ArrayList<>();
    /**
     * A new adapter starts hidden, so no footer shows until setState is called.
     */
    private int mState = STATE_HIDE;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @param isUpdate 是否立即刷新底栏
     */
    public void setState(int state, boolean isUpdate) {
        this.mState = state;
        if (isUpdate) {
            // The last position is always the footer: with 3 items it is position 3, so only that
            // row is rebound.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void addAll(List<T> items) {
        // Null is ignored. An empty list notifies a zero-length insert.
        if (items != null) {
            // The old size is taken before adding: 5 items plus 3 notifies positions 5 to 7 as
            // inserted, and the footer moves from 5 to 8.
            int start = mItems.size();
            mItems.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    public void clear() {
        mItems.clear();
        // No separate footer update is needed, because notifyDataSetChanged rebinds every row,
        // including the footer.
        setState(STATE_HIDE, false);
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public int getItemCount() {
        // The extra row is the footer, so even an empty list has a count of 1.
        return mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mItems.size() ? VIEW_TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            // 12 dp converted to pixels: at density 2.0 this gives 24 px of padding above and
            // below.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.parseColor("#999999"));
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            TextView footer = (TextView) holder.itemView;
            // Any code other than STATE_HIDE shows the footer; an unknown code shows it with empty
            // text.
            footer.setVisibility(mState == STATE_HIDE ? ViewGroup.GONE : ViewGroup.VISIBLE);
            footer.setText(stateText(mState));
            return;
        }
        // The footer case has already returned, so the position is a valid index into mItems.
        onBindDefaultViewHolder(holder, mItems.get(position), position);
        // The listener is set again on each bind and checked only when a click happens.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time so it stays right after inserts or removals.
                // It can be RecyclerView.NO_POSITION while a layout is pending. getItemId returns
                // NO_ID unless a subclass overrides it.
                int pos = holder.getBindingAdapterPosition();
                onItemClickListener.onItemClick(pos, getItemId(pos));
            }
        });
    }

    private static String stateText(int state) {
        switch (state) {
            case STATE_NO_MORE:
                return "没有更多数据了";
            case STATE_INVALID_NETWORK:
                return "网络连接失败";
            case STATE_LOAD_ERROR:
                return "加载失败";
            case STATE_REFRESHING:
            case STATE_LOADING:
            case STATE_LOAD_MORE:
                return "正在加载…";
            // Covers STATE_HIDE and any unknown code.
            default:
                return "";
        }
    }
}
