/*
 * Binds HomeCotainerFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's bound fields, and routes clicks on four views to onViewClicked.
 * unbind reverses all of this and may be called only once.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class HomeCotainerFragment_ViewBinding implements Unbinder {
    private HomeCotainerFragment target;

    /**
     * These click-target views are kept so that unbind can detach their listeners.
     */
    private View view7f0a0675;
    private View view7f0a09b9;
    private View view7f0a040f;
    private View view7f0a019f;

    public HomeCotainerFragment_ViewBinding(final HomeCotainerFragment target, View source) {
        this.target = target;

        // The quoted text is only the description used in the error raised when the id is missing
        // from the layout or has the wrong type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        // cl_quali_ent is both a bound field and a click target, so one lookup serves both, and
        // castView then checks it is a ConstraintLayout.
        view7f0a019f = Utils.findRequiredView(source, R.id.cl_quali_ent, "field 'cl_quali_ent' and method 'onViewClicked'");
        target.cl_quali_ent = Utils.castView(view7f0a019f, R.id.cl_quali_ent, "field 'cl_quali_ent'", ConstraintLayout.class);
        // DebouncingOnClickListener suppresses rapid repeat clicks, which limits duplicate screens
        // or duplicate presenter calls from quick double taps.
        view7f0a019f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
        view7f0a0675 = Utils.findRequiredView(source, R.id.mRelativeLayout_search, "method 'onViewClicked'");
        view7f0a0675.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // share_image is only a click target here; initView separately stores the same view in the
        // static share_image field.
        view7f0a09b9 = Utils.findRequiredView(source, R.id.share_image, "method 'onViewClicked'");
        view7f0a09b9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0a040f = Utils.findRequiredView(source, R.id.img_return, "method 'onViewClicked'");
        view7f0a040f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeCotainerFragment target = this.target;
        // Clearing target first makes any second unbind fail immediately with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tab = null;
        target.cl_quali_ent = null;
        target.mFakeStatusBar = null;

        // Removing the listeners lets the views stop holding the target through the anonymous
        // click classes.
        view7f0a019f.setOnClickListener(null);
        view7f0a019f = null;
        view7f0a0675.setOnClickListener(null);
        view7f0a0675 = null;
        view7f0a09b9.setOnClickListener(null);
        view7f0a09b9 = null;
        view7f0a040f.setOnClickListener(null);
        view7f0a040f = null;
    }
}
