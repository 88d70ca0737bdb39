/*
 * Wires a LineItemActivity's widget fields to views found in a layout, and connects nine clickable
 * views to the activity's single onClick handler. Construction looks up each view by resource id
 * under a source view, which by default is the window's decor view. It checks the view's type,
 * stores it on the activity, and for clickable views also keeps a private reference and attaches a
 * debounced listener. unbind() undoes all of this and may run only once after construction. A
 * missing id or a wrong widget type throws at the lookup that meets it.
 */
package cn.com.belrofen.dwcheck.order.activity;

import android.view.View;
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

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can release every bound view with one unbind()
 * call; until then this object keeps the activity reachable through target.
 */
public class LineItemActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated; it is non-null from construction until unbind() sets it to null, and
   * that null is how a second unbind() is detected.
   */
  private LineItemActivity target;

  /**
   * Each of these nine View fields holds a raw clickable view only so unbind() can remove its
   * listener; nothing else in this class reads them.
   */
  private View cancelOrderView;

  private View toPayView;

  private View payForAnotherView;

  private View watchLogisticsView;

  private View buyAgainView;

  private View confirmReceiveView;

  private View mLinearLayoutOrderinfoView;

  private View mButtonAfterView;

  private View backIvView;

  /**
   * Uses the activity's window decor view as the search root, so the activity's content view must
   * already be set before this runs, or the required lookups below throw.
   */
  public LineItemActivity_ViewBinding(LineItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains the layout, since lookups search its subtree by id.
   * Bindings run in sequence, so a failure partway leaves the earlier fields on the activity
   * already assigned.
   */
  public LineItemActivity_ViewBinding(final LineItemActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view between the lookup, the typed cast and
    // the listener attachment.
    View view;
    // Each required lookup throws if the id is absent or the view found is not of the given class,
    // and the quoted description names the field in that error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // Field names and layout ids differ here (tvName comes from R.id.name, tvAddress from
    // R.id.address), so renaming an id in the layout must be mirrored in the id argument, not the
    // field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.total_carriage = Utils.findRequiredViewAsType(source, R.id.total_carriage, "field 'total_carriage'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    target.bill_type = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'bill_type'", TextView.class);
    target.linear_pay_detail_visible = Utils.findRequiredViewAsType(source, R.id.linear_pay_detail_visible, "field 'linear_pay_detail_visible'", LinearLayout.class);
    target.linear_pay_type_visible = Utils.findRequiredViewAsType(source, R.id.linear_pay_type_visible, "field 'linear_pay_type_visible'", LinearLayout.class);
    target.linear_pay_back_visible = Utils.findRequiredViewAsType(source, R.id.linear_pay_back_visible, "field 'linear_pay_back_visible'", LinearLayout.class);
    target.pay_detail_payMoney = Utils.findRequiredViewAsType(source, R.id.pay_detail_payMoney, "field 'pay_detail_payMoney'", TextView.class);
    target.pay_detail_payMoney1 = Utils.findRequiredViewAsType(source, R.id.pay_detail_payMoney1, "field 'pay_detail_payMoney1'", TextView.class);
    target.pay_detail_payType = Utils.findRequiredViewAsType(source, R.id.pay_detail_payType, "field 'pay_detail_payType'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
    target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    target.ll_pay_time = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'll_pay_time'", RelativeLayout.class);
    target.pay_back_num = Utils.findRequiredViewAsType(source, R.id.pay_back_num, "field 'pay_back_num'", TextView.class);
    target.pay_back_apply_time = Utils.findRequiredViewAsType(source, R.id.pay_back_apply_time, "field 'pay_back_apply_time'", TextView.class);
    target.pay_back_piece_num = Utils.findRequiredViewAsType(source, R.id.pay_back_piece_num, "field 'pay_back_piece_num'", TextView.class);
    target.pay_total_money = Utils.findRequiredViewAsType(source, R.id.pay_total_money, "field 'pay_total_money'", TextView.class);
    target.pay_back_time = Utils.findRequiredViewAsType(source, R.id.pay_back_time, "field 'pay_back_time'", TextView.class);
    // Clickable views are first looked up untyped so the same object can be kept for listener
    // removal. The description names both the field and onClick, so an error for a missing view
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancel_order' and method 'onClick'");
    // castView checks the already-found view against TextView and throws if the layout uses
    // another widget type for this id.
    target.cancel_order = Utils.castView(view, R.id.cancel_order, "field 'cancel_order'", TextView.class);
    cancelOrderView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks after a previous debounced click, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click listeners forward to the same target.onClick and pass the clicked view,
        // so the activity must tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'to_pay' and method 'onClick'");
    target.to_pay = Utils.castView(view, R.id.to_pay, "field 'to_pay'", TextView.class);
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_for_another, "field 'pay_for_another' and method 'onClick'");
    target.pay_for_another = Utils.castView(view, R.id.pay_for_another, "field 'pay_for_another'", TextView.class);
    payForAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_logistics, "field 'watch_logistics' and method 'onClick'");
    target.watch_logistics = Utils.castView(view, R.id.watch_logistics, "field 'watch_logistics'", TextView.class);
    watchLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyAgain, "field 'buyAgain' and method 'onClick'");
    target.buyAgain = Utils.castView(view, R.id.buyAgain, "field 'buyAgain'", TextView.class);
    buyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resource id is spelled confirm_recerive while the field is confirm_receive; both the
    // lookup and the cast use the id as written, so the layout must keep that exact id.
    view = Utils.findRequiredView(source, R.id.confirm_recerive, "field 'confirm_receive' and method 'onClick'");
    target.confirm_receive = Utils.castView(view, R.id.confirm_recerive, "field 'confirm_receive'", TextView.class);
    confirmReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups resume here. These views get no listener, and unbind() only nulls their
    // activity fields.
    target.rl_pay_back_time = Utils.findRequiredViewAsType(source, R.id.rl_pay_back_time, "field 'rl_pay_back_time'", RelativeLayout.class);
    target.tvReverseStr = Utils.findRequiredViewAsType(source, R.id.tvReverseStr, "field 'tvReverseStr'", TextView.class);
    target.due_money = Utils.findRequiredViewAsType(source, R.id.due_money, "field 'due_money'", TextView.class);
    target.ll_bill_visible = Utils.findRequiredViewAsType(source, R.id.ll_bill_visible, "field 'll_bill_visible'", LinearLayout.class);
    target.rl_pay_back_piece_num = Utils.findRequiredViewAsType(source, R.id.rl_pay_back_piece_num, "field 'rl_pay_back_piece_num'", RelativeLayout.class);
    target.tv_refundback = Utils.findRequiredViewAsType(source, R.id.tv_refundback, "field 'tv_refundback'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mTextView_preferential = Utils.findRequiredViewAsType(source, R.id.mTextView_preferential, "field 'mTextView_preferential'", TextView.class);
    target.mRelativeLayout_preferential = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_preferential, "field 'mRelativeLayout_preferential'", RelativeLayout.class);
    target.mTextView_amount = Utils.findRequiredViewAsType(source, R.id.mTextView_amount, "field 'mTextView_amount'", TextView.class);
    // The whole order-info row is clickable; it follows the same find, cast, store and listen
    // sequence as the buttons above.
    view = Utils.findRequiredView(source, R.id.mLinearLayout_orderinfo, "field 'mLinearLayout_orderinfo' and method 'onClick'");
    // Although the field is named after a LinearLayout, the cast requires a ConstraintLayout, so
    // the widget at this id in the layout must be a ConstraintLayout or the cast throws.
    target.mLinearLayout_orderinfo = Utils.castView(view, R.id.mLinearLayout_orderinfo, "field 'mLinearLayout_orderinfo'", ConstraintLayout.class);
    mLinearLayoutOrderinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImageView_order_status = Utils.findRequiredViewAsType(source, R.id.mImageView_order_status, "field 'mImageView_order_status'", ImageView.class);
    target.mTextView_content = Utils.findRequiredViewAsType(source, R.id.mTextView_content, "field 'mTextView_content'", TextView.class);
    target.mTextView_order_time = Utils.findRequiredViewAsType(source, R.id.mTextView_order_time, "field 'mTextView_order_time'", TextView.class);
    target.mImageView_more = Utils.findRequiredViewAsType(source, R.id.mImageView_more, "field 'mImageView_more'", ImageView.class);
    target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", TextView.class);
    target.pay_detail_payType_1 = Utils.findRequiredViewAsType(source, R.id.pay_detail_payType_1, "field 'pay_detail_payType_1'", TextView.class);
    target.pay_detail_payMoney_1 = Utils.findRequiredViewAsType(source, R.id.pay_detail_payMoney_1, "field 'pay_detail_payMoney_1'", TextView.class);
    target.mRelativeLayout_payinfo_1 = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_payinfo_1, "field 'mRelativeLayout_payinfo_1'", RelativeLayout.class);
    target.pay_detail_payType_2 = Utils.findRequiredViewAsType(source, R.id.pay_detail_payType_2, "field 'pay_detail_payType_2'", TextView.class);
    target.pay_detail_payMoney_2 = Utils.findRequiredViewAsType(source, R.id.pay_detail_payMoney_2, "field 'pay_detail_payMoney_2'", TextView.class);
    target.mRelativeLayout_payinfo_2 = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_payinfo_2, "field 'mRelativeLayout_payinfo_2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mButton_after, "field 'mButton_after' and method 'onClick'");
    target.mButton_after = Utils.castView(view, R.id.mButton_after, "field 'mButton_after'", TextView.class);
    mButtonAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelativeLayout_coupon = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_coupon, "field 'mRelativeLayout_coupon'", RelativeLayout.class);
    target.mTextView_coupon = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon, "field 'mTextView_coupon'", TextView.class);
    target.mRelativeLayout_deduction = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_deduction, "field 'mRelativeLayout_deduction'", RelativeLayout.class);
    target.mTextView_deduction = Utils.findRequiredViewAsType(source, R.id.mTextView_deduction, "field 'mTextView_deduction'", TextView.class);
    // Both RecyclerViews are bound only as references; adapters and layout managers must still be
    // set by the activity.
    target.recycle_view_group = Utils.findRequiredViewAsType(source, R.id.recycle_view_group, "field 'recycle_view_group'", RecyclerView.class);
    target.rv_offline = Utils.findRequiredViewAsType(source, R.id.rv_offline, "field 'rv_offline'", RecyclerView.class);
    target.log_type = Utils.findRequiredViewAsType(source, R.id.log_type, "field 'log_type'", TextView.class);
    target.tv_offline_price = Utils.findRequiredViewAsType(source, R.id.tv_offline_price, "field 'tv_offline_price'", TextView.class);
    target.tv_online_price = Utils.findRequiredViewAsType(source, R.id.tv_online_price, "field 'tv_online_price'", TextView.class);
    target.rl_offline_price = Utils.findRequiredViewAsType(source, R.id.rl_offline_price, "field 'rl_offline_price'", RelativeLayout.class);
    target.rl_online_price = Utils.findRequiredViewAsType(source, R.id.rl_online_price, "field 'rl_online_price'", RelativeLayout.class);
    target.log_rl = Utils.findRequiredViewAsType(source, R.id.log_rl, "field 'log_rl'", RelativeLayout.class);
    target.rl_order_view = Utils.findRequiredViewAsType(source, R.id.rl_order_view, "field 'rl_order_view'", RelativeLayout.class);
    target.rl_order_view1 = Utils.findRequiredViewAsType(source, R.id.rl_order_view1, "field 'rl_order_view1'", RelativeLayout.class);
    // Library widgets such as CommonTabLayout and SmartRefreshLayout go through the same typed
    // lookup, so swapping one for another widget in the layout also requires changing the class
    // passed here.
    target.cb_tab = Utils.findRequiredViewAsType(source, R.id.cb_tab, "field 'cb_tab'", CommonTabLayout.class);
    target.nestedScrollView3 = Utils.findRequiredViewAsType(source, R.id.nestedScrollView3, "field 'nestedScrollView3'", NestedScrollView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", ConstraintLayout.class);
    // The back icon is the last clickable binding. Its ImageView type comes from the cast, while
    // the stored backIvView stays a plain View used only for listener removal.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.rl_business_name = Utils.findRequiredViewAsType(source, R.id.rl_business_name, "field 'rl_business_name'", RelativeLayout.class);
    target.tv_business_name = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tv_business_name'", TextView.class);
    target.mRelativeLayout_ch = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_ch, "field 'mRelativeLayout_ch'", RelativeLayout.class);
    target.mTextView_ch = Utils.findRequiredViewAsType(source, R.id.mTextView_ch, "field 'mTextView_ch'", TextView.class);
    // The field mSmRefresh is filled from the id sm_refresh; here too the mapping follows the id,
    // not the field name.
    target.mSmRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mSmRefresh'", SmartRefreshLayout.class);
    // Last binding; once the constructor returns, every field it listed on the activity is
    // non-null.
    target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
  }

  /**
   * Releases the activity's references to its views and detaches the listeners; call it once,
   * after which the activity's bound fields are unusable.
   */
  @Override
  public void unbind() {
    LineItemActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call, while the rest
    // of this method keeps working on the local copy.
    this.target = null;

    // Nulling every field the constructor set drops the activity's hold on its views. Code in the
    // activity that touches these fields after unbind will see null.
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvAddress = null;
    target.total_money = null;
    target.total_carriage = null;
    target.pay_money = null;
    target.bill_type = null;
    target.linear_pay_detail_visible = null;
    target.linear_pay_type_visible = null;
    target.linear_pay_back_visible = null;
    target.pay_detail_payMoney = null;
    target.pay_detail_payMoney1 = null;
    target.pay_detail_payType = null;
    target.order_num = null;
    target.order_time = null;
    target.pay_type = null;
    target.pay_time = null;
    target.ll_pay_time = null;
    target.pay_back_num = null;
    target.pay_back_apply_time = null;
    target.pay_back_piece_num = null;
    target.pay_total_money = null;
    target.pay_back_time = null;
    target.cancel_order = null;
    target.to_pay = null;
    target.pay_for_another = null;
    target.watch_logistics = null;
    target.buyAgain = null;
    target.confirm_receive = null;
    target.rl_pay_back_time = null;
    target.tvReverseStr = null;
    target.due_money = null;
    target.ll_bill_visible = null;
    target.rl_pay_back_piece_num = null;
    target.tv_refundback = null;
    target.image = null;
    target.mTextView_preferential = null;
    target.mRelativeLayout_preferential = null;
    target.mTextView_amount = null;
    target.mLinearLayout_orderinfo = null;
    target.mImageView_order_status = null;
    target.mTextView_content = null;
    target.mTextView_order_time = null;
    target.mImageView_more = null;
    target.mTextView_name = null;
    target.pay_detail_payType_1 = null;
    target.pay_detail_payMoney_1 = null;
    target.mRelativeLayout_payinfo_1 = null;
    target.pay_detail_payType_2 = null;
    target.pay_detail_payMoney_2 = null;
    target.mRelativeLayout_payinfo_2 = null;
    target.mButton_after = null;
    target.mRelativeLayout_coupon = null;
    target.mTextView_coupon = null;
    target.mRelativeLayout_deduction = null;
    target.mTextView_deduction = null;
    target.recycle_view_group = null;
    target.rv_offline = null;
    target.log_type = null;
    target.tv_offline_price = null;
    target.tv_online_price = null;
    target.rl_offline_price = null;
    target.rl_online_price = null;
    target.log_rl = null;
    target.rl_order_view = null;
    target.rl_order_view1 = null;
    target.cb_tab = null;
    target.nestedScrollView3 = null;
    target.top = null;
    target.back_iv = null;
    target.title_tv = null;
    target.tv_order_type = null;
    target.rl_business_name = null;
    target.tv_business_name = null;
    target.mRelativeLayout_ch = null;
    target.mTextView_ch = null;
    target.mSmRefresh = null;
    target.ll_offline = null;

    // The listeners capture the final target from the constructor, so they are removed explicitly;
    // otherwise a click on a view that is still alive could call onClick on the unbound activity.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    payForAnotherView.setOnClickListener(null);
    payForAnotherView = null;
    watchLogisticsView.setOnClickListener(null);
    watchLogisticsView = null;
    buyAgainView.setOnClickListener(null);
    buyAgainView = null;
    confirmReceiveView.setOnClickListener(null);
    confirmReceiveView = null;
    mLinearLayoutOrderinfoView.setOnClickListener(null);
    mLinearLayoutOrderinfoView = null;
    mButtonAfterView.setOnClickListener(null);
    mButtonAfterView = null;
    // After this, all nine tracked views and target are null, so this object holds no view or
    // activity references.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
