/*
 * Connects an ExchangeActivity to the views in its layout. The constructor looks up each id under
 * a root view, casts it to the declared field type and stores it on the activity. For four
 * clickable views it also installs a listener that forwards clicks to the activity's
 * onViewClicked. Those four views are also kept in this object's own fields, so unbind can later
 * detach their listeners. unbind clears every field the constructor set, and a second call throws.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExchangeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null here is the marker that the bindings are
     * already gone.
     */
    private ExchangeActivity target;
    /**
     * Each of these held views is one that received a click listener, kept only so unbind can
     * remove that listener again.
     */
    private View view7f0901ab;
    private View view7f090409;
    private View view7f09043a;
    private View view7f090431;

    public ExchangeActivity_ViewBinding(ExchangeActivity exchangeActivity) {
        // With no root given, the search starts at the window's decor view, so it spans the whole
        // activity layout.
        this(exchangeActivity, exchangeActivity.getWindow().getDecorView());
    }

    public ExchangeActivity_ViewBinding(final ExchangeActivity target, View view) {
        this.target = target;
        // Each lookup fails with an error naming the quoted field when the id is absent or the
        // view has another type, so a layout change that drops or retypes a view shows up here at
        // bind time.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mImageView_banner = Utils.findRequiredViewAsType(view, R.id.mImageView_banner, "field 'mImageView_banner'", ImageView.class);
        // Clickable views are first found as a plain View, so the same instance can be cast into
        // the field and also given the listener.
        View view1 = Utils.findRequiredView(view, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
        target.cartIv = Utils.castView(view1, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        this.view7f09043a = view1;
        // The debouncing listener drops a click that comes too soon after the last one, then
        // passes the tapped view on; all four views share onViewClicked, so the view argument is
        // what tells them apart.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cartNumberTv = Utils.findRequiredViewAsType(view, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.mImageView_back, "field 'mImageView_back' and method 'onViewClicked'");
        target.mImageView_back = Utils.castView(view2, R.id.mImageView_back, "field 'mImageView_back'", ImageView.class);
        this.view7f0901ab = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTextView_name = Utils.findRequiredViewAsType(view, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
        View view3 = Utils.findRequiredView(view, R.id.mImageView_search, "field 'mImageView_search' and method 'onViewClicked'");
        target.mImageView_search = Utils.castView(view3, R.id.mImageView_search, "field 'mImageView_search'", ImageView.class);
        this.view7f090409 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.delete_one_rl, "field 'delete_one_rl' and method 'onViewClicked'");
        target.delete_one_rl = Utils.castView(view4, R.id.delete_one_rl, "field 'delete_one_rl'", RelativeLayout.class);
        this.view7f090431 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.no_good_ll = Utils.findRequiredViewAsType(view, R.id.no_good_ll, "field 'no_good_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExchangeActivity exchangeActivity = this.target;
        // target doubles as the bound flag: it is nulled first, so a repeated call reaches the
        // throw below.
        if (exchangeActivity != null) {
            this.target = null;
            exchangeActivity.recyclerView = null;
            exchangeActivity.refreshLayout = null;
            exchangeActivity.mImageView_banner = null;
            exchangeActivity.cartIv = null;
            exchangeActivity.cartNumberTv = null;
            exchangeActivity.mImageView_back = null;
            exchangeActivity.mTextView_name = null;
            exchangeActivity.mImageView_search = null;
            exchangeActivity.delete_one_rl = null;
            exchangeActivity.no_good_ll = null;
            // Detaching each listener removes the path from the view back to the activity that the
            // anonymous listener held through target.
            this.view7f09043a.setOnClickListener(null);
            this.view7f09043a = null;
            this.view7f0901ab.setOnClickListener(null);
            this.view7f0901ab = null;
            this.view7f090409.setOnClickListener(null);
            this.view7f090409 = null;
            this.view7f090431.setOnClickListener(null);
            this.view7f090431 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
