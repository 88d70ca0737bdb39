/*
 * Binds one product row: labels, name, spec, expiry time, maker, price and unit, crossed price,
 * quantity and image. It then sets badges driven by the activity type, the first bargain label,
 * coupons, limit tips, the first promotion label, trial sale, stock and live status. The price
 * block checks a non-empty "priceTips" string from BaseApplication's key-value store, or a sale
 * price of zero or less; either one replaces the price with the tip text. Otherwise hasPrice
 * selects "?" over the two-decimal sale price. Every badge view in this list gets a visibility on
 * each path of its own check, so recycled rows do not keep earlier state.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

public class ProductItemAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {

    public ProductItemAdapter() {
        super(R.layout.adapter_product_item_view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean item) {


        LinearLayout ll_label = helper.getView(R.id.ll_label);
        // ll_label is handed to MedicineViewHolder.addLabels together with the item; that method
        // decides what it adds.
        MedicineViewHolder.addLabels(ll_label, item);


        helper.setText(R.id.product_name, item.getGoodsName());

        helper.setText(R.id.product_norm, String.format("规格:%s", item.getAttrName()));
        //过季时间
        helper.setText(R.id.validity_period, item.getExpireTime());

        //生产厂家
        helper.setText(R.id.product_factory, item.getProductionName());
        String cc = new DecimalFormat("0.00").format(item.getSalePrice());
        //现价
        boolean hasprice = item.getHasPrice() != null && item.getHasPrice() ? true : false;
        // A null flag counts as false. A true flag shows "?" instead of the figure, and the branch
        // below also hides the crossed price.
        if (hasprice) {
            helper.setText(R.id.current_price, "?");
        } else {
            helper.setText(R.id.current_price, cc);
        }
        helper.setText(R.id.tv_unit, String.format("/%s", item.getPackageUnit()));
        //原价
        helper.setText(R.id.original_price, String.format("￥%s", item.getCrossedPrice()));
        ((TextView) helper.getView(R.id.original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //数量
        helper.setText(R.id.amount, String.format("x%s", item.getCartNum()));
        GlideEngine.defaultImg(helper.getView(R.id.product_picture), item.getGoodsImage());
        View tv_y_view = helper.getView(R.id.tv_y_view);

        // For example, an empty tip with sale price 0 takes the else branch. current_price then
        // shows the empty tip, tv_y_view becomes INVISIBLE, and tv_unit and original_price become
        // GONE.
        String priceTips = BaseApplication.getKV().decodeString("priceTips");
        if (TextUtils.isEmpty(priceTips) && item.getSalePrice() > 0) {
            helper.getView(R.id.tv_y_view).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_unit).setVisibility(View.VISIBLE);
            if (hasprice) {
                helper.setText(R.id.current_price, "?");
                helper.getView(R.id.original_price).setVisibility(View.GONE);
            } else {

                // Here the crossed price is shown whenever it is non-null and the price is not
                // hidden. It is not compared with the sale price, unlike in the package adapters.
                helper.getView(R.id.original_price).setVisibility(item.getCrossedPrice() == null ? View.GONE : View.VISIBLE);
                //现价
                helper.setText(R.id.current_price, new DecimalFormat("0.00").format(item.getSalePrice()));

            }

        } else {
            helper.getView(R.id.tv_y_view).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_unit).setVisibility(View.GONE);
            helper.getView(R.id.original_price).setVisibility(View.GONE);
            helper.setText(R.id.current_price, priceTips);

        }

        // Only EXPIRED_DISCOUNT shows tv_nearly. Any other value hides it.
        helper.getView(R.id.tv_nearly).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getActivityType())) {
            if (item.getActivityType().equals("NORMAL")) {
                helper.getView(R.id.tv_nearly).setVisibility(View.GONE);
            } else if (item.getActivityType().equals("EXPIRED_DISCOUNT")) {
                helper.getView(R.id.tv_nearly).setVisibility(View.VISIBLE);
            }
        }
        // Only the first bargain label is checked, and its promotion label must be non-null or
        // equals throws NullPointerException.
        if (item.getBargainLabelList() != null && item.getBargainLabelList().size() > 0) {
            if (item.getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                helper.getView(R.id.tj_tv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tj_tv).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tj_tv).setVisibility(View.GONE);
        }
        // Any non-empty coupon list shows the coupon badge, whatever its contents.
        if (item.getCouponList() != null && item.getCouponList().size() > 0) {
            helper.getView(R.id.mTextView_coupon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.mTextView_coupon).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getLimitTips())) {
            helper.getView(R.id.xg_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.xg_tv).setVisibility(View.GONE);
        }

        // Only the first label's type picks a badge. REDUCE_SINGLE or REDUCE_PACKAGE shows
        // mTextView_type, GIFT_SINGLE or GIFT_PACKAGE shows mTextView_gift, and EXCHANGE shows
        // mTextView_exchange. SECKILL, SUPER_SECKILL, any other type or an empty list hide all
        // three. The type must be non-null.
        if (item.getLabelList() != null && item.getLabelList().size() > 0 && (item.getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || item.getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE"))) {
            helper.getView(R.id.mTextView_type).setVisibility(View.VISIBLE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
        } else if (item.getLabelList() != null && item.getLabelList().size() > 0 && (item.getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") || item.getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE"))) {
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.VISIBLE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
        } else if (item.getLabelList() != null && item.getLabelList().size() > 0 && (item.getLabelList().get(0).getLabelType().equals("EXCHANGE"))) {
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.VISIBLE);
        } else if (item.getLabelList() != null && item.getLabelList().size() > 0 && (item.getLabelList().get(0).getLabelType().equals("SUPER_SECKILL"))) {
            //秒杀 不显示标签
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
        } else if (item.getLabelList() != null && item.getLabelList().size() > 0 && (item.getLabelList().get(0).getLabelType().equals("SECKILL"))) {
            //秒杀 不显示标签
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
        }
        // A null trial-sale flag counts as not on trial.
        if (item.getIsTrialSale() != null && item.getIsTrialSale()) {
            helper.getView(R.id.test_marketing).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.test_marketing).setVisibility(View.GONE);
        }
        // A null stock becomes 0 and shows the sold-out image; resource 0 clears the image for
        // rows that have stock.
        int stockNum = item.getStockNum() == null ? 0 : item.getStockNum();
        if (stockNum <= 0) {
            ((ImageView) helper.getView(R.id.mImageView_stock)).setImageResource(R.mipmap.sold_out);
        } else {
            ((ImageView) helper.getView(R.id.mImageView_stock)).setImageResource(0);
        }


        // This is the same live check as in BigSonItemAdapter, except that img_return_ac is not
        // touched.
        if (item.getLiveShowTips() != null) {

            if (item.getLiveShowTips().getHasLiveShowGoods() != null && item.getLiveShowTips().getHasLiveShowGoods()) {

                Glide.with(mContext).load(R.mipmap.ic_live).into((ImageView) helper.getView(R.id.img_live_type));
                helper.getView(R.id.ll_live_type).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ll_live_type).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.ll_live_type).setVisibility(View.GONE);
        }


    }
}
