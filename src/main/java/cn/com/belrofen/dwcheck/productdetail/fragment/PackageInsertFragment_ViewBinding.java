/*
 * Looks up the WebView, no-data TextView and specification LinearLayout in the inflated layout and
 * assigns them to the fragment's fields. Each lookup throws if its view is missing or has the
 * wrong type. unbind nulls all three fields and the fragment reference, so the fragment's null
 * check on webView can detect the cleared state.
 */
package cn.com.belrofen.dwcheck.productdetail.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class PackageInsertFragment_ViewBinding implements Unbinder {
  private PackageInsertFragment target;

  public PackageInsertFragment_ViewBinding(PackageInsertFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'mTvNoData'", TextView.class);
    target.mLinearLayout_specification = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_specification, "field 'mLinearLayout_specification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PackageInsertFragment target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mTvNoData = null;
    target.mLinearLayout_specification = null;
  }
}
