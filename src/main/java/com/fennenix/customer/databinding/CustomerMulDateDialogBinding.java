/*
 * Wraps the customer_mul_date_dialog layout in one object with typed references to its twelve
 * child views. These are two LinearLayouts, a TabLayout, a title TextView, two MaterialButtons,
 * and six NumberPickers: npYear, npMonth, npDay and a second set suffixed with 2. The inflate
 * overloads lead to bind, the only caller of the private constructor. bind either finds all twelve
 * views or throws on the first one that is missing.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennenix.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class CustomerMulDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npDay2;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npMonth2;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final NumberPicker npYear2;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as MaterialButton, so button-specific setters are reachable without a cast; the same
   * holds for tvConfirm.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Stores references without checking them; they are non-null only because bind calls this after
   * all lookups succeed.
   */
  private CustomerMulDateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull NumberPicker npDay,
      @NonNull NumberPicker npDay2, @NonNull NumberPicker npMonth, @NonNull NumberPicker npMonth2,
      @NonNull NumberPicker npYear, @NonNull NumberPicker npYear2, @NonNull TabLayout tabLayout,
      @NonNull MaterialButton tvCancel, @NonNull MaterialButton tvConfirm,
      @NonNull TextView tvDateTitle) {
    this.rootView = rootView;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.npDay = npDay;
    this.npDay2 = npDay2;
    this.npMonth = npMonth;
    this.npMonth2 = npMonth2;
    this.npYear = npYear;
    this.npYear2 = npYear2;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMulDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMulDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs.
    // Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_mul_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMulDateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so the code after the block can name the first missing view;
    // lookups run in declaration order, starting with ll_end.
    missingId: {
      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      // Each first-set picker is fetched just before its counterpart with suffix 2, so a layout
      // missing both np_day and np_day2 reports np_day.
      id = R.id.np_day;
      NumberPicker npDay = ViewBindings.findChildViewById(rootView, id);
      if (npDay == null) {
        break missingId;
      }

      id = R.id.np_day2;
      NumberPicker npDay2 = ViewBindings.findChildViewById(rootView, id);
      if (npDay2 == null) {
        break missingId;
      }

      id = R.id.np_month;
      NumberPicker npMonth = ViewBindings.findChildViewById(rootView, id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.np_month2;
      NumberPicker npMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (npMonth2 == null) {
        break missingId;
      }

      id = R.id.np_year;
      NumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.np_year2;
      NumberPicker npYear2 = ViewBindings.findChildViewById(rootView, id);
      if (npYear2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomerMulDateDialogBinding((LinearLayout) rootView, llEnd, llStart, npDay,
          npDay2, npMonth, npMonth2, npYear, npYear2, tabLayout, tvCancel, tvConfirm, tvDateTitle);
    }
    // Resolves the failing ID to its resource name for the message; an ID absent from the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
