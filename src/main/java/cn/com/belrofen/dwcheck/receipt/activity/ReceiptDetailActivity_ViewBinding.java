/*
 * Wires ReceiptDetailActivity's bound fields and click handlers to views from its layout, and
 * undoes that wiring on unbind. The constructor fills each annotated field by id, and both the
 * back area and the submit button forward clicks to the activity's onClick. unbind clears those
 * fields and listeners and may run only once.
 */
package cn.com.belrofen.dwcheck.receipt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.button.MaterialButton;

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReceiptDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field is cleared.
   */
  private View backRlView;

  private View btTitleSubmitView;

  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDetailActivity_ViewBinding(final ReceiptDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed or removed view
    // fails at bind time.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onClick'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one,
    // so one tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_title_submit, "field 'btTitleSubmit' and method 'onClick'");
    target.btTitleSubmit = Utils.castView(view, R.id.bt_title_submit, "field 'btTitleSubmit'", MaterialButton.class);
    btTitleSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rebateAmount, "field 'tvRebateAmount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imgListDis = Utils.findRequiredViewAsType(source, R.id.img_list_dis, "field 'imgListDis'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiptDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.backRl = null;
    target.titleTv = null;
    target.btTitleSubmit = null;
    target.recyclerView = null;
    target.tvOrderNumber = null;
    target.tvRebateAmount = null;
    target.tvDesc = null;
    target.imgListDis = null;

    // Detaching listeners drops their reference to the activity.
    backRlView.setOnClickListener(null);
    backRlView = null;
    btTitleSubmitView.setOnClickListener(null);
    btTitleSubmitView = null;
  }
}
