/*
 * Attaches a LiveConfirmOrderActivity to its layout. The constructor finds each required view in
 * the source view, casts it and assigns it to the matching activity field. Eight views also get a
 * debouncing click listener that forwards to the activity's single onViewClicked(View): back,
 * invoice, submit, the discount text and row, street selection, logistics type, and the discounts
 * area. Each of those eight is also held in a private field so unbind() can detach its listener.
 * unbind() then nulls every bound field and listener, and it throws if the bindings were already
 * cleared.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LiveConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value means the bindings are gone.
     */
    private LiveConfirmOrderActivity target;

    /**
     * The eight view fields below mirror, in order, the eight listener registrations in the
     * constructor, and unbind() releases them in the same order.
     */
    private View view7f0a00c1;
    private View view7f0a044c;
    private View view7f0a0a2f;
    private View view7f0a06ad;
    private View view7f0a0669;
    private View view7f0a0d07;
    private View view7f0a05b4;
    private View view7f0a0251;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public LiveConfirmOrderActivity_ViewBinding(LiveConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: an absent id or an unexpected widget class throws with the
     * quoted description instead of leaving a null field.
     */
    public LiveConfirmOrderActivity_ViewBinding(final LiveConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // For clickable views the lookup is split from the cast so one reference serves the field,
        // the listener and the private field used by unbind().
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view7f0a00c1 = view;
        // The debouncing listener ignores a repeated tap that arrives before the previous one has
        // been handled, which keeps a quick double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.invoiceTv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoiceTv'", TextView.class);
        // The invoice row, not the invoiceTv text inside it, is the click target.
        view = Utils.findRequiredView(source, R.id.invoice_rl, "field 'invoiceRl' and method 'onViewClicked'");
        target.invoiceRl = Utils.castView(view, R.id.invoice_rl, "field 'invoiceRl'", RelativeLayout.class);
        view7f0a044c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.namePhoneTv = Utils.findRequiredViewAsType(source, R.id.name_phone_tv, "field 'namePhoneTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
        target.countPriceTv = Utils.findRequiredViewAsType(source, R.id.count_price_tv, "field 'countPriceTv'", TextView.class);
        target.goodsTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_total_price_tv, "field 'goodsTotalPriceTv'", TextView.class);
        target.carPriceTv = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        // submit gets the same debounced forwarding, so a double tap on it reaches onViewClicked
        // once rather than twice in quick succession.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f0a0a2f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
        target.upDownTv = Utils.findRequiredViewAsType(source, R.id.up_down_tv, "field 'upDownTv'", TextView.class);
        target.openCloseRl = Utils.findRequiredViewAsType(source, R.id.open_close_rl, "field 'openCloseRl'", RelativeLayout.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.mRelativeLayout_gift = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_gift, "field 'mRelativeLayout_gift'", RelativeLayout.class);
        target.mTextView_giftprice = Utils.findRequiredViewAsType(source, R.id.mTextView_giftprice, "field 'mTextView_giftprice'", TextView.class);
        // Both this text view and the mRelativeLayout_discount row below are click targets, so the
        // handler may receive either id for the discount section.
        view = Utils.findRequiredView(source, R.id.mTextView_discount, "field 'mTextView_discount' and method 'onViewClicked'");
        target.mTextView_discount = Utils.castView(view, R.id.mTextView_discount, "field 'mTextView_discount'", TextView.class);
        view7f0a06ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLinearLayout_offline = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_offline, "field 'mLinearLayout_offline'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mRelativeLayout_discount, "field 'mRelativeLayout_discount' and method 'onViewClicked'");
        target.mRelativeLayout_discount = Utils.castView(view, R.id.mRelativeLayout_discount, "field 'mRelativeLayout_discount'", RelativeLayout.class);
        view7f0a0669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextView_discount_content = Utils.findRequiredViewAsType(source, R.id.mTextView_discount_content, "field 'mTextView_discount_content'", TextView.class);
        target.mRelativeLayout_coupon = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_coupon, "field 'mRelativeLayout_coupon'", RelativeLayout.class);
        target.mTextView_coupon = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon, "field 'mTextView_coupon'", TextView.class);
        target.mRelativeLayout_deduction = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_deduction, "field 'mRelativeLayout_deduction'", RelativeLayout.class);
        target.mTextView_deduction = Utils.findRequiredViewAsType(source, R.id.mTextView_deduction, "field 'mTextView_deduction'", TextView.class);
        target.recycle_view_group = Utils.findRequiredViewAsType(source, R.id.recycle_view_group, "field 'recycle_view_group'", RecyclerView.class);
        // The layout id tv_select_street is bound to the differently named field mTvSelectStreet;
        // the description string carries the field name used in error messages.
        view = Utils.findRequiredView(source, R.id.tv_select_street, "field 'mTvSelectStreet' and method 'onViewClicked'");
        target.mTvSelectStreet = Utils.castView(view, R.id.tv_select_street, "field 'mTvSelectStreet'", TextView.class);
        view7f0a0d07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Listener and field share the id logistics_type_prent_rl; the text shown inside it is
        // bound separately to logistics_type.
        view = Utils.findRequiredView(source, R.id.logistics_type_prent_rl, "field 'logistics_type_prent_rl' and method 'onViewClicked'");
        target.logistics_type_prent_rl = Utils.castView(view, R.id.logistics_type_prent_rl, "field 'logistics_type_prent_rl'", RelativeLayout.class);
        view7f0a05b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.logistics_type = Utils.findRequiredViewAsType(source, R.id.logistics_type, "field 'logistics_type'", TextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
        target.rl_car_price = Utils.findRequiredViewAsType(source, R.id.rl_car_price, "field 'rl_car_price'", RelativeLayout.class);

        // This view has a listener but no field on the activity, so its only reference is
        // view7f0a0251 and the handler knows it just by id.
        view = Utils.findRequiredView(source, R.id.discounts_ll, "method 'onViewClicked'");
        // Holding the view here is what lets unbind() detach its listener, since the activity
        // keeps no field for it.
        view7f0a0251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target before nulling this.target, so the fields below can still be cleared
        // through the local copy.
        LiveConfirmOrderActivity target = this.target;
        // A second unbind() finds this.target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.recyclerView = null;
        target.invoiceTv = null;
        target.invoiceRl = null;
        target.namePhoneTv = null;
        target.addressTv = null;
        target.numberTv = null;
        target.countPriceTv = null;
        target.goodsTotalPriceTv = null;
        target.carPriceTv = null;
        target.priceTv = null;
        target.submit = null;
        target.bottom = null;
        target.upDownTv = null;
        target.openCloseRl = null;
        target.arrow = null;
        target.mRelativeLayout_gift = null;
        target.mTextView_giftprice = null;
        target.mTextView_discount = null;
        target.mLinearLayout_offline = null;
        target.mRelativeLayout_discount = null;
        target.mTextView_discount_content = null;
        target.mRelativeLayout_coupon = null;
        target.mTextView_coupon = null;
        target.mRelativeLayout_deduction = null;
        target.mTextView_deduction = null;
        target.recycle_view_group = null;
        target.mTvSelectStreet = null;
        target.logistics_type_prent_rl = null;
        target.logistics_type = null;
        target.tv_address_detail = null;
        target.rl_car_price = null;

        // Detaching each listener removes the anonymous class's captured activity reference from
        // views that could outlive the activity.
        view7f0a00c1.setOnClickListener(null);
        view7f0a00c1 = null;
        view7f0a044c.setOnClickListener(null);
        view7f0a044c = null;
        view7f0a0a2f.setOnClickListener(null);
        view7f0a0a2f = null;
        view7f0a06ad.setOnClickListener(null);
        view7f0a06ad = null;
        view7f0a0669.setOnClickListener(null);
        view7f0a0669 = null;
        view7f0a0d07.setOnClickListener(null);
        view7f0a0d07 = null;
        view7f0a05b4.setOnClickListener(null);
        view7f0a05b4 = null;
        // The discounts view is released like the others even though the activity never had a
        // field for it.
        view7f0a0251.setOnClickListener(null);
        view7f0a0251 = null;
    }
}
