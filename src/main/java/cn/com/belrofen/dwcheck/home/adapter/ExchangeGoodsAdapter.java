/*
 * Binds exchange goods to RecyclerView rows, each showing a name, expiry, maker, prices, a coupon
 * label, stock, cart count, a label and a near-expiry tag. Row taps go to the AddSubListener and
 * cart taps go to the NearlyGoodsListener. A stored "priceTips" string, read on every bind, picks
 * the mode: when empty the row shows prices and the cart, otherwise it shows the tip row. The list
 * is replaced by setData(list) or by setData(list, position) with position 1 or less, and appended
 * to otherwise.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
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
import cn.com.belrofen.dwcheck.home.bean.ExchangeGoodsBean;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.NearlyGoodsListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.text.DecimalFormat;
import java.util.List;

public class ExchangeGoodsAdapter extends RecyclerView.Adapter<ExchangeGoodsAdapter.Holder> {

    private Context mContext;
    private List<ExchangeGoodsBean.GoodBean> mList;
    private AddSubListener mAddSubListener;
    private NearlyGoodsListener goodsListener;

    public ExchangeGoodsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<ExchangeGoodsBean.GoodBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * position acts as a page number: 0 or 1 replaces the list, while 2 or more appends. Appending
     * needs an earlier non-null, mutable list.
     */
    public void setData(List<ExchangeGoodsBean.GoodBean> list, int position) {
        if (position <= 1) {
            mList = list;
        } else {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without null checks, so both the new page and the stored list must be non-null.
     */
    public void addData(List<ExchangeGoodsBean.GoodBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        mAddSubListener = addSubListener;
    }

    public void setGoodsListener(NearlyGoodsListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    public List<ExchangeGoodsBean.GoodBean> getList() {
        return mList;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_item_v2, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A null name shows as "null", and every space is removed.
        holder.name.setText(("" + mList.get(position).getGoodsName()).replace(" ", ""));
        // The expiry row is hidden only when the value is empty. The text is still set, so a null
        // expiry becomes "null".
        if (TextUtils.isEmpty(mList.get(position).getExpireTime())) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
        }
        holder.time.setText(mList.get(position).getExpireTime() + "");
        holder.company.setText(("" + mList.get(position).getProductionName()));


        DecimalFormat fnum = new DecimalFormat("0.00");
        // The sale price string is shown as is, with no number formatting.
        holder.priceOne.setText("¥" + mList.get(position).getSalePrice());
        // The crossed price must be empty or numeric. Empty blanks it, a non-zero value is shown
        // struck through, and "0" or "0.00" blanks it.
        if (TextUtils.isEmpty(mList.get(position).getCrossedPrice())) {
            holder.priceTwo.setText("");
        } else if (Double.parseDouble(mList.get(position).getCrossedPrice()) != 0) {
            holder.priceTwo.setText("¥" + mList.get(position).getCrossedPrice());
            // The zero branch clears the strike-through, so a recycled row does not keep it.
            holder.priceTwo.getPaint().setStrikeThruText(true);
        } else {
            holder.priceTwo.getPaint().setStrikeThruText(false);
            holder.priceTwo.setText("");
        }


        // A real coupon amount, for example "5", shows "5元优惠券" and hides the crossed price. Empty,
        // "0" and "0.00" fall through to the tips check.
        if (!TextUtils.isEmpty(mList.get(position).getCoupon()) && !"0".equals(mList.get(position).getCoupon()) && !"0.00".equals(mList.get(position).getCoupon())) {
            holder.couponTv.setText(mList.get(position).getCoupon() + "元优惠券");
            holder.couponTv.setVisibility(View.VISIBLE);
            holder.priceTwo.setVisibility(View.GONE);
        } else {
            // A generic coupon label replaces the crossed price only when the flag is exactly
            // "true".
            if (!TextUtils.isEmpty(mList.get(position).getShowCouponTips()) && mList.get(position).getShowCouponTips().equals("true")) {
                holder.couponTv.setText("优惠券");
                holder.couponTv.setVisibility(View.VISIBLE);
                holder.priceTwo.setVisibility(View.GONE);
            } else {
                holder.priceTwo.setVisibility(View.VISIBLE);
                holder.couponTv.setVisibility(View.GONE);
            }
        }
        GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());
        // Both tags start hidden. tjTv is shown again further down with the exchange text.
        holder.tjTv.setVisibility(View.GONE);
        holder.xgTv.setVisibility(View.GONE);

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAddSubListener != null) {
                    // The string id is parsed to an int when tapped, so it must be numeric. The
                    // position captured at bind time picks the item.
                    mAddSubListener.ItemClick(Integer.parseInt(mList.get(position).getGoodsId()), "NORMAL");
                }
            }
        });

        // Empty means price mode; any text shows that text in the tip row and hides the price and
        // cart rows.
        String priceTips = BaseApplication.getKV().decodeString("priceTips");
        if (TextUtils.isEmpty(priceTips)) {
            if (!TextUtils.isEmpty(mList.get(position).getRetailPrice())) {
                holder.retailTv.setText("¥" + mList.get(position).getRetailPrice());
                holder.retailTv.setVisibility(View.VISIBLE);
            } else {
                holder.retailTv.setVisibility(View.GONE);
            }
            holder.retailTv.setVisibility(View.GONE);
            holder.messageOneRl.setVisibility(View.GONE);
            holder.messageTwoRl.setVisibility(View.VISIBLE);
            holder.messageThreeRl.setVisibility(View.VISIBLE);
            try {
                // The stock arrives as a string. Empty counts as 0, and non-numeric text jumps to
                // the catch below.
                int tag = TextUtils.isEmpty(mList.get(position).getStockNum()) ? 0 : Integer.valueOf(mList.get(position).getStockNum());
                if (tag <= 0) {

                    holder.mImageView_stock.setVisibility(View.VISIBLE);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    // Sold-out rows lose their cart listener, so a recycled row cannot keep one
                    // from in-stock goods.
                    holder.cartRl.setOnClickListener(null);
                } else {
                    holder.mImageView_stock.setVisibility(View.GONE);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    // The cart listener is attached only in price mode with stock above 0. It
                    // reads mList at the bound position when tapped.
                    holder.cartRl.setOnClickListener(view -> {
                        if (goodsListener != null) {
                            goodsListener.cart(mList.get(position), position, holder.cartRl);
                        }
                    });
                }
            } catch (Exception e) {
                // An unreadable stock value gets the same sold-out treatment as zero stock, plus
                // the sold-out image.
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                holder.mImageView_stock.setVisibility(View.VISIBLE);
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                holder.cartRl.setOnClickListener(null);
            }
        } else {
            // Tip mode hides the retail price and the price and cart rows and shows the tip text.
            holder.retailTv.setVisibility(View.GONE);
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.messageTwoRl.setVisibility(View.GONE);
            holder.messageThreeRl.setVisibility(View.GONE);
            holder.tipTv.setText(priceTips);
        }

        // The cart count is a string parsed here, so it must be numeric. "0" hides the badge and
        // "3" shows "3".
        if (Integer.valueOf(mList.get(position).getCartNum()) == 0) {
            holder.number.setVisibility(View.GONE);
        } else {
            holder.number.setText("" + mList.get(position).getCartNum());
            holder.number.setVisibility(View.VISIBLE);
        }
        //        buy ：换购
        holder.tjTv.setText("换购");
        holder.tjTv.setVisibility(View.VISIBLE);
        // Uses the first label's description, so every item must carry at least one label.
        holder.promptTv.setText(mList.get(position).getLabelList().get(0).getLabelDesc());
        holder.promptTv.setVisibility(View.VISIBLE);
        // The near-expiry tag is shown only when the flag is exactly "true", and is hidden
        // otherwise so recycled rows do not keep it.
        if (!TextUtils.isEmpty(mList.get(position).getTimeNearExpired()) && mList.get(position).getTimeNearExpired().equals("true")) {
            holder.tv_nearly.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nearly.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up each child view once per inflated row and keeps it for reuse across binds.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView time;
        private TextView company;
        private LinearLayout item;
        private TextView priceOne;
        private TextView priceTwo;
        private TextView number;
        private RelativeLayout cartRl;
        private TextView tjTv;
        private TextView xgTv;
        private TextView promptTv;
        private TextView tipTv;
        private RelativeLayout messageOneRl;
        private RelativeLayout messageTwoRl;
        private RelativeLayout messageThreeRl;
        private TextView couponTv;
        private TextView retailTv;
        private ImageView mImageView_stock;
        private TextView tv_nearly;
        private ImageView ivShopCar;


        public Holder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            time = itemView.findViewById(R.id.time_tv);
            company = itemView.findViewById(R.id.company_tv);
            name = itemView.findViewById(R.id.name_tv);
            priceOne = itemView.findViewById(R.id.price_one_tv);
            priceTwo = itemView.findViewById(R.id.price_two_tv);
            cartRl = itemView.findViewById(R.id.cart_rl);
            number = itemView.findViewById(R.id.cart_number_tv);
            item = itemView.findViewById(R.id.item);
            tjTv = itemView.findViewById(R.id.tj_tv);
            xgTv = itemView.findViewById(R.id.xg_tv);
            promptTv = itemView.findViewById(R.id.prompt_tv);
            messageOneRl = itemView.findViewById(R.id.message_show_one_rl);
            messageTwoRl = itemView.findViewById(R.id.message_show_two_rl);
            tipTv = itemView.findViewById(R.id.message_show_one_tv);
            messageThreeRl = itemView.findViewById(R.id.message_show_three_rl);
            couponTv = itemView.findViewById(R.id.coupon_tv);
            retailTv = itemView.findViewById(R.id.retail_price);
            tv_nearly = itemView.findViewById(R.id.tv_nearly);
            ivShopCar = itemView.findViewById(R.id.ivShopCar);
            mImageView_stock = itemView.findViewById(R.id.mImageView_stock);
        }
    }
}
