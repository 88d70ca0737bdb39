/*
 * Wires CouponRedemptionCentreActivity's annotated fields and click handler to views found under a
 * root view, which defaults to the window's decor view. The constructor looks up each required
 * view, casts it, and stores the two clickable views so unbind can detach their listeners; both
 * clicks go to target.onViewClicked. unbind nulls every field and listener and may run only once
 * per binding.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class CouponRedemptionCentreActivity_ViewBinding implements Unbinder {
    private CouponRedemptionCentreActivity target;

    /**
     * Kept only so unbind can remove the listener from this same view later.
     */
    private View view2131362922;
    private View view2131362536;

    public CouponRedemptionCentreActivity_ViewBinding(CouponRedemptionCentreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponRedemptionCentreActivity_ViewBinding(final CouponRedemptionCentreActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // ivImage is both a field and a click source, so it is found as a plain View, then cast,
        // instead of going through findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
        view2131362922 = view;
        // The debouncing listener drops a repeat tap that arrives right after another, so a fast
        // double tap does not finish or start a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        target.ctb = Utils.findRequiredViewAsType(source, R.id.ctb, "field 'ctb'", CollapsingToolbarLayout.class);
        target.layout_appbar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'layout_appbar'", AppBarLayout.class);
        // fl_bt_coupon is bound only for its click, so no field on target is set.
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
        CouponRedemptionCentreActivity target = this.target;
        // A second unbind throws here instead of running on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.toolbar = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ctb = null;
        target.layout_appbar = null;

        view2131362922.setOnClickListener(null);
        view2131362922 = null;
        view2131362536.setOnClickListener(null);
        view2131362536 = null;
    }
}
