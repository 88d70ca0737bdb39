package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * Fills six fields of ModifyPasswordActivity. Only back_rl gets a click handler here.
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View view7f0a00c1;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The decor view is the root, so the content view must exist first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the backRl field and its click handler. castView throws if the
    // view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.oldPasswordEt = Utils.findRequiredViewAsType(source, R.id.old_password_et, "field 'oldPasswordEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordEt'", EditText.class);
    target.surePasswordEt = Utils.findRequiredViewAsType(source, R.id.sure_password_et, "field 'surePasswordEt'", EditText.class);
    // No listener is bound to submitBt here. Its click is wired by the activity's text watchers.
    target.submitBt = Utils.findRequiredViewAsType(source, R.id.submit_bt, "field 'submitBt'", Button.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.oldPasswordEt = null;
    target.newPasswordEt = null;
    target.surePasswordEt = null;
    target.submitBt = null;

    // Clearing the listener stops back_rl from holding the handler that references the activity.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
