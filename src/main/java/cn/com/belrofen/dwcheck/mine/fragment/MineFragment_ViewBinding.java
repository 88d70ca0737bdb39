/*
 * Binds MineFragment's view fields and click handling to an inflated view tree in the ButterKnife
 * style. The constructor looks up each required view in source, casts it, and stores it in a field
 * of the fragment. For each clickable view it installs a DebouncingOnClickListener that forwards
 * to target.onViewClicked, and it keeps that view in a private field. unbind then nulls the
 * fragment's fields, removes every listener it installed and clears the kept views. The
 * constructor must run on a fully inflated tree, because a missing or wrongly typed view throws.
 * unbind may be called only once per binding.
 */
package cn.com.belrofen.dwcheck.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks a binding that has already been
   * cleared.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can remove that
   * listener even where the fragment has no field for the view.
   */
  private View headIvClickable;

  private View allOrderTvClickable;

  private View waitFkRlClickable;

  private View waitFhRlClickable;

  private View waitRlClickable;

  private View finishRlClickable;

  private View afterRlClickable;

  private View switchCountLlClickable;

  private View settingRlClickable;

  private View mLinearLayoutPassClickable;

  private View mLinearLayoutCouponClickable;

  private View btnBeMemberClickable;

  private View qualiEntClickable;

  private View llSerClickable;

  private View balanceLlClickable;

  private View returnRlClickable;

  private View repaymentMeTvClickable;

  private View moreIousTvClickable;

  private View llHzdGlClickable;

  private View llFpGlClickable;

  private View saoCodeClickable;

  /**
   * Lookups run in a fixed order against source, so the first missing id ends construction with an
   * exception, and the fragment is left with only the fields assigned before it.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The id setting_iv must resolve to an ImageFilterView or a subclass; the quoted description
    // string only serves to name the field in the error message if the lookup or cast fails.
    target.settingIv = Utils.findRequiredViewAsType(source, R.id.setting_iv, "field 'settingIv'", ImageFilterView.class);
    // The view is found untyped first, because the same reference is needed both for the typed
    // field and for the click listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
    target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", ImageView.class);
    // Kept in a field of the binding, because unbind nulls target.headIv before it removes
    // listeners and still needs this reference.
    headIvClickable = view;
    // The anonymous listener captures target, so while it stays attached the view holds a
    // reference to the fragment; unbind removes it to release that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls this same method, so onViewClicked must tell the
        // clicked view apart by v, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_order_tv, "field 'allOrderTv' and method 'onViewClicked'");
    target.allOrderTv = Utils.castView(view, R.id.all_order_tv, "field 'allOrderTv'", TextView.class);
    allOrderTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the label is bound as a field here; the row below it, not the label, receives the
    // click.
    target.waitFkTv = Utils.findRequiredViewAsType(source, R.id.wait_fk_tv, "field 'waitFkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_fk_rl, "field 'waitFkRl' and method 'onViewClicked'");
    target.waitFkRl = Utils.castView(view, R.id.wait_fk_rl, "field 'waitFkRl'", LinearLayout.class);
    waitFkRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.waitFhTv = Utils.findRequiredViewAsType(source, R.id.wait_fh_tv, "field 'waitFhTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_fh_rl, "field 'waitFhRl' and method 'onViewClicked'");
    target.waitFhRl = Utils.castView(view, R.id.wait_fh_rl, "field 'waitFhRl'", LinearLayout.class);
    waitFhRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.waitTv = Utils.findRequiredViewAsType(source, R.id.wait_tv, "field 'waitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wait_rl, "field 'waitRl' and method 'onViewClicked'");
    target.waitRl = Utils.castView(view, R.id.wait_rl, "field 'waitRl'", LinearLayout.class);
    waitRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'finishTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_rl, "field 'finishRl' and method 'onViewClicked'");
    target.finishRl = Utils.castView(view, R.id.finish_rl, "field 'finishRl'", LinearLayout.class);
    finishRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.afterTv = Utils.findRequiredViewAsType(source, R.id.after_tv, "field 'afterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.after_rl, "field 'afterRl' and method 'onViewClicked'");
    target.afterRl = Utils.castView(view, R.id.after_rl, "field 'afterRl'", LinearLayout.class);
    afterRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch row is clickable, while its text and icon below are bound as plain fields without
    // listeners.
    view = Utils.findRequiredView(source, R.id.switch_count_ll, "field 'switchCountLl' and method 'onViewClicked'");
    target.switchCountLl = Utils.castView(view, R.id.switch_count_ll, "field 'switchCountLl'", LinearLayout.class);
    switchCountLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.switchCountTv = Utils.findRequiredViewAsType(source, R.id.switch_count_tv, "field 'switchCountTv'", TextView.class);
    target.switchCountIv = Utils.findRequiredViewAsType(source, R.id.switch_count_iv, "field 'switchCountIv'", ImageView.class);
    target.passTv = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'passTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_rl, "field 'settingRl' and method 'onViewClicked'");
    target.settingRl = Utils.castView(view, R.id.setting_rl, "field 'settingRl'", RelativeLayout.class);
    settingRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only through findRequiredViewAsType get no listener and appear only in the
    // field-clearing part of unbind.
    target.mImageView_pass = Utils.findRequiredViewAsType(source, R.id.mImageView_pass, "field 'mImageView_pass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLinearLayout_pass, "field 'mLinearLayout_pass' and method 'onViewClicked'");
    target.mLinearLayout_pass = Utils.castView(view, R.id.mLinearLayout_pass, "field 'mLinearLayout_pass'", LinearLayout.class);
    mLinearLayoutPassClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextView_coupon_num = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon_num, "field 'mTextView_coupon_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLinearLayout_coupon, "field 'mLinearLayout_coupon' and method 'onViewClicked'");
    target.mLinearLayout_coupon = Utils.castView(view, R.id.mLinearLayout_coupon, "field 'mLinearLayout_coupon'", LinearLayout.class);
    mLinearLayoutCouponClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id my_bg_ll is cast to ImageView, so the layout element must be an ImageView or a
    // subclass, whatever the field name suggests.
    target.mBackgroundLl = Utils.findRequiredViewAsType(source, R.id.my_bg_ll, "field 'mBackgroundLl'", ImageView.class);
    target.balanceTxTv = Utils.findRequiredViewAsType(source, R.id.balance_tx_tv, "field 'balanceTxTv'", TextView.class);
    target.mTextView_coupon_tx_num = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon_tx_num, "field 'mTextView_coupon_tx_num'", TextView.class);
    target.mMemberDurationTv = Utils.findRequiredViewAsType(source, R.id.member_duration, "field 'mMemberDurationTv'", TextView.class);
    // Uses the untyped lookup, so mSplitLineView is declared as a plain View and any view class in
    // the layout is accepted.
    target.mSplitLineView = Utils.findRequiredView(source, R.id.split_line, "field 'mSplitLineView'");
    // The field name mBtnBeMember differs from the kept-view name btnBeMemberClickable; both refer
    // to the same Button.
    view = Utils.findRequiredView(source, R.id.btn_be_member, "field 'mBtnBeMember' and method 'onViewClicked'");
    target.mBtnBeMember = Utils.castView(view, R.id.btn_be_member, "field 'mBtnBeMember'", Button.class);
    btnBeMemberClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field cl_quali_ent and the kept view qualiEntClickable share one reference, and unbind
    // clears each separately.
    view = Utils.findRequiredView(source, R.id.cl_quali_ent, "field 'cl_quali_ent' and method 'onViewClicked'");
    target.cl_quali_ent = Utils.castView(view, R.id.cl_quali_ent, "field 'cl_quali_ent'", ConstraintLayout.class);
    qualiEntClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_return = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'img_return'", ImageView.class);
    target.panda_ious_ly = Utils.findRequiredViewAsType(source, R.id.panda_ious_ly, "field 'panda_ious_ly'", LinearLayout.class);
    target.debt_tv = Utils.findRequiredViewAsType(source, R.id.debt_tv, "field 'debt_tv'", TextView.class);
    target.not_recorded_tv = Utils.findRequiredViewAsType(source, R.id.not_recorded_tv, "field 'not_recorded_tv'", TextView.class);
    target.credit_can_tv = Utils.findRequiredViewAsType(source, R.id.credit_can_tv, "field 'credit_can_tv'", TextView.class);
    target.credit_numebr_tv = Utils.findRequiredViewAsType(source, R.id.credit_numebr_tv, "field 'credit_numebr_tv'", TextView.class);
    // Both RecyclerViews are only bound here; adapters and layout managers are not set in this
    // class.
    target.recycle_view_tools = Utils.findRequiredViewAsType(source, R.id.recycle_view_tools, "field 'recycle_view_tools'", RecyclerView.class);
    target.recycle_view_yuncang = Utils.findRequiredViewAsType(source, R.id.recycle_view_yuncang, "field 'recycle_view_yuncang'", RecyclerView.class);
    target.ll_yun_cang_management = Utils.findRequiredViewAsType(source, R.id.ll_yun_cang_management, "field 'll_yun_cang_management'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ser, "field 'll_ser' and method 'onViewClicked'");
    target.ll_ser = Utils.castView(view, R.id.ll_ser, "field 'll_ser'", LinearLayout.class);
    llSerClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_ser_name = Utils.findRequiredViewAsType(source, R.id.tv_ser_name, "field 'tv_ser_name'", TextView.class);
    target.tv_ser_phone = Utils.findRequiredViewAsType(source, R.id.tv_ser_phone, "field 'tv_ser_phone'", TextView.class);
    target.tv_accountPeriodBalance = Utils.findRequiredViewAsType(source, R.id.tv_accountPeriodBalance, "field 'tv_accountPeriodBalance'", TextView.class);
    target.tv_accountPeriodUsedAmount = Utils.findRequiredViewAsType(source, R.id.tv_accountPeriodUsedAmount, "field 'tv_accountPeriodUsedAmount'", TextView.class);
    target.tv_accountPeriodOverdueAmount = Utils.findRequiredViewAsType(source, R.id.tv_accountPeriodOverdueAmount, "field 'tv_accountPeriodOverdueAmount'", TextView.class);
    target.nest_view = Utils.findRequiredViewAsType(source, R.id.nest_view, "field 'nest_view'", NestedScrollView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", ConstraintLayout.class);
    target.title_bar_tv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'title_bar_tv'", TextView.class);
    // Bound untyped like mSplitLineView, so only its View methods are available through the field.
    target.v_period_bg = Utils.findRequiredView(source, R.id.v_period_bg, "field 'v_period_bg'");
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    // The description names only the method, because the fragment has no field for balance_ll;
    // balanceLlClickable is the only stored reference to it.
    view = Utils.findRequiredView(source, R.id.balance_ll, "method 'onViewClicked'");
    balanceLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // return_rl, repayment_me_tv, more_ious_tv, ll_hzd_gl, ll_fp_gl and sao_code follow the same
    // click-only pattern: found, kept and given a forwarding listener, with no fragment field.
    view = Utils.findRequiredView(source, R.id.return_rl, "method 'onViewClicked'");
    returnRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.repayment_me_tv, "method 'onViewClicked'");
    repaymentMeTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ious_tv, "method 'onViewClicked'");
    moreIousTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hzd_gl, "method 'onViewClicked'");
    llHzdGlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fp_gl, "method 'onViewClicked'");
    llFpGlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sao_code, "method 'onViewClicked'");
    saoCodeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in two phases: first the fragment's fields, then
   * the listeners on the kept views.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once for
    // each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's fields, so a failure later in unbind still leaves
    // the binding marked as cleared.
    this.target = null;

    // After this block every bound field of the fragment is null, so fragment code that runs after
    // unbind must not touch these views.
    target.settingIv = null;
    target.headIv = null;
    target.allOrderTv = null;
    target.waitFkTv = null;
    target.waitFkRl = null;
    target.waitFhTv = null;
    target.waitFhRl = null;
    target.waitTv = null;
    target.waitRl = null;
    target.finishTv = null;
    target.finishRl = null;
    target.afterTv = null;
    target.afterRl = null;
    target.switchCountLl = null;
    target.switchCountTv = null;
    target.switchCountIv = null;
    target.passTv = null;
    target.userNameTv = null;
    target.balanceTv = null;
    target.settingRl = null;
    target.mImageView_pass = null;
    target.mLinearLayout_pass = null;
    target.mTextView_coupon_num = null;
    target.mLinearLayout_coupon = null;
    target.mBackgroundLl = null;
    target.balanceTxTv = null;
    target.mTextView_coupon_tx_num = null;
    target.mMemberDurationTv = null;
    target.mSplitLineView = null;
    target.mBtnBeMember = null;
    target.cl_quali_ent = null;
    target.img_return = null;
    target.panda_ious_ly = null;
    target.debt_tv = null;
    target.not_recorded_tv = null;
    target.credit_can_tv = null;
    target.credit_numebr_tv = null;
    target.recycle_view_tools = null;
    target.recycle_view_yuncang = null;
    target.ll_yun_cang_management = null;
    target.ll_ser = null;
    target.tv_ser_name = null;
    target.tv_ser_phone = null;
    target.tv_accountPeriodBalance = null;
    target.tv_accountPeriodUsedAmount = null;
    target.tv_accountPeriodOverdueAmount = null;
    target.nest_view = null;
    target.title_bar = null;
    target.title_bar_tv = null;
    target.v_period_bg = null;
    target.ll_account = null;

    // Clearing each listener drops the view's reference to the captured target; each kept view is
    // then nulled so the binding no longer holds the view tree.
    headIvClickable.setOnClickListener(null);
    headIvClickable = null;
    allOrderTvClickable.setOnClickListener(null);
    allOrderTvClickable = null;
    waitFkRlClickable.setOnClickListener(null);
    waitFkRlClickable = null;
    waitFhRlClickable.setOnClickListener(null);
    waitFhRlClickable = null;
    waitRlClickable.setOnClickListener(null);
    waitRlClickable = null;
    finishRlClickable.setOnClickListener(null);
    finishRlClickable = null;
    afterRlClickable.setOnClickListener(null);
    afterRlClickable = null;
    switchCountLlClickable.setOnClickListener(null);
    switchCountLlClickable = null;
    settingRlClickable.setOnClickListener(null);
    settingRlClickable = null;
    mLinearLayoutPassClickable.setOnClickListener(null);
    mLinearLayoutPassClickable = null;
    mLinearLayoutCouponClickable.setOnClickListener(null);
    mLinearLayoutCouponClickable = null;
    btnBeMemberClickable.setOnClickListener(null);
    btnBeMemberClickable = null;
    qualiEntClickable.setOnClickListener(null);
    qualiEntClickable = null;
    llSerClickable.setOnClickListener(null);
    llSerClickable = null;
    balanceLlClickable.setOnClickListener(null);
    balanceLlClickable = null;
    returnRlClickable.setOnClickListener(null);
    returnRlClickable = null;
    repaymentMeTvClickable.setOnClickListener(null);
    repaymentMeTvClickable = null;
    moreIousTvClickable.setOnClickListener(null);
    moreIousTvClickable = null;
    llHzdGlClickable.setOnClickListener(null);
    llHzdGlClickable = null;
    llFpGlClickable.setOnClickListener(null);
    llFpGlClickable = null;
    // sao_code is the last of the 21 kept views; a view added to the constructor's click list also
    // needs its pair of lines here, or its listener keeps the fragment reachable.
    saoCodeClickable.setOnClickListener(null);
    saoCodeClickable = null;
  }
}
