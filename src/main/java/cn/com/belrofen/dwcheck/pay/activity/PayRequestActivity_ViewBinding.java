/*
 * Binds PayRequestActivity's back, title, submit, time and price views into its fields, routes
 * clicks on back and submit to onViewClicked, and reverses this in unbind. The one-argument
 * constructor searches the window's decor view, so the activity layout must be set first. unbind
 * clears the target and throws on a second call, then detaches the two stored listeners so they
 * stop referencing the activity.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class PayRequestActivity_ViewBinding implements Unbinder {
  private PayRequestActivity target;

  private View view2131361985;

  private View view2131364399;

  public PayRequestActivity_ViewBinding(PayRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayRequestActivity_ViewBinding(final PayRequestActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into its field and kept so unbind can remove its
    // listener; a missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131364399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PayRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the released views can be collected while the activity instance persists.
    target.backRl = null;
    target.titleTv = null;
    target.submit = null;
    target.timeTv = null;
    target.priceTv = null;

    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    view2131364399.setOnClickListener(null);
    view2131364399 = null;
  }
}
