/*
 * Binds a goods item into a home list card and opens its detail page on tap. convert first reads a
 * price tip from the app's key-value store. A null item gets a placeholder and no click handling.
 * A real item first restores the defaults the holder captured at construction, so a recycled card
 * left in placeholder state displays correctly. The story type picks the card background,
 * MedicineViewHolder's static helpers draw the image, price and labels, and badges follow the
 * special-promotion flag. A tap goes to the registered item-click listener when there is one, and
 * otherwise straight to ProductDetailsNewActivity.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.collect.OnVisitPageItemClickListener;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.listener.GoodsAddCartListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeSingleAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, HomeSingleAdapter.HomeSingleViewHolder> {
    /**
     * This value chooses the card background in convert. The no-argument and layout constructors
     * keep "HOME", which matches no named case and gets the default white shape.
     */
    private String mStoryType = "HOME";
    private OnVisitPageItemClickListener onVisitPageItemClickListener;
    /**
     * Passed unchanged to MedicineViewHolder.addLabels on every bind.
     */
    private String pageType = "OTHER";//MedicineViewHolder 使用上用

    public HomeSingleAdapter() {
        super(R.layout.adapter_home_type_item_view);
    }

    public HomeSingleAdapter(String mStoryType) {
        super(R.layout.adapter_home_type_item_view);
        this.mStoryType = mStoryType;
    }

    public void setOnVisitPageItemClickListener(OnVisitPageItemClickListener onVisitPageItemClickListener) {
        this.onVisitPageItemClickListener = onVisitPageItemClickListener;
    }

    private GoodsAddCartListener goodsAddCartListener;

    public void setGoodsAddCartListener(GoodsAddCartListener goodsAddCartListener) {
        this.goodsAddCartListener = goodsAddCartListener;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Any layout given here must contain price_one_tv, tip_tv and is_show_rl. The holder
     * constructor reads their size and visibility, and calling those methods on a missing view
     * throws NullPointerException. mStoryType stays "HOME".
     */
    public HomeSingleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(HomeSingleViewHolder holder, CommentBean.GoodsBean bean) {
        String tips = BaseApplication.getKV().decodeString("priceTips", "");
        //商品数据为空时的占位显示
        if (bean == null) {
            // Placeholder for a null item. With no tip, it shows the price block and a fixed
            // placeholder name at 14sp. With a tip, it shows only the tip at 10sp and an empty
            // name. setTextSize(float) takes sp.
            holder.tip_tv.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
            holder.is_show_rl.setVisibility(TextUtils.isEmpty(tips) ? View.VISIBLE : View.GONE);
            holder.tip_tv.setText(tips);
            holder.price_one_tv.setTextSize(TextUtils.isEmpty(tips) ? 14 : 10);
            holder.product_name.setText(TextUtils.isEmpty(tips) ? "    补货中~" : "");
            // The listener is removed so a placeholder card does nothing on tap. Returning here
            // skips every step below that would read from the null bean.
            holder.itemView.setOnClickListener(null);
            return;
        } else {
            // Restores the visibility and text size saved when the holder was built, undoing any
            // placeholder state left on this recycled view. The size is given in pixels because
            // getTextSize returned pixels.
            holder.tip_tv.setVisibility(holder.tipDefaultVisibility);
            holder.is_show_rl.setVisibility(holder.showDefaultVisibility);
            holder.price_one_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceDefaultTextSize);
            if ("BRAND_ZONE".equals(mStoryType)) {
                holder.ll_main.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_rec_small_alpha));
            } else if ("HOT".equals(mStoryType)) {
                //热卖专区，改底色
                holder.ll_main.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_rec_small));
            } else if ("ACTIVITY_THREE".equals(mStoryType)) {//去掉右边距
                ((ViewGroup.MarginLayoutParams) holder.ll_main.getLayoutParams()).rightMargin = 0;
                // For ACTIVITY_THREE the right margin is set to 0 on the current layout params
                // object before the background is applied.
                holder.ll_main.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_rec_small));
            } else {
                holder.ll_main.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_small_white));
            }
        }
        // The listener is set on every bind and closes over this bean, so a tap acts on the item
        // bound last; the position is read from the holder at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (onVisitPageItemClickListener != null) onVisitPageItemClickListener.onVisitPage();
            // The visit callback runs first whenever it is set. Without a registered item-click
            // listener, the tap opens the detail page with the goods id as a string, the activity
            // type and false. With one, the tap is forwarded to it instead.
            if (getOnItemClickListener() == null) {
                ProductDetailsNewActivity.jumpTo(mContext, String.valueOf(bean.getGoodsId()), bean.getActivityType(), false);
            } else {
                getOnItemClickListener().onItemClick(HomeSingleAdapter.this, holder.itemView, holder.getBindingAdapterPosition());
            }
        });
        // If there is no level and no name, the name view is cleared. With a level, name
        // "A" and level "B" show as "A(B)".
        if (StringUtils.isEmpty(bean.getMedicineLevel())) {
            if (!StringUtils.isEmpty(bean.getGoodsName())) {
                holder.product_name.setText(bean.getGoodsName());
            } else {
                holder.product_name.setText("");
            }
        } else {
            holder.product_name.setText(String.format("%s(%s)", bean.getGoodsName() == null ? "" : bean.getGoodsName(), bean.getMedicineLevel()));
        }
        MedicineViewHolder.loadImage(holder.img_iv, bean.getGoodsImage());

        // A non-empty tip replaces the price text and hides the unit. Otherwise MedicineViewHolder
        // formats the price, and a package unit such as "box" is shown as "/box".
        if (!TextUtils.isEmpty(tips)) {
            holder.price_one_tv.setText(tips);
            holder.mTextView_unit.setVisibility(View.GONE);
        } else {
            //设置价格
            MedicineViewHolder.setTextPrice(mContext, bean, holder.price_one_tv);
            if (!StringUtils.isEmpty(bean.getPackageUnit())) {//商品单位
                holder.mTextView_unit.setVisibility(View.VISIBLE);
                holder.mTextView_unit.setText(String.format("/%s", bean.getPackageUnit()));
            } else {
                holder.mTextView_unit.setVisibility(View.GONE);
            }
        }

        //处理商品标签
        MedicineViewHolder.addLabels(holder.ll_label, bean, pageType);
        //返购活动
        GlideEngine.noCacheImg(holder.img_return_ac, "wyyyt-prod/123321.png");
        if (bean.getHasSpecialPromotion() != null ? bean.getHasSpecialPromotion() : false) {
            holder.img_return_ac.setVisibility(View.VISIBLE);
            holder.kill_tag.setVisibility(View.GONE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
            holder.kill_tag.setVisibility(View.GONE);
            if (bean.getLabelList() != null && !bean.getLabelList().isEmpty()) {
                // The first label type must be non-empty and must be a substring of "SECKILL":
                // "SECKILL" or "KILL" shows the tag, but "SECKILL_X" does not. A promotion price
                // must also be present.
                if (!TextUtils.isEmpty(bean.getLabelList().get(0).getLabelType()) && "SECKILL".contains(bean.getLabelList().get(0).getLabelType()) && !TextUtils.isEmpty(bean.getPromotionPrice())) {
                    holder.kill_tag.setVisibility(View.VISIBLE);
                }
            }
        }
        //多折后价格
        if (DecimalUtils.compare(bean.getMaxDiscountPrice())
                && DecimalUtils.compare(bean.getMaxPromotionPrice())) {
            // The block shows only when DecimalUtils.compare accepts both maximum prices. The
            // discount value fills the "立省%s元" text.
            holder.after_discount_ll.setVisibility(View.VISIBLE);
            holder.after_price_tv.setText(String.format("%s", bean.getMaxPromotionPrice()));
            holder.after_discount_tv.setText(String.format("立省%s元", bean.getMaxDiscountPrice()));
        } else {
            holder.after_discount_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the card's views, plus the price size and the tip and status visibility read from the
     * freshly inflated layout; convert uses these three values to undo placeholder changes.
     */
    class HomeSingleViewHolder extends BaseViewHolder {
        private LinearLayout ll_main;
        private ImageView img_iv;//商品图
        private ImageView mImageView_stock;
        private ImageView img_return_ac;//返购活动标识
        private ImageView kill_tag;//秒杀标识
        private LinearLayout after_discount_ll; //多折后价格
        private TextView after_price_tv; //多折后价格
        private TextView after_discount_tv;//多折后优惠
        private TextView price_one_tv;//价格
        private TextView mTextView_unit;//商品单位
        private TextView product_name;//商品描述
        private TextView coupon_tv;//优惠券

        private RelativeLayout cart_rl;//购物车
        private TextView cart_number_tv;//购物车件数
        private RelativeLayout is_show_rl;//商品状态
        private TextView tip_tv;//未登录/未开户/未认证tip
        private ImageView ivShopCar;//购物车
        private LinearLayout ll_live_type;
        private ImageView img_live_type;//商品直播图标
        private LinearLayout ll_label;//商品标签
        private TextView tv_ticket, tv_after, discount_label;//多折活动
        private float priceDefaultTextSize;
        private int tipDefaultVisibility;
        private int showDefaultVisibility;

        public HomeSingleViewHolder(View view) {
            super(view);
            img_iv = view.findViewById(R.id.img_iv);
            ll_main = view.findViewById(R.id.ll_main);
            ll_live_type = view.findViewById(R.id.ll_live_type);
            mImageView_stock = view.findViewById(R.id.mImageView_stock);
            img_return_ac = view.findViewById(R.id.img_return_ac);
            kill_tag = view.findViewById(R.id.kill_tag);
            after_discount_ll = view.findViewById(R.id.after_discount_ll);
            after_price_tv = view.findViewById(R.id.after_price_tv);
            after_discount_tv = view.findViewById(R.id.after_discount_tv);
            price_one_tv = view.findViewById(R.id.price_one_tv);
            mTextView_unit = view.findViewById(R.id.mTextView_unit);
            product_name = view.findViewById(R.id.product_name);
            coupon_tv = view.findViewById(R.id.coupon_tv);
            cart_rl = view.findViewById(R.id.cart_rl);
            cart_number_tv = view.findViewById(R.id.cart_number_tv);
            is_show_rl = view.findViewById(R.id.is_show_rl);
            tip_tv = view.findViewById(R.id.tip_tv);
            ivShopCar = view.findViewById(R.id.ivShopCar);
            img_live_type = view.findViewById(R.id.img_live_type);
            tv_ticket = view.findViewById(R.id.tv_ticket);
            tv_after = view.findViewById(R.id.tv_after);
            discount_label = view.findViewById(R.id.discount_label);
            ll_label = view.findViewById(R.id.ll_label);
            // These values are read before any bind has changed the views, so they hold the
            // layout's own defaults.
            priceDefaultTextSize = price_one_tv.getTextSize();
            tipDefaultVisibility = tip_tv.getVisibility();
            showDefaultVisibility = is_show_rl.getVisibility();
        }
    }
}
