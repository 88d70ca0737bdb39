/*
 * Connects UpdateAddressActivity's fields to real views under a root view: three edit fields and
 * the region label. It gives four views, namely the region label, back button, save button and
 * location button, debouncing click listeners. All four listeners call onViewClicked, which
 * chooses the action by view id. Each clickable view is kept in its own field so that unbind can
 * detach its listener; unbind works once and throws on a second call.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.view.ClearEditText;

public class UpdateAddressActivity_ViewBinding implements Unbinder {
  private UpdateAddressActivity target;

  private View tvAddressTextView;

  private View backRlView;

  private View tvSaveConsigneeView;

  private View btLocationView;

  @UiThread
  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target) {
    // Looks views up under the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAddressActivity_ViewBinding(final UpdateAddressActivity target, View source) {
    this.target = target;

    View view;
    target.clear_text = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'clear_text'", ClearEditText.class);
    target.clear_text_number = Utils.findRequiredViewAsType(source, R.id.clear_text_number, "field 'clear_text_number'", ClearEditText.class);
    // The region label is both a field and a click target, so it is found once as a plain view and
    // then cast, and any error message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_address_text, "field 'tv_address_text' and method 'onViewClicked'");
    target.tv_address_text = Utils.castView(view, R.id.tv_address_text, "field 'tv_address_text'", TextView.class);
    tvAddressTextView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click delivered in the same
    // main-thread pass, so one tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of lookups has no effect; each id is found independently under source.
    target.clear_text_address = Utils.findRequiredViewAsType(source, R.id.clear_text_address, "field 'clear_text_address'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Because of debouncing, two clicks on save in the same main-thread pass trigger only one
    // validation and update request.
    view = Utils.findRequiredView(source, R.id.tv_save_consignee, "method 'onViewClicked'");
    tvSaveConsigneeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_location, "method 'onViewClicked'");
    btLocationView = view;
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
    UpdateAddressActivity target = this.target;
    // target is cleared on the first call, so calling again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clear_text = null;
    target.clear_text_number = null;
    target.tv_address_text = null;
    target.clear_text_address = null;

    // Each listener holds the activity through target, so it is removed before the view field is
    // dropped.
    tvAddressTextView.setOnClickListener(null);
    tvAddressTextView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
    tvSaveConsigneeView.setOnClickListener(null);
    tvSaveConsigneeView = null;
    btLocationView.setOnClickListener(null);
    btLocationView = null;
  }
}
