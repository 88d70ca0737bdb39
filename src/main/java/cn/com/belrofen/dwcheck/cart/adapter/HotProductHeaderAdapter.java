/*
 * Shows a single header row above the hot-product section when made visible, and nothing
 * otherwise. getItemCount turns the isVisible flag into 0 or 1 rows.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

/**
 * 热销商品区域标题适配器
 */
public class HotProductHeaderAdapter extends RecyclerView.Adapter<HotProductHeaderAdapter.ViewHolder> {
    private OnMoreClickListener listener;
    /**
     * Starts false, so the header takes no space until setVisible(true) is called.
     */
    private boolean isVisible = false;
    
    public interface OnMoreClickListener {
        void onMoreClick();
    }
    
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.listener = listener;
    }
    
    public void setVisible(boolean visible) {
        this.isVisible = visible;
        // Notifies on every call, including calls that leave the flag unchanged.
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return isVisible ? 1 : 0;
    }
    
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hot_product_header, parent, false);
        return new ViewHolder(view);
    }
    
    /**
     * Nothing to bind; the header's content comes entirely from item_hot_product_header.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
