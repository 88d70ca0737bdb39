/*
 * Binds PaySuccessActivity's eleven view fields to views of its layout by id. It sends clicks from
 * four views (the back area and the recharge, balance and member buttons) to the activity's single
 * onClick. The one-argument form searches the activity's decor view, so the content view must
 * already be set. Each click view is kept in its own field so unbind can detach its listener.
 * unbind then nulls the eleven activity fields and the four saved views, and a second call throws.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * The four click views are held here apart from the activity's fields because back_rl has no
   * field on the activity, yet unbind must still reach it.
   */
  private View mTvRechargeView;

  private View mTvBalanceView;

  private View mTvMemberView;

  private View backRlView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_charge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tv_charge'", TextView.class);
    target.tv_rebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tv_rebate'", TextView.class);
    // Fields that are also click sources are found untyped, cast, and then given a listener, in
    // that order.
    view = Utils.findRequiredView(source, R.id.mTv_recharge, "field 'mTv_recharge' and method 'onClick'");
    target.mTv_recharge = Utils.castView(view, R.id.mTv_recharge, "field 'mTv_recharge'", TextView.class);
    mTvRechargeView = view;
    // Every listener forwards to the same onClick, which tells the sources apart by view id; the
    // debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTv_balance, "field 'mTv_balance' and method 'onClick'");
    target.mTv_balance = Utils.castView(view, R.id.mTv_balance, "field 'mTv_balance'", TextView.class);
    mTvBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    // Plain display fields are looked up with their expected type, so a missing id or a wrong view
    // type fails at bind time rather than on first use.
    target.mLinear_rebate = Utils.findRequiredViewAsType(source, R.id.mLinear_rebate, "field 'mLinear_rebate'", LinearLayout.class);
    target.mSuccessDescTv = Utils.findRequiredViewAsType(source, R.id.success_desc_tv, "field 'mSuccessDescTv'", TextView.class);
    target.tv_liushui_num = Utils.findRequiredViewAsType(source, R.id.tv_liushui_num, "field 'tv_liushui_num'", TextView.class);
    target.mSuccessTitleTv = Utils.findRequiredViewAsType(source, R.id.success_title_tv, "field 'mSuccessTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTv_member, "field 'mTv_member' and method 'onClick'");
    target.mTv_member = Utils.castView(view, R.id.mTv_member, "field 'mTv_member'", TextView.class);
    mTvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area is bound only for clicks, matching the id list in the activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A repeated call is stopped here with an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that the guard above triggers on any later call.
    this.target = null;

    target.title_tv = null;
    target.tv_charge = null;
    target.tv_rebate = null;
    target.mTv_recharge = null;
    target.mTv_balance = null;
    target.tv_pay_type = null;
    target.mLinear_rebate = null;
    target.mSuccessDescTv = null;
    target.tv_liushui_num = null;
    target.mSuccessTitleTv = null;
    target.mTv_member = null;

    // Detaching each listener drops the anonymous listener's reference to the activity before the
    // saved view is released.
    mTvRechargeView.setOnClickListener(null);
    mTvRechargeView = null;
    mTvBalanceView.setOnClickListener(null);
    mTvBalanceView = null;
    mTvMemberView.setOnClickListener(null);
    mTvMemberView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
