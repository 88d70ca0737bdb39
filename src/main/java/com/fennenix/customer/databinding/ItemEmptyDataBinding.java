/*
 * Binds the item_empty_data layout, a LinearLayout root holding one ImageView. Both inflate
 * overloads resolve to bind, which returns a holder only when that image is present, so
 * mImageViewNo is never null on an instance.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennenix.customer.R;

public final class ItemEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageViewNo;

  private ItemEmptyDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView mImageViewNo) {
    this.rootView = rootView;
    this.mImageViewNo = mImageViewNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params on the root element are not applied from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyDataBinding bind(@NonNull View rootView) {
    ImageView mImageViewNo = ViewBindings.findChildViewById(rootView, R.id.mImageView_no);
    if (mImageViewNo == null) {
      // getResourceName gives a package:id/mImageView_no style name for the message. The lookup
      // failed, but the id itself still exists in R, so the name can be resolved.
      String missingId =
          rootView.getResources().getResourceName(R.id.mImageView_no);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; another type throws ClassCastException.
    return new ItemEmptyDataBinding((LinearLayout) rootView, mImageViewNo);
  }
}
