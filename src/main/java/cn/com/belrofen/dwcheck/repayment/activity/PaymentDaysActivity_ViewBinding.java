/*
 * Looks up fourteen views in a PaymentDaysActivity's layout, stores each in the activity's
 * matching field, and clears those fields again on request. The constructor fills every field at
 * once, so the layout must already be set when it runs. unbind is the only way back and may run
 * once. No click handlers are attached here, so there is no listener for unbind to remove.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class PaymentDaysActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is also the marker
   * that the bindings were already cleared.
   */
  private PaymentDaysActivity target;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's content
   * can be found.
   */
  public PaymentDaysActivity_ViewBinding(PaymentDaysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is missing from
   * source or the view has a different type. A layout change that drops or retypes one of these
   * views therefore fails here at bind time rather than later. The quoted string only feeds that
   * error message.
   */
  public PaymentDaysActivity_ViewBinding(PaymentDaysActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.back_rl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
    target.mTextView_orderID = Utils.findRequiredViewAsType(source, R.id.mTextView_orderID, "field 'mTextView_orderID'", TextView.class);
    target.mTextView_time = Utils.findRequiredViewAsType(source, R.id.mTextView_time, "field 'mTextView_time'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextView_morry = Utils.findRequiredViewAsType(source, R.id.mTextView_morry, "field 'mTextView_morry'", TextView.class);
    target.mTextView_morry_key = Utils.findRequiredViewAsType(source, R.id.mTextView_morry_key, "field 'mTextView_morry_key'", TextView.class);
    target.mTextView_afterID = Utils.findRequiredViewAsType(source, R.id.mTextView_afterID, "field 'mTextView_afterID'", TextView.class);
    target.mTextView_payType = Utils.findRequiredViewAsType(source, R.id.mTextView_payType, "field 'mTextView_payType'", TextView.class);
    target.mTextView_payType_name = Utils.findRequiredViewAsType(source, R.id.mTextView_payType_name, "field 'mTextView_payType_name'", TextView.class);
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    target.mLinearLayout_shopInfo = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_shopInfo, "field 'mLinearLayout_shopInfo'", LinearLayout.class);
    target.mTextView_exchangeReason = Utils.findRequiredViewAsType(source, R.id.mTextView_exchangeReason, "field 'mTextView_exchangeReason'", TextView.class);
    target.tv_good_group_name = Utils.findRequiredViewAsType(source, R.id.tv_good_group_name, "field 'tv_good_group_name'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the method mark itself unbound
    // first and still null the activity's views. A second call finds null and throws.
    PaymentDaysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_rl = null;
    target.mTextView_orderID = null;
    target.mTextView_time = null;
    target.mRecyclerView = null;
    target.mTextView_morry = null;
    target.mTextView_morry_key = null;
    target.mTextView_afterID = null;
    target.mTextView_payType = null;
    target.mTextView_payType_name = null;
    target.ll_pay_type = null;
    target.mLinearLayout_shopInfo = null;
    target.mTextView_exchangeReason = null;
    target.tv_good_group_name = null;
  }
}
