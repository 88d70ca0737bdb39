/*
 * Binds a list of NearlyGoodsTable records to rows inflated from goods_item_v2, filling in name,
 * expiry, maker, sale price, a struck-through crossed price or a coupon, promotion tags, an image,
 * and cart and stock state. Data arrives through setData, which replaces the list, or addData,
 * which appends to it, and each change redraws every row. Row taps go to the AddSubListener and
 * cart taps go to the NearlyGoodsListener; the click handlers read these fields when tapped, so
 * the listeners can be set before or after binding. When the application key-value store holds a
 * non-empty priceTips value, each row shows that tip text in place of its price and cart area.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.bean.NearlyGoodsTable;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.NearlyGoodsListener;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.text.DecimalFormat;
import java.util.List;

public class NearlyGoodsAdapter extends RecyclerView.Adapter<NearlyGoodsAdapter.Holder> {

    /**
     * Held by reference: setData stores the caller's list, addData appends into that same list,
     * and getList returns it.
     */
    private List<NearlyGoodsTable> mList;
    private Context mContext;
    /**
     * Receives row taps with the goods id; while null, row taps do nothing.
     */
    private AddSubListener mAddSubListener;

    /**
     * Receives cart taps for rows with stock; while null, cart taps do nothing.
     */
    private NearlyGoodsListener goodsListener;

    public NearlyGoodsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the list by reference and redraws all rows; passing null makes getItemCount report
     * zero.
     */
    public void setData(List<NearlyGoodsTable> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so setData must first have supplied a non-null list that
     * accepts additions; every row is redrawn, not only the new ones.
     */
    public void addData(List<NearlyGoodsTable> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }


    public void setAddSubListener(AddSubListener listener) {
        this.mAddSubListener = listener;
    }

    public void setGoodsListener(NearlyGoodsListener goodsListener) {
        this.goodsListener = goodsListener;
    }


    public List<NearlyGoodsTable> getList() {
        return this.mList;
    }


    @Override
    public NearlyGoodsAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false so the RecyclerView adds the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(mContext).inflate(R.layout.goods_item_v2, parent, false);

        return new NearlyGoodsAdapter.Holder(v);
    }


    @Override
    public void onBindViewHolder(NearlyGoodsAdapter.Holder holder, int position) {
        // The position is read from the holder once and captured by the click handlers below, so a
        // tap acts on the row index as it was at bind time.
        final int adapterPosition = holder.getAdapterPosition();
        // Removes every space from the name; a null name shows as the text "null" because of the
        // string concatenation.
        holder.name.setText((mList.get(adapterPosition).getGoodsName() + "").replace(" ", ""));

        // The expiry text is still set below when the view is hidden, so a recycled row does not
        // keep the previous item's date.
        if (TextUtils.isEmpty(mList.get(adapterPosition).getExpireTime())) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
        }

        holder.time.setText(mList.get(adapterPosition).getExpireTime() + "");  // 有效期

        holder.company.setText(mList.get(adapterPosition).getProductionName() + "");   // 厂牌

        DecimalFormat df = new DecimalFormat("0.00");
        // The sale price is shown as given after the yuan sign with no rounding, so "8.5" appears
        // as "¥8.5".
        holder.priceOne.setText("¥" + mList.get(adapterPosition).getSalePrice());  // 销售价格

        if (TextUtils.isEmpty(mList.get(adapterPosition).getCrossedPrice())) {
            holder.priceTwo.setText("");
        } else {
            // Only a non-zero crossed price is shown: "12.50" becomes "¥12.50" with the strike
            // flag OR-ed into the paint, while "0" or "0.00" clears both the text and the flag,
            // which matters because recycled rows keep the previous paint flags.
            if (!(Double.parseDouble(mList.get(adapterPosition).getCrossedPrice()) == 0)) {   // CrossedPrice   划线价格
                holder.priceTwo.setText("¥" + mList.get(adapterPosition).getCrossedPrice());
                holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.priceTwo.setText("");
            }
        }

        // A coupon other than empty, "0" or "0.00" takes the crossed price's place: "5" shows
        // "5元优惠券" and hides priceTwo; otherwise the coupon is hidden and priceTwo is shown.
        if (!TextUtils.isEmpty(mList.get(adapterPosition).getCoupon()) && !"0".equals(mList.get(adapterPosition).getCoupon()) && !"0.00".equals(mList.get(adapterPosition).getCoupon())) {
            holder.couponTv.setText(mList.get(adapterPosition).getCoupon() + "元优惠券");
            holder.couponTv.setVisibility(View.VISIBLE);
            holder.priceTwo.setVisibility(View.GONE);
        } else {
            holder.priceTwo.setVisibility(View.VISIBLE);
            holder.couponTv.setVisibility(View.GONE);
        }


        GlideEngine.defaultImg(holder.img, mList.get(adapterPosition).getGoodsImage());   // 商品图片


        // Both label lists feed one tag line in buffer: LabelV2 names add a fixed keyword, and
        // each BarginLabel adds "特价" to that line or sets the separate "限购" label.
        List<BarginLabel> labelList = mList.get(adapterPosition).getBargainLabelList();  // 促销标签
        List<LabelV2> bargainList = mList.get(adapterPosition).getLabelList();  // 促销标签
        StringBuffer buffer = new StringBuffer();
        if (bargainList != null && bargainList.size() > 0) {
            for (int i = 0; i < bargainList.size(); i++) {
                if (!TextUtils.isEmpty(bargainList.get(i).getLabelName())) {
                    // At most one keyword is appended per label, checked in the order 满赠, 满减, 换购,
                    // with no separator between LabelV2 matches; a label matching none hides tjTv
                    // here, but tjTv's visibility is decided again after both loops from the final
                    // buffer.
                    if (bargainList.get(i).getLabelName().contains("满赠")) {
                        buffer.append("满赠");
                    } else if (bargainList.get(i).getLabelName().contains("满减")) {
                        buffer.append("满减");
                    } else if (bargainList.get(i).getLabelName().contains("换购")) {
                        buffer.append("换购");
                    } else {
                        holder.tjTv.setVisibility(View.GONE);
                    }

                }

            }
        }
        String promotionLabel = null;
        if (labelList != null && labelList.size() > 0) {
            for (int i = 0; i < labelList.size(); i++) {
                // Each BarginLabel adds a space when LabelV2 labels exist, plus one more for every
                // entry after the first, even when the entry adds no text. For example, LabelV2
                // ["满减活动"] and BarginLabel ["特价", "限购"] give "满减 特价" followed by two spaces, and
                // promotionLabel becomes "限购".
                if (bargainList != null && bargainList.size() > 0) {
                    buffer.append(" ");
                }

                if (i > 0) {
                    buffer.append(" ");
                }

                if (labelList.get(i).getPromotionLabel().equals("特价")) {
                    buffer.append(labelList.get(i).getPromotionLabel());
                } else if(labelList.get(i).getPromotionLabel().equals("限购")) {

                    // When several entries equal "限购", the last one is kept; all of them carry the
                    // same text.
                    promotionLabel = labelList.get(i).getPromotionLabel();
                }
            }
        }

        // The trim only decides visibility: a buffer of nothing but spaces hides tjTv, while shown
        // text keeps its inner and trailing spaces.
        if (!TextUtils.isEmpty(buffer.toString().trim())) {
            holder.tjTv.setText(buffer.toString());  // 推荐标签
            holder.tjTv.setVisibility(View.VISIBLE);
        } else {
            holder.tjTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(promotionLabel)) {
            holder.xgTv.setText(promotionLabel);  // 限购标签
            holder.xgTv.setVisibility(View.VISIBLE);
        } else {
            holder.xgTv.setVisibility(View.GONE);
        }


        holder.item.setOnClickListener(new View.OnClickListener() {    //  商品详情
            @Override
            public void onClick(View v) {
                if (mAddSubListener != null) {
                    // getGoodsId must hold an integer string; the tap reports it together with the
                    // fixed kind "NORMAL".
                    mAddSubListener.ItemClick(Integer.parseInt(mList.get(adapterPosition).getGoodsId()), "NORMAL");
                }
            }
        });


        // Read from the key-value store on every bind with an empty default, so a changed value
        // takes effect on the next redraw without new data.
        String priceTips = BaseApplication.getKV().decodeString("priceTips", "");
        //  priceTips有值则只显示提示信息
        if (TextUtils.isEmpty(priceTips)) {

            // Cart count, stock and retail price are refreshed only when the retail price is not
            // empty. Otherwise the badge and stock marker are hidden and the cart click is removed.
            if (!TextUtils.isEmpty(mList.get(adapterPosition).getRetailPrice())) {

                try {   // 加入购物车

                    // A count of 0 hides the badge. A null or non-numeric count throws here, and
                    // the badge is hidden.
                    if (!(0 == (Integer.valueOf(mList.get(adapterPosition).getCartNum())))) {
                        holder.number.setText(mList.get(adapterPosition).getCartNum() + "");  // 加入购物车数量
                        holder.number.setVisibility(View.VISIBLE);
                    } else {
                        holder.number.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    // 购物车数量为空时不处理
                    holder.number.setVisibility(View.GONE);
                }


                try {  // 判断库存

                    int stockNum1;
                    // An empty stock value counts as zero, which is treated as out of stock.
                    if (TextUtils.isEmpty(mList.get(adapterPosition).getStockNum())) {
                        stockNum1 = 0;
                    } else {
                        stockNum1 = Integer.valueOf(mList.get(adapterPosition).getStockNum());
                    }


                    // A count of zero or less, such as "0" or "-2", shows the stock marker and the
                    // greyed cart icon and drops the cart click; "10" shows the normal icon and
                    // wires the click.
                    if (0 >= stockNum1) {

                        holder.mImageView_stock.setVisibility(View.VISIBLE);
                        holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);

                        // Clearing the listener matters because a recycled row would otherwise
                        // keep a previous in-stock item's cart click.
                        holder.cartRl.setOnClickListener(null);

                    } else {
                        holder.mImageView_stock.setVisibility(View.GONE);
                        holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);

                        holder.cartRl.setOnClickListener(new View.OnClickListener() { // 加入购物车
                            @Override
                            public void onClick(View v) {
                                if (goodsListener != null) {
                                    // Passes the item, the position captured at bind time and the
                                    // cart view to the listener.
                                    goodsListener.cart(mList.get(adapterPosition), adapterPosition, holder.cartRl);
                                }
                            }
                        });
                    }

                } catch (NumberFormatException e) {
                    // A non-numeric stock value is shown as in stock. The cart click adds this
                    // row.
                    Log.e("类型转换=>", "stockNum");
                    holder.mImageView_stock.setVisibility(View.GONE);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    holder.cartRl.setOnClickListener(new View.OnClickListener() { // 加入购物车
                        @Override
                        public void onClick(View v) {
                            if (goodsListener != null) {
                                goodsListener.cart(mList.get(adapterPosition), adapterPosition, holder.cartRl);
                            }
                        }
                    });
                }

                // The retail price was checked non-empty above; "9.9" shows "¥9.9", while zero or
                // a negative value hides the retail line.
                if (Double.valueOf(mList.get(adapterPosition).getRetailPrice()) > 0) {
                    holder.retailTv.setText("¥" + mList.get(adapterPosition).getRetailPrice());  // 建议门店零售价
                    holder.retailTv.setVisibility(View.VISIBLE);
                } else {
                    holder.retailTv.setVisibility(View.GONE);
                }

            } else {
                holder.retailTv.setVisibility(View.GONE);
                holder.number.setVisibility(View.GONE);
                holder.mImageView_stock.setVisibility(View.GONE);
                holder.cartRl.setOnClickListener(null);
            }

            // In normal mode the second and third message areas are shown and the first, the tip
            // area, is hidden; the tip branch below does the reverse.
            holder.messageOneRl.setVisibility(View.GONE);
            holder.messageTwoRl.setVisibility(View.VISIBLE);
            holder.messageThreeRl.setVisibility(View.VISIBLE);

        } else {
            // In tip mode only the retail line is reset among the price views, and message area
            // one carries the stored tip text.
            holder.retailTv.setVisibility(View.GONE);

            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.messageTwoRl.setVisibility(View.GONE);
            holder.messageThreeRl.setVisibility(View.GONE);
            holder.tipTv.setText(priceTips);
        }

    }


    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as zero rows.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Looks up each child view once per inflated row, so later binds reuse the references instead
     * of searching the layout again.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private ImageView img;

        private TextView time, company, name, priceOne, priceTwo, number, tjTv, couponTv, xgTv, tv_nearly, retailTv, promptTv, tipTv;
        private RelativeLayout cartRl, messageOneRl, messageTwoRl, messageThreeRl;
        private ImageView mImageView_stock, ivShopCar;
        private LinearLayout item;

        public Holder(View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.img);

            time = (TextView) v.findViewById(R.id.time_tv);
            company = (TextView) v.findViewById(R.id.company_tv);
            name = (TextView) v.findViewById(R.id.name_tv);
            priceOne = (TextView) v.findViewById(R.id.price_one_tv);
            priceTwo = (TextView) v.findViewById(R.id.price_two_tv);
            cartRl = (RelativeLayout) v.findViewById(R.id.cart_rl);
            number = (TextView) v.findViewById(R.id.cart_number_tv);

            item = (LinearLayout) v.findViewById(R.id.item);

            tjTv = (TextView) v.findViewById(R.id.tj_tv);
            xgTv = (TextView) v.findViewById(R.id.xg_tv);
            promptTv = (TextView) v.findViewById(R.id.prompt_tv);
            messageOneRl = (RelativeLayout) v.findViewById(R.id.message_show_one_rl);
            messageTwoRl = (RelativeLayout) v.findViewById(R.id.message_show_two_rl);
            tipTv = (TextView) v.findViewById(R.id.message_show_one_tv);
            messageThreeRl = (RelativeLayout) v.findViewById(R.id.message_show_three_rl);

            couponTv = (TextView) v.findViewById(R.id.coupon_tv);

            retailTv = (TextView) v.findViewById(R.id.retail_price);
            tv_nearly = (TextView) v.findViewById(R.id.tv_nearly);

            mImageView_stock = (ImageView) v.findViewById(R.id.mImageView_stock);
            ivShopCar = (ImageView) v.findViewById(R.id.ivShopCar);
        }
    }

}
