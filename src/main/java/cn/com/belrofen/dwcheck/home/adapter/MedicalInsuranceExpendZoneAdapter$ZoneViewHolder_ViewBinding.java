/*
 * Binds the zone view holder's four view fields to views found by id in the item layout, and
 * clears them again on unbind. The constructor fills the fields, and unbind may run only once,
 * after which target is null.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class MedicalInsuranceExpendZoneAdapter$ZoneViewHolder_ViewBinding implements Unbinder {
  private MedicalInsuranceExpendZoneAdapter.ZoneViewHolder target;

  public MedicalInsuranceExpendZoneAdapter$ZoneViewHolder_ViewBinding(
      MedicalInsuranceExpendZoneAdapter.ZoneViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted string names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MedicalInsuranceExpendZoneAdapter.ZoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
    target.parent = null;
    target.ll_more = null;
  }
}
