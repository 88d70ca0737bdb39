/*
 * Binds the views of the staff-detail layout to typed, non-null fields, including a bar chart, a
 * text view named for the chart's empty state, a search field and a tab strip. The two inflate
 * overloads inflate R.layout.activity_staff_detail, attach it to a parent only on request, and
 * always finish in bind. bind looks up each required child in id-name order and builds the binding
 * only if none is missing. Otherwise it throws a NullPointerException naming the first absent id.
 * The title area becomes its own TitleLayoutCjBinding, and all fields are set once by the private
 * constructor.
 */
package com.fennenix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Only bind creates instances; each one wraps a single inflated tree and never changes which views
 * it refers to.
 */
public final class ActivityStaffDetailBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after all lookups succeed, so a layout with another
   * root type fails there, not at a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A chart view from the charting library, found by id like the other views; this binding only
   * holds the reference.
   */
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final TextView barchartEmpty;

  @NonNull
  public final ConstraintLayout clXiaoliang;

  @NonNull
  public final EditText etSearch;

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
   * Holds a nested binding, not a view, so title children are reached through rlTitle's own
   * fields.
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
   * Assigns each argument unchanged. Null checks are left to bind, which never reaches this call
   * with a missing view.
   */
  private ActivityStaffDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BarChart barchart, @NonNull TextView barchartEmpty,
      @NonNull ConstraintLayout clXiaoliang, @NonNull EditText etSearch,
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
    this.appBar = appBar;
    this.barchart = barchart;
    this.barchartEmpty = barchartEmpty;
    this.clXiaoliang = clXiaoliang;
    this.etSearch = etSearch;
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
    // Returns the view bind received; with attachToParent false, the caller still has to add it to
    // a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater drops the root element's layout_ attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root itself and the
    // optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_staff_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each failed lookup breaks out of this block with id set to the view it was searching for.
    // For example, a layout lacking et_search stops after cl_xiaoliang succeeds and reports
    // et_search, never checking fake_status_bar or later ids.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barchart;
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

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // TitleLayoutCjBinding.bind applies its own checks to the title subtree, so a view missing
      // there throws from that call and halts this method before rv_mingxi is searched.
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

      // Reached only when all 23 lookups, the title binding included, have produced views; the
      // root cast is the last check that can fail.
      return new ActivityStaffDetailBinding((ConstraintLayout) rootView, appBar, barchart,
          barchartEmpty, clXiaoliang, etSearch, fakeStatusBar, guideline1, guideline2, guideline3,
          imgTongji, binding_rlTitle, rvMingxi, tabArea, tabDateSelect, tvFugaiContent, tvFugaiTitle,
          tvJineContent, tvJineTitle, tvKehuContent, tvKehuTitle, tvTongjiTitle, tvXiaoliangContent,
          tvXiaoliangTitle);
    }
    // Converts the numeric id of the failed lookup into its package:type/name string, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
