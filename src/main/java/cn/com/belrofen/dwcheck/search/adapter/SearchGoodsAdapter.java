/*
 * Renders product search results with price, promotion tags, coupon, retail price, cart count and
 * stock state. Tapping a row opens ProductDetailsNewActivity, and tapping the cart area is
 * forwarded to SearchGoodsListener. setData replaces the list and addData appends to that same
 * list. setVIPData stores priceTips; a non-empty priceTips makes every row show that text in place
 * of prices and hides the cart area. Because holders are recycled, binding decides the visibility
 * of each optional view on each pass.
 */
package cn.com.belrofen.dwcheck.search.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.SearchGoods;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.search.listener.SearchGoodsListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.List;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.Holder> {

    private Context mContext;
    private List<SearchGoods.GoodsList> mList;
    private SearchGoodsListener searchGoodsListener;
    private String priceTips;
    private String licenseBoxTips;

    public SearchGoodsAdapter(Context context) {
        this.mContext = context;
    }


    public void setData(List<SearchGoods.GoodsList> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the very list passed to setData, so that list must be non-null and modifiable.
     * The caller's list is changed in place.
     */
    public void addData(List<SearchGoods.GoodsList> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only stores the texts. Rows already on screen keep their look until they are next bound.
     */
    public void setVIPData(String msgTips, String measureTips) {
        this.priceTips = msgTips;
        this.licenseBoxTips = measureTips;
    }

    public void setSearchGoodsListener(SearchGoodsListener searchGoodsListener) {
        this.searchGoodsListener = searchGoodsListener;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<SearchGoods.GoodsList> getList() {
        return mList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.search_goods_item, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int i) {
        // Takes the position from the holder rather than from the i argument. Every lookup and
        // both click handlers use this value as captured at bind time.
        final int position = holder.getAdapterPosition();
        // The near-expiry tag shows only when getTimeNearExpired is exactly "true". Null, empty or
        // any other value hides it.
        if (TextUtils.isEmpty(mList.get(position).getTimeNearExpired()) || !mList.get(position).getTimeNearExpired().equals("true"))
            holder.tv_nearly.setVisibility(View.GONE);
        else holder.tv_nearly.setVisibility(View.VISIBLE);
        // Prefixing "" turns a null name into the text "null" instead of throwing, and every space
        // is removed. The next two lines use the same prefix.
        holder.name.setText(("" + mList.get(position).getGoodsName()).replace(" ",""));
        holder.time.setText("" + mList.get(position).getExpireTime());
        holder.company.setText("" + mList.get(position).getProductionName());
        // Prices are filled only when priceTips is null or empty. Otherwise the final else branch
        // writes priceTips into priceOne.
        if (priceTips == null || priceTips.equals("")) {
            if (TextUtils.isEmpty(mList.get(position).getSalePrice() + "")) {
                holder.priceOne.setText("¥" + "0");
            } else {
                holder.priceOne.setText("¥" + mList.get(position).getSalePrice());
            }
            // The strike-through bit is ORed into the paint flags on each bind, so it stays set on
            // reused holders.
            holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // This visibility is provisional, because the coupon block below sets priceTwo's
            // visibility again on the same path.
            if (TextUtils.isEmpty(mList.get(position).getCrossedPrice()) || mList.get(position).getCrossedPrice().equals("0"))
                holder.priceTwo.setVisibility(View.GONE);
            else {
                holder.priceTwo.setText("¥" + (TextUtils.isEmpty(mList.get(position).getCrossedPrice()) ? "0" : mList.get(position).getCrossedPrice()));
            }
        }

        // Only the first bargain label counts. A null or empty label list leaves mPromotionLabel
        // null, which skips the whole label block.
        String mPromotionLabel = null;
        if (mList.get(position).getBargainLabelList() != null && !mList.get(position).getBargainLabelList().isEmpty()) {
            mPromotionLabel = mList.get(position).getBargainLabelList().get(0).getPromotionLabel();
        }

        // Resets all three promotion views before the checks, so a recycled holder never keeps a
        // tag from its earlier item.
        holder.xgTv.setVisibility(View.GONE);
        holder.tjTv.setVisibility(View.GONE);
        holder.promptTv.setVisibility(View.GONE);

        if (TextUtils.isEmpty(priceTips) || priceTips.equals("")) {
            if (mPromotionLabel != null) {
                // Non-empty notes alone show promptTv, even when the label matches neither known
                // value.
                if (!TextUtils.isEmpty(mList.get(position).getBargainLabelList().get(0).getLabelNotes())) {
                    holder.promptTv.setText(mList.get(position).getBargainLabelList().get(0).getLabelNotes());
                    holder.promptTv.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mPromotionLabel)) {
                    // Label 特价 shows tjTv and label 限购 shows xgTv. Each also shows promptTv with
                    // the notes, or with empty text when the notes are empty. Any other non-empty
                    // label shows neither tag.
                    if (mPromotionLabel.equals("特价")) {
                        holder.tjTv.setVisibility(View.VISIBLE);
                        holder.promptTv.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mList.get(position).getBargainLabelList().get(0).getLabelNotes())) {
                            holder.promptTv.setText(String.format("%s", mList.get(position).getBargainLabelList().get(0).getLabelNotes()));
                        } else {
                            holder.promptTv.setText("");
                        }

                    }
                    if (mPromotionLabel.equals("限购")) {
                        holder.xgTv.setVisibility(View.VISIBLE);
                        holder.promptTv.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mList.get(position).getBargainLabelList().get(0).getLabelNotes())) {
                            holder.promptTv.setText(String.format("%s", mList.get(position).getBargainLabelList().get(0).getLabelNotes()));
                        } else {
                            holder.promptTv.setText("");
                        }
                    }

                } else {
                    // An empty, non-null label hides all three views, which also undoes any notes
                    // shown just above.
                    holder.tjTv.setVisibility(View.GONE);
                    holder.xgTv.setVisibility(View.GONE);
                    holder.promptTv.setVisibility(View.GONE);
                }
            }

            // The coupon takes priority over the crossed price. A coupon other than empty, "0" or
            // "0.00" shows, for example, "5元优惠券" for "5" and hides priceTwo. Failing that,
            // showCouponTips "true" shows the generic coupon text. Otherwise priceTwo follows the
            // crossed-price rule and the coupon view hides.
            if (!TextUtils.isEmpty(mList.get(position).getCoupon()) && !"0".equals(mList.get(position).getCoupon()) && !"0.00".equals(mList.get(position).getCoupon())) {
                holder.couponTv.setText(mList.get(position).getCoupon() + "元优惠券");
                holder.couponTv.setVisibility(View.VISIBLE);
                holder.priceTwo.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mList.get(position).getShowCouponTips()) && mList.get(position).getShowCouponTips().equals("true")) {
                holder.couponTv.setText("优惠券");
                holder.couponTv.setVisibility(View.VISIBLE);
                holder.priceTwo.setVisibility(View.GONE);

            } else {
                holder.priceTwo.setVisibility(TextUtils.isEmpty(mList.get(position).getCrossedPrice()) || mList.get(position).getCrossedPrice().equals("0") ? View.GONE : View.VISIBLE);
                holder.couponTv.setVisibility(View.GONE);
            }
            // Retail price shows only when the value parses to a positive number. For example,
            // "12.5" shows ¥12.5 and "0" hides the row. A non-numeric value makes parseDouble
            // throw NumberFormatException out of this method.
            if (!TextUtils.isEmpty(mList.get(position).getRetailPrice())) {
                if (Double.parseDouble(mList.get(position).getRetailPrice()) > 0) {
                    holder.retail_price.setText("¥" + mList.get(position).getRetailPrice());
                    holder.retail_price_rl.setVisibility(View.VISIBLE);
                } else {
                    holder.retail_price_rl.setVisibility(View.GONE);
                }

            } else {
                holder.retail_price_rl.setVisibility(View.GONE);
            }
        } else {
            // With priceTips set, priceOne shows that text and both the crossed price and the cart
            // area are hidden. The promotion tags stay hidden from the reset above.
            if (!TextUtils.isEmpty(priceTips) && !priceTips.equals("")) {

                holder.priceOne.setText(priceTips);
                holder.priceTwo.setVisibility(View.GONE);
                holder.cartRl.setVisibility(View.GONE);
            }
        }

        holder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProductDetailsNewActivity.class);
                // goodsId is sent as a string, so a null id becomes "null". activityType is passed
                // exactly as the item returns it.
                intent.putExtra("goodsId", "" + mList.get(position).getGoodsId());
                intent.putExtra("activityType", mList.get(position).getActivityType());
                mContext.startActivity(intent);
            }
        });
        GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());

        // The cart badge hides at 0 and otherwise shows the count, for example 3 shows "3".
        if (mList.get(position).getCartNum() == 0) {
            holder.number.setVisibility(View.GONE);
        } else {
            holder.number.setText("" + mList.get(position).getCartNum());
            holder.number.setVisibility(View.VISIBLE);
        }

        try {
            // A null stock counts as 0. A non-numeric string makes Integer.valueOf throw, and the
            // catch below treats that the same as sold out.
            int mStockNum = mList.get(position).getStockNum() == null ? 0 : Integer.valueOf(mList.get(position).getStockNum()).intValue();

            if (mStockNum <= 0) {
                // 售罄
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                // At zero or below, the cart icon switches to its hidden image and the click
                // handler is removed, so taps on the cart area do nothing.
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                holder.cartRl.setOnClickListener(null);
            } else {
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                // Setting resource 0 clears a sold-out image left on a recycled holder.
                holder.mImageView_stock.setImageResource(0);
                holder.cartRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (searchGoodsListener != null) {
                            // Forwards the item, the captured position and the cart view. Nothing
                            // happens when no listener is set.
                            searchGoodsListener.cart(mList.get(position), position, holder.cartRl);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // 售罄
            holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
            holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            // Removing the listener here matches the out-of-stock branch, so a failed parse never
            // leaves an earlier item's cart handler attached.
            holder.cartRl.setOnClickListener(null);
        }

    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img;
        private ImageView mImageView_stock;
        private ImageView ivShopCar;
        private TextView time;
        private TextView company;
        private TextView name;
        private TextView priceOne;
        private TextView priceTwo;
        private RelativeLayout cartRl;
        private TextView number;
        private TextView tjTv;
        private TextView xgTv;
        private TextView promptTv;
        private LinearLayout item_ll;
        private RelativeLayout messageOneRl;
        private RelativeLayout messageTwoRl;
        private TextView tipTv;
        private TextView couponTv;
        private TextView retail_price;
        private RelativeLayout retail_price_rl;
        private TextView tv_nearly;

        /**
         * Looks each view up by id once per created holder, so binding only sets values and never
         * searches the tree again.
         */
        public Holder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            time = (TextView) itemView.findViewById(R.id.time_tv);
            company = (TextView) itemView.findViewById(R.id.company_tv);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            priceOne = (TextView) itemView.findViewById(R.id.price_one_tv);
            priceTwo = (TextView) itemView.findViewById(R.id.price_two_tv);
            cartRl = (RelativeLayout) itemView.findViewById(R.id.cart_rl);
            number = (TextView) itemView.findViewById(R.id.cart_number_tv);
            tjTv = (TextView) itemView.findViewById(R.id.tj_tv);
            xgTv = (TextView) itemView.findViewById(R.id.xg_tv);
            promptTv = (TextView) itemView.findViewById(R.id.prompt_tv);
            item_ll = (LinearLayout) itemView.findViewById(R.id.item_ll);
            messageOneRl = (RelativeLayout) itemView.findViewById(R.id.message_show_one_rl);
            messageTwoRl = (RelativeLayout) itemView.findViewById(R.id.message_show_two_rl);
            tipTv = (TextView) itemView.findViewById(R.id.message_show_one_tv);
            couponTv = itemView.findViewById(R.id.coupon_tv);
            retail_price = itemView.findViewById(R.id.retail_price);
            retail_price_rl = itemView.findViewById(R.id.retail_price_rl);
            tv_nearly = itemView.findViewById(R.id.tv_nearly);
            mImageView_stock = (ImageView) itemView.findViewById(R.id.mImageView_stock);
            ivShopCar = itemView.findViewById(R.id.ivShopCar);
        }
    }
}
