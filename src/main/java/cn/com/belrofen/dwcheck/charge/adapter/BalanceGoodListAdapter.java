/*
 * Shows a list of goods from a balance-detail record in a RecyclerView, one balancegood_item row
 * per element of the list passed in. Each bind fills the row's image, labels, name, spec, expiry,
 * producer and price from the item at that position. The quantity text and colour depend on the
 * page type chosen through setPageType, and tapping a row opens the product detail screen for that
 * goods id. The list is held by reference, so changes to it show after the adapter is notified.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.List;

public class BalanceGoodListAdapter extends RecyclerView.Adapter<BalanceGoodListAdapter.Holder>{

    private Context context;
    /**
     * Must be one of the three listed values; any other value leaves mTextView_num with whatever
     * text the recycled row last held. It must not be null, since binding calls equals on it.
     */
    private String mPageType = "TYPE_ONE";//TYPE_ONE:余额明细里的商品；TYPE_TWO:余额明细里的退款商品；TYPE_THREE:余额明细里的退货退款商品
    private List<BalanceDetailBean.GoodsList> pageInfoList;

    public BalanceGoodListAdapter(Context context, List<BalanceDetailBean.GoodsList> pageInfoList) {
        this.context = context;
        this.pageInfoList = pageInfoList;
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their old quantity text
     * until they are rebound.
     */
    public void setPageType(String pageType){
        this.mPageType = pageType;
    }

    @Override
    public BalanceGoodListAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.balancegood_item, viewGroup,false);
        return new BalanceGoodListAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(BalanceGoodListAdapter.Holder holder, int position) {
        GlideEngine.defaultImg(holder.img,pageInfoList.get(position).getGoodsImage());
        MedicineViewHolder.addLabels(holder.llLabel, pageInfoList.get(position));
        holder.name_tv.setText(pageInfoList.get(position).getGoodsName());
        holder.tv_specification.setText(String.format("规格:%s", pageInfoList.get(position).getAttrName()));
        holder.time_tv.setText(pageInfoList.get(position).getExpireTime());
        holder.company_tv.setText(pageInfoList.get(position).getProductionName());
        holder.price_one_tv.setText("¥" + pageInfoList.get(position).getBuyPrice());
        // Cleared on every bind, so a recycled row never shows a unit or second price left from an
        // earlier item.
        holder.price_two_tv.setText("");
        // Example: with buyNum 3, TYPE_ONE shows "x3" in the subtitle colour, TYPE_TWO shows "退款
        // x3" and TYPE_THREE shows "退货退款 x3", both in the price colour.
        if (mPageType.equals("TYPE_ONE")){
            holder.mTextView_num.setText(String.format("x%s", pageInfoList.get(position).getBuyNum()));
            holder.mTextView_num.setTextColor(context.getColor(R.color.wy_subTitle));
        }else if (mPageType.equals("TYPE_TWO")){
            holder.mTextView_num.setText(String.format("退款 x%s", pageInfoList.get(position).getBuyNum()));
            holder.mTextView_num.setTextColor(context.getColor(R.color.wy_price_txt));
        }else if (mPageType.equals("TYPE_THREE")){
            holder.mTextView_num.setText(String.format("退货退款 x%s", pageInfoList.get(position).getBuyNum()));
            holder.mTextView_num.setTextColor(context.getColor(R.color.wy_price_txt));
        }

        // The listener reads the list at the position captured at bind time. It always opens the
        // detail page as "NORMAL", whatever the item's own activity type.
        holder.item.setOnClickListener(view -> {
            Intent intent = new Intent(context, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", pageInfoList.get(position).getGoodsId());
            intent.putExtra("activityType", "NORMAL");
            context.startActivity(intent);
        });
    }

    /**
     * 返回条目总数
     *
     * @return position 的总数
     */
    @Override
    public int getItemCount() {
        // Row count follows the backing list directly, with no header or footer rows.
        return pageInfoList.size();
    }

    /**
     * Inner, not static, class; its fields are filled by the generated Holder view binding when
     * ButterKnife.bind runs in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.tv_specification)
        TextView tv_specification;
        @BindView(R.id.price_one_tv)
        TextView price_one_tv;
        @BindView(R.id.price_two_tv)
        TextView price_two_tv;
        @BindView(R.id.mTextView_num)
        TextView mTextView_num;
        @BindView(R.id.company_tv)
        TextView company_tv;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.item)
        ConstraintLayout item;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        public Holder(View view) {
            super(view);
            // Binds every field at construction, so each field is set before onBindViewHolder uses
            // it.
            ButterKnife.bind(this, view);
        }

    }
}
