/*
 * Supplies zero or one header row for the invalid-goods section, depending on the isVisible flag.
 * Taps on the row's delete text are forwarded to an OnClearClickListener. setVisible refreshes
 * only when the flag actually changes, and the listener is looked up at tap time.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

/**
 * 失效商品标题适配器，用于显示失效商品区域的标题和清空按钮
 */
public class InvalidHeaderAdapter extends RecyclerView.Adapter<InvalidHeaderAdapter.ViewHolder> {
    private OnClearClickListener onClearClickListener;
    private boolean isVisible = false;
    
    public interface OnClearClickListener {
        void onClearClick();
    }
    
    public void setOnClearClickListener(OnClearClickListener listener) {
        this.onClearClickListener = listener;
    }
    
    public void setVisible(boolean visible) {
        // Example: calling setVisible(true) twice refreshes once, because the second call sees no
        // change and skips notifyDataSetChanged.
        if (this.isVisible != visible) {
            this.isVisible = visible;
            notifyDataSetChanged();
        }
    }
    
    @Override
    public int getItemCount() {
        return isVisible ? 1 : 0;
    }
    
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invalid_header, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 设置清空按钮点击事件
        holder.tvDelete.setOnClickListener(v -> {
            // Checked at click time, so a listener set after the row is bound still applies. With
            // no listener set, taps do nothing.
            if (onClearClickListener != null) {
                onClearClickListener.onClearClick();
            }
        });
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDelete;
        
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDelete = itemView.findViewById(R.id.mTextView_delete);
        }
    }
}
