/*
 * Connects a ProductDetailFragment to the views of an already inflated layout, and later
 * disconnects it. The constructor finds each id under the source view, checks its type and writes
 * it into a field of the fragment. Ten clickable views also get a debounced listener that forwards
 * the click to the fragment's onclick method, and this object keeps each of those views in a field
 * of its own. unbind nulls every fragment field the constructor set and removes those ten
 * listeners. So the expected life is: construct once with the inflated layout, use the fragment's
 * fields, then call unbind exactly once when the views go away.
 */
package cn.com.belrofen.dwcheck.productdetail.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.HorizontalRecyclerView;
import cn.com.belrofen.dwcheck.view.ScrollIndicatorView;
import cn.com.belrofen.dwcheck.view.recyclerview.BetterRecyclerView;

import com.youth.banner.Banner;

/**
 * Implements Butterknife's Unbinder, so the fragment can hold this object and call unbind when its
 * view hierarchy is torn down. An instance is usable from a successful construction until that
 * single unbind call.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which sets it to null
   * so that a second unbind call can be detected and rejected.
   */
  private ProductDetailFragment target;

  /**
   * Each view that received a click listener is also kept in a field like this one, separate from
   * the fragment's own fields, because unbind needs the view again to remove its listener.
   */
  private View discountView;

  private View favoriteView;

  private View couponView;

  private View afterDiscountView;

  private View remindView;

  private View shareView;

  private View combinationPackageDisplayLayoutView;

  private View selectedStoreView;

  /**
   * expand_button and more_partners have no fragment field at all, so this field and
   * morePartnersView are the only references through which unbind can reach those two views.
   */
  private View expandButtonView;

  private View morePartnersView;

  /**
   * Must run after the layout holding all these ids has been inflated into source. Each required
   * lookup throws IllegalStateException when an id is missing, and the message includes the quoted
   * description. A layout change that drops or retypes one of these views therefore fails here, at
   * bind time, rather than later with a null field. target is final because the anonymous
   * listeners below capture it.
   */
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener: the view is
    // found once untyped, then cast for the field and used for setOnClickListener.
    View view;
    // Lookups run in this fixed order and the first failure aborts the constructor. Fields bound
    // before the failure stay assigned, and views after it get neither a field nor a listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", HorizontalRecyclerView.class);
    // findRequiredViewAsType does the lookup and the type check in one call. The quoted string
    // serves only to build the error message when either step fails.
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", ImageView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.mTextView_activity = Utils.findRequiredViewAsType(source, R.id.mTextView_activity, "field 'mTextView_activity'", ImageView.class);
    target.mRelativeLayout_activity = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_activity, "field 'mRelativeLayout_activity'", RelativeLayout.class);
    target.mTextView_time = Utils.findRequiredViewAsType(source, R.id.mTextView_time, "field 'mTextView_time'", TextView.class);
    target.tv_jian_d = Utils.findRequiredViewAsType(source, R.id.tv_jian_d, "field 'tv_jian_d'", TextView.class);
    target.mTextView_timev = Utils.findRequiredViewAsType(source, R.id.mTextView_timev, "field 'mTextView_timev'", TextView.class);
    // Click-bound pattern. findRequiredView returns the untyped view, and its description names
    // both the field and onclick, so an error points at both uses. castView then checks that the
    // view is a LinearLayout before it goes into the field. The raw view is saved for unbind, and
    // only then is the listener attached.
    view = Utils.findRequiredView(source, R.id.mLinearLayout_discount, "field 'mLinearLayout_discount' and method 'onclick'");
    target.mLinearLayout_discount = Utils.castView(view, R.id.mLinearLayout_discount, "field 'mLinearLayout_discount'", LinearLayout.class);
    this.discountView = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread runs its next
    // posted frame. The flag it checks is shared by all such listeners, so a second quick tap on
    // any of these views within that window is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same target.onclick with the clicked view. The fragment
        // therefore has to tell the ten views apart from that argument, for example by its id.
        target.onclick(p0);
      }
    });
    target.mLinearLayout_time = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_time, "field 'mLinearLayout_time'", LinearLayout.class);
    target.img_jinxiao = Utils.findRequiredViewAsType(source, R.id.img_jinxiao, "field 'img_jinxiao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLinearLayout_favorite, "field 'mLinearLayout_favorite' and method 'onclick'");
    target.mLinearLayout_favorite = Utils.castView(view, R.id.mLinearLayout_favorite, "field 'mLinearLayout_favorite'", LinearLayout.class);
    this.favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mImageView_favorite = Utils.findRequiredViewAsType(source, R.id.mImageView_favorite, "field 'mImageView_favorite'", ImageView.class);
    target.mTextView_favorite = Utils.findRequiredViewAsType(source, R.id.mTextView_favorite, "field 'mTextView_favorite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLinearLayout_coupon, "field 'mLinearLayout_coupon' and method 'onclick'");
    target.mLinearLayout_coupon = Utils.castView(view, R.id.mLinearLayout_coupon, "field 'mLinearLayout_coupon'", LinearLayout.class);
    this.couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLinearLayout_coupon_label = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_coupon_label, "field 'mLinearLayout_coupon_label'", LinearLayout.class);
    // Field names do not always match ids. Here mBlackFlagTv comes from black_flag_tv; the layout
    // must contain the id, while the quoted text carries the field name that appears in errors.
    target.mBlackFlagTv = Utils.findRequiredViewAsType(source, R.id.black_flag_tv, "field 'mBlackFlagTv'", TextView.class);
    target.mNormalPriceLl = Utils.findRequiredViewAsType(source, R.id.normal_price_ll, "field 'mNormalPriceLl'", LinearLayout.class);
    target.mNormalPriceTv = Utils.findRequiredViewAsType(source, R.id.normal_price_tv, "field 'mNormalPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.after_discount_ll, "field 'mAfterDiscountLl' and method 'onclick'");
    // Unlike the other click-bound containers, this one is cast to FrameLayout, so the layout
    // element behind after_discount_ll must be a FrameLayout or a subclass of it.
    target.mAfterDiscountLl = Utils.castView(view, R.id.after_discount_ll, "field 'mAfterDiscountLl'", FrameLayout.class);
    this.afterDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mAfterPriceTv = Utils.findRequiredViewAsType(source, R.id.after_price_tv, "field 'mAfterPriceTv'", TextView.class);
    target.after_price_un = Utils.findRequiredViewAsType(source, R.id.after_price_un, "field 'after_price_un'", TextView.class);
    target.mAfterDiscountTv = Utils.findRequiredViewAsType(source, R.id.after_discount_tv, "field 'mAfterDiscountTv'", TextView.class);
    target.tv_return_img = Utils.findRequiredViewAsType(source, R.id.tv_return_img, "field 'tv_return_img'", ImageView.class);
    target.rl_near_effect_parent = Utils.findRequiredViewAsType(source, R.id.rl_near_effect_parent, "field 'rl_near_effect_parent'", RelativeLayout.class);
    target.tv_validity_label = Utils.findRequiredViewAsType(source, R.id.tv_validity_label, "field 'tv_validity_label'", TextView.class);
    target.view_combination_products = Utils.findRequiredViewAsType(source, R.id.view_combination_products, "field 'view_combination_products'", TextView.class);
    target.view_combination_product_button = Utils.findRequiredViewAsType(source, R.id.view_combination_product_button, "field 'view_combination_product_button'", ImageView.class);
    target.spike_record_list = Utils.findRequiredViewAsType(source, R.id.spike_record_list, "field 'spike_record_list'", RecyclerView.class);
    target.spike_record = Utils.findRequiredViewAsType(source, R.id.spike_record, "field 'spike_record'", LinearLayout.class);
    // The view for banner_view must be the banner library's Banner type, otherwise the type check
    // throws IllegalStateException here.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBanner'", Banner.class);
    target.mTvBannerNum = Utils.findRequiredViewAsType(source, R.id.tv_banner_num, "field 'mTvBannerNum'", TextView.class);
    target.youhuijia = Utils.findRequiredViewAsType(source, R.id.youhuijia, "field 'youhuijia'", TextView.class);
    target.mTextView_units = Utils.findRequiredViewAsType(source, R.id.mTextView_units, "field 'mTextView_units'", TextView.class);
    target.yuanjia = Utils.findRequiredViewAsType(source, R.id.yuanjia, "field 'yuanjia'", TextView.class);
    target.lineJiage = Utils.findRequiredViewAsType(source, R.id.line_jiage, "field 'lineJiage'", LinearLayout.class);
    // Another name that differs from its id: the field gongsiName is filled from
    // mTextView_goodsName.
    target.gongsiName = Utils.findRequiredViewAsType(source, R.id.mTextView_goodsName, "field 'gongsiName'", TextView.class);
    target.expireTime = Utils.findRequiredViewAsType(source, R.id.expireTime, "field 'expireTime'", TextView.class);
    target.lineXiao = Utils.findRequiredViewAsType(source, R.id.line_xiao, "field 'lineXiao'", LinearLayout.class);
    target.factoryAddress = Utils.findRequiredViewAsType(source, R.id.factory_address, "field 'factoryAddress'", TextView.class);
    target.lineNumber = Utils.findRequiredViewAsType(source, R.id.line_number, "field 'lineNumber'", LinearLayout.class);
    target.production_date = Utils.findRequiredViewAsType(source, R.id.production_date, "field 'production_date'", TextView.class);
    target.abundant = Utils.findRequiredViewAsType(source, R.id.abundant, "field 'abundant'", TextView.class);
    target.packageQuantityNumber = Utils.findRequiredViewAsType(source, R.id.package_quantity_number, "field 'packageQuantityNumber'", TextView.class);
    target.stockNum = Utils.findRequiredViewAsType(source, R.id.stockNum, "field 'stockNum'", TextView.class);
    target.approvalNumber = Utils.findRequiredViewAsType(source, R.id.approvalNumber, "field 'approvalNumber'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tv1_red = Utils.findRequiredViewAsType(source, R.id.tv1_red, "field 'tv1_red'", TextView.class);
    target.discount_label = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discount_label'", TextView.class);
    target.coupon_ll = Utils.findRequiredViewAsType(source, R.id.coupon_ll, "field 'coupon_ll'", LinearLayout.class);
    target.tvCouponContent = Utils.findRequiredViewAsType(source, R.id.tvCouponContent, "field 'tvCouponContent'", TextView.class);
    target.suggestionPrice = Utils.findRequiredViewAsType(source, R.id.suggestionPrice, "field 'suggestionPrice'", TextView.class);
    target.grossMargin = Utils.findRequiredViewAsType(source, R.id.grossMargin, "field 'grossMargin'", TextView.class);
    target.suggestion_ll = Utils.findRequiredViewAsType(source, R.id.suggestion_ll, "field 'suggestion_ll'", LinearLayout.class);
    target.mRelativeLayout_coupon = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_coupon, "field 'mRelativeLayout_coupon'", LinearLayout.class);
    target.mLinearLayout_unit = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_unit, "field 'mLinearLayout_unit'", LinearLayout.class);
    target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
    target.mLinearLayout_active = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_active, "field 'mLinearLayout_active'", LinearLayout.class);
    target.mLinearLayout_commend = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_commend, "field 'mLinearLayout_commend'", LinearLayout.class);
    target.ll_canshu = Utils.findRequiredViewAsType(source, R.id.ll_canshu, "field 'll_canshu'", LinearLayout.class);
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
    target.mLinearLayout_price_right = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_price_right, "field 'mLinearLayout_price_right'", LinearLayout.class);
    target.mTextView_time_hint = Utils.findRequiredViewAsType(source, R.id.mTextView_time_hint, "field 'mTextView_time_hint'", TextView.class);
    target.mImageView_right = Utils.findRequiredViewAsType(source, R.id.mImageView_right, "field 'mImageView_right'", ImageView.class);
    target.mTextView_productionArea = Utils.findRequiredViewAsType(source, R.id.mTextView_productionArea, "field 'mTextView_productionArea'", TextView.class);
    target.mTextView_special = Utils.findRequiredViewAsType(source, R.id.mTextView_special, "field 'mTextView_special'", TextView.class);
    target.tvHasMedicalInsuranceCoverage = Utils.findRequiredViewAsType(source, R.id.tv_hasMedicalInsuranceCoverage, "field 'tvHasMedicalInsuranceCoverage'", TextView.class);
    // Bound as a plain View with no cast, so the layout may use any view type for this id.
    // line_character and line_zhongyao are bound the same way.
    target.mView_productionArea_line = Utils.findRequiredView(source, R.id.mView_productionArea_line, "field 'mView_productionArea_line'");
    target.mLinearLayout_productionArea = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_productionArea, "field 'mLinearLayout_productionArea'", LinearLayout.class);
    target.mTextView_seckill_startTime = Utils.findRequiredViewAsType(source, R.id.mTextView_seckill_startTime, "field 'mTextView_seckill_startTime'", TextView.class);
    target.mTextView_seckill_price = Utils.findRequiredViewAsType(source, R.id.mTextView_seckill_price, "field 'mTextView_seckill_price'", TextView.class);
    // Same click-bound pattern as the discount container; the remind and share containers follow
    // in that order, each saved for unbind.
    view = Utils.findRequiredView(source, R.id.mLinearLayout_remind, "field 'mLinearLayout_remind' and method 'onclick'");
    target.mLinearLayout_remind = Utils.castView(view, R.id.mLinearLayout_remind, "field 'mLinearLayout_remind'", LinearLayout.class);
    this.remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinearLayout_share, "field 'mLinearLayout_share' and method 'onclick'");
    target.mLinearLayout_share = Utils.castView(view, R.id.mLinearLayout_share, "field 'mLinearLayout_share'", LinearLayout.class);
    this.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTextView_remind = Utils.findRequiredViewAsType(source, R.id.mTextView_remind, "field 'mTextView_remind'", TextView.class);
    target.mTextView_crossPrice = Utils.findRequiredViewAsType(source, R.id.mTextView_crossPrice, "field 'mTextView_crossPrice'", TextView.class);
    target.mLinearLayout_active_label = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_active_label, "field 'mLinearLayout_active_label'", LinearLayout.class);
    target.tv_shelf_life = Utils.findRequiredViewAsType(source, R.id.tv_shelf_life, "field 'tv_shelf_life'", TextView.class);
    target.test_marketing = Utils.findRequiredViewAsType(source, R.id.test_marketing, "field 'test_marketing'", TextView.class);
    target.tv_standard_name = Utils.findRequiredViewAsType(source, R.id.tv_standard_name, "field 'tv_standard_name'", TextView.class);
    target.tv_character_name = Utils.findRequiredViewAsType(source, R.id.tv_character_name, "field 'tv_character_name'", TextView.class);
    target.ll_character = Utils.findRequiredViewAsType(source, R.id.ll_character, "field 'll_character'", LinearLayout.class);
    target.line_character = Utils.findRequiredView(source, R.id.line_character, "field 'line_character'");
    // The combination package container takes both a field and the shared onclick listener. The
    // separate combination list below is bound from rv_combination without a listener.
    view = Utils.findRequiredView(source, R.id.combination_package_display_layout, "field 'combination_package_display_layout' and method 'onclick'");
    target.combination_package_display_layout = Utils.castView(view, R.id.combination_package_display_layout, "field 'combination_package_display_layout'", LinearLayout.class);
    this.combinationPackageDisplayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_secondary_name = Utils.findRequiredViewAsType(source, R.id.tv_secondary_name, "field 'tv_secondary_name'", TextView.class);
    target.ll_zhongyao = Utils.findRequiredViewAsType(source, R.id.ll_zhongyao, "field 'll_zhongyao'", LinearLayout.class);
    target.line_zhongyao = Utils.findRequiredView(source, R.id.line_zhongyao, "field 'line_zhongyao'");
    target.after_flag_iv = Utils.findRequiredViewAsType(source, R.id.after_flag_iv, "field 'after_flag_iv'", ImageView.class);
    target.tvGiftHint = Utils.findRequiredViewAsType(source, R.id.tvGiftHint, "field 'tvGiftHint'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ll_goods_detail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'll_goods_detail'", LinearLayout.class);
    target.ll_suggestion_medical_insurance = Utils.findRequiredViewAsType(source, R.id.ll_suggestion_medical_insurance, "field 'll_suggestion_medical_insurance'", LinearLayout.class);
    target.tvSupportsChronicDiseaseReimbursement = Utils.findRequiredViewAsType(source, R.id.tv_supportsChronicDiseaseReimbursement, "field 'tvSupportsChronicDiseaseReimbursement'", TextView.class);
    target.tvAb = Utils.findRequiredViewAsType(source, R.id.tv_ab, "field 'tvAb'", TextView.class);
    target.tv_tag_code = Utils.findRequiredViewAsType(source, R.id.tv_tag_code, "field 'tv_tag_code'", TextView.class);
    target.tvRecommendedUsageDays = Utils.findRequiredViewAsType(source, R.id.tv_recommendedUsageDays, "field 'tvRecommendedUsageDays'", TextView.class);
    target.tv_jicai = Utils.findRequiredViewAsType(source, R.id.tv_jicai, "field 'tv_jicai'", TextView.class);
    target.tv_lt_num = Utils.findRequiredViewAsType(source, R.id.tv_lt_num, "field 'tv_lt_num'", TextView.class);
    target.tv_pk_lt = Utils.findRequiredViewAsType(source, R.id.tv_pk_lt, "field 'tv_pk_lt'", TextView.class);
    target.tv_lt_price = Utils.findRequiredViewAsType(source, R.id.tv_lt_price, "field 'tv_lt_price'", TextView.class);
    target.tv_leitai_title = Utils.findRequiredViewAsType(source, R.id.tv_leitai_title, "field 'tv_leitai_title'", TextView.class);
    target.img_leitai_bg = Utils.findRequiredViewAsType(source, R.id.img_leitai_bg, "field 'img_leitai_bg'", ImageView.class);
    target.tv_pk_icon = Utils.findRequiredViewAsType(source, R.id.tv_pk_icon, "field 'tv_pk_icon'", TextView.class);
    target.tv_pk_coupon = Utils.findRequiredViewAsType(source, R.id.tv_pk_coupon, "field 'tv_pk_coupon'", TextView.class);
    target.tv_binama = Utils.findRequiredViewAsType(source, R.id.tv_binama, "field 'tv_binama'", TextView.class);
    target.cl_baopin = Utils.findRequiredViewAsType(source, R.id.cl_baopin, "field 'cl_baopin'", ConstraintLayout.class);
    target.ll_pk_img = Utils.findRequiredViewAsType(source, R.id.ll_pk_img, "field 'll_pk_img'", LinearLayout.class);
    target.cl_pk_lt = Utils.findRequiredViewAsType(source, R.id.cl_pk_lt, "field 'cl_pk_lt'", ConstraintLayout.class);
    target.rv_baopin = Utils.findRequiredViewAsType(source, R.id.rv_baopin, "field 'rv_baopin'", RecyclerView.class);
    target.scrollIndicator = Utils.findRequiredViewAsType(source, R.id.scrollIndicator, "field 'scrollIndicator'", ScrollIndicatorView.class);
    // The field recyc is filled from id rv_combination and must be of the BetterRecyclerView type,
    // which the type check enforces.
    target.recyc = Utils.findRequiredViewAsType(source, R.id.rv_combination, "field 'recyc'", BetterRecyclerView.class);
    // The last view that takes both a fragment field and a listener. The two bindings after it are
    // click-only.
    view = Utils.findRequiredView(source, R.id.ll_selected_store, "field 'll_selected_store' and method 'onclick'");
    target.ll_selected_store = Utils.castView(view, R.id.ll_selected_store, "field 'll_selected_store'", LinearLayout.class);
    this.selectedStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Click-only binding: the description names just the method, no fragment field is assigned,
    // and the view is reachable only through expandButtonView.
    view = Utils.findRequiredView(source, R.id.expand_button, "method 'onclick'");
    this.expandButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // more_partners is bound the same click-only way, and morePartnersView is its only reference.
    view = Utils.findRequiredView(source, R.id.more_partners, "method 'onclick'");
    this.morePartnersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Call at most once, after the constructor has returned. The binding cannot be reused
   * afterwards; binding again means constructing a new instance.
   */
  @Override
  public void unbind() {
    // Reads the fragment into a local before clearing this.target. The field nulling below can
    // still use the fragment, while a repeated call sees null and throws IllegalStateException
    // with "Bindings already cleared."
    ProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor assigned, so the fragment stops referring to
    // views of a discarded hierarchy. Fragment code that reads these fields after unbind gets
    // null. A new binding added to the constructor needs a matching line here.
    target.recyclerView = null;
    target.product = null;
    target.couponTv = null;
    target.mTextView_activity = null;
    target.mRelativeLayout_activity = null;
    target.mTextView_time = null;
    target.tv_jian_d = null;
    target.mTextView_timev = null;
    target.mLinearLayout_discount = null;
    target.mLinearLayout_time = null;
    target.img_jinxiao = null;
    target.mLinearLayout_favorite = null;
    target.mImageView_favorite = null;
    target.mTextView_favorite = null;
    target.mLinearLayout_coupon = null;
    target.mLinearLayout_coupon_label = null;
    target.mBlackFlagTv = null;
    target.mNormalPriceLl = null;
    target.mNormalPriceTv = null;
    target.mAfterDiscountLl = null;
    target.mAfterPriceTv = null;
    target.after_price_un = null;
    target.mAfterDiscountTv = null;
    target.tv_return_img = null;
    target.rl_near_effect_parent = null;
    target.tv_validity_label = null;
    target.view_combination_products = null;
    target.view_combination_product_button = null;
    target.spike_record_list = null;
    target.spike_record = null;
    target.mBanner = null;
    target.mTvBannerNum = null;
    target.youhuijia = null;
    target.mTextView_units = null;
    target.yuanjia = null;
    target.lineJiage = null;
    target.gongsiName = null;
    target.expireTime = null;
    target.lineXiao = null;
    target.factoryAddress = null;
    target.lineNumber = null;
    target.production_date = null;
    target.abundant = null;
    target.packageQuantityNumber = null;
    target.stockNum = null;
    target.approvalNumber = null;
    target.scrollview = null;
    target.tv1_red = null;
    target.discount_label = null;
    target.coupon_ll = null;
    target.tvCouponContent = null;
    target.suggestionPrice = null;
    target.grossMargin = null;
    target.suggestion_ll = null;
    target.mRelativeLayout_coupon = null;
    target.mLinearLayout_unit = null;
    target.mTextView_unit = null;
    target.mLinearLayout_active = null;
    target.mLinearLayout_commend = null;
    target.ll_canshu = null;
    target.mTextView_specifications = null;
    target.mLinearLayout_price_right = null;
    target.mTextView_time_hint = null;
    target.mImageView_right = null;
    target.mTextView_productionArea = null;
    target.mTextView_special = null;
    target.tvHasMedicalInsuranceCoverage = null;
    target.mView_productionArea_line = null;
    target.mLinearLayout_productionArea = null;
    target.mTextView_seckill_startTime = null;
    target.mTextView_seckill_price = null;
    target.mLinearLayout_remind = null;
    target.mLinearLayout_share = null;
    target.mTextView_remind = null;
    target.mTextView_crossPrice = null;
    target.mLinearLayout_active_label = null;
    target.tv_shelf_life = null;
    target.test_marketing = null;
    target.tv_standard_name = null;
    target.tv_character_name = null;
    target.ll_character = null;
    target.line_character = null;
    target.combination_package_display_layout = null;
    target.tv_secondary_name = null;
    target.ll_zhongyao = null;
    target.line_zhongyao = null;
    target.after_flag_iv = null;
    target.tvGiftHint = null;
    // Only the fragment's reference to the WebView is cleared here. Nothing in this method stops,
    // destroys or detaches the WebView itself.
    target.webView = null;
    target.ll_goods_detail = null;
    target.ll_suggestion_medical_insurance = null;
    target.tvSupportsChronicDiseaseReimbursement = null;
    target.tvAb = null;
    target.tv_tag_code = null;
    target.tvRecommendedUsageDays = null;
    target.tv_jicai = null;
    target.tv_lt_num = null;
    target.tv_pk_lt = null;
    target.tv_lt_price = null;
    target.tv_leitai_title = null;
    target.img_leitai_bg = null;
    target.tv_pk_icon = null;
    target.tv_pk_coupon = null;
    target.tv_binama = null;
    target.cl_baopin = null;
    target.ll_pk_img = null;
    target.cl_pk_lt = null;
    target.rv_baopin = null;
    target.scrollIndicator = null;
    target.recyc = null;
    // The last fragment field to clear. expand_button and more_partners were never written into
    // the fragment, so they have no line in this list.
    target.ll_selected_store = null;

    // For each stored view, the listener is removed first, which drops the anonymous listener and
    // the fragment it captured. Then the stored reference is cleared. Removing the listener before
    // dropping the reference matters: once the field is null, nothing else here could reach the
    // view to detach it.
    discountView.setOnClickListener(null);
    discountView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    afterDiscountView.setOnClickListener(null);
    afterDiscountView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    combinationPackageDisplayLayoutView.setOnClickListener(null);
    combinationPackageDisplayLayoutView = null;
    selectedStoreView.setOnClickListener(null);
    selectedStoreView = null;
    // The two click-only views are released the same way. This is the only place their listeners
    // are removed, since the fragment holds no field for either view.
    expandButtonView.setOnClickListener(null);
    expandButtonView = null;
    morePartnersView.setOnClickListener(null);
    morePartnersView = null;
  }
}
