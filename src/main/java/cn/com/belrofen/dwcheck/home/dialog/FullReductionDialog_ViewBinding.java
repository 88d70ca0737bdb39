/*
 * Wires FullReductionDialog to its views. The constructors fetch the layout, the list and the
 * close image from the window and attach a debouncing click listener that forwards to
 * onViewClicked. unbind clears the dialog's fields and the listener, and it may be called only
 * once.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class FullReductionDialog_ViewBinding implements Unbinder {
  private FullReductionDialog target;

  private View view2131363303;

  public FullReductionDialog_ViewBinding(FullReductionDialog target) {
    // Uses the dialog's decor view as the lookup root, so it only works after setContentView has
    // inflated dialog_full.
    this(target, target.getWindow().getDecorView());
  }

  public FullReductionDialog_ViewBinding(final FullReductionDialog target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws at bind time, and the message names this
    // field.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view2131363303 = Utils.findRequiredView(source, R.id.mImageView_close, "method 'onViewClicked'");
    // Repeated taps are dropped until the debouncer is re-enabled on the main thread, so
    // onViewClicked runs once per burst.
    view2131363303.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullReductionDialog target = this.target;
    // This guard makes a second unbind throw instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mRecyclerView = null;

    view2131363303.setOnClickListener(null);
    view2131363303 = null;
  }
}
