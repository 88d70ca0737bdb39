/*
 * Binds the item_cj_tab_text layout, which holds one TextView under a LinearLayout root. inflate
 * builds the tree, optionally adds it to a parent, and passes the root to bind, which fails fast
 * if the text view is absent.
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

public final class ItemCjTabTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTextview;

  private ItemCjTabTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCjTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCjTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned and bound is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_cj_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCjTabTextBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children, not the root itself, so the TextView cannot
    // be the layout's root element.
    TextView tabItemTextview = ViewBindings.findChildViewById(rootView, R.id.tab_item_textview);
    if (tabItemTextview == null) {
      // With a single view to check, no labeled block is needed; the id is named directly for the
      // message.
      String missingId =
          rootView.getResources().getResourceName(R.id.tab_item_textview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than LinearLayout fails this cast with ClassCastException.
    return new ItemCjTabTextBinding((LinearLayout) rootView, tabItemTextview);
  }
}
