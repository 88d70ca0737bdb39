/*
 * Looks up each view of the fragment's layout by id and stores it in the matching fragment field.
 * It then attaches debouncing click listeners to the back-to-homepage image and to the
 * qualifications text, and both pass the clicked view to onViewClicked. unbind reverses this: it
 * drops the target, nulls every bound field and removes both listeners. The binding must be
 * created on the inflated layout and unbound only once, and a missing id or wrong view type throws
 * during construction.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.nestedscrollview.NewNestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewActiveCenterFragment_ViewBinding implements Unbinder {
  private NewActiveCenterFragment target;

  /**
   * The qualifications text has no field on the fragment, so this reference is the only way unbind
   * can reach it to remove its listener.
   */
  private View mTextViewQualificationsView;

  private View backToHomepageView;

  @UiThread
  public NewActiveCenterFragment_ViewBinding(final NewActiveCenterFragment target, View source) {
    this.target = target;

    View view;
    // iv_recommend is cast as a LinearLayoutCompat, so the layout element with that id must be of
    // that type or the lookup throws.
    target.iv_recommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'iv_recommend'", LinearLayoutCompat.class);
    target.mNsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'mNsView'", NewNestedScrollView.class);
    target.recyclerViewRecommendTab = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecommendTab, "field 'recyclerViewRecommendTab'", RecyclerView.class);
    target.mRecyclerView_recommend = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_recommend, "field 'mRecyclerView_recommend'", RecyclerView.class);
    // This view is both stored in a field and given a listener, so it is fetched once untyped and
    // cast separately, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_to_homepage, "field 'back_to_homepage' and method 'onViewClicked'");
    target.back_to_homepage = Utils.castView(view, R.id.back_to_homepage, "field 'back_to_homepage'", ImageView.class);
    backToHomepageView = view;
    // The listener holds the final target, so the fragment stays reachable from the view until
    // unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBanner'", Banner.class);
    target.mLinearLayout_active = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_active, "field 'mLinearLayout_active'", LinearLayout.class);
    target.tv_recommend_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'tv_recommend_name'", TextView.class);
    target.rv_reclassify = Utils.findRequiredViewAsType(source, R.id.rv_reclassify, "field 'rv_reclassify'", RecyclerView.class);
    target.mImageView_bachelor = Utils.findRequiredViewAsType(source, R.id.mImageView_bachelor, "field 'mImageView_bachelor'", ImageView.class);
    target.mLinearLayout_qualifications = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_qualifications, "field 'mLinearLayout_qualifications'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewRecommendTabll = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecommendTabll, "field 'recyclerViewRecommendTabll'", CardView.class);
    target.mRecyclerView_button = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_button, "field 'mRecyclerView_button'", RecyclerView.class);
    // The description names only the method because this view is wired for clicks but not kept on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.mTextView_qualifications, "method 'onViewClicked'");
    mTextViewQualificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewActiveCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_recommend = null;
    target.mNsView = null;
    target.recyclerViewRecommendTab = null;
    target.mRecyclerView_recommend = null;
    target.back_to_homepage = null;
    target.mBanner = null;
    target.mLinearLayout_active = null;
    target.tv_recommend_name = null;
    target.rv_reclassify = null;
    target.mImageView_bachelor = null;
    target.mLinearLayout_qualifications = null;
    target.mSmartRefreshLayout = null;
    target.recyclerViewRecommendTabll = null;
    target.mRecyclerView_button = null;

    // Listeners are removed through the binding's own references because the fragment's fields
    // were nulled just above; without this the views would keep pointing at the fragment.
    mTextViewQualificationsView.setOnClickListener(null);
    mTextViewQualificationsView = null;
    backToHomepageView.setOnClickListener(null);
    backToHomepageView = null;
  }
}
