/*
 * Binds the unbind screen's title bar, card panel and text views into the activity, and sends taps
 * on the back and unbind views to its onClick. The constructor keeps those two clickable views so
 * that unbind can null the activity fields and remove their listeners. unbind may run only once; a
 * repeat call throws.
 */
package cn.com.belrofen.dwcheck.bank;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class UnbindBankCardActivity_ViewBinding implements Unbinder {
  private UnbindBankCardActivity target;

  /**
   * Held only so unbind can remove their click listeners; neither view is stored on the activity.
   */
  private View view7f0800cf;

  private View view7f080611;

  public UnbindBankCardActivity_ViewBinding(UnbindBankCardActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnbindBankCardActivity_ViewBinding(final UnbindBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_bank_title = Utils.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tv_bank_title'", TextView.class);
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
    target.tv_bank_num = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tv_bank_num'", TextView.class);
    target.cl_bank = Utils.findRequiredViewAsType(source, R.id.cl_bank, "field 'cl_bank'", ConstraintLayout.class);
    // Bound for clicks only; the activity's onClick tells back and unbind apart by view id.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unbind, "method 'onClick'");
    view7f080611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindBankCardActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.title_tv = null;
    target.tv_bank_title = null;
    target.tv_card_type = null;
    target.tv_bank_num = null;
    target.cl_bank = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f080611.setOnClickListener(null);
    view7f080611 = null;
  }
}
