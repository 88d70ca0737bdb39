/*
 * Binds four views of a FaceWebViewActivity and sends clicks on the back and finish views to its
 * OnClick method. The constructor fills the activity's fields from a root view and keeps the two
 * clickable views so that unbind can remove their listeners. unbind clears everything and works
 * only once; a second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.bank;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class FaceWebViewActivity_ViewBinding implements Unbinder {
  private FaceWebViewActivity target;

  private View view7f0a00c1;

  private View view7f0a0bd5;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public FaceWebViewActivity_ViewBinding(FaceWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceWebViewActivity_ViewBinding(final FaceWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than at first use.
    target.pgbLoad = Utils.findRequiredViewAsType(source, R.id.pgb_load, "field 'pgbLoad'", ProgressBar.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'OnClick'");
    view7f0a00c1 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not run OnClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'OnClick'");
    view7f0a0bd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceWebViewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pgbLoad = null;
    target.title_tv = null;
    target.rlContainer = null;
    target.rlError = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a0bd5.setOnClickListener(null);
    view7f0a0bd5 = null;
  }
}
