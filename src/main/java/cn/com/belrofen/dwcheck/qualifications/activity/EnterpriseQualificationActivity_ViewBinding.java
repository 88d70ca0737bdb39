/*
 * Connects EnterpriseQualificationActivity to its layout. The constructor finds rv_qualification
 * and back_rl in the given view tree, stores the list in the activity, and sends back_rl clicks
 * through a debouncing listener to onViewClicked. unbind reverses this and may run only once.
 */
package cn.com.belrofen.dwcheck.qualifications.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class EnterpriseQualificationActivity_ViewBinding implements Unbinder {
  private EnterpriseQualificationActivity target;

  private View view7f0a00c1;

  @androidx.annotation.UiThread
  public EnterpriseQualificationActivity_ViewBinding(EnterpriseQualificationActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public EnterpriseQualificationActivity_ViewBinding(EnterpriseQualificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_qualification = Utils.findRequiredViewAsType(source, R.id.rv_qualification, "field 'rv_qualification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    EnterpriseQualificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the check above.
    this.target = null;

    target.rv_qualification = null;

    // The anonymous listener captures the activity, so removing it also drops that reference.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
