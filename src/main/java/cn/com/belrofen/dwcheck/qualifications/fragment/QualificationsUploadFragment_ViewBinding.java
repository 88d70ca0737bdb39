/*
 * Connects QualificationsUploadFragment to its layout. The constructor looks up each required view
 * by id, casts it and assigns it to the fragment's field. It also attaches debouncing click
 * listeners on the two mail entries and the submit button, all forwarding to onViewClicked. unbind
 * clears those fields, detaches the listeners and drops the target, so the binding can be released
 * only once.
 */
package cn.com.belrofen.dwcheck.qualifications.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class QualificationsUploadFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, and that null state is what makes a second unbind throw.
   */
  private QualificationsUploadFragment target;

  /**
   * The three clicked views are kept here only so unbind can remove their listeners.
   */
  private View emailBoxLlView;

  private View emailBoxRlNewView;

  private View submitView;

  public QualificationsUploadFragment_ViewBinding(final QualificationsUploadFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error.
    view = Utils.findRequiredView(source, R.id.email_box_ll, "field 'emailBox' and method 'onViewClicked'");
    target.emailBox = Utils.castView(view, R.id.email_box_ll, "field 'emailBox'", RelativeLayout.class);
    emailBoxLlView = view;
    // The debouncing listener ignores rapid repeated taps before forwarding a click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerViewTwo, "field 'recyclerViewTwo'", RecyclerView.class);
    target.submitLl = Utils.findRequiredViewAsType(source, R.id.bottom_submit_ll, "field 'submitLl'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.reasonLl = Utils.findRequiredViewAsType(source, R.id.reason_ll, "field 'reasonLl'", LinearLayout.class);
    target.noLl = Utils.findRequiredViewAsType(source, R.id.no_ll, "field 'noLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.email_box_rl_new, "field 'email_box_rl_new' and method 'onViewClicked'");
    target.email_box_rl_new = Utils.castView(view, R.id.email_box_rl_new, "field 'email_box_rl_new'", RelativeLayout.class);
    emailBoxRlNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button is only listened to and is not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QualificationsUploadFragment target = this.target;
    // Clearing target first means a repeated call fails here instead of dereferencing views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailBox = null;
    target.recyclerViewOne = null;
    target.recyclerViewTwo = null;
    target.submitLl = null;
    target.reason = null;
    target.reasonLl = null;
    target.noLl = null;
    target.email_box_rl_new = null;

    // Removing the listeners stops the views from holding references back to the fragment after
    // unbinding.
    emailBoxLlView.setOnClickListener(null);
    emailBoxLlView = null;
    emailBoxRlNewView.setOnClickListener(null);
    emailBoxRlNewView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
