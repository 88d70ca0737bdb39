/*
 * Binds MyCouponActivity's tab layout, pager and title fields and sends clicks from back_rl and
 * fl_bt_coupon to its onViewClicked, looking up views under a root that defaults to the window's
 * decor view. Both click views are kept so unbind can remove their listeners after nulling the
 * fields. unbind may run only once.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class MyCouponActivity_ViewBinding implements Unbinder {
    private MyCouponActivity target;

    private View view2131361985;
    private View view2131362536;

    public MyCouponActivity_ViewBinding(MyCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // back_rl and fl_bt_coupon are click-only bindings, so neither sets a field on target.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        view2131361985 = view;
        // The debouncing listener drops a repeat tap that arrives right after another, so a fast
        // double tap on back does not finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_bt_coupon, "method 'onViewClicked'");
        view2131362536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        // A second call throws, so each binding can be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.title_tv = null;

        // Removing the listeners stops these views from holding the anonymous listeners that
        // reference target.
        view2131361985.setOnClickListener(null);
        view2131361985 = null;
        view2131362536.setOnClickListener(null);
        view2131362536 = null;
    }
}
