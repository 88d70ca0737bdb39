/*
 * Shows the goods lines of an order in a RecyclerView, one row layout per item, filled from a
 * private copy of the list given to setNewData. onBindViewHolder sends gift-style items (gift,
 * exchange, exchange gift) to bindGiftItem, which shows the giveaway block, and all other items to
 * bindNormalItem, which shows the main block and calls bindPromotionLabels and buildPrice. Holders
 * are reused, so every bind step first resets the views it may change, making each row depend only
 * on its current item. Click handlers set up in the holder look up the item by its position at
 * click time. They either open ProductDetailsNewActivity or pass the item to the optional
 * DialogClickListener.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.listener.DialogClickListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.OrderGoodsViewHolder> {

    private static final String TAG = "OrderGoodsAdapter";

    /**
     * Goods type values are compared with getGoodsType(). Some checks test exact equality, while
     * others only test whether the type contains a substring such as "SECKILL".
     */
    private static final String TYPE_NORMAL_GOODS = "NORMAL_GOODS";
    private static final String TYPE_SEC_KILL_GOODS = "SECKILL_GOODS";
    private static final String TYPE_PACKAGE_GOODS = "PACKAGE_GOODS";
    private static final String TYPE_GIFT_GOODS = "GIFT_GOODS";
    private static final String TYPE_EXCHANGE_GOODS = "EXCHANGE_GOODS";
    /**
     * TYPE_BARGAIN_GOODS and ACTIVITY_BARGAIN hold the same text, but the first is searched for
     * inside the goods type and the second is matched against the activity type.
     */
    private static final String TYPE_BARGAIN_GOODS = "BARGAIN";
    private static final String TYPE_DEDUCT_COUPON_GOODS = "DEDUCT_COUPON_GOODS";
    private static final String TYPE_EXCHANGE_GIFT = "EXCHANGE_GIFT";
    private static final String LABEL_SUPER_SECKILL = "SUPER_SECKILL";
    private static final String ACTIVITY_NORMAL = "NORMAL";
    private static final String ACTIVITY_BARGAIN = "BARGAIN";
    private static final String ACTIVITY_EXPIRED_DISCOUNT = "EXPIRED_DISCOUNT";
    private static final String ACTIVITY_THREE_DISCOUNT = "THREE_DISCOUNT";
    private static final String ACTIVITY_FIVE_DISCOUNT = "FIVE_DISCOUNT";
    private static final String ACTIVITY_EIGHT_DISCOUNT = "EIGHT_DISCOUNT";

    /**
     * Searched for inside each bargain label's promotion text. One match is enough to show tjTv.
     */
    private static final String BARGAIN_LABEL_TEXT = "特价";

    /**
     * Always prints two decimals, and uses CHINA symbols so the decimal separator is '.', which
     * buildPrice looks for. For example 12.5 becomes "12.50".
     */
    private static final DecimalFormat PRICE_FORMAT =
            new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.CHINA));

    /**
     * A single span instance, applied by buildPrice to the integer part of the price: bold, text
     * size 60, opaque red.
     */
    private static final TextAppearanceSpan PRICE_BIG_SPAN =
            new TextAppearanceSpan(
                    null,
                    Typeface.BOLD,
                    60,
                    ColorStateList.valueOf(0xFFFF0D0F),
                    null
            );

    /**
     * The adapter's own copy of the items. setNewData and clearData always replace it with a fresh
     * non-null list.
     */
    private List<CommentBean.GoodsBean> list = new ArrayList<>();

    private final Context context;

    /**
     * Optional listener. While it is null, a click on the combination layout does nothing.
     */
    private DialogClickListener dialogClickListener;

    public OrderGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @NonNull
    @Override
    public OrderGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists. The row is inflated against the parent for layout params but
        // not attached, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_goods_item, parent, false);
        return new OrderGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodsViewHolder holder, int position) {
        // Guards against a position outside the current list, in which case the row is left
        // untouched.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        CommentBean.GoodsBean cartBean = list.get(position);
        // An item without a product object is skipped and none of the row's views are changed.
        if (cartBean == null || cartBean.getGoodsVo() == null) {
            return;
        }
        // Both objects are GoodsBean. Cart-level data (type, quantity, activity, discount, invalid
        // stamp) is read from cartBean, and product data (name, price, stock, labels) from the
        // nested goodsVo.
        CommentBean.GoodsBean goodsVo = cartBean.getGoodsVo();
        final String goodsType = cartBean.getGoodsType();
        final boolean isGiftItem = TYPE_GIFT_GOODS.equals(goodsType)
                || TYPE_EXCHANGE_GOODS.equals(goodsType)
                || TYPE_EXCHANGE_GIFT.equals(goodsType);

        // Labels go into the container for this kind of row, and the other container is emptied so
        // a reused row keeps no labels from an item of the other kind.
        if (isGiftItem) {
            MedicineViewHolder.addLabels(holder.llLabel, goodsVo);
            holder.llLabelNormal.removeAllViewsInLayout();
        } else {
            MedicineViewHolder.addLabels(holder.llLabelNormal, goodsVo);
            holder.llLabel.removeAllViewsInLayout();
        }

        if (isGiftItem) {
            bindGiftItem(holder, cartBean, goodsVo, goodsType);
        } else {
            bindNormalItem(holder, cartBean, goodsVo, goodsType);
        }
    }

    /**
     * Fills the giveaway block and hides the main goods block. active_tv gets the exchange or gift
     * text, but its visibility is not changed here.
     */
    private void bindGiftItem(
            OrderGoodsViewHolder holder,
            CommentBean.GoodsBean cartBean,
            CommentBean.GoodsBean goodsVo,
            String goodsType
    ) {
        if (TYPE_EXCHANGE_GOODS.equals(goodsType) || TYPE_EXCHANGE_GIFT.equals(goodsType)) {
            holder.active_tv.setText("换购");
        } else if (TYPE_GIFT_GOODS.equals(goodsType)) {
            holder.active_tv.setText("赠品");
        }

        holder.mLinearLayout.setVisibility(View.GONE);
        holder.giveaway_view.setVisibility(View.VISIBLE);
        holder.content_tv.setText(goodsVo.getGoodsName());
        GlideEngine.defaultImg(holder.gift_iv, goodsVo.getGoodsImage());
        // Unit price with an optional unit, e.g. salePrice 12.5 with unit "box" gives
        // "¥12.50/box", and an empty unit gives "¥12.50".
        holder.gift_price_tv.setText(String.format(
                "¥%s%s",
                PRICE_FORMAT.format(goodsVo.getSalePrice()),
                StringUtils.isEmpty(goodsVo.getPackageUnit()) ? "" : "/" + goodsVo.getPackageUnit()
        ));
        holder.gift_num_tv.setText(String.format("x%s", cartBean.getCartNum()));

        // Exchange-gift rows hide spec and maker. Their texts are still set below so a later reuse
        // only needs to make them visible again.
        if (TYPE_EXCHANGE_GIFT.equals(goodsType)) {
            holder.tv_attr.setVisibility(View.GONE);
            holder.tv_manufacturers.setVisibility(View.GONE);
        } else {
            holder.tv_attr.setVisibility(View.VISIBLE);
            holder.tv_manufacturers.setVisibility(View.VISIBLE);
        }

        holder.tv_attr.setText(String.format(
                "规格:%s",
                StringUtils.isEmpty(goodsVo.getAttrName()) ? "" : goodsVo.getAttrName()
        ));
        holder.tv_manufacturers.setText(String.format(
                "厂家:%s",
                StringUtils.isEmpty(goodsVo.getProductionName()) ? "" : goodsVo.getProductionName()
        ));

        // Resets the warning text and background to their defaults first, so a reused row does not
        // keep the red warning state.
        holder.zero.setVisibility(View.GONE);
        holder.giveaway_view_bg.setBackgroundResource(R.drawable.shape_gift_bg);

        // A null stock counts as 0, so a gift whose stock is unknown shows the out-of-stock
        // warning.
        int stockWarehouse = goodsVo.getStockNum() == null ? 0 : goodsVo.getStockNum().intValue();
        // Only plain gifts check stock, and exchange goods show their limit tip instead. Exchange
        // gifts never show the warning.
        if (TYPE_GIFT_GOODS.equals(goodsType)) {
            if (stockWarehouse <= 0) {
                holder.zero.setVisibility(View.VISIBLE);
                holder.zero.setText("赠品库存为0 购买该商品不再享受赠品赠送！");
                holder.giveaway_view_bg.setBackgroundResource(R.drawable.shape_gift_red_bg);
            }
        } else if (TYPE_EXCHANGE_GOODS.equals(goodsType) && !TextUtils.isEmpty(goodsVo.getLimitTips())) {
            holder.zero.setVisibility(View.VISIBLE);
            holder.zero.setText(goodsVo.getLimitTips());
            holder.giveaway_view_bg.setBackgroundResource(R.drawable.shape_gift_red_bg);
        }
    }

    /**
     * Fills the main goods block for every non-gift item. It starts by restoring the shared
     * defaults, then layers on the branches for type, validity, labels, activity, coupon and
     * discount.
     */
    private void bindNormalItem(
            OrderGoodsViewHolder holder,
            CommentBean.GoodsBean cartBean,
            CommentBean.GoodsBean goodsVo,
            String goodsType
    ) {
        // The white background is reset first. The deduct-coupon branch below replaces it with
        // grey or pink depending on stock.
        holder.mLinearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        holder.mLinearLayout.setVisibility(View.VISIBLE);
        holder.giveaway_view.setVisibility(View.GONE);

        // Concatenating with "" turns a null name into "null". Spaces and line breaks are removed,
        // e.g. "Vit C\n 100mg" becomes "VitC100mg", and a medicine level is then added in
        // parentheses.
        String title = ("" + goodsVo.getGoodsName())
                .replace(" ", "")
                .replace("\r", "")
                .replace("\n", "");
        if (StringUtils.isEmpty(goodsVo.getMedicineLevel())) {
            holder.nameTv.setText(title);
        } else {
            holder.nameTv.setText(String.format("%s(%s)", title, goodsVo.getMedicineLevel()));
        }

        // Deduct-coupon rows swap the price area for the gift-style price and quantity and clear
        // the spec text.
        if (TYPE_DEDUCT_COUPON_GOODS.equals(goodsType)) {
            holder.timeTv.setVisibility(View.GONE);
            holder.companyTv.setVisibility(View.GONE);
            holder.mRelativeLayout_price.setVisibility(View.GONE);
            holder.mRelativeLayout_gift.setVisibility(View.VISIBLE);
            holder.mTextView_price.setText(String.format("¥%s", PRICE_FORMAT.format(goodsVo.getSalePrice())));
            holder.mTextView_num.setText(String.format("X%s", cartBean.getCartNum()));
            holder.mTextView_specifications.setText("");

            int stockWarehouse = goodsVo.getStockNum() == null ? 0 : goodsVo.getStockNum().intValue();
            if (stockWarehouse > 0) {
                holder.mLinearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.fff8f8f8));
                holder.mRelativeLayout_tips.setVisibility(View.GONE);
            } else {
                holder.mLinearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.pink_light));
                holder.mRelativeLayout_tips.setVisibility(View.VISIBLE);
            }

            // These rows give the image a fixed width of 105 pixels. The other branch puts back
            // the params captured in the holder constructor, so a reused row gets its original
            // size again.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.width = 105;
            holder.img.setLayoutParams(params);
        } else {
            holder.timeTv.setVisibility(View.VISIBLE);
            holder.companyTv.setVisibility(View.VISIBLE);
            holder.mRelativeLayout_price.setVisibility(View.VISIBLE);
            holder.mRelativeLayout_gift.setVisibility(View.GONE);
            holder.img.setLayoutParams(holder.imgParams);
        }

        // Matches NORMAL_GOODS exactly, or any type containing SECKILL, PACKAGE_GOODS or BARGAIN.
        // Other types, such as deduct coupon, get the three status views hidden in the else
        // branch.
        if (TYPE_NORMAL_GOODS.equals(goodsType)
                || (goodsType != null && goodsType.contains("SECKILL"))
                || (goodsType != null && goodsType.contains(TYPE_PACKAGE_GOODS))
                || (goodsType != null && goodsType.contains(TYPE_BARGAIN_GOODS))) {
            holder.companyTv.setText(StringUtils.isEmpty(goodsVo.getProductionName()) ? "" : goodsVo.getProductionName());
            holder.timeTv.setText(String.format("%s", goodsVo.getExpireTime()));
            holder.numberTv.setText(String.format("X %s", cartBean.getCartNum()));
            holder.priceOneTv.setText(buildPrice(goodsVo));
            holder.mTextView_specifications.setText(String.format(
                    "规格:%s",
                    StringUtils.isEmpty(goodsVo.getAttrName()) ? "" : goodsVo.getAttrName()
            ));

            // The stamp is shown only when getInvalidCartList() is exactly 1. A stamp type not
            // listed below leaves it visible but sets no new background.
            if (cartBean.getInvalidCartList() == 1) {
                holder.invalid_iv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(cartBean.getStampType())) {
                    switch (cartBean.getStampType()) {
                        case "SALE_DOWN":
                            holder.invalid_iv.setBackgroundResource(R.mipmap.off_shelf);
                            break;
                        case "LIMIT_EXPIRE":
                            holder.invalid_iv.setBackgroundResource(R.mipmap.failure);
                            break;
                        case "LIMIT_SALE":
                            holder.invalid_iv.setBackgroundResource(R.mipmap.restricted_sales);
                            break;
                        case "LIMIT_BUY":
                            holder.invalid_iv.setBackgroundResource(R.mipmap.purchase_limit);
                            break;
                        case "LIMIT_SCOPE":
                            holder.invalid_iv.setBackgroundResource(R.mipmap.invalid);
                            break;
                        case "SELL_OUT":
                            holder.invalid_iv.setBackgroundResource(R.mipmap.sold_out);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                holder.invalid_iv.setVisibility(View.GONE);
            }

            // Hidden first, then shown if any bargain label's promotion text contains the
            // special-price text. The loop stops at the first match.
            holder.tjTv.setVisibility(View.GONE);
            if (goodsVo.getBargainLabelList() != null && goodsVo.getBargainLabelList().size() > 0) {
                for (BarginLabel labelNormal : goodsVo.getBargainLabelList()) {
                    if (labelNormal != null
                            && labelNormal.getPromotionLabel() != null
                            && labelNormal.getPromotionLabel().contains(BARGAIN_LABEL_TEXT)) {
                        holder.tjTv.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(goodsVo.getLimitTips())) {
                holder.xgTv.setVisibility(View.VISIBLE);
            } else {
                holder.xgTv.setVisibility(View.GONE);
            }
        } else {
            holder.invalid_iv.setVisibility(View.GONE);
            holder.tjTv.setVisibility(View.GONE);
            holder.xgTv.setVisibility(View.GONE);
        }

        // A null flag counts as false.
        final boolean isSpecial = goodsVo.getIsSpecial() != null && goodsVo.getIsSpecial();
        holder.mTextView_special.setVisibility(isSpecial ? View.VISIBLE : View.GONE);
        bindPromotionLabels(holder, cartBean, goodsVo, goodsType);

        // Both activity badges are hidden first. An empty or unknown activity type therefore shows
        // neither, and each known discount type shows only its own text.
        holder.discount_label.setVisibility(View.GONE);
        holder.tv_nearly.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(cartBean.getActivityType())) {
            switch (cartBean.getActivityType()) {
                case ACTIVITY_NORMAL:
                case ACTIVITY_BARGAIN:
                    holder.tv_nearly.setVisibility(View.GONE);
                    holder.discount_label.setVisibility(View.GONE);
                    break;
                case ACTIVITY_EXPIRED_DISCOUNT:
                    holder.tv_nearly.setVisibility(View.VISIBLE);
                    break;
                case ACTIVITY_THREE_DISCOUNT:
                    holder.discount_label.setVisibility(View.VISIBLE);
                    holder.discount_label.setText("3折");
                    break;
                case ACTIVITY_FIVE_DISCOUNT:
                    holder.discount_label.setVisibility(View.VISIBLE);
                    holder.discount_label.setText("5折");
                    break;
                case ACTIVITY_EIGHT_DISCOUNT:
                    holder.discount_label.setVisibility(View.VISIBLE);
                    holder.discount_label.setText("8折");
                    break;
                default:
                    break;
            }
        }

        // Each level of the live-show tip may be null, and any null hides the live badge.
        if (goodsVo.getLiveShowTips() != null
                && goodsVo.getLiveShowTips().getHasLiveShowGoods() != null
                && goodsVo.getLiveShowTips().getHasLiveShowGoods()) {
            holder.img_live_type.setImageResource(R.mipmap.ic_live);
            holder.ll_live_type.setVisibility(View.VISIBLE);
        } else {
            holder.ll_live_type.setVisibility(View.GONE);
        }

        if (goodsVo.getCouponList() != null && goodsVo.getCouponList().size() > 0) {
            holder.mTextView_coupon.setVisibility(View.VISIBLE);
        } else {
            holder.mTextView_coupon.setVisibility(View.GONE);
        }

        holder.tv_expiredate.setVisibility(View.GONE);
        holder.mTextView_unit.setText(
                StringUtils.isEmpty(goodsVo.getPackageUnit()) ? "" : "/" + goodsVo.getPackageUnit()
        );

        // Exact equality here, unlike the contains test above. For example a type
        // "X_PACKAGE_GOODS" gets price and stock details but no package badge or combination
        // layout.
        if (TYPE_PACKAGE_GOODS.equals(goodsType)) {
            holder.tv_package.setVisibility(View.VISIBLE);
            holder.view_portfolio_layout.setVisibility(View.VISIBLE);
        } else {
            holder.tv_package.setVisibility(View.GONE);
            holder.view_portfolio_layout.setVisibility(View.GONE);
        }

        holder.test_marketing.setVisibility(
                goodsVo.getIsTrialSale() != null && goodsVo.getIsTrialSale()
                        ? View.VISIBLE
                        : View.GONE
        );

        // Seckill is detected by substring, so any type containing "SECKILL" hides the coupon and
        // discount views below.
        final boolean isSeckill = goodsType != null && goodsType.contains("SECKILL");
        // Exchange-style rows show the activity text, hide the date, maker and reduce block, and
        // show the tips layout when stock is 0 or unknown.
        if (TYPE_GIFT_GOODS.equals(goodsType)
                || TYPE_EXCHANGE_GOODS.equals(goodsType)
                || TYPE_DEDUCT_COUPON_GOODS.equals(goodsType)) {
            if (TYPE_EXCHANGE_GOODS.equals(goodsType)) {
                holder.active_tv.setText("换购");
            } else if (TYPE_GIFT_GOODS.equals(goodsType)) {
                holder.active_tv.setText("赠品");
            } else if (TYPE_DEDUCT_COUPON_GOODS.equals(goodsType)) {
                holder.active_tv.setText("兑换");
            }

            holder.active_tv.setVisibility(View.VISIBLE);
            holder.timeTv.setVisibility(View.GONE);
            holder.companyTv.setVisibility(View.GONE);
            holder.mLinearLayout_reduce.setVisibility(View.GONE);

            int stockWarehouse = goodsVo.getStockNum() == null ? 0 : goodsVo.getStockNum().intValue();
            if (stockWarehouse <= 0) {
                holder.mRelativeLayout_tips.setVisibility(View.VISIBLE);
            } else {
                holder.mRelativeLayout_tips.setVisibility(View.GONE);
            }
        } else {
            holder.active_tv.setVisibility(View.GONE);
            holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);
            holder.mRelativeLayout_tips.setVisibility(View.GONE);
            // couponTv is shown for every other type except seckill types.
            holder.couponTv.setVisibility(isSeckill ? View.GONE : View.VISIBLE);
        }

        // Discounts show only when the amount parses above 0 and the item is not seckill. For
        // example "3.50" shows "共优惠:¥3.50" using the raw string, while "abc", empty or "0" hide
        // it.
        final boolean showDiscount = parseAmount(cartBean.getDiscountAmount()) > 0 && !isSeckill;
        holder.mDiscountLl.setVisibility(showDiscount ? View.VISIBLE : View.GONE);
        holder.mPriceDiscountTv.setVisibility(showDiscount ? View.VISIBLE : View.GONE);
        if (showDiscount) {
            holder.mPriceDiscountTv.setText(String.format("共优惠:¥%s", cartBean.getDiscountAmount()));
        }

        // The product image is loaded last, after the image params for this row type are in place.
        GlideEngine.defaultImg(holder.img, goodsVo.getGoodsImage());
    }

    /**
     * Only the first entry of the label list decides the promotion badges. Checks run in the order
     * gift, reduce, exchange, seckill, and each branch sets all five badge views and returns. For
     * example a seckill item whose first label is EXCHANGE shows only the exchange badge, and no
     * seckill tag or ladder tip.
     */
    private void bindPromotionLabels(
            OrderGoodsViewHolder holder,
            CommentBean.GoodsBean cartBean,
            CommentBean.GoodsBean goodsVo,
            String goodsType
    ) {
        String labelType = null;
        if (goodsVo.getLabelList() != null
                && !goodsVo.getLabelList().isEmpty()
                && goodsVo.getLabelList().get(0) != null) {
            labelType = goodsVo.getLabelList().get(0).getLabelType();
        }

        String jiethiStr = null;
        if (!TextUtils.isEmpty(cartBean.getLadderTip())) {
            jiethiStr = cartBean.getLadderTip();
        }

        // The ladder tip is hidden by default and shown again only in the seckill branch, when
        // there is a tip.
        holder.tv_jieti_tip.setVisibility(View.GONE);

        if ("GIFT_PACKAGE".equals(labelType) || "GIFT_SINGLE".equals(labelType)) {
            holder.mTextView_type.setText("满赠");
            holder.mTextView_type.setVisibility(View.VISIBLE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
            holder.mImageView_superSeckill.setVisibility(View.GONE);
            holder.mImageView_seckill_tag.setVisibility(View.GONE);
            return;
        }

        if ("REDUCE_SINGLE".equals(labelType) || "REDUCE_PACKAGE".equals(labelType)) {
            holder.mTextView_type.setText("满减");
            holder.mTextView_type.setVisibility(View.VISIBLE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
            holder.mImageView_superSeckill.setVisibility(View.GONE);
            holder.mImageView_seckill_tag.setVisibility(View.GONE);
            return;
        }

        if ("EXCHANGE".equals(labelType)) {
            holder.mTextView_type.setText("换购");
            holder.mTextView_type.setVisibility(View.GONE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.VISIBLE);
            holder.mImageView_superSeckill.setVisibility(View.GONE);
            holder.mImageView_seckill_tag.setVisibility(View.GONE);
            return;
        }

        // Exact match on "SECKILL_GOODS" or "SECKILL" here, and the super-seckill image is shown
        // only when the first label is SUPER_SECKILL.
        if (TYPE_SEC_KILL_GOODS.equals(goodsType) || "SECKILL".equals(goodsType)) {
            holder.mImageView_superSeckill.setVisibility(
                    LABEL_SUPER_SECKILL.equals(labelType) ? View.VISIBLE : View.GONE
            );
            holder.mTextView_type.setVisibility(View.GONE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
            holder.mImageView_seckill_tag.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(jiethiStr)) {
                holder.tv_jieti_tip.setVisibility(View.VISIBLE);
                holder.tv_jieti_tip.setText(jiethiStr);
            }
            return;
        }

        // Any other label type hides all the badges.
        holder.mTextView_type.setVisibility(View.GONE);
        holder.mTextView_gift.setVisibility(View.GONE);
        holder.mTextView_exchange.setVisibility(View.GONE);
        holder.mImageView_superSeckill.setVisibility(View.GONE);
        holder.mImageView_seckill_tag.setVisibility(View.GONE);
    }

    /**
     * Enlarges only the integer part of the price, e.g. 128.5 gives "¥128.50". The dot is at index
     * 4, so the span covers indices 1 to 4, which is "128". Without a dot the plain string is
     * returned.
     */
    private CharSequence buildPrice(CommentBean.GoodsBean goodsBean) {
        String priceText = "¥" + PRICE_FORMAT.format(goodsBean.getSalePrice());
        int dotIndex = priceText.indexOf(".");
        if (dotIndex > 1) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceText);
            spannableStringBuilder.setSpan(PRICE_BIG_SPAN, 1, dotIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableStringBuilder;
        }
        return priceText;
    }

    /**
     * Returns 0 for null, empty or unparsable text and logs the unparsable value. Negative values
     * are returned unchanged, and such values keep the discount hidden.
     */
    private static double parseAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return 0;
        }
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            Log.e(TAG, "parseAmount: 无法解析金额 -> " + amount);
            return 0;
        }
    }

    /**
     * Needed by the click handlers, because getBindingAdapterPosition() returns -1 while an item
     * is being removed or the list is changing.
     */
    private boolean isValidPosition(int position) {
        return list != null && position >= 0 && position < list.size();
    }

    private void openGoodsDetail(int position) {
        if (!isValidPosition(position)) {
            return;
        }
        // The detail screen always receives the NORMAL activity type, whatever the item's own
        // activity is.
        Intent intent = new Intent(context, ProductDetailsNewActivity.class);
        intent.putExtra("goodsId", String.valueOf(list.get(position).getGoodsId()));
        intent.putExtra("activityType", ACTIVITY_NORMAL);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Copies the given list so later changes to the caller's list do not affect the rows, treats
     * null as empty, and redraws every row.
     */
    public void setNewData(List<CommentBean.GoodsBean> newData) {
        this.list = newData == null ? new ArrayList<>() : new ArrayList<>(newData);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.list = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * An inner class, so its click handlers can read the adapter's current list, context and
     * listener.
     */
    class OrderGoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;

        /**
         * The image's original layout params, saved once so rows that are not deduct-coupon rows
         * can restore them after a deduct-coupon row replaced them.
         */
        ViewGroup.LayoutParams imgParams;

        @BindView(R.id.invalid_iv)
        ImageView invalid_iv;

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.tv_jieti_tip)
        TextView tv_jieti_tip;

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.company_tv)
        TextView companyTv;

        @BindView(R.id.number_tv)
        TextView numberTv;

        @BindView(R.id.price_one_tv)
        TextView priceOneTv;

        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;

        @BindView(R.id.tj_tv)
        TextView tjTv;

        @BindView(R.id.xg_tv)
        TextView xgTv;

        @BindView(R.id.mRelativeLayout_price)
        RelativeLayout mRelativeLayout_price;

        @BindView(R.id.mRelativeLayout_gift)
        RelativeLayout mRelativeLayout_gift;

        @BindView(R.id.mTextView_price)
        TextView mTextView_price;

        @BindView(R.id.mTextView_num)
        TextView mTextView_num;

        @BindView(R.id.mRelativeLayout_tips)
        RelativeLayout mRelativeLayout_tips;

        @BindView(R.id.active_tv)
        TextView active_tv;

        @BindView(R.id.mLinearLayout_reduce)
        LinearLayout mLinearLayout_reduce;

        @BindView(R.id.mTextView_type)
        TextView mTextView_type;

        @BindView(R.id.tv_nearly)
        TextView tv_nearly;

        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;

        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;

        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;

        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;

        @BindView(R.id.mImageView_superSeckill)
        ImageView mImageView_superSeckill;

        @BindView(R.id.mTextView_special)
        TextView mTextView_special;

        @BindView(R.id.mTextView_tips)
        TextView mTextView_tips;

        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;

        @BindView(R.id.tv_expiredate)
        TextView tv_expiredate;

        @BindView(R.id.discount_ll)
        LinearLayout mDiscountLl;

        @BindView(R.id.price_discount_tv)
        TextView mPriceDiscountTv;

        @BindView(R.id.coupon_tv)
        TextView couponTv;

        @BindView(R.id.tv_package)
        TextView tv_package;

        @BindView(R.id.view_portfolio_layout)
        RelativeLayout view_portfolio_layout;

        @BindView(R.id.test_marketing)
        TextView test_marketing;

        @BindView(R.id.mImageView_seckill_tag)
        ImageView mImageView_seckill_tag;

        @BindView(R.id.discount_label)
        TextView discount_label;

        @BindView(R.id.ll_live_type)
        LinearLayout ll_live_type;

        @BindView(R.id.img_live_type)
        ImageView img_live_type;

        @BindView(R.id.giveaway_view)
        LinearLayout giveaway_view;

        @BindView(R.id.giveaway_view_bg)
        LinearLayout giveaway_view_bg;

        @BindView(R.id.gift_iv)
        ImageView gift_iv;

        @BindView(R.id.content_tv)
        TextView content_tv;

        @BindView(R.id.tv_attr)
        TextView tv_attr;

        @BindView(R.id.tv_manufacturers)
        TextView tv_manufacturers;

        @BindView(R.id.gift_price_tv)
        TextView gift_price_tv;

        @BindView(R.id.gift_num_tv)
        TextView gift_num_tv;

        @BindView(R.id.zero)
        TextView zero;

        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        @BindView(R.id.ll_labelNormal)
        LinearLayout llLabelNormal;

        public OrderGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after binding, or img would still be null. It also runs before any bind
            // changes the params, so the saved value is the layout's own.
            imgParams = img.getLayoutParams();

            // A click anywhere on the main block opens the detail of the item currently at this
            // position.
            mLinearLayout.setOnClickListener(view -> openGoodsDetail(getBindingAdapterPosition()));

            view_portfolio_layout.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                if (dialogClickListener != null && isValidPosition(position)) {
                    dialogClickListener.onPopUpCombination(list.get(position));
                }
            });

            // The giveaway block reacts only to EXCHANGE_GIFT items, and other gift types ignore
            // the click.
            giveaway_view.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                if (!isValidPosition(position)) {
                    return;
                }
                CommentBean.GoodsBean item = list.get(position);
                if (item != null && TYPE_EXCHANGE_GIFT.equals(item.getGoodsType())) {
                    openGoodsDetail(position);
                }
            });
        }
    }
}
