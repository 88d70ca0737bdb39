/*
 * Fills and clears the five view fields of the cart adapter's group header holder, in the same way
 * as the child row binding. The constructor looks each id up under the row view and checks it
 * against the field's type. unbind, allowed once, forgets the holder and nulls each field.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class GroupOptimizeAdapter$GroupHolder_ViewBinding implements Unbinder {
  private GroupOptimizeAdapter.GroupHolder target;

  public GroupOptimizeAdapter$GroupHolder_ViewBinding(GroupOptimizeAdapter.GroupHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here, and the field name appears in the
    // message.
    target.mTv_active = Utils.findRequiredViewAsType(source, R.id.mTv_active, "field 'mTv_active'", TextView.class);
    target.gift_summary_tv = Utils.findRequiredViewAsType(source, R.id.gift_summary_tv, "field 'gift_summary_tv'", TextView.class);
    target.mTv_right = Utils.findRequiredViewAsType(source, R.id.mTv_right, "field 'mTv_right'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.gift_summary_ll = Utils.findRequiredViewAsType(source, R.id.gift_summary_ll, "field 'gift_summary_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupOptimizeAdapter.GroupHolder target = this.target;
    // A second unbind finds the reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_active = null;
    target.gift_summary_tv = null;
    target.mTv_right = null;
    target.mLinearLayout = null;
    target.gift_summary_ll = null;
  }
}
