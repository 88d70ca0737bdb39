/*
 * Shows the goods lines of one receipt in a RecyclerView, one row per
 * ReceiptDataBean.ListDTO.ChildrenDTO inflated from item_receipt_goods. setList swaps the list and
 * forces a full redraw. getItemCount reads that same list, so a null list shows no rows. Each
 * RCViewHolder binds its TextViews through ButterKnife when it is built, and onBindViewHolder then
 * writes the name, origin, quantity with unit, specification and price into them.
 */
package cn.com.belrofen.dwcheck.receipt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.receipt.bean.ReceiptDataBean;

import java.util.List;

public class ReceiptDetailGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so edits a caller makes to the list appear only after another
     * setList or notify call.
     */
    private List<ReceiptDataBean.ListDTO.ChildrenDTO> list;

    public void setList(List<ReceiptDataBean.ListDTO.ChildrenDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt_goods, parent, false);
        return new RCViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReceiptDataBean.ListDTO.ChildrenDTO result = list.get(position);
        // The cast holds because onCreateViewHolder returns nothing but RCViewHolder.
        RCViewHolder rcViewHolder = (RCViewHolder) holder;
        rcViewHolder.tvGoodsName.setText(result.goodsName);
        rcViewHolder.tvGoodsOrigin.setText(result.goodsOrigin);
        // Both values are Strings, so + concatenates them with no space. For example, quantity
        // "12" and unit "box" show as "12box", and a null part prints as "null".
        rcViewHolder.tvQuantityUnit.setText(result.quantity + result.packagingUnit);
        rcViewHolder.tvGoodsSpecification.setText(result.goodsSpecification);
        // %s inserts the value unchanged after the yuan sign, so "25.50" shows as ￥25.50 and a
        // null price as ￥null.
        rcViewHolder.tvPriceIncludingTax.setText(String.format("￥%s", result.priceIncludingTax));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    static class RCViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_quantity_unit)
        TextView tvQuantityUnit;
        @BindView(R.id.tv_priceIncludingTax)
        TextView tvPriceIncludingTax;
        @BindView(R.id.tv_goodsSpecification)
        TextView tvGoodsSpecification;
        @BindView(R.id.tv_goodsOrigin)
        TextView tvGoodsOrigin;

        public RCViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
