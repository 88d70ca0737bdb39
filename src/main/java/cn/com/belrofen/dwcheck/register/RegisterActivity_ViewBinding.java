/*
 * Connects RegisterActivity to its layout views. The two-argument constructor looks up each view
 * under the given root, assigns the eight view fields and gives the five clickable views a
 * listener that forwards to onViewClicked. unbind reverses this step by step: it clears the
 * target, nulls the fields, removes the listeners and drops the kept views. It can run only once
 * for each binding.
 */
package cn.com.belrofen.dwcheck.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RegisterActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can remove
   * their listeners even for views such as submit that have no field.
   */
  private View backRlView;

  private View getCodeView;

  private View submitView;

  private View agreementTwoTvView;

  private View tvPrivacyView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method from this text
    // when the id is missing, so a layout change that drops the view fails here instead of giving
    // a null later.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener drops a click that arrives before its reset is posted back to the
    // main thread, which guards against double taps such as two quick submit taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds the view and checks its class, throwing when the view has
    // another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.sureEt = Utils.findRequiredViewAsType(source, R.id.sure_et, "field 'sureEt'", EditText.class);
    target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", CheckBox.class);
    // submit has only a click binding and no field, so just the view reference is kept.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement link and the privacy link are bound the same way as submit.
    view = Utils.findRequiredView(source, R.id.agreement_two_tv, "method 'onViewClicked'");
    agreementTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so a failure during cleanup still marks the
    // binding as used.
    this.target = null;

    // Nulling the fields stops the activity from holding views after it is unbound.
    target.backRl = null;
    target.titleTv = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.getCode = null;
    target.passwordEt = null;
    target.sureEt = null;
    target.checked = null;

    // Each anonymous listener captures target, so removing it breaks the reference from the view
    // back to the activity.
    backRlView.setOnClickListener(null);
    backRlView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    agreementTwoTvView.setOnClickListener(null);
    agreementTwoTvView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
