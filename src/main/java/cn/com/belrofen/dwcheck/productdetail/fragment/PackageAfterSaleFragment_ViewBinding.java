/*
 * Binds the fragment's ivBaozhang field to the view with that id in the inflated layout. unbind
 * clears the field and drops the fragment reference.
 */
package cn.com.belrofen.dwcheck.productdetail.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class PackageAfterSaleFragment_ViewBinding implements Unbinder {
  private PackageAfterSaleFragment target;

  public PackageAfterSaleFragment_ViewBinding(PackageAfterSaleFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such view or it is not an ImageView; the string names the field
    // in that error.
    target.ivBaozhang = Utils.findRequiredViewAsType(source, R.id.ivBaozhang, "field 'ivBaozhang'", ImageView.class);
  }

  @Override
  public void unbind() {
    PackageAfterSaleFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaozhang = null;
  }
}
