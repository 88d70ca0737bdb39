/*
 * Connects a ReceiptDetailsActivity to the views of its layout. The constructor looks up each
 * required view by id and stores ten of them in the activity's fields. It also attaches debounced
 * click listeners to four views, each of which forwards the tap to the activity's onViewClicked.
 * The views that carry listeners are also kept in this object's own fields, so unbind can detach
 * them later. The constructor must run before unbind, and unbind works only once because the first
 * call clears target.
 */
package cn.com.belrofen.dwcheck.hemp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ReceiptDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks bindings that have already been cleared.
   */
  private ReceiptDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the view fields below exist for the same
   * reason.
   */
  private View submitReviewView;

  private View backView;

  private View constraintLayoutView;

  private View imgExampleView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public ReceiptDetailsActivity_ViewBinding(ReceiptDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDetailsActivity_ViewBinding(final ReceiptDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.img_list_dis = Utils.findRequiredViewAsType(source, R.id.img_list_dis, "field 'img_list_dis'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.approval_status = Utils.findRequiredViewAsType(source, R.id.approval_status, "field 'approval_status'", TextView.class);
    target.reason_failure = Utils.findRequiredViewAsType(source, R.id.reason_failure, "field 'reason_failure'", TextView.class);
    target.miss_tab = Utils.findRequiredViewAsType(source, R.id.miss_tab, "field 'miss_tab'", TextView.class);
    // submit_review is both an activity field and a click target, so it is found once as a plain
    // View, then cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.submit_review, "field 'submit_review' and method 'onViewClicked'");
    target.submit_review = Utils.castView(view, R.id.submit_review, "field 'submit_review'", TextView.class);
    submitReviewView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.number_pictures = Utils.findRequiredViewAsType(source, R.id.number_pictures, "field 'number_pictures'", TextView.class);
    // back_rl has no field on the activity; it is held only here, for its listener.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintLayout, "method 'onViewClicked'");
    constraintLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_example, "method 'onViewClicked'");
    imgExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptDetailsActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_list_dis = null;
    target.title_tv = null;
    target.order_number = null;
    target.amount = null;
    target.order_time = null;
    target.approval_status = null;
    target.reason_failure = null;
    target.miss_tab = null;
    target.submit_review = null;
    target.number_pictures = null;

    // Removing the listeners drops the anonymous instances that capture the activity, so the views
    // no longer keep it reachable.
    submitReviewView.setOnClickListener(null);
    submitReviewView = null;
    backView.setOnClickListener(null);
    backView = null;
    constraintLayoutView.setOnClickListener(null);
    constraintLayoutView = null;
    imgExampleView.setOnClickListener(null);
    imgExampleView = null;
  }
}
