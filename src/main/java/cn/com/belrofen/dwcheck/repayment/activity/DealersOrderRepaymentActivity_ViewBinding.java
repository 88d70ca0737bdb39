/*
 * Binds the views of the order-repayment screen to the activity's fields and sends clicks on the
 * select-all row, the submit button and the back button to the activity's onViewClicked. Each
 * lookup is required, so a layout without one of these ids fails during construction. The three
 * clickable views are kept here so unbind can detach their listeners after clearing the activity's
 * fields, and unbind may be called only once.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DealersOrderRepaymentActivity_ViewBinding implements Unbinder {
  private DealersOrderRepaymentActivity target;

  private View allRlView;
  private View submitView;
  private View backRlView;

  /**
   * Uses the decor view as the search root, so lookups cover the whole window.
   */
  public DealersOrderRepaymentActivity_ViewBinding(DealersOrderRepaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealersOrderRepaymentActivity_ViewBinding(final DealersOrderRepaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_corporation_name = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tv_corporation_name'", TextView.class);
    target.price_two_bt = Utils.findRequiredViewAsType(source, R.id.price_two_bt, "field 'price_two_bt'", TextView.class);
    target.rv_orders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv_orders'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_rl, "field 'all_rl' and method 'onViewClicked'");
    target.all_rl = Utils.castView(view, R.id.all_rl, "field 'all_rl'", LinearLayout.class);
    allRlView = view;
    // The debouncing listener drops a second click that comes too soon, which keeps a quick double
    // tap from toggling the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.all_iv = Utils.findRequiredViewAsType(source, R.id.all_iv, "field 'all_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_warning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'cl_warning'", ConstraintLayout.class);
    target.img_drc = Utils.findRequiredViewAsType(source, R.id.img_drc, "field 'img_drc'", ImageView.class);
    target.tv_warning_txt = Utils.findRequiredViewAsType(source, R.id.tv_warning_txt, "field 'tv_warning_txt'", TextView.class);
    // The back button has no field in the activity; it is looked up only to attach the click
    // listener, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DealersOrderRepaymentActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tv_corporation_name = null;
    target.price_two_bt = null;
    target.rv_orders = null;
    target.all_rl = null;
    target.all_iv = null;
    target.submit = null;
    target.cl_warning = null;
    target.img_drc = null;
    target.tv_warning_txt = null;

    // Removes the listeners, which hold the activity through their captured target.
    allRlView.setOnClickListener(null);
    allRlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
