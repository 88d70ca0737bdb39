/*
 * Fills DiscountPrefectureActivity's @BindView fields and click handler from a source view, and
 * undoes this in unbind. The constructor finds each required view by id, casts it to the field's
 * type and stores it on the target. The cart icon and the back button also get debounced listeners
 * that both call onViewClicked. Both clickable views are kept in fields so unbind can remove their
 * listeners.
 */
package cn.com.belrofen.dwcheck.discount.activity;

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

public class DiscountPrefectureActivity_ViewBinding implements Unbinder {
  private DiscountPrefectureActivity target;

  private View view2131362119;

  private View view2131363299;

  /**
   * Uses the window's decor view as the root to search.
   */
  public DiscountPrefectureActivity_ViewBinding(DiscountPrefectureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscountPrefectureActivity_ViewBinding(final DiscountPrefectureActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // cart_iv is both a bound field and a click target, so it is found once, then cast and given
    // its listener.
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    view2131362119 = view;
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
    view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
    view2131363299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountPrefectureActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cartIv = null;
    target.cartNumberTv = null;
    target.mLinearLayout_search = null;
    target.input_box = null;
    target.no_good_ll = null;

    // Clearing the listeners stops these views from calling back into the activity.
    view2131362119.setOnClickListener(null);
    view2131362119 = null;
    view2131363299.setOnClickListener(null);
    view2131363299 = null;
  }
}
