/*
 * Attaches a LiveCouponUsableDialogActivity to its layout. The constructor fills four required
 * view fields and gives the rl_top view a debouncing click listener that forwards to
 * onViewClicked. That view is held only in a private field, because the activity has no field for
 * it. unbind() nulls the four fields, detaches the listener, and throws if the bindings were
 * already cleared.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class LiveCouponUsableDialogActivity_ViewBinding implements Unbinder {
    private LiveCouponUsableDialogActivity target;

    /**
     * The only reference to the rl_top view, kept so unbind() can remove its listener.
     */
    private View view7f0a092d;

    public LiveCouponUsableDialogActivity_ViewBinding(LiveCouponUsableDialogActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LiveCouponUsableDialogActivity_ViewBinding(final LiveCouponUsableDialogActivity target, View source) {
        this.target = target;

        View view;
        target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // Only the listener is bound for this view; onViewClicked closes the activity when it sees
        // this id.
        view = Utils.findRequiredView(source, R.id.rl_top, "method 'onViewClicked'");
        view7f0a092d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveCouponUsableDialogActivity target = this.target;
        // this.target is nulled on the next line, so a second unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout_nodata = null;
        target.mTabLayout = null;
        target.mTextView_title = null;
        target.mViewPager = null;

        view7f0a092d.setOnClickListener(null);
        view7f0a092d = null;
    }
}
