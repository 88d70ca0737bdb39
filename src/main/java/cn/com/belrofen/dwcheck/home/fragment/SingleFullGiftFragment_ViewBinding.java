/*
 * Connects the fragment's view fields to views in the inflated layout and routes clicks on the
 * cart layout to onViewClick; unbind reverses all of this.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SingleFullGiftFragment_ViewBinding implements Unbinder {
  private SingleFullGiftFragment target;

  /**
   * Kept so unbind can remove the click listener from the cart layout.
   */
  private View view2131363429;

  @UiThread
  public SingleFullGiftFragment_ViewBinding(final SingleFullGiftFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type.
    target.mRecyclerView_reduction = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_reduction, "field 'mRecyclerView_reduction'", RecyclerView.class);
    target.mImageView_img = Utils.findRequiredViewAsType(source, R.id.mImageView_img, "field 'mImageView_img'", ImageView.class);
    target.mImageView_cart_iv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'mImageView_cart_iv'", ImageView.class);
    target.mTextView_cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'mTextView_cart_number_tv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart' and method 'onViewClick'");
    target.mRelativeLayout_cart = Utils.castView(view, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart'", RelativeLayout.class);
    view2131363429 = view;
    // The debouncing listener ignores a second click that comes right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTextView_more = Utils.findRequiredViewAsType(source, R.id.mTextView_more, "field 'mTextView_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleFullGiftFragment target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, which the fragment's own null checks on the badge
    // rely on.
    target.mRecyclerView_reduction = null;
    target.mImageView_img = null;
    target.mImageView_cart_iv = null;
    target.mTextView_cart_number_tv = null;
    target.refreshLayout = null;
    target.mRelativeLayout_cart = null;
    target.mLinearLayout = null;
    target.mTextView_more = null;

    // The listener is removed so the view no longer holds a reference back to the fragment.
    view2131363429.setOnClickListener(null);
    view2131363429 = null;
  }
}
