/*
 * Binds the item_cj_paihang layout. inflate builds the view tree, and bind finds the CProgressBar
 * pbJia and two TextViews by id, then wraps them with the LinearLayout root in a new instance.
 * Both inflate overloads end in bind, and the constructor is private, so every instance holds
 * three non-null child views.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennenix.customer.R;
import com.fennenix.customer.widget.progress.CProgressBar;

public final class ItemCjPaihangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CProgressBar pbJia;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJia;

  private ItemCjPaihangBinding(@NonNull LinearLayout rootView, @NonNull CProgressBar pbJia,
      @NonNull TextView tvCity, @NonNull TextView tvJia) {
    this.rootView = rootView;
    this.pbJia = pbJia;
    this.tvCity = tvCity;
    this.tvJia = tvJia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCjPaihangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCjPaihangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cj_paihang, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCjPaihangBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run pb_jia, tv_city, tv_jia in that order, and id holds the one being tried. A
    // layout lacking both text views therefore reports tv_city.
    missingId: {
      id = R.id.pb_jia;
      CProgressBar pbJia = ViewBindings.findChildViewById(rootView, id);
      if (pbJia == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_jia;
      TextView tvJia = ViewBindings.findChildViewById(rootView, id);
      if (tvJia == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ItemCjPaihangBinding((LinearLayout) rootView, pbJia, tvCity, tvJia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
