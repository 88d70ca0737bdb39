/*
 * Fills the six view fields of HDViewHolder from the inflated row in the constructor, and sets
 * them back to null in unbind. Each lookup by ID fails with an exception naming the field when the
 * view is missing or has the wrong type.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.button.MaterialButton;

public class HomeManufactorDoubleAdapter$HDViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private HomeManufactorDoubleAdapter.HDViewHolder target;

  public HomeManufactorDoubleAdapter$HDViewHolder_ViewBinding(
      HomeManufactorDoubleAdapter.HDViewHolder target, View source) {
    this.target = target;

    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageFilterView.class);
    target.ll_child = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'll_child'", LinearLayout.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.rl_right_bt = Utils.findRequiredViewAsType(source, R.id.rl_right_bt, "field 'rl_right_bt'", RelativeLayout.class);
    // vBg is declared as a plain View, so no type check is needed.
    target.vBg = Utils.findRequiredView(source, R.id.vBg, "field 'vBg'");
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    HomeManufactorDoubleAdapter.HDViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_background = null;
    target.ll_child = null;
    target.tvSlogan = null;
    target.rl_right_bt = null;
    target.vBg = null;
    target.tvGo = null;
  }
}
