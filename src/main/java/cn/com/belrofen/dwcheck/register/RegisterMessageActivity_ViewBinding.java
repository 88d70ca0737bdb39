/*
 * Connects RegisterMessageActivity's fields and click handler to its layout. The constructor looks
 * up six views into the activity's fields. It gives back_rl, area_rl, submit and skip each a
 * debouncing listener that calls onViewClicked, and keeps those four views for later. unbind
 * reverses this: it nulls the fields, detaches the four listeners and refuses to run twice.
 */
package cn.com.belrofen.dwcheck.register;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.FlexRadioGroup;

public class RegisterMessageActivity_ViewBinding implements Unbinder {
  private RegisterMessageActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131361985;

  private View view2131361963;

  private View view2131364399;

  private View view2131364304;

  public RegisterMessageActivity_ViewBinding(RegisterMessageActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterMessageActivity_ViewBinding(final RegisterMessageActivity target, View source) {
    this.target = target;

    View view;
    // back_rl serves as both a field and a click target, so a single lookup feeds both.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    view2131361985 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.bbsRadioGroup = Utils.findRequiredViewAsType(source, R.id.bbs_radio, "field 'bbsRadioGroup'", FlexRadioGroup.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.liaisonTv = Utils.findRequiredViewAsType(source, R.id.liaison_tv, "field 'liaisonTv'", EditText.class);
    // area_rl, submit and skip are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.area_rl, "method 'onViewClicked'");
    view2131361963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131364399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'onViewClicked'");
    view2131364304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterMessageActivity target = this.target;
    // target is nulled first, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.bbsRadioGroup = null;
    target.areaTv = null;
    target.addressEt = null;
    target.liaisonTv = null;

    // Detaching the listeners stops the views from keeping the activity reachable through target.
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
    view2131364399.setOnClickListener(null);
    view2131364399 = null;
    view2131364304.setOnClickListener(null);
    view2131364304 = null;
  }
}
