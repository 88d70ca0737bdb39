/*
 * Binds one shopping-cart goods row in a tree RecyclerView and picks its layout from the goods
 * type. Gift and exchange rows use the compact other-view layout, and every other type, including
 * a missing one, uses the full goods layout. onBindViewHolder looks up the row's views into
 * fields, then hands off to itemData for regular goods, initGiftItemData for gifts or initGiftData
 * for exchange rows. Taps on regular rows, their quantity controls and their checkbox become
 * CartEvent objects posted on the default EventBus with a numeric type code. The screens started
 * directly from here are the coupon dialog and the product detail page.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.coupon.activity.CouponGotedDialogActivity;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class CartGroupGoodsItem extends TreeItem<CommentBean.GoodsBean> {
    /**
     * View references filled on every bind from the holder passed in, so they point at the views
     * of the holder bound most recently.
     */
    private TextView coupon_tv;
    private TextView coupon_tv_bu;
    private LinearLayout main_product;
    private LinearLayout giveaway_view;
    private LinearLayout ll_live_type;
    private TextView time_tv;
    private ImageView img;
    private ImageView imgLive;
    private ImageView mImageView_superSeckill;
    private TextView name_tv;
    private TextView mTextView_specifications;
    private TextView tv_dw;
    private TextView company_tv;
    private TextView original_price;
    private TextView tv_hg_unit;
    private TextView mTextView_unit;
    private TextView price_one_tv;
    private FrameLayout check_ck_view;
    private CheckBox check_box_child;
    private ImageView sub_iv;
    private TextView number_tv;
    private ImageView add_iv;
    private TextView prompt_tv;
    private TextView mTextView_special_text;
    private TextView placeholderTv;

    @Override
    public int getLayoutId() {
        // A null type is switched as the empty string, so the switch cannot throw; it falls to
        // default and gets the full goods layout. Only the three gift or exchange types get
        // item_cart_other_view. onBindViewHolder routes the same three types to the gift binders,
        // so the two switches must be changed together.
        int view_id = 0;
        switch (data.getGoodsType() == null ? "" : data.getGoodsType()) {
            case "GIFT_GOODS":
                view_id = R.layout.item_cart_other_view;
                break;
            case "EXCHANGE_GOODS":
                view_id = R.layout.item_cart_other_view;
                break;
            case "EXCHANGE_GIFT":
                view_id = R.layout.item_cart_other_view;
                break;
            case "NORMAL_GOODS":
            case "PACKAGE_GOODS":
            case "SECKILL_GOODS":
            case "SECKILL":
            case "BARGAIN_GOODS":
            default:
                view_id = R.layout.item_cart_goods_view;
        }
        return view_id;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder) {
        // Lookups run before the type check, so every field is reassigned on each bind, even for
        // rows that return early.
        tv_dw = viewHolder.getView(R.id.tv_dw);
        tv_hg_unit = viewHolder.getView(R.id.tv_hg_unit);
        main_product = viewHolder.getView(R.id.main_product);
        giveaway_view = viewHolder.getView(R.id.giveaway_view);
        ll_live_type = viewHolder.getView(R.id.ll_live_type);
        check_ck_view = viewHolder.getView(R.id.check_ck_view);
        check_box_child = viewHolder.getView(R.id.check_box_child);
        img = viewHolder.getView(R.id.img);
        imgLive = viewHolder.getView(R.id.img_live_type);
        mImageView_superSeckill = viewHolder.getView(R.id.mImageView_superSeckill);
        name_tv = viewHolder.getView(R.id.name_tv);
        coupon_tv_bu = viewHolder.getView(R.id.coupon_tv_bu);
        mTextView_specifications = viewHolder.getView(R.id.mTextView_specifications);
        time_tv = viewHolder.getView(R.id.time_tv);
        company_tv = viewHolder.getView(R.id.company_tv);
        price_one_tv = viewHolder.getView(R.id.price_one_tv);
        mTextView_unit = viewHolder.getView(R.id.mTextView_unit);
        original_price = viewHolder.getView(R.id.original_price);
        coupon_tv = viewHolder.getView(R.id.coupon_tv);
        sub_iv = viewHolder.getImageView(R.id.sub_iv);
        number_tv = viewHolder.getTextView(R.id.number_tv);
        add_iv = viewHolder.getImageView(R.id.add_iv);
        prompt_tv = viewHolder.getTextView(R.id.prompt_tv);
        mTextView_special_text = viewHolder.getTextView(R.id.mTextView_special_text);
        // A row whose type is null or empty stops here, so no text is set and no listeners are
        // attached.
        if (TextUtils.isEmpty(data.getGoodsType())) {
            return;
        }

        // Java matches cases wherever default sits, so the gift and exchange cases below still win
        // over the default placed above them. The regular-goods labels listed before default only
        // name the known types.
        switch (data.getGoodsType()) {
            case "NORMAL_GOODS"://普通
            case "PACKAGE_GOODS"://套餐
            case "SECKILL_GOODS"://秒杀
            case "SECKILL"://秒杀
            case "BARGAIN_GOODS"://砍价
            default:
                itemData(viewHolder);
                break;
            case "GIFT_GOODS"://赠品商品
                initGiftItemData(viewHolder, data, "赠品");
                break;
            case "EXCHANGE_GOODS"://换购商品
                initGiftData(viewHolder, data, "换购");
                break;
            case "EXCHANGE_GIFT"://换购赠品
                initGiftData(viewHolder, data, "换购");
                break;
        }
    }

    /**
     * Fills the full goods layout. The data fields are written only when the cart row has a goods
     * id, but the listeners after that block are attached in either case. Later steps can override
     * visibility set by earlier ones, so the order of the live-row, coupon and label steps
     * matters.
     */
    private void itemData(ViewHolder viewHolder) {
        if (data.getGoodsId()!=null) {
            LinearLayout mLinearLayout_label = viewHolder.getView(R.id.ll_label);
            MedicineViewHolder.addLabels(mLinearLayout_label, data.getGoodsVo(), -1, data.getGoodsType());
            // The live-show row appears only when the tips object exists and reports live goods.
            // The super-seckill branch further down can hide it again.
            if (data.getGoodsVo().getLiveShowTips()!=null&&data.getGoodsVo().getLiveShowTips().getHasLiveShowGoods()){
                imgLive.setImageResource(R.mipmap.ic_live);
                ll_live_type.setVisibility(View.VISIBLE);
            }else{
                ll_live_type.setVisibility(View.GONE);
            }
            String _GoodsName = "" + data.getGoodsVo().getGoodsName();
            // Spaces and line breaks are stripped before display, so 'Vit C\n' becomes 'VitC'. A
            // medicine level, when present, is appended in parentheses, as in 'VitC(A)'.
            String mString = _GoodsName.replace(" ", "").replace("\r", "").replace("\n", "");
            if (TextUtils.isEmpty(data.getGoodsVo().getMedicineLevel())) {
                name_tv.setText(mString);
            } else {
                name_tv.setText(String.format("%s(%s)", mString, data.getGoodsVo().getMedicineLevel()));
            }
            // Missing attribute, expiry or production values show as empty text rather than hiding
            // the view, so the specification prefix still appears alone as '规格:'.
            mTextView_specifications.setText(String.format("规格:%s", TextUtils.isEmpty(data.getGoodsVo().getAttrName()) ? "" : data.getGoodsVo().getAttrName()));
            time_tv.setText(String.format("%s", TextUtils.isEmpty(data.getGoodsVo().getExpireTime()) ? "" : data.getGoodsVo().getExpireTime().trim()));
            company_tv.setText(TextUtils.isEmpty(data.getGoodsVo().getProductionName()) ? "" : data.getGoodsVo().getProductionName().trim());
            ColorStateList mColorStateList = ColorStateList.valueOf(0xffff0d0f);
            DecimalFormat format1 = new DecimalFormat("0.00");
            // The sale price is converted to a double and formatted with two decimals, so 12.5
            // gives '¥12.50' and 3 gives '¥3.00'.
            SpannableStringBuilder text_Price = new SpannableStringBuilder("¥" + format1.format(Double.valueOf(data.getGoodsVo().getSalePrice())));
            price_one_tv.setText(text_Price);
            // Discount activities add one more label to the same container, and any other activity
            // type adds nothing.
            if (!TextUtils.isEmpty(data.getActivityType())) {
                switch (data.getActivityType()) {
                    case "FIVE_DISCOUNT":
                        MedicineViewHolder.addLabelFull(mLinearLayout_label, "5折");

                        break;
                    case "THREE_DISCOUNT":
                        MedicineViewHolder.addLabelFull(mLinearLayout_label, "3折");
                        break;
                    case "EIGHT_DISCOUNT":
                        MedicineViewHolder.addLabelFull(mLinearLayout_label, "8折");
                        break;
                }
            }
            // A null coupon counts as zero. A positive amount is shown with the raw string, so a
            // coupon of '5' reads '减:¥5'. Otherwise the bare '减' tag appears only when
            // showCouponTips is exactly 'true'.
            double mCouponPrice = data.getGoodsVo().getCoupon() == null ? 0 :Double.parseDouble( data.getGoodsVo().getCoupon());
            if (mCouponPrice>0) {
                coupon_tv.setText(String.format("减:¥%s", data.getGoodsVo().getCoupon()));
                coupon_tv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(data.getGoodsVo().getShowCouponTips()) && data.getGoodsVo().getShowCouponTips().equals("true")) {
                coupon_tv.setText("减");
                coupon_tv.setVisibility(View.VISIBLE);
            } else coupon_tv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getGoodsVo().getGoodsImage()))
                GlideEngine.defaultImg(img, data.getGoodsVo().getGoodsImage());
            else img.setImageResource(R.drawable.no_iv);
            number_tv.setText(String.format("%s", data.getCartNum()));

            // A limit tip is shown under the row. Without one, the view is hidden and its text
            // cleared, so a recycled row drops the old tip.
            if (!TextUtils.isEmpty(data.getGoodsVo().getLimitTips())) {
                viewHolder.getView(R.id.prompt_tv).setVisibility(View.VISIBLE);
                viewHolder.getTextView(R.id.prompt_tv).setText(data.getGoodsVo().getLimitTips());
            } else {
                viewHolder.getView(R.id.prompt_tv).setVisibility(View.GONE);
                viewHolder.getTextView(R.id.prompt_tv).setText("");
            }
            if (data.getGoodsVo().getIsSpecial() != null && data.getGoodsVo().getIsSpecial()) {

            }
            // Only the first entry of the label list decides the badge, and it may override the
            // coupon visibility set above. For reduce, gift and exchange labels, the bare '减' tag
            // is hidden again and only a positive coupon stays visible. Any exception thrown while
            // reading the labels, such as a null label type, only hides the super-seckill badge
            // and leaves the other views as they were.
            try {
                if (data.getGoodsVo().getLabelList()!=null && !data.getGoodsVo().getLabelList().isEmpty() && (data.getGoodsVo().getLabelList().get(0).getLabelType().equals("REDUCE_SINGLE") || data.getGoodsVo().getLabelList().get(0).getLabelType().equals("REDUCE_PACKAGE"))){
                    mImageView_superSeckill.setVisibility(View.GONE);
                    if (mCouponPrice > 0) {
                        coupon_tv.setVisibility(View.VISIBLE);
                    }else {
                        coupon_tv.setVisibility(View.GONE);
                    }
                }else if (data.getGoodsVo().getLabelList()!=null && !data.getGoodsVo().getLabelList().isEmpty() && (data.getGoodsVo().getLabelList().get(0).getLabelType().equals("GIFT_SINGLE") || data.getGoodsVo().getLabelList().get(0).getLabelType().equals("GIFT_PACKAGE"))){
                    mImageView_superSeckill.setVisibility(View.GONE);
                    if (mCouponPrice > 0) {
                        coupon_tv.setVisibility(View.VISIBLE);
                    }else {
                        coupon_tv.setVisibility(View.GONE);
                    }
                }else if (data.getGoodsVo().getLabelList()!=null && !data.getGoodsVo().getLabelList().isEmpty() && data.getGoodsVo().getLabelList().get(0).getLabelType().equals("EXCHANGE") ){
                    mImageView_superSeckill.setVisibility(View.GONE);
                    if (mCouponPrice > 0) {
                        coupon_tv.setVisibility(View.VISIBLE);
                    }else {
                        coupon_tv.setVisibility(View.GONE);
                    }
                }else if (data.getGoodsVo().getLabelList()!=null && !data.getGoodsVo().getLabelList().isEmpty() && data.getGoodsType().equals("SECKILL_GOODS") && data.getGoodsVo().getLabelList().get(0).getLabelType().equals("SUPER_SECKILL")){
                    mImageView_superSeckill.setVisibility(View.VISIBLE);
                    ll_live_type.setVisibility(View.GONE);
                    coupon_tv.setVisibility(View.GONE);
                }else if (data.getGoodsVo().getLabelList()!=null && !data.getGoodsVo().getLabelList().isEmpty() && data.getGoodsVo().getLabelList().get(0).getLabelType().equals("SECKILL")){
                    mImageView_superSeckill.setVisibility(View.GONE);
                    coupon_tv.setVisibility(View.GONE);
                }else if (data.getGoodsType().contains("PACKAGE_GOODS")){
                    mImageView_superSeckill.setVisibility(View.GONE);
                    coupon_tv.setVisibility(View.GONE);
                }else {
                    mImageView_superSeckill.setVisibility(View.GONE);
                }
            }catch (Exception e){
                mImageView_superSeckill.setVisibility(View.GONE);
            }
            // The coupon button appears only outside edit mode, when the goods has at least one
            // coupon and the row is not SECKILL_GOODS.
            if (!data.getIsEdit()) {
                if (data.getGoodsVo().getCouponList()!=null&&!data.getGoodsVo().getCouponList().isEmpty()){
                    if (data.getGoodsType().equals("SECKILL_GOODS")) {
                        coupon_tv_bu.setVisibility(View.GONE);
                    } else {
                        coupon_tv_bu.setVisibility(View.VISIBLE);
                    }
                }else coupon_tv_bu.setVisibility(View.GONE);
            } else {
                coupon_tv_bu.setVisibility(View.GONE);
            }
            // Setting the listener on each bind replaces the one a recycled view carried, so the
            // dialog receives this row's goods id.
            coupon_tv_bu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(viewHolder.itemView.getContext(), CouponGotedDialogActivity.class);
                    intent.putExtra("goodsId", data.getGoodsVo().getGoodsId());
                    viewHolder.itemView.getContext().startActivity(intent);
                }
            });
            mTextView_unit.setText(!TextUtils.isEmpty(data.getGoodsVo().getPackageUnit()) ? "/" + data.getGoodsVo().getPackageUnit() : "");
            // A null checked flag shows as unchecked.
            boolean mCartChecked = (data.getCartChecked() != null && data.getCartChecked());
            check_box_child.setChecked(mCartChecked);
            // The crossed-out original price is shown only for package rows that have one, as in
            // '原价 39.9'. Every other row hides it.
            if (!TextUtils.isEmpty(data.getGoodsType()) && data.getGoodsType().equals("PACKAGE_GOODS")) {
                if (!TextUtils.isEmpty(data.getGoodsVo().getCrossedPrice())) {
                    original_price.setVisibility(View.VISIBLE);
                    original_price.setText(String.format("原价 %s", data.getGoodsVo().getCrossedPrice()));
                } else original_price.setVisibility(View.GONE);
            } else original_price.setVisibility(View.GONE);
        }
        // The listeners below are set even when the goods-id block was skipped. Each one posts a
        // CartEvent on the default EventBus, and the type code tells the receiver the action: 0
        // tap, 1 long press, 2 decrease, 3 typed quantity, 4 increase, 5 and 6 checkbox.
        viewHolder.getView(R.id.item).setOnClickListener(v -> {
            CartEvent mCartEvent = new CartEvent();
            mCartEvent.setType(0);
            mCartEvent.setGoodsId(String.valueOf(data.getGoodsVo().getGoodsId()));
            mCartEvent.setItNearEffect(data.getActivityType());
            EventBus.getDefault().post(mCartEvent);
        });

        // Returning true consumes the long press, so the tap listener does not also fire. Sale
        // goods are identified by their goods id, and other rows by their cart id.
        viewHolder.getView(R.id.item).setOnLongClickListener(v -> {
            CartEvent mCartEvent = new CartEvent();
            mCartEvent.setType(1);
            mCartEvent.setSale(data.getGoodsVo().isSale());
            mCartEvent.setmSaleNumber(data.getGoodsVo().getmSaleNumber());
            if (data.getGoodsVo().isSale())
                mCartEvent.setCartId(String.valueOf(data.getGoodsId()));
            else
                mCartEvent.setCartId(data.getCartId());
            EventBus.getDefault().post(mCartEvent);
            return true;
        });

        viewHolder.getView(R.id.sub_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CartEvent cartEvent = new CartEvent();
                //数量减
                cartEvent.setType(2);
                cartEvent.setSale(data.getGoodsVo().isSale());
                cartEvent.setmSaleNumber(data.getGoodsVo().getmSaleNumber());
                // A null activity flag is sent as false. The current quantity travels as a string
                // along with the whole bean.
                cartEvent.setActivityNormalGoods(data.getGoodsVo().getActivityNormalGoods()!=null&&data.getGoodsVo().getActivityNormalGoods());
                cartEvent.setCarNum(String.valueOf(data.getCartNum()));
                cartEvent.setBean(data);
                EventBus.getDefault().post(cartEvent);
            }
        });
        viewHolder.getView(R.id.number_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CartEvent mCartEvent = new CartEvent();
                //数量输入
                mCartEvent.setType(3);
                mCartEvent.setBean(data);
                // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is
                // being removed or rebound when tapped.
                mCartEvent.setPostion(viewHolder.getBindingAdapterPosition());
                EventBus.getDefault().post(mCartEvent);
            }
        });
        viewHolder.getView(R.id.add_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CartEvent cartEvent = new CartEvent();
                //数量加
                cartEvent.setType(4);
                cartEvent.setBean(data);
                EventBus.getDefault().post(cartEvent);
            }
        });
        viewHolder.getView(R.id.check_ck_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CartEvent cartEvent = new CartEvent();
                // The code reflects the state before the tap: a checked row sends 5, and an
                // unchecked or null one sends 6. This listener does not change data, and the
                // checkbox is set from getCartChecked on the next bind.
                if (data.getCartChecked() != null && data.getCartChecked()) {
                    //选中
                    cartEvent.setType(5);
                } else {
                    //取消
                    cartEvent.setType(6);
                }
                cartEvent.setCartId(data.getCartId());
                EventBus.getDefault().post(cartEvent);
            }
        });
    }

    /**
     * 赠品商品
     *
     * @param viewHolder
     * @param bean
     */
    private void initGiftItemData(final ViewHolder viewHolder, CommentBean.GoodsBean bean, String str) {

        ((TextView) viewHolder.getView(R.id.active_tv)).setText(str);
        // The tag holds the same label text as active_tv, which is '赠品' for this binder.
        viewHolder.itemView.setTag(str);
        TextView zeroTv = viewHolder.getView(R.id.zero);

        final ImageView giftIv = viewHolder.getView(R.id.gift_iv);
        TextView contentTv = viewHolder.getView(R.id.content_tv);
        TextView giftPriceTv = viewHolder.getView(R.id.gift_price_tv);
        final TextView giftNumTv = viewHolder.getView(R.id.gift_num_tv);
        TextView tv_dw = viewHolder.getView(R.id.tv_dw);
        final TextView tv_hg_unit = viewHolder.getView(R.id.tv_hg_unit);
        ConstraintLayout giftLl = viewHolder.getView(R.id.gift_ll);

        String _GoodsName = "" + bean.getGoodsVo().getGoodsName();
        String mString = _GoodsName.replace(" ", "").replace("\r", "").replace("\n", "");
        if (TextUtils.isEmpty(bean.getGoodsVo().getMedicineLevel())) {
            contentTv.setText(mString);
        } else {
            contentTv.setText(String.format("%s(%s)", mString, bean.getGoodsVo().getMedicineLevel()));
        }

        GlideEngine.defaultImg(giftIv, bean.getGoodsVo().getGoodsImage());
        // Price and quantity are concatenated raw, without the two-decimal formatting of regular
        // rows, so a quantity of 2 shows as 'x2'.
        giftPriceTv.setText("¥" + bean.getGoodsVo().getSalePrice());
        giftNumTv.setText("x" + bean.getCartNum());
        //判断库存是不是0
        int stockNum = (bean.getGoodsVo().getStockNum() == null ? 0 : bean.getGoodsVo().getStockNum());
        tv_hg_unit.setText(!TextUtils.isEmpty(bean.getGoodsVo().getPackageUnit()) ? "/" + bean.getGoodsVo().getPackageUnit() : "");

        // A null stock counts as zero, so both missing and empty stock switch the row to the
        // warning style. Both branches set the background, so a recycled row does not keep the
        // other style.
        if (stockNum <= 0) {
            showOtherViewTip(viewHolder, bean, zeroTv);
        } else {
            hideOtherViewbg(viewHolder, zeroTv);
        }

        // Only EXCHANGE_GOODS rows open the detail screen here. Gift rows have any earlier
        // listener removed by this routine.
        if (!TextUtils.isEmpty(bean.getGoodsType()) && bean.getGoodsType().equals("EXCHANGE_GOODS")) {
            giftLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickDoubleIntercept.isFastClick(800)) {
                        return;
                    }
                    togoProductDetail(viewHolder, bean);
                }
            });
        } else {
            giftLl.setOnClickListener(null);
        }

    }

    /**
     * Always sends activityType NORMAL whatever the row's own type. The context comes from the
     * row's view.
     */
    private static void togoProductDetail(ViewHolder viewHolder, CommentBean.GoodsBean bean) {
        Intent intent = new Intent(viewHolder.itemView.getContext(), ProductDetailsNewActivity.class);
        intent.putExtra("goodsId", bean.getGoodsVo().getGoodsId());
        intent.putExtra("activityType", "NORMAL");
        viewHolder.itemView.getContext().startActivity(intent);
    }

    /**
     * 显示库存为0的样式
     *
     * @param viewHolder
     * @param tip
     */
    private static void showOtherViewTip(ViewHolder viewHolder, CommentBean.GoodsBean bean, TextView tip) {
        // Callers reach this only with a non-empty goods type, which the equals calls rely on. For
        // any type other than the three handled here the tip text is left unchanged, while the
        // dimmed background is still applied.
        tip.setVisibility(View.VISIBLE);

        if (bean.getGoodsType().equals("GIFT_GOODS")) {
            tip.setText("赠品库存为0 购买该商品不在享受赠品赠送！");
        } else if (bean.getGoodsType().equals("EXCHANGE_GOODS") || bean.getGoodsType().equals("EXCHANGE_GIFT")) {
            tip.setText("换购商品库存为0 购买该商品不在享受换购商品！");
        }

        viewHolder.getView(R.id.gift_ll).setBackgroundResource(R.drawable.shape_cart_other_obg);
    }

    /**
     * Binds exchange goods and exchange gift rows. Unlike the gift binder, it shows the
     * specification line, uses a limit tip instead of a stock check, adds near-expiry and
     * insurance labels, and attaches the detail link for both types.
     */
    private void initGiftData(ViewHolder viewHolder, CommentBean.GoodsBean bean, String str) {

        ((TextView) viewHolder.getView(R.id.active_tv)).setText(str);
        viewHolder.itemView.setTag(str);
        TextView zeroTv = viewHolder.getView(R.id.zero);
        final ImageView giftIv = viewHolder.getView(R.id.gift_iv);

        TextView contentTv = viewHolder.getView(R.id.content_tv);
        TextView giftPriceTv = viewHolder.getView(R.id.gift_price_tv);
        TextView giftNumTv = viewHolder.getView(R.id.gift_num_tv);
        TextView tv_dw = viewHolder.getView(R.id.tv_dw);
        TextView tv_hg_unit = viewHolder.getView(R.id.tv_hg_unit);
        LinearLayout mLinearLayout = viewHolder.getView(R.id.ll_label);

        //换购赠品不显示规格
        if (bean.getGoodsType().equals("EXCHANGE_GIFT")) {
            // This branch only hides the view. The other branch sets text and makes the view
            // visible again.
            tv_dw.setVisibility(View.GONE);
        } else {
            tv_dw.setVisibility(View.VISIBLE);
            tv_dw.setText(String.format("规格:%s", TextUtils.isEmpty(bean.getGoodsVo().getAttrName()) ? "" : bean.getGoodsVo().getAttrName()));
        }

        final ConstraintLayout giftLl = viewHolder.getView(R.id.gift_ll);
        String _GoodsName = "" + bean.getGoodsVo().getGoodsName();
        String mString = _GoodsName.replace(" ", "").replace("\r", "").replace("\n", "");
        if (TextUtils.isEmpty(bean.getGoodsVo().getMedicineLevel())) {
            contentTv.setText(mString);
        } else {
            contentTv.setText(String.format("%s(%s)", mString, bean.getGoodsVo().getMedicineLevel()));
        }
        GlideEngine.defaultImg(giftIv, bean.getGoodsVo().getGoodsImage());
        // Formatting a Double with %s uses its toString, so a sale price of 10 shows as '¥10.0'
        // and 9.9 as '¥9.9', unlike the '¥10.00' form of regular rows.
        giftPriceTv.setText(String.format("¥%s", Double.valueOf(bean.getGoodsVo().getSalePrice())));
        giftNumTv.setText(String.format("x%s", bean.getCartNum()));
        tv_hg_unit.setText(!TextUtils.isEmpty(bean.getGoodsVo().getPackageUnit()) ? "/" + bean.getGoodsVo().getPackageUnit() : "");

        // A limit tip reuses the zero-stock text view and the dimmed background. Without one, the
        // tip is hidden and the normal background restored.
        if (!TextUtils.isEmpty(bean.getGoodsVo().getLimitTips())) {

            zeroTv.setVisibility(View.VISIBLE);
            zeroTv.setText(bean.getGoodsVo().getLimitTips());

            viewHolder.getView(R.id.gift_ll).setBackgroundResource(R.drawable.shape_cart_other_obg);
        } else {
            zeroTv.setVisibility(View.GONE);
            viewHolder.getView(R.id.gift_ll).setBackgroundResource(R.drawable.shape_cart_other_nbg);

        }
        // Old labels are cleared first, since views are recycled and labels are added rather than
        // replaced. The container is then INVISIBLE, so it keeps its space in the layout, and
        // becomes visible only when a label is added.
        mLinearLayout.removeAllViewsInLayout();
        //   添加标签
        mLinearLayout.setVisibility(View.INVISIBLE);
        // Near-expiry applies when the goods is flagged expired or its activity is
        // EXPIRED_DISCOUNT. The constant-first comparison makes a null activity type simply false.
        if (bean.getGoodsVo().isExpired() || "EXPIRED_DISCOUNT".equals(bean.getGoodsVo().getActivityType())) {
            //1近效期 添加标签
            mLinearLayout.setVisibility(View.VISIBLE);
            MedicineViewHolder.addLabel(mLinearLayout, "近效");
        }
        //2医保 添加标签
        if (bean.getGoodsVo().getHasMedicalInsuranceCoverage() != null && 1 == bean.getGoodsVo().getHasMedicalInsuranceCoverage()) {
            // Coverage must equal 1. A null or any other value adds no insurance label.
            mLinearLayout.setVisibility(View.VISIBLE);
            MedicineViewHolder.addLabel(mLinearLayout, "医保", MedicineViewHolder.LabelColor.BLUE);
        }

        // 跳转详情
        giftLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickDoubleIntercept.isFastClick(800) returns true, the tap is ignored and
                // no detail screen starts.
                if (ClickDoubleIntercept.isFastClick(800)) {
                    return;
                }
                togoProductDetail(viewHolder, bean);
            }
        });
    }

    /**
     * Restores the normal state by hiding the tip view passed in and putting back the regular
     * background of gift_ll.
     */
    private static void hideOtherViewbg(ViewHolder viewHolder, TextView mkc) {
        mkc.setVisibility(View.GONE);
        viewHolder.getView(R.id.gift_ll).setBackgroundResource(R.drawable.shape_cart_other_nbg);

    }

    @Override
    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams lp, int position) {
        super.getItemOffsets(outRect, lp, position);
        // The top offset is overwritten after the superclass call, leaving a one-pixel gap above
        // every row, since outRect values are in pixels.
        outRect.top = 1;
    }
}
