/*
 * Binds every view of the product-detail layout to a typed, non-null field, so callers read them
 * directly instead of looking each one up by id. Either inflate overload inflates
 * R.layout.activity_product_detail, adds the result to a parent only when asked, and passes the
 * root to bind. bind looks up the required children in a fixed order and builds the object only if
 * every lookup finds a view. The first absent id ends the search and is thrown as a
 * NullPointerException naming that id. The title area is wrapped in its own TitleLayoutCjBinding
 * rather than held as a plain view.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and each instance holds
 * references into a single inflated tree.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it was given to ConstraintLayout, so a root of
   * another type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMingxi;

  @NonNull
  public final ConstraintLayout clPaihang;

  @NonNull
  public final ConstraintLayout clXiaoliang;

  @NonNull
  public final StatusBarView fakeStatusBar;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgMingxi;

  @NonNull
  public final ImageView imgPaihang;

  @NonNull
  public final ImageView imgTongji;

  /**
   * A nested binding rather than a view: reach the title's children through its fields, and its
   * top view through its getRoot.
   */
  @NonNull
  public final TitleLayoutCjBinding rlTitle;

  @NonNull
  public final RecyclerView rvMingxi;

  @NonNull
  public final RecyclerView rvPaihang;

  @NonNull
  public final RecyclerView rvTabDay;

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
  public final TextView tvMingxiTitle;

  @NonNull
  public final TextView tvPaihangTitle;

  @NonNull
  public final TextView tvTongjiTitle;

  @NonNull
  public final TextView tvXiaoliangContent;

  @NonNull
  public final TextView tvXiaoliangTitle;

  /**
   * Stores each reference as given, without null checks, because bind has already stopped on any
   * view it could not find.
   */
  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clMingxi,
      @NonNull ConstraintLayout clPaihang, @NonNull ConstraintLayout clXiaoliang,
      @NonNull StatusBarView fakeStatusBar, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView imgMingxi, @NonNull ImageView imgPaihang,
      @NonNull ImageView imgTongji, @NonNull TitleLayoutCjBinding rlTitle,
      @NonNull RecyclerView rvMingxi, @NonNull RecyclerView rvPaihang,
      @NonNull RecyclerView rvTabDay, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TabSelectView tabDateSelect, @NonNull TextView tvJineContent,
      @NonNull TextView tvJineTitle, @NonNull TextView tvKehuContent,
      @NonNull TextView tvKehuTitle, @NonNull TextView tvMingxiTitle,
      @NonNull TextView tvPaihangTitle, @NonNull TextView tvTongjiTitle,
      @NonNull TextView tvXiaoliangContent, @NonNull TextView tvXiaoliangTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clMingxi = clMingxi;
    this.clPaihang = clPaihang;
    this.clXiaoliang = clXiaoliang;
    this.fakeStatusBar = fakeStatusBar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgMingxi = imgMingxi;
    this.imgPaihang = imgPaihang;
    this.imgTongji = imgTongji;
    this.rlTitle = rlTitle;
    this.rvMingxi = rvMingxi;
    this.rvPaihang = rvPaihang;
    this.rvTabDay = rvTabDay;
    this.srRefresh = srRefresh;
    this.tabDateSelect = tabDateSelect;
    this.tvJineContent = tvJineContent;
    this.tvJineTitle = tvJineTitle;
    this.tvKehuContent = tvKehuContent;
    this.tvKehuTitle = tvKehuTitle;
    this.tvMingxiTitle = tvMingxiTitle;
    this.tvPaihangTitle = tvPaihangTitle;
    this.tvTongjiTitle = tvTongjiTitle;
    this.tvXiaoliangContent = tvXiaoliangContent;
    this.tvXiaoliangTitle = tvXiaoliangTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout. When the caller
    // chose not to attach, this is the view it must add to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent, LayoutInflater ignores the
    // root element's layout_ attributes, and the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent.
    // The parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include every required id. ViewBindings.findChildViewById
   * searches below rootView, and returns null for every id if rootView is not a ViewGroup.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // A break skips the return below and leaves id holding the lookup that failed. For example, if
    // cl_paihang is absent, id ends as R.id.cl_paihang and the views after it are never searched.
    // Lookups run in id-name order, so the view reported is the alphabetically first one missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_mingxi;
      ConstraintLayout clMingxi = ViewBindings.findChildViewById(rootView, id);
      if (clMingxi == null) {
        break missingId;
      }

      id = R.id.cl_paihang;
      ConstraintLayout clPaihang = ViewBindings.findChildViewById(rootView, id);
      if (clPaihang == null) {
        break missingId;
      }

      id = R.id.cl_xiaoliang;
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

      id = R.id.img_mingxi;
      ImageView imgMingxi = ViewBindings.findChildViewById(rootView, id);
      if (imgMingxi == null) {
        break missingId;
      }

      id = R.id.img_paihang;
      ImageView imgPaihang = ViewBindings.findChildViewById(rootView, id);
      if (imgPaihang == null) {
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
      // TitleLayoutCjBinding.bind runs its own required-view checks on the title subtree. It can
      // throw with an id from that layout before the remaining views here are searched.
      TitleLayoutCjBinding binding_rlTitle = TitleLayoutCjBinding.bind(rlTitle);

      id = R.id.rv_mingxi;
      RecyclerView rvMingxi = ViewBindings.findChildViewById(rootView, id);
      if (rvMingxi == null) {
        break missingId;
      }

      id = R.id.rv_paihang;
      RecyclerView rvPaihang = ViewBindings.findChildViewById(rootView, id);
      if (rvPaihang == null) {
        break missingId;
      }

      id = R.id.rv_tab_day;
      RecyclerView rvTabDay = ViewBindings.findChildViewById(rootView, id);
      if (rvTabDay == null) {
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

      id = R.id.tv_mingxi_title;
      TextView tvMingxiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMingxiTitle == null) {
        break missingId;
      }

      id = R.id.tv_paihang_title;
      TextView tvPaihangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaihangTitle == null) {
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

      // Reached only when every lookup has returned a view. The cast ties the binding to layouts
      // whose root is a ConstraintLayout.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, appBar, clMingxi,
          clPaihang, clXiaoliang, fakeStatusBar, guideline1, guideline2, imgMingxi, imgPaihang,
          imgTongji, binding_rlTitle, rvMingxi, rvPaihang, rvTabDay, srRefresh, tabDateSelect,
          tvJineContent, tvJineTitle, tvKehuContent, tvKehuTitle, tvMingxiTitle, tvPaihangTitle,
          tvTongjiTitle, tvXiaoliangContent, tvXiaoliangTitle);
    }
    // Turns the numeric id into its package:type/name form, e.g.
    // "com.fennenix.customer:id/app_bar", so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, not as a checked exception, so callers of
    // inflate or bind see a runtime failure with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
