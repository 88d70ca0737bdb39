/*
 * Fills the view fields of one BalanceGoodListAdapter.Holder by looking up ids in the row's item
 * view, and clears them again on unbind().
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class BalanceGoodListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which makes a second unbind() throw.
   */
  private BalanceGoodListAdapter.Holder target;

  /**
   * Every lookup is required, so inflating a row layout that lacks any of these ids fails here
   * when the holder is built, not later when the row is bound.
   */
  public BalanceGoodListAdapter$Holder_ViewBinding(BalanceGoodListAdapter.Holder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
    target.price_one_tv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'price_one_tv'", TextView.class);
    target.price_two_tv = Utils.findRequiredViewAsType(source, R.id.price_two_tv, "field 'price_two_tv'", TextView.class);
    target.mTextView_num = Utils.findRequiredViewAsType(source, R.id.mTextView_num, "field 'mTextView_num'", TextView.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ConstraintLayout.class);
    // The layout id ll_label is stored in the field llLabel; field name and id differ here only.
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BalanceGoodListAdapter.Holder target = this.target;
    // Guards against clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.time_tv = null;
    target.tv_specification = null;
    target.price_one_tv = null;
    target.price_two_tv = null;
    target.mTextView_num = null;
    target.company_tv = null;
    target.img = null;
    target.item = null;
    target.llLabel = null;
  }
}
