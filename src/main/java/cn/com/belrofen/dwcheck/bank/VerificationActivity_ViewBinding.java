/*
 * Binds the verification screen's code button, phone text and code input into the activity, and
 * sends taps on the code and back views to its OnClick. The clickable views are kept so that
 * unbind can remove their listeners after nulling the activity's fields; a second unbind throws.
 */
package cn.com.belrofen.dwcheck.bank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.VerifyCodeView;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  /**
   * Held only so unbind can detach their click listeners.
   */
  private View view7f0805b5;

  private View view7f0800cf;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as the tv_code field and as the resend click target.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'OnClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f0805b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.verify_code_view = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verify_code_view'", VerifyCodeView.class);
    // back_rl is bound for clicks only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'OnClick'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code = null;
    target.tv_phone = null;
    target.verify_code_view = null;

    view7f0805b5.setOnClickListener(null);
    view7f0805b5 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
