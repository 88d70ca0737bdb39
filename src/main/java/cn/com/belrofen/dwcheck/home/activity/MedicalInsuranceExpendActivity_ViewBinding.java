/*
 * Looks up the title, name box, list and refresh views in MedicalInsuranceExpendActivity's layout,
 * stores them in its fields, and routes back-button clicks to its onViewClicked; unbind undoes
 * both. The one-argument constructor searches the window's decor view, so it only works once the
 * activity's content view has been set.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.view.CustomClearEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalInsuranceExpendActivity_ViewBinding implements Unbinder {
  private MedicalInsuranceExpendActivity target;

  /**
   * Kept so that unbind can later detach the click listener from the back button.
   */
  private View view2131363299;

  @UiThread
  public MedicalInsuranceExpendActivity_ViewBinding(MedicalInsuranceExpendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalInsuranceExpendActivity_ViewBinding(final MedicalInsuranceExpendActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must hold all four views plus the back button.
    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", CustomClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
    view2131363299 = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a burst of clicks on back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalInsuranceExpendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.mTextView_title = null;
    target.mTextView_name = null;
    target.recyclerView = null;
    target.smart = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131363299.setOnClickListener(null);
    view2131363299 = null;
  }
}
