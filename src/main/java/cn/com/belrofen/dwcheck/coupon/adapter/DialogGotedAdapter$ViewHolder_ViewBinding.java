/*
 * Connects a DialogGotedAdapter.ViewHolder to the views of one inflated coupon item. The
 * constructor looks up twelve child views of source by id and stores them in the holder's fields.
 * unbind later sets the same fields back to null. ButterKnife.bind in the holder's constructor
 * creates this binding, so the fields are filled before onBindViewHolder reads them.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DialogGotedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private DialogGotedAdapter.ViewHolder target;

  /**
   * Each required lookup throws with a message naming the field when the id is absent from source
   * or the view has another type, so the item layout must contain every id listed here.
   */
  @UiThread
  public DialogGotedAdapter$ViewHolder_ViewBinding(DialogGotedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextView_money_discount = Utils.findRequiredViewAsType(source, R.id.mTextView_money_discount, "field 'mTextView_money_discount'", TextView.class);
    target.mTextView_money_awailable = Utils.findRequiredViewAsType(source, R.id.mTextView_money_awailable, "field 'mTextView_money_awailable'", TextView.class);
    target.mTextView_coupon_content = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon_content, "field 'mTextView_coupon_content'", TextView.class);
    target.tv_indate_start = Utils.findRequiredViewAsType(source, R.id.tv_indate_start, "field 'tv_indate_start'", TextView.class);
    target.tv_indate_end = Utils.findRequiredViewAsType(source, R.id.tv_indate_end, "field 'tv_indate_end'", TextView.class);
    target.mTextView_get_use = Utils.findRequiredViewAsType(source, R.id.mTextView_get_use, "field 'mTextView_get_use'", TextView.class);
    target.mLinearLayout_check = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_check, "field 'mLinearLayout_check'", LinearLayout.class);
    target.mTextView_condition = Utils.findRequiredViewAsType(source, R.id.mTextView_condition, "field 'mTextView_condition'", TextView.class);
    target.max_discount = Utils.findRequiredViewAsType(source, R.id.max_discount, "field 'max_discount'", TextView.class);
    target.god_scroll_name = Utils.findRequiredViewAsType(source, R.id.god_scroll_name, "field 'god_scroll_name'", TextView.class);
    // v_line3 is declared as a plain View, so it is fetched without a type cast.
    target.v_line3 = Utils.findRequiredView(source, R.id.v_line3, "field 'v_line3'");
    target.cl_parent_view = Utils.findRequiredViewAsType(source, R.id.cl_parent_view, "field 'cl_parent_view'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DialogGotedAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently; target is
    // cleared before the fields so the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_money_discount = null;
    target.mTextView_money_awailable = null;
    target.mTextView_coupon_content = null;
    target.tv_indate_start = null;
    target.tv_indate_end = null;
    target.mTextView_get_use = null;
    target.mLinearLayout_check = null;
    target.mTextView_condition = null;
    target.max_discount = null;
    target.god_scroll_name = null;
    target.v_line3 = null;
    target.cl_parent_view = null;
  }
}
