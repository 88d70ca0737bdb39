/*
 * Binds PayActivity's layout views into its fields, wires the back and submit views to its
 * onViewClicked handler, and undoes all of it in unbind. The two-argument constructor does every
 * lookup against a source view; the one-argument form uses the activity window's decor view as
 * that source. The target reference is the shared state: unbind reads it, clears it and refuses a
 * second call, so binding and unbinding pair once each. The two stored view fields exist only so
 * their click listeners can be detached later.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.pay.PayTypeCheck;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as released.
   */
  private PayActivity target;

  /**
   * Back view, kept only so unbind can remove its click listener.
   */
  private View view2131361985;

  /**
   * Submit view, kept for the same listener removal.
   */
  private View view2131364399;

  public PayActivity_ViewBinding(PayActivity target) {
    // Looks views up across the whole window, so the activity's content must already be set before
    // this runs, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Reused for the two views that need a field, a stored reference and a listener.
    View view;
    // A missing id fails the lookup with an exception whose message includes the quoted
    // description instead of leaving a null field; a view of the wrong class fails the typed cast
    // the same way.
    target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
    // Fetched untyped first so the same instance can be cast into the field, stored for unbind,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131361985 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding, so onViewClicked sees one click from a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views forward to the same handler, which must tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.carTv = Utils.findRequiredViewAsType(source, R.id.car_tv, "field 'carTv'", TextView.class);
    // The balance option is bound as the custom PayTypeCheck type, like the other payment-option
    // fields further down.
    target.balanceCb = Utils.findRequiredViewAsType(source, R.id.ptc_balance, "field 'balanceCb'", PayTypeCheck.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131364399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    target.tv_product_money = Utils.findRequiredViewAsType(source, R.id.tv_product_money, "field 'tv_product_money'", TextView.class);
    target.mLinearLayout_zq = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_zq, "field 'mLinearLayout_zq'", LinearLayout.class);
    target.ll_normal_pay = Utils.findRequiredViewAsType(source, R.id.ll_normal_pay, "field 'll_normal_pay'", LinearLayout.class);
    // Divider lines are bound as plain View with no cast, so any view class at these ids is
    // accepted.
    target.v_balace_line = Utils.findRequiredView(source, R.id.v_balace_line, "field 'v_balace_line'");
    target.v_tsqb_line = Utils.findRequiredView(source, R.id.v_tsqb_line, "field 'v_tsqb_line'");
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
    target.rv_payinfo = Utils.findRequiredViewAsType(source, R.id.rv_payinfo, "field 'rv_payinfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first; a second unbind then finds null and
    // throws instead of clearing twice.
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the released views be collected while the activity object lives on;
    // any later use of these fields from the activity will meet null.
    target.surplus = null;
    target.backRl = null;
    target.titleTv = null;
    target.payTv = null;
    target.carTv = null;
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
    target.tv_product_money = null;
    target.mLinearLayout_zq = null;
    target.ll_normal_pay = null;
    target.v_balace_line = null;
    target.v_tsqb_line = null;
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
    target.rv_payinfo = null;

    // Listeners are removed because each anonymous listener holds the activity as its target.
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    view2131364399.setOnClickListener(null);
    view2131364399 = null;
  }
}
