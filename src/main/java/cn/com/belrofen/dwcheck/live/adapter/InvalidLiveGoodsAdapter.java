/*
 * Lists goods that can no longer be bought, one invalid_item row each. setData replaces the whole
 * list and redraws every row. onBindViewHolder fills name, expiry, producer, spec and price per
 * unit, and picks a stamp image from the stampType code. The holder's fields are filled by
 * ButterKnife through InvalidLiveGoodsAdapter$ViewHolder_ViewBinding.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.cart.listener.ShoppingCartItemListener;
import cn.com.belrofen.dwcheck.live.bean.LiveRoomGoodsBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;

import java.util.ArrayList;
import java.util.List;

public class InvalidLiveGoodsAdapter extends RecyclerView.Adapter<InvalidLiveGoodsAdapter.ViewHolder> {

    /**
     * Starts as an empty list. setData may later set it to null, which getItemCount reports as
     * zero rows.
     */
    private List<LiveRoomGoodsBean> data = new ArrayList<>();
    private Context context;
    private ShoppingCartItemListener mShoppingCartItemListener;

    public InvalidLiveGoodsAdapter(Context context) {
        this.context =context;
    }

    /**
     * The caller's list is stored as given, not copied, so later changes to it show on the next
     * bind. notifyDataSetChanged rebinds all rows.
     */
    public void setData(List<LiveRoomGoodsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setShoppingCartItemListener(ShoppingCartItemListener mShoppingCartItemListener) {
        this.mShoppingCartItemListener = mShoppingCartItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invalid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveRoomGoodsBean bean = data.get(position);
        // A null name shows as empty text. Otherwise every space is removed, so " Vitamin C 100 "
        // becomes "VitaminC100".
        holder.nameTv.setText( bean.getGoodsName() == null ? "" : bean.getGoodsName().trim().replaceAll(" " , "") );
        // The .trim() applies to the empty literal, not to the value. The expiry is therefore
        // shown in its plain string form, and a null shows as null.
        holder.timeTv.setText( bean.getExpireTime() + "" .trim());
        holder.companyTv.setText(bean.getProductionName() + "" .trim());

        holder.mTextView_specifications.setText("规格:" + bean.getAttrName());

        // Only the "¥" plus price part is styled by ThinBoldSpan. TextUtils.concat keeps that span
        // and appends "/" plus the unit as plain text, so price 12.5 with unit box reads
        // ¥12.5/box.
        holder.priceOneTv .setText(TextUtils.concat(ThinBoldSpan.getDeafultSpanString(context, "¥" + bean.getSalePrice() + "" .trim()), "/" + bean.getPackageUnit()));

        // An empty or unknown stamp code sets no background, so a recycled holder keeps the
        // previous row's stamp image.
        if (!TextUtils.isEmpty(bean.getStampType())) {
            //不允许销售：LIMIT_SALE   不允许购买：LIMIT_BUY  规格无效：LIMIT_SCOPE  已过期：LIMIT_EXPIRE  已下架：SALE_DOWN  已售罄：SELL_OUT "
            switch (bean.getStampType()) {
                case "LIMIT_SALE":
                    holder.invalid.setBackgroundResource(R.mipmap.restricted_sales);
                    break;
                case "LIMIT_BUY":
                    holder.invalid.setBackgroundResource(R.mipmap.purchase_limit);
                    break;
                case "LIMIT_SCOPE":
                    holder.invalid.setBackgroundResource(R.mipmap.invalid);
                    break;
                case "LIMIT_EXPIRE":
                    holder.invalid.setBackgroundResource(R.mipmap.failure);
                    break;
                case "SALE_DOWN":
                    holder.invalid.setBackgroundResource(R.mipmap.off_shelf);
                    break;
                case "SELL_OUT":
                    holder.invalid.setBackgroundResource(R.mipmap.sold_out);
                    break;
            }
        }
        GlideEngine.defaultImg(holder.img,bean.getGoodsImage());
    }

    /**
     * The fields are package-private so the generated binding class can assign them.
     * ButterKnife.bind finds that class for this holder, and the returned Unbinder is not kept.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.price_one_tv)
        TextView priceOneTv;
        @BindView(R.id.invalid_iv)
        ImageView invalid;
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
