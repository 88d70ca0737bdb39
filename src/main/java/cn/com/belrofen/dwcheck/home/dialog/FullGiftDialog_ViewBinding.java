/*
 * Connects FullGiftDialog's annotated fields and its click handler to the views in its window. The
 * constructors look up the layout, the list and the close image, and route close clicks through a
 * debouncing listener into onViewClicked. unbind undoes all of this exactly once.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class FullGiftDialog_ViewBinding implements Unbinder {
  private FullGiftDialog target;

  private View view2131363303;

  public FullGiftDialog_ViewBinding(FullGiftDialog target) {
    // Searches from the window's decor view, so the content view must already be set; the dialog
    // calls ButterKnife.bind(this) only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FullGiftDialog_ViewBinding(final FullGiftDialog target, View source) {
    this.target = target;

    // Throws if no view has this id or if the view has a different type, and names the field in
    // the message.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view2131363303 = Utils.findRequiredView(source, R.id.mImageView_close, "method 'onViewClicked'");
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after a previous click, so a double tap dismisses only once.
    view2131363303.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullGiftDialog target = this.target;
    // A second call to unbind fails here instead of working on references that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mRecyclerView = null;

    view2131363303.setOnClickListener(null);
    view2131363303 = null;
  }
}
