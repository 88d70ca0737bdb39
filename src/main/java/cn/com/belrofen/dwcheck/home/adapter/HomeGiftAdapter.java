/*
 * Fills one product cell in a home gift list. It shows the product name and image, a promotion
 * badge, and the first gift of the first label with its name, image and exchange message. The
 * "priceTips" value from the app key-value store is read at construction and again when
 * updatePriceTip is called. When the tip is non-empty it replaces the price and also the gift
 * description. Otherwise processPriceDisplay writes the price and unit. A click goes to the
 * registered item-click listener if there is one, otherwise it opens the product detail screen.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.GiftBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeGiftAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, HomeGiftAdapter.HomeSingleViewHolder> {

    /**
     * Shared by all cells. An empty value means "show real prices".
     */
    private String mPriceTip;


    public HomeGiftAdapter() {
        super(R.layout.adapter_home_gift_item);
        updatePriceTip();
    }

    /**
     * Does not notify the adapter, so already bound cells keep the old tip until they are bound
     * again.
     */
    public void updatePriceTip(){
        mPriceTip = BaseApplication.getKV().decodeString("priceTips", "");
    }


    @Override
    protected void convert(HomeSingleViewHolder holder, CommentBean.GoodsBean item) {
        // The listener is set again on each bind so that it captures the current item. The
        // position is read when the click happens.
        holder.itemView.setOnClickListener(v -> {
            if (getOnItemClickListener() == null) {
                ProductDetailsNewActivity.jumpTo(mContext, String.valueOf(item.getGoodsId()), item.getActivityType(), false);
            } else {
                getOnItemClickListener()
                        .onItemClick(HomeGiftAdapter.this, holder.itemView, holder.getBindingAdapterPosition());
            }
        });

        // 设置商品名称
        String goodsName = StringUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName();
        if (StringUtils.isEmpty(item.getMedicineLevel())) {
            // StringUtils.isEmpty treats null and "" alike, so a missing name shows as an empty
            // string.
            holder.product_name.setText(goodsName);
        } else {
            holder.product_name.setText(goodsName + "(" + item.getMedicineLevel() + ")");
        }

        // Only the first gift of the first label is shown. Without one, the gift texts and
        // gift image are blanked, and the price and tip are set as below.
        if (item.getLabelList() == null || item.getLabelList().isEmpty() || item.getLabelList().get(0).getGiftList() == null || item.getLabelList().get(0).getGiftList().isEmpty()) {
            holder.gift_name.setText("");
            holder.gift_des.setText("");
            holder.img_ig.setImageDrawable(null);
            // With a tip, the tip view shows it and the price text is cleared. processPriceDisplay
            // is skipped, so the unit is not updated in this branch.
            if (!TextUtils.isEmpty(mPriceTip)) {
                holder.tip_tv.setText(mPriceTip);
                holder.tip_tv.setVisibility(View.VISIBLE);
                holder.price_one_tv.setText("");
            } else {
                holder.tip_tv.setVisibility(View.GONE);
                processPriceDisplay(holder, item);
            }
        } else {
            // Both list checks above guarantee that index 0 exists here.
            GiftBean giftBean = item.getLabelList().get(0).getGiftList().get(0);
            holder.gift_name.setText(giftBean.getGiftName());
            MedicineViewHolder.loadImage(holder.img_ig, giftBean.getGiftImage());
            if (!TextUtils.isEmpty(mPriceTip)) {
                holder.tip_tv.setText(mPriceTip);
                // With a tip, the gift description shows the tip instead of the exchange message.
                holder.gift_des.setText(mPriceTip);
                holder.tip_tv.setVisibility(View.VISIBLE);
                holder.price_one_tv.setText("");
            } else {
                holder.tip_tv.setVisibility(View.GONE);
                holder.gift_des.setText(giftBean.getExchangeGiftMessage());
                // 设置价格信息
                processPriceDisplay(holder, item);
            }
        }

        // 加载商品图片
        MedicineViewHolder.loadImage(holder.img_iv, item.getGoodsImage());

        // 活动标记
        if (item.getHasSpecialPromotion() != null && item.getHasSpecialPromotion()) {
            // Reached only when the nullable flag is true. The badge image is loaded without
            // caching.
            holder.img_return_ac.setVisibility(View.VISIBLE);
            GlideEngine.noCacheImg(holder.img_return_ac, "wyyyt-prod/123321.png");
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
        }
    }

    /**
     * The checks run in this order. A sale price of 0 shows "¥0.00" whatever hasPrice says. A true
     * hasPrice shows "¥?". Otherwise the price is appended to "¥", so 12.5 gives "¥12.5". A null
     * hasPrice counts as false.
     */
    private void processPriceDisplay(HomeGiftAdapter.HomeSingleViewHolder holder, CommentBean.GoodsBean item) {
        boolean hasPrice = item.getHasPrice() != null && item.getHasPrice();
        if (item.getSalePrice() == 0) {
            holder.price_one_tv.setText("¥0.00");
        } else if (hasPrice){
            holder.price_one_tv.setText("¥?");
        } else {
            holder.price_one_tv.setText("¥" + item.getSalePrice());
        }

        // 设置单位
        if (StringUtils.isEmpty(item.getPackageUnit())) {
            // The unit view is hidden for an empty unit, and "box" is shown as "/box".
            holder.mTextView_unit.setVisibility(View.GONE);
        } else {
            holder.mTextView_unit.setVisibility(View.VISIBLE);
            holder.mTextView_unit.setText("/" + item.getPackageUnit());
        }
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter. Each view is looked up once
     * when the holder is created.
     */
    static class HomeSingleViewHolder extends BaseViewHolder {
        private ImageView img_iv;
        private ImageView img_ig;
        private TextView price_one_tv;
        private TextView mTextView_unit;
        private TextView product_name;
        private TextView gift_name;
        private TextView tip_tv;
        private TextView gift_des;
        private ImageView img_return_ac;

        public HomeSingleViewHolder(View view) {
            super(view);
            img_iv = (ImageView) view.findViewById(R.id.img_iv);
            img_ig = (ImageView) view.findViewById(R.id.img_ig);
            price_one_tv = (TextView) view.findViewById(R.id.price_one_tv);
            mTextView_unit = (TextView) view.findViewById(R.id.mTextView_unit);
            product_name = (TextView) view.findViewById(R.id.product_name);
            gift_name = (TextView) view.findViewById(R.id.gift_name);
            tip_tv = (TextView) view.findViewById(R.id.tip_tv);
            gift_des = view.findViewById(R.id.gift_des);
            img_return_ac = (ImageView) view.findViewById(R.id.img_return_ac);
        }
    }
}
