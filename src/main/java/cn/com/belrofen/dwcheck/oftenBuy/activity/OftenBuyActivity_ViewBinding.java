/*
 * Connects OftenBuyActivity's annotated view fields to views found under a source view, and routes
 * clicks on the back, cart, search and clear views to onViewClicked. The constructor does the
 * lookups and attaches listeners; unbind undoes both, clearing the activity's fields and the
 * listeners, and can succeed only once.
 */
package cn.com.belrofen.dwcheck.oftenBuy.activity;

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

public class OftenBuyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private OftenBuyActivity target;

    /**
     * Each of these keeps one clickable view so unbind can detach its listener.
     */
    private View view7f090361;

    private View view7f0904b2;

    private View view7f090214;

    private View view7f09007c;

    public OftenBuyActivity_ViewBinding(OftenBuyActivity target) {
        // The activity's window decor view is the lookup root, so its layout must already be set
        // when binding.
        this(target, target.getWindow().getDecorView());
    }

    public OftenBuyActivity_ViewBinding(final OftenBuyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has another type.
        target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Views with click handling are looked up once, cast for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
        target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        view7f090214 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before passing
        // the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search_bt, "field 'tv_search_bt' and method 'onViewClicked'");
        target.tv_search_bt = Utils.castView(view, R.id.tv_search_bt, "field 'tv_search_bt'", TextView.class);
        view7f0904b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
        target.prompt_no_ll = Utils.findRequiredViewAsType(source, R.id.prompt_no_ll, "field 'prompt_no_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.delete_one, "field 'delete_one' and method 'onViewClicked'");
        target.delete_one = Utils.castView(view, R.id.delete_one, "field 'delete_one'", ImageView.class);
        view7f090361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back view has no field; only its click is wired.
        view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
        view7f09007c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OftenBuyActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView_title = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.cartIv = null;
        target.cartNumberTv = null;
        target.tv_search_bt = null;
        target.mTextView_name = null;
        target.prompt_no_ll = null;
        target.delete_one = null;

        // Detaching the listeners stops these views from calling back into the activity.
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;
        view7f090361.setOnClickListener(null);
        view7f090361 = null;
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
    }
}
