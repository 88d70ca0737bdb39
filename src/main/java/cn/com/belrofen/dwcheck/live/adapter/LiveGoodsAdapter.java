/*
 * Binds a list of CommentBean.GoodsBean items to RecyclerView rows, one item_live_goods row per
 * item. Callers supply the list with setData or setList and append with addData; onBindViewHolder
 * then reads each display field of the item at the holder's position and sets text, spans,
 * visibility and click listeners on the Holder, whose fields are filled through ButterKnife. Row
 * taps go to the AddSubListener and buy taps to the HomeListener, while taps on the activity row
 * open an ActivieDialog built from one scroll view and one vertical LinearLayout that all rows
 * share and rebuild on each open. liveShowType and isRecommend decide whether an in-stock item can
 * be bought, and typeShow switches on the purchase-count line.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.dialog.ActivieDialog;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.ButtonUtil;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class LiveGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Display mode; "def" by default, and only the value "offenBuy" changes binding, by turning on
     * the purchase-count line.
     */
    private String typeShow = "def";
    private Context mContext;
    /**
     * Stored by reference from setData or setList, so addData appends into the caller's own list;
     * it is null until one of those runs, and getItemCount reports 0 while it is null.
     */
    private List<CommentBean.GoodsBean> mList;
    private AddSubListener mAddSubListener;
    //控制底部按钮
    private String liveShowType;
    /**
     * Together with liveShowType "FINISHED", true keeps in-stock items purchasable; it defaults to
     * false and is set only by the three-argument setData and addData.
     */
    private boolean isRecommend;
    //活动
    private LinearLayout mActiveLinearLayout;
    /**
     * The dialog's content root, also created on the first open and reused; it is detached from
     * the previous dialog before being handed to a new one.
     */
    private NestedScrollView nestedScrollView;
    /**
     * Receives the buy taps with the item, its position and the cart view; taps are dropped while
     * it is null.
     */
    private HomeListener homeListener;


    /**
     * The list starts out null, so setData or setList must run before addData.
     */
    public LiveGoodsAdapter(Context context, String liveShowType) {
        this.mContext = context;
        this.liveShowType = liveShowType;
    }

    /**
     * Replaces the list and redraws every row; liveShowType and isRecommend keep their previous
     * values.
     */
    public void setData(List<CommentBean.GoodsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    /**
     * Also updates the purchase rules used by the stock block of onBindViewHolder before
     * redrawing.
     */
    public void setData(List<CommentBean.GoodsBean> list, String liveShowType, boolean isRecommend) {
        this.mList = list;
        this.liveShowType = liveShowType;
        this.isRecommend = isRecommend;
        notifyDataSetChanged();
    }

    public String getTypeShow() {
        return typeShow;
    }

    /**
     * Does not notify, so the new mode shows only on rows bound after this call or after the next
     * data change.
     */
    public void setTypeShow(String typeShow) {
        this.typeShow = typeShow;
    }

    /**
     * Appends into the current list, which must be non-null; with a null list this throws
     * NullPointerException.
     */
    public void addData(List<CommentBean.GoodsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<CommentBean.GoodsBean> list, String liveShowType, boolean isRecommend) {
        mList.addAll(list);
        this.liveShowType = liveShowType;
        this.isRecommend = isRecommend;
        notifyDataSetChanged();
    }

    /**
     * Receives row taps with the goods id and the fixed type "NORMAL".
     */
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
     * Swaps the list without notifying; the caller must trigger a redraw.
     */
    public void setList(List<CommentBean.GoodsBean> list) {
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // attaches the row itself; viewType is ignored because all rows share one layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_goods, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // onCreateViewHolder only ever returns Holder, so this cast holds. Each view below is set
        // in both branches of its check because recycled holders keep whatever the previous item
        // set.
        Holder mHolder = (Holder) holder;
        MedicineViewHolder.addLabels(mHolder.llLabel, mList.get(position));

        // Item fields below are read at this position, and the click lambdas capture it as it is
        // at bind time; the label strip above and the 1-based serial number use position instead,
        // so position 0 shows "1".
        int adapterPosition = mHolder.getBindingAdapterPosition();
        //商品名称
        String name = mList.get(adapterPosition).getGoodsName() + "";
        // Strips every space, carriage return and line feed, so "Vitamin C\n100mg" displays as
        // "VitaminC100mg".
        name = name.replace(" ", "").replace("\r", "").replace("\n", "");
        mHolder.name.setText(name);
        //过期时间
        mHolder.time.setText(mList.get(adapterPosition).getExpireTime() + "");
        //生产厂家
        mHolder.company.setText(mList.get(adapterPosition).getProductionName() + "");
        //序号
        mHolder.tv_live_shop_sort.setText(position + 1 + "");
        //直播价 (现价)
        double showPrice = mList.get(adapterPosition).getLivePrice();
        // A null flag counts as false.
        boolean hasPrice = mList.get(adapterPosition).getHasPrice() != null && mList.get(adapterPosition).getHasPrice();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        SpannableStringBuilder mPriceBuilder;
        // The same color is used by both price forms below.
        ColorStateList csl = ColorStateList.valueOf(0xffff0d0f);

        if (!hasPrice) {
            // Enlarges only the integer digits: for 12.5 the text is "¥12.50", the separator sits
            // at index 3, and the span covers indices 1 up to 3, i.e. "12". The text and the
            // separator come from the same DecimalFormat, so the lookup matches whatever the
            // default locale's separator is.
            int toIndex = ("¥" + decimalFormat.format(showPrice)).indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
            mPriceBuilder = new SpannableStringBuilder("¥" + decimalFormat.format(showPrice));
            mPriceBuilder.setSpan(
                    new TextAppearanceSpan("default", 0, DisplayUtil.dip2px(mContext, 17), csl, null),
                    1, toIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mHolder.priceOne.setText(mPriceBuilder);
        } else {
            // When hasPrice is true the amount is hidden and "¥?" is shown, with the same span on
            // the question mark alone.
            mPriceBuilder = new SpannableStringBuilder("¥?");
            mPriceBuilder.setSpan(
                    new TextAppearanceSpan("default", 0, DisplayUtil.dip2px(mContext, 17), csl, null),
                    1, 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mHolder.priceOne.setText(mPriceBuilder);
        }
        //规格单位
        mHolder.mTextView_specifications.setText("规格:" + mList.get(adapterPosition).getAttrName());
        // 商品图片
        GlideEngine.defaultImg(mHolder.img, mList.get(adapterPosition).getGoodsImage());
        try {
            //删除线的价格
            if (mList.get(adapterPosition).getSalePrice() > 0.00) {
                mHolder.mTextView_crossPrice.setVisibility(View.VISIBLE);
                // Leading space and two decimals: a sale price of 25 shows " ¥25.00".
                mHolder.mTextView_crossPrice.setText(" ¥" + decimalFormat.format(mList.get(adapterPosition).getSalePrice()));
                // Only the strike-through bit is added. Holders are recycled, so the other
                // branch must clear that bit and the text.
                mHolder.mTextView_crossPrice.getPaint().setFlags(mHolder.mTextView_crossPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mHolder.mTextView_crossPrice.setVisibility(View.GONE);
                mHolder.mTextView_crossPrice.getPaint().setFlags(mHolder.mTextView_crossPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                mHolder.mTextView_crossPrice.setText("");
            }
        } catch (Exception e) {
            // Any failure while setting the struck price is only logged, leaving the view as it
            // was.
            Log.e("CommentAdapter", e.getMessage());
        }
        //特殊活动商品
        if (mList.get(adapterPosition).getHasSpecialPromotion() != null && mList.get(adapterPosition).getHasSpecialPromotion()) {
            mHolder.img_return_ac.setVisibility(View.VISIBLE);
        } else {
            mHolder.img_return_ac.setVisibility(View.GONE);
        }
        //有效期返回字段 "timeNearExpired"：为 true 时不展示有效期，显示“临期商品”
        if (!TextUtils.isEmpty(mList.get(adapterPosition).getTimeNearExpired())) {

            // Only the exact string "true" shows the near-expiry tag; tv_expiredate is set to GONE
            // in every branch here.
            if (mList.get(adapterPosition).getTimeNearExpired().equals("true")) {
                mHolder.tv_nearly.setVisibility(View.VISIBLE);
                mHolder.tv_expiredate.setVisibility(View.GONE);
            } else {
                mHolder.tv_nearly.setVisibility(View.GONE);
                mHolder.tv_expiredate.setVisibility(View.GONE);
            }
        } else {
            mHolder.tv_nearly.setVisibility(View.GONE);
            mHolder.tv_expiredate.setVisibility(View.GONE);
        }
        // 特价
        try {
            // Reads the first bargain label; a null or empty label list, or a null label name,
            // throws into the catch, which hides the tag.
            String labelName = mList.get(adapterPosition).getBargainLabelList().get(0).getPromotionLabel();
            if (labelName.equals("特价")) {
                mHolder.tjTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.tjTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mHolder.tjTv.setVisibility(View.GONE);
        }
        // 试销
        if (mList.get(adapterPosition).getIsTrialSale() != null && mList.get(adapterPosition).getIsTrialSale()) {
            mHolder.test_marketing.setVisibility(View.VISIBLE);
        } else {
            mHolder.test_marketing.setVisibility(View.GONE);
        }
        //商品点击事件
        mHolder.item.setOnClickListener(view -> {
            //点击事件
            if (ButtonUtil.isFastClick()) {
                // Runs at tap time, looking the item up through the captured adapterPosition, and
                // forwards only when ButtonUtil.isFastClick() returned true and a listener is set.
                if (mAddSubListener != null) {
                    mAddSubListener.ItemClick(mList.get(adapterPosition).getGoodsId(), "NORMAL");
                }
            }
        });

        //购物车数量
        if (mList.get(adapterPosition).getCartNum() != null && mList.get(adapterPosition).getCartNum() > 0) {
            // Caps the badge text: 12000 shows "9999+", 9999 shows "9999"; a null or zero count
            // hides the badge.
            if (mList.get(adapterPosition).getCartNum() > 9999) {
                mHolder.number.setText("9999+");
            } else {
                mHolder.number.setText(mList.get(adapterPosition).getCartNum() + "");
            }
            mHolder.number.setVisibility(View.VISIBLE);
        } else {
            mHolder.number.setVisibility(View.GONE);
        }
        //无价商品，界面显示提示文字
        String weijiaDes = BaseApplication.getKV().decodeString("priceTips");
        if (TextUtils.isEmpty(weijiaDes)) {
            //零售价  毛利率
            String rc = mList.get(adapterPosition).getRetailPrice();
            String md = mList.get(adapterPosition).getGrossMargin() + "";
            // All five checks must pass, so the retail line is never shown when hasPrice is true.
            boolean isShowRcAndMd = mList.get(adapterPosition).getActivityType().equals("NORMAL")//普通商品显示
                    && DecimalUtils.compare(rc)//零售价必须有数
                    && DecimalUtils.compare(md)//毛利率必须有数
                    && DecimalUtils.compare(rc, String.valueOf(mList.get(adapterPosition).getSalePrice()))//比较零售价与售价
                    && !hasPrice;//有价
            if (isShowRcAndMd) {
                mHolder.mTextView_retail.setText(String.format("零售价:¥%s | 毛利率:%s", DecimalUtils.formatToNumber(rc), DecimalUtils.percent(md)));
                mHolder.mTextView_retail.setVisibility(View.VISIBLE);
            } else {
                mHolder.mTextView_retail.setVisibility(View.GONE);
            }
            // messageOneRl holds the tip text and messageTwoRl the stock and limit line; exactly
            // one of them is visible after binding.
            mHolder.messageOneRl.setVisibility(View.GONE);
            mHolder.messageTwoRl.setVisibility(View.VISIBLE);
            // Any exception thrown while filling stock, limit or buy state falls back to the
            // sold-out look with the cart tap removed.
            try {
                int liveResidueStockNum = mList.get(adapterPosition).getLiveResidueStockNum();
                mHolder.tv_inventory.setText(String.format("库存:%s", liveResidueStockNum));
                // Count and unit are joined without a separator, e.g. 5 and "盒" give "限购:5盒".
                mHolder.tv_x_purchasing.setText(String.format("限购:%s%s", mList.get(adapterPosition).getLimitNum(), mList.get(adapterPosition).getPackageUnit()));

                // Zero or negative remaining stock shows the sold-out image and removes the cart
                // tap; on every path here the cart area stays visible and the remind button stays
                // hidden.
                if (liveResidueStockNum <= 0) {
                    mHolder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    mHolder.tv_shop_car.setText("已抢光");
                    mHolder.tv_shop_car.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_pink_40));
                    mHolder.cartRl.setOnClickListener(null);
                    if (!StringUtils.isEmpty(mList.get(adapterPosition).getErpCode())) {
                        if (mList.get(adapterPosition).getErpCode().startsWith("PACKAGE")) {//区分单品与组合商品
                            //组合商品无库存显示到货提醒--暂隐藏
                            mHolder.mButton_remind.setVisibility(View.GONE);
                            mHolder.cartRl.setVisibility(View.VISIBLE);
                        } else {
                            //单品商品无库存显示到货提醒--暂隐藏
                            mHolder.mButton_remind.setVisibility(View.GONE);
                            mHolder.cartRl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mHolder.mButton_remind.setVisibility(View.GONE);
                        mHolder.cartRl.setVisibility(View.VISIBLE);
                    }
                } else {
                    mHolder.cartRl.setVisibility(View.VISIBLE);//加入购物车
                    mHolder.mButton_remind.setVisibility(View.GONE);
                    //直播中，或已结束的推荐商品，可抢购
                    if (liveShowType.equals("ONGOING") || (liveShowType.equals("FINISHED") && isRecommend)) {
                        // Buyable only while liveShowType is "ONGOING", or "FINISHED" with
                        // isRecommend true; e.g. "FINISHED" with isRecommend false shows "已抢光". A
                        // null liveShowType throws at the check and the catch below applies the
                        // sold-out look.
                        mHolder.tv_shop_car.setText("立即抢购");
                        // Resource 0 clears any sold-out image a recycled holder may still show.
                        mHolder.mImageView_stock.setImageResource(0);
                        mHolder.tv_shop_car.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_red_50));
                        // The tap passes the captured item and position plus cartRl itself to
                        // homeListener.cart.
                        mHolder.cartRl.setOnClickListener(view -> {
                            if (homeListener != null) {
                                homeListener.cart(mList.get(adapterPosition), adapterPosition, mHolder.cartRl);
                            }
                        });
                        //提醒按钮不响应点击
                        mHolder.mButton_remind.setOnClickListener(null);
                    } else {//其他状态显示已抢光
                        mHolder.tv_shop_car.setText("已抢光");
                        mHolder.cartRl.setOnClickListener(null);
                        mHolder.tv_shop_car.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_pink_40));
                    }
                }
            } catch (Exception e) {
                mHolder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                mHolder.tv_shop_car.setText("已抢光");
                mHolder.cartRl.setOnClickListener(null);
                mHolder.tv_shop_car.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_pink_40));
            }
        } else {
            //新增提示语：隐藏库存限购
            mHolder.mTextView_retail.setVisibility(View.GONE);
            mHolder.messageOneRl.setVisibility(View.VISIBLE);
            mHolder.messageTwoRl.setVisibility(View.GONE);
            mHolder.tipTv.setText(weijiaDes);
        }
        //新增活动处理：特价、限购、特殊药品
        boolean isSpecial = mList.get(adapterPosition).getIsSpecial() != null && mList.get(adapterPosition).getIsSpecial();
        try {
            // The activity row shows when any of three holds: the special flag, a non-empty limit
            // tip, or a non-empty first comma-separated piece of the first label's description,
            // e.g. "满100减10,满200减30" gives "满100减10". Because of short-circuit evaluation the
            // label list is read only when the first two are false, and a missing list then throws
            // and hides the row.
            if (isSpecial || !TextUtils.isEmpty(mList.get(adapterPosition).getLimitTips())
                    || !TextUtils.isEmpty(mList.get(adapterPosition).getLabelList().get(0).getLabelDesc().split(",")[0])
            ) {
                mHolder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
            } else {
                mHolder.mRelativeLayout_activity.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mHolder.mRelativeLayout_activity.setVisibility(View.GONE);
        }
        //展示活动标签
        try {
            // Label text priority: the special-drug tags win, then the limit tip in
            // mTextView_bargainName, then the first piece of the first label description.
            if (isSpecial) {
                mHolder.mTextView_special.setVisibility(View.VISIBLE);
                mHolder.mTextView_special_text.setVisibility(View.VISIBLE);
                mHolder.mTextView_bargainName.setVisibility(View.GONE);
            } else {
                //特殊药品 暂不显示 特价活动
                mHolder.mTextView_special.setVisibility(View.GONE);
                mHolder.mTextView_special_text.setVisibility(View.GONE);
                //新增限购提示语
                if (!TextUtils.isEmpty(mList.get(adapterPosition).getLimitTips())) {
                    //暂时只有限购显示这个标签位置
                    mHolder.xgTv.setVisibility(View.VISIBLE);
                    mHolder.mTextView_bargainName.setText(mList.get(adapterPosition).getLimitTips());
                    mHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                } else {
                    mHolder.xgTv.setVisibility(View.GONE);
                    mHolder.mTextView_bargainName.setVisibility(View.GONE);
                    try {
                        // Same first-piece rule as the activity row check; any failure hides the
                        // text.
                        String labelName = mList.get(adapterPosition).getLabelList().get(0).getLabelDesc().split(",")[0];
                        if (!TextUtils.isEmpty(labelName)) {
                            mHolder.mTextView_bargainName.setVisibility(View.VISIBLE);
                            mHolder.mTextView_bargainName.setText(labelName);
                        } else {
                            mHolder.mTextView_bargainName.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        mHolder.mTextView_bargainName.setVisibility(View.GONE);
                    }
                }
            }
            // The first label's type picks at most one of the four type markers, and "SECKILL"
            // hides all four. A missing or empty label list, or a null type, throws into the
            // catch, which also hides all four.
            if (mList.get(adapterPosition).getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE")
                    || mList.get(adapterPosition).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) {//满减
                mHolder.mTextView_type.setVisibility(View.VISIBLE);
                mHolder.mTextView_gift.setVisibility(View.GONE);
                mHolder.mTextView_exchange.setVisibility(View.GONE);
                mHolder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(adapterPosition).getLabelList().get(0).getLabelType().equals("GIFT_SINGLE")
                    || mList.get(adapterPosition).getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")) {//满赠
                mHolder.mTextView_type.setVisibility(View.GONE);
                mHolder.mTextView_gift.setVisibility(View.VISIBLE);
                mHolder.mTextView_exchange.setVisibility(View.GONE);
                mHolder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(adapterPosition).getLabelList().get(0).getLabelType().equals("EXCHANGE")) {//换购
                mHolder.mTextView_type.setVisibility(View.GONE);
                mHolder.mTextView_gift.setVisibility(View.GONE);
                mHolder.mTextView_exchange.setVisibility(View.VISIBLE);
                mHolder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(adapterPosition).getLabelList().get(0).getLabelType().equals("SUPER_SECKILL")) {//特殊秒杀
                mHolder.mImageView_superSeckill.setVisibility(View.VISIBLE);
                mHolder.mTextView_type.setVisibility(View.GONE);
                mHolder.mTextView_gift.setVisibility(View.GONE);
                mHolder.mTextView_exchange.setVisibility(View.GONE);
            } else if (mList.get(adapterPosition).getLabelList().get(0).getLabelType().equals("SECKILL")) {//秒杀
                mHolder.mTextView_type.setVisibility(View.GONE);
                mHolder.mTextView_gift.setVisibility(View.GONE);
                mHolder.mTextView_exchange.setVisibility(View.GONE);
                mHolder.mImageView_superSeckill.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mHolder.mTextView_type.setVisibility(View.GONE);
            mHolder.mTextView_gift.setVisibility(View.GONE);
            mHolder.mTextView_exchange.setVisibility(View.GONE);
            mHolder.mImageView_superSeckill.setVisibility(View.GONE);
        }

        // 优惠券标签
        if (mList.get(adapterPosition).getCouponNum() != null && mList.get(adapterPosition).getCouponNum() > 0) {
            // A null coupon count counts as zero, which hides the coupon tag.
            mHolder.mTextView_coupon.setVisibility(View.VISIBLE);
        } else {
            mHolder.mTextView_coupon.setVisibility(View.GONE);
        }

        //最大优惠价显示
        if (DecimalUtils.compare(mList.get(adapterPosition).getMaxDiscountPrice()) && DecimalUtils.compare(mList.get(adapterPosition).getMaxPromotionPrice())) {
            mHolder.mAfterDiscountLl.setVisibility(View.VISIBLE);
            mHolder.mAfterPriceTv.setText(String.format("%s", mList.get(adapterPosition).getMaxPromotionPrice()));
            mHolder.mAfterDiscountTv.setText(String.format("立省%s元", mList.get(adapterPosition).getMaxDiscountPrice()));
        } else {
            mHolder.mAfterDiscountLl.setVisibility(View.GONE);
        }

        //弹窗
        setDialogListener(mHolder.mRelativeLayout_activity, mList.get(adapterPosition));
        // purchase_times is changed only in "offenBuy" mode; in other modes this code leaves it
        // untouched.
        if (typeShow.equals("offenBuy")) {
            //常购
            if (mList.get(adapterPosition).getGoodsOrderNum() != null && mList.get(adapterPosition).getGoodsOrderNum() > 0) {
                mHolder.purchase_times.setVisibility(View.VISIBLE);
                // The count sits inside an HTML font tag so only the number takes the color;
                // Html.fromHtml turns the markup into styled text.
                mHolder.purchase_times.setText(Html.fromHtml(String.format("采购<font color='#17B970'>%s</font>次", mList.get(adapterPosition).getGoodsOrderNum())));
            } else {
                mHolder.purchase_times.setVisibility(View.GONE);
            }
        }
        //已购
        if (!StringUtils.isEmpty(mList.get(adapterPosition).getSaleNum())) {
            // BigDecimal.compareTo ignores scale, so "0", "0.0" and "0.00" all hide the line,
            // while "2" shows "已购 2 " followed by the unit.
            if (new BigDecimal(mList.get(adapterPosition).getSaleNum()).compareTo(BigDecimal.ZERO) != 0) {
                mHolder.have_been.setVisibility(View.VISIBLE);
                mHolder.have_been.setText(String.format("已购 %s %s", mList.get(adapterPosition).getSaleNum(), mList.get(adapterPosition).getPackageUnit()));
            } else {
                mHolder.have_been.setVisibility(View.GONE);
            }
        } else {
            mHolder.have_been.setVisibility(View.GONE);
        }
    }

    private SpannableStringBuilder formatPriceString(String price, int color) {
        ColorStateList csl = ColorStateList.valueOf(color);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        int toIndex = ("¥" + decimalFormat.format(Double.valueOf(price))).indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
        SpannableStringBuilder ssb = new SpannableStringBuilder(
                "¥" + decimalFormat.format(Double.valueOf(price)));
        ssb.setSpan(
                new TextAppearanceSpan("default", 0, DisplayUtil.dip2px(mContext, 20), csl, null),
                1, toIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * 更新购物车数量
     *
     * @param goodsId
     * @param num
     * @param position
     */
    public void onItemChanged(int goodsId, int num, int position) {
        // Finds the first item whose goodsId equals goodsId, adds num to its cart count (a
        // negative num subtracts, a null count is read as 0), redraws the row at the given
        // position and stops; e.g. a null count plus 3 becomes 3. Nothing changes when no item
        // matches.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getGoodsId() != null && mList.get(i).getGoodsId().equals(goodsId)) {
                int temp = mList.get(i).getCartNum() != null ? mList.get(i).getCartNum() : 0;
                temp = temp + num;
                mList.get(i).setCartNum(temp);
                notifyItemChanged(position);
                break;
            }
        }
    }

    //活动标签
    private void setDialogViewData(String title, int position) {
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);
            TextView textView_label = view.findViewById(R.id.mTextView_label);
            TextView textView_labelDesc = view.findViewById(R.id.mTextView_labelDesc);
            textView_label.setText(title);
            textView_labelDesc.setText(mList.get(position).getLabelList().get(0).getLabelDesc());
            mActiveLinearLayout.addView(view);
        } catch (Exception e) {
        }
    }

    //活动标签2
    private void setDialogViewData(String title, String labels) {
        // Adds one row per comma-separated piece of labels to the shared list, then puts the list
        // into the scroll view; e.g. "A,B" gives two rows with the title visible only on the
        // first. Null or empty labels add no rows, and any exception is swallowed.
        try {
            String[] labelDescs = new String[0];
            if (!TextUtils.isEmpty(labels)) {
                labelDescs = labels.split(",");
            }
            for (int i = 0; i < labelDescs.length; i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_goodsdetail_label, null);
                if (i == 0) {
                    TextView textView_label = view.findViewById(R.id.mTextView_label);
                    TextView textView_labelDesc = view.findViewById(R.id.mTextView_labelDesc);
                    textView_label.setText(title);
                    textView_labelDesc.setText(labelDescs[i]);
                } else {
                    TextView textView_label = view.findViewById(R.id.mTextView_label);
                    TextView textView_labelDesc = view.findViewById(R.id.mTextView_labelDesc);
                    textView_label.setText(title);
                    // INVISIBLE rather than GONE keeps the title's width, so later pieces line up
                    // under the first piece.
                    textView_label.setVisibility(View.INVISIBLE);
                    textView_labelDesc.setText(labelDescs[i]);
                }
                mActiveLinearLayout.addView(view);
            }
            nestedScrollView.addView(mActiveLinearLayout);
        } catch (Exception e) {
        }
    }

    //打开活动盘
    private void setDialogListener(RelativeLayout relativeLayout, CommentBean.GoodsBean model) {
        // Each bind replaces the row's click listener with one for the current item; the dialog
        // content is built only when tapped.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivieDialog activieDialog;
                //弹窗内容视图按需创建
                if (nestedScrollView == null) {
                    nestedScrollView = new NestedScrollView(mContext);
                }
                if (mActiveLinearLayout == null) {
                    mActiveLinearLayout = new LinearLayout(mContext);
                    mActiveLinearLayout.setOrientation(LinearLayout.VERTICAL);
                }
                // A view can have only one parent, so the shared scroll view is taken out of the
                // previous dialog's container before the new dialog receives it; Android rejects
                // adding a view that is still attached elsewhere.
                if (nestedScrollView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) nestedScrollView.getParent();
                    parent.removeView(mActiveLinearLayout);
                    parent.removeView(nestedScrollView);
                }
                // Clearing the rows keeps content from the last opened item out of this dialog.
                if (mActiveLinearLayout.getChildCount() > 0) {
                    mActiveLinearLayout.removeAllViews();
                }
                //特殊标签
                boolean isSpecial = model.getIsSpecial() != null && model.getIsSpecial();
                // Section order in the dialog: special notice, limit tip, each "DIVINE_COUPON"
                // coupon in list order, then the first activity label.
                if (isSpecial) {
                    setDialogViewData("含特", "含特殊药品复方制剂批发销售需对公转账");
                }
                //限购
                if (!TextUtils.isEmpty(model.getLimitTips())) {
                    setDialogViewData("限购", model.getLimitTips());
                }
                //神劵显示
                if (model.getCouponList() != null && model.getCouponList().size() > 0) {
                    for (CouponBean bean : model.getCouponList()) {
                        if (!StringUtils.isEmpty(bean.getCouponType()) && bean.getCouponType().equals("DIVINE_COUPON")) {
                            setDialogViewData("神劵", bean.getCouponDesc());
                        }
                    }
                }
                //满减/满赠/换购/秒杀
                if (model.getLabelList() != null && model.getLabelList().size() > 0) {
                    String title;
                    // Maps the first label's type to a title; contains("SECKILL") covers both
                    // "SECKILL" and "SUPER_SECKILL", and any other type gets an empty title.
                    title = (model.getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE")
                            || model.getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) ?
                            "满减"
                            : (model.getLabelList().get(0).getLabelType().equals("GIFT_SINGLE")
                            || model.getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")) ?
                            "满赠"
                            : model.getLabelList().get(0).getLabelType().equals("EXCHANGE") ?
                            "换购"
                            : model.getLabelList().get(0).getLabelType().contains("SECKILL") ?
                            "秒杀" : "";
                    // The full description is passed on, and setDialogViewData splits it into one
                    // row per comma-separated piece.
                    String desc = model.getLabelList().get(0).getLabelDesc();
                    setDialogViewData(title, desc);
                }
                // The dialog is shown before its window attributes are changed; it is anchored to
                // the bottom, full width and as tall as its content.
                activieDialog = new ActivieDialog(mContext, nestedScrollView);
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

    /**
     * Row views are filled by ButterKnife.bind in the constructor through
     * LiveGoodsAdapter$Holder_ViewBinding, which throws at holder creation if any id is missing
     * from item_live_goods.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;//商品图片
        @BindView(R.id.mImageView_stock)
        ImageView mImageView_stock;  //无货
        @BindView(R.id.tv_shop_car)
        TextView tv_shop_car;  //加入购物车
        @BindView(R.id.name_tv)
        TextView name;//名称
        @BindView(R.id.time_tv)
        TextView time;//时间
        @BindView(R.id.company_tv)
        TextView company;//公司
        @BindView(R.id.price_one_tv)
        TextView priceOne;//价格
        @BindView(R.id.cart_rl)
        RelativeLayout cartRl;//加入购物车
        @BindView(R.id.cart_number_tv)
        TextView number;//数量
        @BindView(R.id.item)
        LinearLayout item;//item
        // 特价
        @BindView(R.id.tj_tv)
        TextView tjTv;
        // 限购
        @BindView(R.id.xg_tv)
        TextView xgTv;
        //新增提示语布局
        @BindView(R.id.message_show_one_rl)
        RelativeLayout messageOneRl;
        /**
         * Row with the stock and limit text; it is shown instead of messageOneRl when there is no
         * price tip.
         */
        @BindView(R.id.message_show_two_rl)
        RelativeLayout messageTwoRl;
        //提示语
        @BindView(R.id.message_show_one_tv)
        TextView tipTv;
        //券标签
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        //临期标签
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;

        //规格
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        //满减
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        //满赠
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        //换购
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        //单位
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
        //零售价
        @BindView(R.id.mTextView_retail)
        TextView mTextView_retail;
        //商品标签 + 标签介绍
        @BindView(R.id.mRelativeLayout_activity)
        RelativeLayout mRelativeLayout_activity;
        @BindView(R.id.mTextView_labelDesc)
        TextView mTextView_labelDesc;
        /**
         * Shows either the limit tip or the first piece of the first label description, following
         * the priority in onBindViewHolder.
         */
        @BindView(R.id.mTextView_bargainName)
        TextView mTextView_bargainName;
        @BindView(R.id.mImageView_shop)
        ImageView mImageView_shop;
        //特殊秒杀
        @BindView(R.id.mImageView_superSeckill)
        ImageView mImageView_superSeckill;
        //特殊药品
        @BindView(R.id.mTextView_special)
        TextView mTextView_special;
        /**
         * Struck-through list price; the strike is added and removed through its Paint flags, not
         * through spans.
         */
        @BindView(R.id.mTextView_crossPrice)
        TextView mTextView_crossPrice;
        /**
         * Shown and hidden together with mTextView_special.
         */
        @BindView(R.id.mTextView_special_text)
        TextView mTextView_special_text;
        /**
         * A TextView despite its name; every path in onBindViewHolder hides it.
         */
        @BindView(R.id.mButton_remind)
        TextView mButton_remind;
        //优惠券
        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;
        //有效期
        @BindView(R.id.tv_expiredate)
        TextView tv_expiredate;
        //显示最大优惠价布局
        @BindView(R.id.after_discount_ll)
        LinearLayout mAfterDiscountLl;
        /**
         * Best promotion price, shown as given inside mAfterDiscountLl.
         */
        @BindView(R.id.after_price_tv)
        TextView mAfterPriceTv;
        /**
         * Saving text in the form "立省…元", inside mAfterDiscountLl.
         */
        @BindView(R.id.after_discount_tv)
        TextView mAfterDiscountTv;
        //特殊活动商品
        @BindView(R.id.img_return_ac)
        ImageView img_return_ac;
        //采购次数
        @BindView(R.id.purchase_times)
        TextView purchase_times;
        //限购
        @BindView(R.id.tv_x_purchasing)
        TextView tv_x_purchasing;
        //库存
        @BindView(R.id.tv_inventory)
        TextView tv_inventory;
        //新增试销标签
        @BindView(R.id.test_marketing)
        TextView test_marketing;
        //新增序号
        @BindView(R.id.tv_live_shop_sort)
        TextView tv_live_shop_sort;
        //新增已购
        @BindView(R.id.have_been)
        TextView have_been;

        /**
         * Passed to MedicineViewHolder.addLabels with the item at the start of each bind.
         */
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        public Holder(View itemView) {
            super(itemView);
            // Must run before any field is read; it fills every annotated field above.
            ButterKnife.bind(this, itemView);
        }
    }
}
