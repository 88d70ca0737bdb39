/*
 * Looks up the header holder's one TextView in the inflated item view when constructed and writes
 * it into the holder, then clears it again on unbind.
 */
package cn.com.belrofen.dwcheck.drugs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class SearchDrugsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SearchDrugsAdapter.HeaderViewHolder target;

  public SearchDrugsAdapter$HeaderViewHolder_ViewBinding(SearchDrugsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.header_tv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'header_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchDrugsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind hit the check above and throw.
    this.target = null;

    target.header_tv = null;
  }
}
