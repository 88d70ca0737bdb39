/*
 * ButterKnife binder that fills the six @BindView text fields of BaseMessageActivity from the
 * layout and sets them to null on unbind. Each lookup throws if the id is missing from the layout
 * or the view is not a TextView, so renaming an id means changing the layout and this binder
 * together.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * Binds the six shop-info text views; the back button is wired by BaseActivity.setTitleBar.
 */
public class BaseMessageActivity_ViewBinding implements Unbinder {
  private BaseMessageActivity target;

  @UiThread
  public BaseMessageActivity_ViewBinding(BaseMessageActivity target) {
    // Uses the window's decor view as the root for all six lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMessageActivity_ViewBinding(BaseMessageActivity target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMessageActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvMemberName = null;
    target.tvContactPerson = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvStatus = null;
  }
}
