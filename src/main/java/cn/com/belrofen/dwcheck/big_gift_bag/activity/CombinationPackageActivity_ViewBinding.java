/*
 * Binds the activity's views by id into its fields and attaches click listeners on the cart area
 * and the back button, both of which call onViewClicked. unbind nulls those fields and detaches
 * both listeners. A second unbind call throws because the target has already been cleared.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.recyclerview.BetterRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CombinationPackageActivity_ViewBinding implements Unbinder {
  private CombinationPackageActivity target;

  private View mRelativeLayoutCartView;

  private View backRlView;

  public CombinationPackageActivity_ViewBinding(CombinationPackageActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public CombinationPackageActivity_ViewBinding(final CombinationPackageActivity target,
      View source) {
    this.target = target;

    // The required-view lookups throw when an id is missing or the view has another type, so a
    // layout without these ids fails at binding time.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.gift_recyclerView = Utils.findRequiredViewAsType(source, R.id.gift_recyclerView, "field 'gift_recyclerView'", BetterRecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cart_number_tv'", TextView.class);
    View view;
    // The cart view is both assigned to the activity field and kept here so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart' and method 'onViewClicked'");
    target.mRelativeLayout_cart = Utils.castView(view, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart'", RelativeLayout.class);
    mRelativeLayoutCartView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // back_rl has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CombinationPackageActivity target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.gift_recyclerView = null;
    target.mSmartRefreshLayout = null;
    target.cart_number_tv = null;
    target.mRelativeLayout_cart = null;
    target.imageView2 = null;

    // Listeners are removed so the views no longer call into the released activity.
    mRelativeLayoutCartView.setOnClickListener(null);
    mRelativeLayoutCartView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
