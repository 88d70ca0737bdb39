/*
 * Connects the order-details layout to OrderDetailsActivity by looking up each view by id, storing
 * it in the activity's matching field and, for ten views, installing a click listener that
 * forwards taps to the activity's single onClick. Construction does all the binding eagerly, so it
 * must run after the activity's content view exists, or the first missing id throws. The binding
 * keeps its own references to the ten clickable views, because unbind later needs them to detach
 * the listeners. unbind reverses the work: it nulls every activity field and listener, and it may
 * be called only once per binding.
 */
package cn.com.belrofen.dwcheck.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.MaxRecyclerView;

/**
 * One instance serves one activity for the lifetime between construction and unbind. The target
 * field doubles as the "still bound" marker that unbind checks.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. A null value means the bindings were already
     * cleared.
     */
    private OrderDetailsActivity target;
    /**
     * Each clickable view is held here only so unbind can remove its listener. The activity's own
     * fields are nulled first, so these are the references left by then.
     */
    private View cancelOrderView;
    private View toPayView;
    private View payForAnotherView;
    private View watchLogisticsView;
    private View buyAgainView;
    private View confirmReceiveView;
    private View rlMoreView;
    private View mLinearLayoutOrderinfoView;
    private View mButtonAfterView;
    /**
     * back_rl has no activity field, so this is the only reference the binding keeps to it.
     */
    private View backRlView;

    /**
     * The decor view is the root of the whole window, so every id set through setContentView is
     * reachable from it. Calling this before the content is set makes the first required lookup
     * throw.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root that every lookup searches. Each required lookup throws
     * IllegalStateException when the id is absent or the view has a different class. The quoted
     * description is placed in that message, so the failing field or method can be identified.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_text'", TextView.class);
        // The view found under this id must be a MaxRecyclerView, not a plain RecyclerView, or the
        // typed lookup fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
        target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
        target.total_carriage = Utils.findRequiredViewAsType(source, R.id.total_carriage, "field 'total_carriage'", TextView.class);
        target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
        target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
        target.linear_pay_detail_visible = Utils.findRequiredViewAsType(source, R.id.linear_pay_detail_visible, "field 'linear_pay_detail_visible'", LinearLayout.class);
        target.linear_pay_type_visible = Utils.findRequiredViewAsType(source, R.id.linear_pay_type_visible, "field 'linear_pay_type_visible'", LinearLayout.class);
        target.linear_pay_back_visible = Utils.findRequiredViewAsType(source, R.id.linear_pay_back_visible, "field 'linear_pay_back_visible'", LinearLayout.class);
        target.pay_detail_payMoney = Utils.findRequiredViewAsType(source, R.id.pay_detail_payMoney, "field 'pay_detail_payMoney'", TextView.class);
        target.pay_detail_payType = Utils.findRequiredViewAsType(source, R.id.pay_detail_payType, "field 'pay_detail_payType'", TextView.class);
        target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
        target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
        target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
        target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
        target.pay_back_num = Utils.findRequiredViewAsType(source, R.id.pay_back_num, "field 'pay_back_num'", TextView.class);
        target.pay_back_apply_time = Utils.findRequiredViewAsType(source, R.id.pay_back_apply_time, "field 'pay_back_apply_time'", TextView.class);
        target.pay_back_piece_num = Utils.findRequiredViewAsType(source, R.id.pay_back_piece_num, "field 'pay_back_piece_num'", TextView.class);
        target.pay_total_money = Utils.findRequiredViewAsType(source, R.id.pay_total_money, "field 'pay_total_money'", TextView.class);
        target.pay_back_time = Utils.findRequiredViewAsType(source, R.id.pay_back_time, "field 'pay_back_time'", TextView.class);
        // Reused for each clickable view below. Each one is looked up untyped first, so one
        // reference can receive the listener while a cast copy fills the typed field.
        View view;
        // The description names both the field and the onClick method, so a missing id reports
        // both users of the view.
        view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancel_order' and method 'onClick'");
        target.cancel_order = Utils.castView(view, R.id.cancel_order, "field 'cancel_order'", Button.class);
        cancelOrderView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has had a chance to
        // re-enable clicking. As a result, a fast double tap calls doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call the same target.onClick. The View passed in is the only
                // thing that tells the activity which control was tapped.
                target.onClick(v);
            }
        });
        // Same pattern as cancel_order: untyped lookup, cast into the Button field, keep the view
        // for unbind, then attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.to_pay, "field 'to_pay' and method 'onClick'");
        target.to_pay = Utils.castView(view, R.id.to_pay, "field 'to_pay'", Button.class);
        toPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_for_another, "field 'pay_for_another' and method 'onClick'");
        target.pay_for_another = Utils.castView(view, R.id.pay_for_another, "field 'pay_for_another'", Button.class);
        payForAnotherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.watch_logistics, "field 'watch_logistics' and method 'onClick'");
        target.watch_logistics = Utils.castView(view, R.id.watch_logistics, "field 'watch_logistics'", Button.class);
        watchLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buyAgain, "field 'buyAgain' and method 'onClick'");
        target.buyAgain = Utils.castView(view, R.id.buyAgain, "field 'buyAgain'", Button.class);
        buyAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id used here is confirm_recerive, while the field and the description say
        // confirm_receive. Renaming either side in the layout or the activity must keep this exact
        // pairing.
        view = Utils.findRequiredView(source, R.id.confirm_recerive, "field 'confirm_receive' and method 'onClick'");
        target.confirm_receive = Utils.castView(view, R.id.confirm_recerive, "field 'confirm_receive'", Button.class);
        confirmReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a field only. Taps on it are not routed to onClick.
        target.rl_pay_back_time = Utils.findRequiredViewAsType(source, R.id.rl_pay_back_time, "field 'rl_pay_back_time'", RelativeLayout.class);
        // rl_more is a RelativeLayout, yet it gets the same click forwarding as the buttons. Any
        // view type can be a click target.
        view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onClick'");
        target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
        rlMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The following views are display-only lookups. Each throws at bind time if its id is
        // missing from the layout.
        target.tvReverseStr = Utils.findRequiredViewAsType(source, R.id.tvReverseStr, "field 'tvReverseStr'", TextView.class);
        target.due_money = Utils.findRequiredViewAsType(source, R.id.due_money, "field 'due_money'", TextView.class);
        target.ll_bill_visible = Utils.findRequiredViewAsType(source, R.id.ll_bill_visible, "field 'll_bill_visible'", LinearLayout.class);
        target.rl_pay_back_piece_num = Utils.findRequiredViewAsType(source, R.id.rl_pay_back_piece_num, "field 'rl_pay_back_piece_num'", RelativeLayout.class);
        target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
        target.tv_refundback = Utils.findRequiredViewAsType(source, R.id.tv_refundback, "field 'tv_refundback'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.mTextView_preferential = Utils.findRequiredViewAsType(source, R.id.mTextView_preferential, "field 'mTextView_preferential'", TextView.class);
        target.mRelativeLayout_preferential = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_preferential, "field 'mRelativeLayout_preferential'", RelativeLayout.class);
        target.mTextView_amount = Utils.findRequiredViewAsType(source, R.id.mTextView_amount, "field 'mTextView_amount'", TextView.class);
        // A LinearLayout that is both stored in a field and made clickable. Its taps arrive at
        // onClick alongside the button taps.
        view = Utils.findRequiredView(source, R.id.mLinearLayout_orderinfo, "field 'mLinearLayout_orderinfo' and method 'onClick'");
        target.mLinearLayout_orderinfo = Utils.castView(view, R.id.mLinearLayout_orderinfo, "field 'mLinearLayout_orderinfo'", LinearLayout.class);
        mLinearLayoutOrderinfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mImageView_order_status = Utils.findRequiredViewAsType(source, R.id.mImageView_order_status, "field 'mImageView_order_status'", ImageView.class);
        target.mTextView_content = Utils.findRequiredViewAsType(source, R.id.mTextView_content, "field 'mTextView_content'", TextView.class);
        target.mTextView_order_time = Utils.findRequiredViewAsType(source, R.id.mTextView_order_time, "field 'mTextView_order_time'", TextView.class);
        target.mImageView_more = Utils.findRequiredViewAsType(source, R.id.mImageView_more, "field 'mImageView_more'", ImageView.class);
        target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", TextView.class);
        target.pay_detail_payType_1 = Utils.findRequiredViewAsType(source, R.id.pay_detail_payType_1, "field 'pay_detail_payType_1'", TextView.class);
        target.pay_detail_payMoney_1 = Utils.findRequiredViewAsType(source, R.id.pay_detail_payMoney_1, "field 'pay_detail_payMoney_1'", TextView.class);
        target.mRelativeLayout_payinfo_1 = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_payinfo_1, "field 'mRelativeLayout_payinfo_1'", RelativeLayout.class);
        // mButton_after is bound the same way as the other buttons. Its listener is removed in
        // unbind through mButtonAfterView.
        view = Utils.findRequiredView(source, R.id.mButton_after, "field 'mButton_after' and method 'onClick'");
        target.mButton_after = Utils.castView(view, R.id.mButton_after, "field 'mButton_after'", Button.class);
        mButtonAfterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRelativeLayout_coupon = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_coupon, "field 'mRelativeLayout_coupon'", RelativeLayout.class);
        target.mTextView_coupon = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon, "field 'mTextView_coupon'", TextView.class);
        target.mRelativeLayout_deduction = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_deduction, "field 'mRelativeLayout_deduction'", RelativeLayout.class);
        target.mTextView_deduction = Utils.findRequiredViewAsType(source, R.id.mTextView_deduction, "field 'mTextView_deduction'", TextView.class);
        target.special_logo = Utils.findRequiredViewAsType(source, R.id.special_logo, "field 'special_logo'", TextView.class);
        // This field takes a plain RecyclerView, unlike recyclerView above, so any RecyclerView
        // subclass in the layout satisfies the cast.
        target.recycle_view_group = Utils.findRequiredViewAsType(source, R.id.recycle_view_group, "field 'recycle_view_group'", RecyclerView.class);
        target.log_type = Utils.findRequiredViewAsType(source, R.id.log_type, "field 'log_type'", TextView.class);
        target.log_rl = Utils.findRequiredViewAsType(source, R.id.log_rl, "field 'log_rl'", RelativeLayout.class);
        target.rl_order_view = Utils.findRequiredViewAsType(source, R.id.rl_order_view, "field 'rl_order_view'", RelativeLayout.class);
        // A method-only binding: there is no activity field for back_rl. Only the listener ties it
        // to the activity, and the description mentions just the method.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
        backRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears everything the constructor set up. A second call, or a call on a binding whose target
     * is already null, throws instead of clearing again.
     */
    @Override
    public void unbind() {
        // The target is copied to a local first, so the field can be nulled at once while the rest
        // of the method still reaches the activity.
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field clearing, so a re-entrant or repeated call fails the check above
        // rather than running twice.
        this.target = null;

        // After this point any activity code that reads these fields sees null. It must not touch
        // the bound views after unbind.
        target.title_text = null;
        target.recyclerView = null;
        target.tvStatus = null;
        target.ivStatus = null;
        target.tvDate = null;
        target.tvName = null;
        target.tvAddress = null;
        target.total_money = null;
        target.total_carriage = null;
        target.pay_money = null;
        target.bill_type = null;
        target.linear_pay_detail_visible = null;
        target.linear_pay_type_visible = null;
        target.linear_pay_back_visible = null;
        target.pay_detail_payMoney = null;
        target.pay_detail_payType = null;
        target.order_num = null;
        target.order_time = null;
        target.pay_type = null;
        target.pay_time = null;
        target.pay_back_num = null;
        target.pay_back_apply_time = null;
        target.pay_back_piece_num = null;
        target.pay_total_money = null;
        target.pay_back_time = null;
        // The clickable views' activity fields are nulled here with the rest. Their listeners stay
        // attached until the block below runs.
        target.cancel_order = null;
        target.to_pay = null;
        target.pay_for_another = null;
        target.watch_logistics = null;
        target.buyAgain = null;
        target.confirm_receive = null;
        target.rl_pay_back_time = null;
        target.rl_more = null;
        target.tvReverseStr = null;
        target.due_money = null;
        target.ll_bill_visible = null;
        target.rl_pay_back_piece_num = null;
        target.tv_open = null;
        target.tv_refundback = null;
        target.image = null;
        target.mTextView_preferential = null;
        target.mRelativeLayout_preferential = null;
        target.mTextView_amount = null;
        target.mLinearLayout_orderinfo = null;
        target.mImageView_order_status = null;
        target.mTextView_content = null;
        target.mTextView_order_time = null;
        target.mImageView_more = null;
        target.mTextView_name = null;
        target.pay_detail_payType_1 = null;
        target.pay_detail_payMoney_1 = null;
        target.mRelativeLayout_payinfo_1 = null;
        target.mButton_after = null;
        target.mRelativeLayout_coupon = null;
        target.mTextView_coupon = null;
        target.mRelativeLayout_deduction = null;
        target.mTextView_deduction = null;
        target.special_logo = null;
        target.recycle_view_group = null;
        target.log_type = null;
        target.log_rl = null;
        target.rl_order_view = null;

        // Each anonymous listener captures the target activity. Removing it stops late taps from
        // reaching onClick and breaks the view-to-activity reference. The binding's own reference
        // to the view is dropped afterwards.
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        toPayView.setOnClickListener(null);
        toPayView = null;
        payForAnotherView.setOnClickListener(null);
        payForAnotherView = null;
        watchLogisticsView.setOnClickListener(null);
        watchLogisticsView = null;
        buyAgainView.setOnClickListener(null);
        buyAgainView = null;
        confirmReceiveView.setOnClickListener(null);
        confirmReceiveView = null;
        rlMoreView.setOnClickListener(null);
        rlMoreView = null;
        mLinearLayoutOrderinfoView.setOnClickListener(null);
        mLinearLayoutOrderinfoView = null;
        mButtonAfterView.setOnClickListener(null);
        mButtonAfterView = null;
        // back_rl is handled last, like the others, even though it never had an activity field to
        // clear.
        backRlView.setOnClickListener(null);
        backRlView = null;
    }
}
