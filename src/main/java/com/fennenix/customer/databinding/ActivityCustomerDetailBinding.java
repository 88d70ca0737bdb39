/*
 * Binds the activity_customer_detail layout to typed view references, exposing an app bar, two
 * recycler lists, two tab widgets, several text views and an included title layout as final
 * fields. inflate builds the view tree and delegates to bind, while bind alone can wrap a view
 * tree that already exists. bind resolves each required id in one fixed order and throws as soon
 * as one is absent, so a returned instance never has a null field. The root must be a
 * ConstraintLayout, and each found view must match the declared field type or its assignment
 * throws ClassCastException.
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
import com.google.android.material.tabs.TabLayout;

public final class ActivityCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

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
   * Nested binding for the included title layout, built from the rl_title view during bind.
   */
  @NonNull
  public final TitleLayoutCjBinding rlTitle;

  @NonNull
  public final RecyclerView rvMingxi;

  /**
   * Second list alongside rvMingxi; both are looked up separately, so each needs its own id in the
   * layout.
   */
  @NonNull
  public final RecyclerView rvPaihang;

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
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityCustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clXiaoliang,
      @NonNull StatusBarView fakeStatusBar, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imgTongji,
      @NonNull TitleLayoutCjBinding rlTitle, @NonNull RecyclerView rvMingxi,
      @NonNull RecyclerView rvPaihang, @NonNull TabLayout tabArea,
      @NonNull TabSelectView tabDateSelect, @NonNull TextView tvFugaiContent,
      @NonNull TextView tvFugaiTitle, @NonNull TextView tvJineContent,
      @NonNull TextView tvJineTitle, @NonNull TextView tvKehuContent,
      @NonNull TextView tvKehuTitle, @NonNull TextView tvTongjiTitle,
      @NonNull TextView tvXiaoliangContent, @NonNull TextView tvXiaoliangTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clXiaoliang = clXiaoliang;
    this.fakeStatusBar = fakeStatusBar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgTongji = imgTongji;
    this.rlTitle = rlTitle;
    this.rvMingxi = rvMingxi;
    this.rvPaihang = rvPaihang;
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
   * Inflates with no parent, so the layout's root gets no layout params from a container and the
   * caller has to attach getRoot() itself.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params but never attaches here; attachment happens only
    // in the step below, so root stays the inflated view.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the view that could
    // not be found.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it, which builds the
    // error; a full pass returns from inside.
    missingId: {
      id = R.id.app_bar;
      // Returns null when no view below rootView carries this id, which sends control to the error
      // path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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
      // Fetched as a plain View since it is the root of an included layout that receives its own
      // binding.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // An exception from this nested bind passes straight through, and the lookups from rv_mingxi
      // onward never run.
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

      // Only runs once all twenty-one lookups have succeeded; the cast fails with
      // ClassCastException if rootView is some other view type.
      return new ActivityCustomerDetailBinding((ConstraintLayout) rootView, appBar, clXiaoliang,
          fakeStatusBar, guideline1, guideline2, guideline3, imgTongji, binding_rlTitle, rvMingxi,
          rvPaihang, tabArea, tabDateSelect, tvFugaiContent, tvFugaiTitle, tvJineContent,
          tvJineTitle, tvKehuContent, tvKehuTitle, tvTongjiTitle, tvXiaoliangContent,
          tvXiaoliangTitle);
    }
    // Converts the last tried id into its package:type/name form, for example a string ending in
    // id/app_bar when the app bar was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, so a second missing view shows up only
    // after this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
