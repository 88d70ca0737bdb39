/*
 * Shows one row per cart entry in a discount-detail list, with name, quantity, sale price,
 * discount amount and a promotion label. Callers pass the entries and a list of row positions
 * together through setData, which replaces both and redraws every row. onBindViewHolder reads each
 * entry's first label type to pick the label text. For multi-item reductions it checks the
 * position list to decide whether the reduction layout appears.
 */
package cn.com.belrofen.dwcheck.order.adapter;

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
import cn.com.belrofen.dw_check.bean.vo.ConfirmOrderResult;

import java.util.List;

public class OrderDiscountsDetailAdapter extends RecyclerView.Adapter<OrderDiscountsDetailAdapter.ViewHolder> {

    private Context context;

    private List<ConfirmOrderResult.CartList> data;

    /**
     * Row positions, not counts, at which a REDUCE_PACKAGE row shows its reduction layout; it is
     * read for no other label type.
     */
    private List<Integer> size;

    public OrderDiscountsDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both lists are kept by reference, not copied, and notifyDataSetChanged rebinds every row.
     */
    public void setData(List<ConfirmOrderResult.CartList> data, List<Integer> size) {
        this.data = data;
        this.size = size;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderDiscountsDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_dialog_discounts_details, parent, false);
        return new OrderDiscountsDetailAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Before setData runs, the list is null and the adapter reports no rows, so
        // onBindViewHolder is not reached with a null list.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDiscountsDetailAdapter.ViewHolder holder, int position) {
        holder.goodNameTv.setText(data.get(position).getGoodsName());
        holder.number_tv.setText(data.get(position).getCartNum());
        // Amounts are shown exactly as the entry returns them, only prefixed, e.g. a discount of
        // 5.00 displays as -¥5.00.
        holder.price_tv.setText("¥"+data.get(position).getSalePrice());
        holder.sub_price_tv.setText("-¥"+data.get(position).getDiscountAmount());
            // Only the first label decides the row's activity text, so the entry needs a non-empty
            // label list with a non-null type.
            if (data.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE")){
                holder.active_tv.setText("单品满减");
                holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);
            } else if (data.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) {
                holder.active_tv.setText("多品满减");
                // The int position is boxed for the lookup, e.g. row 3 shows the reduction layout
                // only if the value 3 appears in size.
                if (size.contains(position)) {
                    holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);
                } else {
                    holder.mLinearLayout_reduce.setVisibility(View.GONE);
                }
            }else if(data.get(position).getLabelList().get(0).getLabelType().equals("GIFT_SINGLE")) {
                holder.active_tv.setText("单品满赠");
                holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);
            }else if(data.get(position).getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")){
                holder.active_tv.setText("多品满赠");
            }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
