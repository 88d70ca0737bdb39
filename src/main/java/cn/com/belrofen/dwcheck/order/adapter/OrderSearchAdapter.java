/*
 * Binds one order from a search result into a list row: a goods area, live/special/package/trial
 * tags, summary text, and a set of action buttons. The goods area shows either a single detailed
 * product row or a strip of two or three thumbnails, depending on how many goods the order has.
 * The status text alone decides which action buttons are visible, and the order type further hides
 * buy-again for live orders. The copy button is handled inside the row, while every other action
 * is registered with the base adapter so the owning screen receives it by view id.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;
import cn.com.belrofen.dwcheck.utils.CopyButtonLibrary;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

/**
 * 订单搜索
 */
public class OrderSearchAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public OrderSearchAdapter() {
        // The base adapter inflates item_allorder_list_new for each row and then calls convert for
        // every bind.
        super(R.layout.item_allorder_list_new);

    }

    @Override
    protected void convert(final BaseViewHolder viewHold, OrderBean item) {
        // Holders are recycled, so every view touched here must be set on each bind. Lists of
        // three or more goods show the first three; an empty list changes nothing in this block.
        if (item.getGoodsVoList() != null) {
            // Only case 1 fills the name, price, quantity, expiry, producer and near-expiry views;
            // cases 2 and 3 touch only the image views.
            switch (Math.min(item.getGoodsVoList().size(), 3)) {
                case 1:
                    // The near-expiry flag is a string, so only the exact text "true" shows the
                    // tag; null, empty or any other text hides it.
                    if (!TextUtils.isEmpty(item.getGoodsVoList().get(0).getTimeNearExpired()) && item.getGoodsVoList().get(0).getTimeNearExpired().equals("true"))
                        viewHold.getView(R.id.tv_nearly).setVisibility(View.VISIBLE); //临期
                    else
                        viewHold.getView(R.id.tv_nearly).setVisibility(View.GONE);
                    // A one-item order hides the thumbnail strip and shows the single-product
                    // layout instead.
                    viewHold.getView(R.id.img3_ll).setVisibility(View.GONE);
                    viewHold.getView(R.id.img1_ll).setVisibility(View.VISIBLE);
                    GlideEngine.defaultImg((ImageView) viewHold.getView(R.id.img1_1), item.getGoodsVoList().get(0).getGoodsImage());
                    // The attribute name is appended straight after the goods name with no
                    // separator, and the literal text "null" is treated the same as a missing
                    // value.
                    String s = item.getGoodsVoList().get(0).getAttrName();
                    if (TextUtils.isEmpty(s) || "null".equals(s)) {
                        viewHold.setText(R.id.tvGoodsName, item.getGoodsVoList().get(0).getGoodsName());
                    } else {
                        viewHold.setText(R.id.tvGoodsName, item.getGoodsVoList().get(0).getGoodsName() + s);
                    }
                    DecimalFormat df = new DecimalFormat("0.00");
                    // Opaque red used only for the integer part of the sale price.
                    ColorStateList redColors = ColorStateList.valueOf(0xffff0d0f);
                    // endIndex is the position of the decimal separator in the displayed price,
                    // taken from the same DecimalFormat so the separator matches the locale. For
                    // example, a sale price of 12.5 gives "¥12.50", so endIndex is 3.
                    int endIndex = ("¥" + df.format(item.getGoodsVoList().get(0).getSalePrice())).indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
                    SpannableStringBuilder style = new SpannableStringBuilder("¥" + df.format(item.getGoodsVoList().get(0).getSalePrice()));
                    // The span starts at 1 to skip the currency sign and stops at the separator,
                    // so in "¥12.50" only "12" is bold, red and 60 px, while ".50" keeps the row's
                    // default style.
                    style.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 60, redColors, null), 1, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    viewHold.setText(R.id.tvSalePrice, style);
                    // For example, a buy number of 3 is shown as "x3".
                    viewHold.setText(R.id.tvBuyNum, "x" + item.getGoodsVoList().get(0).getBuyNum());
                    viewHold.setText(R.id.tvExpireTime, item.getGoodsVoList().get(0).getExpireTime());
                    viewHold.setText(R.id.tvProduction, item.getGoodsVoList().get(0).getProductionName());
                    break;
                case 2:
                    // With two goods the single-product layout is hidden and the first two
                    // thumbnail slots are filled.
                    viewHold.getView(R.id.img1_ll).setVisibility(View.GONE);
                    viewHold.getView(R.id.img3_ll).setVisibility(View.VISIBLE);
                    GlideEngine.defaultImg((ImageView) viewHold.getView(R.id.img3_1), item.getGoodsVoList().get(0).getGoodsImage());
                    GlideEngine.defaultImg((ImageView) viewHold.getView(R.id.img3_2), item.getGoodsVoList().get(1).getGoodsImage());
                    viewHold.getView(R.id.img3_3).setVisibility(View.INVISIBLE);  //当为两张图片的时候占位，避免布局改变
                    break;
                case 3:
                    viewHold.getView(R.id.img1_ll).setVisibility(View.GONE);
                    viewHold.getView(R.id.img3_ll).setVisibility(View.VISIBLE);
                    GlideEngine.defaultImg((ImageView) viewHold.getView(R.id.img3_1), item.getGoodsVoList().get(0).getGoodsImage());
                    GlideEngine.defaultImg((ImageView) viewHold.getView(R.id.img3_2), item.getGoodsVoList().get(1).getGoodsImage());
                    GlideEngine.defaultImg((ImageView) viewHold.getView(R.id.img3_3), item.getGoodsVoList().get(2).getGoodsImage());
                    // The third slot is made visible again here because a reused holder may still
                    // have it INVISIBLE from a two-item order.
                    viewHold.getView(R.id.img3_3).setVisibility(View.VISIBLE);
                    break;
            }
        }
        //直播标
        if (!StringUtils.isEmpty(item.getOrderType()) && item.getOrderType().equals("B2B_LIVE"))
            viewHold.getView(R.id.fl_live_type).setVisibility(View.VISIBLE);
        else viewHold.getView(R.id.fl_live_type).setVisibility(View.GONE);
        //订单状态显示
        //待付款
        if (item.getOrderStatusDesc().equals("待付款")) {
            // Awaiting payment shows pay, cancel and pay-for-another, and hides logistics,
            // confirm-receipt and buy-again.
            viewHold.getView(R.id.to_pay).setVisibility(View.VISIBLE);
            viewHold.getView(R.id.cancel_order).setVisibility(View.VISIBLE);
            viewHold.getView(R.id.watch_logistics).setVisibility(View.GONE);
            viewHold.getView(R.id.confirm_recerive).setVisibility(View.GONE);
            viewHold.getView(R.id.pay_for_another).setVisibility(View.VISIBLE);
            viewHold.getView(R.id.buyAgain).setVisibility(View.GONE);
        } else {
            // pay_for_another is hidden for every status other than awaiting payment, while the
            // other buttons are set only inside the matching status branches below.
            viewHold.getView(R.id.pay_for_another).setVisibility(View.GONE);
        }
        //待发货
        if (item.getOrderStatusDesc().equals("待发货")) {
            viewHold.getView(R.id.to_pay).setVisibility(View.GONE);
            viewHold.getView(R.id.cancel_order).setVisibility(View.GONE);
            viewHold.getView(R.id.watch_logistics).setVisibility(View.GONE);
            viewHold.getView(R.id.confirm_recerive).setVisibility(View.GONE);
            // Live orders (type B2B_LIVE) never show buy-again; the same rule is repeated in each
            // later status branch.
            if (!StringUtils.isEmpty(item.getOrderType()) && item.getOrderType().equals("B2B_LIVE"))
                viewHold.getView(R.id.buyAgain).setVisibility(View.GONE);
            else
                viewHold.getView(R.id.buyAgain).setVisibility(View.VISIBLE);

        }
        //待收货
        if (item.getOrderStatusDesc().equals("待收货")) {
            // Awaiting receipt is the only status that shows confirm-receipt, together with the
            // logistics button.
            viewHold.getView(R.id.to_pay).setVisibility(View.GONE);
            viewHold.getView(R.id.cancel_order).setVisibility(View.GONE);
            viewHold.getView(R.id.watch_logistics).setVisibility(View.VISIBLE);
            viewHold.getView(R.id.confirm_recerive).setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(item.getOrderType()) && item.getOrderType().equals("B2B_LIVE"))
                viewHold.getView(R.id.buyAgain).setVisibility(View.GONE);
            else viewHold.getView(R.id.buyAgain).setVisibility(View.VISIBLE);

        }
        //订单完成
        if (item.getOrderStatusDesc().equals("已完成")) {
            // A completed order keeps only the logistics button among the order actions.
            viewHold.getView(R.id.to_pay).setVisibility(View.GONE);
            viewHold.getView(R.id.cancel_order).setVisibility(View.GONE);
            viewHold.getView(R.id.watch_logistics).setVisibility(View.VISIBLE);
            viewHold.getView(R.id.confirm_recerive).setVisibility(View.GONE);
            if (!StringUtils.isEmpty(item.getOrderType()) && item.getOrderType().equals("B2B_LIVE"))
                viewHold.getView(R.id.buyAgain).setVisibility(View.GONE);
            else viewHold.getView(R.id.buyAgain).setVisibility(View.VISIBLE);

        }
        //订单已取消/已关闭
        if (item.getOrderStatusDesc().equals("已取消") || item.getOrderStatusDesc().equals("已关闭")) {
            // Cancelled and closed orders share one branch and hide every order action except
            // buy-again.
            viewHold.getView(R.id.to_pay).setVisibility(View.GONE);
            viewHold.getView(R.id.cancel_order).setVisibility(View.GONE);
            viewHold.getView(R.id.watch_logistics).setVisibility(View.GONE);
            viewHold.getView(R.id.confirm_recerive).setVisibility(View.GONE);
            if (!StringUtils.isEmpty(item.getOrderType()) && item.getOrderType().equals("B2B_LIVE"))
                viewHold.getView(R.id.buyAgain).setVisibility(View.GONE);
            else viewHold.getView(R.id.buyAgain).setVisibility(View.VISIBLE);
        }
        viewHold.setText(R.id.tvOderNum, item.getOrderNumber());
        // For example, 2 varieties and 5 items in total give "共 2 个品种 5 件商品".
        viewHold.setText(R.id.tvOderBuyNum, "共 " + item.getVarietyNum() + " 个品种 " + item.getTotalBuyNum() + " 件商品");
        // The pay amount is concatenated as it is, without the two-decimal formatting used for the
        // sale price.
        viewHold.setText(R.id.tv_money, "¥" + item.getPayAmount());
        viewHold.setText(R.id.tvStatus, item.getOrderStatusDesc());
        //特惠专场
        if (item.getIsSpecial())
            viewHold.getView(R.id.special_logo).setVisibility(View.VISIBLE);
        else
            viewHold.getView(R.id.special_logo).setVisibility(View.GONE);
        //套装
        if (item.getHasPackageGoods())
            viewHold.getView(R.id.tv_package).setVisibility(View.VISIBLE);
        else
            viewHold.getView(R.id.tv_package).setVisibility(View.GONE);
        //试销
        if (item.getHasTrialSale() != null) {
            if (item.getHasTrialSale())
                viewHold.getView(R.id.test_sales).setVisibility(View.VISIBLE);
            else
                viewHold.getView(R.id.test_sales).setVisibility(View.GONE);
        } else {
            // A null trial-sale flag hides the tag, the same as false.
            viewHold.getView(R.id.test_sales).setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on every bind, so a reused holder copies the
        // order number of the order it currently shows.
        viewHold.getView(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is read from the holder when the click happens, so it holds whatever
                // tvOderNum was set to in the latest bind.
                new CopyButtonLibrary(mContext, (TextView) viewHold.getView(R.id.tvOderNum)).init();
            }
        });
        // These ids are delivered to the adapter's item-child click listener, where the owner
        // tells them apart by view id; the copy button is not registered here because its click is
        // handled above.
        viewHold.addOnClickListener(R.id.buyAgain);  //再次购买
        viewHold.addOnClickListener(R.id.pay_for_another); //找人代付
        viewHold.addOnClickListener(R.id.line_order_detis); //订单详情
        viewHold.addOnClickListener(R.id.confirm_recerive); //确认收货
        viewHold.addOnClickListener(R.id.watch_logistics); //查看物流
        viewHold.addOnClickListener(R.id.to_pay); //去支付
        viewHold.addOnClickListener(R.id.cancel_order); //取消订单

    }
}
