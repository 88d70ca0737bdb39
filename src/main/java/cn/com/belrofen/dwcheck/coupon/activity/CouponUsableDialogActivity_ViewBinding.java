/*
 * Binds CouponUsableDialogActivity's four view fields and its one click handler under a root view
 * that defaults to the window's decor view. The rl_top view is kept so unbind can remove its
 * listener, and unbind clears the fields and may run only once.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class CouponUsableDialogActivity_ViewBinding implements Unbinder {
    private CouponUsableDialogActivity target;

    /**
     * Held only so unbind can detach the click listener from the rl_top view.
     */
    private View view2131364141;

    public CouponUsableDialogActivity_ViewBinding(CouponUsableDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponUsableDialogActivity_ViewBinding(final CouponUsableDialogActivity target, View source) {
        this.target = target;

        View view;
        target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // rl_top has no field on target; it is looked up only to forward its clicks to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_top, "method 'onViewClicked'");
        view2131364141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponUsableDialogActivity target = this.target;
        // A second call throws here, before touching any of target's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout_nodata = null;
        target.mTabLayout = null;
        target.mTextView_title = null;
        target.mViewPager = null;

        view2131364141.setOnClickListener(null);
        view2131364141 = null;
    }
}
