/*
 * Connects a ForgetPasswordOneActivity to the views under a root view. The back and submit views
 * are looked up, stored in fields and given debounced listeners that forward to onViewClicked. The
 * title, both password inputs and the list are only looked up and cast. unbind clears every field
 * and listener once; calling it a second time throws.
 */
package cn.com.belrofen.dwcheck.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ForgetPasswordOneActivity_ViewBinding implements Unbinder {
  private ForgetPasswordOneActivity target;

  /**
   * Holds the view found for R.id.back_rl so that unbind can detach its listener.
   */
  private View view7f0a00c1;

  /**
   * Holds the view found for R.id.submit for the same reason.
   */
  private View view7f0a0a2f;

  public ForgetPasswordOneActivity_ViewBinding(ForgetPasswordOneActivity target) {
    // The decor view serves as the search root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordOneActivity_ViewBinding(final ForgetPasswordOneActivity target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this single view fills backRl and
    // also triggers onViewClicked.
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
    target.newEt = Utils.findRequiredViewAsType(source, R.id.new_et, "field 'newEt'", EditText.class);
    target.sureEt = Utils.findRequiredViewAsType(source, R.id.sure_et, "field 'sureEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0a0a2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only stored here; the activity sets its layout manager and adapter once
    // the shop list arrives.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.newEt = null;
    target.sureEt = null;
    target.submit = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep the
    // listener that captured the activity.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a0a2f.setOnClickListener(null);
    view7f0a0a2f = null;
  }
}
