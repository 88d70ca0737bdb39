/*
 * Fills the rows of the discount-details list from a list of Good items, one row per item. setData
 * stores the goods together with a list of row positions and refreshes the whole list.
 * onBindViewHolder then writes name, quantity, sale price and discount amount, and picks a
 * promotion caption from the type of the item's first label. The position list matters only for
 * REDUCE_PACKAGE items, where it decides whether the reduce row shows. The ViewHolder's view
 * fields are filled by ButterKnife.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.Good;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.util.List;

public class DiscountsDetailAdapter extends RecyclerView.Adapter<DiscountsDetailAdapter.ViewHolder> {

    /**
     * Null until setData is called; getItemCount then reports 0, so no row is bound before data
     * arrives.
     */
    private List<Good> data;
    private Context context;
    /**
     * Row positions at which a REDUCE_PACKAGE item shows its reduce row; onBindViewHolder compares
     * the bound adapter position against this list.
     */
    private List<Integer> size;

    public DiscountsDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Indices in size must refer to positions in data, since they are matched against the position
     * being bound.
     */
    public void setData(List<Good> data,List<Integer> size) {
        this.data = data;
        this.size = size;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscountsDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart_dialog_discounts_details, parent, false);
        return new DiscountsDetailAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountsDetailAdapter.ViewHolder holder, int position) {
        holder.goodNameTv.setText(data.get(position).getGoodsName());
        // Example: buy number 2, sale price 19.9 and discount 5 display as " X 2", "¥19.9" and
        // "-¥5".
        holder.number_tv.setText(String.format(" X %s",data.get(position).getBuyNum()));
        holder.price_tv.setText(String.format("¥%s",data.get(position).getSalePrice()));
        holder.sub_price_tv.setText(String.format("-¥%s",data.get(position).getDiscountAmount()));

        if (((LabelV2) data.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_SINGLE")){
            holder.active_tv.setText("单品满减");
            holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);
        } else if (((LabelV2) data.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_PACKAGE")){
            holder.active_tv.setText("多品满减");
            // Example: with size [0, 3] and package items at positions 0 and 1, only the row at 0
            // shows the reduce row.
            if (size.contains(position)){
                holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);
            } else {
                holder.mLinearLayout_reduce.setVisibility(View.GONE);
            }
        }else if (((LabelV2) data.get(position).getLabelList().get(0)).getLabelType().equals("GIFT_SINGLE")){
            holder.active_tv.setText("单品满赠");
            holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);

        }else if (((LabelV2) data.get(position).getLabelList().get(0)).getLabelType().equals("GIFT_PACKAGE")){
            holder.active_tv.setText("多品满赠");

        }

    }

    /**
     * The fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.goods_name_tv)
        TextView goodNameTv;

        @BindView(R.id.number_tv)
        TextView number_tv;

        @BindView(R.id.price_tv)
        TextView price_tv;

        @BindView(R.id.sub_price_tv)
        TextView sub_price_tv;

        @BindView(R.id.mLinearLayout_baes)
        LinearLayout mLinearLayout_baes;

        @BindView(R.id.mLinearLayout_reduce)
        LinearLayout mLinearLayout_reduce;

        @BindView(R.id.active_tv)
        TextView active_tv;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
