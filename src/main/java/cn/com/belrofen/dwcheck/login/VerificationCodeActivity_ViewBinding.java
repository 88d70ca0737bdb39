/*
 * Connects a VerificationCodeActivity to its views. The title, the code input and the prompt text
 * are looked up, cast and stored in fields. The back, submit and call views are looked up only to
 * attach debounced listeners that forward to onViewClicked. unbind, allowed once, nulls the three
 * fields and detaches the three listeners.
 */
package cn.com.belrofen.dwcheck.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private VerificationCodeActivity target;

  /**
   * This field and the next two hold views that have no activity field. They are kept solely so
   * that unbind can remove their listeners.
   */
  private View view7f0a00c1;

  private View view7f0a05b1;

  private View view7f0a0138;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    // The description mentions only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "method 'onViewClicked'");
    view7f0a05b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // call_tv is wired to the same handler as the back and submit views.
    view = Utils.findRequiredView(source, R.id.call_tv, "method 'onViewClicked'");
    view7f0a0138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.codeEt = null;
    target.tv_call = null;

    // Detaching the listeners lets the views stop holding the anonymous listeners that captured
    // the activity.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a05b1.setOnClickListener(null);
    view7f0a05b1 = null;
    view7f0a0138.setOnClickListener(null);
    view7f0a0138 = null;
  }
}
