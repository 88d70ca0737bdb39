/*
 * Binds one goods item into a list row, showing the name with an optional level in parentheses,
 * the spec, the price, a promotion badge, the image and a row of small label views. Taps go either
 * to a supplied listener or straight to the product detail screen. setData drives the row and
 * hands price and label work to static helpers, which other screens can also call with their own
 * views. The key-value store's "priceTips" string is read on each bind; when it is non-empty it
 * replaces the price, and the unit and after-discount views are hidden. Every addLabels overload
 * funnels into the seven-argument version, which clears the container, rebuilds it in a fixed
 * order and may then trim it to a count.
 */
package cn.com.belrofen.dwcheck.home.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.collect.OnVisitPageItemClickListener;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.bean.LabelBean;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

/**
 * Row views are injected by ButterKnife in the constructor; the two listener fields are optional
 * and set by the adapter before or after binding.
 */
public class MedicineViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.attrName)
    TextView attrName;
    @BindView(R.id.img_return_ac)
    ImageView img_return_ac;
    @BindView(R.id.salePrice)
    TextView salePrice;
    @BindView(R.id.ll_label)
    LinearLayout ll_label;
    @BindView(R.id.mTextView_unit)
    TextView mTextView_unit;

    /**
     * Notified on every row tap before the item click is handled; when null, nothing is notified.
     */
    private OnVisitPageItemClickListener onVisitPageItemClickListener;

    @BindView(R.id.after_price_tv)
    TextView after_price_tv;
    @BindView(R.id.after_discount_tv)
    TextView after_discount_tv;
    @BindView(R.id.after_discount_ll)
    LinearLayout after_discount_ll;
    @BindView(R.id.iv_stock)
    ImageView iv_stock;

    public MedicineViewHolder(@NonNull View itemView) {
        super(itemView);
        // Must run before setData, because every @BindView field stays null until this bind.
        ButterKnife.bind(this, itemView);
    }

    /**
     * When set, a tap hands the bound GoodsBean here instead of opening the product detail screen.
     */
    private OnItemClickListener onItemClickListener;

    public void setData(CommentBean.GoodsBean t) {
        Context context = img.getContext();
        // Caps the name's width at the dp_78 dimension, converted to pixels, before the text is
        // set.
        goodsName.setMaxWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_78));

        if (StringUtils.isEmpty(t.getMedicineLevel())) {
            goodsName.setText(t.getGoodsName());
        } else {
            // Example: name "A" with level "B" gives "A(B)". A null name gives "(B)" rather than
            // "null(B)".
            goodsName.setText(String.format("%s(%s)", t.getGoodsName() == null ? "" : t.getGoodsName(), t.getMedicineLevel()));
        }
        attrName.setText(t.getAttrName());

        // Read again on every bind, so a changed stored value shows up once the row is rebound.
        String priceTips = BaseApplication.getKV().decodeString("priceTips", "");
        if (!TextUtils.isEmpty(priceTips)) {
            salePrice.setText(priceTips);
            mTextView_unit.setVisibility(View.GONE);
        } else {
            // The unit text is "/" followed by the package unit, so a unit of "box" shows "/box"
            // next to the price.
            setTextPrice(context, t, salePrice);
            mTextView_unit.setVisibility(View.VISIBLE);
            mTextView_unit.setText("/" + t.getPackageUnit());
        }

        // An empty pageType is neither UNUSED nor BREAKAGE_PREFECTURE, so no discount label is
        // added. This overload passes index 2, so the row is trimmed to its first two labels.
        addLabels(ll_label, t,"");

        // The badge image is loaded on every bind. Only its visibility depends on the item, and a
        // null hasSpecialPromotion counts as false.
        GlideEngine.noCacheImg(img_return_ac,"wyyyt-prod/123321.png");
        if (t.getHasSpecialPromotion() != null && t.getHasSpecialPromotion()) {
            img_return_ac.setVisibility(View.VISIBLE);
        } else {
            img_return_ac.setVisibility(View.GONE);
        }

        loadImage(img, t.getGoodsImage());
        // The lambda captures this bind's item, so rebinding a recycled row replaces both the
        // listener and its target.
        itemView.setOnClickListener(v -> {
            if (onVisitPageItemClickListener != null) {
                onVisitPageItemClickListener.onVisitPage();
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(t);
            } else {
                // With no item listener, opens the detail screen with the goods id as a string,
                // the activity type and false.
                ProductDetailsNewActivity.jumpTo(context, String.valueOf(t.getGoodsId()), t.getActivityType(),false);
            }
        });
    }



    /**
     * Not called by setData; the caller invokes it separately. The block is shown only when
     * priceTips is empty and DecimalUtils.compare accepts both the max discount price and the max
     * promotion price. It then shows the max promotion price through "%s".
     */
    public void showAfterDiscount(CommentBean.GoodsBean t) {
        String   priceTips = BaseApplication.getKV().decodeString("priceTips","");
        if (TextUtils.isEmpty(priceTips)){
            if (DecimalUtils.compare(t.getMaxDiscountPrice()) && DecimalUtils.compare(t.getMaxPromotionPrice())) {
                after_discount_ll.setVisibility(View.VISIBLE);
                after_price_tv.setText(String.format("%s", t.getMaxPromotionPrice()));

            } else {
                after_discount_ll.setVisibility(View.GONE);
            }
        }else {
            after_discount_ll.setVisibility(View.GONE);
        }
    }


    /**
     * Checks run in order and the first match wins. A zero sale price gives "¥0.00". Otherwise,
     * hasPrice true gives "¥?". Otherwise, a first label entry (read as LabelV2) with
     * showTicketPrice true and a positive face price shows the face price. The first bargain label
     * is checked the same way next. Failing all of these, the sale price is shown. Example: sale
     * price 12.5, hasPrice false and no labels gives "¥" plus formatToNumber(12.5).
     */
    public static void setTextPrice(Context context, CommentBean.GoodsBean data, TextView textView) {
        //优先级：面价 > 销售价
        boolean hasPrice = data.getHasPrice() != null && data.getHasPrice();
        // Because this check comes first, a zero sale price shows ¥0.00 even when hasPrice is
        // true.
        if (data.getSalePrice() == 0 ){
            textView.setText(getPriceOtherSize(context, String.format("¥%s", "0.00")));
        }else if (hasPrice) {
            textView.setText(getPriceOtherSize(context, String.format("¥?")));
        } else if (data.getLabelList() != null && !data.getLabelList().isEmpty()
                && ((LabelV2) data.getLabelList().get(0)).getShowTicketPrice() != null
                && ((LabelV2) data.getLabelList().get(0)).getShowTicketPrice()
                && data.getFacePrice() != null
                && data.getFacePrice() > 0) {
            textView.setText(getPriceOtherSize(context, String.format("¥%s", DecimalUtils.formatToNumber(data.getFacePrice()))));
        } else if (data.getBargainLabelList() != null && !data.getBargainLabelList().isEmpty()
                && data.getBargainLabelList().get(0).getShowTicketPrice() != null
                && data.getBargainLabelList().get(0).getShowTicketPrice()
                && data.getFacePrice() != null
                && data.getFacePrice() > 0) {
            textView.setText(getPriceOtherSize(context, String.format("¥%s", DecimalUtils.formatToNumber(data.getFacePrice()))));
        } else {
            textView.setText(getPriceOtherSize(context, String.format("¥%s", DecimalUtils.formatToNumber(data.getSalePrice()))));
        }
    }


    /**
     * Same order as setTextPrice, but the sale price comes from AESUtils.decrypt when both the
     * encrypted string and the key are non-empty. When either is missing, or decryption throws,
     * the numeric sale price is used as text instead.
     */
    public static void setTextPriceM(Context context, CommentBean.GoodsBean data, TextView textView) {
        //优先级：面价 > 销售价（销售价可能加密下发）
        boolean hasPrice = data.getHasPrice() != null && data.getHasPrice();
        String salePriceStr = "";
        try {
            if (!TextUtils.isEmpty(data.getSalePriceStr())&&!TextUtils.isEmpty(data.getMagicKey())) {
                salePriceStr = AESUtils.decrypt(data.getSalePriceStr(), data.getMagicKey());
            } else {
                salePriceStr = String.valueOf(data.getSalePrice());
            }
        } catch (Exception e) {
            salePriceStr = String.valueOf(data.getSalePrice());
        }
        // Only a null or empty decryption result lands here. Unlike setTextPrice, a numeric zero
        // falls through to the later branches and is formatted like any other price.
        if (TextUtils.isEmpty(salePriceStr)){
            textView.setText(getPriceOtherSize(context, String.format("¥%s", "0.00")));
        }else if (hasPrice) {
            textView.setText(getPriceOtherSize(context, String.format("¥?")));
        } else if (data.getLabelList() != null && !data.getLabelList().isEmpty()
                && ((LabelV2) data.getLabelList().get(0)).getShowTicketPrice() != null
                && ((LabelV2) data.getLabelList().get(0)).getShowTicketPrice()
                && data.getFacePrice() != null
                && data.getFacePrice() > 0) {
            textView.setText(getPriceOtherSize(context, String.format("¥%s", DecimalUtils.formatToNumber(data.getFacePrice()))));
        } else if (data.getBargainLabelList() != null && !data.getBargainLabelList().isEmpty()
                && data.getBargainLabelList().get(0).getShowTicketPrice() != null
                && data.getBargainLabelList().get(0).getShowTicketPrice()
                && data.getFacePrice() != null
                && data.getFacePrice() > 0) {
            textView.setText(getPriceOtherSize(context, String.format("¥%s", DecimalUtils.formatToNumber(data.getFacePrice()))));
        } else {
            textView.setText(getPriceOtherSize(context, String.format("¥%s", DecimalUtils.formatToNumber(salePriceStr))));
        }
    }

    /**
     * Page types compared by addLabels. UNUSED and BREAKAGE_PREFECTURE enable discount labels, and
     * UNUSED also turns off trimming.
     */
    public static final String PAGE_TYPE_BREAKAGE_PREFECTURE = "BREAKAGE_PREFECTURE";
    public static final String PAGE_TYPE_OTHER = "OTHER";
    public static final String PAGE_TYPE_UNUSED = "UNUSED";

    /**
     * Passes UNUSED and -1, so discount labels are allowed and nothing is trimmed.
     */
    public static void addLabels(LinearLayout labels, CommentBean.GoodsBean data) {
        addLabels(labels, data, PAGE_TYPE_UNUSED, -1, false, true, false);
    }

    public static void addLabels(LinearLayout labels, CommentBean.GoodsBean data, boolean isOnlySupervisionCode, boolean isNearValidity) {
        addLabels(labels, data, PAGE_TYPE_UNUSED, -1, isOnlySupervisionCode, isNearValidity, false);
    }

    public static void addLabels(LinearLayout labels, CommentBean.GoodsBean data, boolean isOnlySupervisionCode, boolean isNearValidity, boolean isGroup) {
        addLabels(labels, data, PAGE_TYPE_UNUSED, -1, isOnlySupervisionCode, isNearValidity, isGroup);
    }

    public static void addLabels(LinearLayout labels, CommentBean.GoodsBean data, String pageType) {
        // Index 2 keeps at most two labels unless pageType is UNUSED, which skips trimming.
        addLabels(labels, data, pageType, 2, false, true, false);
    }

    /**
     * @param labels 标签LinearLayout
     * @param data   数据
     */
    public static void addLabels(LinearLayout labels, CommentBean.GoodsBean data, int index, String pageType) {
        // Here index comes before pageType, the reverse of the order in the full method.
        addLabels(labels, data, pageType, index, false, true, false);
    }

    public static void addLabels(LinearLayout labels, CommentBean.GoodsBean data,
                                 String pageType, boolean isOnlySupervisionCode) {
        addLabels(labels, data, pageType, 2, isOnlySupervisionCode, true, false);
    }

    /**
     * @param labels                  标签LinearLayout
     * @param data                    数据
     * @param index                   从第几个位置开始移除，-1 不移除
     * @param isOnlySupervisionCode   显示有码标签
     * @param isNearValidity          近效期
     * @param isGroup                 集采
     */
    public static void addLabels(LinearLayout labels, CommentBean.GoodsBean data,
                                 String pageType, int index, boolean isOnlySupervisionCode, boolean isNearValidity, boolean isGroup) {
        // Null data returns before the clear, so the container keeps whatever labels it already
        // had.
        if (data == null) {
            return;
        }
        boolean hasPrice = data.getHasPrice() != null && data.getHasPrice();

        //清空所有标签
        labels.removeAllViewsInLayout();

        //有码
        if (isOnlySupervisionCode && data.getSupervisionCode() != null && data.getSupervisionCode()) {
            // Added only when the caller asks for it and the item's supervisionCode is true. Since
            // it is added right after the clear, it comes first.
            labels.setVisibility(View.VISIBLE);
            addLabelFullGreen(labels, "有码");
        }

        //已按过期折扣活动处理近效
        boolean isAddActivityType = false;

        //标签列表中已含近效
        boolean isExpired = false;

        //秒杀
        if (!TextUtils.isEmpty(pageType) && (pageType.equals("SECKILL_GOODS")
                || pageType.equals("SUPER_SECKILL")||pageType.equals("SECKILL"))) {
            // Seckill page types show a single 秒杀 label and skip the item's label list entirely.
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, "秒杀");
        } else {
            //标签列表，换购类标签只显示一个
            if (data.getLabelList() != null && !data.getLabelList().isEmpty()) {
                labels.setVisibility(View.VISIBLE);
                // Counts exchange-type names: the first "超值换购" or "换购" is kept and later ones are
                // skipped. Example: [换购, 满减, 超值换购] yields 换购 and 满减. Unnamed EXCHANGE entries
                // bypass this counter.
                int changeChangPRe = 0;
                for (LabelBean e : data.getLabelList()) {
                    if (TextUtils.isEmpty(e.getLabelName())) {
                        if ("EXCHANGE".equals(e.getLabelType())) {
                            addLabel(labels, "换购");
                        }
                    } else {
                        if ("超值换购".equals(e.getLabelName()) || "换购".equals(e.getLabelName())) {
                            Log.e("isAddTradeIn",changeChangPRe+" addLabels: "+e.getLabelName() );
                            if (changeChangPRe > 0) {
                                continue;
                            } else {
                                changeChangPRe++;
                            }
                        }
                        // Marks that the list already supplied 近效, so the later near-validity step
                        // adds no second one.
                        if (isNearValidity && e.getLabelName().contains("近效")) {
                            isExpired = true;
                        }
                        // Outside seckill pages, a 秒杀 name from the list is dropped. Other names
                        // are shortened: 单品满减 and 多品满减 become 满减, and 超值换购 and 礼品换购 become 换购.
                        if (!e.getLabelName().equals("秒杀")) {
                            addLabel(labels, e.getLabelName().replace("单品满减", "满减")
                                    .replace("多品满减", "满减").replace("超值换购", "换购").replace("礼品换购", "换购"));
                        }
                    }
                }
            }
        }

        //活动类型
        if (!TextUtils.isEmpty(data.getActivityType())) {
            if ("NORMAL".equals(data.getActivityType())) {
                // Only null is checked, so a non-null but empty coupon list still adds 券.
                if (data.getCouponList() != null) {
                    labels.setVisibility(View.VISIBLE);
                    addLabel(labels, "券");
                }
                if (PAGE_TYPE_UNUSED.equals(pageType) || PAGE_TYPE_BREAKAGE_PREFECTURE.equals(pageType)) {
                    addLabelDiscount(labels, data, data.getBreakageType(), "起");
                }
            } else if ("EXPIRED_DISCOUNT".equals(data.getActivityType())) {
                labels.setVisibility(View.VISIBLE);
                // Records that the expired-discount activity already covered near validity, so a
                // later 近效 is suppressed when isNearValidity is set.
                isAddActivityType = true;
                if (isNearValidity) {
                    addLabel(labels, "近效");
                }
                if (PAGE_TYPE_UNUSED.equals(pageType) || PAGE_TYPE_BREAKAGE_PREFECTURE.equals(pageType)) {
                    addLabelDiscount(labels, data, data.getBreakageType(), "起");
                }
            } else {
                labels.setVisibility(View.VISIBLE);
                if (PAGE_TYPE_UNUSED.equals(pageType) || PAGE_TYPE_BREAKAGE_PREFECTURE.equals(pageType)) {
                    // For other activities, the activity type itself is passed as the discount
                    // type with no suffix. Only the THREE, FIVE and EIGHT discount values produce
                    // a label.
                    addLabelDiscount(labels, data, data.getActivityType(), "");
                }
            }
        }

        //近效期
        if (!isExpired && !(isAddActivityType && isNearValidity)
                && ((isNearValidity && !TextUtils.isEmpty(data.getTimeNearExpired()) && data.getTimeNearExpired().equals("true"))
                || data.isExpired())) {
            // Added when neither the list nor the expired-discount branch already added 近效. It
            // also needs either isNearValidity with timeNearExpired equal to "true", or
            // isExpired() true, which applies even without the flag.
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, "近效");
        }

        //特价
        boolean isAddTePrice = false;
        if (data.getBargainLabelList() != null && !data.getBargainLabelList().isEmpty()) {
            labels.setVisibility(View.VISIBLE);
            // The loop breaks after its first pass, so only the first bargain label's text is
            // added.
            for (BarginLabel e : data.getBargainLabelList()) {
                addLabel(labels, e.getPromotionLabel());
                isAddTePrice = true;
                break;
            }
        }

        if (!TextUtils.isEmpty(data.getPromotionLabel()) && data.getPromotionLabel().contains("特价")
                && !isAddTePrice) {
            // Fallback special-price labels apply only when no bargain label was added. This one
            // and the BARGAIN_GOODS one below can both be added.
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, data.getPromotionLabel());
        }
        if ("BARGAIN_GOODS".equals(data.getGoodsType()) && !isAddTePrice) {
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, "特价");
        }

        //天降券
        if (data.getCouponList() != null && !data.getCouponList().isEmpty()) {
            // Every DIVINE_COUPON with a non-empty description adds that description as its own
            // label.
            for (CouponBean couponBean : data.getCouponList()) {
                if (!StringUtils.isEmpty(couponBean.getCouponType()) && couponBean.getCouponType().equals("DIVINE_COUPON")) {
                    if (!TextUtils.isEmpty(couponBean.getCouponDesc())) {
                        labels.setVisibility(View.VISIBLE);
                        addLabel(labels, couponBean.getCouponDesc());
                    }
                }
            }
        }

        //含特(药品)
        if (data.getIsSpecial() != null && data.getIsSpecial()) {
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, "含特", LabelColor.BLUE);
        }

        //限购
        if (!TextUtils.isEmpty(data.getLimitTips())) {
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, "限购");
        }

        //试销商品
        if (data.getIsTrialSale() != null && data.getIsTrialSale()) {
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, "试销");
        }

        //线下直降商品
        if (data.isSpecialControl()) {
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, "线下", LabelColor.VIOLET);
        }

        //集采
        if (isGroup && data.getCollectivePurchase() != null && data.getCollectivePurchase()) {
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, "集采", LabelColor.GREEN);
        }

        //医保  有无医保 1有 0无
        if (data.getHasMedicalInsuranceCoverage() != null && 1 == data.getHasMedicalInsuranceCoverage()) {
            // The coverage field uses 1 for yes and 0 for no, and null is treated as no.
            labels.setVisibility(View.VISIBLE);
            addLabel(labels, "医保", LabelColor.BLUE);
        }

        if (!TextUtils.isEmpty(data.getKsoaPriceTypeName())){
            if ("EVERYONE_PRICE".equals(data.getKsoaPriceTypeName())){
                // Only the EVERYONE_PRICE type name adds the 热 label.
                labels.setVisibility(View.VISIBLE);
                addLabel(labels,"热");
            }
        }

        if (labels.getChildCount() == 0) {
            // Earlier steps only ever set the container to VISIBLE, so this hides it when nothing
            // was actually added.
            labels.setVisibility(View.GONE);
        }

        // Example: index 2 with five labels keeps removing position 2 until only the first two
        // remain.
        if (index == -1 || PAGE_TYPE_UNUSED.equals(pageType)) {
            return;
        }
        while (labels.getChildCount() > index) {
            labels.removeViewAt(index);
        }
    }

    //折扣标签
    private static void addLabelDiscount(LinearLayout labels, CommentBean.GoodsBean data, String breakageType, String startText) {
        // Gift goods never get a discount label, whatever the discount type.
        if ("GIFT_GOODS".equals(data.getGoodsType())) {
            return;
        }
        if (!StringUtils.isEmpty(breakageType)) {
            if ("THREE_DISCOUNT".equals(breakageType)) {
                labels.setVisibility(View.VISIBLE);
                // Example: THREE_DISCOUNT with "起" gives "3折起". An empty suffix gives "3折".
                addLabelFull(labels, String.format("3折%s", startText));
            } else if ("FIVE_DISCOUNT".equals(breakageType)) {
                labels.setVisibility(View.VISIBLE);
                addLabelFull(labels, String.format("5折%s", startText));
            } else if ("EIGHT_DISCOUNT".equals(breakageType)) {
                labels.setVisibility(View.VISIBLE);
                addLabelFull(labels, String.format("8折%s", startText));
            }
        }
    }

    /**
     * 添加标签 红色
     */
    public static void addLabel(LinearLayout labels, String labelText) {
        // RED matches no branch in the method below, so the label keeps the item_label layout's
        // own styling.
        addLabel(labels, labelText, LabelColor.RED);
    }

    /**
     * 添加标签
     */
    public static void addLabel(LinearLayout labels, String labelText, LabelColor labelColor) {
        Context context = labels.getContext();
        // Inflating against the container without attaching makes the layout params come from the
        // container, which is why the cast to MarginLayoutParams holds.
        TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label, labels, false);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tag.getLayoutParams();
        lp.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_2);
        lp.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_2);
        tag.setText(labelText);
        if (LabelColor.BLUE == labelColor) {
            tag.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_stroke_blue_small));
            tag.setTextColor(ContextCompat.getColor(context, R.color.blue3768F5));
        } else if (LabelColor.GREEN == labelColor) {
            tag.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_stroke_green_small));
            tag.setTextColor(ContextCompat.getColor(context, R.color.green00BB2C));
        } else if (LabelColor.VIOLET == labelColor) {
            tag.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blue_line_bg));
            tag.setTextColor(ContextCompat.getColor(context, R.color.c5b00e9));
        }
        labels.addView(tag, lp);
    }

    /**
     * 添加满标签
     */
    public static void addLabelFull(LinearLayout labels, String content) {
        // Uses the filled item_label_fill layout with the same 2dp side margins as addLabel.
        TextView tag = (TextView) LayoutInflater.from(labels.getContext()).inflate(R.layout.item_label_fill, labels, false);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tag.getLayoutParams();
        lp.leftMargin = labels.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        lp.rightMargin = labels.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        tag.setText(content);
        labels.addView(tag, lp);
    }

    /**
     * 添加满标签 橙色背景
     */
    public static void addLabelFullOrange(LinearLayout labels, String content) {
        // An index of -1 means the label is appended at the end.
        addLabelFullOrange(labels, content, -1);
    }

    /**
     * 添加满标签 橙色背景
     */
    public static void addLabelFullOrange(LinearLayout labels, String content, int index) {
        TextView tag = (TextView) LayoutInflater.from(labels.getContext()).inflate(R.layout.item_label_fill_o, labels, false);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tag.getLayoutParams();
        lp.leftMargin = labels.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        lp.rightMargin = labels.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        tag.setText(content);
        // A negative index appends; otherwise the label is inserted at that child position.
        if (index < 0) {
            labels.addView(tag, lp);
        } else {
            labels.addView(tag, index, lp);
        }
    }

    /**
     * 添加满标签绿色背景
     */
    public static void addLabelFullGreen(LinearLayout labels, String content) {
        // Uses the green filled layout; addLabels uses it for the supervision-code label.
        TextView tag = (TextView) LayoutInflater.from(labels.getContext()).inflate(R.layout.item_label_fill_green, labels, false);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tag.getLayoutParams();
        lp.leftMargin = labels.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        lp.rightMargin = labels.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        tag.setText(content);
        labels.addView(tag, lp);
    }

    /**
     * Expects a string of at least one character whose first character is the currency sign. That
     * sign gets text_10, the integer part gets text_16, and everything from the decimal point on
     * gets text_12. Example: "¥12.50" sizes "¥" small, "12" large and ".50" medium. "¥?" has no
     * point, so "?" gets text_16.
     */
    public static SpannableStringBuilder getPriceOtherSize(Context context, String price) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(price);
        //货币符号、整数部分、小数部分分别使用不同字号
        AbsoluteSizeSpan s = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.text_10));
        AbsoluteSizeSpan s_m = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.text_16));
        AbsoluteSizeSpan s_m_small = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(R.dimen.text_12));
        spannable.setSpan(s, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (price.contains(".")) {
            spannable.setSpan(s_m, 1, price.indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(s_m_small, price.indexOf("."), price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(s_m, 1, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static void loadImage(ImageView upimg, String url) {
        int width = upimg.getContext().getResources().getDimensionPixelSize(R.dimen.dp_64);
        // The literal string "null" counts as missing, like an empty URL, and shows the no_iv
        // placeholder.
        if (TextUtils.isEmpty(url) || "null".equals(url)) {
            upimg.setImageResource(R.drawable.no_iv);
        } else {
            GlideEngine.defaultImg(upimg, url);
        }
    }

    /**
     * Shows the same placeholder and loads through the same GlideEngine call as the two-argument
     * version.
     */
    public static void loadImage(ImageView upimg, String url, int defres) {
        int width = upimg.getContext().getResources().getDimensionPixelSize(R.dimen.dp_64);
        if (TextUtils.isEmpty(url) || "null".equals(url)) {
            upimg.setImageResource(R.drawable.no_iv);
        } else {
            GlideEngine.defaultImg(upimg, url);
        }
    }

    /**
     * 标签颜色
     */
    public enum LabelColor {
        /**
         * RED is the default used by addLabel(labels, text).
         */
        BLUE, RED, GREEN,VIOLET
    }

    /**
     * Replaces any earlier listener; passing null restores the default jump to the detail screen.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the bound GoodsBean typed as Object.
         */
        void onItemClick(Object data);
    }

    public void setOnVisitPageItemClickListener(OnVisitPageItemClickListener onVisitPageItemClickListener) {
        // Kept for every later tap until it is replaced.
        this.onVisitPageItemClickListener = onVisitPageItemClickListener;
    }
}
