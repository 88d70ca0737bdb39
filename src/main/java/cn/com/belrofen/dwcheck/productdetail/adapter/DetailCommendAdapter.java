/*
 * RecyclerView adapter for cards of recommended goods. setData swaps in the list and redraws. Each
 * bind reads the app-wide "priceTips" string from the key-value store. When that string is
 * non-empty, the price and cart area is hidden and the tip is shown instead. Otherwise the card
 * shows price, unit, cart count and stock state. Badge blocks run in a fixed order, and a later
 * block can override an earlier one. Item and cart taps go to the DetailItemClickListener set by
 * the host.
 */
package cn.com.belrofen.dwcheck.productdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DetailCommendAdapter extends RecyclerView.Adapter<DetailCommendAdapter.Holder> {
    /**
     * Null until setData is called; getItemCount then reports 0 rows.
     */
    private List<CommentBean.GoodsBean> mList;

    private Context mContext;

    public DetailCommendAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller alter the rows on
     * the next redraw.
     */
    public List<CommentBean.GoodsBean> getmList() {
        return mList;
    }

    /**
     * Replaces the whole list and redraws every row; nothing is diffed.
     */
    public void setData(List<CommentBean.GoodsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * onItemClick receives the goods id as a string, and this adapter always passes "NORMAL" as
     * the type. onCartClick receives the bean, its position and the cart layout of that row.
     */
    public interface DetailItemClickListener {
        /**
         * 商品点击跳转
         */
        void onItemClick(String goodsId, String type);

        /**
         * 加入购物车
         */
        void onCartClick(CommentBean.GoodsBean goodsBean, int position, RelativeLayout cartRl);
    }

    /**
     * Stays null until set; every click handler checks for null, so taps are ignored without a
     * listener.
     */
    private DetailItemClickListener detailItemClickListener;

    public void setDetailItemClickListener(DetailItemClickListener detailItemClickListener) {
        this.detailItemClickListener = detailItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches it itself.
        View adapter = LayoutInflater.from(mContext).inflate(R.layout.activity_item,
                viewGroup, false);
        return new Holder(adapter);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The click lambdas below capture this value, so a tap uses the position the row had when
        // it was last bound.
        int adapterPosition = holder.getAbsoluteAdapterPosition();

        // Read on every bind; the empty default means normal price display.
        String priceTip = BaseApplication.getKV().decodeString("priceTips", "");

        GlideEngine.defaultImg(holder.img, mList.get(adapterPosition).getGoodsImage());

        // Concatenating with "" keeps a null name from throwing; all spaces are stripped, e.g.
        // "Green Tea 500g" becomes "GreenTea500g".
        holder.name.setText(("" + mList.get(adapterPosition).getGoodsName()).replace(" ", ""));

        // Set only when getHasPrice is non-null and true; it then replaces the price with
        // formatWayString's text and hides the coupon label.
        boolean retailPriceFlag1 = false;//是否为散沽
        mList.get(adapterPosition).getSalePrice();
        if (mList.get(adapterPosition).getHasPrice() != null && mList.get(adapterPosition).getHasPrice()) {
            retailPriceFlag1 = true;
        }
        // The seckill tag shows only when the first label's type contains "SECKILL" and a
        // promotion price is present. A null or empty label list, a wrong element type or a null
        // label type throws, and the catch hides the tag.
        try {
            if (((LabelV2) mList.get(adapterPosition).getLabelList().get(0)).getLabelType().contains("SECKILL")) {
                if (!TextUtils.isEmpty(mList.get(adapterPosition).getPromotionPrice())) {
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
        //直播商品显示直播标签
        if (mList.get(adapterPosition).getLiveShowTips() != null && mList.get(adapterPosition).getLiveShowTips().getHasLiveShowGoods() != null && mList.get(adapterPosition).getLiveShowTips().getHasLiveShowGoods()) {

            // Live goods hide the seckill tag and the return icon. The next block runs afterwards
            // and can show the return icon again.
            holder.img_live_type.setImageResource(R.mipmap.ic_live);
            holder.ll_live_type.setVisibility(View.VISIBLE);
            holder.img_return_ac.setVisibility(View.GONE);
            holder.mImageView_seckill_tag.setVisibility(View.GONE);
        } else {
            holder.ll_live_type.setVisibility(View.GONE);

        }
        //商品返还利润金额
        if (mList.get(adapterPosition).getHasSpecialPromotion() != null && mList.get(adapterPosition).getHasSpecialPromotion()) {
            // Because this block runs last, the return icon wins over the seckill tag whatever the
            // earlier blocks set.
            holder.img_return_ac.setVisibility(View.VISIBLE);
            holder.mImageView_seckill_tag.setVisibility(View.GONE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);

        }
        DecimalFormat df = new DecimalFormat("0.00");
//        按照单品数据获取价格
        if (StringUtils.isEmpty(priceTip)) {
            // The price is written only in normal mode; in tip mode its layout is hidden further
            // down.
            if (retailPriceFlag1) {
                holder.priceOne.setText(TextViewUtils.formatWayString(mContext, 16));
            } else {
                holder.priceOne.setText(TextViewUtils.formatPriceString(mContext, (String.valueOf(mList.get(adapterPosition).getSalePrice())), 16));
            }
        }
        //==============partner优惠券标记start=======================================================
        if (!TextUtils.isEmpty(mList.get(adapterPosition).getCoupon()) && !"0".equals(mList.get(adapterPosition).getCoupon()) && !"0.00".equals(mList.get(adapterPosition).getCoupon())) {
            // A coupon value other than empty, "0" or "0.00" shows as e.g. "减:¥5.00". Any other
            // zero spelling, such as "0.0", still shows. INVISIBLE keeps the label's space so the
            // card layout does not shift.
            if (!retailPriceFlag1) {
                holder.couponTv.setText("减:¥" + mList.get(adapterPosition).getCoupon());
                holder.couponTv.setVisibility(View.VISIBLE);
            } else {
                holder.couponTv.setVisibility(View.INVISIBLE);
            }
        } else {
            // Without a coupon value, a showCouponTips of exactly "true" shows the bare "减" label.
            if (!TextUtils.isEmpty(mList.get(adapterPosition).getShowCouponTips()) && mList.get(adapterPosition).getShowCouponTips().equals("true")) {
                if (!retailPriceFlag1) {
                    holder.couponTv.setText("减");
                    holder.couponTv.setVisibility(View.VISIBLE);
                } else {
                    holder.couponTv.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.couponTv.setVisibility(View.INVISIBLE);
            }
        }
        //==============partner优惠券标记end=======================================================

        holder.item.setOnClickListener(view -> {
            if (detailItemClickListener != null) {
                detailItemClickListener.onItemClick("" + mList.get(adapterPosition).getGoodsId(), "NORMAL");
            }
        });

        // In normal mode the stock check below replaces this listener, with null or with an
        // equivalent one. In tip mode the button is invisible.
        holder.ivShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailItemClickListener != null) {
                    detailItemClickListener.onCartClick(mList.get(adapterPosition), adapterPosition, holder.cartRl);
                }
            }
        });

        // Only null or zero hides the count badge. Any other value is shown as it is.
        if (mList.get(adapterPosition).getCartNum() == null || mList.get(adapterPosition).getCartNum() == 0) { // 购物车数量显示
            holder.number.setVisibility(View.GONE);
        } else {
            holder.number.setText("" + mList.get(adapterPosition).getCartNum());
            holder.number.setVisibility(View.VISIBLE);
        }

        // Normal mode shows the price layout and the cart button and hides the tip row.
        if (TextUtils.isEmpty(priceTip)) {
            holder.messageOneRl.setVisibility(View.GONE);
            holder.cl_layout.setVisibility(View.VISIBLE);
            holder.ivShopCar.setVisibility(View.VISIBLE);

            int stockNum = 0;
            try {
                // A null stock counts as 0. For example, stock 0 shows the sold-out image and the
                // hidden-cart icon and removes the cart listener, so taps do nothing.
                stockNum = mList.get(adapterPosition).getStockNum() == null ? 0 : mList.get(adapterPosition).getStockNum();
                if (stockNum <= 0) {//如果库存为0
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    holder.ivShopCar.setOnClickListener(null);
                } else {
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    // Resource 0 clears the sold-out image a recycled holder may still carry.
                    holder.mImageView_stock.setImageResource(0);
                    holder.ivShopCar.setOnClickListener(view1 -> {
                        if (detailItemClickListener != null) {
                            detailItemClickListener.onCartClick(mList.get(adapterPosition), adapterPosition, holder.cartRl);
                        }
                    });
                }
            } catch (Exception e) {
                // If reading stock throws, the row is shown as sold out, but the cart listener set
                // earlier stays in place.
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            }

            // The unit follows the price after a slash, e.g. "/箱".
            holder.mTextView_unit.setText("/" + mList.get(adapterPosition).getPackageUnit());
        } else {
            // Tip mode shows the message row with priceTip, hides the price layout and makes the
            // cart button INVISIBLE so it keeps its space.
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.cl_layout.setVisibility(View.GONE);
            holder.ivShopCar.setVisibility(View.INVISIBLE);
            holder.tipTv.setText(priceTip);

        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Views are looked up once per holder. The last three are searched inside the view with id
     * item, not the whole row, so they must be nested in it.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TextView name;
        private TextView priceOne;
        private LinearLayout item;
        private RelativeLayout messageOneRl;
        private LinearLayout messageTwoRl;
        private TextView tipTv;

        private TextView couponTv;// 优惠券标记
        private ImageView ivShopCar;
        private RelativeLayout cartRl;
        private TextView number;// 购物车数量
        private TextView retail_price;// 零售价
        private RelativeLayout retail_price_rl;
        private ImageView mImageView_stock;// 无货标签
        private TextView mTextView_unit;// 商品包装单位
        private ImageView mImageView_seckill_tag; // 秒杀标签
        private ImageView img_return_ac;// 返现图标
        private TextView tv_after;//返现金额
        /**
         * These three fields are package-private; the rest are private to the holder.
         */
        ConstraintLayout cl_layout;
        LinearLayout ll_live_type;
        ImageView img_live_type;// 直播标签

        public Holder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img_iv);
            img_live_type = itemView.findViewById(R.id.img_live_type);
            ll_live_type = itemView.findViewById(R.id.ll_live_type);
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
            retail_price = (TextView) itemView.findViewById(R.id.retail_price);
            retail_price_rl = (RelativeLayout) itemView.findViewById(R.id.retail_price_rl);
            mImageView_stock = (ImageView) itemView.findViewById(R.id.mImageView_stock);
            mTextView_unit = (TextView) itemView.findViewById(R.id.mTextView_unit);
            mImageView_seckill_tag = (ImageView) itemView.findViewById(R.id.mImageView_seckill_tag);
            img_return_ac = item.findViewById(R.id.img_return_ac);
            tv_after = item.findViewById(R.id.tv_after);
            cl_layout = item.findViewById(R.id.cl_layout);
        }
    }

}
