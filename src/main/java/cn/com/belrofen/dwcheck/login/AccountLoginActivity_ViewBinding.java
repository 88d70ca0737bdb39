/*
 * Connects the login screen's layout to AccountLoginActivity: the constructor looks up each
 * required id, stores views into the activity's fields and gives sixteen views a click listener,
 * and unbind undoes all of it. Every listener forwards to the single onViewClicked(View), so the
 * activity has to tell the views apart by the one passed in. The clickable views are also kept in
 * this object's own fields, because unbind needs them to detach the listeners after the activity's
 * fields are cleared. Construction must run after the layout is set, and unbind may run at most
 * once.
 */
package cn.com.belrofen.dwcheck.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.youth.banner.Banner;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; when it is null, the binding has been released.
   */
  private AccountLoginActivity target;

  /**
   * These sixteen references exist only to detach click listeners in unbind; eight of the views,
   * such as back_rl and register, have no activity field at all.
   */
  private View backRlView;

  private View passwordShowIvView;

  private View nameDeleteView;

  private View forgetTvView;

  private View loginSubmitView;

  private View loginCodeTvView;

  private View registerView;

  private View callTvView;

  private View getCodeView;

  private View agreementTwoTvView;

  private View tvPrivacyView;

  private View tvNichengxiugaiView;

  private View tvYewuView;

  private View tvQieView;

  private View phoneDeleteView;

  private View tvChangjiaView;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Searches the window's decor view, so it must be called after setContentView or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws at the first missing or mistyped id, leaving earlier fields assigned and later ones
   * untouched; listeners already set stay on their views.
   */
  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found, optionally cast into a field, saved in its own
    // reference, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text serves only as the name in that message.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
    target.xieyiLayout = Utils.findRequiredViewAsType(source, R.id.xieyiLayout, "field 'xieyiLayout'", LinearLayout.class);
    target.kefucallTv = Utils.findRequiredViewAsType(source, R.id.kefucallTv, "field 'kefucallTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Found first as a plain View so the same object can be cast into the field and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.password_show_iv, "field 'passwordShowIv' and method 'onViewClicked'");
    target.passwordShowIv = Utils.castView(view, R.id.password_show_iv, "field 'passwordShowIv'", ImageView.class);
    passwordShowIvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its posted
    // re-enable, and its flag is shared by all such listeners, so a fast double tap, even across
    // two of these views, runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener keeps the activity reachable
        // from the view until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_tv, "field 'loginCodeTv' and method 'onViewClicked'");
    target.loginCodeTv = Utils.castView(view, R.id.login_code_tv, "field 'loginCodeTv'", TextView.class);
    loginCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "field 'forget_tv' and method 'onViewClicked'");
    target.forget_tv = Utils.castView(view, R.id.forget_tv, "field 'forget_tv'", TextView.class);
    forgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so any view type under this id is accepted.
    target.v_line_pwd = Utils.findRequiredViewAsType(source, R.id.v_line_pwd, "field 'v_line_pwd'", View.class);
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'login_submit' and method 'onViewClicked'");
    target.login_submit = Utils.castView(view, R.id.login_submit, "field 'login_submit'", TextView.class);
    loginSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; any reaction to toggling it has to be set up by the activity.
    target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.phone_delete, "field 'phone_delete' and method 'onViewClicked'");
    target.phone_delete = Utils.castView(view, R.id.phone_delete, "field 'phone_delete'", ImageView.class);
    phoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_delete, "field 'nameDelete' and method 'onViewClicked'");
    target.nameDelete = Utils.castView(view, R.id.name_delete, "field 'nameDelete'", ImageView.class);
    nameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Banner type comes from the youth banner library; a layout using another class under this
    // id fails the cast.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.ll_qiehuan = Utils.findRequiredViewAsType(source, R.id.ll_qiehuan, "field 'll_qiehuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qie, "field 'tv_qie' and method 'onViewClicked'");
    target.tv_qie = Utils.castView(view, R.id.tv_qie, "field 'tv_qie'", TextView.class);
    tvQieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are found only for their listener; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_tv, "method 'onViewClicked'");
    callTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_nichengxiugai, "method 'onViewClicked'");
    tvNichengxiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yewu, "method 'onViewClicked'");
    tvYewuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the sixteen listeners; a new clickable id needs a reference field, a listener block
    // here and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_changjia, "method 'onViewClicked'");
    tvChangjiaView = view;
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
    AccountLoginActivity target = this.target;
    // The binding is single-use: a second unbind throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its hold on the activity before the fields are torn
    // down.
    this.target = null;

    // The activity's view fields are nulled, so any use of them after unbind throws
    // NullPointerException.
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.xieyiLayout = null;
    target.kefucallTv = null;
    target.nameEt = null;
    target.passwordEt = null;
    target.codeEt = null;
    target.phoneEt = null;
    target.titleTv = null;
    target.passwordShowIv = null;
    target.loginCodeTv = null;
    target.forget_tv = null;
    target.v_line_pwd = null;
    target.login_submit = null;
    target.checked = null;
    target.phone_delete = null;
    target.nameDelete = null;
    target.mBanner = null;
    target.ll_qiehuan = null;
    target.tv_qie = null;
    target.getCode = null;

    // Removing each listener drops the target it captured, and nulling the saved reference drops
    // the view from this object; the order among the sixteen does not matter.
    backRlView.setOnClickListener(null);
    backRlView = null;
    passwordShowIvView.setOnClickListener(null);
    passwordShowIvView = null;
    nameDeleteView.setOnClickListener(null);
    nameDeleteView = null;
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
    loginCodeTvView.setOnClickListener(null);
    loginCodeTvView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    callTvView.setOnClickListener(null);
    callTvView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    agreementTwoTvView.setOnClickListener(null);
    agreementTwoTvView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvNichengxiugaiView.setOnClickListener(null);
    tvNichengxiugaiView = null;
    tvYewuView.setOnClickListener(null);
    tvYewuView = null;
    tvQieView.setOnClickListener(null);
    tvQieView = null;
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
    tvChangjiaView.setOnClickListener(null);
    tvChangjiaView = null;
  }
}
