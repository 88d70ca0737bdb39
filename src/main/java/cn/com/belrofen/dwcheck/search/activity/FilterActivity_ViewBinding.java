/*
 * Finds the filter screen's views under a root view and stores them in the activity's fields. Six
 * of those views get click listeners that all call the activity's one onViewClicked method. unbind
 * later clears both the fields and the listeners. The constructor needs a fully inflated layout,
 * because every lookup is required and fails on a missing view. unbind may run only once.
 */
package cn.com.belrofen.dwcheck.search.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.recyclerview.MaxHeightRecyclerView;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * Keeps the reset view only so unbind can remove its listener; the five fields below do the same
   * for confirm, close_img and the three clickable mTextView_ views.
   */
  private View view2131296757;

  private View view2131296294;

  private View view2131296497;

  private View view2131296915;

  private View view2131296913;

  private View view2131296911;

  public FilterActivity_ViewBinding(FilterActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the window content;
    // calling this before setContentView makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is missing or the
    // view is not a MaxHeightRecyclerView.
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", MaxHeightRecyclerView.class);
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerViewTwo, "field 'recyclerViewTwo'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    view2131296757 = view;
    // The debouncing listener drops clicks that come too soon after a previous one. Every handler
    // passes the clicked view to the same method, so the activity must tell the six sources apart
    // by the view itself, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "field 'close_img' and method 'onViewClicked'");
    target.close_img = Utils.castView(view, R.id.close_img, "field 'close_img'", ImageView.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_available, "field 'mTextView_available' and method 'onViewClicked'");
    target.mTextView_available = Utils.castView(view, R.id.mTextView_available, "field 'mTextView_available'", TextView.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_medical_insurance, "field 'mTextView_medical_insurance' and method 'onViewClicked'");
    target.mTextView_medical_insurance = Utils.castView(view, R.id.mTextView_medical_insurance, "field 'mTextView_medical_insurance'", TextView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_activity, "field 'mTextView_activity' and method 'onViewClicked'");
    target.mTextView_activity = Utils.castView(view, R.id.mTextView_activity, "field 'mTextView_activity'", TextView.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are only looked up, with no listener, so nothing needs to be kept for unbind.
    target.mTextView_checkedNum_production = Utils.findRequiredViewAsType(source, R.id.mTextView_checkedNum_production, "field 'mTextView_checkedNum_production'", TextView.class);
    target.mTextView_checkedNum_attr = Utils.findRequiredViewAsType(source, R.id.mTextView_checkedNum_attr, "field 'mTextView_checkedNum_attr'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // Nulling target right after this check is what makes a second unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOne = null;
    target.recyclerViewTwo = null;
    target.reset = null;
    target.confirm = null;
    target.close_img = null;
    target.mTextView_available = null;
    target.mTextView_medical_insurance = null;
    target.mTextView_activity = null;
    target.mTextView_checkedNum_production = null;
    target.mTextView_checkedNum_attr = null;

    // Each listener captures the activity. Removing it drops the view's path back to the activity,
    // and it goes through the saved fields because the activity's own fields are already null.
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
  }
}
