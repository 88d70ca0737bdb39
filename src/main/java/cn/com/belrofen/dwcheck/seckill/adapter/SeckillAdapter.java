/*
 * Fills a RecyclerView with flash-sale goods held as CommentBean.GoodsBean and routes the row's
 * taps to two listeners. A caller supplies the list through setData or setList, and addData
 * appends to it later. onCreateViewHolder inflates one row whose Holder binds its views through
 * ButterKnife. onBindViewHolder then formats name, price, cart badge and promotion labels, and
 * sets the submit button state from two inputs: the minutes until the first label's start time and
 * that label's promotion status. Button taps go to SeckillAdapterListener, and row taps go to
 * AddSubListener. Both listeners and the stored login token and price tips are read while a row is
 * bound, so they should be set before the rows are shown.
 */
package cn.com.belrofen.dwcheck.seckill.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.dialog.FullDialog;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.utils.ButtonUtil;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.view.MySeekBar;

import com.tencent.mmkv.MMKV;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SeckillAdapter extends RecyclerView.Adapter<SeckillAdapter.Holder> {

    /**
     * When this is null at bind time, the reminder buttons get no listener. The cart buttons check
     * it again when tapped.
     */
    private SeckillAdapterListener seckillAdapterListener;
    /**
     * cart receives the goods object, its adapter position and the tapped view. subscribe and
     * unSubscribe receive the goods id, the promotion id and the position, so the caller can
     * update that row.
     */
    public interface SeckillAdapterListener{
        void cart(CommentBean.GoodsBean goods, int pos, View v);
        void unSubscribe(Integer id, String promotionId, int position);
        void subscribe(Integer id, String promotionId, int position);
    }

    /**
     * Becomes true when addData receives a null or empty page, or when setData receives a list as
     * long as the current one.
     */
    private boolean loadFinished = false;
    private Context mContext;
    /**
     * Null until setData or setList runs. getItemCount reports 0 while it is null, but addData and
     * onItemChanged dereference it directly.
     */
    private List<CommentBean.GoodsBean> mList;
    private AddSubListener mAddSubListener;

    public SeckillAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 计算分钟差
     */
    private long compareMinute(String date1) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = sdf.parse(date1);//将传入的时间转换成时间格式
            Date da = new Date();
            long diff = d1.getTime() - da.getTime();
            // 1000*60*60*24 is 86,400,000 ms per day, which still fits in an int before it is
            // widened.
            long days = diff / (1000 * 60 * 60 * 24);

            diff = diff - days * (1000 * 60 * 60 * 24);
            long hours = diff / (1000 * 60 * 60);
            diff = diff - hours * (1000 * 60 * 60);
            long minutes = diff / (1000 * 60);
            System.out.println(days + "天" + hours + "小时" + minutes + "分");
            // Recombining gives the same value as diff / 60000 truncated toward zero, with seconds
            // dropped.
            return days * 24 * 60 + hours * 60 + minutes;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Callers read 0 as at most 10 minutes away, so an unparseable start time sends a row to
        // the progress branch.
        return 0;
    }

    /**
     * Appends a page to the current list and redraws everything. A null or empty page marks
     * loading finished. A non-empty page needs mList to exist already, so setData or setList must
     * run first.
     */
    public void addData(List<CommentBean.GoodsBean> list) {
        if (null == list || list.size() == 0) {
            loadFinished = true;
        }
        if (null != list) {
            mList.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Sets the cart count on the first goods whose id equals addDataId, then redraws only row pos.
     * Callers must pass the position of that same goods, because the matching index i is not what
     * gets refreshed. If no id matches, nothing changes.
     */
    public void onItemChanged(int addDataId, int addDataNum, int pos) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getGoodsId().equals(addDataId)) {
                mList.get(i).setCartNum(addDataNum);
                notifyItemChanged(pos);
                break;
            }
        }
    }

    /**
     * Keeps the caller's list object itself, not a copy, and redraws all rows. Getting a list of
     * the same size as the current one is taken as the end of loading.
     */
    public void setData(List<CommentBean.GoodsBean> list) {
        if (null != mList && null != list && mList.size() == list.size()) {
            loadFinished = true;
        }
        mList = list;
        this.notifyDataSetChanged();
    }

    /**
     * Rebuilds every part of one row from mList.get(pos). The block on reminders and progress must
     * run before the login check at 413, and the label block before the special-promotion block at
     * 497, because each later block overrides what the earlier one set.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        // The click lambdas capture pos and read mList.get(pos) only when tapped, so they act on
        // whatever item sits at that index by then.
        final int pos = holder.getAdapterPosition();
        // String concatenation turns a null name into the text "null". Spaces, carriage returns
        // and line feeds are then removed so the name reads as one run.
        String goodsName = "" + mList.get(pos).getGoodsName();
        String goodsNameNew = goodsName.replace(" ", "");
        String goodsNameNew1 = goodsNameNew.replace("\r", "");
        String goodsNameNew2 = goodsNameNew1.replace("\n", "");
        holder.name.setText(goodsNameNew2);
        holder.time.setText("" + mList.get(pos).getExpireTime());
        holder.company.setText("" + mList.get(pos).getProductionName());
        DecimalFormat format = new DecimalFormat("0.00");
        ColorStateList green = ColorStateList.valueOf(0xFFFF0D0F);
        String priceStr = "¥" + format.format(mList.get(pos).getSalePrice());
        // Finds the locale's decimal separator in the formatted price. The span runs from index 1,
        // just after "¥", up to that separator, enlarging and bolding only the integer digits at
        // size 50. For a price of 12.5 the text is "¥12.50", the separator is at 3, and the span
        // covers "12".
        int indexPrice = priceStr.indexOf(format.getDecimalFormatSymbols().getDecimalSeparator());
        SpannableStringBuilder ssbPrice;
        ssbPrice = new SpannableStringBuilder("¥" + format.format(mList.get(pos).getSalePrice()));
        TextAppearanceSpan textAppearanceSpan10 = new TextAppearanceSpan(null, 1, 50, null, null);
        ssbPrice.setSpan(textAppearanceSpan10, 1, indexPrice, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.priceOne.setText(ssbPrice);
        holder.mTextView_specifications.setText("规格:" + mList.get(pos).getAttrName());
        GlideEngine.defaultImg(holder.img, mList.get(pos).getGoodsImage());

        // Near-expiry is a string flag, and only the exact text "true" shows the tag.
        if (!TextUtils.isEmpty(mList.get(pos).getTimeNearExpired()) && mList.get(pos).getTimeNearExpired().equals("true")) {
            holder.tv_nearly.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nearly.setVisibility(View.GONE);
        }

        // Reads the first bargain label. A null list, an empty list or a null label throws, and
        // the catch hides the tag.
        try {
            if (mList.get(pos).getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
                holder.tjTv.setVisibility(View.VISIBLE);
            } else {
                holder.tjTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.tjTv.setVisibility(View.GONE);
        }

        // 限购标签
        if (!TextUtils.isEmpty(mList.get(pos).getLimitTips())) {
            // The same limit text drives both the limit marker and the bargain-name line.
            holder.xgTv.setVisibility(View.VISIBLE);
            holder.mTextView_bargainName.setText(mList.get(pos).getLimitTips());
            holder.mTextView_bargainName.setVisibility(View.VISIBLE);
        } else {
            holder.xgTv.setVisibility(View.GONE);
            holder.mTextView_bargainName.setVisibility(View.GONE);
        }

        holder.item.setOnClickListener(view -> {
            // The goods id is passed with the type "NORMAL", and only when
            // ButtonUtil.isFastClick() returns true and a listener is set.
            if (ButtonUtil.isFastClick() && mAddSubListener != null) {
                mAddSubListener.ItemClick(mList.get(pos).getGoodsId(), "NORMAL");
            }
        });

        // Badge for the quantity already in the cart. Counts above 9999 show "9999+", and null or
        // zero hides it.
        if (mList.get(pos).getCartNum() != null && mList.get(pos).getCartNum() > 0) {
            if (mList.get(pos).getCartNum() > 9999) {
                holder.number.setText("9999+");
            } else {
                holder.number.setText(mList.get(pos).getCartNum() + "");
            }
            holder.number.setVisibility(View.VISIBLE);
        } else {
            holder.number.setVisibility(View.GONE);
        }

        // Chooses between two modes. With more than 10 minutes until the first label starts, the
        // row shows the start time and a reminder toggle. Otherwise it shows sales progress and a
        // button that depends on the promotion status. Any exception in either mode, such as a
        // missing label list, a null start time or a non-numeric sale count, is only logged, and
        // the views not yet reached keep their earlier state.
        try {
            if (compareMinute(mList.get(pos).getLabelList().get(0).getStartTime()) > 10) {
                // A null subscription flag counts as not subscribed, so the button offers to set a
                // reminder.
                if (null == mList.get(pos).getLabelList().get(0).getIsSubscribe() || !mList.get(pos).getLabelList().get(0).getIsSubscribe()) {
                    holder.mButton_submit.setText("提醒我");
                    holder.mButton_submit.setTextColor(mContext.getResources().getColor(R.color.green_text));
                    holder.mButton_submit.setBackgroundResource(R.drawable.bg_oval);
                    // The listener is attached only if one is set at bind time. A row bound
                    // earlier keeps no new listener until it is bound again.
                    if (null != seckillAdapterListener) {
                        holder.mButton_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                seckillAdapterListener.subscribe(mList.get(pos).getGoodsId(), mList.get(pos).getPromotionId(), pos);
                            }
                        });
                    }
                } else {
                    holder.mButton_submit.setText("取消提醒");
                    holder.mButton_submit.setTextColor(mContext.getResources().getColor(R.color.red));
                    holder.mButton_submit.setBackgroundResource(R.drawable.bg_oval_rad);
                    if (null != seckillAdapterListener) {
                        holder.mButton_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                seckillAdapterListener.unSubscribe(mList.get(pos).getGoodsId(), mList.get(pos).getPromotionId(), pos);
                            }
                        });
                    }
                }
                holder.mLinearLayout_startTime.setVisibility(View.VISIBLE);
                holder.mFrameLayout_progressbar.setVisibility(View.GONE);
                // The limit line joins the stock count and package unit directly, for example
                // "限量50盒".
                holder.mTextView_limit.setText("限量" + mList.get(pos).getStockNum() + mList.get(pos).getPackageUnit());
                // Takes the part after the space in "yyyy-MM-dd HH:mm:ss" and keeps its first five
                // characters.
                String time = mList.get(pos).getLabelList().get(0).getStartTime().split(" ")[1];
                // A time part shorter than five characters throws here and ends the block through
                // the outer catch.
                holder.mTextView_startTime.setText(time.substring(0, 5) + "开始");
                // 距开始超过10分钟时，隐藏角标
                holder.number.setVisibility(View.GONE);
            } else {
                // The minutes are computed again rather than reused, so a start time crossing the
                // 10-minute mark between the two calls leaves this row's mode views untouched.
                if (compareMinute(mList.get(pos).getLabelList().get(0).getStartTime()) <= 10) {
                    holder.mLinearLayout_startTime.setVisibility(View.GONE);
                    holder.mFrameLayout_progressbar.setVisibility(View.VISIBLE);
                    // Sold count arrives as a string: empty counts as 0, and non-numeric text
                    // throws into the outer catch. The share sold is sold / (sold + stock): 30
                    // sold with 70 left gives 0.3, and the bar is set to 30. When both are 0 the
                    // division is NaN, and casting NaN to int gives 0.
                    double stockCount = TextUtils.isEmpty(mList.get(pos).getSaleNum()) ? 0 : Integer.valueOf(mList.get(pos).getSaleNum());
                    double totalCount = stockCount + mList.get(pos).getStockNum();
                    double percent = stockCount / totalCount;
                    holder.mSeeckBar_progress.setProgress((int) (percent * 100));
                    holder.mTextView_progress.setText("已抢" + mList.get(pos).getSaleNum() + mList.get(pos).getPackageUnit());
                    String type = mList.get(pos).getLabelList().get(0).getPromotionStatus();
                    // A null status throws into the outer catch. A status other than the three
                    // cases leaves the button as it was.
                    switch (type) {
                        case "NOTSTARTED":
                            //未开始
                            holder.number.setVisibility(View.GONE);
                            holder.mButton_submit.setText("加入购物车");
                            holder.mButton_submit.setBackgroundResource(R.drawable.shape_btn_redf82459);
                            holder.mButton_submit.setTextColor(mContext.getResources().getColor(R.color.white));
                            // Only this not-started case filters rapid repeat taps through
                            // ClickDoubleIntercept. The ongoing case forwards every tap.
                            holder.mButton_submit.setOnClickListener(v -> {
                                if (null != seckillAdapterListener) {
                                    // 防止重复点击
                                    if (ClickDoubleIntercept.isFastClick()) return;
                                    seckillAdapterListener.cart(mList.get(pos), pos, v);
                                }
                            });
                            String cartNum = mList.get(pos).getCartNum() + "";
                            if (mList.get(pos).getCartNum() != null && mList.get(pos).getCartNum() > 0) {
                                if (mList.get(pos).getCartNum() > 9999) {
                                    holder.number.setText("9999+");
                                } else {
                                    holder.number.setText(cartNum);
                                }
                                holder.number.setVisibility(View.VISIBLE);
                            } else {
                                holder.number.setVisibility(View.GONE);
                            }
                            break;
                        case "ONGOING":
                            //抢购中
                            if (mList.get(pos).getStockNum() != null && mList.get(pos).getStockNum() > 0) {
                                holder.mButton_submit.setText("加入购物车");
                                holder.mButton_submit.setBackgroundResource(R.drawable.shape_btn_redf82459);
                                holder.mButton_submit.setTextColor(mContext.getResources().getColor(R.color.white));
                                holder.mButton_submit.setOnClickListener(view -> {
                                    if (null != seckillAdapterListener) {
                                        seckillAdapterListener.cart(mList.get(pos), pos, view);
                                    }
                                });
                            } else {
                                holder.mTextView_progress.setText("已抢完");
                                holder.mButton_submit.setText("已抢光");
                                holder.mButton_submit.setBackgroundResource(R.drawable.shape_btn_pinkff9db5);
                                holder.mButton_submit.setTextColor(mContext.getResources().getColor(R.color.white));
                                // 去掉点击监听
                                holder.mButton_submit.setOnClickListener(null);
                            }
                            cartNum = mList.get(pos).getCartNum() + "";
                            if (mList.get(pos).getCartNum() != null && mList.get(pos).getCartNum() > 0) {
                                if (mList.get(pos).getCartNum() > 9999) {
                                    holder.number.setText("9999+");
                                } else {
                                    holder.number.setText(cartNum);
                                }
                                holder.number.setVisibility(View.VISIBLE);
                            } else {
                                holder.number.setVisibility(View.GONE);
                            }
                            break;
                        // A finished promotion hides the badge, greys out the button and drops its
                        // listener.
                        case "FINISHED":
                            //已结束
                            holder.number.setVisibility(View.GONE);
                            holder.mButton_submit.setText("已结束");
                            holder.mButton_submit.setTextColor(mContext.getResources().getColor(R.color.white));
                            holder.mButton_submit.setBackgroundResource(R.drawable.shape_btn_pinkff9db5);
                            holder.mButton_submit.setOnClickListener(null);
                            holder.mTextView_progress.setText("已抢完");
                            holder.number.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(SeckillAdapter.class.getSimpleName(), e.getMessage());
        }

        // With no stored Authorization value, the progress text and a full bar replace whatever
        // the status branch showed.
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("Authorization", ""))) {
            holder.mTextView_progress.setText("已抢完");
            // 设置进度条
            holder.mSeeckBar_progress.setProgress(100);
        }

        // Stored price tips replace the crossed-out price row. The tips text is shown only when
        // non-empty, and otherwise the list price appears.
        String priceTips = MMKV.defaultMMKV().decodeString("priceTips");
        if (TextUtils.isEmpty(priceTips)) {
            holder.messageOneRl.setVisibility(View.GONE);
            holder.messageTwoRl.setVisibility(View.VISIBLE);
            try {
                if (!TextUtils.isEmpty(mList.get(pos).getCrossedPrice())) {
                    // A crossed price that fails to parse as a number is swallowed, and the row
                    // keeps its earlier text.
                    if (Double.valueOf(mList.get(pos).getCrossedPrice()) > 0) {
                        holder.price_two_tv.setText("¥" + mList.get(pos).getCrossedPrice());
                        holder.price_two_tv.getPaint().setStrikeThruText(true);
                    } else {
                        holder.price_two_tv.setText("");
                    }
                } else {
                    holder.price_two_tv.setText("");
                }
            } catch (Exception e) {
            }
        } else {
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.messageTwoRl.setVisibility(View.GONE);
            holder.tipTv.setText(priceTips);
        }

        try {
            // The activity row shows when there is limit text or when the first comma-separated
            // part of the first label's description is non-empty. Any missing piece hides it.
            if (!TextUtils.isEmpty(mList.get(pos).getLimitTips())
                    || !TextUtils.isEmpty(mList.get(pos).getLabelList().get(0).getLabelDesc().split(",")[0])) {
                holder.mRelativeLayout_activity.setVisibility(View.VISIBLE);
            } else {
                holder.mRelativeLayout_activity.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mRelativeLayout_activity.setVisibility(View.GONE);
        }

        try {
            if (null != mList.get(pos).getIsSpecial() && mList.get(pos).getIsSpecial()) {
                holder.mTextView_special.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView_special.setVisibility(View.GONE);
            }
            // The first label's type picks one marker: REDUCE_* shows the type tag, GIFT_* the
            // gift tag, EXCHANGE the exchange tag and SUPER_SECKILL the super flash-sale image.
            // Both SECKILL types also hide the activity row shown just above. Any other type
            // leaves these views as they were, and an exception hides all four.
            if (mList.get(pos).getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE")
                    || mList.get(pos).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) {
                holder.mTextView_type.setVisibility(View.VISIBLE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(pos).getLabelList().get(0).getLabelType().equals("GIFT_SINGLE")
                    || mList.get(pos).getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.VISIBLE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(pos).getLabelList().get(0).getLabelType().equals("EXCHANGE")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.VISIBLE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
            } else if (mList.get(pos).getLabelList().get(0).getLabelType().equals("SUPER_SECKILL")) {
                holder.mImageView_superSeckill.setVisibility(View.VISIBLE);
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mRelativeLayout_activity.setVisibility(View.GONE);
            } else if (mList.get(pos).getLabelList().get(0).getLabelType().equals("SECKILL")) {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
                holder.mImageView_superSeckill.setVisibility(View.GONE);
                holder.mRelativeLayout_activity.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mTextView_type.setVisibility(View.GONE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
            holder.mImageView_superSeckill.setVisibility(View.GONE);
        }

        // 有特殊促销时隐藏超级秒杀标识，显示返利标识
        if (null != mList.get(pos).getHasSpecialPromotion() && mList.get(pos).getHasSpecialPromotion()) {
            // Because this runs after the label block, a special promotion hides the super
            // flash-sale image even for a SUPER_SECKILL label.
            holder.mImageView_superSeckill.setVisibility(View.GONE);
            holder.img_return_ac.setVisibility(View.VISIBLE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
        }

        holder.mTextView_unit.setText("/" + mList.get(pos).getPackageUnit());
        try {
            // Only the text before the first comma is shown, so "a,b" displays "a". A null
            // description or missing label hides the view.
            String desc = mList.get(pos).getLabelList().get(0).getLabelDesc().split(",")[0];
            if (!TextUtils.isEmpty(desc)) {
                holder.mTextView_labelDesc.setVisibility(View.VISIBLE);
                holder.mTextView_labelDesc.setText(desc);
            } else {
                holder.mTextView_labelDesc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mTextView_labelDesc.setVisibility(View.GONE);
        }

        // Opens a bottom sheet with the label's full description, a Chinese name for its type and
        // the limit text. REDUCE_* maps to 满减, GIFT_* to 满赠, EXCHANGE to 换购 and any type
        // containing SECKILL to 秒杀, with anything else empty. A missing label leaves both strings
        // empty.
        holder.mRelativeLayout_activity.setOnClickListener((view) -> {
            String desc = "";
            String type = "";
            try {
                type = mList.get(pos).getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE")
                        || mList.get(pos).getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")
                        ? "满减" : (mList.get(pos).getLabelList().get(0).getLabelType().equals("GIFT_SINGLE")
                        || mList.get(pos).getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")
                        ? "满赠" : (mList.get(pos).getLabelList().get(0).getLabelType().equals("EXCHANGE")
                        ? "换购" : (mList.get(pos).getLabelList().get(0).getLabelType().contains("SECKILL") ? "秒杀" : "")));
                desc = mList.get(pos).getLabelList().get(0).getLabelDesc();
            } catch (Exception e) {
            }
            FullDialog dialog = new FullDialog(mContext, desc, type, mList.get(pos).getLimitTips());
            // The window attributes are changed after show(): the sheet is anchored to the bottom,
            // as wide as the screen and as tall as its content.
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(wl);
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the parent's layout params and
        // leaves attaching to RecyclerView.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_seckill_fragment, parent, false);
        return new Holder(mView);
    }

    /**
     * Returns the adapter's own list, so changes made through it show up only after a notify call.
     */
    public List<CommentBean.GoodsBean> getList() {
        return mList;
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        mAddSubListener = addSubListener;
    }

    /**
     * Replaces the list without redrawing and without touching loadFinished, so the caller must
     * notify the adapter.
     */
    public void setList(List<CommentBean.GoodsBean> list) {
        mList = list;
    }

    public void setSeckillAdapterListener(SeckillAdapterListener seckillAdapterListener) {
        this.seckillAdapterListener = seckillAdapterListener;
    }

    /**
     * Row views for one goods item. The fields are package-private so the binding class can fill
     * them, and they are null until binding.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.mImageView_stock)
        ImageView mImageView_stock;
        @BindView(R.id.name_tv)
        TextView name;
        @BindView(R.id.time_tv)
        TextView time;
        @BindView(R.id.company_tv)
        TextView company;
        @BindView(R.id.price_one_tv)
        TextView priceOne;
        /**
         * Cart quantity badge.
         */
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
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;
        // 规格
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        // 活动类型
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        // 销售单位
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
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
        // 提交按钮
        @BindView(R.id.mButton_submit)
        TextView mButton_submit;
        @BindView(R.id.mTextView_special)
        TextView mTextView_special;
        // 限量
        @BindView(R.id.mTextView_limit)
        TextView mTextView_limit;
        // 商品开售时间
        @BindView(R.id.mTextView_startTime)
        TextView mTextView_startTime;

        @BindView(R.id.price_two_tv)
        TextView price_two_tv;

        @BindView(R.id.mSeeckBar_progress)
        MySeekBar mSeeckBar_progress;

        @BindView(R.id.mFrameLayout_progressbar)
        FrameLayout mFrameLayout_progressbar;

        @BindView(R.id.mLinearLayout_startTime)
        LinearLayout mLinearLayout_startTime;

        @BindView(R.id.mTextView_progress)
        TextView mTextView_progress;

        @BindView(R.id.img_return_ac)
        ImageView img_return_ac;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from the row view, and throws if the layout lacks any of
            // those ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
