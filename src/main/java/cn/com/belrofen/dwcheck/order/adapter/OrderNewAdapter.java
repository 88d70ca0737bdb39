/*
 * Renders each OrderBean as one card in a RecyclerView order list and wires the card's buttons to
 * navigation or to a caller-supplied listener. onBindViewHolder fills a goods preview and then
 * sets button visibility from the order status text. The preview shows one detailed good or up to
 * three thumbnails. Separate flags switch badges such as special drug, package, trial sale,
 * breakage and reversal. Some clicks start activities directly, while buy-again, pay-by-another,
 * logistics and pay go through OrderItemClickListener. showCustomDialog confirms an action and
 * sends a package-scoped broadcast carrying the row's order id.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.after.activity.ApplyAfterActivity;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.order.activity.DialogActivity;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;
import cn.com.belrofen.dwcheck.order.interfaces.MoreClickListener;
import cn.com.belrofen.dwcheck.order.interfaces.OrderItemClickListener;
import cn.com.belrofen.dwcheck.utils.CopyButtonLibrary;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.ResUtils;

import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单界面适配器
 */
public class OrderNewAdapter extends RecyclerView.Adapter<OrderNewAdapter.Holder> {

    /**
     * Rows in display order, and the list that addData appends to. The two-argument constructor
     * and setData store the caller's list itself, so later appends change that caller-owned list.
     */
    List<OrderBean> orderBeans = new ArrayList<>();
    Context context;
    /**
     * Message texts keyed by short codes. Only the one-argument constructor fills this map, and
     * the two-argument constructor leaves it empty.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * Value of showCustomDialog's orderType that broadcasts a cancel. The same 0 goes into
     * DialogActivity's "type" extra from the cancel button.
     */
    private final int CANCEL_ORDER = 0;

    /**
     * Value of showCustomDialog's orderType that broadcasts an accept. The same 1 goes into
     * DialogActivity's "type" extra from the confirm-receipt button.
     */
    private final int ACCEPT_ORDER = 1;


    public OrderNewAdapter(Context context) {
        this.context = context;
        map.put("licensePast", "您的资质已过期，为不影响您正常下单，请重新上传过期资质。");
        map.put("licensePastPass", "您的资质还没有审核通过，审核通过后可正常下单。");
        map.put("noScope", "结算商品不在店铺的经营范围之内");
    }

    /**
     * Takes the given list by reference without copying it, and leaves the message map unfilled.
     */
    public OrderNewAdapter(Context context, List<OrderBean> orderBeans) {
        this.context = context;
        this.orderBeans = orderBeans;
    }

    /**
     * Optional, and not invoked anywhere in this adapter's own code.
     */
    private MoreClickListener moreClickListener;

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * Receives buy-again, pay-by-another, logistics and pay clicks. While it is null, those
     * buttons do nothing.
     */
    private OrderItemClickListener orderItemClickListener;

    public void setOrderItemClickListener(OrderItemClickListener orderItemClickListener) {
        this.orderItemClickListener = orderItemClickListener;
    }

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged gives no per-item
     * diff.
     */
    public void setData(List<OrderBean> data) {
        this.orderBeans = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and redraws every row. Paging can call this repeatedly after one
     * setData.
     */
    public void addData(List<OrderBean> data) {
        orderBeans.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public OrderNewAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView itself adds the card to the
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_allorder_list_new, parent, false);
        return new Holder(view);
    }

    /**
     * Every view touched here may carry state from an earlier row, because holders are recycled.
     * Each branch therefore sets visibility both ways. Click listeners capture the bind-time
     * position, so orderBeans.get(position) reads the order that was at that index when the row
     * was bound.
     */
    @Override
    public void onBindViewHolder(@NonNull final Holder viewHold, final int position) {
        // A null goods list hides the order-type label and the whole goods and image block.
        if (orderBeans.get(position).getGoodsVoList() != null) {
            // Without a business order type, both the standalone type label and the place-order
            // tag are hidden.
            if (StringUtils.isEmpty(orderBeans.get(position).getBusinessOrderType())) {
                viewHold.tv_order_type.setVisibility(View.GONE);
                viewHold.img_place_order.setVisibility(View.GONE);
                viewHold.tv_place_order.setVisibility(View.GONE);
            } else {
                String busType = "";
                // Any value other than "BUSINESS_ORDER", including an unknown one, is shown as
                // self-placed.
                if (orderBeans.get(position).getBusinessOrderType().equals("BUSINESS_ORDER")) {
                    busType = "业务下单";
                } else {
                    busType = "自主下单";
                }
                viewHold.tv_order_type.setText(busType);
                // The text is still set on tv_order_type, but the label stays hidden. The type is
                // shown through the place-order tag below instead.
                viewHold.tv_order_type.setVisibility(View.GONE);
                viewHold.tv_place_order.setText(busType);
                viewHold.img_place_order.setVisibility(View.VISIBLE);
                viewHold.tv_place_order.setVisibility(View.VISIBLE);
            }
            // Lists of three or more goods share the three-image layout with the first three goods.
            // An empty list falls to default and changes none of these views, so a recycled holder
            // keeps what its previous bind set.
            switch (Math.min(orderBeans.get(position).getGoodsVoList().size(), 3)) {
                // A single good gets the detailed layout with name, price, unit, quantity, expiry
                // and producer. The two-and-three-image block is hidden.
                case 1:
                    if (!TextUtils.isEmpty(orderBeans.get(position).getGoodsVoList().get(0).getTimeNearExpired()) && orderBeans.get(position).getGoodsVoList().get(0).getTimeNearExpired().equals("true")) {
                        viewHold.tv_nearly.setVisibility(View.VISIBLE);
                    } else {
                        viewHold.tv_nearly.setVisibility(View.GONE);

                    }
                    viewHold.img3_ll.setVisibility(View.GONE);
                    viewHold.img1_ll.setVisibility(View.VISIBLE);
                    viewHold.ll_live_type1.setVisibility(View.GONE);
                    viewHold.ll_live_type2.setVisibility(View.GONE);
                    viewHold.ll_live_type3.setVisibility(View.GONE);
                    // Unlike the image layouts, this live badge reads the order-level live tips
                    // rather than the good's own. A null tips object counts as no live goods.
                    if (orderBeans.get(position).getLiveShowTips()!=null&&orderBeans.get(position).getLiveShowTips().getHasLiveShowGoods()) {
                        viewHold.img_live_type4.setImageResource(R.mipmap.ic_live);
                        viewHold.ll_live_type4.setVisibility(View.VISIBLE);
                    } else {
                        viewHold.ll_live_type4.setVisibility(View.GONE);
                    }
                    GlideEngine.defaultImg(viewHold.img1_1, orderBeans.get(position).getGoodsVoList().get(0).getGoodsImage());
                    String attrName = orderBeans.get(position).getGoodsVoList().get(0).getAttrName();
                    String goodName = orderBeans.get(position).getGoodsVoList().get(0).getGoodsName();
                    // Appends the medicine level in parentheses, e.g. "Aspirin" with level "A"
                    // becomes "Aspirin(A)".
                    if (!StringUtils.isEmpty(orderBeans.get(position).getGoodsVoList().get(0).getMedicineLevel())) {
                        goodName = goodName + "(" + orderBeans.get(position).getGoodsVoList().get(0).getMedicineLevel() + ")";
                    }
                    // Accepts the literal text "null" as absent as well as an empty or null value,
                    // so no "null" suffix is shown.
                    if (TextUtils.isEmpty(attrName) || "null".equals(attrName)) {
                        viewHold.tvGoodsName.setText(goodName);
                    } else {
                        viewHold.tvGoodsName.setText(goodName + attrName);
                    }
                    // The pattern "0.00" always prints two fraction digits, so the formatted price
                    // always contains a decimal separator.
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    ColorStateList red = ColorStateList.valueOf(ResUtils.getColor(R.color.wy_price_txt));
                    // Finds where the integer part ends. For salePrice 12.5 the text is "¥12.50"
                    // and the separator sits at index 3. The same DecimalFormat supplies both the
                    // formatting and the separator, so the lookup also works in locales that use a
                    // comma.
                    int i = ("¥" + decimalFormat.format(orderBeans.get(position).getGoodsVoList().get(0).getSalePrice())).indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
                    SpannableStringBuilder builder = new SpannableStringBuilder("¥" + decimalFormat.format(orderBeans.get(position).getGoodsVoList().get(0).getSalePrice()));
                    // The arguments are: no font family, style 1, size 60 pixels, the price color,
                    // and no link color.
                    TextAppearanceSpan span = new TextAppearanceSpan(null, 1, 60, red,
                            null);
                    // Styles characters 1 up to i, so for "¥12.50" only "12" is enlarged. The
                    // currency sign and ".50" keep the TextView's own appearance.
                    builder.setSpan(span, 1, i, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    viewHold.tvSalePrice.setText(builder);
                    // Shows the price unit after a slash, e.g. "/box".
                    viewHold.tv_unit.setText(String.format("/%s", orderBeans.get(position).getGoodsVoList().get(0).getPackageUnit()));
                    viewHold.tvBuyNum.setText("x" + orderBeans.get(position).getGoodsVoList().get(0).getBuyNum());
                    viewHold.tvExpireTime.setText(orderBeans.get(position).getGoodsVoList().get(0).getExpireTime());
                    viewHold.tvProduction.setText(orderBeans.get(position).getGoodsVoList().get(0).getProductionName());
                    break;
                // Two goods use the three-slot thumbnail row, with each slot's live badge driven
                // by that good's own tips.
                case 2:
                    viewHold.img1_ll.setVisibility(View.GONE);
                    viewHold.img3_ll.setVisibility(View.VISIBLE);
                    String goodsImg1 = orderBeans.get(position).getGoodsVoList().get(0).getGoodsImage();
                    String goodsImg2 = orderBeans.get(position).getGoodsVoList().get(1).getGoodsImage();
                    if (orderBeans.get(position).getGoodsVoList().get(0).getLiveShowTips()!=null&&orderBeans.get(position).getGoodsVoList().get(0).getLiveShowTips().getHasLiveShowGoods()) {
                        viewHold.img_live_type1.setImageResource(R.mipmap.ic_live);
                        viewHold.ll_live_type1.setVisibility(View.VISIBLE);
                    } else {
                        viewHold.ll_live_type1.setVisibility(View.GONE);
                    }
                    if (orderBeans.get(position).getGoodsVoList().get(1).getLiveShowTips()!=null&&orderBeans.get(position).getGoodsVoList().get(1).getLiveShowTips().getHasLiveShowGoods()) {
                        viewHold.img_live_type2.setImageResource(R.mipmap.ic_live);
                        viewHold.ll_live_type2.setVisibility(View.VISIBLE);
                    } else {
                        viewHold.ll_live_type2.setVisibility(View.GONE);
                    }
                    // The third slot has no good here, so its badge is hidden explicitly in case a
                    // recycled holder last showed three goods.
                    viewHold.ll_live_type3.setVisibility(View.GONE);
                    GlideEngine.defaultImg(viewHold.img3_1, goodsImg1);
                    GlideEngine.defaultImg(viewHold.img3_2, goodsImg2);
                    // INVISIBLE rather than GONE keeps the empty third slot's width, so the first
                    // two thumbnails stay in the same positions as in the three-good layout.
                    viewHold.img3_3.setVisibility(View.INVISIBLE);
                    break;
                // Three or more goods, capped by Math.min, show only the first three thumbnails.
                // For example, seven goods render exactly like three.
                case 3:
                    viewHold.img1_ll.setVisibility(View.GONE);
                    viewHold.img3_ll.setVisibility(View.VISIBLE);
                    String goodsImg11 = orderBeans.get(position).getGoodsVoList().get(0).getGoodsImage();
                    String goodsImg22 = orderBeans.get(position).getGoodsVoList().get(1).getGoodsImage();
                    String goodsImg33 = orderBeans.get(position).getGoodsVoList().get(2).getGoodsImage();
                    GlideEngine.defaultImg(viewHold.img3_1, goodsImg11);
                    GlideEngine.defaultImg(viewHold.img3_2, goodsImg22);
                    GlideEngine.defaultImg(viewHold.img3_3, goodsImg33);
                    // Restores the third slot in case this holder was last bound to a two-good
                    // order, which made it invisible.
                    viewHold.img3_3.setVisibility(View.VISIBLE);
                    if (orderBeans.get(position).getGoodsVoList().get(0).getLiveShowTips()!=null&&orderBeans.get(position).getGoodsVoList().get(0).getLiveShowTips().getHasLiveShowGoods()) {
                        viewHold.img_live_type1.setImageResource(R.mipmap.ic_live);
                        viewHold.ll_live_type1.setVisibility(View.VISIBLE);
                    } else {
                        viewHold.ll_live_type1.setVisibility(View.GONE);
                    }
                    if (orderBeans.get(position).getGoodsVoList().get(1).getLiveShowTips()!=null&&orderBeans.get(position).getGoodsVoList().get(1).getLiveShowTips().getHasLiveShowGoods()) {
                        viewHold.img_live_type2.setImageResource(R.mipmap.ic_live);
                        viewHold.ll_live_type2.setVisibility(View.VISIBLE);
                    } else {
                        viewHold.ll_live_type2.setVisibility(View.GONE);
                    }
                    if (orderBeans.get(position).getGoodsVoList().get(2).getLiveShowTips()!=null&&orderBeans.get(position).getGoodsVoList().get(2).getLiveShowTips().getHasLiveShowGoods()) {
                        viewHold.img_live_type3.setImageResource(R.mipmap.ic_live);
                        viewHold.ll_live_type3.setVisibility(View.VISIBLE);
                    } else {
                        viewHold.ll_live_type3.setVisibility(View.GONE);
                    }
                    break;
                // Reached only by an empty goods list.
                default:
                    break;
            }
        } else {
            // With no goods list, both the single-good and three-image blocks disappear, leaving
            // just the order header and footer.
            viewHold.tv_order_type.setVisibility(View.GONE);
            viewHold.img_place_order.setVisibility(View.GONE);
            viewHold.tv_place_order.setVisibility(View.GONE);
            viewHold.img1_ll.setVisibility(View.GONE);
            viewHold.img3_ll.setVisibility(View.GONE);
        }
        // Tapping the live-type frame opens a web page for the current shop. The page is tied to
        // the shop, not to this row's order.
        viewHold.mFlOrderType.setOnClickListener(view -> {
            // The shop id comes from the app-wide key-value store. If it is missing or empty, the
            // tap does nothing.
            String shopId = BaseApplication.getKV().getString("shopId", null);
            if (StringUtils.isEmpty(shopId)) {
                return;
            }
            // web_type 9 and the title tell WebViewActivity how to present the page. The shop id
            // is appended as a query parameter.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("web_type", 9);
            intent.putExtra("html", "https://lottery.example/h5/drawLuckly/index.html?shopId=" + shopId);
            intent.putExtra("title", "抽奖活动");
            context.startActivity(intent);
        });
        //待付款
        if (orderBeans.get(position).getOrderStatusDesc().equals("待付款")) {
            // The status checks that follow are independent ifs matched on exact display text. A
            // status matching none of them, for example a new text from the server, leaves the
            // buttons as the recycled holder had them.
            viewHold.to_pay.setVisibility(View.VISIBLE);
            viewHold.cancel_order.setVisibility(View.VISIBLE);
            viewHold.watch_logistics.setVisibility(View.GONE);
            viewHold.comfirm_receive.setVisibility(View.GONE);
            //不含线下商品时显示他人代付
            if (orderBeans.get(position).getHasOfflineGoods() != null && !orderBeans.get(position).getHasOfflineGoods()) {
                // Shown only when the flag is explicitly false. A null flag hides the button, just
                // as true does.
                viewHold.pay_for_another.setVisibility(View.VISIBLE);
            } else {
                viewHold.pay_for_another.setVisibility(View.GONE);
            }
            viewHold.buyAgain.setVisibility(View.GONE);
            viewHold.apply_after_sales.setVisibility(View.GONE);
        } else {
            // Paying for another is offered only for unpaid orders, so every other status hides it
            // here once rather than in each branch.
            viewHold.pay_for_another.setVisibility(View.GONE);
        }

        // Awaiting shipment: nothing to pay or track yet, so only buy-again can remain.
        if (orderBeans.get(position).getOrderStatusDesc().equals("待发货")) {
            viewHold.to_pay.setVisibility(View.GONE);
            viewHold.cancel_order.setVisibility(View.GONE);
            viewHold.watch_logistics.setVisibility(View.GONE);
            viewHold.comfirm_receive.setVisibility(View.GONE);
            //B2B_LIVE 订单不显示再次购买
            if (!StringUtils.isEmpty(orderBeans.get(position).getOrderType()) && orderBeans.get(position).getOrderType().equals("B2B_LIVE")) {
                // Live-stream orders ("B2B_LIVE") never offer buy-again in any status. An empty
                // order type counts as a normal order.
                viewHold.buyAgain.setVisibility(View.GONE);
            } else {
                viewHold.buyAgain.setVisibility(View.VISIBLE);
            }
            viewHold.apply_after_sales.setVisibility(View.GONE);
        }
        // Awaiting receipt: tracking, confirming receipt and after-sales are all available.
        if (orderBeans.get(position).getOrderStatusDesc().equals("待收货")) {
            viewHold.to_pay.setVisibility(View.GONE);
            viewHold.cancel_order.setVisibility(View.GONE);
            viewHold.watch_logistics.setVisibility(View.VISIBLE);
            viewHold.comfirm_receive.setVisibility(View.VISIBLE);
            viewHold.apply_after_sales.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(orderBeans.get(position).getOrderType()) && orderBeans.get(position).getOrderType().equals("B2B_LIVE")) {
                viewHold.buyAgain.setVisibility(View.GONE);
            } else {
                viewHold.buyAgain.setVisibility(View.VISIBLE);
            }

        }

        // Completed: tracking and after-sales stay, while receipt confirmation is gone.
        if (orderBeans.get(position).getOrderStatusDesc().equals("已完成")) {
            viewHold.to_pay.setVisibility(View.GONE);
            viewHold.cancel_order.setVisibility(View.GONE);
            viewHold.watch_logistics.setVisibility(View.VISIBLE);
            viewHold.comfirm_receive.setVisibility(View.GONE);
            viewHold.apply_after_sales.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(orderBeans.get(position).getOrderType()) && orderBeans.get(position).getOrderType().equals("B2B_LIVE")) {
                viewHold.buyAgain.setVisibility(View.GONE);
            } else {
                viewHold.buyAgain.setVisibility(View.VISIBLE);
            }
        }

        // Cancelled and closed share one layout. These are the only statuses that leave
        // apply_after_sales untouched.
        if (orderBeans.get(position).getOrderStatusDesc().equals("已取消") || orderBeans.get(position).getOrderStatusDesc().equals("已关闭")) {
            viewHold.to_pay.setVisibility(View.GONE);
            viewHold.cancel_order.setVisibility(View.GONE);
            viewHold.watch_logistics.setVisibility(View.GONE);
            viewHold.comfirm_receive.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(orderBeans.get(position).getOrderType()) && orderBeans.get(position).getOrderType().equals("B2B_LIVE")) {
                viewHold.buyAgain.setVisibility(View.GONE);
            } else {
                viewHold.buyAgain.setVisibility(View.VISIBLE);
            }
        }
        viewHold.tvOrderNum.setText(orderBeans.get(position).getOrderNumber());
        viewHold.tvOrderTime.setText(orderBeans.get(position).getCreateTime());
        // Fills the variety count, then the item count, e.g. 3 and 10 give "共 3 个品种 10 件商品".
        viewHold.tvTotalBuyNum.setText(String.format("共 %s 个品种 %s 件商品", orderBeans.get(position).getVarietyNum(), orderBeans.get(position).getTotalBuyNum()));

        // Shows the combined online and offline payment, formatted by DecimalUtils and prefixed
        // with a yuan sign.
        viewHold.tvMoney.setText(String.format("¥%s", DecimalUtils.formatToNumber(orderBeans.get(position).getOnlineAndOfflineGoodsPayment())));
        viewHold.tvStadus.setText(orderBeans.get(position).getOrderStatusDesc());
        //特殊药品
        if (orderBeans.get(position).getIsSpecial()) {
            // Unlike the null-guarded flags below, getIsSpecial and getHasPackageGoods are used
            // directly as conditions.
            viewHold.special_logo.setVisibility(View.VISIBLE);
        } else {
            viewHold.special_logo.setVisibility(View.GONE);
        }
        if (orderBeans.get(position).getHasPackageGoods()) {
            viewHold.tv_package.setVisibility(View.VISIBLE);
        } else {
            viewHold.tv_package.setVisibility(View.GONE);
        }
        // A null value for trial sale or breakage hides the badge.
        if (orderBeans.get(position).getHasTrialSale() != null && orderBeans.get(position).getHasTrialSale()) {
            viewHold.test_sales.setVisibility(View.VISIBLE);
        } else {
            viewHold.test_sales.setVisibility(View.GONE);
        }
        if (orderBeans.get(position).getBreakage() != null && orderBeans.get(position).getBreakage()) {
            viewHold.tv_bek.setVisibility(View.VISIBLE);
        } else {
            viewHold.tv_bek.setVisibility(View.GONE);
        }
        // Any reversal state other than empty or "NO_REVERSE" shows the reversal marker.
        if (!StringUtils.isEmpty(orderBeans.get(position).getHasReverse()) && !orderBeans.get(position).getHasReverse().equals("NO_REVERSE")) {
            viewHold.img_rush_red.setVisibility(View.VISIBLE);
            viewHold.tv_rush_red.setVisibility(View.VISIBLE);
            // "PART_REVERSE" is labelled as a partial reversal. Every other non-empty value is
            // labelled as a whole-order reversal.
            viewHold.tv_rush_red.setText(orderBeans.get(position).getHasReverse().equals("PART_REVERSE") ? "部分冲红" : "整单冲红");
        } else {
            viewHold.img_rush_red.setVisibility(View.GONE);
            viewHold.tv_rush_red.setVisibility(View.GONE);
        }

        viewHold.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copy helper gets the order-number TextView, so it copies whatever that view
                // shows when tapped.
                new CopyButtonLibrary(context, viewHold.tvOrderNum).init();
            }
        });
        //申请售后
        viewHold.apply_after_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null refund flag is treated the same as false: the tap does nothing.
                if (orderBeans.get(position).getEnableRefund() == null) {
                    return;
                }
                // After-sales opens with only the order id; ApplyAfterActivity loads the rest
                // itself.
                if (orderBeans.get(position).getEnableRefund()) {
                    Intent intent = new Intent(context, ApplyAfterActivity.class);
                    intent.putExtra("orderId", orderBeans.get(position).getOrderId());
                    context.startActivity(intent);
                } else {
                    return;
                }
            }
        });

        //再来一单
        viewHold.buyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderItemClickListener != null) {
                    // Passes the order found by the captured bind-time position, plus the holder's
                    // current adapter position, which can differ if rows moved without a rebind.
                    orderItemClickListener.buyAgainclick(orderBeans.get(position), viewHold.getAdapterPosition());
                }
            }

        });
        //去他人付款
        viewHold.pay_for_another.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderItemClickListener != null) {
                    // Same argument pattern as buy-again: the bind-time order and the current
                    // adapter position.
                    orderItemClickListener.anotherPayclick(orderBeans.get(position), viewHold.getAdapterPosition());
                }
            }

        });

        //去订单详情页
        viewHold.mLine_order_detis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the card body opens the order detail screen, keyed only by order id.
                Intent intent = new Intent(context, LineItemActivity.class);
                intent.putExtra("orderId", orderBeans.get(position).getOrderId());
                context.startActivity(intent);
            }

        });
        //确认收货
        viewHold.comfirm_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Confirmation happens in DialogActivity rather than inline. Type 1 selects
                // receipt confirmation.
                Intent intent = new Intent(context, DialogActivity.class);
                intent.putExtra("orderId", orderBeans.get(position).getOrderId());
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });

        //查看物流
        viewHold.watch_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderItemClickListener != null) {
                    // Logistics gets the order id, number and creation time rather than the whole
                    // bean.
                    orderItemClickListener.toLogisticsClick(orderBeans.get(position).getOrderId(), orderBeans.get(position).getOrderNumber(), orderBeans.get(position).getCreateTime());
                }
            }

        });
        //去付款
        viewHold.to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderItemClickListener != null) {
                    // Also forwards the business order type, so the payment flow can tell
                    // business-placed orders from self-placed ones.
                    orderItemClickListener.toPayclick(orderBeans.get(position), viewHold.getAdapterPosition(),orderBeans.get(position).getBusinessOrderType());
                }
            }

        });


        //取消订单
        viewHold.cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Type 0 selects cancellation in DialogActivity.
                Intent intent = new Intent(context, DialogActivity.class);
                intent.putExtra("orderId", orderBeans.get(position).getOrderId());
                intent.putExtra("type", 0);
                // orderType 1 marks an order holding the special coupon. A null or false flag
                // sends 0.
                if (orderBeans.get(position).getHasDivineCoupon() != null && orderBeans.get(position).getHasDivineCoupon()) {
                    intent.putExtra("orderType", 1);
                } else {
                    intent.putExtra("orderType", 0);
                }
                context.startActivity(intent);

            }

        });

    }

    @Override
    public int getItemCount() {
        // A null list, possible after setData(null), counts as zero rows instead of failing.
        return orderBeans == null ? 0 : orderBeans.size();
    }


    /**
     * Builds a two-button confirmation dialog for the row at position. Confirming sends a
     * broadcast for orderType 0 (cancel) or 1 (accept). Any other orderType just closes the
     * dialog. The order id is read from the list when the button is pressed, not when the dialog
     * is built.
     */
    public void showCustomDialog(String title, String message, int orderType, int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);

        // Set up the buttons
        builder.setPositiveButton("确定", (dialog, which) -> {
            // The switch labels are private final int constants with initializers, which makes
            // them compile-time constants and allowed as case labels.
            switch (orderType) {
                case CANCEL_ORDER:
                    Intent cancelIntent = new Intent("cn.com.belrofen.cancelorder");
                    // setPackage limits delivery to receivers inside this app's own package.
                    cancelIntent.setPackage(context.getPackageName());
                    cancelIntent.putExtra("orderId", orderBeans.get(position).getOrderId());
                    context.sendBroadcast(cancelIntent);
                    break;
                case ACCEPT_ORDER:
                    Intent acceptIntent = new Intent("cn.com.belrofen.acceptorder");
                    acceptIntent.setPackage(context.getPackageName());
                    acceptIntent.putExtra("orderId", orderBeans.get(position).getOrderId());
                    context.sendBroadcast(acceptIntent);
                    break;
                default:
                    break;
            }
            // The dialog closes after the broadcast is sent, whatever the orderType.
            dialog.dismiss();

        });

        // Cancelling only closes the dialog and sends nothing.
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the row index, so an order's id changes whenever rows before it are
        // inserted or removed.
        return i;
    }

    /**
     * Caches every view reference of one card so that binding does no further findViewById
     * lookups. Inner, not static, because it is declared inside the adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tvOrderNum;
        TextView tvOrderTime;
        TextView tvTotalBuyNum;
        TextView tvMoney;
        TextView tvStadus;
        TextView tv_order_type;
        Button cancel_order;
        Button to_pay;
        Button watch_logistics;
        Button comfirm_receive;
        FrameLayout mFlOrderType;
        ImageView image;
        LinearLayout img3_ll;
        LinearLayout img1_ll;
        ImageView img3_1;
        ImageView img3_2;
        ImageView img3_3;
        ImageView img1_1;
        TextView tvGoodsName;
        TextView tvExpireTime;
        TextView tvProduction;
        TextView tvBuyNum;
        TextView tvSalePrice;
        TextView tv_unit;
        Button copy;
        Button pay_for_another;
        Button buyAgain;
        Button apply_after_sales;
        TextView tv_nearly;
        TextView special_logo;
        TextView tv_package;
        TextView test_sales;
        TextView tv_bek;
        private ImageView img_live_type1, img_live_type2, img_live_type3, img_live_type4;
        private LinearLayout ll_live_type1, ll_live_type2, ll_live_type3, ll_live_type4;
        private TextView tv_place_order;
        private ImageView img_place_order, img_rush_red;
        private TextView tv_rush_red;
        LinearLayout mLine_order_detis;

        /**
         * Each field is looked up once per inflated card. Any id missing from
         * item_allorder_list_new leaves its field null, and onBindViewHolder would then fail on
         * it.
         */
        public Holder(View view) {
            super(view);
            // The four live-badge icon and container pairs line up by number. Badges 1 to 3 belong
            // to the three thumbnail slots, and badge 4 belongs to the single-good layout.
            img_live_type1 = view.findViewById(R.id.img_live_type1);
            tv_order_type = view.findViewById(R.id.tv_order_type);
            img_live_type2 = view.findViewById(R.id.img_live_type2);
            img_live_type3 = view.findViewById(R.id.img_live_type3);
            img_live_type4 = view.findViewById(R.id.img_live_type4);
            ll_live_type1 = view.findViewById(R.id.ll_live_type1);
            ll_live_type2 = view.findViewById(R.id.ll_live_type2);
            ll_live_type3 = view.findViewById(R.id.ll_live_type3);
            ll_live_type4 = view.findViewById(R.id.ll_live_type4);
            mLine_order_detis = view.findViewById(R.id.line_order_detis);
            cancel_order = view.findViewById(R.id.cancel_order);
            to_pay = view.findViewById(R.id.to_pay);
            mFlOrderType = view.findViewById(R.id.fl_live_type);
            tvOrderNum = view.findViewById(R.id.tvOderNum);
            tvOrderTime = view.findViewById(R.id.tvOderDate);
            tvTotalBuyNum = view.findViewById(R.id.tvOderBuyNum);
            tvMoney = view.findViewById(R.id.tv_money);
            tvStadus = view.findViewById(R.id.tvStatus);
            to_pay = view.findViewById(R.id.to_pay);
            watch_logistics = view.findViewById(R.id.watch_logistics);
            comfirm_receive = view.findViewById(R.id.confirm_recerive);
            image = view.findViewById(R.id.image);
            img3_ll = view.findViewById(R.id.img3_ll);
            img1_ll = view.findViewById(R.id.img1_ll);
            img3_1 = view.findViewById(R.id.img3_1);
            img3_2 = view.findViewById(R.id.img3_2);
            img3_3 = view.findViewById(R.id.img3_3);
            img1_1 = view.findViewById(R.id.img1_1);
            tvGoodsName = view.findViewById(R.id.tvGoodsName);
            tvExpireTime = view.findViewById(R.id.tvExpireTime);
            tvProduction = view.findViewById(R.id.tvProduction);
            tvBuyNum = view.findViewById(R.id.tvBuyNum);
            tvSalePrice = view.findViewById(R.id.tvSalePrice);
            tv_unit = view.findViewById(R.id.tv_unit);
            copy = view.findViewById(R.id.copy);
            pay_for_another = view.findViewById(R.id.pay_for_another);
            buyAgain = view.findViewById(R.id.buyAgain);
            apply_after_sales = view.findViewById(R.id.apply_after_sales);
            tv_nearly = view.findViewById(R.id.tv_nearly);
            special_logo = view.findViewById(R.id.special_logo);
            tv_package = view.findViewById(R.id.tv_package);
            test_sales = view.findViewById(R.id.test_sales);
            tv_bek = view.findViewById(R.id.tv_bek);
            img_place_order = view.findViewById(R.id.img_place_order);
            tv_place_order = view.findViewById(R.id.tv_place_order);
            img_rush_red = view.findViewById(R.id.img_rush_red);
            tv_rush_red = view.findViewById(R.id.tv_rush_red);
        }
    }
}
