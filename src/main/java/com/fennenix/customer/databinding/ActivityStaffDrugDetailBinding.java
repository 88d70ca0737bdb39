/*
 * Wraps the activity_staff_drug_detail layout in one object that holds a typed, non-null reference
 * to each required view, so callers use fields instead of looking views up by ID. Both inflate
 * overloads lead into bind, which is the only caller of the private constructor. bind resolves
 * every ID in a fixed order and either returns a fully populated instance or throws on the first
 * ID it cannot find. The rl_title view is wrapped in a TitleLayoutCjBinding, so callers get that
 * object rather than the raw view.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennenix.customer.R;
import com.fennenix.customer.util.StatusBarView;
import com.fennenix.customer.widget.TabSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStaffDrugDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clXiaoliang;

  @NonNull
  public final StatusBarView fakeStatusBar;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgTongji;

  /**
   * Holds a binding object, not a view: the included title layout is bound on its own, and its
   * views are reached through this object's fields.
   */
  @NonNull
  public final TitleLayoutCjBinding rlTitle;

  @NonNull
  public final RecyclerView rvMingxi;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TabSelectView tabDateSelect;

  @NonNull
  public final TextView tvJineContent;

  @NonNull
  public final TextView tvJineTitle;

  @NonNull
  public final TextView tvKehuContent;

  @NonNull
  public final TextView tvKehuTitle;

  @NonNull
  public final TextView tvTongjiTitle;

  @NonNull
  public final TextView tvXiaoliangContent;

  @NonNull
  public final TextView tvXiaoliangTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores references and performs no checks of its own.
   */
  private ActivityStaffDrugDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clXiaoliang, @NonNull StatusBarView fakeStatusBar,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView imgTongji,
      @NonNull TitleLayoutCjBinding rlTitle, @NonNull RecyclerView rvMingxi,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TabSelectView tabDateSelect,
      @NonNull TextView tvJineContent, @NonNull TextView tvJineTitle,
      @NonNull TextView tvKehuContent, @NonNull TextView tvKehuTitle,
      @NonNull TextView tvTongjiTitle, @NonNull TextView tvXiaoliangContent,
      @NonNull TextView tvXiaoliangTitle) {
    this.rootView = rootView;
    this.clXiaoliang = clXiaoliang;
    this.fakeStatusBar = fakeStatusBar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgTongji = imgTongji;
    this.rlTitle = rlTitle;
    this.rvMingxi = rvMingxi;
    this.srRefresh = srRefresh;
    this.tabDateSelect = tabDateSelect;
    this.tvJineContent = tvJineContent;
    this.tvJineTitle = tvJineTitle;
    this.tvKehuContent = tvKehuContent;
    this.tvKehuTitle = tvKehuTitle;
    this.tvTongjiTitle = tvTongjiTitle;
    this.tvXiaoliangContent = tvXiaoliangContent;
    this.tvXiaoliangTitle = tvXiaoliangTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffDrugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffDrugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // needs. A non-null parent still supplies layout parameters, and any attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_staff_drug_detail, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here, because parent is
    // dereferenced only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffDrugDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so checks run in a fixed order
    // and only the first missing view is reported; views after it are never searched.
    missingId: {
      id = R.id.cl_xiaoliang;
      // findChildViewById is generic, so the type comes from the assignment; a view with this ID
      // but of another type throws ClassCastException here instead of returning null.
      ConstraintLayout clXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (clXiaoliang == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      StatusBarView fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_tongji;
      ImageView imgTongji = ViewBindings.findChildViewById(rootView, id);
      if (imgTongji == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws propagates before
      // rv_mingxi is searched.
      TitleLayoutCjBinding binding_rlTitle = TitleLayoutCjBinding.bind(rlTitle);

      id = R.id.rv_mingxi;
      RecyclerView rvMingxi = ViewBindings.findChildViewById(rootView, id);
      if (rvMingxi == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tab_date_select;
      TabSelectView tabDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabDateSelect == null) {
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

      id = R.id.tv_kehu_content;
      TextView tvKehuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvKehuContent == null) {
        break missingId;
      }

      id = R.id.tv_kehu_title;
      TextView tvKehuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKehuTitle == null) {
        break missingId;
      }

      id = R.id.tv_tongji_title;
      TextView tvTongjiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiTitle == null) {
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

      // Reached only when every lookup returned non-null; the cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityStaffDrugDetailBinding((ConstraintLayout) rootView, clXiaoliang,
          fakeStatusBar, guideline1, guideline2, imgTongji, binding_rlTitle, rvMingxi, srRefresh,
          tabDateSelect, tvJineContent, tvJineTitle, tvKehuContent, tvKehuTitle, tvTongjiTitle,
          tvXiaoliangContent, tvXiaoliangTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; a missing
    // tv_jine_title, for example, gives a message ending in id/tv_jine_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
