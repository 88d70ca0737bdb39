/*
 * Wraps the dialog_bottom_content layout, giving typed access to a CheckBox, three TextViews and
 * the root LinearLayout, which is exposed a second time as tvContent. bind, reached from both
 * inflate overloads, looks up the child IDs in order and builds the object only when all are
 * found. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennenix.customer.R;

public final class DialogBottomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckPh;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot() returns, not to a child
   * view.
   */
  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPihao;

  private DialogBottomContentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckPh,
      @NonNull LinearLayout tvContent, @NonNull TextView tvDate, @NonNull TextView tvNumber,
      @NonNull TextView tvPihao) {
    this.rootView = rootView;
    this.ckPh = ckPh;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvPihao = tvPihao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts; attaching
    // is left to addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ck_ph;
      CheckBox ckPh = ViewBindings.findChildViewById(rootView, id);
      if (ckPh == null) {
        break missingId;
      }

      // No lookup for tvContent: the root is cast directly, so this step cannot break out. It
      // throws ClassCastException if the root is not a LinearLayout, after ck_ph has already been
      // found.
      LinearLayout tvContent = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pihao;
      TextView tvPihao = ViewBindings.findChildViewById(rootView, id);
      if (tvPihao == null) {
        break missingId;
      }

      return new DialogBottomContentBinding((LinearLayout) rootView, ckPh, tvContent, tvDate,
          tvNumber, tvPihao);
    }
    // id still holds the last ID tried, which is the missing one, because a failing lookup breaks
    // out before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
