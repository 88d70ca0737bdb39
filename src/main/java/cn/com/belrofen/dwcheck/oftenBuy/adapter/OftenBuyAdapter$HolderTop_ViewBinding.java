/*
 * Copies the three header text views of a header row into a HolderTop by id, and unbind clears
 * them again. unbind nulls target first, so a second call throws IllegalStateException instead of
 * running twice.
 */
package cn.com.belrofen.dwcheck.oftenBuy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class OftenBuyAdapter$HolderTop_ViewBinding implements Unbinder {
  private OftenBuyAdapter.HolderTop target;

  public OftenBuyAdapter$HolderTop_ViewBinding(OftenBuyAdapter.HolderTop target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is missing from
    // the inflated layout or has a different view type, so each header layout must define all
    // three ids as TextViews.
    target.mTextView_1 = Utils.findRequiredViewAsType(source, R.id.mTextView_1, "field 'mTextView_1'", TextView.class);
    target.mTextView_2 = Utils.findRequiredViewAsType(source, R.id.mTextView_2, "field 'mTextView_2'", TextView.class);
    target.mTextView_lookMore = Utils.findRequiredViewAsType(source, R.id.mTextView_lookMore, "field 'mTextView_lookMore'", TextView.class);
  }

  @Override
  public void unbind() {
    OftenBuyAdapter.HolderTop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_1 = null;
    target.mTextView_2 = null;
    target.mTextView_lookMore = null;
  }
}
