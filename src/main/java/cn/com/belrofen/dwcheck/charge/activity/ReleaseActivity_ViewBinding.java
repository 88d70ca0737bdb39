/*
 * Binds views from an inflated layout tree into the fields of a ReleaseActivity and sends their
 * clicks to the activity's single onClick(View) method. The constructor looks up each view by
 * resource id, casts it to the field's widget type, and attaches a debouncing click listener where
 * a click handler is bound. The clickable views are also kept in this object's own fields so that
 * unbind() can detach their listeners later. unbind() reverses the work: it nulls every activity
 * field, removes every listener, and can run only once per binding.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value marks the binding as already cleared,
   * which is why a second unbind() call throws.
   */
  private ReleaseActivity target;

  /**
   * Clickable views are kept here only so unbind() can remove their listeners. Some of them, such
   * as back_rl or btn_top_up, have no matching activity field.
   */
  private View viewLlRepayment;

  private View viewBtnRepayment;

  private View viewTvToBeAidDetail;

  private View viewTvAllDetail;

  private View viewTvToBeAidDetailSpecial;

  private View viewBtnSpecialRepayment;

  private View viewBackRl;

  private View viewBtnTopUp;

  private View viewLlSpecialsBalance;

  private View viewLlAccountBalance;

  /**
   * Looks views up under the window's decor view, so the layout must already be set on the
   * activity when this runs. Otherwise the required lookups throw because the ids are not found.
   */
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source or its view has an unexpected
   * type. The quoted description names the field or method in that error.
   */
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    // This one local is reused for every clickable view: find it, cast it into the field if there
    // is one, store it, then attach the listener.
    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mTextView_balance = Utils.findRequiredViewAsType(source, R.id.mTextView_balance, "field 'mTextView_balance'", TextView.class);
    target.rl_top_up = Utils.findRequiredViewAsType(source, R.id.rl_top_up, "field 'rl_top_up'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_repayment, "field 'll_repayment' and method 'onClick'");
    target.ll_repayment = Utils.castView(view, R.id.ll_repayment, "field 'll_repayment'", LinearLayout.class);
    viewLlRepayment = view;
    // DebouncingOnClickListener collapses rapid repeat taps before forwarding, so a double tap on
    // a repayment button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All listeners call the same target.onClick(v), so the activity must tell views apart by
        // v's id. Adding a clickable view means handling its id there too.
        target.onClick(v);
      }
    });
    target.tv_unused_amount = Utils.findRequiredViewAsType(source, R.id.tv_unused_amount, "field 'tv_unused_amount'", TextView.class);
    target.tv_used_amount = Utils.findRequiredViewAsType(source, R.id.tv_used_amount, "field 'tv_used_amount'", TextView.class);
    target.tv_yq_amount = Utils.findRequiredViewAsType(source, R.id.tv_yq_amount, "field 'tv_yq_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_repayment, "field 'btn_repayment' and method 'onClick'");
    target.btn_repayment = Utils.castView(view, R.id.btn_repayment, "field 'btn_repayment'", TextView.class);
    viewBtnRepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.current_balance = Utils.findRequiredViewAsType(source, R.id.current_balance, "field 'current_balance'", TextView.class);
    target.tv_all_repayment = Utils.findRequiredViewAsType(source, R.id.tv_all_repayment, "field 'tv_all_repayment'", TextView.class);
    target.cl_repayment = Utils.findRequiredViewAsType(source, R.id.cl_repayment, "field 'cl_repayment'", ConstraintLayout.class);
    target.cl_discounts = Utils.findRequiredViewAsType(source, R.id.cl_discounts, "field 'cl_discounts'", ConstraintLayout.class);
    target.cl_warning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'cl_warning'", ConstraintLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_be_aid_detail, "field 'tv_to_be_aid_detail' and method 'onClick'");
    target.tv_to_be_aid_detail = Utils.castView(view, R.id.tv_to_be_aid_detail, "field 'tv_to_be_aid_detail'", TextView.class);
    viewTvToBeAidDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_detail, "field 'tv_all_detail' and method 'onClick'");
    target.tv_all_detail = Utils.castView(view, R.id.tv_all_detail, "field 'tv_all_detail'", TextView.class);
    viewTvAllDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTextView_02 = Utils.findRequiredViewAsType(source, R.id.mTextView_02, "field 'mTextView_02'", LinearLayout.class);
    target.mTextView_special_balance = Utils.findRequiredViewAsType(source, R.id.mTextView_special_balance, "field 'mTextView_special_balance'", TextView.class);
    target.cl_special_repayment = Utils.findRequiredViewAsType(source, R.id.cl_special_repayment, "field 'cl_special_repayment'", ConstraintLayout.class);
    target.current_special_balance = Utils.findRequiredViewAsType(source, R.id.current_special_balance, "field 'current_special_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_be_aid_detail_special, "field 'tv_to_be_aid_detail_special' and method 'onClick'");
    target.tv_to_be_aid_detail_special = Utils.castView(view, R.id.tv_to_be_aid_detail_special, "field 'tv_to_be_aid_detail_special'", TextView.class);
    viewTvToBeAidDetailSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_special_repayment, "field 'btn_special_repayment' and method 'onClick'");
    target.btn_special_repayment = Utils.castView(view, R.id.btn_special_repayment, "field 'btn_special_repayment'", TextView.class);
    viewBtnSpecialRepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_special_des = Utils.findRequiredViewAsType(source, R.id.tv_special_des, "field 'tv_special_des'", TextView.class);
    // From here on, the views are bound only for clicks and are never assigned to an activity
    // field. Only the local reference is stored, for unbind().
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
    viewBackRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_top_up, "method 'onClick'");
    viewBtnTopUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_specials_balance, "method 'onClick'");
    viewLlSpecialsBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_balance, "method 'onClick'");
    viewLlAccountBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // Reads target into a local and clears the field first, so a repeated call fails fast instead
    // of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every listed activity field is null, so activity code that runs after unbind
    // must not touch these views.
    target.title_tv = null;
    target.mTextView_balance = null;
    target.rl_top_up = null;
    target.ll_repayment = null;
    target.tv_unused_amount = null;
    target.tv_used_amount = null;
    target.tv_yq_amount = null;
    target.btn_repayment = null;
    target.current_balance = null;
    target.tv_all_repayment = null;
    target.cl_repayment = null;
    target.cl_discounts = null;
    target.cl_warning = null;
    target.tv_desc = null;
    target.tv_to_be_aid_detail = null;
    target.tv_all_detail = null;
    target.mTextView_02 = null;
    target.mTextView_special_balance = null;
    target.cl_special_repayment = null;
    target.current_special_balance = null;
    target.tv_to_be_aid_detail_special = null;
    target.btn_special_repayment = null;
    target.tv_special_des = null;

    // Removes each listener before dropping the reference. The anonymous listeners capture target,
    // so leaving them attached would keep the activity reachable through its views.
    viewLlRepayment.setOnClickListener(null);
    viewLlRepayment = null;
    viewBtnRepayment.setOnClickListener(null);
    viewBtnRepayment = null;
    viewTvToBeAidDetail.setOnClickListener(null);
    viewTvToBeAidDetail = null;
    viewTvAllDetail.setOnClickListener(null);
    viewTvAllDetail = null;
    viewTvToBeAidDetailSpecial.setOnClickListener(null);
    viewTvToBeAidDetailSpecial = null;
    viewBtnSpecialRepayment.setOnClickListener(null);
    viewBtnSpecialRepayment = null;
    viewBackRl.setOnClickListener(null);
    viewBackRl = null;
    viewBtnTopUp.setOnClickListener(null);
    viewBtnTopUp = null;
    viewLlSpecialsBalance.setOnClickListener(null);
    viewLlSpecialsBalance = null;
    viewLlAccountBalance.setOnClickListener(null);
    viewLlAccountBalance = null;
  }
}
