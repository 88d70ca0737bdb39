/*
 * Binds the item_mingxi_tab layout to a holder exposing its one TextView, tvCity, beside the
 * LinearLayout root. The path is inflate, an optional attach to a parent, then bind with a null
 * check on the single view.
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

public final class ItemMingxiTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  private ItemMingxiTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMingxiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMingxiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mingxi_tab, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned root as this item while still attaching it when
      // asked; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMingxiTabBinding bind(@NonNull View rootView) {
    // R.id.tv_city is also looked up by ItemCjPaihangBinding. Ids are shared across layouts, and
    // the lookup is scoped to this root's children.
    TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
    if (tvCity == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_city);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes a LinearLayout root; another type fails here with ClassCastException.
    return new ItemMingxiTabBinding((LinearLayout) rootView, tvCity);
  }
}
