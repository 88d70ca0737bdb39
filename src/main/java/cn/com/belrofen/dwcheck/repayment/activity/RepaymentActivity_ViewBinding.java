/*
 * Connects a RepaymentActivity to its layout by finding thirty views by id and storing them in the
 * activity's fields. Eight clickable views also get listeners that all forward to the activity's
 * single onViewClicked(View), which must tell them apart by id. Four of the clickable views
 * (backRl, mTextView_recharge, mRelativeLayout_ye and mRelativeLayout_ts_ye) are also stored as
 * fields. The mRelativeLayout_wx, _alipay, _bank and _xxzz rows only get a listener. unbind
 * reverses both steps: it nulls every field, detaches each listener, and can run only once per
 * binding.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.editText.MsTextInputLayout;

public class RepaymentActivity_ViewBinding implements Unbinder {
  private RepaymentActivity target;

  /**
   * Clickable views are held here, separately from the activity's fields, because unbind needs
   * them to remove listeners. For the four rows with no activity field, this is the only reference
   * kept to them.
   */
  private View backRlView;

  private View rechargeView;

  private View mRelativeLayoutYeView;

  private View mRelativeLayoutTsYeView;

  private View wxView;

  private View alipayView;

  private View bankView;

  private View xxzzView;

  /**
   * Searches the whole window from its decor view, so the content layout must be set before this
   * runs or the required lookups throw.
   */
  public RepaymentActivity_ViewBinding(RepaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. Each clickable view
   * follows the same steps: find it once, cast it into the activity's field if there is one, keep
   * it here, then attach a listener. The description string names both the field and the method,
   * so a missing view's error says what depended on it.
   */
  public RepaymentActivity_ViewBinding(final RepaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mTextView_balance = Utils.findRequiredViewAsType(source, R.id.mTextView_balance, "field 'mTextView_balance'", TextView.class);
    // The view is cast to MsTextInputLayout, so the layout element with this id must be that type
    // or a subclass, or binding throws here.
    target.ms_il = Utils.findRequiredViewAsType(source, R.id.ms_il, "field 'ms_il'", MsTextInputLayout.class);
    target.mCheckBox_wx = Utils.findRequiredViewAsType(source, R.id.mCheckBox_wx, "field 'mCheckBox_wx'", CheckBox.class);
    target.mCheckBox_alipay = Utils.findRequiredViewAsType(source, R.id.mCheckBox_alipay, "field 'mCheckBox_alipay'", CheckBox.class);
    target.mCheckBox_ye = Utils.findRequiredViewAsType(source, R.id.mCheckBox_ye, "field 'mCheckBox_ye'", CheckBox.class);
    target.tv_payment_number = Utils.findRequiredViewAsType(source, R.id.tv_payment_number, "field 'tv_payment_number'", TextView.class);
    target.tv_derate = Utils.findRequiredViewAsType(source, R.id.tv_derate, "field 'tv_derate'", TextView.class);
    target.tv_derate_ts = Utils.findRequiredViewAsType(source, R.id.tv_derate_ts, "field 'tv_derate_ts'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTextView_recharge, "field 'mTextView_recharge' and method 'onViewClicked'");
    // The view is cast to Button here, so the layout element for this id must be a Button or a
    // subclass.
    target.mTextView_recharge = Utils.castView(view, R.id.mTextView_recharge, "field 'mTextView_recharge'", Button.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.mCheckBox_ts_ye = Utils.findRequiredViewAsType(source, R.id.mCheckBox_ts_ye, "field 'mCheckBox_ts_ye'", CheckBox.class);
    target.mCheckBox_bank = Utils.findRequiredViewAsType(source, R.id.mCheckBox_bank, "field 'mCheckBox_bank'", CheckBox.class);
    target.mCheckBox_xxzz = Utils.findRequiredViewAsType(source, R.id.mCheckBox_xxzz, "field 'mCheckBox_xxzz'", CheckBox.class);
    target.tv_caution = Utils.findRequiredViewAsType(source, R.id.tv_caution, "field 'tv_caution'", TextView.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
    target.account_message_rl = Utils.findRequiredViewAsType(source, R.id.account_message_rl, "field 'account_message_rl'", LinearLayout.class);
    target.blank_iv = Utils.findRequiredViewAsType(source, R.id.blank_iv, "field 'blank_iv'", ImageView.class);
    target.account_tv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'account_tv'", TextView.class);
    target.account_blank_tv = Utils.findRequiredViewAsType(source, R.id.account_blank_tv, "field 'account_blank_tv'", TextView.class);
    target.blank_number_tv = Utils.findRequiredViewAsType(source, R.id.blank_number_tv, "field 'blank_number_tv'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_ts_balance = Utils.findRequiredViewAsType(source, R.id.tv_ts_balance, "field 'tv_ts_balance'", TextView.class);
    target.tv_derate_all = Utils.findRequiredViewAsType(source, R.id.tv_derate_all, "field 'tv_derate_all'", TextView.class);
    target.ll_prent_ext = Utils.findRequiredViewAsType(source, R.id.ll_prent_ext, "field 'll_prent_ext'", LinearLayout.class);
    // Only a listener is attached here. The description mentions no field because the activity
    // keeps no reference to this row, and the row can reach code only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_wx, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_alipay, "method 'onViewClicked'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_bank, "method 'onViewClicked'");
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_xxzz, "method 'onViewClicked'");
    xxzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepaymentActivity target = this.target;
    // The null check makes unbind single-use; a second call throws instead of clearing an already
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are removed. This order is fine because the clicked
    // views are held by this object, not by the activity's fields.
    target.backRl = null;
    target.titleTv = null;
    target.mTextView_balance = null;
    target.ms_il = null;
    target.mCheckBox_wx = null;
    target.mCheckBox_alipay = null;
    target.mCheckBox_ye = null;
    target.tv_payment_number = null;
    target.tv_derate = null;
    target.tv_derate_ts = null;
    target.tv_desc = null;
    target.tv_balance = null;
    target.mTextView_recharge = null;
    target.mRelativeLayout_ye = null;
    target.mRelativeLayout_ts_ye = null;
    target.mCheckBox_ts_ye = null;
    target.mCheckBox_bank = null;
    target.mCheckBox_xxzz = null;
    target.tv_caution = null;
    target.ll_normal = null;
    target.ll_special = null;
    target.account_message_rl = null;
    target.blank_iv = null;
    target.account_tv = null;
    target.account_blank_tv = null;
    target.blank_number_tv = null;
    target.tv_phone = null;
    target.tv_ts_balance = null;
    target.tv_derate_all = null;
    target.ll_prent_ext = null;

    // Setting each listener to null drops the anonymous listener, and the activity it captured,
    // from views that may outlive this binding.
    backRlView.setOnClickListener(null);
    backRlView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    mRelativeLayoutYeView.setOnClickListener(null);
    mRelativeLayoutYeView = null;
    mRelativeLayoutTsYeView.setOnClickListener(null);
    mRelativeLayoutTsYeView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    xxzzView.setOnClickListener(null);
    xxzzView = null;
  }
}
