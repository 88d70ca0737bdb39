/*
 * Connects each view field of SeckillAdapter.Holder to a child of one list row and later lets
 * those views go. The constructor looks up every field in the row view by resource id and casts it
 * to the field's widget type, so the Holder is ready as soon as the constructor returns. unbind
 * first drops the stored Holder reference and then nulls every field it filled. Binding must
 * happen before any field is read, and unbind may run only once, because a second call finds the
 * reference already null and throws.
 */
package cn.com.belrofen.dwcheck.seckill.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.MySeekBar;

public class SeckillAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The Holder whose fields are filled. It is set by the constructor and cleared by unbind, and a
   * null value here is how unbind detects that it already ran.
   */
  private SeckillAdapter.Holder target;

  /**
   * Runs on the UI thread and fills the fields one after another. Utils.findRequiredViewAsType
   * throws if an id is absent from the row view or the view is not of the requested class, so a
   * layout lacking one of these ids stops binding at that field. The quoted string only names the
   * field in that error.
   */
  @UiThread
  public SeckillAdapter$Holder_ViewBinding(SeckillAdapter.Holder target, View source) {
    // Kept so that unbind clears the same Holder this constructor filled.
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.mImageView_stock = Utils.findRequiredViewAsType(source, R.id.mImageView_stock, "field 'mImageView_stock'", ImageView.class);
    // Field names and ids differ from here on: name reads name_tv, time reads time_tv, company
    // reads company_tv and number reads cart_number_tv. A layout change must keep the ids, not the
    // field names.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company'", TextView.class);
    target.priceOne = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOne'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'number'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tjTv'", TextView.class);
    target.xgTv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'xgTv'", TextView.class);
    target.messageOneRl = Utils.findRequiredViewAsType(source, R.id.message_show_one_rl, "field 'messageOneRl'", RelativeLayout.class);
    target.messageTwoRl = Utils.findRequiredViewAsType(source, R.id.message_show_two_rl, "field 'messageTwoRl'", RelativeLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.message_show_one_tv, "field 'tipTv'", TextView.class);
    target.tv_nearly = Utils.findRequiredViewAsType(source, R.id.tv_nearly, "field 'tv_nearly'", TextView.class);
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
    target.mTextView_type = Utils.findRequiredViewAsType(source, R.id.mTextView_type, "field 'mTextView_type'", TextView.class);
    target.mTextView_gift = Utils.findRequiredViewAsType(source, R.id.mTextView_gift, "field 'mTextView_gift'", TextView.class);
    target.mTextView_exchange = Utils.findRequiredViewAsType(source, R.id.mTextView_exchange, "field 'mTextView_exchange'", TextView.class);
    target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
    target.mRelativeLayout_activity = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_activity, "field 'mRelativeLayout_activity'", RelativeLayout.class);
    target.mTextView_labelDesc = Utils.findRequiredViewAsType(source, R.id.mTextView_labelDesc, "field 'mTextView_labelDesc'", TextView.class);
    target.mTextView_bargainName = Utils.findRequiredViewAsType(source, R.id.mTextView_bargainName, "field 'mTextView_bargainName'", TextView.class);
    target.mImageView_shop = Utils.findRequiredViewAsType(source, R.id.mImageView_shop, "field 'mImageView_shop'", ImageView.class);
    target.mTextView_bottom = Utils.findRequiredViewAsType(source, R.id.mTextView_bottom, "field 'mTextView_bottom'", TextView.class);
    target.mImageView_superSeckill = Utils.findRequiredViewAsType(source, R.id.mImageView_superSeckill, "field 'mImageView_superSeckill'", ImageView.class);
    // The submit control is looked up as a TextView, so any TextView subclass in the layout
    // satisfies the cast.
    target.mButton_submit = Utils.findRequiredViewAsType(source, R.id.mButton_submit, "field 'mButton_submit'", TextView.class);
    target.mTextView_special = Utils.findRequiredViewAsType(source, R.id.mTextView_special, "field 'mTextView_special'", TextView.class);
    target.mTextView_limit = Utils.findRequiredViewAsType(source, R.id.mTextView_limit, "field 'mTextView_limit'", TextView.class);
    target.mTextView_startTime = Utils.findRequiredViewAsType(source, R.id.mTextView_startTime, "field 'mTextView_startTime'", TextView.class);
    target.price_two_tv = Utils.findRequiredViewAsType(source, R.id.price_two_tv, "field 'price_two_tv'", TextView.class);
    // The progress bar must be declared in the layout as MySeekBar or a subclass of it, or the
    // cast fails.
    target.mSeeckBar_progress = Utils.findRequiredViewAsType(source, R.id.mSeeckBar_progress, "field 'mSeeckBar_progress'", MySeekBar.class);
    target.mFrameLayout_progressbar = Utils.findRequiredViewAsType(source, R.id.mFrameLayout_progressbar, "field 'mFrameLayout_progressbar'", FrameLayout.class);
    target.mLinearLayout_startTime = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_startTime, "field 'mLinearLayout_startTime'", LinearLayout.class);
    target.mTextView_progress = Utils.findRequiredViewAsType(source, R.id.mTextView_progress, "field 'mTextView_progress'", TextView.class);
    target.img_return_ac = Utils.findRequiredViewAsType(source, R.id.img_return_ac, "field 'img_return_ac'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillAdapter.Holder target = this.target;
    // A second unbind fails here, because the first call left the reference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call throws instead of nulling the
    // fields twice.
    this.target = null;

    // Nulling each field releases the views from the Holder, which may outlive its row view.
    target.img = null;
    target.mImageView_stock = null;
    target.name = null;
    target.time = null;
    target.company = null;
    target.priceOne = null;
    target.number = null;
    target.item = null;
    target.tjTv = null;
    target.xgTv = null;
    target.messageOneRl = null;
    target.messageTwoRl = null;
    target.tipTv = null;
    target.tv_nearly = null;
    target.mTextView_specifications = null;
    target.mTextView_type = null;
    target.mTextView_gift = null;
    target.mTextView_exchange = null;
    target.mTextView_unit = null;
    target.mRelativeLayout_activity = null;
    target.mTextView_labelDesc = null;
    target.mTextView_bargainName = null;
    target.mImageView_shop = null;
    target.mTextView_bottom = null;
    target.mImageView_superSeckill = null;
    target.mButton_submit = null;
    target.mTextView_special = null;
    target.mTextView_limit = null;
    target.mTextView_startTime = null;
    target.price_two_tv = null;
    target.mSeeckBar_progress = null;
    target.mFrameLayout_progressbar = null;
    target.mLinearLayout_startTime = null;
    target.mTextView_progress = null;
    target.img_return_ac = null;
  }
}
