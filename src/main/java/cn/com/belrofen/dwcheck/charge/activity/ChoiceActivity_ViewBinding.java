/*
 * Attaches ChoiceActivity's payment-type text and icon, amount input and recharge button to its
 * layout views. Clicks on the recharge button and on ll_cz are sent to the activity's onClick.
 * Binding searches the given source view, which by default is the activity's decor view. unbind
 * reverses every step and throws if it is called twice.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ChoiceActivity_ViewBinding implements Unbinder {
  private ChoiceActivity target;

  /**
   * Both click sources are saved so unbind can detach their listeners; ll_cz has no matching field
   * on the activity, so this is the only reference to it.
   */
  private View mTextViewRechargeView;

  private View llCzView;

  @UiThread
  public ChoiceActivity_ViewBinding(ChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceActivity_ViewBinding(final ChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.img_pay_type = Utils.findRequiredViewAsType(source, R.id.img_pay_type, "field 'img_pay_type'", ImageView.class);
    target.et_cz_right = Utils.findRequiredViewAsType(source, R.id.et_cz_right, "field 'et_cz_right'", EditText.class);
    // mTextView_recharge is both a field and a click source, so it is found once, cast to
    // TextView, and then given a listener.
    view = Utils.findRequiredView(source, R.id.mTextView_recharge, "field 'mTextView_recharge' and method 'onClick'");
    target.mTextView_recharge = Utils.castView(view, R.id.mTextView_recharge, "field 'mTextView_recharge'", TextView.class);
    mTextViewRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_cz is bound for clicks only; onClick has to tell it apart from the recharge button by
    // view id.
    view = Utils.findRequiredView(source, R.id.ll_cz, "method 'onClick'");
    llCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that any repeated unbind is caught by the null check above.
    this.target = null;

    target.tv_pay_type = null;
    target.img_pay_type = null;
    target.et_cz_right = null;
    target.mTextView_recharge = null;

    // Detaching both listeners drops their references to the activity before the saved views are
    // released.
    mTextViewRechargeView.setOnClickListener(null);
    mTextViewRechargeView = null;
    llCzView.setOnClickListener(null);
    llCzView = null;
  }
}
