/*
 * Shows a list of GoodsBean entries in a RecyclerView. Header entries (isHead) use HolderTop with
 * one of two header layouts chosen by mjType, and all other entries use Holder. onBindViewHolder
 * reads the bean at the holder's binding position and sets name, price, stock, labels, coupons and
 * badges on the row's views. Item, cart and reminder clicks go to the AddSubListener and
 * HomeListener supplied by the caller. Header rows always read the first element of the list. The
 * constructor builds one NestedScrollView and one LinearLayout that every row shares. Each click
 * on a row's activity area empties them, refills them and shows them in an ActivieDialog.
 */
package cn.com.belrofen.dwcheck.oftenBuy.adapter;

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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.dialog.ActivieDialog;
import cn.com.belrofen.dwcheck.home.dialog.FullGiftDialog;
import cn.com.belrofen.dwcheck.home.dialog.FullReductionDialog;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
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

public class OftenBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view-type codes: 0 is a header whose mjType is 1, 2 is any other header, and 1 is a
     * goods row. onCreateViewHolder and onBindViewHolder compare against the literals 0 and 2, so
     * these values and those checks must change together.
     */
    private final int type_zero;
    private final int type_one;
    private final int type_two;
    /**
     * The list is used by reference. addData appends to whatever list was last passed to setData
     * or setList, so the caller's own list grows too.
     */
    private List<CommentBean.GoodsBean> mList;
    private Context mContext;
    private AddSubListener mAddSubListener;
    private HomeListener homeListener;
    /**
     * Both views are owned by the adapter and shared by all rows. Only one activity dialog's
     * content can be built at a time, and the click handler detaches them from their previous
     * parent before reuse.
     */
    private NestedScrollView nestedScrollView;
    private LinearLayout mActiveLinearLayout;
    /**
     * Becomes true when a reload returns the same number of items or an appended page is empty.
     * Nothing in this class sets it back to false.
     */
    private boolean loadFinished = false;

    public OftenBuyAdapter(Context context) {
        type_zero = 0;
        type_one = 1;
        type_two = 2;
        mContext = context;

        // The views are created with the adapter's context, so the dialog content they form lives
        // as long as the adapter does.
        nestedScrollView = new NestedScrollView(context);
        mActiveLinearLayout = new LinearLayout(context);

        mActiveLinearLayout.setOrientation(LinearLayout.VERTICAL);

        // The same params object is given to both views. The margins are 20 raw pixels, while the
        // height is 200dp converted to pixels by DisplayUtil.dip2px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 20, 20, 20);
        params.height = DisplayUtil.dip2px(context, 200);
        nestedScrollView.setLayoutParams(params);
        mActiveLinearLayout.setLayoutParams(params);
    }

    public void setData(List<CommentBean.GoodsBean> list) {
        // Sizes are compared before mList is replaced. For example, 20 held items followed by a
        // reload of 20 marks loading as finished. A first load, a null list or any change in size
        // leaves the flag as it was.
        if (mList != null && list != null && mList.size() == list.size())
            loadFinished = true;
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * When list is non-null, mList must already be set, because the items are appended to it in
     * place. A null or empty page only marks loading as finished and still triggers a full
     * refresh.
     */
    public void addData(List<CommentBean.GoodsBean> list) {

        if (list == null || list.size() == 0)
            loadFinished = true;

        if (list != null)
            mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        mAddSubListener = addSubListener;
    }

    public void setHomeListener(HomeListener homeListener) {
        this.homeListener = homeListener;
    }

    public List<CommentBean.GoodsBean> getList() {
        return mList;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the caller must call a notify
     * method itself.
     */
    public void setList(List<CommentBean.GoodsBean> list) {
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder ;
        // Both header types use HolderTop and differ only in layout (item_manjian_head for 0,
        // item_comment_head for 2). Any other type inflates the goods row.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_manjian_head, viewGroup, false);
            holder = new HolderTop(view);
        }else if(viewType==2){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_head, viewGroup, false);
            holder = new HolderTop(view);
        }else  {
            View view = LayoutInflater.from(mContext).inflate(R.layout.often_buy_item_new, viewGroup, false);
            holder = new Holder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Header rows are filled from mList.get(0), whatever position they were bound at.
        if (viewHolder.getItemViewType() == 0||viewHolder.getItemViewType()==2) {
            HolderTop holderTop = (HolderTop) viewHolder;
            holderTop.onItemChanged();
        } else {
            Holder holder = (Holder) viewHolder;
            // The row uses the holder's binding position instead of the position argument. The
            // click lambdas below capture this value at bind time, so they act on the bean that
            // was bound, not on what sits at that index later.
            int pos = holder.getBindingAdapterPosition();
            MedicineViewHolder.addLabels(holder.llLabel, mList.get(pos));

            // When a medicine level exists the name reads "name(level)", for example "X(A)". A
            // null name becomes empty only in this branch.
            if (!StringUtils.isEmpty(mList.get(pos).getMedicineLevel())) {
                holder.name.setText(String.format("%s(%s)", mList.get(pos).getGoodsName() == null ? "" : mList.get(pos).getGoodsName(), mList.get(pos).getMedicineLevel()));
            }else {
                holder.name.setText(mList.get(pos).getGoodsName());
            }

            holder.time.setText("" + mList.get(pos).getExpireTime());
            holder.company.setText(mList.get(pos).getProductionName() == null ? "/" : mList.get(pos).getProductionName());
            mList.get(pos).getSalePrice();
            // The GoodsBean getHasPrice flag, with null read as false, decides this. When it is
            // true, the price line shows the TextViewUtils.formatWayString text instead of a
            // number. The same flag later hides the coupon tag, the crossed price and the retail
            // line.
            boolean hasSpecialPromotion = mList.get(pos).getHasPrice()!=null && mList.get(pos).getHasPrice();
            DecimalFormat dd = new DecimalFormat("0.00");
            int color = 0xFFFF0D0F;
            ColorStateList colors = ColorStateList.valueOf(color);
            if (hasSpecialPromotion) {
                holder.priceOne.setText(TextViewUtils.formatWayString(mContext, 17));
            } else {
                try {
                    // An encrypted price is used only when both salePriceStr and magicKey are
                    // non-empty, and it is decrypted with magicKey. If decryption throws, the
                    // plain salePrice is formatted instead, so the row always gets some price
                    // text.
                    if (!TextUtils.isEmpty(mList.get(pos).getSalePriceStr()) && !TextUtils.isEmpty(mList.get(pos).getMagicKey())) {
                        holder.priceOne.setText(TextViewUtils.formatPriceString(mContext, AESUtils.decrypt(mList.get(pos).getSalePriceStr(), mList.get(pos).getMagicKey()), 17));
                    } else {
                        holder.priceOne.setText(TextViewUtils.formatPriceString(mContext, String.valueOf(mList.get(pos).getSalePrice()), 17));
                    }
                } catch (Exception e) {
                    holder.priceOne.setText(TextViewUtils.formatPriceString(mContext, String.valueOf(mList.get(pos).getSalePrice()), 17));
                }
            }
            holder.mTextView_specifications.setText(String.format("规格:%s", mList.get(pos).getAttrName()));

/*
                패키지 상품의 경우 특수처리
 */
            if (!StringUtils.isEmpty(mList.get(pos).getErpCode()) && mList.get(pos).getErpCode().startsWith("PACKAGE")) {
                if (!StringUtils.isEmpty(mList.get(pos).getGoodsImage())) {
                    GlideEngine.defaultImg(holder.img, mList.get(pos).getGoodsImage());
                }else {
                    GlideEngine.noCacheImg(holder.img, "web/default/group_01.jpg");
                }
            } else {
                GlideEngine.defaultImg(holder.img, mList.get(pos).getGoodsImage());
            }

            // 减:¥6.00
            if (!TextUtils.isEmpty(mList.get(pos).getCoupon())
                    && !("0").equals(mList.get(pos).getCoupon())
                    && !("0.00").equals(mList.get(pos).getCoupon())
            ) {
                if (!hasSpecialPromotion) {
                    holder.couponTv.setText(String.format("减:¥%s", mList.get(pos).getCoupon()));
                    holder.couponTv.setVisibility(View.VISIBLE);
                } else {
                    holder.couponTv.setVisibility(View.GONE);
                }

            } else {
                // With no coupon amount, a showCouponTips value of exactly "true" shows a bare tag
                // without an amount.
                if (!TextUtils.isEmpty(mList.get(pos).getShowCouponTips()) &&
                        mList.get(pos).getShowCouponTips().equals("true")
                        && !hasSpecialPromotion) {
                    holder.couponTv.setText("减");
                    holder.couponTv.setVisibility(View.VISIBLE);
                } else {
                    holder.couponTv.setVisibility(View.GONE);
                }
            }
            // 秒杀价、原价格处理
            try {
                // contains("SECKILL") also matches SUPER_SECKILL, and a seckill first label always
                // hides the coupon tag. A null label list or an unparsable price ends up in the
                // catch, which hides only the seckill tag and leaves the crossed price as it was
                // last bound.
                if (mList.get(pos).getLabelList().size() > 0 && mList.get(pos).getLabelList().get(0).getLabelType().contains("SECKILL")) {
                    holder.couponTv.setVisibility(View.GONE);
                    boolean specialPromotion = !TextUtils.isEmpty(mList.get(pos).getPromotionPrice()); // 是否开启秒杀价
                    if (specialPromotion) {
                        holder.mImageView_seckill_tag.setVisibility(View.VISIBLE);
                        if (!hasSpecialPromotion) {
                            // The crossed price is shown only when it is non-zero and the
                            // promotion price is strictly lower. For example, promotion "8.5" and
                            // crossed "10" show " ¥10" struck through, and crossed "0" hides it.
                            // parseDouble throws on null or non-numeric text, which moves on to
                            // the catch.
                            if (Double.parseDouble(mList.get(pos).getCrossedPrice()) != 0 && Double.parseDouble(mList.get(pos).getPromotionPrice()) < Double.parseDouble(mList.get(pos).getCrossedPrice())) {
                                holder.mTextView_crossPrice.setVisibility(View.VISIBLE);
                                holder.mTextView_crossPrice.setText(String.format(" ¥%s", mList.get(pos).getCrossedPrice()));
                                // Only the strike-through bit is added, and the else branches
                                // clear only that bit on recycled views.
                                holder.mTextView_crossPrice.getPaint().setFlags(holder.mTextView_crossPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                holder.mTextView_crossPrice.setVisibility(View.GONE);
                                holder.mTextView_crossPrice.getPaint().setFlags(holder.mTextView_crossPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.mTextView_crossPrice.setText("");
                            }

                        } else {
                            holder.mTextView_crossPrice.setVisibility(View.GONE);
                            holder.mTextView_crossPrice.getPaint().setFlags(holder.mTextView_crossPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.mTextView_crossPrice.setText("");
                        }

                    } else {
                        holder.mImageView_seckill_tag.setVisibility(View.GONE);
                        holder.mTextView_crossPrice.setVisibility(View.GONE);
                        holder.mTextView_crossPrice.getPaint().setFlags(holder.mTextView_crossPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.mTextView_crossPrice.setText("");
                    }
                } else {
                    holder.mImageView_seckill_tag.setVisibility(View.GONE);
                    holder.mTextView_crossPrice.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                Log.e("OftenBuyAdapter",e.getMessage());
                holder.mImageView_seckill_tag.setVisibility(View.GONE);
            }

            // This block runs after the seckill block, so a true getHasSpecialPromotion replaces a
            // seckill tag that was just shown with the return badge. The live-show block further
            // down can hide both again.
            if (mList.get(pos).getHasSpecialPromotion()!= null && mList.get(pos).getHasSpecialPromotion()) {
                holder.img_return_ac.setVisibility(View.VISIBLE);
                holder.mImageView_seckill_tag.setVisibility(View.GONE);
            } else {
                holder.img_return_ac.setVisibility(View.GONE);
            }

            // 临期商品
            if (!TextUtils.isEmpty(mList.get(pos).getTimeNearExpired()) &&
                    mList.get(pos).getTimeNearExpired().equals("true")) {
                holder.tv_nearly.setVisibility(View.VISIBLE);
            } else {
                holder.tv_nearly.setVisibility(View.GONE);
            }
            // tv_nearly is set to GONE again here, so its visibility comes only from the
            // activityType branch below.
            holder.tv_nearly.setVisibility(View.GONE);
            // NORMAL and EXPIRED_DISCOUNT set discount_label from isBreakage, but only when
            // isBreakage is non-null. The THREE, FIVE and EIGHT discount types always show it. Any
            // other non-empty type leaves it as it was last bound.
            if (!TextUtils.isEmpty(mList.get(pos).getActivityType())) {
                if (mList.get(pos).getActivityType().equals("NORMAL")) {
                    holder.tv_nearly.setVisibility(View.GONE);
                    if (mList.get(pos).getIsBreakage()!=null) {
                        if (mList.get(pos).getIsBreakage()) {
                            holder.discount_label.setVisibility(View.VISIBLE);
                        } else {
                            holder.discount_label.setVisibility(View.GONE);
                        }
                    }
                } else if (mList.get(pos).getActivityType().equals("EXPIRED_DISCOUNT")) {
                    holder.tv_nearly.setVisibility(View.VISIBLE);
                    if (mList.get(pos).getIsBreakage()!=null) {
                        if (mList.get(pos).getIsBreakage()) {
                            holder.discount_label.setVisibility(View.VISIBLE);
                        } else {
                            holder.discount_label.setVisibility(View.GONE);
                        }
                    }
                } else if (mList.get(pos).getActivityType().equals("THREE_DISCOUNT")) {
                    holder.discount_label.setVisibility(View.VISIBLE);
                } else if (mList.get(pos).getActivityType().equals("FIVE_DISCOUNT")) {
                    holder.discount_label.setVisibility(View.VISIBLE);
                } else if (mList.get(pos).getActivityType().equals("EIGHT_DISCOUNT")) {
                    holder.discount_label.setVisibility(View.VISIBLE);
                }
            } else {
                holder.discount_label.setVisibility(View.GONE);
            }
            try {
                // A null or empty bargain label list throws here, and the catch hides the tag, so
                // only a first label equal to "特价" shows tjTv.
                if (mList.get(pos).getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                    holder.tjTv.setVisibility(View.VISIBLE);
                } else {
                    holder.tjTv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.tjTv.setVisibility(View.GONE);
            }
            if (mList.get(pos).getIsTrialSale() != null && mList.get(pos).getIsTrialSale()) {
                holder.test_marketing.setVisibility(View.VISIBLE);
            } else {
                holder.test_marketing.setVisibility(View.GONE);
            }

            // The same isSpecialControl flag also hides the cart button further down, in both
            // stock branches.
            if (mList.get(pos).isSpecialControl()) {
                holder.linex_tv.setVisibility(View.VISIBLE);
            } else {
                holder.linex_tv.setVisibility(View.GONE);
            }

            holder.item.setOnClickListener(view -> {
                // Unlike the reminder handler below, which returns when
                // ClickDoubleIntercept.isFastClick is true, this handler acts only when
                // ButtonUtil.isFastClick returns true.
                if (ButtonUtil.isFastClick()) {
                    if (mAddSubListener != null) {
                        mAddSubListener.ItemClick(mList.get(pos).getGoodsId(), mList.get(pos).getActivityType());
                    }
                }
            });

            // A null cartNum leaves the badge as it was last bound. A value of 0 or less hides it,
            // and values above 9999 are capped in the text. For example, 12000 shows "9999+" and
            // 37 shows "37".
            if (mList.get(pos).getCartNum() != null) {
                if (mList.get(pos).getCartNum() <= 0) {
                    holder.number.setVisibility(View.GONE);
                } else {

                    if (mList.get(pos).getCartNum() > 9999) {
                        holder.number.setText("9999+");

                    } else {

                        holder.number.setText("" + mList.get(pos).getCartNum());
                    }

                    holder.number.setVisibility(View.VISIBLE);
                }
            }


            // A non-empty stored priceTips value replaces the whole price block with that tip text
            // in messageOneRl. Otherwise messageTwoRl is shown, with the retail line and the stock
            // and cart state.
            String priceTips = BaseApplication.getKV().decodeString("priceTips");
            if (TextUtils.isEmpty(priceTips)) {
                String decrypt = "";
                try {

                    // The price is decrypted again the same way as above, so the retail comparison
                    // works on the same value the price line shows.
                    if (!TextUtils.isEmpty(mList.get(pos).getSalePriceStr()) && !TextUtils.isEmpty(mList.get(pos).getMagicKey())) {
                        decrypt = AESUtils.decrypt(mList.get(pos).getSalePriceStr(), mList.get(pos).getMagicKey());
                    } else {
                        decrypt = mList.get(pos).getSalePrice() + "";
                    }
                } catch (Exception e) {
                    decrypt = mList.get(pos).getSalePrice() + "";
                }

                //前段格式处理：（此逻辑依赖于商品列表中商品的 活动类型 和 零售价）
                //商品活动类型为normal 且 零售价为非空 毛利率为非空 且 零售价高于商品售价 那么就展示 零售价和毛利率信息
                if ("NORMAL".equals(mList.get(pos).getActivityType()) && DecimalUtils.compare(mList.get(pos).getRetailPrice()) &&
                        DecimalUtils.compare(String.valueOf(mList.get(pos).getGrossMargin())) && DecimalUtils.compare(mList.get(pos).getRetailPrice(), decrypt) && !hasSpecialPromotion) {
                    // The retail line is also hidden while hasSpecialPromotion is set. The margin
                    // is shown through DecimalUtils.percent.
                    holder.mTextView_retail.setText(String.format("零售价:¥%s | 毛利率:%s", DecimalUtils.formatToNumber(mList.get(pos).getRetailPrice()), DecimalUtils.percent(String.valueOf(mList.get(pos).getGrossMargin()))));
                    holder.mTextView_retail.setVisibility(View.VISIBLE);
                } else {
                    holder.mTextView_retail.setVisibility(View.GONE);
                }
                holder.messageOneRl.setVisibility(View.GONE);
                holder.messageTwoRl.setVisibility(View.VISIBLE);

                try {
                    // A null stock counts as 0. Out-of-stock rows get the sold-out overlay and a
                    // cart button with a disabled icon and no click listener. The reminder
                    // listener is still attached even though the button stays hidden.
                    int stock = mList.get(pos).getStockNum() == null ? 0 : mList.get(pos).getStockNum();
                    if (stock <= 0) {
                        holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                        holder.mButton_remind.setVisibility(View.GONE);
                        holder.cartRl.setVisibility(View.VISIBLE);
                        holder.mButton_remind.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ClickDoubleIntercept.isFastClick returning true means a repeated
                                // tap, and it is ignored.
                                if (ClickDoubleIntercept.isFastClick()) {
                                    return;
                                }
                                if (homeListener != null) {
                                    homeListener.addReceiveNotify(mList.get(pos));
                                }
                            }
                        });
                        if (mList.get(pos).isSpecialControl()) {
                            holder.cartRl.setVisibility(View.GONE);
                        }else {
                            holder.cartRl.setVisibility(View.VISIBLE);
                            holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                            holder.cartRl.setOnClickListener(null);
                        }

                    } else {
                        holder.mButton_remind.setVisibility(View.GONE);
                        // Resource 0 clears a sold-out overlay left over from an earlier bind of
                        // this recycled view.
                        holder.mImageView_stock.setImageResource(0);
                        if (mList.get(pos).isSpecialControl()) {
                            holder.cartRl.setVisibility(View.GONE);
                        } else {
                            holder.cartRl.setVisibility(View.VISIBLE);
                            holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                            // The cart callback receives the bean, the bind-time position and the
                            // cart view itself.
                            holder.cartRl.setOnClickListener(v -> {
                                if (homeListener != null)
                                    homeListener.cart(mList.get(pos), pos,holder.cartRl);
                            });
                        }

                        // Clears a reminder listener that an earlier out-of-stock bind may have
                        // left on this recycled view.
                        holder.mButton_remind.setOnClickListener(null);
                    }
                } catch (Exception e) {
                    // If anything in the stock block throws, the row falls back to the sold-out
                    // look and the disabled cart icon.
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                }
            } else {
                holder.mTextView_retail.setVisibility(View.GONE);
                holder.messageOneRl.setVisibility(View.VISIBLE);
                holder.messageTwoRl.setVisibility(View.GONE);
                holder.tipTv.setText(priceTips);
            }

            /**
             * 特殊商品相关
             */
            boolean specialPromotion = mList.get(pos).getIsSpecial() != null && mList.get(pos).getIsSpecial();

            try {
                // Because of short-circuiting, a special item or one with limitTips shows the
                // activity area without reading the label list. Otherwise the area is hidden only
                // when the first comma part of the first label's description is empty, or when
                // reading it throws. The coupon loop further down can show it again.
                if (!specialPromotion &&
                        TextUtils.isEmpty(mList.get(pos).getLimitTips())
                        && TextUtils.isEmpty(mList.get(pos).getLabelList().get(0).getLabelDesc().split(",")[0])) {
                    holder.mRelativeLayout_activity.setVisibility(View.GONE);
                } else {
                    holder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                holder.mRelativeLayout_activity.setVisibility(View.GONE);
            }

            /**
             * 特殊商品相关
             */
            try {
                if (specialPromotion) { // 是特殊商品
                    holder.mTextView_special.setVisibility(View.VISIBLE);
                    holder.mTextView_special_text.setVisibility(View.VISIBLE);
                    holder.mTextView_bargainName.setVisibility(View.GONE);

                } else {
                    holder.mTextView_special.setVisibility(View.GONE);
                    holder.mTextView_special_text.setVisibility(View.GONE);
                    // When limitTips is present it has priority over the label description for the
                    // bargainName text.
                    if (!TextUtils.isEmpty(mList.get(pos).getLimitTips())) { // 限购
                        holder.xgTv.setVisibility(View.VISIBLE);
                        holder.mTextView_bargainName.setText(mList.get(pos).getLimitTips());
                        holder.mTextView_bargainName.setVisibility(View.VISIBLE);

                    } else {
                        holder.xgTv.setVisibility(View.GONE);
                        holder.mTextView_bargainName.setVisibility(View.GONE);
                        try {
                            // Only the part before the first comma is shown. For example, "A,B"
                            // shows "A".
                            String[] split = mList.get(pos).getLabelList().get(0).getLabelDesc().split(",");
                            String s = split[0];
                            if (!TextUtils.isEmpty(s)) {
                                holder.mTextView_bargainName.setVisibility(View.VISIBLE);
                                holder.mTextView_bargainName.setText(s);
                            } else {
                                holder.mTextView_bargainName.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            holder.mTextView_bargainName.setVisibility(View.GONE);
                        }
                    }
                }
                // 直播商品
                if (mList.get(pos).getLiveShowTips().getHasLiveShowGoods() != null && mList.get(pos).getLiveShowTips().getHasLiveShowGoods()) {
                    holder.img_live_type.setImageResource(R.mipmap.ic_live);
                    holder.ll_live_type.setVisibility(View.VISIBLE);

                    // 直播商品相关互斥
                    holder.img_return_ac.setVisibility(View.GONE);
                    holder.mImageView_seckill_tag.setVisibility(View.GONE);
                } else {
                    holder.ll_live_type.setVisibility(View.GONE);
                }
                // The gift frame is reset here, and only the exchange branch can show it again,
                // when its first gift has an image.
                holder.fl_zengpin.setVisibility(View.GONE);
                // Only the first label's type is checked. A type that matches no branch leaves
                // these four views as they were last bound.
                if (mList.get(pos).getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") ||
                        mList.get(pos).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) {
                    holder.mTextView_type.setVisibility(View.VISIBLE);
                    holder.mTextView_gift.setVisibility(View.GONE);
                    holder.mTextView_exchange.setVisibility(View.GONE);
                    holder.mImageView_superSeckill.setVisibility(View.GONE);

                } else if (mList.get(pos).getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") ||
                        mList.get(pos).getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")) {
                    holder.mTextView_type.setVisibility(View.GONE);
                    holder.mTextView_gift.setVisibility(View.VISIBLE);
                    holder.mTextView_exchange.setVisibility(View.GONE);
                    holder.mImageView_superSeckill.setVisibility(View.GONE);

                } else if (mList.get(pos).getLabelList().get(0).getLabelType().equals("EXCHANGE") ||
                        mList.get(pos).getLabelList().get(0).getLabelType().equals("EXCHANGE_GIFT")) {
                    holder.mTextView_type.setVisibility(View.GONE);
                    holder.mTextView_gift.setVisibility(View.GONE);
                    holder.mTextView_exchange.setVisibility(View.VISIBLE);
                    holder.mImageView_superSeckill.setVisibility(View.GONE);

                    if(!StringUtils.isEmpty(mList.get(pos).getLabelList().get(0).getGiftList().get(0).getGiftImage())){
                        holder.fl_zengpin.setVisibility(View.VISIBLE);
                        MedicineViewHolder.loadImage(holder.img_zeng,mList.get(pos).getLabelList().get(0).getGiftList().get(0).getGiftImage(),10);
                    }

                } else if (mList.get(pos).getLabelList().get(0).getLabelType().equals("SUPER_SECKILL")) {
                    // SUPER_SECKILL also hides the live badge, overriding the live-show block
                    // above.
                    holder.mImageView_superSeckill.setVisibility(View.VISIBLE);
                    holder.ll_live_type.setVisibility(View.GONE);
                    holder.mTextView_type.setVisibility(View.GONE);
                    holder.mTextView_gift.setVisibility(View.GONE);
                    holder.mTextView_exchange.setVisibility(View.GONE);


                } else if (mList.get(pos).getLabelList().get(0).getLabelType().equals("SECKILL")) {
                    holder.mTextView_type.setVisibility(View.GONE);
                    holder.mTextView_gift.setVisibility(View.GONE);
                    holder.mTextView_exchange.setVisibility(View.GONE);
                    holder.mImageView_superSeckill.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            }
            //  /盒
            holder.mTextView_unit.setText("/" + mList.get(pos).getPackageUnit());
            // Each DIVINE_COUPON forces the activity area visible. A non-empty description from it
            // replaces the bargainName text, so when several coupons match, the last one is shown.
            if (mList.get(pos).getCouponList() != null && mList.get(pos).getCouponList().size() > 0) {
                holder.mTextView_coupon.setVisibility(View.VISIBLE);
                for (CouponBean bean : mList.get(pos).getCouponList()) {
                    if (!StringUtils.isEmpty(bean.getCouponType()) && bean.getCouponType().equals("DIVINE_COUPON")) {
                        holder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getCouponDesc())) {
                            holder.mTextView_special_text.setVisibility(View.GONE);
                            holder.mTextView_bargainName.setVisibility(View.VISIBLE);
                            holder.mTextView_bargainName.setText(bean.getCouponDesc());
                        }

                    }
                }

            } else {
                holder.mTextView_coupon.setVisibility(View.GONE);
            }

            // The after-discount group appears only when both maxDiscountPrice and
            // maxPromotionPrice pass DecimalUtils.compare.
            if (DecimalUtils.compare(mList.get(pos).getMaxDiscountPrice()) && DecimalUtils.compare(mList.get(pos).getMaxPromotionPrice())) {
                holder.mAfterDiscountLl.setVisibility(View.VISIBLE);
                holder.mAfterPriceTv.setText(String.format("%s", mList.get(pos).getMaxPromotionPrice()));
                holder.mAfterDiscountTv.setText(String.format("立省%s元", mList.get(pos).getMaxDiscountPrice()));
            } else {
                holder.mAfterDiscountLl.setVisibility(View.GONE);
            }
            /**
             * 优惠活动dialog
             * */
            setDialogListener(holder.mRelativeLayout_activity, mList.get(pos));
            // 购买此商品次数
            if (mList.get(pos).getGoodsOrderNum()!=null&&mList.get(pos).getGoodsOrderNum() > 0) {
                holder.purchase_times.setVisibility(View.VISIBLE);
                // The count is wrapped in a font tag, so Html.fromHtml draws it in color inside
                // the sentence.
                holder.purchase_times.setText(Html.fromHtml(String.format("采购<font color='#17B970'>%s</font>次", mList.get(pos).getGoodsOrderNum())));
            } else
                holder.purchase_times.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(mList.get(pos).getSaleNum())) {
                // 已购买数量
                if (new BigDecimal(mList.get(pos).getSaleNum()).compareTo(BigDecimal.ZERO) != 0) {
                    holder.have_been.setVisibility(View.VISIBLE);
                    holder.have_been.setText(Html.fromHtml(String.format("已购 <font color='#17B970'>%s</font> %s", mList.get(pos).getSaleNum(), mList.get(pos).getPackageUnit())));
                } else
                    holder.have_been.setVisibility(View.GONE);
            } else
                holder.have_been.setVisibility(View.GONE);

            if (mList.get(pos).getHasDrawGoods() !=null&&mList.get(pos).getHasDrawGoods()) {
                holder.mTextView_prize.setVisibility(View.VISIBLE);
            } else
                holder.mTextView_prize.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows with mjType 1 get type 0, other headers get type 2, and every other row gets
        // type 1.
        if (mList.get(position).isHead()) {
            if (mList.get(position).getMjType()==1)
                return type_zero;
            else
                return type_two;
        }
        return type_one;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * The view fields are package-private so ButterKnife's binding can assign them. All of them
     * are filled when the holder is constructed.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.discount_label)
        TextView discount_label;
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;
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
        @BindView(R.id.time_tv)
        TextView time;
        @BindView(R.id.company_tv)
        TextView company;
        @BindView(R.id.price_one_tv)
        TextView priceOne;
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
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.linex_tv)
        TextView linex_tv;
        @BindView(R.id.img_return_ac)
        ImageView img_return_ac;
        @BindView(R.id.message_show_one_rl)
        RelativeLayout messageOneRl;
        @BindView(R.id.message_show_one_tv)
        TextView tipTv;
        @BindView(R.id.message_show_two_rl)
        RelativeLayout messageTwoRl;
        @BindView(R.id.mImageView_seckill_tag)
        ImageView mImageView_seckill_tag;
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
        @BindView(R.id.mTextView_crossPrice)
        TextView mTextView_crossPrice;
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
        @BindView(R.id.mTextView_special_text)
        TextView mTextView_special_text;
        @BindView(R.id.mButton_remind)
        TextView mButton_remind;
        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;
        @BindView(R.id.after_discount_ll)
        LinearLayout mAfterDiscountLl;
        @BindView(R.id.after_price_tv)
        TextView mAfterPriceTv;
        @BindView(R.id.after_discount_tv)
        TextView mAfterDiscountTv;
        @BindView(R.id.purchase_times)
        TextView purchase_times;
        @BindView(R.id.test_marketing)
        TextView test_marketing;
        @BindView(R.id.have_been)
        TextView have_been;
        @BindView(R.id.mTextView_prize)
        TextView mTextView_prize;


        //直播角标
        @BindView(R.id.img_live_type)
        ImageView img_live_type;
        @BindView(R.id.ll_live_type)
        LinearLayout ll_live_type;
        @BindView(R.id.fl_zengpin)
        FrameLayout fl_zengpin;
        @BindView(R.id.img_zeng)
        ImageView img_zeng;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds num to the cartNum of the first bean whose goodsId equals id, reading null as 0. For
     * example, 3 plus -1 gives 2. The change is not floored at zero, and only the given position
     * poi is refreshed, not the index where the match was found.
     */
    public void onItemChanged(int id, int num, int poi) {
        int n1 = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getGoodsId() != null &&mList.get(i).getGoodsId().equals(id)) {
                n1 = mList.get(i).getCartNum() != null ?mList.get(i).getCartNum():0;
                n1 = n1 + num;

                mList.get(i).setCartNum(n1);
                notifyItemChanged(poi);
                break;
            }
        }
    }

    public class HolderTop extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextView_lookMore)
        TextView mTextView_lookMore;
        @BindView(R.id.mTextView_1)
        TextView mTextView_1;
        @BindView(R.id.mTextView_2)
        TextView mTextView_2;

        public HolderTop(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        /**
         * Always reads the first element of the list. With two or more entries, the first two are
         * shown along with the look-more link. With one entry, only the first is shown. With none,
         * only the look-more link is hidden and the texts stay as they were.
         */
        public void onItemChanged() {
            String[] manjian = mList.get(0).getManjian();
            if (manjian != null && manjian.length > 0) {
                if (manjian.length >= 2) {
                    mTextView_lookMore.setVisibility(View.VISIBLE);
                    mTextView_1.setText(mList.get(0).getManjian()[0]);
                    mTextView_2.setText(mList.get(0).getManjian()[1]);
                    mTextView_2.setVisibility(View.VISIBLE);
                } else {
                    mTextView_1.setText(mList.get(0).getManjian()[0]);
                    mTextView_2.setVisibility(View.GONE);
                    mTextView_lookMore.setVisibility(View.GONE);
                }
            } else {
                mTextView_lookMore.setVisibility(View.GONE);
            }
            // The dialog gets the whole array. mjType 1 opens FullReductionDialog, and any other
            // value opens FullGiftDialog.
            mTextView_lookMore.setOnClickListener(view -> {
                if (mList.get(0).getMjType() == 1)
                    new FullReductionDialog(mContext, manjian).show();
                else
                    new FullGiftDialog(mContext, manjian).show();
            });
        }
    }

    /**
     * Adds a single row to the shared dialog container: name as the label and the first label
     * description of mList item i as its text. Any exception is swallowed.
     */
    private void setDialogViewData(String name, int i) {
        try {
            View inflateView = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);
            TextView mTextView_label = inflateView.findViewById(R.id.mTextView_label);
            TextView mTextView_labelDesc = inflateView.findViewById(R.id.mTextView_labelDesc);
            mTextView_label.setText(name);
            mTextView_labelDesc.setText(mList.get(i).getLabelList().get(0).getLabelDesc());
            mActiveLinearLayout.addView(inflateView);
        } catch (Exception e) {
        }

    }

    /**
     * Splits desc on commas and adds one row per part, for example "A,B,C" gives three rows. The
     * label on later rows is INVISIBLE rather than GONE, so their texts line up under the first
     * row's. An empty desc adds no rows.
     */
    private void setDialogViewData(String name, String desc) {
        try {
            String[] split = new String[0];
            if(!TextUtils.isEmpty(desc))
                split = desc.split(",");
            for (int j = 0; j < split.length; j++) {
                View inflateView = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);
                if (j == 0) { // 首行
                    TextView mTextView_label = inflateView.findViewById(R.id.mTextView_label);
                    TextView mTextView_labelDesc = inflateView.findViewById(R.id.mTextView_labelDesc);
                    mTextView_label.setText(name);
                    mTextView_labelDesc.setText(split[j]);
                } else { // 第2行之后的。。。
                    TextView mTextView_label = inflateView.findViewById(R.id.mTextView_label);
                    TextView mTextView_labelDesc = inflateView.findViewById(R.id.mTextView_labelDesc);
                    mTextView_label.setText(name);
                    mTextView_label.setVisibility(View.INVISIBLE);
                    mTextView_labelDesc.setText(split[j]);
                }
                mActiveLinearLayout.addView(inflateView);
            }

            // The rows are already in mActiveLinearLayout before this step. So when a second call
            // in the same click raises here because the container already has a parent, the empty
            // catch lets the earlier rows still reach the dialog.
            nestedScrollView.addView(mActiveLinearLayout);
        } catch (Exception e) {

        }

    }

    /**
     * 优惠活动dialog
     */
    private void setDialogListener(RelativeLayout relativeLayout, CommentBean.GoodsBean bean) {
        // On each click the shared content is detached and emptied, then rebuilt from this bean in
        // a fixed order: special notice, purchase limit, divine coupons, first label. The rebuilt
        // content is then shown in a new dialog.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A view can have only one parent. The shared scroll view is still inside the
                // previous dialog, so it has to be removed from there before a new dialog can take
                // it.
                if (nestedScrollView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) nestedScrollView.getParent();
                    parent.removeView(mActiveLinearLayout);
                    parent.removeView(nestedScrollView);
                }
                if (mActiveLinearLayout.getChildCount() > 0)
                    mActiveLinearLayout.removeAllViews();

                boolean specialPromotion = bean.getIsSpecial() == null ? false : bean.getIsSpecial();
                if (specialPromotion) {
                    setDialogViewData("含特", "含特殊药品复方制剂批发销售需对公转账");
                }
                if (!TextUtils.isEmpty(bean.getLimitTips())) { // 限购
                    setDialogViewData("限购", bean.getLimitTips());
                }

                if (bean.getCouponList() != null && bean.getCouponList().size() > 0) {
                    for (CouponBean couponBean : bean.getCouponList()) {
                        if (!StringUtils.isEmpty(couponBean.getCouponType()) && couponBean.getCouponType().equals("DIVINE_COUPON")) {
                            setDialogViewData("神劵", couponBean.getCouponDesc());
                        }
                    }
                }
                if (bean.getLabelList() != null && bean.getLabelList().size() > 0 && !StringUtils.isEmpty(bean.getLabelList().get(0).getLabelType())) {
                    // REDUCE types map to "满减", GIFT types to "满赠", EXCHANGE to "换购", and any type
                    // containing SECKILL to "秒杀". Every other type gives an empty label name, but
                    // its description rows are still added.
                    String labelName =
                            bean.getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") ||
                                    bean.getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE") ?
                                    "满减" :
                                    bean.getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") ||
                                            bean.getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE") ? "满赠" :
                                            bean.getLabelList().get(0).getLabelType().equals("EXCHANGE") ? "换购" :
                                                bean.getLabelList().get(0).getLabelType().contains("SECKILL") ? "秒杀" : "";
                    String labelDesc =  bean.getLabelList().get(0).getLabelDesc();
                    setDialogViewData(labelName, labelDesc);
                }


                ActivieDialog activeDialog = new ActivieDialog(mContext, nestedScrollView);
                activeDialog.show();
                // The window is changed after show(): it is placed at the bottom, full width, with
                // its height wrapping the content.
                Window window = activeDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                activeDialog.getWindow().setAttributes(lp);
            }
        });
    }

}
