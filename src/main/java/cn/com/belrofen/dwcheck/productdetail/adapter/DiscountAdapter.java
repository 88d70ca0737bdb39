/*
 * Lists the discounts applied to a price, one row per DiscountInfo, showing its description and
 * its amount. setData replaces the list, and addData appends to the list already held. getData
 * returns that same list. Every change redraws all rows.
 */
package cn.com.belrofen.dwcheck.productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDiscount;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {
    private LayoutInflater mInflater;

    private final Context context;

    public DiscountAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Holds the caller's list by reference; null until setData, so getItemCount reports 0.
     */
    List<GoodsDiscount.DiscountInfo> childList;

    public void setData(List<GoodsDiscount.DiscountInfo> list) {
        childList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place into the list given to setData, so that list must already be set and
     * mutable, and the caller's list grows too.
     */
    public void addData(List<GoodsDiscount.DiscountInfo> list) {
        childList.addAll(list);
        notifyDataSetChanged();
    }

    public List<GoodsDiscount.DiscountInfo> getData() {
        return childList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.after_discount_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mDiscountDescTv.setText(childList.get(position).getDiscountDesc());
        // The amount is shown as a negative sum, e.g. "3.50" becomes "-¥3.50".
        holder.mDiscountPriceTv.setText("-¥" + childList.get(position).getDiscountAmount());

    }

    @Override
    public int getItemCount() {
        return childList == null ? 0 : childList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mDiscountPriceTv;
        TextView mDiscountDescTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mDiscountPriceTv = (TextView) itemView.findViewById(R.id.discount_price_tv);
            mDiscountDescTv = (TextView) itemView.findViewById(R.id.discount_desc_tv);
        }
    }
}
