/*
 * Shows a list of today's special goods, one row per TodaySpecial, with name, expiry, producer,
 * prices, coupon and promotion labels, image, stock and cart count. Callers supply the list
 * through setData, which redraws the whole list. Tapping a row opens product details. Tapping the
 * cart forwards to an optional TodaySpecialListener. A stored "priceTips" string switches every
 * row between a tips banner and the normal retail-price, stock and cart area. Rows are recycled,
 * so most views get their visibility and text set in every branch to clear state left over from an
 * earlier item.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.TodaySpecial;
import cn.com.belrofen.dwcheck.home.listener.TodaySpecialListener;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class TodaySpecialAdapter extends RecyclerView.Adapter<TodaySpecialAdapter.Holder> {
    private Context mContext;
    /**
     * Stays null until setData is called; getItemCount then reports 0.
     */
    private List<TodaySpecial> data;
    private TodaySpecialListener todaySpecialListener;

    public TodaySpecialAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The given list itself is stored, not a copy, and every row is redrawn; getData returns this
     * same list.
     */
    public void setData(List<TodaySpecial> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Optional; when it is null, cart taps on in-stock rows do nothing.
     */
    public void setTodaySpecialListener(TodaySpecialListener todaySpecialListener) {
        this.todaySpecialListener = todaySpecialListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.today_special_item, parent, false);
        return new Holder(view);
    }

    public List<TodaySpecial> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        //内容都显示
        holder.name.setText((data.get(position).getGoodsName() + "").replace(" ", ""));
        holder.time.setText(data.get(position).getExpireTime());
        holder.company.setText(data.get(position).getProductionName());
        // The sale price is shown with two decimals, e.g. "12.5" becomes "¥12.50". A null or
        // non-numeric price makes BigDecimal throw, and then the price text is cleared.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        try {
            holder.priceOne.setText("¥" + decimalFormat.format(new BigDecimal(data.get(position).getSalePrice())));
        } catch (Exception e) {
            //价格无法解析时不显示
            holder.priceOne.setText("");
        }
        // A row tap starts the product detail screen with the goods id as a string and the
        // activity type "NORMAL".
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", data.get(position).getGoodsId() + "");
                intent.putExtra("activityType", "NORMAL");
                mContext.startActivity(intent);
            }
        });

        // An empty crossed price clears the text. A non-zero value shows with ¥ and strikethrough.
        // Zero clears the text and removes the strikethrough flag, because the paint flag stays on
        // a recycled TextView.
        if (TextUtils.isEmpty(data.get(position).getCrossedPrice())) {
            holder.priceTwo.setText("");
        } else {
            if (Double.parseDouble(data.get(position).getCrossedPrice()) != 0) {
                holder.priceTwo.setText("¥" + data.get(position).getCrossedPrice());
                holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.priceTwo.setText("");
            }
        }
        //如果有优惠劵，则以优惠券显示为准
        if (!TextUtils.isEmpty(data.get(position).getCoupon())
                && !"0".equals(data.get(position).getCoupon())
                && !"0.00".equals(data.get(position).getCoupon())) {
            // "0" and "0.00" count as no coupon. A coupon of "5" shows "5元优惠券" and hides the
            // crossed price.
            holder.couponTv.setText(data.get(position).getCoupon() + "元优惠券");
            holder.couponTv.setVisibility(View.VISIBLE);
            holder.priceTwo.setVisibility(View.GONE);
        } else {
            // Without a coupon amount, the string "true" in showCouponTips shows the generic
            // coupon label. Otherwise the coupon label is hidden and the crossed price is shown
            // again.
            if (!TextUtils.isEmpty(data.get(position).getShowCouponTips())
                    && data.get(position).getShowCouponTips().equals("true")) {
                holder.couponTv.setText("优惠券");
                holder.couponTv.setVisibility(View.VISIBLE);
                holder.priceTwo.setVisibility(View.GONE);
            } else {
                holder.couponTv.setVisibility(View.GONE);
                holder.priceTwo.setVisibility(View.VISIBLE);
            }

        }
        GlideEngine.defaultImg(holder.img, data.get(position).getGoodsImage());
        //打标
        String promotionLabel = null;
        // Only the first bargain label entry is read. Its promotion label is a comma-separated
        // list.
        if (data.get(position).getBargainLabelList() != null && !data.get(position).getBargainLabelList().isEmpty()) {
            promotionLabel = data.get(position).getBargainLabelList().get(0).getPromotionLabel();
        }
        if (!TextUtils.isEmpty(promotionLabel)) {
            // All three label views are hidden first, so unknown labels show nothing. For example,
            // "特价,限购" shows both tags, and both tags fill the prompt with the same label notes.
            String[] split = promotionLabel.split(",");
            holder.tj.setVisibility(View.GONE);
            holder.xg.setVisibility(View.GONE);
            holder.prompt.setVisibility(View.GONE);
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("特价")) {
                    holder.tj.setVisibility(View.VISIBLE);
                    holder.prompt.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(data.get(position).getBargainLabelList().get(0).getLabelNotes())) {
                        holder.prompt.setText("");
                    } else {
                        holder.prompt.setText(String.format("%s", data.get(position).getBargainLabelList().get(0).getLabelNotes()));
                    }

                }
                if (split[i].equals("限购")) {
                    holder.xg.setVisibility(View.VISIBLE);
                    holder.prompt.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(data.get(position).getBargainLabelList().get(0).getLabelNotes())) {
                        holder.prompt.setText("");
                    } else {
                        holder.prompt.setText(String.format("%s", data.get(position).getBargainLabelList().get(0).getLabelNotes()));
                    }

                }

            }
        } else {
            holder.tj.setVisibility(View.GONE);
            holder.xg.setVisibility(View.GONE);
            holder.prompt.setVisibility(View.GONE);
        }

        //加入购物车
        String tipsStr = BaseApplication.getKV().decodeString("priceTips", "");
        if (TextUtils.isEmpty(tipsStr)) {
            // The retail price is shown only when it parses to more than zero.
            if (!TextUtils.isEmpty(data.get(position).getRetailPrice())) {
                if (Double.valueOf(data.get(position).getRetailPrice()) > 0) {
                    holder.retailTv.setText("¥" + data.get(position).getRetailPrice());
                    holder.retailTv.setVisibility(View.VISIBLE);
                } else {
                    holder.retailTv.setVisibility(View.GONE);
                }
            } else {
                holder.retailTv.setVisibility(View.GONE);
            }

            //综合信息 为空
            holder.messageOneRl.setVisibility(View.GONE);
            // The tips row is hidden and the price and cart rows are shown.
            holder.messageTwoRl.setVisibility(View.VISIBLE);

            holder.messageThreeRl.setVisibility(View.VISIBLE);

            try {
                // Zero or negative stock shows the sold-out mark, the grey cart and no cart
                // listener. Positive stock hands the item, its position and the cart view to the
                // listener.
                if (data.get(position).getStockNum() <= 0) {
                    holder.mImageView_stock.setVisibility(View.VISIBLE);
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    holder.cartRl.setOnClickListener(null);
                } else {
                    holder.mImageView_stock.setVisibility(View.GONE);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    holder.cartRl.setOnClickListener(v -> {
                        if (null != todaySpecialListener) {
                            todaySpecialListener.cart(data.get(position), position, holder.cartRl);
                        }
                    });
                }
            } catch (Exception e) {
                // If reading the stock throws, the sold-out images are shown and the cart listener
                // is left as it was.
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            }

        } else { //综合信息 存在
            // With tips present, the retail price and both the price and cart rows are hidden, and
            // only the tips text is shown.
            holder.retailTv.setVisibility(View.GONE);
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.messageTwoRl.setVisibility(View.GONE);
            holder.messageThreeRl.setVisibility(View.GONE);
            holder.tipTv.setText(tipsStr);
        }

        // The cart count badge is shown only when the count is non-zero.
        if (data.get(position).getCartNum() == 0) {
            holder.number.setVisibility(View.GONE);
        } else {
            holder.number.setText(data.get(position).getCartNum() + "");
            holder.number.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up every row view once, when the row is inflated, so binding does no view searches.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private RelativeLayout cartRl, messageOneRl, messageTwoRl, messageThreeRl;
        private ImageView img, mImageView_stock, ivShopCar;
        private TextView name, tj, xg, prompt, time, company, number, priceOne, priceTwo, tipTv, couponTv, retailTv;
        private LinearLayout ll;

        public Holder(@NonNull View itemView) {
            super(itemView);
            //内容
            name = itemView.findViewById(R.id.name_tv);
            time = itemView.findViewById(R.id.time_tv);
            company = itemView.findViewById(R.id.company_tv);
            cartRl = itemView.findViewById(R.id.cart_rl);
            number = itemView.findViewById(R.id.cart_number_tv);
            priceOne = itemView.findViewById(R.id.price_one_tv);
            priceTwo = itemView.findViewById(R.id.price_two_tv);
            img = itemView.findViewById(R.id.img);
            tj = itemView.findViewById(R.id.tj_tv);
            xg = itemView.findViewById(R.id.xg_tv);
            prompt = itemView.findViewById(R.id.prompt_tv);
            mImageView_stock = itemView.findViewById(R.id.mImageView_stock);
            messageOneRl = itemView.findViewById(R.id.message_show_one_rl);
            messageTwoRl = itemView.findViewById(R.id.message_show_two_rl);
            tipTv = itemView.findViewById(R.id.message_show_one_tv);
            messageThreeRl = itemView.findViewById(R.id.message_show_three_rl);
            ivShopCar = itemView.findViewById(R.id.ivShopCar);
            ll = itemView.findViewById(R.id.ll);
            couponTv = itemView.findViewById(R.id.coupon_tv);
            retailTv = itemView.findViewById(R.id.retail_price);
        }
    }
}
