/*
 * Shows a RecyclerView of goods from CommentBean.GoodsBean lists. Every row uses one layout and
 * one Holder, whose views are bound through ButterKnife. Lists arrive through setData, addData or
 * setList. onBindViewHolder then reads the row's bean and sets the name, price, image, promotion
 * badges, stock and cart button, coupon texts and sales counts. It sets each view's visibility
 * again on every bind, because holders are recycled across rows. Item clicks go to AddSubListener,
 * and cart and arrival-reminder clicks go to HomeListener. Tapping the activity bar rebuilds rows
 * inside one NestedScrollView and LinearLayout, created in the constructor, and shows them in an
 * ActivieDialog. A "priceTips" entry in the application key-value store decides, per bind, whether
 * the price and cart area or a tip message appears.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.utils.StringUtil;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.dialog.ActivieDialog;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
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

/**
 * 直播商品列表适配器
 */
public class LiveCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, load drawables, build the shared dialog container and create the
     * ActivieDialog.
     */
    private Context mContext;

    /**
     * Backing list, shared by reference. getList returns it, setData and setList replace it, and
     * addData appends into it, so the list a caller passed in is the one that grows.
     */
    private List<CommentBean.GoodsBean> mList;




    /**
     * Receives item taps. The field is read when the click happens, so setting it after binding
     * still takes effect.
     */
    private AddSubListener mAddSubListener;

    //recycleview加载状态
    private boolean loadFinished = false;



    /**
     * Receives the cart and arrival-reminder taps. It is null-checked inside each click handler.
     */
    private HomeListener homeListener;

    /**
     * Vertical container that holds the dialog's label rows. It is created once and emptied each
     * time the activity bar is tapped.
     */
    private LinearLayout mActiveLinearLayout;
    /**
     * Scrolling wrapper handed to each ActivieDialog. It is reused across dialogs, so it must be
     * detached from its old parent before the next dialog receives it.
     */
    private NestedScrollView nestedScrollView;


    /**
     * Only the exact value "offenBuy" turns on the purchase-count view in onBindViewHolder. Any
     * other value leaves that view untouched.
     */
    private String typeShow = "def";//展示常买  def：默认展示  offenBuy：常买展示


    /**
     * getItemViewType returns only type_one, and onCreateViewHolder ignores the view type.
     */
    private final int type_zero  = 0;
    private final int type_one = 1;
    private final int type_two = 2;

    /**
     * Builds the dialog container once per adapter. A single LayoutParams object sets 20 px
     * margins on all sides and a fixed 200dp height converted to pixels by DisplayUtil.dip2px. The
     * WRAP_CONTENT passed to its constructor is then overridden by that height.
     */
    public LiveCommentAdapter(Context mContext) {
        this.mContext = mContext;

        nestedScrollView=new NestedScrollView(mContext);
        mActiveLinearLayout=new LinearLayout(mContext);
        mActiveLinearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin=20;
        params.rightMargin=20;
        params.topMargin=20;
        params.bottomMargin=20;
        params.height= DisplayUtil.dip2px(mContext,200.0F);
        nestedScrollView.setLayoutParams(params);
        // The same params instance is assigned to both views, so the scroll view and the inner
        // container share the margins and the 200dp height.
        mActiveLinearLayout.setLayoutParams(params);
    }




    /**
     * Replaces the list by reference and redraws every row. loadFinished becomes true when the new
     * list has the same size as the old one: for example, 20 rows followed by another 20 rows sets
     * it. Nothing in this class sets it back to false.
     */
    public void setData(List<CommentBean.GoodsBean> mDatas) {

        //判断是不是最后一页
        if (this.mList != null && mDatas != null && this.mList.size() == mDatas.size()){
            loadFinished = true;
        }
        this.mList = mDatas;
        notifyDataSetChanged();

    }

    /**
     * Returns the current display mode used by the purchase-count logic.
     */
    public String getTypeShow() {
        return typeShow;
    }

    /**
     * Does not notify the RecyclerView. The new mode applies only to rows bound after the call.
     */
    public void setTypeShow(String typeShow) {
        this.typeShow = typeShow;
    }

    /**
     * Appends a page to the existing list and redraws every row. A null or empty page marks
     * loadFinished. The method needs mList to be non-null already, set through setData or setList,
     * because the page is added straight into it.
     */
    public void addData(List<CommentBean.GoodsBean> mDatas) {
        //判断是不是最后一页
        if (mDatas == null || mDatas.size() == 0){
            loadFinished = true;
        }

        if (mDatas != null) {
            mList.addAll(mDatas);
        }
        notifyDataSetChanged();
    }



    /**
     * Only stores the listener. The item click handler reads the field when a tap happens.
     */
    public void setAddSubListener(AddSubListener mAddSubListener) {
        this.mAddSubListener = mAddSubListener;
    }

    /**
     * Only stores the listener. The cart and reminder handlers read it when a tap happens.
     */
    public void setHomeListener(HomeListener homeListener) {
        this.homeListener=homeListener;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<CommentBean.GoodsBean> getList() {
        return mList;
    }

    /**
     * Swaps the list without any notify call. The RecyclerView redraws only when a later notify or
     * rebind occurs.
     */
    public void setList(List<CommentBean.GoodsBean> mList) {
        this.mList = mList;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_new_live_and_comment, parent, false);
        return new LiveCommentAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only ever creates Holder instances.
        LiveCommentAdapter.Holder holder = (LiveCommentAdapter.Holder) viewHolder;


        MedicineViewHolder.addLabels(holder.llLabel, mList.get(position));


        //名称
        String nameStr = (mList.get(position).getGoodsName() + "")
                .replace(" ", "")
                .replace("\r", "")
                .replace("\n", "");

        // nameStr is goodsName + "", so a null name appears as "null". Spaces, CR and LF are
        // removed. A medicine level, when present, is added in parentheses: "Pain Relief" with
        // level "B" becomes "PainRelief(B)".
        if (StringUtil.isEmpty(mList.get(position).getMedicineLevel())){
            holder.name.setText(nameStr);
        }else {
            holder.name.setText(nameStr + "("+mList.get(position).getMedicineLevel()+")");
        }

        //有效期
        holder.time.setText(mList.get(position).getExpireTime() + "");
        //生产企业
        holder.company.setText(mList.get(position).getProductionName() == null ? "/" : mList.get(position).getProductionName());


        //单价
        mList.get(position).getSalePrice();
        //判断是否显示批发价
        boolean hasPriceFlag = (mList.get(position).getHasPrice() == null || !mList.get(position).getHasPrice()) ? false : true;
        DecimalFormat df = new DecimalFormat("0.00");
        int color = 0xFFFF0D0F;//红色
        ColorStateList csl = ColorStateList.valueOf(color);
        // hasPriceFlag is true only when getHasPrice is Boolean TRUE. In that case, the
        // formatWayString text at size 17 replaces the sale price, and coupon, cross-price and
        // retail displays are suppressed further down.
        if (hasPriceFlag) {//显示一句话
            holder.priceOne.setText(TextViewUtils.formatWayString(mContext, 17));
        }else {
            holder.priceOne.setText(TextViewUtils.formatPriceString(mContext, String.valueOf(mList.get(position).getSalePrice()), 17));
        }

        //规格
        holder.mTextView_specifications.setText(String.format("规格:%s",mList.get(position).getAttrName()));

        //图片
        if (!StringUtils.isEmpty(mList.get(position).getErpCode()) && mList.get(position).getErpCode().startsWith("PACKAGE")){
            // Goods whose erpCode starts with "PACKAGE" fall back to the no_iv drawable when they
            // have no image URL. All other goods pass the image value to GlideEngine unchanged,
            // even when it is empty.
            if (!StringUtils.isEmpty(mList.get(position).getGoodsImage())){
                GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());
            }else {
                holder.img.setImageResource(R.drawable.no_iv);
            }
        }else {
            //商品logo
            GlideEngine.defaultImg(holder.img,mList.get(position).getGoodsImage());
        }

        //优惠券显示
        if (!TextUtils.isEmpty(mList.get(position).getCoupon()) && !"0".equals(mList.get(position).getCoupon())  && !"0.00".equals(mList.get(position).getCoupon())){
            // A coupon value counts as present unless it is empty, "0" or "0.00". For example, "5"
            // shows the prefix with ¥5, while "0.0" is still treated as present. Without a coupon
            // value, the short label appears only when showCouponTips is the string "true". In
            // both cases, hasPriceFlag hides the view.
            if (!hasPriceFlag){
                holder.couponTv.setText(String.format("减:¥%s", mList.get(position).getCoupon()));
                holder.couponTv.setVisibility(View.VISIBLE);
            }else {
                holder.couponTv.setVisibility(View.GONE);
            }
        }else {
            if (!TextUtils.isEmpty(mList.get(position).getShowCouponTips())  && mList.get(position).getShowCouponTips().equals("true") && !hasPriceFlag){
                //显示减
                holder.couponTv.setText("减");
                holder.couponTv.setVisibility(View.VISIBLE);
            }else {
                holder.couponTv.setVisibility(View.GONE);
            }
        }

        //秒杀
        holder.mTextView_crossPrice.setVisibility(View.GONE);
        // Any exception in this block, such as a null label list, a null labelType or an
        // unparsable crossedPrice, only hides the seckill tag. crossPrice stays hidden from the
        // reset just above, because it is made visible only after its price has parsed.
        try {
            if (mList.get(position).getLabelList().size() > 0) {
                // contains matches both "SECKILL" and "SUPER_SECKILL". A match hides couponTv,
                // whatever the coupon section decided.
                if (mList.get(position).getLabelList().get(0).getLabelType().contains("SECKILL")) {
                    holder.couponTv.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(mList.get(position).getPromotionPrice())) {
                        holder.mImageView_seckill_tag.setVisibility(View.VISIBLE);
                    } else {
                        holder.mImageView_seckill_tag.setVisibility(View.GONE);
                    }

                    //显示批发价
                    if (!hasPriceFlag) {
                        // crossedPrice must parse as a double. A null value throws
                        // NullPointerException and "abc" throws NumberFormatException, and both
                        // land in the catch below. "0.00" parses to 0 and takes the hidden branch.
                        if (Double.parseDouble(mList.get(position).getCrossedPrice()) != 0) {
                            holder.mTextView_crossPrice.setVisibility(View.VISIBLE);
                            holder.mTextView_crossPrice.setText(String.format(" ¥%s", mList.get(position).getCrossedPrice()));
                            // Only the strike-through bit is added. The other branch clears it
                            // because holders are recycled between seckill and other items.
                            holder.mTextView_crossPrice.getPaint().setFlags(holder.mTextView_crossPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            //原价
                            holder.mTextView_crossPrice.setVisibility(View.GONE);
                            holder.mTextView_crossPrice.getPaint().setFlags(holder.mTextView_crossPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.mTextView_crossPrice.setText("");
                        }
                    }

                } else {
                    holder.mImageView_seckill_tag.setVisibility(View.GONE);
                    holder.mTextView_crossPrice.setVisibility(View.GONE);
                }
            } else {
                holder.mImageView_seckill_tag.setVisibility(View.GONE);
                holder.mTextView_crossPrice.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            holder.mImageView_seckill_tag.setVisibility(View.GONE);
        }

        //特价商品
        if (mList.get(position).getHasSpecialPromotion() != null && mList.get(position).getHasSpecialPromotion()) {
            holder.img_return_ac.setVisibility(View.VISIBLE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
        }

        //效期折扣
        holder.tv_nearly.setVisibility(View.GONE);
        //三免一
        holder.discount_label.setVisibility(View.GONE);
        // Both labels were just reset to GONE, so only a matching activityType shows one.
        // EXPIRED_DISCOUNT shows tv_nearly. THREE_, FIVE_ and EIGHT_DISCOUNT show discount_label.
        // NORMAL shows discount_label only when isBreakage is Boolean TRUE. Unknown types, or a
        // NORMAL type with null isBreakage, leave both hidden. The matches are exact and
        // case-sensitive.
        if (!TextUtils.isEmpty(mList.get(position).getActivityType())) {
            if (mList.get(position).getActivityType().equals("NORMAL")) {
                holder.tv_nearly.setVisibility(View.GONE);
                if (mList.get(position).getIsBreakage() != null) {
                    if (mList.get(position).getIsBreakage()) {
                        //破损
                        holder.discount_label.setVisibility(View.VISIBLE);
                    } else {
                        holder.discount_label.setVisibility(View.GONE);
                    }
                }
            } else if (mList.get(position).getActivityType().equals("EXPIRED_DISCOUNT")) {
                holder.tv_nearly.setVisibility(View.VISIBLE);
            } else if (mList.get(position).getActivityType().equals("THREE_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
            } else if (mList.get(position).getActivityType().equals("FIVE_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
            } else if (mList.get(position).getActivityType().equals("EIGHT_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
            }
        }

        //特价
        try {
            // Only the first bargain label is checked. A null or empty list, or a null
            // promotionLabel, throws and is caught, which hides tjTv.
            if (mList.get(position).getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                holder.tjTv.setVisibility(View.VISIBLE);
            } else {
                holder.tjTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.tjTv.setVisibility(View.GONE);
        }

        //试销标签
        if (mList.get(position).getIsTrialSale() != null && mList.get(position).getIsTrialSale()) {
            holder.test_marketing.setVisibility(View.VISIBLE);
        } else {
            holder.test_marketing.setVisibility(View.GONE);
        }


        //点击商品
        holder.item.setOnClickListener(v -> {
            // ButtonUtil.isFastClick returning true lets this click through, while the
            // ClickDoubleIntercept check further down blocks on true. The lambda captures the
            // bind-time position and reads mList only when tapped.
            if (ButtonUtil.isFastClick()){
                if (mAddSubListener != null) mAddSubListener.ItemClick(mList.get(position).getGoodsId(), "NORMAL");
            }


        });

        //购物车数量
        holder.number.setVisibility(View.GONE);
        // The badge starts hidden. A null or non-positive cartNum keeps it hidden. Counts above
        // 9999 are capped: 12000 shows "9999+", and 37 shows "37".
        if (mList.get(position).getCartNum() != null) {

            if (mList.get(position).getCartNum() <= 0) {
                holder.number.setVisibility(View.GONE);
            } else {
                if (mList.get(position).getCartNum() > 9999) {
                    holder.number.setText("9999+");
                } else {
                    holder.number.setText(mList.get(position).getCartNum() + "");
                }

                holder.number.setVisibility(View.VISIBLE);
            }
        }
        //显示商品批发价
        String result = BaseApplication.getKV().decodeString("priceTips");
        // priceTips is read from the application key-value store on every bind. An empty or
        // missing value takes the normal price-and-cart branch. Any text switches the row to the
        // tip layout, with the text shown and the cart tap removed.
        if (TextUtils.isEmpty(result)) {//正常显示批发价

            boolean leftType = "NORMAL".equals(mList.get(position).getActivityType()) && DecimalUtils.compare(mList.get(position).getRetailPrice()) && DecimalUtils.compare(String.valueOf(mList.get(position).getGrossMargin()))
                    && DecimalUtils.compare(mList.get(position).getRetailPrice(), String.valueOf(mList.get(position).getSalePrice())) && !hasPriceFlag;
            // leftType needs four things together: activityType exactly "NORMAL", both retailPrice
            // and grossMargin passing DecimalUtils.compare, the two-argument compare of retail
            // against sale price passing, and hasPriceFlag false. If any one fails, the retail
            // line is hidden.
            if (leftType) {
                //显示左边的零售价
                holder.mTextView_retail.setText(String.format("零售价:\u00A5%s | 毛利率:%s", DecimalUtils.formatToNumber(mList.get(position).getRetailPrice())
                        , DecimalUtils.percent(String.valueOf(mList.get(position).getGrossMargin()))));
                holder.mTextView_retail.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView_retail.setVisibility(View.GONE);
            }

            // The tip area and the price area are mutually exclusive. This branch shows the price
            // area, and the else branch further down flips both.
            holder.messageOneRl.setVisibility(View.GONE);
            holder.messageTwoRl.setVisibility(View.VISIBLE);

            try {
                // A null stock counts as 0 and gets the sold-out styling. Any exception in this
                // try block applies the sold-out styling from the catch below. That styling does
                // not touch cartRl visibility or the reminder button.
                Integer stockNum = mList.get(position).getStockNum() == null ? 0 : mList.get(position).getStockNum();
                // Sold out: the cart tap is removed and the badge hidden. The reminder listener is
                // attached even though its button is hidden here.
                if (stockNum <= 0) {
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    holder.tv_shop_car.setText("已抢光");
                    holder.number.setVisibility(View.GONE);
                    holder.tv_shop_car.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_pink_40));
                    holder.cartRl.setOnClickListener(null);
                    holder.mButton_remind.setVisibility(View.GONE);
                    holder.cartRl.setVisibility(View.VISIBLE);

                    // 到货提醒
                    holder.mButton_remind.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ClickDoubleIntercept.isFastClick returning true means a repeated
                            // tap, which is dropped before reaching homeListener.
                            if (ClickDoubleIntercept.isFastClick()) {
                                return;
                            }
                            if (homeListener != null) {
                                // 到货提醒
                                homeListener.addReceiveNotify(mList.get(position));
                            }
                        }
                    });
                } else {
                    // In stock: the cart tap passes the bean, the bind-time position and the
                    // cartRl view to homeListener.cart. The reminder listener is cleared, so a
                    // holder recycled from a sold-out row cannot fire it.
                    holder.cartRl.setVisibility(View.VISIBLE);
                    holder.mButton_remind.setVisibility(View.GONE);
                    // Resource id 0 clears any sold-out image that an earlier bind of this holder
                    // set.
                    holder.mImageView_stock.setImageResource(0);
                    holder.tv_shop_car.setText("立即抢购");
                    holder.tv_shop_car.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_red_50));
                    holder.cartRl.setOnClickListener(v -> {
                        if (homeListener != null) {
                            homeListener.cart(mList.get(position), position, holder.cartRl);
                        }
                    });
                    holder.mButton_remind.setOnClickListener(null);
                }
            } catch (Exception e) {
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                holder.tv_shop_car.setText("已抢光");
                holder.number.setVisibility(View.GONE);
                holder.cartRl.setOnClickListener(null);
                holder.tv_shop_car.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_pink_40));
            }

        } else {//显示提示语
            // Tip mode: the tip text is shown, the retail line and badge are hidden, and cart taps
            // are removed.
            holder.mTextView_retail.setVisibility(View.GONE);
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.messageTwoRl.setVisibility(View.GONE);
            holder.number.setVisibility(View.GONE);
            holder.tipTv.setText(result);
            holder.tv_shop_car.setText("已抢光");
            holder.cartRl.setOnClickListener(null);
            holder.tv_shop_car.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_pink_40));
        }

        //含特药品
        final boolean isSpecial = mList.get(position).getIsSpecial() == null ? false : mList.get(position).getIsSpecial();

        // The activity bar shows when the item is special, has limitTips, or has a non-empty first
        // comma segment in its first label's labelDesc. For example, "A,B" gives "A". The || chain
        // reads the label list only when the first two checks fail. A missing list there throws
        // and hides the bar.
        try {
            if (isSpecial || !TextUtils.isEmpty(mList.get(position).getLimitTips())
                    || !TextUtils.isEmpty(mList.get(position).getLabelList().get(0).getLabelDesc().split(",")[0])) {
                holder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
            } else {
                holder.mRelativeLayout_activity.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mRelativeLayout_activity.setVisibility(View.GONE);
        }


        // Sets the text line with this precedence: special items show the special markers,
        // otherwise limitTips is shown, otherwise the first labelDesc segment is shown. The badge
        // chain below then runs only if nothing above threw.
        try {
            if (isSpecial) {
                holder.mTextView_special.setVisibility(View.VISIBLE);
                holder.mTextView_special_text.setVisibility(View.VISIBLE);
                holder.mTextView_bargainName.setVisibility(View.GONE);
            } else {
                holder.mTextView_special.setVisibility(View.GONE);
                holder.mTextView_special_text.setVisibility(View.GONE);
                //有限购提示时直接展示limitTips
                if (!TextUtils.isEmpty(mList.get(position).getLimitTips())) {
                    holder.xgTv.setVisibility(View.VISIBLE);
                    holder.mTextView_bargainName.setText(mList.get(position).getLimitTips());
                    holder.mTextView_bargainName.setVisibility(View.VISIBLE);
                } else {
                    holder.xgTv.setVisibility(View.GONE);

                    holder.mTextView_bargainName.setVisibility(View.GONE);
                    //labels显示
                    try {
                        String activityContent = mList.get(position).getLabelList().get(0).getLabelDesc().split(",")[0];
                        if (!TextUtils.isEmpty(activityContent)) {
                            holder.mTextView_bargainName.setVisibility(View.VISIBLE);
                            holder.mTextView_bargainName.setText(activityContent);
                        } else {
                            holder.mTextView_bargainName.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        holder.mTextView_bargainName.setVisibility(View.GONE);
                    }
                }

            }

            // The first label's exact type picks one badge. The REDUCE_ types show mTextView_type,
            // the GIFT_ types show mTextView_gift, EXCHANGE shows mTextView_exchange,
            // SUPER_SECKILL shows the image, and SECKILL hides all four. Other types change none
            // of them. A null or empty label list hides all four in the catch.
            if (mList.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || mList.get(position).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) {
                holder.mTextView_type.setVisibility(View.VISIBLE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(position).getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") || mList.get(position).getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.VISIBLE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(position).getLabelList().get(0).getLabelType().equals("EXCHANGE")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.VISIBLE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(position).getLabelList().get(0).getLabelType().equals("SUPER_SECKILL")) {
                holder.mImageView_superSeckill.setVisibility(View.VISIBLE);
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
            } else if (mList.get(position).getLabelList().get(0).getLabelType().equals("SECKILL")) {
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

        //头部单位
        holder.mTextView_unit.setText("/" + mList.get(position).getPackageUnit());

        //优惠券
        if (mList.get(position).getCouponList() != null && mList.get(position).getCouponList().size() > 0) {
            // Any non-empty coupon list shows the bottom coupon view. Each DIVINE_COUPON forces
            // the activity bar visible and, when its description is non-empty, overwrites
            // bargainName. With two such coupons described "X" then "Y", the row ends up showing
            // "Y".
            holder.mTextView_coupon.setVisibility(View.VISIBLE);

            for (CouponBean couponBean : mList.get(position).getCouponList()) {
                if (!StringUtils.isEmpty(couponBean.getCouponType()) && couponBean.getCouponType().equals("DIVINE_COUPON")) {
                    holder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(couponBean.getCouponDesc())) {
                        holder.mTextView_special_text.setVisibility(View.GONE);
                        holder.mTextView_bargainName.setVisibility(View.VISIBLE);
                        holder.mTextView_bargainName.setText(couponBean.getCouponDesc());
                    }

                }
            }
        } else {
            holder.mTextView_coupon.setVisibility(View.GONE);
        }

        //立省消息显示： 只有最大低消和最大立省都大于0才展示
        if (DecimalUtils.compare(mList.get(position).getMaxDiscountPrice()) && DecimalUtils.compare(mList.get(position).getMaxPromotionPrice())) {
            // Both maximum values must pass DecimalUtils.compare. The two strings are then shown
            // as they arrive, with no further formatting.
            holder.mAfterDiscountLl.setVisibility(View.VISIBLE);
            holder.mAfterPriceTv.setText(String.format("%s", mList.get(position).getMaxPromotionPrice()));
            holder.mAfterDiscountTv.setText(String.format("立省%s元", mList.get(position).getMaxDiscountPrice()));
        } else {
            holder.mAfterDiscountLl.setVisibility(View.GONE);
        }

        // The listener is attached again on every bind with this row's bean, so a recycled
        // holder's dialog always reflects the current item.
        setDialogListener(holder.mRelativeLayout_activity, mList.get(position));

        //常买
        if (typeShow.equals("offenBuy")) {
            //有购买次数展示
            if (mList.get(position).getGoodsOrderNum() != null && mList.get(position).getGoodsOrderNum() > 0) {
                // Only in offenBuy mode, and only for counts above 0. Html.fromHtml colours just
                // the number. In other modes, this view's visibility is not set here.
                holder.purchase_times.setVisibility(View.VISIBLE);
                holder.purchase_times.setText(Html.fromHtml(String.format("采购<font color='#17B970'>%s</font>次", mList.get(position).getGoodsOrderNum())));
            } else {
                holder.purchase_times.setVisibility(View.GONE);
            }
        }

        if (!StringUtils.isEmpty(mList.get(position).getSaleNum())) {
            // saleNum must be numeric. A value such as "abc" throws NumberFormatException out of
            // this bind. compareTo ignores scale, so "0.00" counts as zero and hides the view.
            BigDecimal saleNum = new BigDecimal(mList.get(position).getSaleNum());
            if (saleNum.compareTo(BigDecimal.ZERO) != 0) {
                holder.have_been.setVisibility(View.VISIBLE);
                holder.have_been.setText(String.format("已购 %s %s", mList.get(position).getSaleNum(), mList.get(position).getPackageUnit()));
            } else {
                holder.have_been.setVisibility(View.GONE);
            }
        } else {
            holder.have_been.setVisibility(View.GONE);
        }

        // Shows the prize badge only when hasDrawGoods is Boolean TRUE. A null value hides it.
        if (mList.get(position).getHasDrawGoods() != null && mList.get(position).getHasDrawGoods()) {
            holder.mTextView_prize.setVisibility(View.VISIBLE);
        } else {
            holder.mTextView_prize.setVisibility(View.GONE);
        }

    }



    @Override
    public int getItemCount() {
        // Reports 0 before any list is set, so the RecyclerView can attach the adapter before data
        // arrives.
        return mList != null ? mList.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Always returns the same type, so every row shares one pool of recycled Holder instances.
        return type_one;
    }

    /*只有一种item类型，全部用  LiveCommentAdapter.Holder */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_inster_top)
        ImageView img_inster_top;
        @BindView(R.id.mImageView_stock)
        ImageView mImageView_stock;//无库存的显示图片
        @BindView(R.id.tv_shop_car)
        TextView tv_shop_car;//加入购物车tv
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
        TextView tjTv;//特价标签
        @BindView(R.id.xg_tv)
        TextView xgTv;//限购标签
        /**
         * messageOneRl holds the priceTips text and messageTwoRl holds the price and cart area.
         * onBindViewHolder always shows exactly one of them.
         */
        @BindView(R.id.message_show_one_rl)
        RelativeLayout messageOneRl;//提示语

        @BindView(R.id.message_show_two_rl)
        RelativeLayout messageTwoRl; //价格

        @BindView(R.id.message_show_one_tv)
        TextView tipTv;//提示语

        @BindView(R.id.coupon_tv)
        TextView couponTv;//优惠券

        @BindView(R.id.tv_nearly)
        TextView tv_nearly;//效期折扣

        /*新版栏位*/
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;//规格
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;//满减
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;//满赠
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;//换购
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;//头部单位
        @BindView(R.id.mTextView_retail)
        TextView mTextView_retail;//左边零售价
        @BindView(R.id.mRelativeLayout_activity)
        RelativeLayout mRelativeLayout_activity;//活动栏
        @BindView(R.id.mTextView_labelDesc)
        TextView mTextView_labelDesc;//活动文本1
        @BindView(R.id.mTextView_bargainName)
        TextView mTextView_bargainName;//活动文本2
        @BindView(R.id.mImageView_shop)
        ImageView mImageView_shop;
        @BindView(R.id.mTextView_bottom)
        TextView mTextView_bottom;
        @BindView(R.id.mImageView_superSeckill)
        ImageView mImageView_superSeckill;//超级秒杀标签
        @BindView(R.id.mTextView_special)
        TextView mTextView_special;//特
        @BindView(R.id.mImageView_seckill_tag)
        ImageView mImageView_seckill_tag;//秒杀标签
        @BindView(R.id.mTextView_crossPrice)
        TextView mTextView_crossPrice;//秒杀的原价
        @BindView(R.id.mTextView_special_text)
        TextView mTextView_special_text;//含特文字
        /**
         * The reminder control is typed as a TextView in the generated binding as well, so the
         * layout may use any TextView subclass for it.
         */
        @BindView(R.id.mButton_remind)
        TextView mButton_remind;//缺货提醒按钮
        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;//优惠券底部
        @BindView(R.id.after_discount_ll)
        LinearLayout mAfterDiscountLl;//立省消息
        @BindView(R.id.after_price_tv)
        TextView mAfterPriceTv;//立省消息的资费
        @BindView(R.id.after_discount_tv)
        TextView mAfterDiscountTv;//立省的xxx元
        @BindView(R.id.img_return_ac)
        ImageView img_return_ac;//特价商品标签
        @BindView(R.id.purchase_times)
        TextView purchase_times;//采购次数
        @BindView(R.id.test_marketing)
        TextView test_marketing;//试销商品角标
        @BindView(R.id.have_been)
        TextView have_been;// 已经购买的数量
        @BindView(R.id.mTextView_prize)
        TextView mTextView_prize;// 抽奖标签

        @BindView(R.id.discount_label)
        TextView discount_label;// 破损/三免一标签

        // 直播类型
        @BindView(R.id.img_live_type)
        ImageView img_live_type;
        @BindView(R.id.ll_live_type)
        LinearLayout ll_live_type;
        /**
         * onBindViewHolder fills this container through MedicineViewHolder.addLabels on every
         * bind.
         */
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        /**
         * ButterKnife.bind runs the generated LiveCommentAdapter$Holder_ViewBinding constructor,
         * which fills every field above before any bind call. The returned Unbinder is not kept.
         */
        public Holder(View itemView) {
            super(itemView);
             ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Finds the first bean whose goodsId equals goodsId, with the int autoboxed for the
     * comparison, and adds num to its cart count, treating null as 0. For example, null plus 3
     * gives 3, and 5 plus -2 gives 3. The loop stops at the first match. The row redrawn is the
     * position argument, not the loop index, so callers must pass the matching row's position.
     * mList must be non-null.
     */
    public void onItemChanged(int goodsId, int num, int position){
        for (int i =0; i < mList.size(); i++){
            if (mList.get(i).getGoodsId() != null  && mList.get(i).getGoodsId().equals(goodsId)){
                int cartOldNum = mList.get(i).getCartNum() != null ? mList.get(i).getCartNum() : 0;
                int size = cartOldNum + num;
                mList.get(i).setCartNum(size);

                //通知某一行数据更新
                notifyItemChanged(position);
                break;
            }
        }
    }

    /**
     * 单属性
     *
     * @param title
     * @param index
     */
    private void setDialogViewData(String title, int index) {
        // Builds one row with the title and the first label description of the item at index. Any
        // failure is swallowed, and that row is then simply missing. The container is not attached
        // to nestedScrollView here.
        try {
            View athorView = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);
            TextView labelTv = athorView.findViewById(R.id.mTextView_label);
            TextView labelTv1 = athorView.findViewById(R.id.mTextView_labelDesc);
            labelTv.setText(title);
            labelTv1.setText(mList.get(index).getLabelList().get(0).getLabelDesc());
            mActiveLinearLayout.addView(athorView);
        } catch (Exception e) {

        }
    }

    /**
     * 多属性
     *
     * @param title
     * @param labelDesc
     */
    private void setDialogViewData(String title, String labelDesc) {
        // Adds one row per comma-separated segment of labelDesc. Only the first row shows the
        // title, and later rows keep it INVISIBLE so their text lines up. A null or empty
        // labelDesc adds no rows.
        try {
            String[] labelsArray = new String[]{};
            if (!TextUtils.isEmpty(labelDesc)) {
                labelsArray = labelDesc.split(",");
            }
            //多个标签，需要循环遍历
            for (int i = 0; i < labelsArray.length; i++) {
                View athorView = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);

                if (i == 0) {
                    TextView labelTv = athorView.findViewById(R.id.mTextView_label);
                    TextView labelTv1 = athorView.findViewById(R.id.mTextView_labelDesc);
                    labelTv.setText(title);
                    labelTv1.setText(labelsArray[i]);
                } else {
                    TextView labelTv = athorView.findViewById(R.id.mTextView_label);
                    TextView labelTv1 = athorView.findViewById(R.id.mTextView_labelDesc);
                    labelTv.setText(title);
                    labelTv.setVisibility(View.INVISIBLE);
                    labelTv1.setText(labelsArray[i]);
                }

                mActiveLinearLayout.addView(athorView);
            }
            // This attaches the container on the first call of a dialog build. On later calls in
            // the same build, the rows are already added when this line throws, because the
            // container already has a parent. The catch swallows that exception, so the new rows
            // remain.
            nestedScrollView.addView(mActiveLinearLayout);
        } catch (Exception e) {

        }
    }


    /**
     * 活动弹窗的监听
     *
     * @param relativeLayout
     * @param goodsBean
     */
    private void setDialogListener(RelativeLayout relativeLayout, CommentBean.GoodsBean goodsBean) {
        // On every tap, the listener detaches the shared scroll view from the previous dialog and
        // empties the container. It then adds sections in a fixed order: the special notice,
        // limitTips, each divine coupon and the first label. After that it shows a new
        // ActivieDialog anchored at the bottom, full width.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // A View can have only one parent. The shared scroll
                                                  // view is detached here so that the new dialog can
                                                  // take it.
                                                  if (nestedScrollView.getParent() != null) {
                                                      ViewGroup parent = (ViewGroup) nestedScrollView.getParent();
                                                      parent.removeView(mActiveLinearLayout);
                                                      parent.removeView(nestedScrollView);
                                                  }

                                                  // Removes the previous tap's rows, so sections never
                                                  // pile up across dialogs.
                                                  if (mActiveLinearLayout.getChildCount() > 0) {
                                                      mActiveLinearLayout.removeAllViews();
                                                  }

                                                  //含特药品
                                                  final boolean isSpecial = goodsBean.getIsSpecial() == null ? false : goodsBean.getIsSpecial();
                                                  if (isSpecial) {
                                                      //多属性
                                                      setDialogViewData("含特", "含特殊药品复方制剂批发销售需对公转账");
                                                  }
                                                  //限购
                                                  if (!TextUtils.isEmpty(goodsBean.getLimitTips()))
                                                      setDialogViewData("限购", goodsBean.getLimitTips());
                                                  //优惠券
                                                  if (goodsBean.getCouponList() != null && goodsBean.getCouponList().size() > 0) {
                                                      // Each DIVINE_COUPON adds its own rows under the
                                                      // same title, so several such coupons produce
                                                      // several sections.
                                                      for (CouponBean couponBean : goodsBean.getCouponList()) {
                                                          if (!StringUtils.isEmpty(couponBean.getCouponType()) && couponBean.getCouponType().equals("DIVINE_COUPON")) {
                                                              setDialogViewData("神劵", couponBean.getCouponDesc());
                                                          }
                                                      }

                                                  }
                                                  //labels显示
                                                  if (goodsBean.getLabelList() != null && goodsBean.getLabelList().size() > 0
                                                          && !StringUtils.isEmpty(goodsBean.getLabelList().get(0).getLabelType())) {
                                                      // contains matches SUPER_SECKILL as well as SECKILL.
                                                      // A label type outside these groups keeps the empty
                                                      // title, but its description rows are still added.
                                                      String type = "";
                                                      if (goodsBean.getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || goodsBean.getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE"))
                                                          type = "满减";
                                                      else if (goodsBean.getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") || goodsBean.getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE"))
                                                          type = "满赠";
                                                      else if (goodsBean.getLabelList().get(0).getLabelType().equals("EXCHANGE"))
                                                          type = "换购";
                                                      else if (goodsBean.getLabelList().get(0).getLabelType().contains("SECKILL"))
                                                          type = "秒杀";

                                                      String content = goodsBean.getLabelList().get(0).getLabelDesc();
                                                      setDialogViewData(type, content);
                                                  }

                                                  // The shared scroll view becomes the dialog's
                                                  // content. Gravity and the MATCH_PARENT width with
                                                  // WRAP_CONTENT height are applied to the window
                                                  // after show().
                                                  ActivieDialog dialog = new ActivieDialog(mContext, nestedScrollView);
                                                  dialog.show();
                                                  Window window = dialog.getWindow();
                                                  window.setGravity(Gravity.BOTTOM);
                                                  WindowManager.LayoutParams lp = window.getAttributes();
                                                  lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                  lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                  dialog.getWindow().setAttributes(lp);

                                              }
                                          }
        );
    }

}
