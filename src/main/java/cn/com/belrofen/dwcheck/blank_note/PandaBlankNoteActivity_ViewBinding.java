/*
 * Binds four plain text fields and three views that are both fields and click targets. It also
 * binds tv_protocol, which is only a click target. All four clickable views are saved so unbind()
 * can remove their listeners after the activity's fields are nulled. Build it once the activity's
 * layout is inflated, and call unbind() only once.
 */
package cn.com.belrofen.dwcheck.blank_note;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * Binds the amount and button views and sends clicks on the four buttons to onViewClicked(View).
 */
public class PandaBlankNoteActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() treats null as the sign that the
   * bindings are already cleared.
   */
  private PandaBlankNoteActivity target;

  private View viewRepayment;

  private View viewLoanDetail;

  private View viewApply;

  private View viewProtocol;

  @UiThread
  public PandaBlankNoteActivity_ViewBinding(PandaBlankNoteActivity target) {
    // Searches the window's decor view, so every bound id must be in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PandaBlankNoteActivity_ViewBinding(final PandaBlankNoteActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_available_amount, "field 'tvAvailableAmount'", TextView.class);
    target.tvCreditAmount = Utils.findRequiredViewAsType(source, R.id.tv_credit_amount, "field 'tvCreditAmount'", TextView.class);
    target.tvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_amount, "field 'tvLoanAmount'", TextView.class);
    target.tvFailureTime = Utils.findRequiredViewAsType(source, R.id.tv_failure_time, "field 'tvFailureTime'", TextView.class);
    // A view that is both field and click target is fetched once, saved for unbind(), then cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.tv_repayment, "field 'tvRepayment' and method 'onViewClicked'");
    target.tvRepayment = Utils.castView(view, R.id.tv_repayment, "field 'tvRepayment'", TextView.class);
    viewRepayment = view;
    // All four listeners forward to the same onViewClicked, which switches on the view id.
    // Debouncing drops a second click that arrives before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loan_detail, "field 'tvLoanDetail' and method 'onViewClicked'");
    target.tvLoanDetail = Utils.castView(view, R.id.tv_loan_detail, "field 'tvLoanDetail'", TextView.class);
    viewLoanDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_protocol has no field in the activity, so only its listener and viewProtocol are set.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be nulled after this.target is cleared, so a repeated call
    // throws.
    PandaBlankNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAvailableAmount = null;
    target.tvCreditAmount = null;
    target.tvLoanAmount = null;
    target.tvFailureTime = null;
    target.tvRepayment = null;
    target.tvLoanDetail = null;
    target.tvApply = null;

    // Listeners are removed through the saved views, because the target fields are already null.
    viewRepayment.setOnClickListener(null);
    viewRepayment = null;
    viewLoanDetail.setOnClickListener(null);
    viewLoanDetail = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
  }
}
