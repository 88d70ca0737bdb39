/*
 * Connects ShowPrizeFragment's three view fields to views found by id under the given root, and
 * clears them on unbind; the constructor must run before the fragment touches those fields.
 */
package cn.com.belrofen.dwcheck.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShowPrizeFragment_ViewBinding implements Unbinder {
  private ShowPrizeFragment target;

  public ShowPrizeFragment_ViewBinding(ShowPrizeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type.
    target.recycle_view_prize = Utils.findRequiredViewAsType(source, R.id.recycle_view_prize, "field 'recycle_view_prize'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.not_rl_view = Utils.findRequiredViewAsType(source, R.id.not_rl_view, "field 'not_rl_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShowPrizeFragment target = this.target;
    // A second unbind throws; target is nulled first, so the binding stops holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view_prize = null;
    target.mSmartRefreshLayout = null;
    target.not_rl_view = null;
  }
}
