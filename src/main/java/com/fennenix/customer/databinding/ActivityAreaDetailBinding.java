/*
 * Binds the activity_area_detail layout to typed view references so callers reach its chart, list,
 * tabs, text views and included title layout through final fields instead of repeated id lookups.
 * An instance comes either from inflate, which inflates the layout and then hands the result to
 * bind, or from bind on a view already inflated elsewhere. bind looks up every required id in a
 * fixed order and throws on the first one it cannot find, so every field of a returned instance is
 * non-null. The root view must be a ConstraintLayout, and each found view must match the declared
 * field type or the assignment throws ClassCastException.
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
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAreaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final TextView barchartEmpty;

  @NonNull
  public final ConstraintLayout clXiaoliang;

  @NonNull
  public final StatusBarView fakeStatusBar;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgTongji;

  /**
   * Holds a nested binding rather than a bare view; bind builds it from the rl_title view through
   * TitleLayoutCjBinding.bind.
   */
  @NonNull
  public final TitleLayoutCjBinding rlTitle;

  @NonNull
  public final RecyclerView rvMingxi;

  @NonNull
  public final TabLayout tabArea;

  @NonNull
  public final TabSelectView tabDateSelect;

  @NonNull
  public final TextView tvFugaiContent;

  @NonNull
  public final TextView tvFugaiTitle;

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
   * Private, so instances only come from bind, which passes an argument here only after its lookup
   * succeeded.
   */
  private ActivityAreaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barchart,
      @NonNull TextView barchartEmpty, @NonNull ConstraintLayout clXiaoliang,
      @NonNull StatusBarView fakeStatusBar, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imgTongji,
      @NonNull TitleLayoutCjBinding rlTitle, @NonNull RecyclerView rvMingxi,
      @NonNull TabLayout tabArea, @NonNull TabSelectView tabDateSelect,
      @NonNull TextView tvFugaiContent, @NonNull TextView tvFugaiTitle,
      @NonNull TextView tvJineContent, @NonNull TextView tvJineTitle,
      @NonNull TextView tvKehuContent, @NonNull TextView tvKehuTitle,
      @NonNull TextView tvTongjiTitle, @NonNull TextView tvXiaoliangContent,
      @NonNull TextView tvXiaoliangTitle) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.barchartEmpty = barchartEmpty;
    this.clXiaoliang = clXiaoliang;
    this.fakeStatusBar = fakeStatusBar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgTongji = imgTongji;
    this.rlTitle = rlTitle;
    this.rvMingxi = rvMingxi;
    this.tabArea = tabArea;
    this.tabDateSelect = tabDateSelect;
    this.tvFugaiContent = tvFugaiContent;
    this.tvFugaiTitle = tvFugaiTitle;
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

  /**
   * Inflates with no parent, so the layout params of the layout's root are not resolved against
   * any container and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // the attachment to the next step, so root is the inflated view and never parent.
    View root = inflater.inflate(R.layout.activity_area_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaDetailBinding bind(@NonNull View rootView) {
    // Always holds the id tried last, so after a break it names exactly the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it; the block
    // itself can only end by returning a complete binding.
    missingId: {
      id = R.id.barchart;
      // findChildViewById searches below rootView and yields null when no view there has this id,
      // which triggers the break.
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.barchart_empty;
      TextView barchartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (barchartEmpty == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_tongji;
      ImageView imgTongji = ViewBindings.findChildViewById(rootView, id);
      if (imgTongji == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding object.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates unchanged, and the ids after this
      // point are then never checked.
      TitleLayoutCjBinding binding_rlTitle = TitleLayoutCjBinding.bind(rlTitle);

      id = R.id.rv_mingxi;
      RecyclerView rvMingxi = ViewBindings.findChildViewById(rootView, id);
      if (rvMingxi == null) {
        break missingId;
      }

      id = R.id.tab_area;
      TabLayout tabArea = ViewBindings.findChildViewById(rootView, id);
      if (tabArea == null) {
        break missingId;
      }

      id = R.id.tab_date_select;
      TabSelectView tabDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_fugai_content;
      TextView tvFugaiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFugaiContent == null) {
        break missingId;
      }

      id = R.id.tv_fugai_title;
      TextView tvFugaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFugaiTitle == null) {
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

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAreaDetailBinding((ConstraintLayout) rootView, barchart, barchartEmpty,
          clXiaoliang, fakeStatusBar, guideline1, guideline2, guideline3, imgTongji,
          binding_rlTitle, rvMingxi, tabArea, tabDateSelect, tvFugaiContent, tvFugaiTitle,
          tvJineContent, tvJineTitle, tvKehuContent, tvKehuTitle, tvTongjiTitle, tvXiaoliangContent,
          tvXiaoliangTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example a string
    // ending in id/barchart when the chart lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order; further missing views stay unreported
    // until this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
