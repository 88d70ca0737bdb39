/*
 * Butter Knife binding for InvalidLiveGoodsAdapter.ViewHolder. The constructor looks up seven
 * views under the row view and writes them into the holder's fields. unbind nulls those fields and
 * can run only once.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class InvalidLiveGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvalidLiveGoodsAdapter.ViewHolder target;

  public InvalidLiveGoodsAdapter$ViewHolder_ViewBinding(InvalidLiveGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.priceOneTv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOneTv'", TextView.class);
    target.invalid = Utils.findRequiredViewAsType(source, R.id.invalid_iv, "field 'invalid'", ImageView.class);
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
  }

  @Override
  public void unbind() {
    InvalidLiveGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nameTv = null;
    target.timeTv = null;
    target.companyTv = null;
    target.priceOneTv = null;
    target.invalid = null;
    target.mTextView_specifications = null;
  }
}
