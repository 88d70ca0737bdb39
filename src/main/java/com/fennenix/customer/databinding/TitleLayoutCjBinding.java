/*
 * Binds the title_layout_cj layout: a RelativeLayout root with a back image, a back container and
 * a title TextView. bind looks up the three children by id and reuses the root as rlTitle, so
 * rlTitle and getRoot return the same object. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennenix.customer.R;

public final class TitleLayoutCjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout backRl;

  /**
   * Same object as rootView, kept as its own RelativeLayout-typed field.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView titleTv;

  private TitleLayoutCjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull RelativeLayout backRl, @NonNull RelativeLayout rlTitle, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.backRl = backRl;
    this.rlTitle = rlTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutCjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutCjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the title layout's root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.title_layout_cj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutCjBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is not changed for rlTitle, since the root needs no lookup; after back_rl, the next id
    // assigned is title_tv.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      // The root view itself is the title layout.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      // If title_tv is missing, id holds R.id.title_tv, so the message names it. A root that is
      // not a RelativeLayout has already failed at the rlTitle cast, so it gives
      // ClassCastException before this lookup runs.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast again here; once the earlier rlTitle cast has succeeded, this cast cannot
      // fail.
      return new TitleLayoutCjBinding((RelativeLayout) rootView, backIv, backRl, rlTitle, titleTv);
    }
    // Only reached through a break, with id holding back_iv, back_rl or title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
