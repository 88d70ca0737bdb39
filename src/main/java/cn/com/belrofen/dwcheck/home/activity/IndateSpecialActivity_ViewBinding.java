/*
 * Binds IndateSpecialActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the cart icon and the back button to onViewClicked through debounced listeners.
 * unbind clears the fields and the listeners, and it may run only once.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IndateSpecialActivity_ViewBinding implements Unbinder {
  private IndateSpecialActivity target;

  private View cartIvView;

  private View mImageViewBackView;

  public IndateSpecialActivity_ViewBinding(IndateSpecialActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public IndateSpecialActivity_ViewBinding(final IndateSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The cart icon is both a field and a click target, so its view is kept in cartIvView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    cartIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
    target.mLinearLayout_search = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_search, "field 'mLinearLayout_search'", LinearLayout.class);
    target.input_box = Utils.findRequiredViewAsType(source, R.id.input_box, "field 'input_box'", EditText.class);
    target.no_good_ll = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'no_good_ll'", LinearLayout.class);
    // The back button has no field; its view is kept only so that its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
    mImageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndateSpecialActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cartIv = null;
    target.cartNumberTv = null;
    target.mLinearLayout_search = null;
    target.input_box = null;
    target.no_good_ll = null;

    cartIvView.setOnClickListener(null);
    cartIvView = null;
    mImageViewBackView.setOnClickListener(null);
    mImageViewBackView = null;
  }
}
