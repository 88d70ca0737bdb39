/*
 * Binds the item_cj_mingxi layout to a holder of typed view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up eleven child views by id and hands
 * them, with the ConstraintLayout root, to the private constructor. Because bind is the only
 * caller of that constructor and checks every lookup first, every instance holds non-null, final
 * view references. A missing child stops binding with a NullPointerException that names the first
 * absent id.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennenix.customer.R;

public final class ItemCjMingxiBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final LinearLayout llPinzhong;

  @NonNull
  public final TextView tvJineContent;

  @NonNull
  public final TextView tvJineTitle;

  @NonNull
  public final TextView tvKehuTitle;

  @NonNull
  public final TextView tvLadanContent;

  @NonNull
  public final TextView tvMingxiTitle;

  @NonNull
  public final TextView tvPinzhongContent;

  @NonNull
  public final TextView tvPinzhongTitle;

  @NonNull
  public final TextView tvXiaoliangContent;

  @NonNull
  public final TextView tvXiaoliangTitle;

  private ItemCjMingxiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGo,
      @NonNull LinearLayout llPinzhong, @NonNull TextView tvJineContent,
      @NonNull TextView tvJineTitle, @NonNull TextView tvKehuTitle,
      @NonNull TextView tvLadanContent, @NonNull TextView tvMingxiTitle,
      @NonNull TextView tvPinzhongContent, @NonNull TextView tvPinzhongTitle,
      @NonNull TextView tvXiaoliangContent, @NonNull TextView tvXiaoliangTitle) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.llPinzhong = llPinzhong;
    this.tvJineContent = tvJineContent;
    this.tvJineTitle = tvJineTitle;
    this.tvKehuTitle = tvKehuTitle;
    this.tvLadanContent = tvLadanContent;
    this.tvMingxiTitle = tvMingxiTitle;
    this.tvPinzhongContent = tvPinzhongContent;
    this.tvPinzhongTitle = tvPinzhongTitle;
    this.tvXiaoliangContent = tvXiaoliangContent;
    this.tvXiaoliangTitle = tvXiaoliangTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCjMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element are not resolved
    // against any container; use the three-argument form when the item goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCjMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; a given parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_cj_mingxi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCjMingxiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Labels and local variables live in separate namespaces in Java, so this block label and the
    // String declared after it can share a name. Lookups run in a fixed order, and id is set
    // before each one, so after a break it holds the id that failed.
    missingId: {
      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.ll_pinzhong;
      LinearLayout llPinzhong = ViewBindings.findChildViewById(rootView, id);
      if (llPinzhong == null) {
        break missingId;
      }

      id = R.id.tv_jine_content;
      TextView tvJineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJineContent == null) {
        break missingId;
      }

      id = R.id.tv_jine_title;
      TextView tvJineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJineTitle == null) {
        break missingId;
      }

      id = R.id.tv_kehu_title;
      TextView tvKehuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKehuTitle == null) {
        break missingId;
      }

      id = R.id.tv_ladan_content;
      TextView tvLadanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLadanContent == null) {
        break missingId;
      }

      id = R.id.tv_mingxi_title;
      TextView tvMingxiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMingxiTitle == null) {
        break missingId;
      }

      id = R.id.tv_pinzhong_content;
      TextView tvPinzhongContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPinzhongContent == null) {
        break missingId;
      }

      id = R.id.tv_pinzhong_title;
      TextView tvPinzhongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinzhongTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiaoliang_content;
      TextView tvXiaoliangContent = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoliangContent == null) {
        break missingId;
      }

      id = R.id.tv_xiaoliang_title;
      TextView tvXiaoliangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoliangTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new ItemCjMingxiBinding((ConstraintLayout) rootView, imgGo, llPinzhong, tvJineContent,
          tvJineTitle, tvKehuTitle, tvLadanContent, tvMingxiTitle, tvPinzhongContent,
          tvPinzhongTitle, tvXiaoliangContent, tvXiaoliangTitle);
    }
    // Reached only through a break. For example, if img_go is found but ll_pinzhong is not, id
    // still equals R.id.ll_pinzhong, getResourceName turns it into a package:id/ll_pinzhong style
    // name, and the exception message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
