/*
 * Connects an AfterScheduleActivtiy's view fields to the views in its layout and sends clicks from
 * five views to the activity's onViewClicked method. The constructor looks up each id in the given
 * root and stores the view in the matching field on the target. A missing view, or a view of the
 * wrong type, makes the lookup fail with the description string passed beside the id. The five
 * clickable views are also kept in this object's own fields so that unbind can remove their
 * listeners later. unbind clears everything and can run only once.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AfterScheduleActivtiy_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and a second unbind call checks it
   * to detect the repeat.
   */
  private AfterScheduleActivtiy target;

  /**
   * This field and the four below keep the clickable views only so unbind can remove their
   * listeners. The target's own fields for these views are cleared separately.
   */
  private View unfoldView;

  private View updateDetailsView;

  private View buyApplyView;

  private View senderBtView;

  /**
   * Unlike the other four clickable views, the back view has no field on the target, so this is
   * the only reference to it.
   */
  private View backRlView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this runs or the required lookups fail.
   */
  public AfterScheduleActivtiy_ViewBinding(AfterScheduleActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterScheduleActivtiy_ViewBinding(final AfterScheduleActivtiy target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The view is fetched as a plain View first so that the one reference can be cast into the
    // target field, kept in unfoldView and given a listener.
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_unfold, "field 'mRelativeLayout_unfold' and method 'onViewClicked'");
    target.mRelativeLayout_unfold = Utils.castView(view, R.id.mRelativeLayout_unfold, "field 'mRelativeLayout_unfold'", RelativeLayout.class);
    unfoldView = view;
    // DebouncingOnClickListener ignores a click that comes before its re-enable post has run, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same method, which must tell the views apart by the
        // View it receives.
        target.onViewClicked(p0);
      }
    });
    target.mTextView_unfold = Utils.findRequiredViewAsType(source, R.id.mTextView_unfold, "field 'mTextView_unfold'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRelativeLayout_goodsNum = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_goodsNum, "field 'mRelativeLayout_goodsNum'", RelativeLayout.class);
    target.mRelativeLayout_refundMoney = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_refundMoney, "field 'mRelativeLayout_refundMoney'", RelativeLayout.class);
    target.mRelativeLayout_applyTime = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_applyTime, "field 'mRelativeLayout_applyTime'", RelativeLayout.class);
    target.mRelativeLayout_afterNum = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_afterNum, "field 'mRelativeLayout_afterNum'", RelativeLayout.class);
    target.mLinearLayout_afterinfo = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_afterinfo, "field 'mLinearLayout_afterinfo'", LinearLayout.class);
    target.mLinearLayout_goods_list = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_goods_list, "field 'mLinearLayout_goods_list'", LinearLayout.class);
    target.mTextView_refund_number = Utils.findRequiredViewAsType(source, R.id.mTextView_refund_number, "field 'mTextView_refund_number'", TextView.class);
    target.mTextView_refundPrice_amount = Utils.findRequiredViewAsType(source, R.id.mTextView_refundPrice_amount, "field 'mTextView_refundPrice_amount'", TextView.class);
    target.mTextView_applyTime = Utils.findRequiredViewAsType(source, R.id.mTextView_applyTime, "field 'mTextView_applyTime'", TextView.class);
    target.mTextView_afterNum = Utils.findRequiredViewAsType(source, R.id.mTextView_afterNum, "field 'mTextView_afterNum'", TextView.class);
    target.mLinearLayout_bottom = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_bottom, "field 'mLinearLayout_bottom'", LinearLayout.class);
    target.mButton_apply = Utils.findRequiredViewAsType(source, R.id.mButton_apply, "field 'mButton_apply'", Button.class);
    target.return_sender = Utils.findRequiredViewAsType(source, R.id.return_sender, "field 'return_sender'", TextView.class);
    target.send_number = Utils.findRequiredViewAsType(source, R.id.send_number, "field 'send_number'", TextView.class);
    target.send_address = Utils.findRequiredViewAsType(source, R.id.send_address, "field 'send_address'", TextView.class);
    target.ll_close_view = Utils.findRequiredViewAsType(source, R.id.ll_close_view, "field 'll_close_view'", LinearLayout.class);
    target.tv_refund_closing_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_closing_time, "field 'tv_refund_closing_time'", TextView.class);
    target.tv_refund_des = Utils.findRequiredViewAsType(source, R.id.tv_refund_des, "field 'tv_refund_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_details, "field 'tv_update_details' and method 'onViewClicked'");
    target.tv_update_details = Utils.castView(view, R.id.tv_update_details, "field 'tv_update_details'", TextView.class);
    updateDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_apply, "field 'tv_buy_apply' and method 'onViewClicked'");
    target.tv_buy_apply = Utils.castView(view, R.id.tv_buy_apply, "field 'tv_buy_apply'", TextView.class);
    buyApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_steps_bt = Utils.findRequiredViewAsType(source, R.id.ll_steps_bt, "field 'll_steps_bt'", LinearLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_state_goods = Utils.findRequiredViewAsType(source, R.id.tv_state_goods, "field 'tv_state_goods'", TextView.class);
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    // The id rt_sender_bt is stored in the field mRlSender; the names differ, so a search by one
    // will not find the other.
    view = Utils.findRequiredView(source, R.id.rt_sender_bt, "field 'mRlSender' and method 'onViewClicked'");
    target.mRlSender = Utils.castView(view, R.id.rt_sender_bt, "field 'mRlSender'", RelativeLayout.class);
    senderBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'mClAddress'", ConstraintLayout.class);
    // back_rl is looked up only to attach a listener, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterScheduleActivtiy target = this.target;
    // target is set to null just below, so a repeated unbind finds null here and throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they do not outlive this binding.
    target.titleTv = null;
    target.mRelativeLayout_unfold = null;
    target.mTextView_unfold = null;
    target.mRecyclerView = null;
    target.mRelativeLayout_goodsNum = null;
    target.mRelativeLayout_refundMoney = null;
    target.mRelativeLayout_applyTime = null;
    target.mRelativeLayout_afterNum = null;
    target.mLinearLayout_afterinfo = null;
    target.mLinearLayout_goods_list = null;
    target.mTextView_refund_number = null;
    target.mTextView_refundPrice_amount = null;
    target.mTextView_applyTime = null;
    target.mTextView_afterNum = null;
    target.mLinearLayout_bottom = null;
    target.mButton_apply = null;
    target.return_sender = null;
    target.send_number = null;
    target.send_address = null;
    target.ll_close_view = null;
    target.tv_refund_closing_time = null;
    target.tv_refund_des = null;
    target.tv_update_details = null;
    target.tv_buy_apply = null;
    target.ll_steps_bt = null;
    target.recycle_view = null;
    target.tv_state_goods = null;
    target.tv_refund_reason = null;
    target.mRlSender = null;
    target.mClAddress = null;

    // Each listener captures the final target, so clearing the listeners stops the views from
    // keeping the activity reachable.
    unfoldView.setOnClickListener(null);
    unfoldView = null;
    updateDetailsView.setOnClickListener(null);
    updateDetailsView = null;
    buyApplyView.setOnClickListener(null);
    buyApplyView = null;
    senderBtView.setOnClickListener(null);
    senderBtView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
