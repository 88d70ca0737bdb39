/*
 * Connects the four view fields of RecommendTitleAdapter.RecommendViewHolder to children of a row
 * view by id, and clears them again on unbind.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.button.MaterialButton;

public class RecommendTitleAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private RecommendTitleAdapter.RecommendViewHolder target;

  public RecommendTitleAdapter$RecommendViewHolder_ViewBinding(
      RecommendTitleAdapter.RecommendViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to be present, and the typed lookups also check the view
    // class. The field names are passed so a failure can name the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MaterialButton.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", MaterialButton.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTitleAdapter.RecommendViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llMain = null;
    target.vLine = null;
  }
}
