/*
 * Contributes at most one row to a RecyclerView: an empty-state view with a go-shopping button.
 * getItemCount returns 1 or 0 from the isVisible flag, which setVisible changes before refreshing.
 * onBindViewHolder hooks the button to the registered OnActionListener.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

/**
 * 空状态适配器，在购物车为空时显示
 */
public class EmptyStateAdapter extends RecyclerView.Adapter<EmptyStateAdapter.ViewHolder> {
    
    /**
     * May stay null; the click handler checks it before calling.
     */
    private OnActionListener listener;
    
    
    // 控制视图是否可见的标志
    private boolean isVisible = false;
    
    public interface OnActionListener {
        void onGoShoppingClick();
    }
    
    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }
    
    /**
     * 设置视图可见性
     * @param visible true: 显示视图, false: 隐藏视图
     */
    public void setVisible(boolean visible) {
        // Refreshes on every call, even when the flag does not change.
        this.isVisible = visible;
        // 触发RecyclerView刷新，通知item数量变化
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        // 根据isVisible决定是否显示该项
        return isVisible ? 1 : 0;
    }
    
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_empty_state, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        
        // The listener is read when the button is clicked, not when the row is bound, so a
        // listener registered after binding still receives clicks. Rebinding replaces the previous
        // click listener.
        holder.btnGoShopping.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoShoppingClick();
            }
        });
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgEmpty;
        TextView tvMessage;
        Button btnGoShopping;
        
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image and message keep the content from item_empty_state, because bind changes
            // only the button.
            imgEmpty = itemView.findViewById(R.id.img_empty);
            tvMessage = itemView.findViewById(R.id.tv_empty_message);
            btnGoShopping = itemView.findViewById(R.id.btn_go_shopping);
        }
    }
}
