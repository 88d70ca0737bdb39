/*
 * Binds ReclassifyActivity's views by id and sends clicks on the cart, back and search icons to
 * its onClick through debouncing listeners. The constructor fills the activity's fields from the
 * source view, and unbind clears them and the click listeners; unbind can run only once, as a
 * second call throws IllegalStateException.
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

public class ReclassifyActivity_ViewBinding implements Unbinder {
  private ReclassifyActivity target;

  /**
   * The clickable views are kept here so unbind can take their listeners off again.
   */
  private View cartIvView;

  private View mImageView_backView;

  private View mImageView_searchView;

  public ReclassifyActivity_ViewBinding(ReclassifyActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReclassifyActivity_ViewBinding(final ReclassifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not in the layout or the view has a different type,
    // so a layout change shows up here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onClick'");
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    cartIvView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mImageView_back, "field 'mImageView_back' and method 'onClick'");
    target.mImageView_back = Utils.castView(view, R.id.mImageView_back, "field 'mImageView_back'", ImageView.class);
    mImageView_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_good_ll = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'no_good_ll'", LinearLayout.class);
    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mImageView_search, "field 'mImageView_search' and method 'onClick'");
    target.mImageView_search = Utils.castView(view, R.id.mImageView_search, "field 'mImageView_search'", ImageView.class);
    mImageView_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReclassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a second unbind throw.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cartIv = null;
    target.cartNumberTv = null;
    target.mImageView_back = null;
    target.no_good_ll = null;
    target.mTextView_title = null;
    target.mTextView_name = null;
    target.mImageView_search = null;

    // Removing the listeners stops these views from holding references back to the activity.
    cartIvView.setOnClickListener(null);
    cartIvView = null;
    mImageView_backView.setOnClickListener(null);
    mImageView_backView = null;
    mImageView_searchView.setOnClickListener(null);
    mImageView_searchView = null;
  }
}
