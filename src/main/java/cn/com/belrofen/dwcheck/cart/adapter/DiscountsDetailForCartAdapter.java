/*
 * Fills discount-detail rows from GoodNewBean entries, reading goods fields from each entry's
 * goods object and the quantity from the entry itself. Either setData overload swaps in a new list
 * and refreshes everything. onBindViewHolder blanks the row when an entry has no goods object.
 * Otherwise it writes name, quantity, price and discount, chooses a promotion caption from the
 * first label's type, and shows the reduce row whenever a discount amount is present. Unlike the
 * other discount adapter, visibility here depends on the discount amount rather than on the label
 * type.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.util.List;

public class DiscountsDetailForCartAdapter extends RecyclerView.Adapter<DiscountsDetailForCartAdapter.ViewHolder> {

    private List<GoodNewBean> data;
    private Context context;
    private int size;

    public DiscountsDetailForCartAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<GoodNewBean> data,int size) {
        this.data = data;
        this.size = size;
        notifyDataSetChanged();
    }

    /**
     * Keeps whatever size was set before.
     */
    public void setData(List<GoodNewBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscountsDetailForCartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart_dialog_discounts_details, parent, false);
        return new DiscountsDetailForCartAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountsDetailForCartAdapter.ViewHolder holder, int position) {

        // A row without goods data clears the holder's texts and hides the reduce row.
        if (data.get(position).getGoodsVo()==null){
            // Holders are recycled, so every text is reset here; otherwise this row would keep the
            // previous item's values.
            holder.goodNameTv.setText("");
            holder.number_tv.setText("");
            holder.price_tv.setText("");
            holder.sub_price_tv.setText("");
            holder.active_tv.setText("");
            holder.mLinearLayout_reduce.setVisibility(View.GONE);
            return;
        }
        holder.goodNameTv.setText(String.format("%s", data.get(position).getGoodsVo().getGoodsName()));
        // Example: cart number 3 shows as "X3", price 19.9 as "¥19.9" and discount 5 as "-¥5".
        holder.number_tv.setText(String.format("X%s", data.get(position).getCartNum()));
        holder.price_tv.setText(String.format("¥%s", data.get(position).getGoodsVo().getSalePrice()));
        holder.sub_price_tv.setText(String.format("-¥%s", data.get(position).getGoodsVo().getDiscountAmount()));

        // The label list must be non-null and non-empty, and its first type non-empty, before the
        // switch runs. get(0) on an empty list throws, and a switch on a null String throws
        // NullPointerException.
        if (data.get(position).getGoodsVo().getLabelList()!=null&&!data.get(position).getGoodsVo().getLabelList().isEmpty()&&!TextUtils.isEmpty(((LabelV2) data.get(position).getGoodsVo().getLabelList().get(0)).getLabelType())){
            switch (((LabelV2) data.get(position).getGoodsVo().getLabelList().get(0)).getLabelType()) {
                case "REDUCE_SINGLE":
                    holder.active_tv.setText("单品满减");
                    break;
                case "REDUCE_PACKAGE":
                    holder.active_tv.setText("多品满减");
                    break;
                case "GIFT_SINGLE":
                    holder.active_tv.setText("单品满赠");
                    break;
                case "GIFT_PACKAGE":
                    holder.active_tv.setText("多品满赠");
                    break;
                default:
                    break;
            }
        }

        // TextUtils.isEmpty is true for null or "", so a missing discount hides the reduce row
        // while a value such as "5" shows it, whatever the label type.
        if (TextUtils.isEmpty(data.get(position).getGoodsVo().getDiscountAmount())){
            holder.mLinearLayout_reduce.setVisibility(View.GONE);
        }else {
            holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);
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

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind assigns the annotated fields through the matching _ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

}
