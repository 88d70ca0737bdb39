/*
 * Fills each product row of a goods list from a CommentBean.GoodsBean: image, name, specification,
 * maker, price, unit, cart count, stock and promotion badges. The price is first obtained as text,
 * decrypted when the item carries both an encrypted price and a key. That text decides what price
 * is shown and whether the price block or a stored tip message appears. A "priceTips" value from
 * the application's key-value store hides prices in every row when it is non-empty. Tapping
 * add-to-cart reports the row position and item to PageClickListener only when stock is positive.
 */
package cn.com.belrofen.dwcheck.pageclass.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.pageclass.listener.PageClickListener;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

public class PageShoppAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {
    private PageClickListener pageClickListener;

    public PageShoppAdapter() {
        super(R.layout.adapter_page_shopp_item);
    }

    public void setPageClickListener(PageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean item) {
        helper.getView(R.id.add_cart_tv);
        helper.getView(R.id.cart_number_tv);
        helper.getView(R.id.price_show_div);
        helper.getView(R.id.price_one_tv);
        helper.getView(R.id.mTextView_unit);
        helper.getView(R.id.tip_tv);

        helper.getView(R.id.product_factory);
        helper.getView(R.id.validity_period);
        helper.getView(R.id.product_name);
        helper.getView(R.id.text_tab_hot);
        helper.getView(R.id.hot_img);
        helper.getView(R.id.after_discount_ll);
        helper.getView(R.id.after_price_tv);
        helper.getView(R.id.after_discount_tv);
        helper.getView(R.id.about_text);
        helper.getView(R.id.tv_current_price);


        // The Boolean wrappers may be null, so null counts as false here and in the badge checks
        // below.
        boolean canHasInvoice=(item.getHasPrice()!=null&&item.getHasPrice());
        if(item.getSupervisionCode() != null && item.getSupervisionCode()){
            helper.getView(R.id.tv_tag_code).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_tag_code).setVisibility(View.GONE);
        }

        // A live-show item shows the live badge and hides the special-offer and kill tags. The
        // special-promotion check below runs afterwards and can show img_return_ac again.
        if (item.getLiveShowTips() != null && item.getLiveShowTips().getHasLiveShowGoods()!=null && item.getLiveShowTips().getHasLiveShowGoods()) {
            ((ImageView) helper.getView(R.id.img_live_type)).setImageResource(R.mipmap.ic_live);
            helper.getView(R.id.ll_live_type).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
            helper.getView(R.id.kill_tag).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.ll_live_type).setVisibility(View.GONE);
        }

       // Read on every bind, so a change to the stored tips takes effect the next time rows are
       // redrawn.
       final String priceTipsValue= BaseApplication.getKV().decodeString("priceTips", "");
        //展示图片
        GlideEngine.defaultImg((ImageView) helper.getView(R.id.img_iv), item.getGoodsImage());
        if (!StringUtils.isEmpty(item.getMedicineLevel())) {
            // For example, name "Aspirin" with level "OTC" shows as "Aspirin(OTC)", and a null
            // name gives "(OTC)".
            helper.setText(R.id.product_name, String.format("%s(%s)", item.getGoodsName() == null ? "" : item.getGoodsName(), item.getMedicineLevel()));
        } else {
            helper.setText(R.id.product_name, item.getGoodsName());
        }
        helper.setText(R.id.validity_period, String.format("%s", item.getAttrName()));
        helper.setText(R.id.product_factory, item.getProductionName());

        String price="";
        // A decryption failure falls back to the plain sale price converted to text.
        try {
            if (!TextUtils.isEmpty(item.getSalePriceStr()) && !TextUtils.isEmpty(item.getMagicKey())) {
                price = AESUtils.decrypt(item.getSalePriceStr(), item.getMagicKey());
            } else {
                price = String.valueOf(item.getSalePrice());
            }
        }catch (Exception e){
            price = String.valueOf(item.getSalePrice());
        }

        // When canHasInvoice is true, the price shows as "?" instead of the value.
        if(canHasInvoice){
            helper.setText(R.id.price_one_tv,"?");
        }else{
            new DecimalFormat("0.00").format(item.getSalePrice());

            helper.setText(R.id.price_one_tv, TextViewUtils.formatPriceString(mContext,price, 16));
        }


        helper.setText(R.id.mTextView_unit, String.format("/%s", item.getPackageUnit()));

        // The price block and cart count show only when no tip text is stored and the price text
        // parses to more than zero. Otherwise the tip view shows priceTipsValue, which may be
        // empty. For example, tips "" with price "12.50" shows the price, while price "0" shows
        // the tip view.
        if (TextUtils.isEmpty(priceTipsValue) && !TextUtils.isEmpty(price) && Double.parseDouble(price) > 0) {
            helper.getView(R.id.price_show_div).setVisibility(View.VISIBLE);
            helper.getView(R.id.tip_tv).setVisibility(View.GONE);

            // A count of 12000 shows "9999+" and 5 shows "5". A count of 0, a negative count or
            // null hides the badge.
            if (item.getCartNum()!=null){
                if (item.getCartNum() <= 0) {
                    helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                } else {
                    if (item.getCartNum() > 9999) {
                        helper.setText(R.id.cart_number_tv, "9999+");
                    } else {
                        helper.setText(R.id.cart_number_tv, item.getCartNum().toString());
                    }
                    helper.getView(R.id.cart_number_tv).setVisibility(View.VISIBLE);
                }
            }else{helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);}
        } else {
            helper.getView(R.id.price_show_div).setVisibility(View.GONE);
            helper.getView(R.id.tip_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.tip_tv,priceTipsValue);
        }
        // A null stock counts as zero. The value is captured as final because the click listener
        // below reads it later.
        final int stockCount = item.getStockNum() == null ? 0 : item.getStockNum();
        // Zero or less shows the sold-out image. setImageResource(0) clears the image so recycled
        // rows do not keep it.
        if (stockCount <= 0) {
            ((ImageView) helper.getView(R.id.mImageView_stock)).setImageResource(R.mipmap.sold_out);
        } else {
            ((ImageView) helper.getView(R.id.mImageView_stock)).setImageResource(0);
        }

        // 特价
        if (item.getHasSpecialPromotion() != null && item.getHasSpecialPromotion()) {
            helper.getView(R.id.img_return_ac).setVisibility(View.VISIBLE);
            helper.getView(R.id.kill_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
        }

        // 立减、封顶价
        if (DecimalUtils.compare(item.getMaxDiscountPrice()) && DecimalUtils.compare(item.getMaxPromotionPrice())) {
            helper.getView(R.id.after_discount_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.after_price_tv, String.format("%s", item.getMaxPromotionPrice()));
            helper.setText(R.id.after_discount_tv, String.format("立省%s元", item.getMaxDiscountPrice()));
        } else {
            helper.getView(R.id.after_discount_ll).setVisibility(View.GONE);
        }

        // 商品列表标签
        helper.getView(R.id.spike_tab).setVisibility(View.GONE);
        // Only the first label is shown. The tag is hidden just before this check so a recycled
        // row does not keep an old label.
        if (item.getLabelList() != null && !item.getLabelList().isEmpty() && item.getLabelList().size() > 0) {
            helper.getView(R.id.spike_tab).setVisibility(View.VISIBLE);
            helper.setText(R.id.spike_tab, ((LabelV2) item.getLabelList().get(0)).getLabelDesc());
        }

        // Reset the same way. The hot tag appears only when the first coupon's type is
        // "DIVINE_COUPON", and it shows that coupon's description.
        helper.getView(R.id.rl_hot).setVisibility(View.GONE);
        if (item.getCouponList() != null && item.getCouponList().size()>0 &&
                !StringUtils.isEmpty(((CouponBean) item.getCouponList().get(0)).getCouponType()) && ((CouponBean) item.getCouponList().get(0)).getCouponType().equals("DIVINE_COUPON")) {
            helper.getView(R.id.rl_hot).setVisibility(View.VISIBLE);
            helper.setText(R.id.text_tab_hot, ((CouponBean) item.getCouponList().get(0)).getCouponDesc());
        }


        helper.getView(R.id.add_cart_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stock, listener and position are all checked at tap time. An out-of-stock row or
                // a missing listener makes the tap do nothing, and the reported position matches
                // the row's current place.
                if (stockCount > 0 && pageClickListener != null) {
                    pageClickListener.addCartClick(helper.getAdapterPosition(), item);
                }
            }
        });


    }
}
