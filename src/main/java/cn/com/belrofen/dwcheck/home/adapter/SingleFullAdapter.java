/*
 * Shows a list of goods in a RecyclerView, one comment_item_new row per GoodBean, filling in name,
 * price, stock, cart button, promotion tags and badges. setData and addData replace or extend the
 * shared list, and every call redraws all rows with notifyDataSetChanged. onBindViewHolder rereads
 * the item at the position many times and resets most visibilities on each bind, because holders
 * are recycled. Its steps run in a fixed order in which later ones override earlier ones: limit
 * tips decide xg_tv and mTextView_bargainName, and special promotion decides the seckill tag. Cart
 * clicks go to the GoodsListener, row clicks open ProductDetailsNewActivity, and a non-empty
 * stored "priceTips" string replaces the price and cart block with that tip.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;
import cn.com.belrofen.dwcheck.home.dialog.FullDialog;
import cn.com.belrofen.dwcheck.home.listener.GoodsListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class SingleFullAdapter extends RecyclerView.Adapter<SingleFullAdapter.Holder> {
    private android.content.Context context;
    /**
     * Null until a setData call. It is the caller's own list object, because the code stores the
     * reference, so addData and paged setData calls add to the caller's list and getList hands
     * back that same object.
     */
    private List<SingleActivityBean.GoodBean> reduceGoodList;
    /**
     * May stay null. The cart click checks it, and clicking then does nothing.
     */
    private GoodsListener goodsListener;

    public SingleFullAdapter(android.content.Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null makes getItemCount return 0.
     */
    public void setData(List<SingleActivityBean.GoodBean> list) {
        this.reduceGoodList = list;
        notifyDataSetChanged();
    }
    /**
     * A page of 1 or less replaces the list. A larger page appends to the current one, so that
     * needs an earlier call to have set a non-null list that accepts addAll. For example, page 1
     * with 10 goods and then page 2 with 10 goods gives 20 rows.
     */
    public void setData(List<SingleActivityBean.GoodBean> list, int page) {
        if (page <= 1) {
            this.reduceGoodList = list;
        }else if (page > 1){
            this.reduceGoodList.addAll(list);
        }
        else {
            this.reduceGoodList.addAll(list);
        }
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list, so a list must already be set. The whole list is redrawn rather
     * than only the new range.
     */
    public void addData(List<SingleActivityBean.GoodBean> list) {
        this.reduceGoodList.addAll(list);
        notifyDataSetChanged();
    }

    public void setGoodsListener(GoodsListener gl) {
        this.goodsListener = gl;
    }

    public List<SingleActivityBean.GoodBean> getList() {
        return reduceGoodList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item_new, parent, false);
        Holder holder = new Holder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {

            //接近过期
            if (!TextUtils.isEmpty(reduceGoodList.get(position).getTimeNearExpired()) && reduceGoodList.get(position).getTimeNearExpired().equals("true")) {
                // The tag is shown only when getTimeNearExpired() is exactly the string "true";
                // null, empty or any other text hides it.
                holder.tv_nearly.setVisibility(View.VISIBLE);
            } else {
                holder.tv_nearly.setVisibility(View.GONE);
            }
            // A null getHasHiddenPrice() counts as false. When true, the sale price is replaced by
            // formatWayString and the coupon label is hidden further down.
            boolean hidePrice = false;//隐藏价格
            if (reduceGoodList.get(position).getHasHiddenPrice()!=null &&reduceGoodList.get(position).getHasHiddenPrice()){
                hidePrice = true;
            }
            //判断是否是直播中的商品
            if (reduceGoodList.get(position).getLiveShowTips() != null && reduceGoodList.get(position).getLiveShowTips().getHasLiveShowGoods() != null && reduceGoodList.get(position).getLiveShowTips().getHasLiveShowGoods()) {
                // 图标
                holder.img_live_type.setImageResource(R.mipmap.ic_live);
                // The live badge appears only when both the tips object and its Boolean are
                // non-null and the Boolean is true. img_return_ac is hidden here, but the special
                // promotion step near the end sets its final visibility.
                holder.ll_live_type.setVisibility(View.VISIBLE);
                holder.img_return_ac.setVisibility(View.GONE);
            } else {
                holder.ll_live_type.setVisibility(View.GONE);
            }

            // With a medicine level, the text is "name(level)": a name "A" and a level "B" give
            // "A(B)". In this branch a null name becomes an empty string, so only "(B)" shows.
            if (!StringUtils.isEmpty(reduceGoodList.get(position).getMedicineLevel())) {
                holder.name_tv.setText(String.format("%s(%s)", reduceGoodList.get(position).getGoodsName() == null ? "" : reduceGoodList.get(position).getGoodsName(), reduceGoodList.get(position).getMedicineLevel()));
            } else {
                holder.name_tv.setText(reduceGoodList.get(position).getGoodsName());
            }
            //过期时间
            holder.time_tv.setText(reduceGoodList.get(position).getExpireTime());

            //生产厂家
            holder.company_tv.setText(reduceGoodList.get(position).getProductionName());
            // A non-empty stored "priceTips" string takes the else branch, which shows only that
            // tip. An empty string shows the retail, sale price, specification and stock/cart
            // views.
            String message = BaseApplication.getKV().decodeString("priceTips", "");
            if (TextUtils.isEmpty(message)) {
                holder.messageOneRl.setVisibility(View.GONE);
                holder.messageTwoRl.setVisibility(View.VISIBLE);
                //零售价
                if (!TextUtils.isEmpty(reduceGoodList.get(position).getRetailPrice()) && !reduceGoodList.get(position).getRetailPrice().equals("0") && !reduceGoodList.get(position).getRetailPrice().equals("0.0") && !reduceGoodList.get(position).getRetailPrice().equals("0.00")) {
                    holder.mTextView_retail.setText("零售价:¥" + reduceGoodList.get(position).getRetailPrice());
                    holder.mTextView_retail.setVisibility(View.VISIBLE);
                } else {
                    holder.mTextView_retail.setVisibility(View.GONE);
                }
                //商品实际售价
                if (!hidePrice) {
                    // When both getSalePriceStr() and getMagicKey() are non-empty, the string is
                    // passed through AESUtils.decrypt with that key. If either is empty, or any
                    // exception is thrown along the way, the numeric getSalePrice() is shown
                    // instead.
                    try {
                        if (!TextUtils.isEmpty(reduceGoodList.get(position).getSalePriceStr()) && !TextUtils.isEmpty(reduceGoodList.get(position).getMagicKey())) {
                            holder.price_one_tv.setText(TextViewUtils.formatPriceString(context, AESUtils.decrypt(reduceGoodList.get(position).getSalePriceStr(), reduceGoodList.get(position).getMagicKey()), 17));
                        } else {
                            holder.price_one_tv.setText(TextViewUtils.formatPriceString(context, String.valueOf(reduceGoodList.get(position).getSalePrice()), 17));
                        }
                    } catch (Exception e) {
                        holder.price_one_tv.setText(TextViewUtils.formatPriceString(context, String.valueOf(reduceGoodList.get(position).getSalePrice()), 17));
                    }
                } else {
                    holder.price_one_tv.setText(TextViewUtils.formatWayString(context, 17));
                }

                //规格
                holder.mTextView_specifications.setText("规格:" + reduceGoodList.get(position).getAttrName());
                //库存
                try {
                    // An empty stock string counts as 0. A non-numeric string makes
                    // Integer.valueOf throw, which the catch below turns into the sold-out images.
                    int stockNum = TextUtils.isEmpty(reduceGoodList.get(position).getStockNum()) ? 0 : Integer.valueOf(reduceGoodList.get(position).getStockNum());
                    // Three outcomes follow. Stock of 0 or less shows the sold-out image and
                    // disables the cart. Positive stock with a limit promotion also disables the
                    // cart. Only positive stock without a limit promotion gets a working cart
                    // click. Setting the listener to null drops any listener a recycled holder
                    // kept from another row.
                    if (stockNum <= 0) {
                        holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                        holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                        holder.cart_rl.setOnClickListener(null);
                    } else {
                        // Resource 0 clears the sold-out image that a recycled holder may still
                        // show.
                        holder.mImageView_stock.setImageResource(0);
                        if (reduceGoodList.get(position).isHasLimitPromotion()) {
                            holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                            holder.cart_rl.setOnClickListener(null);
                        } else {
                            holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                            // The listener captures the position at bind time and passes that
                            // item, its position and cart_rl to goodsListener.cart.
                            holder.cart_rl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (goodsListener != null) {
                                        goodsListener.cart(reduceGoodList.get(position), position, holder.cart_rl);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                }
            } else {
                // In the tip branch, the price, specification, stock and cart views are not set
                // here.
                holder.mTextView_retail.setVisibility(View.GONE);
                holder.messageOneRl.setVisibility(View.VISIBLE);
                holder.messageTwoRl.setVisibility(View.GONE);
                holder.tipTv.setText(message);
            }
            GlideEngine.defaultImg(holder.img, reduceGoodList.get(position).getGoodsImage());
            if (reduceGoodList.get(position).getBargainLabelList() != null && !reduceGoodList.get(position).getBargainLabelList().isEmpty()) {
                // Only the first bargain label is checked, and only "特价" and "限购" show a tag.
                if (reduceGoodList.get(position).getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                    holder.tj_tv.setVisibility(View.VISIBLE);
                    holder.xg_tv.setVisibility(View.GONE);
                } else if (reduceGoodList.get(position).getBargainLabelList().get(0).getPromotionLabel().equals("限购")) {
                    holder.xg_tv.setVisibility(View.VISIBLE);
                    holder.tj_tv.setVisibility(View.GONE);
                } else {
                    holder.tj_tv.setVisibility(View.GONE);
                    holder.xg_tv.setVisibility(View.GONE);
                }
            } else {
                holder.tj_tv.setVisibility(View.GONE);
                holder.xg_tv.setVisibility(View.GONE);
            }

            // mLinearLayout_reduce is shown only when the first entry of the label list has a
            // non-empty labelDesc.
            if (reduceGoodList.get(position).getLabelList() != null && !reduceGoodList.get(position).getLabelList().isEmpty()) {
                if (!TextUtils.isEmpty(reduceGoodList.get(position).getLabelList().get(0).getLabelDesc())) {
                    holder.mLinearLayout_reduce.setVisibility(View.VISIBLE);
                } else {
                    holder.mLinearLayout_reduce.setVisibility(View.GONE);
                }
            } else {
                holder.mLinearLayout_reduce.setVisibility(View.GONE);
            }
            //是否处方药
            if (reduceGoodList.get(position).getIsSpecial() != null && reduceGoodList.get(position).getIsSpecial()) {
                holder.mTextView_special.setVisibility(View.VISIBLE);
                holder.mTextView_special_text.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView_special.setVisibility(View.GONE);
                holder.mTextView_special_text.setVisibility(View.GONE);
            }

            //秒杀标签
            try {
                // A null or empty label list, or a null labelType, throws here and is caught
                // below, which hides the tag. With a SECKILL type, the tag also needs a non-empty
                // promotion price. The special promotion step later can hide it again.
                if (reduceGoodList.get(position).getLabelList().get(0).getLabelType().contains("SECKILL")) {
                    if (!TextUtils.isEmpty(reduceGoodList.get(position).getPromotionPrice())) {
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
            // The row click opens the product details with this item's goodsId and a fixed
            // activityType of "NORMAL". Like the cart click, it uses the position captured at bind
            // time.
            holder.mLinearLayout_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailsNewActivity.class);
                    intent.putExtra("goodsId", reduceGoodList.get(position).getGoodsId());
                    intent.putExtra("activityType", "NORMAL");
                    context.startActivity(intent);
                }
            });


            //购買數量
            try {
                // A null cart count counts as 0 and hides the badge; a count of 3 shows "3". The
                // count is set before the label lookup in the same try block, so a missing label
                // list still leaves the correct badge and skips only the mTextView_type text.
                int cart_number = reduceGoodList.get(position).getCartNum() == null ? 0 : reduceGoodList.get(position).getCartNum();
                if (cart_number == 0) {
                    holder.cart_number_tv.setVisibility(View.GONE);
                } else {
                    holder.cart_number_tv.setText("" + cart_number);
                    holder.cart_number_tv.setVisibility(View.VISIBLE);

                }
                //满减
                if (reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) {
                    holder.mTextView_type.setText("满减");
                } else {
                    holder.mTextView_type.setText("满赠");
                }
            } catch (Exception e) {
                Log.e("SingleFullAdapter", e.getMessage());
            }
            if (!TextUtils.isEmpty(reduceGoodList.get(position).getRetailPrice())) {
                if (Double.parseDouble(reduceGoodList.get(position).getRetailPrice()) > 0) {
                    holder.retail_price.setText(String.format("¥%s", reduceGoodList.get(position).getRetailPrice()));
                    holder.retail_price.setVisibility(View.GONE);
                } else {
                    holder.retail_price.setVisibility(View.GONE);
                }
            }

            //优惠劵
            if ((TextUtils.isEmpty(reduceGoodList.get(position).getCoupon()) || "0".equals(reduceGoodList.get(position).getCoupon())) || "0.00".equals(reduceGoodList.get(position).getCoupon())) {
                if (!TextUtils.isEmpty(reduceGoodList.get(position).getShowCouponTips()) && reduceGoodList.get(position).getShowCouponTips().equals("true")) {
                    if (!hidePrice){
                        holder.coupon_tv.setText("减");
                        holder.coupon_tv.setVisibility(View.VISIBLE);
                    }else {
                        holder.coupon_tv.setVisibility(View.GONE);
                    }

                } else {
                    holder.coupon_tv.setVisibility(View.GONE);
                }
            } else {
                if (!hidePrice){
                    holder.coupon_tv.setText(reduceGoodList.get(position).getCoupon() + "元优惠券");
                    holder.coupon_tv.setVisibility(View.VISIBLE);
                }else {
                    holder.coupon_tv.setVisibility(View.GONE);
                }
            }

            // The gift frame is hidden up front because only the EXCHANGE branch below can show
            // it. A recycled holder would otherwise keep a previous item's gift image.
            holder.fl_zengpin.setVisibility(View.GONE);
            //活动标签
            try {
                // The first label's type picks which one of the five activity tags is visible. A
                // type outside the six listed changes none of them. For an EXCHANGE label with an
                // empty gift list, mTextView_exchange is first made visible, then get(0) throws,
                // and the catch hides all five tags.
                if (reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) {
                    holder.mTextView_type.setVisibility(View.VISIBLE);
                    holder.mTextView_gift.setVisibility(View.GONE);
                    holder.mTextView_exchange.setVisibility(View.GONE);
                    holder.mTextView_prize.setVisibility(View.GONE);
                    holder.mTextView_coupon.setVisibility(View.GONE);

                } else if (reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") || reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")) {
                    holder.mTextView_type.setVisibility(View.GONE);
                    holder.mTextView_gift.setVisibility(View.VISIBLE);
                    holder.mTextView_exchange.setVisibility(View.GONE);
                    holder.mTextView_prize.setVisibility(View.GONE);
                    holder.mTextView_coupon.setVisibility(View.GONE);
                } else if (reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("EXCHANGE") || reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("EXCHANGE_GIFT")) {
                    holder.mTextView_type.setVisibility(View.GONE);
                    holder.mTextView_gift.setVisibility(View.GONE);
                    holder.mTextView_prize.setVisibility(View.GONE);
                    holder.mTextView_exchange.setVisibility(View.VISIBLE);
                    holder.mTextView_coupon.setVisibility(View.GONE);
                    if (!StringUtils.isEmpty(reduceGoodList.get(position).getLabelList().get(0).getGiftList().get(0).getGiftImage())) {
                        holder.fl_zengpin.setVisibility(View.VISIBLE);
                        // The gift frame appears only when the first gift of the first label has a
                        // non-empty image.
                        MedicineViewHolder.loadImage(holder.img_zeng, reduceGoodList.get(position).getLabelList().get(0).getGiftList().get(0).getGiftImage(), 10);
                    }
                }
            } catch (Exception e) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mTextView_coupon.setVisibility(View.GONE);
                holder.mTextView_prize.setVisibility(View.GONE);
            }
            //单位
            holder.mTextView_unit.setText("/" + reduceGoodList.get(position).getPackageUnit());


            //获取活动公告文字
            holder.mTextView_labelDesc.setText("");
            // Both texts are cleared first so the emptiness check after the two try blocks sees
            // only values set by this bind, not text left in a recycled holder.
            holder.mTextView_bargainName.setText("");
            try {
                if (!TextUtils.isEmpty(reduceGoodList.get(position).getLabelList().get(0).getLabelDesc())) {
                    holder.mTextView_labelDesc.setVisibility(View.VISIBLE);
                    // Only the text before the first comma is shown: "A,B" shows "A". A
                    // description with no comma shows whole.
                    String[] strings = reduceGoodList.get(position).getLabelList().get(0).getLabelDesc().split(",");
                    String text = strings[0];
                    holder.mTextView_labelDesc.setText(text);
                } else {
                    holder.mTextView_labelDesc.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.mTextView_labelDesc.setVisibility(View.GONE);
            }
            try {
                // The notes of the first bargain label feed mTextView_bargainName. A null or empty
                // bargain list lands in the catch and hides it.
                if (!TextUtils.isEmpty(reduceGoodList.get(position).getBargainLabelList().get(0).getLabelNotes())) {
                    holder.mTextView_bargainName.setVisibility(View.VISIBLE);
                    holder.mTextView_bargainName.setText(reduceGoodList.get(position).getBargainLabelList().get(0).getLabelNotes());
                } else {
                    holder.mTextView_bargainName.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.mTextView_bargainName.setVisibility(View.GONE);
            }

            // The activity bar is hidden only when both texts are empty after trimming. It is not
            // rechecked after the limit tips step below changes mTextView_bargainName.
            if (TextUtils.isEmpty(holder.mTextView_labelDesc.getText().toString().trim()) && TextUtils.isEmpty(holder.mTextView_bargainName.getText().toString().trim())) {
                holder.mRelativeLayout_activity.setVisibility(View.GONE);
            } else {
                holder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
            }
            // Tapping the bar opens a FullDialog with the first label's description, "满减" or "满赠"
            // chosen the same way as mTextView_type, and the limit tips. If reading the label type
            // throws, the tap does nothing.
            holder.mRelativeLayout_activity.setOnClickListener(v -> {
                String s = "";
                try {
                    if (reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || reduceGoodList.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) {
                        s = "满减";
                    } else {
                        s = "满赠";
                    }
                } catch (Exception e) {
                    return;
                }
                FullDialog dialog = new FullDialog(context, reduceGoodList.get(position).getLabelList().get(0).getLabelDesc(), s, reduceGoodList.get(position).getLimitTips());
                dialog.show();
                // The window is changed after show(): it is pinned to the bottom, spans the full
                // width and wraps its content height.
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(params);
            });
            //限购标签
            if (!TextUtils.isEmpty(reduceGoodList.get(position).getLimitTips())) {
                holder.xg_tv.setVisibility(View.VISIBLE);
                holder.mTextView_bargainName.setText(reduceGoodList.get(position).getLimitTips());
                holder.mTextView_bargainName.setVisibility(View.VISIBLE);
            } else {
                holder.xg_tv.setVisibility(View.GONE);
                holder.mTextView_bargainName.setVisibility(View.GONE);
            }

            //特价商品
            if (reduceGoodList.get(position).getHasSpecialPromotion() != null && reduceGoodList.get(position).getHasSpecialPromotion()) {
                holder.mImageView_seckill_tag.setVisibility(View.GONE);
                holder.img_return_ac.setVisibility(View.VISIBLE);
            } else {
                holder.img_return_ac.setVisibility(View.GONE);
            }
            //促销活动利润价格
            if (DecimalUtils.compare(reduceGoodList.get(position).getMaxDiscountPrice()) && DecimalUtils.compare(reduceGoodList.get(position).getMaxPromotionPrice())) {
                //立省金额
                holder.mAfterDiscountLl.setVisibility(View.VISIBLE);
                // The row shows only when DecimalUtils.compare returns true for both the discount
                // and the promotion price. It then shows the promotion price and "立省<discount>元".
                holder.mAfterPriceTv.setText(String.format("%s", reduceGoodList.get(position).getMaxPromotionPrice()));
                holder.mAfterDiscountTv.setText(String.format("立省%s元", reduceGoodList.get(position).getMaxDiscountPrice()));
            } else {
                holder.mAfterDiscountLl.setVisibility(View.GONE);
            }
            //试销
            if (reduceGoodList.get(position).getIsTrialSale() != null && reduceGoodList.get(position).getIsTrialSale()) {
                holder.test_marketing.setVisibility(View.VISIBLE);
            } else {
                holder.test_marketing.setVisibility(View.GONE);
            }

    }

    @Override
    public int getItemCount() {
        // Returns 0 until a non-null list is set, so no row is bound before setData.
        return reduceGoodList != null ? reduceGoodList.size() : 0;
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter. The fields are
     * package-private so the binding class in the same package can assign them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.company_tv)
        TextView company_tv;
        @BindView(R.id.price_one_tv)
        TextView price_one_tv;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tj_tv)
        TextView tj_tv;
        @BindView(R.id.cart_rl)
        RelativeLayout cart_rl;
        @BindView(R.id.mLinearLayout_all)
        LinearLayout mLinearLayout_all;
        @BindView(R.id.mLinearLayout_reduce)
        LinearLayout mLinearLayout_reduce;
        @BindView(R.id.cart_number_tv)
        TextView cart_number_tv;
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.retail_price)
        TextView retail_price;
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;
        @BindView(R.id.ivShopCar)
        ImageView ivShopCar;
        @BindView(R.id.mImageView_stock)
        ImageView mImageView_stock;
        @BindView(R.id.coupon_tv)
        TextView coupon_tv;
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
        @BindView(R.id.mTextView_retail)
        TextView mTextView_retail;
        @BindView(R.id.xg_tv)
        TextView xg_tv;
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        @BindView(R.id.mRelativeLayout_activity)
        RelativeLayout mRelativeLayout_activity;
        @BindView(R.id.mTextView_labelDesc)
        TextView mTextView_labelDesc;
        @BindView(R.id.mTextView_bargainName)
        TextView mTextView_bargainName;

        //商行的图标
        @BindView(R.id.mImageView_shop)
        ImageView mImageView_shop;

        @BindView(R.id.message_show_one_rl)
        RelativeLayout messageOneRl;

        @BindView(R.id.message_show_two_rl)
        RelativeLayout messageTwoRl;
        @BindView(R.id.message_show_one_tv)
        TextView tipTv;
        @BindView(R.id.mTextView_special)
        TextView mTextView_special;
        @BindView(R.id.mImageView_seckill_tag)
        ImageView mImageView_seckill_tag;
        @BindView(R.id.mTextView_special_text)
        TextView mTextView_special_text;
        @BindView(R.id.after_discount_ll)
        LinearLayout mAfterDiscountLl;
        @BindView(R.id.after_price_tv)
        TextView mAfterPriceTv;
        @BindView(R.id.after_discount_tv)
        TextView mAfterDiscountTv;
        @BindView(R.id.img_return_ac)
        ImageView img_return_ac;
        @BindView(R.id.test_marketing)
        TextView test_marketing;
        //直播活动图片
        @BindView(R.id.img_live_type)
        ImageView img_live_type;
        //直播活动图片容器
        @BindView(R.id.ll_live_type)
        LinearLayout ll_live_type;
        @BindView(R.id.mTextView_prize)
        TextView mTextView_prize;
        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;
//赠品
@BindView(R.id.fl_zengpin)
FrameLayout fl_zengpin;
        @BindView(R.id.img_zeng)
        ImageView img_zeng;

        /**
         * Binding runs in the constructor, so every field is set before the first
         * onBindViewHolder. A layout missing any bound ID makes this constructor throw.
         */
        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
