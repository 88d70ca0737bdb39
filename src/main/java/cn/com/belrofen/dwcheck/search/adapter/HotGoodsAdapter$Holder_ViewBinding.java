/*
 * Assigns HotGoodsAdapter.Holder's text view from its layout by id and clears that field again on
 * unbind.
 */
package cn.com.belrofen.dwcheck.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class HotGoodsAdapter$Holder_ViewBinding implements Unbinder {
  private HotGoodsAdapter.Holder target;

  public HotGoodsAdapter$Holder_ViewBinding(HotGoodsAdapter.Holder target, View source) {
    this.target = target;

    // Throws if name_tv is absent or is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HotGoodsAdapter.Holder target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
