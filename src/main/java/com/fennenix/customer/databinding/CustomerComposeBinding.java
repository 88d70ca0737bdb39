/*
 * Wraps the customer_compose layout, whose whole content is one ComposeView, so callers get that
 * view typed through getRoot(). There are no child fields: bind only checks the root for null and
 * casts it, and both inflate overloads end in bind.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.fennenix.customer.R;

public final class CustomerComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private CustomerComposeBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerComposeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so this check does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ComposeView.
    return new CustomerComposeBinding((ComposeView) rootView);
  }
}
