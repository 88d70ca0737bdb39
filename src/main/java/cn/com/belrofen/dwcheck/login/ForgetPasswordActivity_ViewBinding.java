/*
 * Connects a ForgetPasswordActivity to the views under a root view. The constructor looks up the
 * back button, the title, the phone and code inputs, the get-code button and the submit button,
 * and stores each in the activity's fields. Clicks on the three clickable views all go to the
 * activity's single onViewClicked handler. unbind reverses this once: it nulls each field and
 * detaches each listener. The one-argument constructor uses the window's decor view as the root,
 * so the activity's content must already be laid out when it runs.
 */
package cn.com.belrofen.dwcheck.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * This field and the next two are stored only so that unbind can later remove the click
   * listeners set on them.
   */
  private View view7f0a00c1;

  private View view7f0a0318;

  private View view7f0a0a2f;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The description string names the
    // field and method, so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    // castView checks that the found view really is a RelativeLayout before it is assigned to
    // backRl.
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view7f0a00c1 = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has finished posting, across every view bound this way. This stops a quick double tap from
    // reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so the lookup and the cast happen in one step and no view
    // reference is kept for unbind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0a0a2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.getCode = null;
    target.submit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which still
    // reference the activity captured in the constructor.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
    view7f0a0a2f.setOnClickListener(null);
    view7f0a0a2f = null;
  }
}
