/*
 * Connects an OldPayActivity to the views of its layout: the constructor looks up each required
 * view by id, casts it to the field's type and stores it on the activity, and wires the back
 * button and submit button to the activity's onViewClicked. unbind reverses this, nulling every
 * field and removing both click listeners so the views stop holding the activity. The binding must
 * be built after the layout is in place and unbound at most once; a second unbind throws.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.pay.PayTypeCheck;

import com.google.android.material.tabs.TabLayout;

public class OldPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is also how a repeated unbind
   * is detected.
   */
  private OldPayActivity target;

  /**
   * Kept so unbind can remove the back button's listener, since backRl itself is nulled on the
   * activity first.
   */
  private View viewBackRl;

  private View viewSubmit;

  @UiThread
  public OldPayActivity_ViewBinding(OldPayActivity target) {
    // Searches the whole window's decor view, so every id below must already be inflated,
    // typically after setContentView; a missing id makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldPayActivity_ViewBinding(final OldPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view is
    // not of the declared type, so a layout change surfaces here rather than as a later null.
    target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
    // Found as a plain View first so the same instance can both be cast into backRl and receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    viewBackRl = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once; the anonymous class captures target, which
    // is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.carTv = Utils.findRequiredViewAsType(source, R.id.car_tv, "field 'carTv'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.balanceCb = Utils.findRequiredViewAsType(source, R.id.ptc_balance, "field 'balanceCb'", PayTypeCheck.class);
    // Submit shares onViewClicked with the back button; the method receives the clicked view and
    // must tell the two apart by it.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.goodsTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_total_price_tv, "field 'goodsTotalPriceTv'", TextView.class);
    target.tv_offline_price = Utils.findRequiredViewAsType(source, R.id.tv_offline_price, "field 'tv_offline_price'", TextView.class);
    target.blankIv = Utils.findRequiredViewAsType(source, R.id.blank_iv, "field 'blankIv'", ImageView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.accountBlankTv = Utils.findRequiredViewAsType(source, R.id.account_blank_tv, "field 'accountBlankTv'", TextView.class);
    target.blankNumberTv = Utils.findRequiredViewAsType(source, R.id.blank_number_tv, "field 'blankNumberTv'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.accountMessageRl = Utils.findRequiredViewAsType(source, R.id.account_message_rl, "field 'accountMessageRl'", LinearLayout.class);
    target.ll_online_price = Utils.findRequiredViewAsType(source, R.id.ll_online_price, "field 'll_online_price'", LinearLayout.class);
    target.ll_offline_price = Utils.findRequiredViewAsType(source, R.id.ll_offline_price, "field 'll_offline_price'", LinearLayout.class);
    target.ll_xianjin = Utils.findRequiredViewAsType(source, R.id.ll_xianjin, "field 'll_xianjin'", LinearLayout.class);
    target.mTextView_discount = Utils.findRequiredViewAsType(source, R.id.mTextView_discount, "field 'mTextView_discount'", TextView.class);
    target.mRelativeLayout_discount = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_discount, "field 'mRelativeLayout_discount'", LinearLayout.class);
    target.note_cb = Utils.findRequiredViewAsType(source, R.id.note_cb, "field 'note_cb'", CheckBox.class);
    target.rl_blank_note = Utils.findRequiredViewAsType(source, R.id.rl_blank_note, "field 'rl_blank_note'", RelativeLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.mLinearLayout_zq = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_zq, "field 'mLinearLayout_zq'", LinearLayout.class);
    target.ll_normal_pay = Utils.findRequiredViewAsType(source, R.id.ll_normal_pay, "field 'll_normal_pay'", LinearLayout.class);
    // These divider views are bound as plain View with no cast, so any view type in the layout is
    // accepted.
    target.v_balace_line = Utils.findRequiredView(source, R.id.v_balace_line, "field 'v_balace_line'");
    target.v_offline_line = Utils.findRequiredView(source, R.id.v_offline_line, "field 'v_offline_line'");
    target.v_yhk_line = Utils.findRequiredView(source, R.id.v_yhk_line, "field 'v_yhk_line'");
    target.v_alipay_line = Utils.findRequiredView(source, R.id.v_alipay_line, "field 'v_alipay_line'");
    target.v_wechat_line = Utils.findRequiredView(source, R.id.v_wechat_line, "field 'v_wechat_line'");
    target.tv_zq_amount1 = Utils.findRequiredViewAsType(source, R.id.tv_zq_amount1, "field 'tv_zq_amount1'", TextView.class);
    target.tv_yq_amount = Utils.findRequiredViewAsType(source, R.id.tv_yq_amount, "field 'tv_yq_amount'", TextView.class);
    target.tv_special_goods = Utils.findRequiredViewAsType(source, R.id.tv_special_goods, "field 'tv_special_goods'", TextView.class);
    target.offline_check = Utils.findRequiredViewAsType(source, R.id.offline_check, "field 'offline_check'", PayTypeCheck.class);
    target.ptc_zq = Utils.findRequiredViewAsType(source, R.id.ptc_zq, "field 'ptc_zq'", PayTypeCheck.class);
    target.alipay_check = Utils.findRequiredViewAsType(source, R.id.alipay_check, "field 'alipay_check'", PayTypeCheck.class);
    target.wechat_check = Utils.findRequiredViewAsType(source, R.id.wechat_check, "field 'wechat_check'", PayTypeCheck.class);
    target.ptc_yhk = Utils.findRequiredViewAsType(source, R.id.ptc_yhk, "field 'ptc_yhk'", PayTypeCheck.class);
    target.find_check = Utils.findRequiredViewAsType(source, R.id.find_check, "field 'find_check'", PayTypeCheck.class);
    target.ptc_tsqb = Utils.findRequiredViewAsType(source, R.id.ptc_tsqb, "field 'ptc_tsqb'", PayTypeCheck.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldPayActivity target = this.target;
    // Calling unbind twice throws here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.surplus = null;
    target.backRl = null;
    target.titleTv = null;
    target.payTv = null;
    target.carTv = null;
    target.tab_layout = null;
    target.balanceCb = null;
    target.submit = null;
    target.goodsTotalPriceTv = null;
    target.tv_offline_price = null;
    target.blankIv = null;
    target.accountTv = null;
    target.accountBlankTv = null;
    target.blankNumberTv = null;
    target.tv_phone = null;
    target.accountMessageRl = null;
    target.ll_online_price = null;
    target.ll_offline_price = null;
    target.ll_xianjin = null;
    target.mTextView_discount = null;
    target.mRelativeLayout_discount = null;
    target.note_cb = null;
    target.rl_blank_note = null;
    target.tv_number = null;
    target.mLinearLayout_zq = null;
    target.ll_normal_pay = null;
    target.v_balace_line = null;
    target.v_offline_line = null;
    target.v_yhk_line = null;
    target.v_alipay_line = null;
    target.v_wechat_line = null;
    target.tv_zq_amount1 = null;
    target.tv_yq_amount = null;
    target.tv_special_goods = null;
    target.offline_check = null;
    target.ptc_zq = null;
    target.alipay_check = null;
    target.wechat_check = null;
    target.ptc_yhk = null;
    target.find_check = null;
    target.ptc_tsqb = null;

    // Listeners are removed after the fields are cleared; viewBackRl and viewSubmit still hold the
    // views, so this works even though backRl and submit are already null.
    viewBackRl.setOnClickListener(null);
    viewBackRl = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
