/*
 * Looks up each of AfterActivity's bound views by id in a source view, stores them in the
 * activity's fields, and routes back-row clicks to onViewClicked. unbind reverses all of this and
 * may run only once.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class AfterActivity_ViewBinding implements Unbinder {
    private AfterActivity target;

    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    private View backRlView;

    @UiThread
    public AfterActivity_ViewBinding(AfterActivity target) {
        // When no source is given, the activity's whole window, its decor view, is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterActivity_ViewBinding(final AfterActivity target, View source) {
        this.target = target;

        View view;
        // This lookup is required. An id missing from the layout, or a view of the wrong type in
        // castView, makes binding fail instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        backRlView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
        // back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.phoneCallTv = Utils.findRequiredViewAsType(source, R.id.phone_call_tv, "field 'phoneCallTv'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AfterActivity target = this.target;
        // A second unbind call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.phoneTv = null;
        target.phoneCallTv = null;
        target.mTabLayout = null;
        target.tv1 = null;
        target.mViewPager = null;

        // Removing the listener stops the view from holding the activity after unbinding.
        backRlView.setOnClickListener(null);
        backRlView = null;
    }
}
