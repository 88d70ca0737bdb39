/*
 * Binds LogisticsListActivity's title, count, list and empty-state views by id from its layout,
 * and routes back_rl clicks to onClickView through a debouncing listener. unbind clears those
 * fields and detaches the back listener, and it throws if called a second time.
 */
package cn.com.belrofen.dwcheck.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LogisticsListActivity_ViewBinding implements Unbinder {
  private LogisticsListActivity target;

  /**
   * Held only so that unbind can detach its listener; no activity field refers to this view.
   */
  private View backClickView;

  public LogisticsListActivity_ViewBinding(LogisticsListActivity target) {
    // The decor view is the lookup root for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsListActivity_ViewBinding(final LogisticsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.mTextView_package = Utils.findRequiredViewAsType(source, R.id.mTextView_package, "field 'mTextView_package'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLinearLayout_packageNum = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_packageNum, "field 'mLinearLayout_packageNum'", LinearLayout.class);
    target.no_good_ll = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'no_good_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClickView'");
    backClickView = view;
    // Taps that arrive before the debouncer re-enables are ignored, so a fast double tap reaches
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsListActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call is caught by the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mTextView_package = null;
    target.recyclerView = null;
    target.mLinearLayout_packageNum = null;
    target.no_good_ll = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
