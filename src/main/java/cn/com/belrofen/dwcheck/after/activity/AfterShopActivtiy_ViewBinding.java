/*
 * Binds four views of AfterShopActivtiy to its fields and sends clicks on back_rl and
 * mTextView_retreat to its onViewClicked method; unbind undoes both.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AfterShopActivtiy_ViewBinding implements Unbinder {
  private AfterShopActivtiy target;

  /**
   * The two clickable views have no target fields, so unbind uses these references to remove their
   * listeners.
   */
  private View backRlView;

  private View retreatView;

  public AfterShopActivtiy_ViewBinding(AfterShopActivtiy target) {
    // Searches from the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AfterShopActivtiy_ViewBinding(final AfterShopActivtiy target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRecyclerView_img = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_img, "field 'mRecyclerView_img'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_retreat, "method 'onViewClicked'");
    retreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterShopActivtiy target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rl_more = null;
    target.recyclerView = null;
    target.mRecyclerView_img = null;

    // Removing the listeners, which capture the activity, ends their hold on it.
    backRlView.setOnClickListener(null);
    backRlView = null;
    retreatView.setOnClickListener(null);
    retreatView = null;
  }
}
