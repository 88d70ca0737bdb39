/*
 * Connects a SpecialReceiptIncludedActivity to its layout by filling its list, title and refresh
 * layout fields from the given root view. It also sends debounced taps on the back area to
 * onViewClicked. unbind clears those three fields and detaches the listener. A second unbind
 * throws IllegalStateException because target is already null.
 */
package cn.com.belrofen.dwcheck.hemp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialReceiptIncludedActivity_ViewBinding implements Unbinder {
  private SpecialReceiptIncludedActivity target;

  /**
   * Kept only so unbind can remove the back area's listener, because the activity has no field for
   * it.
   */
  private View backView;

  public SpecialReceiptIncludedActivity_ViewBinding(SpecialReceiptIncludedActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialReceiptIncludedActivity_ViewBinding(final SpecialReceiptIncludedActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, naming the field in the message.
    target.hemp_included_list = Utils.findRequiredViewAsType(source, R.id.hemp_included_list, "field 'hemp_included_list'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialReceiptIncludedActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hemp_included_list = null;
    target.title_tv = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listener drops the anonymous instance that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
