/*
 * Wraps the dialog_edit_bottom layout, giving typed access to two LinearLayouts, an EditText and
 * four TextViews in one object. Both inflate overloads end in bind, which looks up the seven child
 * IDs in a fixed order. The object is constructed only when all of them are found; the first
 * missing ID is reported by name in a NullPointerException.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennenix.customer.R;

public final class DialogEditBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApplyReason;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvApplyCount;

  /**
   * An EditText rather than a plain TextView, so text the user enters can be read from it through
   * getText().
   */
  @NonNull
  public final EditText tvApplyReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and unchecked; the non-null guarantee on every field comes from bind calling this only
   * after all seven lookups succeed.
   */
  private DialogEditBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplyReason, @NonNull LinearLayout llClose,
      @NonNull TextView tvApplyCount, @NonNull EditText tvApplyReason, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llApplyReason = llApplyReason;
    this.llClose = llClose;
    this.tvApplyCount = tvApplyCount;
    this.tvApplyReason = tvApplyReason;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root. A non-null parent is
    // required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_edit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_apply_reason, ll_close, tv_apply_count, tv_apply_reason, tv_cancel,
    // tv_confirm, tv_title; a layout lacking only tv_title still performs the six earlier lookups
    // before failing.
    missingId: {
      id = R.id.ll_apply_reason;
      LinearLayout llApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (llApplyReason == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason;
      // findChildViewById is generic, so the EditText type comes from this assignment; a view with
      // this ID but of another type throws ClassCastException here instead of returning null.
      EditText tvApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogEditBottomBinding((LinearLayout) rootView, llApplyReason, llClose,
          tvApplyCount, tvApplyReason, tvCancel, tvConfirm, tvTitle);
    }
    // Converts the failing numeric ID to its resource name, so the message ends in a form such as
    // id/tv_apply_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
