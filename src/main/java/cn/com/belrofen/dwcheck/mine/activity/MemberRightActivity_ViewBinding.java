package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.XCRecyclerView;

/**
 * Fills MemberRightActivity's view fields from its layout and routes clicks on three views to
 * onViewClicked. unbind() undoes both.
 */
public class MemberRightActivity_ViewBinding implements Unbinder {
  private MemberRightActivity target;

  private View view7f0a0076;

  private View view7f0a0a2f;

  private View view7f0a00c1;

  public MemberRightActivity_ViewBinding(MemberRightActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    // Otherwise each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRightActivity_ViewBinding(final MemberRightActivity target, View source) {
    this.target = target;

    View view;
    target.mBecomeMemberIv = Utils.findRequiredViewAsType(source, R.id.bec_member_iv, "field 'mBecomeMemberIv'", ImageView.class);
    target.mRightMemberIv = Utils.findRequiredViewAsType(source, R.id.right_member_iv, "field 'mRightMemberIv'", ImageView.class);
    target.mProblemMemberIv = Utils.findRequiredViewAsType(source, R.id.problem_member_iv, "field 'mProblemMemberIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XCRecyclerView.class);
    target.mTaskTipsTv = Utils.findRequiredViewAsType(source, R.id.task_tips_tv, "field 'mTaskTipsTv'", TextView.class);
    // A single lookup serves both the mAddRightsBtn field and its click handler. The view is also
    // kept in view7f0a0076 so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.add_rights_btn, "field 'mAddRightsBtn' and method 'onViewClicked'");
    target.mAddRightsBtn = Utils.castView(view, R.id.add_rights_btn, "field 'mAddRightsBtn'", Button.class);
    view7f0a0076 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMemberTaskLl = Utils.findRequiredViewAsType(source, R.id.mem_task_ll, "field 'mMemberTaskLl'", LinearLayout.class);
    target.mMemberTaskTv = Utils.findRequiredViewAsType(source, R.id.mem_task_tv, "field 'mMemberTaskTv'", TextView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mMemberTitleTv = Utils.findRequiredViewAsType(source, R.id.member_title_tv, "field 'mMemberTitleTv'", TextView.class);
    target.mMemberTypeTv = Utils.findRequiredViewAsType(source, R.id.member_type_tv, "field 'mMemberTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit, "field 'mSubmitBtn'", Button.class);
    view7f0a0a2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    // back_rl has no field, only a click handler. view7f0a00c1 is the only reference kept, and it
    // exists so the listener can be cleared.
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
    MemberRightActivity target = this.target;
    // target is cleared first, so a second unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBecomeMemberIv = null;
    target.mRightMemberIv = null;
    target.mProblemMemberIv = null;
    target.recyclerView = null;
    target.mTaskTipsTv = null;
    target.mAddRightsBtn = null;
    target.mMemberTaskLl = null;
    target.mMemberTaskTv = null;
    target.mShopNameTv = null;
    target.mMemberTitleTv = null;
    target.mMemberTypeTv = null;
    target.mSubmitBtn = null;
    target.head_iv = null;

    // Clearing the listeners drops the views' references to the anonymous handlers, which hold the
    // activity.
    view7f0a0076.setOnClickListener(null);
    view7f0a0076 = null;
    view7f0a0a2f.setOnClickListener(null);
    view7f0a0a2f = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
