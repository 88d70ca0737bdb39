/*
 * Binds each goods item to one list row, filling its name, spec, expiry, maker and price and
 * choosing which stock, cart, coupon, near-expiry, special, promotion, retail-margin and discount
 * views are visible. Many views are set more than once inside convert, so the later step wins and
 * the order of steps matters. Tapping the row's activity area refills one scroll view and linear
 * layout that every row shares with label rows built by setDialogViewData, then shows them in an
 * ActivieDialog pinned to the bottom of the screen. Add-cart taps go to the adapter's child-click
 * listener, and the sold-out view shows a toast.
 */
package cn.com.belrofen.dwcheck.newTrial.adapter;

import android.content.Context;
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

import androidx.core.widget.NestedScrollView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.dialog.ActivieDialog;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewTrialItemAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {
    /**
     * Created once and shared by every row; it is the content view handed to each ActivieDialog,
     * so it must be detached from any old parent before reuse.
     */
    private NestedScrollView nestedScrollView;
    /**
     * Vertical container that holds the label rows built by setDialogViewData; it is cleared on
     * each tap so a dialog shows only the tapped item's rows.
     */
    private LinearLayout mActiveLinearLayout;

    /**
     * Builds the shared dialog views once per adapter, not per row.
     */
    public NewTrialItemAdapter(Context context) {
        super(R.layout.adapter_new_trial_item);
        this.mContext = context;
        nestedScrollView = new NestedScrollView(context);
        mActiveLinearLayout = new LinearLayout(context);
        mActiveLinearLayout.setOrientation(LinearLayout.VERTICAL);//设置此线性图的方向为垂直
        // The same params object is applied to both views, so both get 20 px margins and a fixed
        // height of 200 dp converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 20;
        params.rightMargin = 20;
        params.topMargin = 20;
        params.bottomMargin = 20;
        params.height = DisplayUtil.dip2px(context, 200f);
        nestedScrollView.setLayoutParams(params);
        mActiveLinearLayout.setLayoutParams(params);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean item) {
        // Rebinding the listener on every convert makes the closure capture the item now shown in
        // this recycled row.
        setDialogListener(helper.getView(R.id.mRelativeLayout_activity),item);
        MedicineViewHolder.addLabels(helper.getView(R.id.ll_label),item);
        // A non-empty level is appended in brackets: name "X" with level "Y" gives "X(Y)"; a null
        // name becomes "" in that branch only.
        if (!StringUtils.isEmpty(item.getMedicineLevel())) {
            helper.setText(R.id.name_tv, String.format("%s(%s)", item.getGoodsName() == null ? "" : item.getGoodsName(), item.getMedicineLevel()));
        } else {
            helper.setText(R.id.name_tv, item.getGoodsName());
        }
        helper.setText(R.id.mTextView_specifications, String.format("规格:%s", item.getAttrName()));
        helper.setText(R.id.time_tv, item.getExpireTime());
        helper.setText(R.id.company_tv, item.getProductionName());
        // A true hasPrice marks the price as not fixed; "?" is a first value that is later
        // overwritten when the price block at the bottom runs.
        boolean unstablePrice = item.getHasPrice() != null && item.getHasPrice();
        if (unstablePrice) {
            helper.setText(R.id.price_one_tv, "?");
        } else {
            helper.setText(R.id.price_one_tv, String.valueOf(item.getSalePrice()));
        }
        helper.setText(R.id.mTextView_unit, String.format("/%s", item.getPackageUnit()));
        //直播显示

        if (item.getLiveShowTips() != null && item.getLiveShowTips().getHasLiveShowGoods() != null && item.getLiveShowTips().getHasLiveShowGoods()) {
            ((ImageView) helper.getView(R.id.img_live_type)).setImageResource(R.mipmap.ic_live);
            // A live item hides the special-promotion image; the check further down reads this
            // visibility, so this block must run before it.
            helper.getView(R.id.ll_live_type).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_live_type).setVisibility(View.GONE);
        }

        // Null is treated as false, so a missing flag means not special.
        boolean isSpec = item.getIsSpecial() != null && item.getIsSpecial();
        try {
            //特殊 标签 都为空隐藏图标
            if (!isSpec && TextUtils.isEmpty(item.getLimitTips()) && TextUtils.isEmpty(item.getLabelList().get(0).getLabelDesc().split(",")[0])) {
                helper.getView(R.id.mRelativeLayout_activity).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.mRelativeLayout_activity).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            helper.getView(R.id.mRelativeLayout_activity).setVisibility(View.GONE);
        }
        // Special items show the special marks and drop the bargain text; otherwise limit tips win
        // over the first label segment for the bargain text.
        if (isSpec) {
            helper.getView(R.id.mTextView_special).setVisibility(View.VISIBLE);
            helper.getView(R.id.mTextView_special_text).setVisibility(View.VISIBLE);
            helper.getView(R.id.mTextView_bargainName).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.mTextView_special).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_special_text).setVisibility(View.GONE);
            if (!StringUtils.isEmpty(item.getLimitTips())) {
                helper.getView(R.id.xg_tv).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.mTextView_bargainName)).setText(item.getLimitTips());
                helper.getView(R.id.mTextView_bargainName).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.xg_tv).setVisibility(View.GONE);
                helper.getView(R.id.mTextView_bargainName).setVisibility(View.GONE);
                try {
                    // Only the part before the first comma is shown, so "A,B" displays "A"; any
                    // null on the way is caught and hides the view.
                    String labelDic = item.getLabelList().get(0).getLabelDesc().split(",")[0];
                    if (!TextUtils.isEmpty(labelDic)) {
                        helper.getView(R.id.mTextView_bargainName).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.mTextView_bargainName)).setText(labelDic);
                    } else {
                        helper.getView(R.id.mTextView_bargainName).setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    helper.getView(R.id.mTextView_bargainName).setVisibility(View.GONE);
                }
            }
        }
        GlideEngine.defaultImg(helper.getView(R.id.img), item.getGoodsImage());
        // Loads a fixed image path without caching, so a changed image at that path shows on the
        // next bind.
        GlideEngine.noCacheImg(helper.getView(R.id.img_return_ac), "wyyyt-prod/123321.png");

        // The promotion image shows only when the item has a special promotion and the live badge
        // set above is not visible, so the two never appear together.
        if(item.getHasSpecialPromotion()!=null&& item.getHasSpecialPromotion() && helper.getView(R.id.ll_live_type).getVisibility() != View.VISIBLE){
            helper.getView(R.id.img_return_ac).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.img_return_ac).setVisibility(View.GONE);
        }
        // A non-empty stored priceTips string replaces the price for every row and hides stock and
        // cart controls; the same happens when the sale price is zero or below.
        String priceTips = BaseApplication.getKV().decodeString("priceTips");
        if (TextUtils.isEmpty(priceTips) && item.getSalePrice() > 0) {
            helper.getView(R.id.mTextView_unit).setVisibility(View.VISIBLE);
            helper.getView(R.id.price_one_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_left).setVisibility(View.GONE);
            if (!unstablePrice) {
                // Replaces the plain "?" or number set earlier with the styled string at size 16.
                helper.setText(R.id.price_one_tv, TextViewUtils.formatPriceString(mContext, String.valueOf(item.getSalePrice()), 16));
            } else {
                helper.setText(R.id.price_one_tv, TextViewUtils.formatWayString(mContext, 16));
            }
            // A null stock counts as zero, so the item is shown as sold out and cannot be added to
            // the cart.
            if (item.getStockNum() == null || item.getStockNum() <= 0) {
                helper.getView(R.id.out_of_stock).setVisibility(View.VISIBLE);
                helper.getView(R.id.out_of_stock_label).setVisibility(View.VISIBLE);
                helper.getView(R.id.add_cart).setVisibility(View.GONE);
                helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.out_of_stock).setVisibility(View.GONE);
                helper.getView(R.id.out_of_stock_label).setVisibility(View.GONE);
                helper.getView(R.id.mTextView_unit).setVisibility(View.VISIBLE);
                helper.getView(R.id.price_one_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_left).setVisibility(View.GONE);
                helper.getView(R.id.add_cart).setVisibility(View.VISIBLE);
                // The cart badge shows only for a positive count; null or 0 hides it.
                if (item.getCartNum() != null && item.getCartNum() > 0) {
                    helper.getView(R.id.cart_number_tv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.cart_number_tv, String.valueOf(item.getCartNum()));
                } else {
                    helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
                }
            }
        } else {
            helper.getView(R.id.mTextView_unit).setVisibility(View.GONE);
            helper.getView(R.id.price_one_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_left).setVisibility(View.GONE);
            helper.setText(R.id.price_one_tv, priceTips);
            helper.getView(R.id.out_of_stock).setVisibility(View.GONE);
            helper.getView(R.id.out_of_stock_label).setVisibility(View.GONE);
            helper.getView(R.id.add_cart).setVisibility(View.GONE);
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);


        }


        // "0" and "0.00" count as no coupon; a coupon of "5" shows "减:¥5", and without an amount a
        // showCouponTips of "true" shows just "减".
        if (!TextUtils.isEmpty(item.getCoupon()) && !"0".equals(item.getCoupon()) && !"0.00".equals(item.getCoupon())) {
            helper.setText(R.id.coupon_tv, "减:¥" + item.getCoupon());
            helper.getView(R.id.coupon_tv).setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.getShowCouponTips()) && item.getShowCouponTips().equals("true")) {
            helper.setText(R.id.coupon_tv, "减");
            helper.getView(R.id.coupon_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.coupon_tv).setVisibility(View.GONE);
        }

        // Only the exact string "true" turns the near-expiry tag on.
        if (!TextUtils.isEmpty(item.getTimeNearExpired()) && item.getTimeNearExpired().equals("true")) {
            helper.getView(R.id.tv_nearly).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_nearly).setVisibility(View.GONE);
        }

        if (item.getIsSpecial() != null && item.getIsSpecial()) {
            helper.getView(R.id.mTextView_special).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.mTextView_special).setVisibility(View.GONE);
        }

        // The special-price tag depends only on the first bargain label's promotion label being
        // "特价".
        if (item.getBargainLabelList() != null && item.getBargainLabelList().size() > 0 && item.getBargainLabelList().get(0).getPromotionLabel().equals("特价")) {
            helper.getView(R.id.tj_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tj_tv).setVisibility(View.GONE);
        }

        if (item.getCouponList() != null && item.getCouponList().size() > 0) {
            helper.getView(R.id.mTextView_coupon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.mTextView_coupon).setVisibility(View.GONE);
        }

        // Sets the limit tag for every item, including special items whose branch above never
        // touched it, so recycled rows don't keep an old state.
        if (!TextUtils.isEmpty(item.getLimitTips())) {
            helper.getView(R.id.xg_tv).setVisibility(View.VISIBLE);

        } else {
            helper.getView(R.id.xg_tv).setVisibility(View.GONE);
        }

        //单品，大于0的零售指导价大于等于售价
        if (item.getActivityType().equals("NORMAL")) {
            // The line shows only for NORMAL items whose price is fixed and whose retail price,
            // gross margin and retail-versus-sale comparison all pass the DecimalUtils checks.
            if (DecimalUtils.compare(item.getRetailPrice()) && DecimalUtils.compare(String.valueOf(item.getGrossMargin())) && DecimalUtils.compare(item.getRetailPrice(), String.valueOf(item.getSalePrice())) && !unstablePrice) {
                helper.setText(R.id.mTextView_retail, String.format("零售价:¥%s | 毛利率:%s", DecimalUtils.formatToNumber(item.getRetailPrice()), DecimalUtils.percent(String.valueOf(item.getGrossMargin()))));
                helper.getView(R.id.mTextView_retail).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.mTextView_retail).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.mTextView_retail).setVisibility(View.GONE);
        }

        // The first label's type picks one of three badges: REDUCE_* shows the type tag, GIFT_*
        // the gift tag and EXCHANGE the exchange tag; SECKILL and SUPER_SECKILL hide all three,
        // and these five cases copy the full label description into the special text.
        if (item.getLabelList() != null && item.getLabelList().size() > 0 && (item.getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || item.getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE"))) {
            helper.getView(R.id.mTextView_type).setVisibility(View.VISIBLE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
            helper.setText(R.id.mTextView_special_text, item.getLabelList().get(0).getLabelDesc());
        } else if (item.getLabelList() != null && item.getLabelList().size() > 0 && (item.getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") || item.getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE"))) {
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.VISIBLE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
            helper.setText(R.id.mTextView_special_text, item.getLabelList().get(0).getLabelDesc());
        } else if (item.getLabelList() != null && item.getLabelList().size() > 0 && item.getLabelList().get(0).getLabelType().equals("EXCHANGE")) {
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.VISIBLE);
            helper.setText(R.id.mTextView_special_text, item.getLabelList().get(0).getLabelDesc());
        } else if (item.getLabelList() != null && item.getLabelList().size() > 0 && item.getLabelList().get(0).getLabelType().equals("SUPER_SECKILL")) {
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
            helper.setText(R.id.mTextView_special_text, item.getLabelList().get(0).getLabelDesc());
        } else if (item.getLabelList() != null && item.getLabelList().size() > 0 && item.getLabelList().get(0).getLabelType().equals("SECKILL")) {
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
            helper.setText(R.id.mTextView_special_text, item.getLabelList().get(0).getLabelDesc());
        } else {
            // Unknown or missing labels hide all three badges and leave the special text as it
            // was.
            helper.getView(R.id.mTextView_type).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_exchange).setVisibility(View.GONE);
            helper.getView(R.id.mTextView_gift).setVisibility(View.GONE);
        }

        // Both values must pass the DecimalUtils check; a promotion price "18.5" with discount "3"
        // shows "18.5" and "立省3元".
        if (DecimalUtils.compare(item.getMaxDiscountPrice()) && DecimalUtils.compare(item.getMaxPromotionPrice())) {
            helper.getView(R.id.after_discount_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.after_price_tv, String.format("%s", item.getMaxPromotionPrice()));
            helper.setText(R.id.after_discount_tv, String.format("立省%s元", item.getMaxDiscountPrice()));
        } else {
            helper.getView(R.id.after_discount_ll).setVisibility(View.GONE);
        }
        // Registers add_cart so its taps reach the adapter's item-child click listener, which
        // receives the row position.
        helper.addOnClickListener(R.id.add_cart);
        // The sold-out view only gives feedback and does not add anything to the cart.
        helper.getView(R.id.out_of_stock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("该商品已售罄");
            }
        });

    }


    //显示弹窗内容
    private void setDialogListener(RelativeLayout viewById, CommentBean.GoodsBean item) {
        //显示弹窗内容
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared scroll view can be attached to only one parent at a time, so it is
                // removed from the last dialog's view tree before being handed to a new dialog.
                if (nestedScrollView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) nestedScrollView.getParent();
                    parent.removeView(mActiveLinearLayout);
                    parent.removeView(nestedScrollView);
                }
                // Clears the rows from the previous tap so rows from another item don't pile up.
                if (mActiveLinearLayout.getChildCount() > 0) {
                    mActiveLinearLayout.removeAllViews();
                }

                // Rows are added in a fixed order: special-preparation notice, then limit tips,
                // then the first label's description.
                if (item.getIsSpecial() != null && item.getIsSpecial()) {
                    setDialogViewData("含特", "含特殊药品复方制剂批发销售需对公转账");
                }
                if (!TextUtils.isEmpty(item.getLimitTips())) {
                    setDialogViewData("限购", item.getLimitTips());
                }

                if (item.getLabelList() != null && item.getLabelList().size() > 0) {

                    // Maps the first label type to a heading: REDUCE_* gives "满减", GIFT_* gives
                    // "满赠", EXCHANGE gives "换购", any type containing SECKILL such as SUPER_SECKILL
                    // gives "秒杀", and anything else gives "".
                    String labelName = (!item.getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") && !item.getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE")) ? ((!item.getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") && !item.getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE")) ? (item.getLabelList().get(0).getLabelType().equals("EXCHANGE") ? "换购" : (item.getLabelList().get(0).getLabelType().contains("SECKILL") ? "秒杀" : "")) : "满赠") : "满减";
                    String labelDesc = item.getLabelList().get(0).getLabelDesc();
                    setDialogViewData(labelName, labelDesc);
                }
                //初始化一个 Dialog
                ActivieDialog mGiveUpDialog = new ActivieDialog(mContext, nestedScrollView);
                //显示 Dialog
                mGiveUpDialog.show();
                // The window is styled after show(), so gravity and size apply to the dialog now
                // on screen: pinned to the bottom, full width and as tall as its content.
                Window window = mGiveUpDialog.getWindow();
                //设置显示位置
                window.setGravity(Gravity.BOTTOM);
                // The attributes are changed in place and written back so the width and height
                // take effect.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                //Dialog 宽度设置为全屏
                mGiveUpDialog.getWindow().setAttributes(attributes);
            }
        });
    }


    /**
     * Splits the comma-separated text into one row per part; the label name is visible only in the
     * first row, and later rows keep it but invisible so their text lines up under the first.
     */
    private void setDialogViewData(String label, String list) {
        // Any exception while building rows is swallowed, so a failure leaves only the rows added
        // so far.
        try {
            // Starts empty so a null or empty list adds no rows while the layout is still attached
            // below.
            String[] medicationAuth = new String[0];
            if (!TextUtils.isEmpty(list)) {
                medicationAuth = list.split(",");
            }
            // "A,B" gives two rows: the label name with "A", then a hidden label with "B".
            for (int i = 0; i < medicationAuth.length; i++) {
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                View view = mInflater.inflate(R.layout.item_goodsdetail_label, null);
                if (i == 0) {
                    TextView labelNameTv = view.findViewById(R.id.mTextView_label);
                    TextView labelTv = view.findViewById(R.id.mTextView_labelDesc);

                    labelNameTv.setText(label);
                    labelTv.setText(medicationAuth[i]);
                } else {
                    TextView labelNameTv = view.findViewById(R.id.mTextView_label);
                    TextView labelTv = view.findViewById(R.id.mTextView_labelDesc);

                    labelNameTv.setText(label);
                    labelNameTv.setVisibility(View.INVISIBLE);
                    labelTv.setText(medicationAuth[i]);
                }
                mActiveLinearLayout.addView(view);
            }
            // Attaches the filled row container to the scroll view that the dialog shows.
            nestedScrollView.addView(mActiveLinearLayout);
        } catch (Exception e) {

        }
    }
}
