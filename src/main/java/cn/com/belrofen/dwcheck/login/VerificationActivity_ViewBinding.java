/*
 * Butter Knife binding that looks up the VerifyCodeView with id verify_code_view under a root view
 * and stores it in the activity's field. The one-argument constructor uses the window's decor view
 * as that root. unbind clears the field and may run only once per binding.
 */
package cn.com.belrofen.dwcheck.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.VerifyCodeView;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // The activity's content view must already hold verify_code_view, or the required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target, View source) {
    this.target = target;

    target.verify_code_view = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verify_code_view'", VerifyCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verify_code_view = null;
  }
}
