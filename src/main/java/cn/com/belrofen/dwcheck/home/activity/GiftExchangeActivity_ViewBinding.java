/*
 * Binds the activity's view fields and click handlers by resource id under a root view, and unbind
 * undoes this. The one-argument constructor uses the window's decor view as the root. The cart
 * icon and the back icon both send clicks to onViewClicked through debouncing listeners. Both
 * views are kept so that unbind can detach their listeners.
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

public class GiftExchangeActivity_ViewBinding implements Unbinder {
    private GiftExchangeActivity target;

    /**
     * Holds the cart icon view so that unbind can clear its click listener.
     */
    private View view7f0a0147;

    /**
     * Holds the back icon view so that unbind can clear its click listener.
     */
    private View view7f0a05e3;

    public GiftExchangeActivity_ViewBinding(GiftExchangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GiftExchangeActivity_ViewBinding(final GiftExchangeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
        // quoted string names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The cart icon is looked up once and used for both the field and its click listener.
        view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
        target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        view7f0a0147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
        target.mLinearLayout_search = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_search, "field 'mLinearLayout_search'", LinearLayout.class);
        target.input_box = Utils.findRequiredViewAsType(source, R.id.input_box, "field 'input_box'", EditText.class);
        target.no_good_ll = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'no_good_ll'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
        view7f0a05e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GiftExchangeActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping references to its views.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.cartIv = null;
        target.cartNumberTv = null;
        target.mLinearLayout_search = null;
        target.input_box = null;
        target.no_good_ll = null;

        view7f0a0147.setOnClickListener(null);
        view7f0a0147 = null;
        view7f0a05e3.setOnClickListener(null);
        view7f0a05e3 = null;
    }
}
