/*
 * Fills one product cell in a home goods list: name with optional medicine level, image, price or
 * a stored price tip, unit, labels, a promotion badge or seckill tag, and a discounted-price row.
 * The price tip is read from the app key-value store under "priceTips" at construction and again
 * only when updatePriceTip is called, and it is shared by every cell bound afterwards. convert
 * sets the background from the story type first, then the click handler and each field, and ends
 * with the discount row. A click goes to the registered item-click listener if there is one,
 * otherwise it opens the product detail screen for that goods id.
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
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeGYAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, HomeGYAdapter.HomeSingleViewHolder> {

    /**
     * Story type from the constructor, used only to pick between the two cell backgrounds.
     */
    private String mStoryType;
    /**
     * When non-empty, this text replaces the price in every cell and the unit is hidden.
     */
    private String mPriceTip;

    public HomeGYAdapter(String type) {
        super(R.layout.adapter_home_gy_item_view);
        this.mStoryType = type;
        initStaticResources();
    }

    private void initStaticResources() {
        mPriceTip = BaseApplication.getKV().decodeString("priceTips", "");
    }

    /**
     * Rereads the tip but does not notify the adapter, so visible cells change only when they are
     * bound again.
     */
    public void updatePriceTip() {
        mPriceTip = BaseApplication.getKV().decodeString("priceTips", "");
    }

    @Override
    protected void convert(final HomeSingleViewHolder holder, CommentBean.GoodsBean item) {
        updateItemStyle(holder);

        // The listener is set again on every bind so that the captured item matches this cell's
        // current data. The position is read at click time.
        holder.itemView.setOnClickListener(v -> {
            if (getOnItemClickListener() == null) {
                ProductDetailsNewActivity.jumpTo(mContext, String.valueOf(item.getGoodsId()), item.getActivityType(), false);
            } else {
                getOnItemClickListener()
                        .onItemClick(HomeGYAdapter.this, holder.itemView, holder.getBindingAdapterPosition());
            }
        });

        // 设置商品名称
        String goodsName = item.getGoodsName() == null ? "" : item.getGoodsName();
        // A name "A" with level "B" shows "A(B)". A null name becomes "", so only "(B)" is shown.
        if (StringUtils.isEmpty(item.getMedicineLevel())) {
            holder.product_name.setText(goodsName);
        } else {
            holder.product_name.setText(goodsName + "(" + item.getMedicineLevel() + ")");
        }

        // 加载商品图片
        MedicineViewHolder.loadImage(holder.img_iv, item.getGoodsImage());

        // 设置价格信息
        if (!TextUtils.isEmpty(mPriceTip)) {
            // With a tip the real price is never written, so the cell shows the tip text instead
            // of a price.
            holder.price_one_tv.setText(mPriceTip);
            holder.mTextView_unit.setVisibility(View.GONE);
        } else {
            // The unit is set only in this branch, so it is shown only when there is no tip.
            MedicineViewHolder.setTextPrice(mContext, item, holder.price_one_tv);
            // 设置单位
            if (StringUtils.isEmpty(item.getPackageUnit())) {
                holder.mTextView_unit.setVisibility(View.GONE);
            } else {
                holder.mTextView_unit.setVisibility(View.VISIBLE);
                // A unit "box" is shown as "/box" after the price.
                holder.mTextView_unit.setText("/" + item.getPackageUnit());
            }
        }
        MedicineViewHolder.addLabels(holder.ll_label, item, "OTHER");

        // 活动标记
        boolean hasActivity;
        // The flag is a nullable Boolean. Null counts as false, which also avoids unboxing a null.
        if (item.getHasSpecialPromotion() != null && item.getHasSpecialPromotion()) {
            hasActivity = true;
        } else {
            hasActivity = false;
        }
        holder.img_return_ac.setVisibility(hasActivity ? View.VISIBLE : View.GONE);

        // The badge and the seckill tag are never visible together, and the badge wins when both
        // would apply.
        if (hasActivity) {
            GlideEngine.noCacheImg(holder.img_return_ac, "wyyyt-prod/123321.png");
            holder.kill_tag.setVisibility(View.GONE);
        } else {
            // The tag needs a first label whose type is non-empty and contained in "SECKILL", and
            // a non-empty promotion price. A null or empty label list hides it.
            if (item.getLabelList() != null && !item.getLabelList().isEmpty()
                    && !TextUtils.isEmpty(item.getLabelList().get(0).getLabelType())
                    && "SECKILL".contains(item.getLabelList().get(0).getLabelType())
                    && !TextUtils.isEmpty(item.getPromotionPrice())) {
                holder.kill_tag.setVisibility(View.VISIBLE);
            } else {
                holder.kill_tag.setVisibility(View.GONE);
            }
        }
        processDiscountInfo(holder, item);
    }

    /**
     * Only the two listed story types get the alpha background. Any other type, including null,
     * gets the plain one. The equals check is made on the constant, so a null type is allowed.
     */
    private void updateItemStyle(HomeSingleViewHolder holder) {
        if ("BRAND_ZONE".equals(mStoryType)
                || "MEDICAL_INSURANCE_COVERAGE".equals(mStoryType)) {
            holder.ll_main.setBackgroundResource(R.drawable.bg_white_rec_small_alpha);
        } else {
            holder.ll_main.setBackgroundResource(R.drawable.bg_white_rec_small);
        }
    }

    private void processDiscountInfo(HomeSingleViewHolder holder, CommentBean.GoodsBean item) {
        // The row is shown only when DecimalUtils.compare accepts both the max discount and the
        // max promotion price. Otherwise it is hidden, so a recycled cell does not keep a previous
        // item's row.
        if (DecimalUtils.compare(item.getMaxDiscountPrice()) && DecimalUtils.compare(item.getMaxPromotionPrice())) {
            holder.after_discount_ll.setVisibility(View.VISIBLE);
            holder.after_price_tv.setText(String.valueOf(item.getMaxPromotionPrice()));
            // The saving is written as 立省<max discount>元 next to the promotion price.
            holder.after_discount_tv.setText("立省" + item.getMaxDiscountPrice() + "元");
        } else {
            holder.after_discount_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Views are looked up by id once when a holder is created, so convert does no lookups when it
     * rebinds.
     */
    class HomeSingleViewHolder extends BaseViewHolder {
        private ImageView img_iv;
        private LinearLayout ll_main;
        private LinearLayout ll_live_type;
        private ImageView mImageView_stock;
        private ImageView img_return_ac;
        private ImageView kill_tag;
        private LinearLayout after_discount_ll;
        private TextView after_price_tv;
        private TextView after_discount_tv;
        private TextView price_one_tv;
        private TextView mTextView_unit;
        private TextView product_name;
        private TextView coupon_tv;
        private RelativeLayout cart_rl;
        private TextView cart_number_tv;
        private RelativeLayout is_show_rl;
        private TextView tip_tv;
        private ImageView ivShopCar;
        private ImageView img_live_type;
        private TextView tv_ticket;
        private TextView tv_after;
        private TextView discount_label;
        private LinearLayout ll_label;

        public HomeSingleViewHolder(View view) {
            super(view);
            img_iv = (ImageView) view.findViewById(R.id.img_iv);
            ll_main = view.findViewById(R.id.ll_main);
            ll_live_type = (LinearLayout) view.findViewById(R.id.ll_live_type);
            mImageView_stock = (ImageView) view.findViewById(R.id.mImageView_stock);
            img_return_ac = (ImageView) view.findViewById(R.id.img_return_ac);
            kill_tag = (ImageView) view.findViewById(R.id.kill_tag);
            after_discount_ll = (LinearLayout) view.findViewById(R.id.after_discount_ll);
            after_price_tv = (TextView) view.findViewById(R.id.after_price_tv);
            after_discount_tv = (TextView) view.findViewById(R.id.after_discount_tv);
            price_one_tv = (TextView) view.findViewById(R.id.price_one_tv);
            mTextView_unit = (TextView) view.findViewById(R.id.mTextView_unit);
            product_name = (TextView) view.findViewById(R.id.product_name);
            coupon_tv = (TextView) view.findViewById(R.id.coupon_tv);
            cart_rl = (RelativeLayout) view.findViewById(R.id.cart_rl);
            cart_number_tv = (TextView) view.findViewById(R.id.cart_number_tv);
            is_show_rl = (RelativeLayout) view.findViewById(R.id.is_show_rl);
            tip_tv = (TextView) view.findViewById(R.id.tip_tv);
            ivShopCar = view.findViewById(R.id.ivShopCar);
            img_live_type = view.findViewById(R.id.img_live_type);
            tv_ticket = (TextView) view.findViewById(R.id.tv_ticket);
            tv_after = view.findViewById(R.id.tv_after);
            discount_label = view.findViewById(R.id.discount_label);
            ll_label = view.findViewById(R.id.ll_label);
        }
    }
}
