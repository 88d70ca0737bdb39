/*
 * Wires the order screen's layout into MyorderActivity. The constructor finds each view by id
 * under the source view, checks its type and writes it into the activity's fields. For back,
 * search and switch-store it also sets a listener that passes the clicked view to one shared
 * onViewClicked method. The three click views are also kept in this object's own fields, because
 * unbind nulls the activity's fields first and still needs those views to remove the listeners.
 * The one-argument constructor searches the window's decor view, so the activity's layout must be
 * set before it runs.
 */
package cn.com.belrofen.dwcheck.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds MyorderActivity's annotated views and its three clicks. unbind() reverses this and may run
 * only once.
 */
public class MyorderActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor; unbind resets it to null and treats that null as the sign that
     * unbinding has already run.
     */
    private MyorderActivity target;

    private View backRlView;

    private View searchTvView;

    private View tvSwitchStoreView;

    @UiThread
    public MyorderActivity_ViewBinding(MyorderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyorderActivity_ViewBinding(final MyorderActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field and method if the layout has no back_rl view;
        // castView then throws if that view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        backRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same handler, so onViewClicked has to tell back,
                // search and switch-store apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_store, "field 'tvSwitchStore' and method 'onViewClicked'");
        target.tvSwitchStore = Utils.castView(view, R.id.tv_switch_store, "field 'tvSwitchStore'", TextView.class);
        tvSwitchStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyorderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a repeat call stops at the null check above instead of
        // reaching the already nulled view fields below and failing with a NullPointerException.
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.searchTv = null;
        target.tvSwitchStore = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Each listener captured the activity as target, so removing it keeps a still-attached
        // view from holding a reference to the activity.
        backRlView.setOnClickListener(null);
        backRlView = null;
        searchTvView.setOnClickListener(null);
        searchTvView = null;
        tvSwitchStoreView.setOnClickListener(null);
        tvSwitchStoreView = null;
    }
}
