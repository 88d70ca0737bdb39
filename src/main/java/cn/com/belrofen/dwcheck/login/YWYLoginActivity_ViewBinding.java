/*
 * Binds YWYLoginActivity's annotated fields to views found under a source view and routes their
 * clicks to onViewClicked, then undoes this in unbind. The constructor looks up each required view
 * by id and casts it to the field's type. For each of the twelve clickable ids it also keeps the
 * view in a Bound field so the listener can be removed later. unbind nulls the activity's fields
 * and these references, and it may run only once.
 */
package cn.com.belrofen.dwcheck.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class YWYLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks that the bindings are already cleared.
   */
  private YWYLoginActivity target;

  /**
   * Click views are held here because several of them, such as back_rl and login_submit, have no
   * field in the activity. These references are the only way unbind can reach them.
   */
  private View nameDeleteBound;
  private View loginCodeTvBound;
  private View getCodeBound;
  private View passwordShowBound;
  private View phoneDeleteBound;
  private View backRlBound;
  private View forgetTvBound;
  private View loginSubmitBound;
  private View registerBound;
  private View callTvBound;
  private View agreementTwoTvBound;
  private View tvPrivacyBound;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's layout are
   * found. The layout must already be set, or the required lookups fail.
   */
  public YWYLoginActivity_ViewBinding(YWYLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YWYLoginActivity_ViewBinding(final YWYLoginActivity target, View source) {
    this.target = target;

    // The description string is used in the error raised when the id is missing or the view has a
    // different type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    View view;
    // A view that is both a field and a click source is looked up once with findRequiredView and
    // then cast. The same instance therefore serves as the field value and the listener target.
    view = Utils.findRequiredView(source, R.id.name_delete, "field 'nameDelete' and method 'onViewClicked'");
    target.nameDelete = Utils.castView(view,R.id.name_delete, "field 'nameDelete'", ImageView.class);
    nameDeleteBound = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // next main-thread post. This stops a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_code_tv, "field 'loginCodeTv' and method 'onViewClicked'");
    target.loginCodeTv = Utils.castView(view,R.id.login_code_tv, "field 'loginCodeTv'", TextView.class);
    loginCodeTvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view,R.id.get_code, "field 'getCode'", TextView.class);
    getCodeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", RelativeLayout.class);
    target.kefucallTv = Utils.findRequiredViewAsType(source, R.id.kefucallTv, "field 'kefucallTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_show_iv, "field 'passwordShowIv' and method 'onViewClicked'");
    target.passwordShowIv = Utils.castView(view,R.id.password_show_iv, "field 'passwordShowIv'", ImageView.class);
    passwordShowBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_delete, "field 'phone_delete' and method 'onViewClicked'");
    target.phone_delete = Utils.castView(view,R.id.phone_delete, "field 'phone_delete'", ImageView.class);
    phoneDeleteBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", CheckBox.class);
    // back_rl only carries a click listener. No field in the activity receives it.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "method 'onViewClicked'");
    forgetTvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field. Its click reaches the login_submit branch, which reads
    // phone_et and code_et.
    view = Utils.findRequiredView(source, R.id.login_submit, "method 'onViewClicked'");
    loginSubmitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    registerBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_tv, "method 'onViewClicked'");
    callTvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_two_tv, "method 'onViewClicked'");
    agreementTwoTvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local variable before clearing the field, so the rest of the method
    // can still null the activity's view fields.
    YWYLoginActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.titleTv = null;
    target.nameEt = null;
    target.nameDelete = null;
    target.passwordEt = null;
    target.loginCodeTv = null;
    target.layout1 = null;
    target.layout2 = null;
    target.phoneEt = null;
    target.layout3 = null;
    target.codeEt = null;
    target.getCode = null;
    target.layout4 = null;
    target.kefucallTv = null;
    target.passwordShowIv = null;
    target.phone_delete = null;
    target.checked = null;

    // Each listener captures the target, so it is removed before the reference is dropped.
    // Otherwise the views would keep the activity reachable through their listeners.
    nameDeleteBound.setOnClickListener(null);
    nameDeleteBound = null;
    loginCodeTvBound.setOnClickListener(null);
    loginCodeTvBound = null;
    getCodeBound.setOnClickListener(null);
    getCodeBound = null;
    passwordShowBound.setOnClickListener(null);
    passwordShowBound = null;
    phoneDeleteBound.setOnClickListener(null);
    phoneDeleteBound = null;
    backRlBound.setOnClickListener(null);
    backRlBound = null;
    forgetTvBound.setOnClickListener(null);
    forgetTvBound = null;
    loginSubmitBound.setOnClickListener(null);
    loginSubmitBound = null;
    registerBound.setOnClickListener(null);
    registerBound = null;
    callTvBound.setOnClickListener(null);
    callTvBound = null;
    agreementTwoTvBound.setOnClickListener(null);
    agreementTwoTvBound = null;
    tvPrivacyBound.setOnClickListener(null);
    tvPrivacyBound = null;
  }
}
