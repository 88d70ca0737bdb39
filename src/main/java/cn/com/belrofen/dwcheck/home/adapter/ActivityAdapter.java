/*
 * Shows promotion items as list rows, each with an image, a name, a price or a tip text, coupon
 * and discount labels, a seckill or return badge, and a cart count badge. setData stores the list
 * and redraws every row, and onBindViewHolder fills each row from its item on every bind. It
 * resets most views in both branches, because holders are reused. A non-empty "priceTips" value
 * from BaseApplication's key-value store replaces the price and cart controls with that tip. Row
 * taps go to AddSubListener, and cart taps go to ActiveItemClickListener or ActivityListener,
 * depending on stock and tip state. onItemChanged changes one item's cart count and redraws that
 * row.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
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

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dwcheck.home.listener.ActiveItemClickListener;
import cn.com.belrofen.dwcheck.home.listener.ActivityListener;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.Holder> {
    private Context mContext;
    /**
     * Set only by the constructor, so every row of an instance takes the same branch. Only the
     * value 6 changes the layout.
     */
    private int activeType = -1;
    private List<QueryShopBean.ChildList> mList;
    /**
     * None of the three listeners is required. Each one is null-checked when its click fires.
     */
    private AddSubListener mAddSubListener;
    private ActiveItemClickListener mActiveItemClickListener;
    private ActivityListener activityListener;

    public ActivityAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public ActivityAdapter(Context context, int activeType) {
        super();
        this.mContext = context;
        this.activeType = activeType;
    }

    /**
     * Returns the adapter's own list. Edits made to it appear after the next notify call.
     */
    public List<QueryShopBean.ChildList> getmList() {
        return mList;
    }

    /**
     * Stores the reference without copying it and redraws every row.
     */
    public void setData(List<QueryShopBean.ChildList> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        mAddSubListener = addSubListener;
    }

    public void setActiveItemClickListener(ActiveItemClickListener activeItemClickListener) {
        mActiveItemClickListener = activeItemClickListener;
    }

    public void setActivityListener(ActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // position is the one passed to this bind and captured by the click handlers below, so
        // they act on the item bound here.
        String priceTips = BaseApplication.getKV().decodeString("priceTips");

        // An empty image URL shows the local no_iv placeholder instead of a network load.
        if (!StringUtils.isEmpty(mList.get(position).getGoodsImage())) {
            GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());
        } else {
            holder.img.setImageResource(R.drawable.no_iv);
        }
        // Loads the fixed badge image into img_return_ac on every bind. Its visibility is decided
        // further down.
        GlideEngine.noCacheImg(holder.img_return_ac,"wyyyt-prod/123321.png");

        // The empty-string concatenation keeps a null name from throwing, and every space is
        // removed. For example, "Green Tea" becomes "GreenTea".
        holder.name.setText(("" + mList.get(position).getGoodsName()).replace(" ", ""));
        double mSalePrice = 0;
        // If parsing fails, mSalePrice stays 0, and that value then drives both the price text and
        // the unit label. If only the label check throws, the parsed price is kept and only the
        // seckill tag is hidden.
        try {
            mSalePrice = Double.valueOf(mList.get(position).getSalePrice());
            // The seckill tag needs both a first label whose type contains "SECKILL" and a
            // non-empty promotion price. An empty label list throws here and lands in the catch,
            // which hides the tag.
            if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().contains("SECKILL")) {
                if (!TextUtils.isEmpty(mList.get(position).getPromotionPrice())) {
                    holder.mImageView_seckill_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.mImageView_seckill_tag.setVisibility(View.GONE);
                }
            } else {
                holder.mImageView_seckill_tag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("CommentAdapter", e.getMessage());
            holder.mImageView_seckill_tag.setVisibility(View.GONE);
        }

        // Runs after the seckill step on purpose: a special promotion shows the return badge and
        // also hides the seckill tag.
        if (mList.get(position).getHasSpecialPromotion() != null && mList.get(position).getHasSpecialPromotion()) {
            holder.img_return_ac.setVisibility(View.VISIBLE);
            holder.mImageView_seckill_tag.setVisibility(View.GONE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
        }
        // Uses the default locale, so the decimal separator is looked up from the same format's
        // symbols.
        DecimalFormat df = new DecimalFormat("0.00");
        try {
            if (StringUtils.isEmpty(priceTips)) {
                // This span applies only when there is no tip. It styles the digits before the
                // decimal separator at 14dp in this opaque ARGB colour.
                ColorStateList contentColor = ColorStateList.valueOf(0xffff0d0f);
                // For example, 12.5 formats as "¥12.50", so the separator sits at index 3. The
                // span then covers chars 1..3, which is "12", and ".50" keeps the view's default
                // style.
                int index = ("¥" + df.format(mSalePrice)).indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
                SpannableStringBuilder spanOne = new SpannableStringBuilder("¥" + df.format(mSalePrice));
                TextAppearanceSpan spanTwo = new TextAppearanceSpan("default", Typeface.NORMAL, DisplayUtil.dip2px(mContext, 14), contentColor, null);
                spanOne.setSpan(spanTwo, 1, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.priceOne.setText(spanOne);
            }
        } catch (Exception e) {
            Log.e("SalePrice", "售价为空");
        }

        // "0" and "0.00" count as no coupon. A coupon of "5" shows "减:¥5". If there is no coupon,
        // the showCouponTips flag "true" shows only "减".
        if (!TextUtils.isEmpty(mList.get(position).getCoupon()) && !"0".equals(mList.get(position).getCoupon()) && !"0.00".equals(mList.get(position).getCoupon())) {
            holder.couponTv.setText("减:¥" + mList.get(position).getCoupon());
            holder.couponTv.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(mList.get(position).getShowCouponTips()) && mList.get(position).getShowCouponTips().equals("true")) {
                holder.couponTv.setText("减");
                holder.couponTv.setVisibility(View.VISIBLE);
            } else {
                holder.couponTv.setVisibility(View.GONE);
            }
        }
        // Reports the item's goodsId with the fixed type "NORMAL".
        holder.item.setOnClickListener(view -> {
            if (mAddSubListener != null) {
                mAddSubListener.ItemClick(mList.get(position).getGoodsId(), "NORMAL");
            }
        });
        // This listener stays in place only in tip mode, or if the stock block below throws before
        // replacing it. Otherwise the stock check replaces or clears it.
        holder.cartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActiveItemClickListener != null) {
                    mActiveItemClickListener.click(mList.get(position), "1", position);
                }
            }

        });

        // A null or non-positive count hides the badge. For example, 42 shows "42", and 12000
        // shows "9999+".
        if (mList.get(position).getCartNum() == null || mList.get(position).getCartNum() <= 0) {
            holder.number.setVisibility(View.GONE);
        } else {
            if (mList.get(position).getCartNum() > 9999) {
                holder.number.setText("9999+");
            } else {
                holder.number.setText("" + mList.get(position).getCartNum());
            }
            holder.number.setVisibility(View.VISIBLE);
        }

        // With no tip, the row shows the cart icon and unit label. With a tip, the cart icon
        // becomes INVISIBLE, so it keeps its layout space, and the tip text is shown instead.
        if (TextUtils.isEmpty(priceTips)) {
            holder.messageOneRl.setVisibility(View.GONE);
            holder.ivShopCar.setVisibility(View.VISIBLE);
            int stock = 0;
            try {
                // A null stock counts as 0. Zero stock shows the sold-out overlay and the hidden
                // cart icon, and removes the cart listener so taps do nothing.
                stock = (mList.get(position).getStockNum() == null) ? 0 : mList.get(position).getStockNum();
                if (stock <= 0) {
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    holder.cartRl.setOnClickListener(null);
                } else {
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    // Resource id 0 clears any sold-out overlay left on a reused holder.
                    holder.mImageView_stock.setImageResource(0);
                    holder.cartRl.setOnClickListener(view -> {
                        if (activityListener != null) {
                            activityListener.cart(mList.get(position), position, holder.cartRl);
                        }
                    });
                }
            } catch (Exception e) {
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            }
            // Prices of 1000 or more drop the unit suffix. For example, 1200.00 shows no unit,
            // while 8.50 shows "/" plus the package unit.
            if (mSalePrice >= 1000) {
                holder.mTextView_unit.setVisibility(View.GONE);
            } else {
                holder.mTextView_unit.setText("/" + mList.get(position).getPackageUnit());
                holder.mTextView_unit.setVisibility(View.VISIBLE);
            }
        } else {
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.ivShopCar.setVisibility(View.INVISIBLE);
            holder.tipTv.setText(priceTips);
        }

        // Hides the name and gives the image and stock overlay a fixed 146×146 size in raw pixels.
        // The FrameLayout.LayoutParams type matches the views' parent.
        if (activeType == 6) {
            holder.name.setVisibility(View.GONE);
            FrameLayout.LayoutParams mImageViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mImageViewParams.width = 146;
            mImageViewParams.height = 146;
            holder.img.setLayoutParams(mImageViewParams);
            holder.mImageView_stock.setLayoutParams(mImageViewParams);
        }

        //折后价、优惠额
        if (DecimalUtils.compare(mList.get(position).getMaxDiscountPrice()) && DecimalUtils.compare(mList.get(position).getMaxPromotionPrice())) {
            // Shown only when both the max discount and the max promotion price pass
            // DecimalUtils.compare. The price is printed as-is, and the discount inside "立省%s元".
            holder.mAfterDiscountLl.setVisibility(View.VISIBLE);
            holder.mAfterPriceTv.setText(String.format("%s", mList.get(position).getMaxPromotionPrice()));
            holder.mAfterDiscountTv.setText(String.format("立省%s元", mList.get(position).getMaxDiscountPrice()));
        } else {
            holder.mAfterDiscountLl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before setData.
        return mList != null ? mList.size() : 0;
    }

    /**
     * type is added to the cart count as a delta. For example, a count of 3 with type -1 becomes
     * 2. Only the first item with a matching goodsId changes. The row that gets redrawn is the
     * position passed in by the caller.
     */
    public void onItemChanged(int goodsId, int type, int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getGoodsId().equals(goodsId)) {
                int  cartNum = mList.get(i).getCartNum() + type;
                mList.get(i).setCartNum(cartNum);
                notifyItemChanged(position);
                break;
            }
        }
    }

    /**
     * Looks up every child view once per inflated row, so binding does no findViewById calls.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img, mImageView_stock;
        private TextView name, priceOne, tipTv, number, couponTv;
        private RelativeLayout messageOneRl;
        private LinearLayout item, messageTwoRl, mAfterDiscountLl;
        private ImageView ivShopCar,mImageView_seckill_tag,img_return_ac;
        private RelativeLayout cartRl;
        private TextView mTextView_unit, mAfterPriceTv, mAfterDiscountTv;

        public Holder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img_iv);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            priceOne = (TextView) itemView.findViewById(R.id.price_one_tv);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            messageOneRl = (RelativeLayout) itemView.findViewById(R.id.message_show_one_rl);
            messageTwoRl = (LinearLayout) itemView.findViewById(R.id.message_show_two_rl);
            tipTv = (TextView) itemView.findViewById(R.id.message_show_one_tv);
            couponTv = (TextView) itemView.findViewById(R.id.coupon_tv);
            ivShopCar = (ImageView) itemView.findViewById(R.id.ivShopCar);
            cartRl = (RelativeLayout) itemView.findViewById(R.id.cart_rl);
            number = (TextView) itemView.findViewById(R.id.cart_number_tv);
            mImageView_stock = (ImageView) itemView.findViewById(R.id.mImageView_stock);
            mTextView_unit = (TextView) itemView.findViewById(R.id.mTextView_unit);
            mImageView_seckill_tag = (ImageView) itemView.findViewById(R.id.mImageView_seckill_tag);
            mAfterDiscountLl = itemView.findViewById(R.id.after_discount_ll);
            mAfterPriceTv = itemView.findViewById(R.id.after_price_tv);
            mAfterDiscountTv = itemView.findViewById(R.id.after_discount_tv);
            img_return_ac = (ImageView) itemView.findViewById(R.id.img_return_ac);
        }
    }
}
