/*
 * Connects a RetreatActivtiy instance to the views under a given root view, and later releases
 * them. The constructor looks up each required view by id and assigns it to the matching field on
 * the activity. For seven of those views it also installs a debouncing click listener that
 * forwards to the activity's single onViewClicked method, so that method must tell clicks apart by
 * the view it receives. Its own references to the seven clickable views let unbind detach their
 * listeners. unbind must run once after construction, and a second call throws.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.MaxRecyclerView;

import com.dld.view.SegmentedControlView;

public class RetreatActivtiy_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private RetreatActivtiy target;

  /**
   * This and the six similar fields below each hold a view that received a click listener. They
   * are kept only so unbind can remove that listener and drop the reference.
   */
  private View view7f0a067a;

  private View view7f0a06fa;

  private View view7f0a070c;

  private View view7f0a06af;

  private View view7f0a094b;

  private View view7f0a0921;

  private View view7f0a00c1;

  /**
   * Uses the window's decor view as the search root, so every required id must exist somewhere in
   * the activity's current content.
   */
  public RetreatActivtiy_ViewBinding(RetreatActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws an IllegalStateException naming the field when an id is absent, and
   * castView throws when the view has another class. Binding therefore fails at once instead of
   * leaving a field null.
   */
  public RetreatActivtiy_ViewBinding(final RetreatActivtiy target, View source) {
    this.target = target;

    // Reused for views that need both a field and a listener. Each such view is found once and
    // then cast, so the field and the listener refer to the same view instance.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_unfold, "field 'mRelativeLayout_unfold' and method 'onViewClicked'");
    target.mRelativeLayout_unfold = Utils.castView(view, R.id.mRelativeLayout_unfold, "field 'mRelativeLayout_unfold'", RelativeLayout.class);
    view7f0a067a = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // processed the first one. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same handler with the clicked view, so the activity must
        // distinguish clicks by that view's id or identity.
        target.onViewClicked(p0);
      }
    });
    target.mTextView_unfold = Utils.findRequiredViewAsType(source, R.id.mTextView_unfold, "field 'mTextView_unfold'", TextView.class);
    // Bound as MaxRecyclerView, so the layout must declare that class or a subclass at this id, or
    // castView throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.mRecyclerView_img = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_img, "field 'mRecyclerView_img'", RecyclerView.class);
    target.mEditText_reason = Utils.findRequiredViewAsType(source, R.id.mEditText_reason, "field 'mEditText_reason'", EditText.class);
    target.mTextView_reason_count = Utils.findRequiredViewAsType(source, R.id.mTextView_reason_count, "field 'mTextView_reason_count'", TextView.class);
    target.mLinearLayout_refund_number_money = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_refund_number_money, "field 'mLinearLayout_refund_number_money'", LinearLayout.class);
    target.mLinearLayout_reason = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_reason, "field 'mLinearLayout_reason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTextView_submit, "field 'mTextView_submit' and method 'onViewClicked'");
    target.mTextView_submit = Utils.castView(view, R.id.mTextView_submit, "field 'mTextView_submit'", TextView.class);
    view7f0a06fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_update, "field 'mTextView_update' and method 'onViewClicked'");
    target.mTextView_update = Utils.castView(view, R.id.mTextView_update, "field 'mTextView_update'", TextView.class);
    view7f0a070c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearLayout_goods_list = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_goods_list, "field 'mLinearLayout_goods_list'", LinearLayout.class);
    target.mTextView_refundPrice_amount = Utils.findRequiredViewAsType(source, R.id.mTextView_refundPrice_amount, "field 'mTextView_refundPrice_amount'", TextView.class);
    target.mTextView_afterNum_amount = Utils.findRequiredViewAsType(source, R.id.mTextView_afterNum_amount, "field 'mTextView_afterNum_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTextView_example, "field 'mTextView_example' and method 'onViewClicked'");
    target.mTextView_example = Utils.castView(view, R.id.mTextView_example, "field 'mTextView_example'", TextView.class);
    view7f0a06af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_after_sale = Utils.findRequiredViewAsType(source, R.id.rl_after_sale, "field 'rl_after_sale'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rt_state_goods, "field 'rt_state_goods' and method 'onViewClicked'");
    target.rt_state_goods = Utils.castView(view, R.id.rt_state_goods, "field 'rt_state_goods'", RelativeLayout.class);
    view7f0a094b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_state_goods = Utils.findRequiredViewAsType(source, R.id.tv_state_goods, "field 'tv_state_goods'", TextView.class);
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", SegmentedControlView.class);
    target.fl_scv = Utils.findRequiredViewAsType(source, R.id.fl_scv, "field 'fl_scv'", FrameLayout.class);
    // This view and the back view below get a click listener but no activity field, so only this
    // class holds references to them.
    view = Utils.findRequiredView(source, R.id.rl_refund_reason, "method 'onViewClicked'");
    view7f0a0921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and then clears target before anything else. A second unbind then finds null and
    // throws instead of repeating the cleanup.
    RetreatActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so the fields must not be used after
    // unbind.
    target.titleTv = null;
    target.mRelativeLayout_unfold = null;
    target.mTextView_unfold = null;
    target.recyclerView = null;
    target.mRecyclerView_img = null;
    target.mEditText_reason = null;
    target.mTextView_reason_count = null;
    target.mLinearLayout_refund_number_money = null;
    target.mLinearLayout_reason = null;
    target.mTextView_submit = null;
    target.mTextView_update = null;
    target.mLinearLayout_goods_list = null;
    target.mTextView_refundPrice_amount = null;
    target.mTextView_afterNum_amount = null;
    target.mTextView_example = null;
    target.rl_after_sale = null;
    target.rt_state_goods = null;
    target.tv_state_goods = null;
    target.tv_refund_reason = null;
    target.scv = null;
    target.fl_scv = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // views back to the activity.
    view7f0a067a.setOnClickListener(null);
    view7f0a067a = null;
    view7f0a06fa.setOnClickListener(null);
    view7f0a06fa = null;
    view7f0a070c.setOnClickListener(null);
    view7f0a070c = null;
    view7f0a06af.setOnClickListener(null);
    view7f0a06af = null;
    view7f0a094b.setOnClickListener(null);
    view7f0a094b = null;
    view7f0a0921.setOnClickListener(null);
    view7f0a0921 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
