/*
 * Renders a mixed list of goods with BaseMultiItemQuickAdapter, mapping the IMG type to an image
 * card and the ITEM type to a full goods card. convert dispatches on the holder's view type. A
 * goods card then runs a fixed sequence: name, price or price tip, labels, rebate and flash-sale
 * tags, live badge, then discount. The price tip is cached in mPriceTip from MMKV at construction
 * and only refreshed by updatePriceTip, while mType picks the card background and the image
 * loader. Later steps override earlier visibility, so the live badge hides tags shown before it.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ThreeItmeAdapter extends BaseMultiItemQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {
    private String mPriceTip;

    public ThreeItmeAdapter(List<CommentBean.GoodsBean> data) {
        super(data);
        // Each item's type must be one of these two so that the adapter can inflate the matching
        // layout for it.
        addItemType(CommentBean.GoodsBean.IMG, R.layout.item_three_item_view);
        addItemType(CommentBean.GoodsBean.ITEM, R.layout.item_goods_view);
        updatePriceTip();
    }

    /**
     * Set through setmType, which triggers no rebind, so callers refresh rows to apply a change.
     */
    private int mType = 0;
    /**
     * Indexed by mType modulo 4, giving one background per remainder.
     */
    private final int[] itemBackgrounds = {
            R.drawable.shape_1_line_bg,
            R.drawable.shape_l_line_bg,
            R.drawable.shape_q_line_bg,
            R.drawable.shape_z_line_bg};

    public void setmType(int type) {
        mType = type;
    }
    /**
     * 更新价格提示信息
     * 从 MMKV 中获取最新的 priceTips 值
     */
    public void updatePriceTip() {
        MMKV mmkv = BaseApplication.getKV();
        // Callers must call this and rebind after the stored tip changes, since binding reads only
        // the cached field.
        mPriceTip = mmkv.decodeString("priceTips", "");
    }
    @Override
    protected void convert(BaseViewHolder holder, CommentBean.GoodsBean item) {
        // 根据不同的 item 类型进行不同的处理
        switch (holder.getItemViewType()) {
            case CommentBean.GoodsBean.IMG:
                handleImageType(holder, item);
                break;
            case CommentBean.GoodsBean.ITEM:
                handleProductType(holder, item);
                break;
        }
    }

    /**
     * 处理图片类型 item 的显示
     */
    private void handleImageType(BaseViewHolder holder, CommentBean.GoodsBean item) {
        ImageView imageView = holder.getView(R.id.round_img);
        // Type 3 loads the image card through a separate GlideEngine method; every other value
        // uses defaultImg.
        if (mType == 3) {
            GlideEngine.defaultImgAP(imageView, item.getmImgUrl());
        } else {
            GlideEngine.defaultImg(imageView, item.getmImgUrl());
        }
    }

    /**
     * 处理商品类型 item 的显示
     */
    private void handleProductType(BaseViewHolder holder, CommentBean.GoodsBean item) {
        // 设置背景图
        int index = mType % 4;
        // Java's % keeps the sign, so mType 5 gives 1 and the second drawable, while mType -1
        // gives -1 and falls back to the plain radius background.
        if (index >= 0 && index < itemBackgrounds.length) {
            holder.itemView.setBackgroundResource(itemBackgrounds[index]);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_radius4_fefefe);
        }

        // 加载商品图片
        ImageView goodsImg = holder.getView(R.id.img_iv);
        String erpCode = item.getErpCode();
        // Package goods with no image get a fixed default image path instead of an empty load.
        if (erpCode != null && erpCode.startsWith("PACKAGE") && TextUtils.isEmpty(item.getGoodsImage())) {
            GlideEngine.noCacheImg(goodsImg, "web/default/group_01.jpg");
        } else {
            GlideEngine.defaultImg(goodsImg, item.getGoodsImage());
        }

        // 设置返点图标
        ImageView rebateImg = holder.getView(R.id.img_return_ac);
        GlideEngine.noCacheImg(rebateImg, "wyyyt-prod/123321.png");

        // 设置商品名称和副标题
        String productName = item.getGoodsName() != null ? item.getGoodsName() : "";
        // The subtitle is appended in parentheses only when present, e.g. "Aspirin" and "100mg"
        // give "Aspirin(100mg)".
        if (TextUtils.isEmpty(item.getSecondaryName())) {
            holder.setText(R.id.product_name, productName);
        } else {
            holder.setText(R.id.product_name, productName + "(" + item.getSecondaryName() + ")");
        }

        // 处理价格显示与价格提示信息
        handlePriceAndTip(holder, item);

        // 添加标签
        LinearLayout labelView = holder.getView(R.id.ll_label);
        MedicineViewHolder.addLabels(labelView, item, "OTHER");

        // 处理特殊促销（返点）标识
        boolean hasSpecialPromotion = item.getHasSpecialPromotion() != null && item.getHasSpecialPromotion();
        // Hidden first so a recycled holder does not keep the tag; it is shown again only in the
        // flash-sale case below, and the later live check can hide it once more.
        holder.getView(R.id.kill_tag).setVisibility(View.GONE);
        if (hasSpecialPromotion) {
            holder.getView(R.id.img_return_ac).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_return_ac).setVisibility(View.GONE);
            // 如果没有返点标识，根据标签内容决定是否显示秒杀标签
            if (item.getLabelList() != null && !item.getLabelList().isEmpty()) {
                String labelType = item.getLabelList().get(0).getLabelType();
                // contains is called on the literal, so any non-empty substring of "SECKILL"
                // matches, such as "KILL"; a promotion price must also be present.
                if (!TextUtils.isEmpty(labelType) &&
                        "SECKILL".contains(labelType) &&
                        !TextUtils.isEmpty(item.getPromotionPrice())) {
                    holder.getView(R.id.kill_tag).setVisibility(View.VISIBLE);
                }
            }
        }

        // 处理直播标签
        handleLiveStatus(holder, item, hasSpecialPromotion);

        // 处理优惠信息
        processDiscountInfo(holder, item);
    }

    /**
     * 处理价格显示和价格提示信息
     */
    private void handlePriceAndTip(BaseViewHolder holder, CommentBean.GoodsBean item) {
        // With no tip, the price block shows. With a tip, the block turns INVISIBLE, which keeps
        // its space, and the tip text shows.
        if (TextUtils.isEmpty(mPriceTip)) {
            holder.getView(R.id.tip_tv).setVisibility(View.GONE);
            holder.getView(R.id.is_show_rl).setVisibility(View.VISIBLE);
            MedicineViewHolder.setTextPrice(mContext, item, (TextView) holder.getView(R.id.price_one_tv));
            // 设置单位显示
            String unit = item.getPackageUnit();
            boolean hasUnit = !TextUtils.isEmpty(unit);
            boolean shouldShowUnit = true;
            // 如果价格较长，不显示单位
            if (item.getSalePrice() != 0 &&
                    String.valueOf(item.getSalePrice()).length() >= 7) {
                // A sale price whose string form has 7 or more characters, such as 12345.6, hides
                // the unit; a zero price keeps it.
                shouldShowUnit = false;
            }
            if (hasUnit && shouldShowUnit) {
                holder.getView(R.id.mTextView_unit).setVisibility(View.VISIBLE);
                holder.setText(R.id.mTextView_unit, "/" + unit);
            } else {
                holder.getView(R.id.mTextView_unit).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.is_show_rl).setVisibility(View.INVISIBLE);
            holder.setText(R.id.tip_tv, mPriceTip);
            holder.getView(R.id.tip_tv).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理直播状态显示
     */
    private void handleLiveStatus(BaseViewHolder holder, CommentBean.GoodsBean item, boolean hasSpecialPromotion) {
        boolean shouldShowLive = item.getLiveShowTips() != null &&
                item.getLiveShowTips().getHasLiveShowGoods() != null &&
                item.getLiveShowTips().getHasLiveShowGoods();
        holder.getView(R.id.ll_live_type).setVisibility(shouldShowLive ? View.VISIBLE : View.GONE);
        if (shouldShowLive) {
            ImageView liveImg = holder.getView(R.id.img_live_type);
            // The live icon is a local resource, loaded through Glide into the badge image.
            Glide.with(mContext).load(R.mipmap.ic_live).into(liveImg);
            // 若显示直播标签，则隐藏返点和秒杀标签
            holder.getView(R.id.img_return_ac).setVisibility(View.GONE);
            holder.getView(R.id.kill_tag).setVisibility(View.GONE);
        }
    }

    /**
     * 处理优惠信息显示
     */
    private void processDiscountInfo(BaseViewHolder holder, CommentBean.GoodsBean item) {
        // The savings row shows only when both the max discount and the max promotion price pass
        // DecimalUtils.compare; then promotion 8.5 and discount 1.5 show "8.5" and "立省1.5元".
        boolean hasDiscount = DecimalUtils.compare(item.getMaxDiscountPrice()) &&
                DecimalUtils.compare(item.getMaxPromotionPrice());
        holder.getView(R.id.after_discount_ll).setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
        if (hasDiscount) {
            holder.setText(R.id.after_price_tv, String.valueOf(item.getMaxPromotionPrice()))
                    .setText(R.id.after_discount_tv, "立省" + item.getMaxDiscountPrice() + "元");
        }
    }
}
