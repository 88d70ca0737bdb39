/*
 * Binds the views of the amount-repayment screen to the activity's fields and routes clicks on
 * four of them to the activity's single onViewClicked handler, which tells them apart by view id.
 * The constructor must run after the activity's layout is set, because every lookup is required
 * and fails at once if its id is absent or of the wrong type. It keeps the clickable views in its
 * own fields so that unbind can detach their listeners, and unbind may be called only once.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * Holds the activity and the four clickable views between binding and unbind; a null target marks
 * the binding as already cleared.
 */
public class DealersAmountRepaymentActivity_ViewBinding implements Unbinder {
  private DealersAmountRepaymentActivity target;

  private View backRlView;
  private View mTextViewRechargeView;
  private View mRelativeLayoutYeView;
  private View mRelativeLayoutTsYeView;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole activity
   * layout.
   */
  public DealersAmountRepaymentActivity_ViewBinding(DealersAmountRepaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealersAmountRepaymentActivity_ViewBinding(final DealersAmountRepaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is missing; it names
    // both the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // A debouncing listener drops a repeated click that comes too soon after the last one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTextView_recharge, "field 'mTextView_recharge' and method 'onViewClicked'");
    target.mTextView_recharge = Utils.castView(view, R.id.mTextView_recharge, "field 'mTextView_recharge'", TextView.class);
    mTextViewRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_ye, "field 'mRelativeLayout_ye' and method 'onViewClicked'");
    target.mRelativeLayout_ye = Utils.castView(view, R.id.mRelativeLayout_ye, "field 'mRelativeLayout_ye'", RelativeLayout.class);
    mRelativeLayoutYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_ts_ye, "field 'mRelativeLayout_ts_ye' and method 'onViewClicked'");
    target.mRelativeLayout_ts_ye = Utils.castView(view, R.id.mRelativeLayout_ts_ye, "field 'mRelativeLayout_ts_ye'", RelativeLayout.class);
    mRelativeLayoutTsYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_ts_balance = Utils.findRequiredViewAsType(source, R.id.tv_ts_balance, "field 'tv_ts_balance'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.mCheckBox_ts_ye = Utils.findRequiredViewAsType(source, R.id.mCheckBox_ts_ye, "field 'mCheckBox_ts_ye'", CheckBox.class);
    target.mCheckBox_ye = Utils.findRequiredViewAsType(source, R.id.mCheckBox_ye, "field 'mCheckBox_ye'", CheckBox.class);
    target.tv_caution = Utils.findRequiredViewAsType(source, R.id.tv_caution, "field 'tv_caution'", TextView.class);
  }

  @Override
  public void unbind() {
    DealersAmountRepaymentActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.mTextView_recharge = null;
    target.tv_balance = null;
    target.tv_amount = null;
    target.mRelativeLayout_ye = null;
    target.mRelativeLayout_ts_ye = null;
    target.tv_ts_balance = null;
    target.tv_desc = null;
    target.mCheckBox_ts_ye = null;
    target.mCheckBox_ye = null;
    target.tv_caution = null;

    // Each listener captures the final target, so a view that outlives the activity would
    // otherwise keep the activity reachable.
    backRlView.setOnClickListener(null);
    backRlView = null;
    mTextViewRechargeView.setOnClickListener(null);
    mTextViewRechargeView = null;
    mRelativeLayoutYeView.setOnClickListener(null);
    mRelativeLayoutYeView = null;
    mRelativeLayoutTsYeView.setOnClickListener(null);
    mRelativeLayoutTsYeView = null;
  }
}
