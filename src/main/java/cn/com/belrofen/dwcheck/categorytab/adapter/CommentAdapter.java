/*
 * Shows category goods in a RecyclerView. Each row shows the name, expiry, producer, prices,
 * promotion tags, coupon, retail price and stock state. Tapping a row opens the product detail
 * screen, and tapping the cart area is reported to a CategoryItemClickListener. The list comes
 * from the constructor, setData or addData, and it is read directly on every bind and click, so
 * any change to it needs a notify call. A non-empty priceTips from setVIPStatus switches binding
 * to a mode that shows that text in place of the prices and hides the cart icon. Row views come
 * from the ButterKnife-bound Holder.
 */
package cn.com.belrofen.dwcheck.categorytab.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dwcheck.categorytab.interfaces.CategoryItemClickListener;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {

    private Context mContext;
    private List<HomeClassifyGoods.GoodsList> mList;

    private CategoryItemClickListener categoryItemClickListener;


    private String licenseBoxTips = "";

    // 非空时显示此提示文案以代替价格
    private String priceTips = "";


    /**
     * The list is kept by reference, not copied. addData appends to this same object, and setData
     * replaces it.
     */
    public CommentAdapter(Context mContext, List<HomeClassifyGoods.GoodsList> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Appends to the current list and redraws every row. It needs a non-null list, which the
     * one-argument constructor does not provide until setData is called.
     */
    public void addData(List<HomeClassifyGoods.GoodsList> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public CommentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_content_goods, parent, false);
        Holder viewHolder = new Holder(view);
        // The listener is set once per holder and reads the adapter position at tap time, so it
        // opens the goods currently at that row. It always passes the activity type NORMAL.
        viewHolder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", mList.get(viewHolder.getAdapterPosition()).getGoodsId());
                intent.putExtra("activityType", "NORMAL");
                mContext.startActivity(intent);
            }
        });
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        // The loop listener further down captures i, so a cart tap reports the item and index as
        // they were at this bind.
        final int i = holder.getAdapterPosition(); //保持position由始至终为一致值

        // The near-expiry badge appears only when the field is exactly the string "true".
        if (!TextUtils.isEmpty(mList.get(i).getTimeNearExpired()) && mList.get(i).getTimeNearExpired().equals("true")) {
            holder.tv_nearly.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nearly.setVisibility(View.GONE);
        }

        holder.name.setText(mList.get(i).getGoodsName() + "");
        holder.time.setText(mList.get(i).getExpireTime() + "");
        holder.company.setText(mList.get(i).getProductionName() + "");

        // A positive cart count shows the badge with that number. Otherwise the badge is hidden
        // and its text is reset to a single space.
        if (mList.get(i).getCartNum() > 0) {
            holder.cart_number_tv.setVisibility(View.VISIBLE);
            holder.cart_number_tv.setText(mList.get(i).getCartNum() + "");
        } else {
            holder.cart_number_tv.setVisibility(View.GONE);
            holder.cart_number_tv.setText(" ");
        }

        // Prices are written only when there is no tip text. The crossed price always gets the
        // strike-through flag and is hidden when it is empty or "0"; for example, "12.5" appears
        // as "¥12.5" struck through.
        if (priceTips == null || priceTips.equals("")) {
            holder.priceOne.setText("¥" + (TextUtils.isEmpty(String.valueOf(mList.get(i).getSalePrice())) ? "0" : mList.get(i).getSalePrice()));

            holder.priceTwo.setPaintFlags(holder.priceTwo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (TextUtils.isEmpty(mList.get(i).getCrossedPrice()) || mList.get(i).getCrossedPrice().equals("0")) {
                holder.priceTwo.setVisibility(View.GONE);
            } else {
                holder.priceTwo.setText("¥" + (TextUtils.isEmpty(mList.get(i).getCrossedPrice()) ? "0" : mList.get(i).getCrossedPrice()));
            }
        }

        if (!TextUtils.isEmpty(priceTips) && !priceTips.equals("")) {
            /**
             *  以提示文案代替价格展示
             */
            if (!TextUtils.isEmpty(priceTips) && !priceTips.equals("")) {
                holder.priceOne.setTypeface(Typeface.DEFAULT);
                holder.priceOne.setTextSize(14);
                holder.priceOne.setText(priceTips);
                holder.priceTwo.setVisibility(View.GONE);
                holder.ivShopCar.setVisibility(View.GONE);
            }
        } else {
            // Normal mode restores the bold face and the original pixel size kept in Holder,
            // because an earlier tip-mode bind of this holder may have changed them to 14sp plain.
            holder.priceOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.priceOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceOneTextSize);
            holder.ivShopCar.setVisibility(View.VISIBLE);

            List<BarginLabel> bargainLabelList = mList.get(i).getBargainLabelList();
            List<LabelV2> labelList = mList.get(i).getLabelList();

            StringBuffer buffer = new StringBuffer();
            String limitBuyWord = null;

            // Each label whose name contains one of the three promotion words adds only that word
            // to the red tag text. The words are checked in the order 满赠, 满减, 换购, and the first
            // match wins.
            if (labelList != null && labelList.size() > 0) {
                for (int j = 0; j < labelList.size(); j++) {
                    if (!TextUtils.isEmpty(labelList.get(j).getLabelName())) {
                        if (labelList.get(j).getLabelName().contains("满赠")) {
                            buffer.append("满赠");
                        } else if (labelList.get(j).getLabelName().contains("满减")) {
                            buffer.append("满减");
                        } else if (labelList.get(j).getLabelName().contains("换购")) {
                            buffer.append("换购");
                        } else {
                            holder.tv1_red.setVisibility(View.GONE);
                        }
                    }
                }

            }

            // Example: labelList holds "满减活动", and the bargain labels are 特价 then 限购. At k=0 a
            // space and "特价" are added; at k=1 two spaces are added and 限购 goes to limitBuyWord.
            // The red text becomes "满减 特价  ".
            if (bargainLabelList != null && bargainLabelList.size() > 0) {
                for (int k = 0; k < bargainLabelList.size(); k++) {
                    if (labelList != null && labelList.size() > 0) {
                        buffer.append(" ");
                    }
                    if (k > 0) {
                        buffer.append(" ");
                    }
                    // Only 特价 joins the red tag. 限购 is sent to the orange tag instead, and if it
                    // appears more than once the last one is used.
                    if (bargainLabelList.get(k).getPromotionLabel().equals("特价")) {
                        buffer.append(bargainLabelList.get(k).getPromotionLabel());//红色标签
                    } else if (bargainLabelList.get(k).getPromotionLabel().equals("限购")) {
                        limitBuyWord = bargainLabelList.get(k).getPromotionLabel();
                    }
                }
            }

            // Trimming lets a buffer that holds only separator spaces count as empty, which hides
            // the red tag.
            if (!TextUtils.isEmpty(buffer.toString().trim())) {
                holder.tv1_red.setText(buffer.toString());//红色标签
                holder.tv1_red.setVisibility(View.VISIBLE);
            } else {
                holder.tv1_red.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(limitBuyWord)) {
                holder.tv2_orange.setText(limitBuyWord);
                holder.tv2_orange.setVisibility(View.VISIBLE);
            } else {
                holder.tv2_orange.setVisibility(View.GONE);
            }

            // Coupon takes precedence: a non-zero amount such as "5" shows "5元优惠券". Failing that,
            // showCouponTips equal to "true" shows a generic label. In both cases the crossed
            // price is hidden, and it is shown again only when there is no coupon and it is
            // neither empty nor "0".
            if (!TextUtils.isEmpty(mList.get(i).getCoupon()) && !"0".equals(mList.get(i).getCoupon()) && !"0.00".equals(mList.get(i).getCoupon())) {
                holder.couponTv.setText(mList.get(i).getCoupon() + "元优惠券");
                holder.couponTv.setVisibility(View.VISIBLE);
                holder.priceTwo.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mList.get(i).getShowCouponTips()) && mList.get(i).getShowCouponTips().equals("true")) {
                holder.couponTv.setText("优惠劵");
                holder.couponTv.setVisibility(View.VISIBLE);
                holder.priceTwo.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(mList.get(i).getCrossedPrice()) && !mList.get(i).getCrossedPrice().equals("0")) {
                    holder.priceTwo.setVisibility(View.VISIBLE);
                }
                holder.couponTv.setVisibility(View.GONE);
            }

            // Double.valueOf sits outside the try block below, so a non-empty retail price must
            // parse as a number. It is shown only when it is greater than zero.
            if (!TextUtils.isEmpty(mList.get(i).getRetailPrice())) {
                if (Double.valueOf(mList.get(i).getRetailPrice()) > 0) {
                    holder.retail_price.setText("¥" + mList.get(i).getRetailPrice());
                    holder.retail_price_rl.setVisibility(View.VISIBLE);
                } else {
                    holder.retail_price_rl.setVisibility(View.GONE);
                }
            } else {
                holder.retail_price_rl.setVisibility(View.GONE);
            }

            try {
                // Positive stock shows the normal cart icon and sets the cart tap listener. Empty,
                // zero or negative stock shows the sold-out image, the hidden-cart icon and no
                // listener. A non-numeric value is only logged, so these views keep whatever state
                // the holder had before.
                if (!TextUtils.isEmpty(mList.get(i).getStockNum()) && Integer.valueOf(mList.get(i).getStockNum()) > 0) {
                    holder.mImageView_stock.setVisibility(View.GONE);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    holder.cart_rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (categoryItemClickListener != null) {
                                categoryItemClickListener.cart(mList.get(i), i, holder.cart_rl);
                            }
                        }
                    });
                } else {
                    holder.mImageView_stock.setVisibility(View.VISIBLE);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    holder.cart_rl.setOnClickListener(null);
                }
            } catch (NumberFormatException e) {
                Log.e("类型转换=>", "stockNum");
            }
        }

        // The image is loaded in both modes, including when a tip replaces the price.
        GlideEngine.defaultImg(holder.img, mList.get(i).getGoodsImage());


    }

    /**
     * Replaces the list reference and redraws all rows. A null list gives getItemCount a result of
     * 0.
     */
    public void setData(List<HomeClassifyGoods.GoodsList> data) {
        this.mList = data;
        notifyDataSetChanged(); //刷新数据
    }

    /**
     * Returns the live list, not a copy, so changes made through it need a notify call before the
     * rows show them.
     */
    public List<HomeClassifyGoods.GoodsList> getData() {
        return this.mList;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ll)
        LinearLayout item_ll;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.ivShopCar)
        ImageView ivShopCar;//shopping_cart_icon
        @BindView(R.id.mImageView_stock)
        ImageView mImageView_stock;//售完

        @BindView(R.id.cart_rl)
        RelativeLayout cart_rl;
        @BindView(R.id.name_tv)
        TextView name;
        @BindView(R.id.time_tv)
        TextView time;
        @BindView(R.id.company_tv)
        TextView company;
        @BindView(R.id.price_one_tv)
        TextView priceOne;
        @BindView(R.id.price_two_tv)
        TextView priceTwo;
        @BindView(R.id.cart_number_tv)
        TextView cart_number_tv;

        @BindView(R.id.tv1_red)
        TextView tv1_red;//满赠、满减、换购
        @BindView(R.id.tv2_orange)
        TextView tv2_orange;//限购
        @BindView(R.id.tv3_green)
        TextView tv3_green;

        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.retail_price)
        TextView retail_price;//零售价
        @BindView(R.id.retail_price_rl)
        RelativeLayout retail_price_rl;//零售价

        @BindView(R.id.tv_nearly)
        TextView tv_nearly;//近效期

        /**
         * priceOne's text size in pixels as it was in the layout, read once in the constructor and
         * used to undo the 14sp size that tip mode sets.
         */
        float priceOneTextSize;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Binding has to come before the size read below, because priceOne stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            priceOneTextSize = priceOne.getTextSize();
        }
    }

    public void setCategoryItemClickListener(CategoryItemClickListener categoryItemClickListener) {
        this.categoryItemClickListener = categoryItemClickListener;
    }

    /**
     * Only stores the texts and calls no notify method, so rows already on screen keep their old
     * look until they are bound again.
     */
    public void setVIPStatus(String licenseBoxTips, String priceTips) {
        this.licenseBoxTips = licenseBoxTips;
        this.priceTips = priceTips;
    }
}
