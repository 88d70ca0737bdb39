/*
 * Fills GoodsFragment's annotated view fields by id from the inflated root and sends debounced
 * clicks on the cart icon to the fragment's onClick. unbind reverses this: it nulls each bound
 * field, detaches the click listener and clears its own references, so one binding can be undone
 * only once.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  private View cartIvView;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the id is missing from the layout or the view has the
    // wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onClick'");
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    // The cart view is kept so that unbind can remove its click listener after the fragment's
    // field is nulled.
    cartIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
    target.noGoods = Utils.findRequiredViewAsType(source, R.id.no_goods, "field 'noGoods'", ImageView.class);
    target.noGoodLl = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'noGoodLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cartIv = null;
    target.cartNumberTv = null;
    target.noGoods = null;
    target.noGoodLl = null;

    // Detaching the listener stops a late click from calling onClick on a fragment whose views are
    // gone.
    cartIvView.setOnClickListener(null);
    cartIvView = null;
  }
}
