/*
 * A RecyclerView.Adapter that shows one fixed-size page of a goods list. Adapter positions are
 * shifted by mIndex * mPageSize, so several instances over the same list can each show a different
 * slice. onBindViewHolder reads "priceTips" from the key-value store. It then either shows that
 * text alone, or fills name, price, unit, coupon, cart count and stock from mDatas at the shifted
 * index. The cart area click passes the item, its shifted index, the clicked view and storyType to
 * GoodsAddCartListener. getItemCount and getItemId use the same offset, so the page and page size
 * given at construction must fit the list.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.listener.GoodsAddCartListener;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.SeckillHomeViewHolder> {
    private Context mContext;
    private List<GoodsBean> homeEntrances;
    /**
     * Set to the same list as homeEntrances in the constructor. Every bind and count reads this
     * one.
     */
    private List<GoodsBean> mDatas;
    private final LayoutInflater mLayoutInflater;
    private GoodsAddCartListener goodsAddCartListener;
    private int storyType=0;
    /**
     * Zero-based page number. Together with mPageSize it gives this adapter's first index in
     * mDatas.
     */
    private int mIndex = 0;
    private int mPageSize;

    /**
     * The page and page size are fixed for the adapter's life. Nothing else changes them.
     */
    public HomeTypeAdapter(Context context, List<GoodsBean> homeEntrances, int page, int pageSize) {
        this.mContext = context;
        this.homeEntrances = homeEntrances;
        this.mPageSize = pageSize;
        this.mDatas = homeEntrances;
        this.mIndex = page;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setStoryType(int storyType) {
        this.storyType = storyType;
    }

    public void setGoodsAddCartListener(GoodsAddCartListener goodsAddCartListener){
        this.goodsAddCartListener=goodsAddCartListener;
    }

    @Override
    public SeckillHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params, but not attached, because RecyclerView
        // attaches item views itself.
        return new SeckillHomeViewHolder(mLayoutInflater.inflate(R.layout.adapter_home_type_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(SeckillHomeViewHolder holder, int position) {
        // Turns the position within the page into an index in mDatas. Page 2 with page size 8 maps
        // position 3 to 2 * 8 + 3 = 19.
        position = position + mIndex * mPageSize;
        String changePrice = BaseApplication.getKV().decodeString("priceTips", "");

        GlideEngine.defaultImg(holder.img_iv, mDatas.get(position).getGoodsImage());
        if (TextUtils.isEmpty(changePrice)) {
            holder.tip_tv.setVisibility(View.GONE);
            holder.is_show_rl.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(mDatas.get(position).getGoodsName())) {
                holder.product_name.setText(mDatas.get(position).getGoodsName());
            } else {
                holder.product_name.setText("");
            }
            // A price of 0 clears price_one_tv.
            if (mDatas.get(position).getSalePrice() != 0) {
                // The price is shown with plain %s, so 12.5 displays as "12.5" with no currency
                // formatting.
                holder.price_one_tv.setText(String.format("%s", mDatas.get(position).getSalePrice()));
            } else {
                holder.price_one_tv.setText("");
            }
            // Only the unit text is set here. Its visibility is decided by the price check at the
            // end of this branch.
            if (!StringUtils.isEmpty(mDatas.get(position).getPackageUnit())) {
                holder.mTextView_unit.setText("/" + mDatas.get(position).getPackageUnit());
            }
            // Reset first so a recycled row drops an earlier SECKILL tag. Only the first label is
            // checked, and a non-empty promotion price is also required.
            holder.kill_tag.setVisibility(View.GONE);
            if (mDatas.get(position).getLabelList() != null && !mDatas.get(position).getLabelList().isEmpty()) {
                if (mDatas.get(position).getLabelList().get(0).getLabelType().contains("SECKILL") && !TextUtils.isEmpty(mDatas.get(position).getPromotionPrice())) {
                    holder.kill_tag.setVisibility(View.VISIBLE);
                }
            }
            // "0" and "0.00" count as no coupon. A coupon of "5" shows "减:¥5".
            if (!TextUtils.isEmpty(mDatas.get(position).getCoupon()) && !"0".equals(mDatas.get(position).getCoupon()) && !"0.00".equals(mDatas.get(position).getCoupon())) {
                holder.coupon_tv.setText("减:¥" + mDatas.get(position).getCoupon());
                holder.coupon_tv.setVisibility(View.VISIBLE);
            } else {
                // Without a coupon amount, the bare "减" shows only when showCouponTips equals the
                // string "true".
                if (!(TextUtils.isEmpty(mDatas.get(position).getShowCouponTips())) && mDatas.get(position).getShowCouponTips().equals("true")) {
                    holder.coupon_tv.setText("减");
                    holder.coupon_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.coupon_tv.setVisibility(View.GONE);
                }
            }

            // A null or non-positive count hides the badge. 12000 shows "9999+" and 42 shows "42".
            if (mDatas.get(position).getCartNum() != null) {
                if (mDatas.get(position).getCartNum() <= 0) {
                    holder.cart_number_tv.setVisibility(View.GONE);
                } else {
                    if (mDatas.get(position).getCartNum() > 9999) {
                        holder.cart_number_tv.setText("9999+");
                    } else {
                        holder.cart_number_tv.setText(mDatas.get(position).getCartNum().toString());
                    }
                    holder.cart_number_tv.setVisibility(View.VISIBLE);
                }
            } else {
                holder.cart_number_tv.setVisibility(View.GONE);
            }
            // The lambda needs an effectively final value. position was reassigned above, so a
            // final copy of the shifted index is captured.
            final int finalPosition = position;
            // A null stock counts as 0. Zero or less shows the sold-out image, hides the cart icon
            // and removes the click listener. Any exception falls back to the same sold-out
            // images.
            try {  int stockNum = mDatas.get(position).getStockNum()==null?0: mDatas.get(position).getStockNum();
             if (stockNum<= 0) {
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    holder.cart_rl.setOnClickListener(null);
                } else {
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    holder.mImageView_stock.setImageResource(0);
                    holder.cart_rl.setOnClickListener(view -> {
                        // The listener is checked at click time, so a listener set after binding
                        // is still used.
                        if (goodsAddCartListener != null) {
                            goodsAddCartListener.onClickItemListener(mDatas.get(finalPosition), finalPosition, holder.cart_rl,storyType);
                        }
                    });
                }
            } catch (Exception e) {
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            }

            //价格过高过时，就不显示
            if (mDatas.get(position).getSalePrice() != 0 && String.valueOf(mDatas.get(position).getSalePrice()).length() < 6) {
                holder.mTextView_unit.setText(StringUtils.isEmpty(mDatas.get(position).getPackageUnit()) ? "" : "/" + mDatas.get(position).getPackageUnit());
                holder.mTextView_unit.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView_unit.setVisibility(View.GONE);
            }
        } else {
            // Tip mode hides the whole price block and shows the stored tip text instead.
            holder.is_show_rl.setVisibility(View.GONE);
            holder.tip_tv.setText(changePrice);
            holder.tip_tv.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so a special promotion always hides kill_tag and shows
        // img_return_ac.
        if (mDatas.get(position).getHasSpecialPromotion() != null && mDatas.get(position).getHasSpecialPromotion()) {
            holder.img_return_ac.setVisibility(View.VISIBLE);
            holder.kill_tag.setVisibility(View.GONE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
        }
        // Both values must pass DecimalUtils.compare. A discount of 3.5 then reads "立省3.5元".
        if (DecimalUtils.compare(mDatas.get(position).getMaxDiscountPrice()) && DecimalUtils.compare(mDatas.get(position).getMaxPromotionPrice())) {
            holder.after_discount_ll.setVisibility(View.VISIBLE);
            holder.after_price_tv.setText(String.format("%s", mDatas.get(position).getMaxPromotionPrice()));
            holder.after_discount_tv.setText(String.format("立省%s元", mDatas.get(position).getMaxDiscountPrice()));
        } else {
            holder.after_discount_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the rest of the list on the last page and a full page otherwise. With 20 items
        // and page size 8, page 0 gives 8, and page 2 gives 20 - 16 = 4 because 20 is at most 24.
        return mDatas.size() <= (mIndex + 1) * mPageSize ? (mDatas.size() - (mIndex * mPageSize)) : mPageSize;
    }

    @Override
    public long getItemId(int position) {
        // Returns the index in mDatas. RecyclerView uses item ids only when stable ids are turned
        // on.
        return position + mIndex * mPageSize;
    }

    /**
     * Looks up each card view once. is_show_rl is held as a RelativeLayout here, so the layout's
     * view must be of that type or the cast fails.
     */
    class SeckillHomeViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_iv, mImageView_stock,img_return_ac,kill_tag;
        private LinearLayout after_discount_ll;
        private TextView after_price_tv,after_discount_tv, price_one_tv, mTextView_unit, product_name, coupon_tv, cart_number_tv, tip_tv;
        private RelativeLayout cart_rl,is_show_rl;
        private ImageView ivShopCar;

        public SeckillHomeViewHolder(View itemView) {
            super(itemView);
            img_iv = itemView.findViewById(R.id.img_iv);
            mImageView_stock = itemView.findViewById(R.id.mImageView_stock);
            img_return_ac = itemView.findViewById(R.id.img_return_ac);
            kill_tag = itemView.findViewById(R.id.kill_tag);
            after_discount_ll = itemView.findViewById(R.id.after_discount_ll);
            price_one_tv = itemView.findViewById(R.id.price_one_tv);
            mTextView_unit = itemView.findViewById(R.id.mTextView_unit);
            product_name = itemView.findViewById(R.id.product_name);
            coupon_tv = itemView.findViewById(R.id.coupon_tv);
            cart_rl = itemView.findViewById(R.id.cart_rl);
            cart_number_tv = itemView.findViewById(R.id.cart_number_tv);
            after_price_tv = itemView.findViewById(R.id.after_price_tv);
            after_discount_tv = itemView.findViewById(R.id.after_discount_tv);
            is_show_rl = itemView.findViewById(R.id.is_show_rl);
            tip_tv = itemView.findViewById(R.id.tip_tv);
            ivShopCar = itemView.findViewById(R.id.ivShopCar);
        }
    }
}
