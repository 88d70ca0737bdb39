/*
 * Binds ConfirmOrderActivity's view fields to views found by resource id under a source root, and
 * wires eight clickable views to the activity's single onViewClicked handler through debouncing
 * listeners. Every lookup is required: the constructor fails with an exception if an id is missing
 * from the layout or the view has a different class than the field, so it must run after the
 * layout is in place. unbind reverses the work by clearing every bound field and detaching each
 * stored listener. It can run only once per binding instance.
 */
package cn.com.belrofen.dwcheck.order.activity;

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

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null value is what lets unbind detect a
   * second call.
   */
  private ConfirmOrderActivity target;

  /**
   * Each *ClickedView field keeps its own reference to a view that got a listener, because unbind
   * nulls the target's fields before it detaches the listeners.
   */
  private View backRlClickedView;

  private View invoiceRlClickedView;

  private View submitClickedView;

  private View mTextViewDiscountClickedView;

  private View llAddressTopClickedView;

  private View mRelativeLayoutDiscountClickedView;

  private View logisticsTypePrentRlClickedView;

  private View tvSelectStreetClickedView;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view: it is looked up once, cast into the
    // field, stored for unbind and given a listener.
    View view;
    // The description string only ends up in the exception message when the id is absent, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlClickedView = view;
    // The debouncing listener drops a repeat click that arrives before it resets, then forwards
    // the clicked view. onViewClicked receives the view itself, so it must tell the eight sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and needs no stored reference.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.invoiceTv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoiceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice_rl, "field 'invoiceRl' and method 'onViewClicked'");
    target.invoiceRl = Utils.castView(view, R.id.invoice_rl, "field 'invoiceRl'", RelativeLayout.class);
    invoiceRlClickedView = view;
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
    // The submit view is bound as a TextView, so changing it to another widget class in the layout
    // breaks the cast here.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickedView = view;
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
    // mTextView_discount and its container mRelativeLayout_discount both get click listeners, so a
    // tap on either reaches onViewClicked with a different view id.
    view = Utils.findRequiredView(source, R.id.mTextView_discount, "field 'mTextView_discount' and method 'onViewClicked'");
    target.mTextView_discount = Utils.castView(view, R.id.mTextView_discount, "field 'mTextView_discount'", TextView.class);
    mTextViewDiscountClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_top, "field 'll_address_top' and method 'onViewClicked'");
    target.ll_address_top = Utils.castView(view, R.id.ll_address_top, "field 'll_address_top'", LinearLayout.class);
    llAddressTopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearLayout_offline = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_offline, "field 'mLinearLayout_offline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_discount, "field 'mRelativeLayout_discount' and method 'onViewClicked'");
    target.mRelativeLayout_discount = Utils.castView(view, R.id.mRelativeLayout_discount, "field 'mRelativeLayout_discount'", RelativeLayout.class);
    mRelativeLayoutDiscountClickedView = view;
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
    view = Utils.findRequiredView(source, R.id.logistics_type_prent_rl, "field 'logistics_type_prent_rl' and method 'onViewClicked'");
    target.logistics_type_prent_rl = Utils.castView(view, R.id.logistics_type_prent_rl, "field 'logistics_type_prent_rl'", RelativeLayout.class);
    logisticsTypePrentRlClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logistics_type = Utils.findRequiredViewAsType(source, R.id.logistics_type, "field 'logistics_type'", TextView.class);
    // The field name mTvSelectStreet differs from the id tv_select_street; the error strings use
    // the field name.
    view = Utils.findRequiredView(source, R.id.tv_select_street, "field 'mTvSelectStreet' and method 'onViewClicked'");
    target.mTvSelectStreet = Utils.castView(view, R.id.tv_select_street, "field 'mTvSelectStreet'", TextView.class);
    tvSelectStreetClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_car_price = Utils.findRequiredViewAsType(source, R.id.rl_car_price, "field 'rl_car_price'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so the field can be nulled first; the remaining steps work on
    // the local.
    ConfirmOrderActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity with no references to views of the destroyed
    // hierarchy.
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
    target.ll_address_top = null;
    target.mLinearLayout_offline = null;
    target.mRelativeLayout_discount = null;
    target.mTextView_discount_content = null;
    target.mRelativeLayout_coupon = null;
    target.mTextView_coupon = null;
    target.mRelativeLayout_deduction = null;
    target.mTextView_deduction = null;
    target.recycle_view_group = null;
    target.logistics_type_prent_rl = null;
    target.logistics_type = null;
    target.mTvSelectStreet = null;
    target.rl_car_price = null;

    // Listeners are removed through the stored views, since the matching target fields were just
    // nulled. Setting null drops the anonymous listener, which holds a reference to the activity.
    backRlClickedView.setOnClickListener(null);
    backRlClickedView = null;
    invoiceRlClickedView.setOnClickListener(null);
    invoiceRlClickedView = null;
    submitClickedView.setOnClickListener(null);
    submitClickedView = null;
    mTextViewDiscountClickedView.setOnClickListener(null);
    mTextViewDiscountClickedView = null;
    llAddressTopClickedView.setOnClickListener(null);
    llAddressTopClickedView = null;
    mRelativeLayoutDiscountClickedView.setOnClickListener(null);
    mRelativeLayoutDiscountClickedView = null;
    logisticsTypePrentRlClickedView.setOnClickListener(null);
    logisticsTypePrentRlClickedView = null;
    tvSelectStreetClickedView.setOnClickListener(null);
    tvSelectStreetClickedView = null;
  }
}
