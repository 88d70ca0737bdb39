/*
 * Binds one goods card per CommentBean.GoodsBean in a BaseQuickAdapter list, using views that
 * HomeSingleViewHolder looks up once for each inflated row. Each convert call first reads the
 * "priceTips" string from the application key-value store. When that string is non-empty, the card
 * shows only that text where the price block would be. Otherwise price, unit, coupon, cart count,
 * stock and badge views are filled from the item. Rows are recycled, so most steps set a view's
 * visibility for both outcomes. Steps run in a fixed order and later ones can override earlier
 * ones: the special-promotion check runs last and can re-show img_return_ac and hide kill_tag
 * after the live-show and price steps have set them.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.listener.GoodsAddCartListener;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeSingleDouNewAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, HomeSingleDouNewAdapter.HomeSingleViewHolder> {


    private int storyType;
    private GoodsAddCartListener goodsAddCartListener;

    public void setStoryType(int storyType) {
        this.storyType = storyType;
    }

    public void setGoodsAddCartListener(GoodsAddCartListener goodsAddCartListener) {
        this.goodsAddCartListener = goodsAddCartListener;
    }

    /**
     * Gives the library the row layout to inflate for every item and keeps the initial story type.
     */
    public HomeSingleDouNewAdapter(int storyType) {
        super(R.layout.adapter_home_shenquan_item);
        this.storyType = storyType;
    }

    @Override
    protected void convert(HomeSingleViewHolder holder, CommentBean.GoodsBean item) {
        // Read on every bind, so a changed store value shows up the next time a row is bound. The
        // empty default selects the normal price display.
        String changePrice = BaseApplication.getKV().decodeString("priceTips", "");
        // A null flag counts as false. When true, the price text becomes formatWayString's text
        // instead of a number, and the coupon text is not set.
        boolean hasPrice = item.getHasPrice() != null && item.getHasPrice();
        // The goods image and the fixed promotion image are loaded on every bind; whether the
        // promotion image is visible is decided later, at the special-promotion check.
        GlideEngine.defaultImg(holder.img_iv, item.getGoodsImage());
        GlideEngine.noCacheImg(holder.img_return_ac, "wyyyt-prod/123321.png");
        // With a medicine level the name reads "name(level)". For example, "Aspirin" and "OTC"
        // give "Aspirin(OTC)". With no level and no name, product_name is cleared.
        if (StringUtils.isEmpty(item.getMedicineLevel())) {
            if (!StringUtils.isEmpty(item.getGoodsName())) {
                holder.product_name.setText(item.getGoodsName());
            } else {
                holder.product_name.setText("");
            }
        } else {
            holder.product_name.setText(String.format("%s(%s)", item.getGoodsName() == null ? "" : item.getGoodsName(), item.getMedicineLevel()));
        }
        // Both the tips object and its Boolean are null-checked before unboxing. A live item hides
        // img_return_ac and kill_tag here, but the SECKILL check and the special-promotion check
        // below can show them again.
        if(item.getLiveShowTips()!=null&& item.getLiveShowTips().getHasLiveShowGoods()!=null&&item.getLiveShowTips().getHasLiveShowGoods()){
            holder.img_live_type.setImageResource(R.mipmap.ic_live);
            holder.ll_live_type.setVisibility(View.VISIBLE);
            holder.img_return_ac.setVisibility(View.GONE);
            holder.kill_tag.setVisibility(View.GONE);
        }else {
            holder.ll_live_type.setVisibility(View.GONE);
        }
        // An empty tip selects the full price layout; a non-empty tip selects the text-only branch
        // at the bottom.
        if (TextUtils.isEmpty(changePrice)) {
            holder.tip_tv.setVisibility(View.GONE);
            holder.is_show_rl.setVisibility(View.VISIBLE);
            if (!hasPrice) {

                if (!StringUtils.isEmpty(String.valueOf(item.getSalePrice()))) {

                    // The price is turned into a string with %s, so 12.5 is passed as "12.5" to
                    // formatPriceString at size 16.
                    holder.price_one_tv.setText(TextViewUtils.formatPriceString(mContext, String.format("%s", item.getSalePrice()), 16));
                } else {
                    // Writes 0 back into the item itself, so later reads of this GoodsBean see 0
                    // and not the earlier value.
                    item.setSalePrice((double) 0);
                    holder.price_one_tv.setText(TextViewUtils.formatPriceString(mContext, "0.00", 16));
                }
            } else {
                holder.price_one_tv.setText(TextViewUtils.formatWayString(mContext, 16));
            }
            // The unit is shown with a leading slash, so "box" displays as "/box". The
            // price-length check below can hide it again.
            if (!StringUtils.isEmpty(item.getPackageUnit())) {
                holder.mTextView_unit.setVisibility(View.VISIBLE);
                holder.mTextView_unit.setText("/" + item.getPackageUnit());
            } else {
                holder.mTextView_unit.setVisibility(View.GONE);
            }
            // Reset first, so a recycled row does not keep the tag from its previous item.
            holder.kill_tag.setVisibility(View.GONE);

            if (item.getLabelList() != null && !item.getLabelList().isEmpty()) {
                // Only the first label is checked, and only for a substring match. The tag also
                // needs a non-empty promotion price.
                if (item.getLabelList().get(0).getLabelType().contains("SECKILL") && !TextUtils.isEmpty(item.getPromotionPrice())) {
                    holder.kill_tag.setVisibility(View.VISIBLE);
                }
            }


            // A coupon of "0" or "0.00" counts as none. Otherwise, when hasPrice is false, the
            // text becomes "减:" plus the amount, so a coupon of "5" gives "减:5".
            if (!TextUtils.isEmpty(item.getCoupon()) && !"0".equals(item.getCoupon()) && !"0.00".equals(item.getCoupon())) {
                if (!hasPrice) {
                    holder.coupon_tv.setText("减:" + item.getCoupon());
                    holder.coupon_tv.setVisibility(View.GONE);
                }else {
                    holder.coupon_tv.setVisibility(View.GONE);
                }

            } else {
                // showCouponTips is a string and must equal "true" exactly; "TRUE" or "1" fall
                // through to hiding the view.
                if (!(TextUtils.isEmpty(item.getShowCouponTips())) && item.getShowCouponTips().equals("true")) {
                    if (!hasPrice) {
                        holder.coupon_tv.setText("减");
                        holder.coupon_tv.setVisibility(View.GONE);
                    } else {
                        holder.coupon_tv.setVisibility(View.GONE);
                    }
                } else {
                    holder.coupon_tv.setVisibility(View.GONE);
                }
            }


            // A null or non-positive count hides the badge. Counts above 9999 are capped, so 12000
            // shows "9999+" and 42 shows "42".
            if (item.getCartNum() != null && item.getCartNum() > 0) {
                if (item.getCartNum() > 9999) {
                    holder.cart_number_tv.setText("9999+");
                } else {
                    holder.cart_number_tv.setText(item.getCartNum().toString());
                }
                holder.cart_number_tv.setVisibility(View.VISIBLE);
            } else {
                holder.cart_number_tv.setVisibility(View.GONE);
            }
            try {
                // A null stock counts as 0. Zero or less shows the sold-out image, the hidden cart
                // icon and removes the cart click listener. A positive stock clears the stock
                // image with resource 0.
                int stockNum = item.getStockNum() == null ? 0 : item.getStockNum();
                if (stockNum <= 0) {
                    holder.mImageView_stock.setImageResource(R.mipmap.img_sold_out);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    holder.cart_rl.setOnClickListener(null);
                } else {
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    holder.mImageView_stock.setImageResource(0);
                    holder.cart_rl.setOnClickListener(view -> {

                    });
                }
            } catch (Exception e) {
                holder.mImageView_stock.setImageResource(R.mipmap.img_sold_out);
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            }

            //价格过高过时，就不显示
            if (!StringUtils.isEmpty(String.valueOf(item.getSalePrice()))) {
                // A price string of six or more characters hides the unit. For example "1234.5"
                // hides it, while "99.5" keeps it and resets its "/unit" text.
                if (String.valueOf(item.getSalePrice()).length() >= 6) {
                    holder.mTextView_unit.setVisibility(View.GONE);
                } else if (!StringUtils.isEmpty(item.getPackageUnit())) {
                    holder.mTextView_unit.setVisibility(View.VISIBLE);
                    holder.mTextView_unit.setText("/" + item.getPackageUnit());
                }
            }
        } else {
            // Tip mode hides the whole price block and shows only the stored tip text.
            holder.is_show_rl.setVisibility(View.GONE);
            holder.tip_tv.setText(changePrice);
            holder.tip_tv.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so a special promotion always shows img_return_ac and hides
        // kill_tag, overriding the live-show and SECKILL steps.
        if (item.getHasSpecialPromotion() != null && item.getHasSpecialPromotion()) {
            holder.img_return_ac.setVisibility(View.VISIBLE);
            holder.kill_tag.setVisibility(View.GONE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
        }
        // findViewById returns null when the inflated layout has no tv_ticket view, so the null
        // check protects layouts without it.
        if (holder.tv_ticket!=null){
            if (item.getCouponList()!=null) {
                holder.tv_ticket.setVisibility(View.GONE);
            }else {
                holder.tv_ticket.setVisibility(View.GONE);
            }
        }
        // Both values must pass DecimalUtils.compare before the after-discount row is shown. The
        // promotion price is shown as is, and the discount fills "立省%s元", so a discount of 3.5
        // reads "立省3.5元".
        if (DecimalUtils.compare(item.getMaxDiscountPrice()) && DecimalUtils.compare(item.getMaxPromotionPrice())) {
            holder.after_discount_ll.setVisibility(View.VISIBLE);
            holder.after_price_tv.setText(String.format("%s", item.getMaxPromotionPrice()));
            holder.after_discount_tv.setText(String.format("立省%s元", item.getMaxDiscountPrice()));
        } else {
            holder.after_discount_ll.setVisibility(View.GONE);
        }


    }


    /**
     * Caches every view the card touches so convert does not search the view tree on each bind.
     */
    class HomeSingleViewHolder extends BaseViewHolder {
        private ImageView img_iv, mImageView_stock,img_return_ac,kill_tag,img_live_type;
        private LinearLayout after_discount_ll,ll_live_type;
        private TextView after_price_tv,after_discount_tv, price_one_tv, mTextView_unit, product_name, coupon_tv, cart_number_tv, tip_tv,tv_ticket,tv_after;
        private RelativeLayout cart_rl;
        private LinearLayout is_show_rl;
        private ImageView ivShopCar;

        public HomeSingleViewHolder(View itemView) {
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
            img_live_type= itemView.findViewById(R.id.img_live_type);
            ll_live_type= itemView.findViewById(R.id.ll_live_type);
            tv_ticket= itemView.findViewById(R.id.tv_ticket);
            tv_after= itemView.findViewById(R.id.tv_after);



        }
    }
}
