/*
 * Shows cart goods that can no longer be bought as a RecyclerView list. setData swaps in the whole
 * list and redraws it. Each row is inflated from invalid_item, and ButterKnife wires its views in
 * ViewHolder. The row is then filled from the item's goods record: name, expiry, producer, spec,
 * price per package unit, a stamp image chosen by stamp type, and a product picture or a
 * placeholder.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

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
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.listener.ShoppingCartItemListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;

import java.util.ArrayList;
import java.util.List;

public class InvalidNewAdapter extends RecyclerView.Adapter<InvalidNewAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty rather than null so counting works before setData. setData may still store
     * null, which getItemCount reports as zero rows.
     */
    private List<GoodNewBean> data = new ArrayList<>();
    private ShoppingCartItemListener mShoppingCartItemListener;

    public InvalidNewAdapter(Context context) {
        // Kept for building the styled price text in onBindViewHolder.
        this.context = context;
    }

    public void setData(List<GoodNewBean> data) {
        this.data = data;
        // Every row is redrawn because the list is replaced as a whole.
        notifyDataSetChanged();
    }

    public void setShoppingCartItemListener(ShoppingCartItemListener mShoppingCartItemListener) {
        this.mShoppingCartItemListener = mShoppingCartItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invalid_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GoodNewBean goodNewBean = data.get(position);
        // A null name shows as empty. Otherwise edge whitespace and every ASCII space are removed,
        // so "  Aspirin 100 mg " becomes "Aspirin100mg".
        holder.nameTv.setText(goodNewBean.getGoodsVo().getGoodsName() == null ? "" : goodNewBean.getGoodsVo().getGoodsName().trim().replaceAll(" ", ""));
        holder.timeTv.setText(goodNewBean.getGoodsVo().getExpireTime() + "".trim());
        holder.companyTv.setText(goodNewBean.getGoodsVo().getProductionName() + "".trim());
        holder.mTextView_specifications.setText("规格:"+goodNewBean.getGoodsVo().getAttrName());
        // The price is the styled "¥" plus the sale price, followed by "/" and the package unit;
        // sale price 12.5 with unit 盒 gives ¥12.5/盒.
        holder.priceOneTv.setText(TextUtils.concat(ThinBoldSpan.getDeafultSpanString(context, "¥" + goodNewBean.getGoodsVo().getSalePrice() + "".trim()), "/"+goodNewBean.getGoodsVo().getPackageUnit()));

        // Empty or unlisted stamp types leave the stamp view without a background.
        holder.invalid.setBackgroundResource(0);
        // Matching is exact and case-sensitive on the stamp type string, and each listed type maps
        // to one stamp image.
        if (!TextUtils.isEmpty(goodNewBean.getStampType())) {
            switch (goodNewBean.getStampType()) {
                case "SALE_DOWN":
                    holder.invalid.setBackgroundResource(R.mipmap.off_shelf);
                    break;
                case "LIMIT_EXPIRE":
                    holder.invalid.setBackgroundResource(R.mipmap.failure);
                    break;
                case "LIMIT_SALE":
                    holder.invalid.setBackgroundResource(R.mipmap.restricted_sales);
                    break;
                case "LIMIT_BUY":
                    holder.invalid.setBackgroundResource(R.mipmap.purchase_limit);
                    break;
                case "LIMIT_SCOPE":
                    holder.invalid.setBackgroundResource(R.mipmap.invalid);
                    break;
                case "SELL_OUT":
                    holder.invalid.setBackgroundResource(R.mipmap.sold_out);
                    break;
            }
        }

        // Rows are reused, so the placeholder branch is what replaces a previous row's picture
        // when this item has no image address.
        if (!TextUtils.isEmpty(goodNewBean.getGoodsVo().getGoodsImage())) {
            GlideEngine.defaultImg(holder.img, goodNewBean.getGoodsVo().getGoodsImage());
        } else {
            holder.img.setImageResource(R.drawable.no_iv);
        }


    }

    /**
     * Holds the row views of invalid_item, which ButterKnife binds by id in the constructor.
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
