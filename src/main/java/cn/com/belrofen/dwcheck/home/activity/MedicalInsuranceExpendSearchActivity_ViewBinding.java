/*
 * Stores the four layout views of MedicalInsuranceExpendSearchActivity in its fields and forwards
 * back-button clicks to its onViewClicked, which finishes the screen; unbind reverses both steps.
 * The single-argument constructor looks views up from the window's decor view, so the content view
 * must already be set, and unbind may be called only once.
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

public class MedicalInsuranceExpendSearchActivity_ViewBinding implements Unbinder {
  private MedicalInsuranceExpendSearchActivity target;

  /**
   * Holds the back button so that unbind can clear its listener.
   */
  private View view2131363299;

  @UiThread
  public MedicalInsuranceExpendSearchActivity_ViewBinding(
      MedicalInsuranceExpendSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalInsuranceExpendSearchActivity_ViewBinding(
      final MedicalInsuranceExpendSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, with the field name in the message, so the
    // search layout must include every view bound here.
    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", CustomClearEditText.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
    view2131363299 = view;
    // Repeated quick taps are filtered, so a burst of back clicks calls onViewClicked once.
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
    MedicalInsuranceExpendSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, any later unbind call fails at the check above.
    this.target = null;

    target.mTextView_title = null;
    target.mTextView_name = null;
    target.smart = null;
    target.recyclerView = null;

    // Clearing the listener releases the reference the anonymous class holds to the activity.
    view2131363299.setOnClickListener(null);
    view2131363299 = null;
  }
}
