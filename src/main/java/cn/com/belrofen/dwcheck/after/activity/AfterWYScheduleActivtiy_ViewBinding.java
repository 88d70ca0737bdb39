/*
 * Binds the views of an after-sales schedule activity's layout into that activity's fields with
 * ButterKnife, and routes clicks on five of them to its onViewClicked method. The constructor
 * finds each view by id under a root view, casts it to the field's type and stores it on the
 * target. It also keeps its own reference to each clickable view. unbind must run last and only
 * once: it clears every target field, detaches each click listener, and rejects any second call.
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

public class AfterWYScheduleActivtiy_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private AfterWYScheduleActivtiy target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners afterwards.
   */
  private View mRelativeLayoutUnfoldView;

  private View tvUpdateDetailsView;

  private View tvBuyApplyView;

  private View rtSenderBtView;

  /**
   * back_rl has no matching field on the activity, so this is the only reference the binding holds
   * for detaching its listener.
   */
  private View backRlView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content; call only after the layout has been set, or the required lookups fail.
   */
  public AfterWYScheduleActivtiy_ViewBinding(AfterWYScheduleActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is missing under source, and the quoted text names
   * the field or method so the error points at the binding that failed; castView likewise fails
   * when the view is not the declared type.
   */
  public AfterWYScheduleActivtiy_ViewBinding(final AfterWYScheduleActivtiy target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, then kept in this
    // binding's own field for listener removal.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_unfold, "field 'mRelativeLayout_unfold' and method 'onViewClicked'");
    target.mRelativeLayout_unfold = Utils.castView(view, R.id.mRelativeLayout_unfold, "field 'mRelativeLayout_unfold'", RelativeLayout.class);
    mRelativeLayoutUnfoldView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap runs onViewClicked once; all five clickable views share that one handler, which
    // has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    tvUpdateDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_apply, "field 'tv_buy_apply' and method 'onViewClicked'");
    target.tv_buy_apply = Utils.castView(view, R.id.tv_buy_apply, "field 'tv_buy_apply'", TextView.class);
    tvBuyApplyView = view;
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
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The id and the field name differ here: rt_sender_bt is stored in mRlSender, so a search by
    // either name alone finds only half of the pair.
    view = Utils.findRequiredView(source, R.id.rt_sender_bt, "field 'mRlSender' and method 'onViewClicked'");
    target.mRlSender = Utils.castView(view, R.id.rt_sender_bt, "field 'mRlSender'", RelativeLayout.class);
    rtSenderBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'mClAddress'", ConstraintLayout.class);
    // The back view is only looked up, not cast, because nothing on the activity stores it; it is
    // still required, so the layout must contain back_rl.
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
    // Copied to a local before the field is cleared so the rest of the method can keep using it
    // after this binding has dropped its own reference.
    AfterWYScheduleActivtiy target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's hold on the view tree; any code that reads
    // these fields after unbind sees null.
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
    target.tv_time = null;
    target.mRlSender = null;
    target.mClAddress = null;

    // Listeners are detached as well, because each anonymous listener captures the activity and
    // would otherwise keep it reachable through the views.
    mRelativeLayoutUnfoldView.setOnClickListener(null);
    mRelativeLayoutUnfoldView = null;
    tvUpdateDetailsView.setOnClickListener(null);
    tvUpdateDetailsView = null;
    tvBuyApplyView.setOnClickListener(null);
    tvBuyApplyView = null;
    rtSenderBtView.setOnClickListener(null);
    rtSenderBtView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
