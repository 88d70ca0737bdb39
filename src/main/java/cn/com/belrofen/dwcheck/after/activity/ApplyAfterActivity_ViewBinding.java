/*
 * Attaches ApplyAfterActivity's five annotated views to its fields with ButterKnife. It also wires
 * four views to the activity's onViewClicked handler, including the repair row and back button,
 * which have no field of their own. The constructor must run after the layout exists; unbind,
 * called once, clears the fields and then the listeners.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.MaxRecyclerView;

public class ApplyAfterActivity_ViewBinding implements Unbinder {
  private ApplyAfterActivity target;

  private View mRelativeLayoutUnfoldView;

  /**
   * Held so unbind can detach the listeners; backRlView and repairView are the only references to
   * those two views, since the activity has no fields for them.
   */
  private View retreatView;

  private View backRlView;

  private View repairView;

  public ApplyAfterActivity_ViewBinding(ApplyAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAfterActivity_ViewBinding(final ApplyAfterActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_unfold, "field 'mRelativeLayout_unfold' and method 'onViewClicked'");
    target.mRelativeLayout_unfold = Utils.castView(view, R.id.mRelativeLayout_unfold, "field 'mRelativeLayout_unfold'", RelativeLayout.class);
    mRelativeLayoutUnfoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView_unfold = Utils.findRequiredViewAsType(source, R.id.mTextView_unfold, "field 'mTextView_unfold'", TextView.class);
    // Cast to the activity's MaxRecyclerView type, so the layout's element must be that class or a
    // subclass, or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_retreat, "field 'mRelativeLayout_retreat' and method 'onViewClicked'");
    target.mRelativeLayout_retreat = Utils.castView(view, R.id.mRelativeLayout_retreat, "field 'mRelativeLayout_retreat'", ConstraintLayout.class);
    retreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only looked up, not stored on the activity; its clicks reach the same switch as the others
    // and are matched there by R.id.mRelativeLayout_repair.
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_repair, "method 'onViewClicked'");
    repairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyAfterActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.mRelativeLayout_unfold = null;
    target.mTextView_unfold = null;
    target.recyclerView = null;
    target.mRelativeLayout_retreat = null;

    // Each listener captures the activity, so removing them keeps the views from holding it alive
    // after unbind.
    mRelativeLayoutUnfoldView.setOnClickListener(null);
    mRelativeLayoutUnfoldView = null;
    retreatView.setOnClickListener(null);
    retreatView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
    repairView.setOnClickListener(null);
    repairView = null;
  }
}
