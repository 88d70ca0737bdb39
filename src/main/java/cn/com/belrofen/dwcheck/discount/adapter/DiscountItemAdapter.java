/*
 * Shows a list of goods in a RecyclerView with a single row layout, filling each row in
 * onBindViewHolder from the bean at that position. Binding covers the name, the price
 * (AES-decrypted when both an encrypted string and a key are present), activity and discount
 * badges, coupon and seckill marks, and either the stock and cart controls or a globally stored
 * price tip. Row and cart taps are forwarded to the AddSubListener and HomeListener set by the
 * caller. Tapping the activity strip rebuilds one shared NestedScrollView/LinearLayout pair and
 * shows it in a bottom dialog. onItemChanged adjusts a cart count in place. setData or setList
 * must be called with a mutable list before addData or onItemChanged, because both work on mList
 * directly.
 */
package cn.com.belrofen.dwcheck.discount.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.Html;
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

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.GiftBean;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.dialog.ActivieDialog;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.ButtonUtil;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

//我的折扣
public class DiscountItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and dialog rows, to format prices and to create the dialog.
     */
    private Context mContext;

    /**
     * The caller's list itself, not a copy. getList returns the same reference, so outside changes
     * appear on the next bind. It stays null until setData or setList is called; getItemCount and
     * onBindViewHolder handle null, but addData and onItemChanged do not.
     */
    private List<CommentBean.GoodsBean> mList;

    /**
     * May be null; it is checked at click time, not when set.
     */
    private AddSubListener mAddSubListener;

    /**
     * Receives cart taps and stock-notify taps; it is null-checked inside each click handler.
     */
    private HomeListener homeListener;

    private boolean loadFinished = false;
    //详情展示布局
    private NestedScrollView nestedScrollView;
    //动态加载展示布局
    private LinearLayout mActiveLinearLayout;

    /**
     * Only the value "offenBuy" changes binding, by enabling the purchase-count line. Every other
     * value, including the default "def", leaves purchase_times as the layout or a recycled row
     * left it.
     */
    private String typeShow = "def";


    /**
     * Builds the single scroll view and row container that every row's activity dialog reuses.
     * setDialogListener detaches and clears them before each use.
     */
    public DiscountItemAdapter(Context context) {
        this.mContext = context;

        nestedScrollView = new NestedScrollView(context);
        mActiveLinearLayout = new LinearLayout(context);
        mActiveLinearLayout.setOrientation(LinearLayout.VERTICAL);

        // One LayoutParams instance is set on both views, so they share margins and height. The
        // margins are 20 raw pixels, not density-scaled.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 20;
        params.rightMargin = 20;
        params.topMargin = 20;
        params.bottomMargin = 20;
        // Replaces the WRAP_CONTENT height with the value DisplayUtil.dip2px returns for 200. The
        // dialog's scroll area therefore has a fixed height, and longer content scrolls inside it.
        params.height = DisplayUtil.dip2px(context, 200);
        nestedScrollView.setLayoutParams(params);
        mActiveLinearLayout.setLayoutParams(params);
    }

    /**
     * Takes the list by reference and refreshes every row.
     */
    public void setData(List<CommentBean.GoodsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public String getTypeShow() {
        return typeShow;
    }

    /**
     * Does not notify the adapter; the new value takes effect only as rows are bound again.
     */
    public void setTypeShow(String typeShow) {
        this.typeShow = typeShow;
    }

    /**
     * Appends to whatever list was set before. A null mList, or an unmodifiable list passed to
     * setData, makes addAll throw. A full refresh follows rather than a ranged insert.
     */
    public void addData(List<CommentBean.GoodsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        this.mAddSubListener = addSubListener;
    }

    public void setHomeListener(HomeListener homeListener) {
        this.homeListener = homeListener;
    }


    public List<CommentBean.GoodsBean> getList() {
        return mList;
    }

    /**
     * Unlike setData, this does not notify the adapter, so visible rows keep their old content
     * until something else triggers a refresh.
     */
    public void setList(List<CommentBean.GoodsBean> list) {
        this.mList = list;
    }

    /**
     * There is only one view type, so the view-type argument is ignored and every row comes from
     * discount_item_new.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.discount_item_new, viewGroup, false);
        return new Holder(view);
    }

    /**
     * Every branch below sets visibility explicitly in both directions where it can, because
     * holders are recycled and keep whatever the previous item set. Several steps overwrite
     * earlier ones (seckill tag, live strip, activity strip, bargain name), so the order of the
     * blocks matters.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so this guard only matters if binding is
        // requested for an empty list.
        if (mList != null && mList.size() > 0) {
            Holder viewHolder = (Holder) holder;

            MedicineViewHolder.addLabels(viewHolder.llLabel, mList.get(position), true, true);

            if (!StringUtils.isEmpty(mList.get(position).getMedicineLevel())) {
                // Appends the medicine level in parentheses, e.g. name "X" and level "A" give
                // "X(A)". A null name becomes an empty string in this branch only.
                viewHolder.name.setText(String.format("%s(%s)", mList.get(position).getGoodsName() == null ? "" : mList.get(position).getGoodsName(), mList.get(position).getMedicineLevel()));
            } else {
                viewHolder.name.setText(mList.get(position).getGoodsName());
            }

            viewHolder.time.setText(mList.get(position).getExpireTime());
            // A missing production name shows "/" instead of blank.
            viewHolder.company.setText(mList.get(position).getProductionName() == null ? "/" : mList.get(position).getProductionName());
            mList.get(position).getSalePrice();

            boolean hasPrice;
            // A null Boolean counts as false. When true, the price slot shows
            // TextViewUtils.formatWayString instead of a number, and the retail line and
            // crossed-price blocks below take their non-price paths.
            if (mList.get(position).getHasPrice() != null && mList.get(position).getHasPrice()) {
                hasPrice = true;
            } else {
                hasPrice = false;
            }

            //显示 最大立减 | 最大折扣
            if (DecimalUtils.compare(mList.get(position).getMaxDiscountPrice()) && DecimalUtils.compare(mList.get(position).getMaxPromotionPrice())) {
                viewHolder.mAfterDiscountLl.setVisibility(View.VISIBLE);
                viewHolder.mAfterPriceTv.setText(String.format("%s", mList.get(position).getMaxPromotionPrice()));
                viewHolder.mAfterDiscountTv.setText(String.format("立省%s元", mList.get(position).getMaxDiscountPrice()));
            } else {
                viewHolder.mAfterDiscountLl.setVisibility(View.GONE);
            }


            //商品隐藏价格
            DecimalFormat decimalFormat = new DecimalFormat("0.00");  //限制保留小数点后两位
            ColorStateList priceColor = ColorStateList.valueOf(0xFFFF0D0F);

            if (hasPrice) {
                viewHolder.priceOne.setText(TextViewUtils.formatWayString(mContext, 17));
            } else {
                // Uses the decrypted string only when both the encrypted price and the key are
                // non-empty. Any exception, including a failed decryption, falls back to the plain
                // salePrice.
                try {
                    //价格的解密
                    if (!TextUtils.isEmpty(mList.get(position).getSalePriceStr()) && !TextUtils.isEmpty(mList.get(position).getMagicKey())) {

                        String real = AESUtils.decrypt(mList.get(position).getSalePriceStr(), mList.get(position).getMagicKey());
                        viewHolder.priceOne.setText(TextViewUtils.formatPriceString(mContext, real, 17));
                    } else {
                        viewHolder.priceOne.setText(TextViewUtils.formatPriceString(mContext, String.valueOf(mList.get(position).getSalePrice()), 17));
                    }
                } catch (Exception e) {
                    viewHolder.priceOne.setText(TextViewUtils.formatPriceString(mContext, String.valueOf(mList.get(position).getSalePrice()), 17));
                }

            }


            //规格
            viewHolder.mTextView_specifications.setText(String.format("规格:%s", mList.get(position).getAttrName()));

            // For ERP codes beginning with "PACKAGE", an empty image switches to the no_iv
            // drawable. Other goods pass the image value to GlideEngine unchanged, even when it is
            // empty.
            if (!StringUtils.isEmpty(mList.get(position).getErpCode()) && mList.get(position).getErpCode().startsWith("PACKAGE")) {
                if (!StringUtils.isEmpty(mList.get(position).getGoodsImage())) {
                    GlideEngine.defaultImg(viewHolder.img, mList.get(position).getGoodsImage());
                } else {
                    viewHolder.img.setImageResource(R.drawable.no_iv);
                }
            } else {
                GlideEngine.defaultImg(viewHolder.img, mList.get(position).getGoodsImage());
            }

            //优惠卷
            if (TextUtils.isEmpty(mList.get(position).getCoupon()) || "0".equals(mList.get(position).getCoupon()) || "0.00".equals(mList.get(position).getCoupon())) {
                if (TextUtils.isEmpty(mList.get(position).getShowCouponTips()) || !mList.get(position).getShowCouponTips().equals("true")) {
                    viewHolder.couponTv.setVisibility(View.GONE);
                } else {
                    if (!hasPrice) {
                        viewHolder.couponTv.setText("减");
                        viewHolder.couponTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.couponTv.setVisibility(View.GONE);
                    }
                }
            } else {
                if (!hasPrice) {
                    viewHolder.couponTv.setText(String.format("减:¥%s", mList.get(position).getCoupon()));
                    viewHolder.couponTv.setVisibility(View.GONE);
                } else {
                    viewHolder.couponTv.setVisibility(View.GONE);
                }
            }


            try {
                // contains matches both "SECKILL" and "SUPER_SECKILL". An empty label list goes to
                // the else branch. A null list or null label type throws into the catch, which
                // hides only the seckill tag.
                if (!mList.get(position).getLabelList().isEmpty() && mList.get(position).getLabelList().get(0).getLabelType().contains("SECKILL")) {
                    viewHolder.couponTv.setVisibility(View.GONE);
                    //商品划线价
                    if (TextUtils.isEmpty(mList.get(position).getPromotionPrice())) {
                        viewHolder.mImageView_seckill_tag.setVisibility(View.GONE);
                        viewHolder.mTextView_crossPrice.setVisibility(View.GONE);
                        // The strike-through flag is cleared explicitly because a recycled holder
                        // may still carry it from a previous seckill row.
                        viewHolder.mTextView_crossPrice.setPaintFlags(viewHolder.mTextView_crossPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        viewHolder.mTextView_crossPrice.setText("");
                    } else {
                        viewHolder.mImageView_seckill_tag.setVisibility(View.VISIBLE);
                        if (!hasPrice) {
                            // The crossed price shows only when it is non-zero and not below the
                            // promotion price. For example, crossed "20" with promotion "15" shows
                            // " ¥20" struck through, while crossed "10" with promotion "15" hides
                            // it. A null or non-numeric value throws and lands in the catch.
                            if (Double.parseDouble(mList.get(position).getCrossedPrice()) != 0 && Double.parseDouble(mList.get(position).getCrossedPrice()) >= Double.parseDouble(mList.get(position).getPromotionPrice())) {
                                viewHolder.mTextView_crossPrice.setVisibility(View.VISIBLE);
                                viewHolder.mTextView_crossPrice.setText(String.format(" ¥%s", mList.get(position).getCrossedPrice()));
                                viewHolder.mTextView_crossPrice.setPaintFlags(viewHolder.mTextView_crossPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                viewHolder.mTextView_crossPrice.setVisibility(View.GONE);
                                viewHolder.mTextView_crossPrice.setPaintFlags(viewHolder.mTextView_crossPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                viewHolder.mTextView_crossPrice.setText("");
                            }
                        } else {
                            viewHolder.mTextView_crossPrice.setVisibility(View.GONE);
                        }
                    }
                } else {
                    viewHolder.mImageView_seckill_tag.setVisibility(View.GONE);
                    viewHolder.mTextView_crossPrice.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e("DiscountItemAdapter", e.getMessage());
                viewHolder.mImageView_seckill_tag.setVisibility(View.GONE);
            }
            //新特效显示标识
            if(mList.get(position).getHasSpecialPromotion() != null && mList.get(position).getHasSpecialPromotion()){
                viewHolder.img_return_ac.setVisibility(View.VISIBLE);
                viewHolder.mImageView_seckill_tag.setVisibility(View.GONE);
            }else{
                viewHolder.img_return_ac.setVisibility(View.GONE);
            }

            //临期回款
            if (!TextUtils.isEmpty(mList.get(position).getTimeNearExpired()) && mList.get(position).getTimeNearExpired().equals("true")) {
                viewHolder.tv_nearly.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_nearly.setVisibility(View.GONE);
            }
            // Whatever the timeNearExpired flag set above, tv_nearly is GONE at this point. Only
            // the EXPIRED_DISCOUNT activity type below makes it visible again.
            viewHolder.tv_nearly.setVisibility(View.GONE);

            //活动类型 普通商品的时候代表损耗处理又或者 特价商品
            viewHolder.discount_label.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mList.get(position).getActivityType())) {
                if (mList.get(position).getActivityType().equals("NORMAL")) {
                    viewHolder.tv_nearly.setVisibility(View.GONE);
                    if(mList.get(position).getIsBreakage() != null){
                        if(mList.get(position).getIsBreakage()){
                            // Restores the text the layout defined for this label, captured in the
                            // Holder constructor. The 3折/5折/8折 branches overwrite that text on
                            // recycled holders. A null isBreakage leaves the label hidden by the
                            // reset above.
                            viewHolder.discount_label.setText(viewHolder.discountLabelText);
                            viewHolder.discount_label.setVisibility(View.VISIBLE);
                        }else{
                            viewHolder.discount_label.setVisibility(View.GONE);
                        }

                    }
                } else if (mList.get(position).getActivityType().equals("EXPIRED_DISCOUNT")) {
                    // 临期回款
                    viewHolder.tv_nearly.setVisibility(View.VISIBLE);
                } else if (mList.get(position).getActivityType().equals("THREE_DISCOUNT")) {
                    // 三折标签
                    viewHolder.discount_label.setVisibility(View.VISIBLE);
                    viewHolder.discount_label.setText("3折");
                } else if (mList.get(position).getActivityType().equals("FIVE_DISCOUNT")) {
                    // 五折标签
                    viewHolder.discount_label.setVisibility(View.VISIBLE);
                    viewHolder.discount_label.setText("5折");
                } else if (mList.get(position).getActivityType().equals("EIGHT_DISCOUNT")) {
                    // 八折标签
                    viewHolder.discount_label.setVisibility(View.VISIBLE);
                    viewHolder.discount_label.setText("8折");
                }
            }


            try {
                // A null or empty bargain label list, or a null promotion label, throws and hides
                // the tag through the catch.
                if (mList.get(position).getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                    viewHolder.tjTv.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tjTv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                viewHolder.tjTv.setVisibility(View.GONE);
            }

            // 试销商品
            if (mList.get(position).getIsTrialSale() != null && mList.get(position).getIsTrialSale()) {
                viewHolder.test_marketing.setVisibility(View.VISIBLE);
            } else {
                viewHolder.test_marketing.setVisibility(View.GONE);
            }


            // position is captured when the row is bound, so the list must be re-notified after
            // changes for the id sent to ItemClick to match. This handler proceeds only when
            // ButtonUtil.isFastClick returns true, while the remind handler below returns early
            // when ClickDoubleIntercept.isFastClick returns true.
            viewHolder.item.setOnClickListener(view -> {
                if (ButtonUtil.isFastClick()) {
                    if (mAddSubListener != null)
                        mAddSubListener.ItemClick(mList.get(position).getGoodsId(), mList.get(position).getActivityType());
                }
            });



            //商品数量
            if (mList.get(position).getCartNum() != null) {
                if (mList.get(position).getCartNum() <= 0) {
                    viewHolder.number.setVisibility(View.GONE);
                } else {
                    if (mList.get(position).getCartNum() > 9999) {
                        viewHolder.number.setText("9999+");
                    } else {
                        viewHolder.number.setText(mList.get(position).getCartNum() + "");
                    }
                    viewHolder.number.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.number.setVisibility(View.GONE);
            }


            // A non-empty "priceTips" value from the application key-value store replaces the
            // whole stock and cart section and the retail line with that tip text.
            String tip = BaseApplication.getKV().decodeString("priceTips");
            if(TextUtils.isEmpty(tip)){
                //商品详情零售价
                String sp = "";

                //价格的解密
                try {
                    // Repeats the price decryption to get sp as a plain string for the retail
                    // comparison below, with the same fallback to salePrice.
                    if (!TextUtils.isEmpty(mList.get(position).getSalePriceStr()) && !TextUtils.isEmpty(mList.get(position).getMagicKey())) {
                        sp = AESUtils.decrypt(mList.get(position).getSalePriceStr(), mList.get(position).getMagicKey());
                    } else {
                        sp = mList.get(position).getSalePrice() + "";
                    }
                } catch (Exception e) {
                    sp = mList.get(position).getSalePrice() + "";
                }
                //普通商品
                if ("NORMAL".equals(mList.get(position).getActivityType())) {
                    // The retail and margin line appears only for NORMAL goods whose price is not
                    // replaced (hasPrice false) and when all three DecimalUtils checks pass.
                    // Appending "" to the margin turns a null margin into the text "null" before
                    // DecimalUtils sees it.
                    if (DecimalUtils.compare(mList.get(position).getRetailPrice()) && DecimalUtils.compare(mList.get(position).getGrossMargin() + "") && DecimalUtils.compare(mList.get(position).getRetailPrice(), sp) && !hasPrice) {
                        //显示
                        viewHolder.mTextView_retail.setText(String.format("零售价:¥%s | 毛利率:%s", DecimalUtils.formatToNumber(mList.get(position).getRetailPrice()), DecimalUtils.percent(mList.get(position).getGrossMargin() + "")));
                        viewHolder.mTextView_retail.setVisibility(View.VISIBLE);
                    } else {
                        //隐藏
                        viewHolder.mTextView_retail.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.mTextView_retail.setVisibility(View.GONE);
                }

                viewHolder.messageOneRl.setVisibility(View.GONE);
                viewHolder.messageTwoRl.setVisibility(View.VISIBLE);
                try {
                    // A null stock counts as 0, so the item is treated as sold out.
                    int stockNum = mList.get(position).getStockNum() == null ? 0 : mList.get(position).getStockNum(); //库存处理
                    if (stockNum <= 0) {
                        //无库存
                        viewHolder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                        // With no stock, the cart icon switches to the hidden variant and the cart
                        // tap is removed. The remind button is hidden, but its listener is still
                        // installed.
                        viewHolder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                        viewHolder.cartRl.setOnClickListener(null);
                        viewHolder.mButton_remind.setVisibility(View.GONE);
                        viewHolder.cartRl.setVisibility(View.VISIBLE);
                        viewHolder.mButton_remind.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickDoubleIntercept.isFastClick()) {
                                    return;
                                }
                                if (homeListener != null) {
                                    homeListener.addReceiveNotify(mList.get(position));
                                }
                            }
                        });
                    } else {

                        //显示加入购物车
                        viewHolder.cartRl.setVisibility(View.VISIBLE);
                        viewHolder.mButton_remind.setVisibility(View.GONE);
                        // Resource id 0 clears any sold-out overlay left on a recycled holder.
                        viewHolder.mImageView_stock.setImageResource(0);
                        viewHolder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                        viewHolder.cartRl.setOnClickListener(view -> {
                            if (homeListener != null) {
                                // Passes the cart container view along with the bean and position
                                // so the listener can refer to the tapped control.
                                homeListener.cart(mList.get(position), position, viewHolder.cartRl);
                            }
                        });
                        // Clears the remind listener that a previous sold-out item may have
                        // installed on this holder.
                        viewHolder.mButton_remind.setOnClickListener(null);
                    }
                } catch (Exception e) {
                    // Only the two images are switched here; visibility and click listeners keep
                    // whatever state they already had.
                    viewHolder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    viewHolder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                }
            }else{
                viewHolder.mTextView_retail.setVisibility(View.GONE);
                viewHolder.messageOneRl.setVisibility(View.VISIBLE);
                viewHolder.messageTwoRl.setVisibility(View.GONE);
                viewHolder.tipTv.setText(tip);
            }

            //活动类标签 1.含特    2.限购     3.活动
            Boolean isSpecial;
            // A null Boolean counts as not special.
            if (mList.get(position).getIsSpecial() != null && mList.get(position).getIsSpecial()) {
                isSpecial = true;
            } else {
                isSpecial = false;
            }

            try {
                // The activity strip shows when the item is special, has limit tips, or its first
                // label's description has a non-empty first comma-separated part (e.g. "A,B" gives
                // "A"). Because && short-circuits, a special item is shown without touching the
                // label list. A null or empty label list, or a null description, ends in the catch
                // and hides the strip.
                if (!isSpecial && TextUtils.isEmpty(mList.get(position).getLimitTips()) && TextUtils.isEmpty(mList.get(position).getLabelList().get(0).getLabelDesc().split(",")[0])) {
                    //没有满减满赠换购秒杀 等信息的时候不显示
                    viewHolder.mRelativeLayout_activity.setVisibility(View.GONE);
                } else {
                    viewHolder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                //出错的时候不显示
                viewHolder.mRelativeLayout_activity.setVisibility(View.GONE);
            }

            // Reset before the try, so an exception part-way through leaves the live strip and
            // gift image hidden.
            viewHolder.ll_live_type.setVisibility(View.GONE);
            viewHolder.fl_zengpin.setVisibility(View.GONE);
            try {
                if (isSpecial) {
                    viewHolder.mTextView_special.setVisibility(View.VISIBLE);
                    viewHolder.mTextView_special_text.setVisibility(View.VISIBLE);
                    viewHolder.mTextView_bargainName.setVisibility(View.GONE);
                    viewHolder.xgTv.setVisibility(View.GONE);
                } else {
                    viewHolder.mTextView_special.setVisibility(View.GONE);
                    viewHolder.mTextView_special_text.setVisibility(View.GONE);
                    // Limit tips take precedence over the label description for the bargain-name
                    // text.
                    if (!TextUtils.isEmpty(mList.get(position).getLimitTips())) {
                        //限购
                        viewHolder.xgTv.setVisibility(View.VISIBLE);
                        viewHolder.mTextView_bargainName.setText(mList.get(position).getLimitTips());
                        viewHolder.mTextView_bargainName.setVisibility(View.VISIBLE);

                    } else {
                        viewHolder.xgTv.setVisibility(View.GONE);
                        viewHolder.mTextView_bargainName.setVisibility(View.GONE);
                        try {
                            String xgStr = mList.get(position).getLabelList().get(0).getLabelDesc().split(",")[0];
                            if (!TextUtils.isEmpty(xgStr)) {
                                viewHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                                viewHolder.mTextView_bargainName.setText(xgStr);
                            } else {
                                viewHolder.mTextView_bargainName.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            viewHolder.mTextView_bargainName.setVisibility(View.GONE);
                        }

                    }
                }

                //直播场景
                if (mList.get(position).getLiveShowTips().getHasLiveShowGoods() != null && mList.get(position).getLiveShowTips().getHasLiveShowGoods()) {
                    viewHolder.img_live_type.setImageResource(R.mipmap.ic_live);
                    viewHolder.ll_live_type.setVisibility(View.VISIBLE);
                    viewHolder.img_return_ac.setVisibility(View.GONE);
                    viewHolder.mImageView_seckill_tag.setVisibility(View.GONE);
                } else {
                    viewHolder.ll_live_type.setVisibility(View.GONE);
                }

                viewHolder.fl_zengpin.setVisibility(View.GONE);
                // A null label type throws in the switch and reaches the catch. Types with no case
                // leave the four type views as the recycled holder had them.
                String labelType = mList.get(position).getLabelList().get(0).getLabelType();
                switch (labelType) {
                    case "REDUCE_PACKAGE"://满减
                    case "REDUCE_SINGLE":
                        viewHolder.mTextView_type.setVisibility(View.VISIBLE);
                        viewHolder.mTextView_gift.setVisibility(View.GONE);
                        viewHolder.mTextView_exchange.setVisibility(View.GONE);
                        viewHolder.mImageView_superSeckill.setVisibility(View.GONE);
                        break;
                    case "GIFT_PACKAGE"://满赠
                    case "GIFT_SINGLE":
                        viewHolder.mTextView_type.setVisibility(View.GONE);
                        viewHolder.mTextView_gift.setVisibility(View.VISIBLE);
                        viewHolder.mTextView_exchange.setVisibility(View.GONE);
                        viewHolder.mImageView_superSeckill.setVisibility(View.GONE);
                        break;
                    case "EXCHANGE"://换购
                    case "EXCHANGE_GIFT"://换购赠品
                        viewHolder.mTextView_type.setVisibility(View.GONE);
                        viewHolder.mTextView_gift.setVisibility(View.GONE);
                        viewHolder.mTextView_exchange.setVisibility(View.VISIBLE);
                        viewHolder.mImageView_superSeckill.setVisibility(View.GONE);
                        // The gift thumbnail appears only when the first gift of the first label
                        // has an image. A null or empty gift list throws into the outer catch.
                        if (!StringUtils.isEmpty(mList.get(position).getLabelList().get(0).getGiftList().get(0).getGiftImage())) {
                            viewHolder.fl_zengpin.setVisibility(View.VISIBLE);
                            MedicineViewHolder.loadImage(viewHolder.img_zeng, mList.get(position).getLabelList().get(0).getGiftList().get(0).getGiftImage(), 10);
                        }
                        break;
                    case "SECKILL":
                        viewHolder.mTextView_type.setVisibility(View.GONE);
                        viewHolder.mTextView_gift.setVisibility(View.GONE);
                        viewHolder.mTextView_exchange.setVisibility(View.GONE);
                        viewHolder.mImageView_superSeckill.setVisibility(View.GONE);
                        break;
                    case "SUPER_SECKILL":
                        viewHolder.mImageView_superSeckill.setVisibility(View.VISIBLE);
                        // Overrides the live strip shown just above, so super seckill hides it
                        // even for live-show goods.
                        viewHolder.ll_live_type.setVisibility(View.GONE);
                        viewHolder.mTextView_type.setVisibility(View.GONE);
                        viewHolder.mTextView_gift.setVisibility(View.GONE);
                        viewHolder.mTextView_exchange.setVisibility(View.GONE);
                        break;
                }
            } catch (Exception e) {
                viewHolder.mTextView_type.setVisibility(View.GONE);
                viewHolder.mTextView_gift.setVisibility(View.GONE);
                viewHolder.mTextView_exchange.setVisibility(View.GONE);
                viewHolder.mImageView_superSeckill.setVisibility(View.GONE);
            }

            //单位
            viewHolder.mTextView_unit.setText("/" + mList.get(position).getPackageUnit());

            //优惠券
            if (mList.get(position).getCouponList() == null || mList.get(position).getCouponList().isEmpty()) {
                viewHolder.mTextView_coupon.setVisibility(View.GONE);
            } else {
                viewHolder.mTextView_coupon.setVisibility(View.VISIBLE);

                //神券优先展示
                for (CouponBean s : mList.get(position).getCouponList()) {
                    if(!StringUtils.isEmpty(s.getCouponType())){
                        if(s.getCouponType().equals("DIVINE_COUPON")){
                            viewHolder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(s.getCouponDesc())) {
                                viewHolder.mTextView_special_text.setVisibility(View.GONE);
                                viewHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                                viewHolder.mTextView_bargainName.setText(s.getCouponDesc());
                            }
                        }
                    }
                }
            }

            //动态设置层叠Dialog的数据
            setDialogListener(viewHolder.mRelativeLayout_activity, mList.get(position));

            //实时更新后台UI配置
            GlideEngine.noCacheImg(viewHolder.img_return_ac,"wyyyt-prod/123321.png");

            //常购时展示次数
            if (typeShow.equals("offenBuy")) {
                if (mList.get(position).getGoodsOrderNum() != null && mList.get(position).getGoodsOrderNum() > 0) {
                    viewHolder.purchase_times.setVisibility(View.VISIBLE);
                    // Html.fromHtml colours only the number, e.g. a count of 3 shows "采购3次" with
                    // the 3 in green.
                    viewHolder.purchase_times.setText(Html.fromHtml(String.format("采购<font color='#17B970'>%s</font>次",mList.get(position).getGoodsOrderNum())));
                }else{
                    viewHolder.purchase_times.setVisibility(View.GONE);
                }
            }
            if(!StringUtils.isEmpty(mList.get(position).getSaleNum())){
                // saleNum is parsed as a decimal, so "0" and "0.00" both compare equal to zero and
                // hide the line. "12" shows "已购 12 " followed by the package unit.
                BigDecimal b1 = new BigDecimal(mList.get(position).getSaleNum());
                if(b1.compareTo(BigDecimal.ZERO) !=0) {
                    viewHolder.have_been.setVisibility(View.VISIBLE);
                    viewHolder.have_been.setText(String.format("已购 %s %s", mList.get(position).getSaleNum(), mList.get(position).getPackageUnit()));
                }else{
                    viewHolder.have_been.setVisibility(View.GONE);
                }
            }else{
                viewHolder.have_been.setVisibility(View.GONE);
            }

            // A null flag is treated as false.
            if(mList.get(position).getHasDrawGoods() != null && mList.get(position).getHasDrawGoods()){
                viewHolder.mTextView_prize.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mTextView_prize.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // An unset list shows no rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * An inner class tied to this adapter. The fields stay package-private so the ButterKnife
     * binding class in the same package can assign them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_inster_top)
        ImageView img_inster_top;
        @BindView(R.id.mImageView_stock)
        ImageView mImageView_stock;
        @BindView(R.id.ivShopCar)
        ImageView ivShopCar;
        @BindView(R.id.name_tv)
        TextView name;
        @BindView(R.id.fl_zengpin)
        FrameLayout fl_zengpin;
        @BindView(R.id.img_zeng)
        ImageView img_zeng;
        @BindView(R.id.time_tv)
        TextView time;
        @BindView(R.id.company_tv)
        TextView company;
        @BindView(R.id.price_one_tv)
        TextView priceOne;//优惠价
        @BindView(R.id.cart_rl)
        RelativeLayout cartRl;
        @BindView(R.id.cart_number_tv)
        TextView number;
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.tj_tv)
        TextView tjTv;
        @BindView(R.id.xg_tv)
        TextView xgTv;
        @BindView(R.id.message_show_one_rl)
        RelativeLayout messageOneRl;
        @BindView(R.id.message_show_two_rl)
        RelativeLayout messageTwoRl;
        @BindView(R.id.message_show_one_tv)
        TextView tipTv;
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;

        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
        @BindView(R.id.mTextView_retail)
        TextView mTextView_retail;
        @BindView(R.id.mRelativeLayout_activity)
        RelativeLayout mRelativeLayout_activity;
        @BindView(R.id.mTextView_labelDesc)
        TextView mTextView_labelDesc;
        @BindView(R.id.mTextView_bargainName)
        TextView mTextView_bargainName;
        @BindView(R.id.mImageView_shop)
        ImageView mImageView_shop;
        @BindView(R.id.mTextView_bottom)
        TextView mTextView_bottom;
        @BindView(R.id.mImageView_superSeckill)
        ImageView mImageView_superSeckill;
        @BindView(R.id.mTextView_special)
        TextView mTextView_special;
        @BindView(R.id.mImageView_seckill_tag)
        ImageView mImageView_seckill_tag;
        @BindView(R.id.mTextView_crossPrice)
        TextView mTextView_crossPrice;
        @BindView(R.id.mTextView_special_text)
        TextView mTextView_special_text;
        @BindView(R.id.mButton_remind)
        TextView mButton_remind;
        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;
        //限时促销
        @BindView(R.id.after_discount_ll)
        LinearLayout mAfterDiscountLl;
        @BindView(R.id.after_price_tv)
        TextView mAfterPriceTv;
        @BindView(R.id.after_discount_tv)
        TextView mAfterDiscountTv;
        @BindView(R.id.img_return_ac)
        ImageView img_return_ac;
        @BindView(R.id.purchase_times)
        TextView purchase_times;
        @BindView(R.id.test_marketing)
        TextView test_marketing;
        @BindView(R.id.have_been)
        TextView have_been;
        @BindView(R.id.mTextView_prize)
        TextView mTextView_prize;
        //折扣
        @BindView(R.id.discount_label)
        TextView discount_label;
        @BindView(R.id.img_live_type)
        ImageView img_live_type;
        @BindView(R.id.ll_live_type)
        LinearLayout ll_live_type;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        /**
         * Holds the text the layout gave discount_label, so breakage rows can restore it after a
         * 3折/5折/8折 row has overwritten it.
         */
        CharSequence discountLabelText;

        public Holder(View view) {
            super(view);
            // Must run before discount_label is read on the next line, since the fields are null
            // until binding.
            ButterKnife.bind(this, view);
            discountLabelText = discount_label.getText();
        }
    }

    /**
     * Finds the first item whose goodsId equals Id and adds plus to its cart count, treating null
     * as 0: count 3 with plus -1 gives 2. The row refreshed is the given position, not the matched
     * index, so the caller must pass the matching position. If no item matches, nothing changes.
     */
    public void onItemChanged(int Id, int plus, int position) {
        int cartNum = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getGoodsId() != null && mList.get(i).getGoodsId().equals(Id)) {
                if (mList.get(i).getCartNum() != null) {
                    cartNum = mList.get(i).getCartNum();
                }
                cartNum = cartNum + plus;
                mList.get(i).setCartNum(cartNum);
                notifyItemChanged(position);
                break;
            }
        }
    }


    /**
     * Adds one dialog row with the given title and the first label's description. Any exception,
     * such as a missing label, is swallowed and no row is added.
     */
    private void setDialogViewData(String title, int position) {

        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);
            TextView ds = view.findViewById(R.id.mTextView_label);
            TextView dk = view.findViewById(R.id.mTextView_labelDesc);
            ds.setText(title);
            dk.setText(mList.get(position).getLabelList().get(0).getLabelDesc());
            mActiveLinearLayout.addView(view);

        } catch (Exception e) {

        }

    }

    /**
     * Splits data on commas into one row each: "A,B" gives two rows with title text on both. Only
     * the first row's title is visible; later rows set it INVISIBLE, so it still takes up space
     * and keeps the descriptions aligned. Empty or null data adds no rows.
     */
    private void setDialogViewData(String title, String data) {

        try {
            String[] strInfo = new String[0];
            if(!TextUtils.isEmpty(data)){
                strInfo = data.split(",");
            }

            for (int i = 0; i < strInfo.length; i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);
                //后续行隐藏标题
                if (!(i == 0)) {
                    TextView ds = view.findViewById(R.id.mTextView_label);
                    TextView dk = view.findViewById(R.id.mTextView_labelDesc);
                    ds.setText(title);
                    ds.setVisibility(View.INVISIBLE);
                    dk.setText(strInfo[i]);
                } else {
                    TextView ds = view.findViewById(R.id.mTextView_label);
                    TextView dk = view.findViewById(R.id.mTextView_labelDesc);
                    ds.setText(title);
                    dk.setText(strInfo[i]);
                }
                mActiveLinearLayout.addView(view);
            }


            // Called once per call to this method, after that call's rows are added; any exception
            // here or above is swallowed, so rows already added remain.
            nestedScrollView.addView(mActiveLinearLayout);


        } catch (Exception e) {

        }

    }

    /**
     * On each tap, detaches the shared scroll view and row container from the previous dialog,
     * clears old rows, and rebuilds them in this order: special, limit, divine coupons, then the
     * first label. It then shows them in a new bottom-anchored dialog.
     */
    private void setDialogListener(RelativeLayout layout, CommentBean.GoodsBean bean) {

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //标签注入
                if (nestedScrollView.getParent() != null) {
                    ViewGroup vp = (ViewGroup) (nestedScrollView.getParent());
                    vp.removeView(mActiveLinearLayout);
                    vp.removeView(nestedScrollView);
                }

                // Rows from the previous tap would otherwise accumulate in the container.
                if (mActiveLinearLayout.getChildCount() > 0) {
                    mActiveLinearLayout.removeAllViews();
                }

                //含特信息注入
                if(bean.getIsSpecial() != null ? bean.getIsSpecial() : false){
                    setDialogViewData("含特", "含特殊药品复方制剂批发销售需对公转账");
                }

                //限购信息注入
                if (!TextUtils.isEmpty(bean.getLimitTips())) {
                    setDialogViewData("限购", bean.getLimitTips());
                }


                //优惠券信息注入
                if (bean.getCouponList() != null && bean.getCouponList().size() > 0) {
                    for (CouponBean s : bean.getCouponList()) {
                        if(!StringUtils.isEmpty(s.getCouponType())){
                            if(s.getCouponType().equals("DIVINE_COUPON")){
                                setDialogViewData("神劵", s.getCouponDesc());
                            }
                        }
                    }
                }

                if (bean.getLabelList() != null && bean.getLabelList().size() > 0) {

                    if (!StringUtils.isEmpty(bean.getLabelList().get(0).getLabelType())) {
                        // Maps the first label type to a heading: both REDUCE types give 满减, both
                        // GIFT types give 满赠, EXCHANGE and EXCHANGE_GIFT give 换购, and any type
                        // containing SECKILL (including SUPER_SECKILL) gives 秒杀. Other types give
                        // an empty title.
                        String dispatchType = bean.getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || bean.getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE") ? "满减" :
                                bean.getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") || bean.getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE") ? "满赠" :
                                        bean.getLabelList().get(0).getLabelType().equals("EXCHANGE") || bean.getLabelList().get(0).getLabelType().equals("EXCHANGE_GIFT") ? "换购" :
                                                bean.getLabelList().get(0).getLabelType().contains("SECKILL") ? "秒杀" : "";
                        String dispatchTypeDesc = bean.getLabelList().get(0).getLabelDesc();
                        setDialogViewData(dispatchType, dispatchTypeDesc);
                    }
                }

                // The dialog is shown before its window is adjusted, and the gravity and
                // full-width, wrap-height attributes are applied to that window afterwards.
                ActivieDialog activieDialog = new ActivieDialog(mContext, nestedScrollView);
                activieDialog.show();

                Window window = activieDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                activieDialog.getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, which matches the single layout inflated in
        // onCreateViewHolder.
        return type_one;
    }

    private final int type_one = 1;
}
