/*
 * Binds the views of QualificationsActivity to its fields and wires its back button, following
 * Butter Knife's generated-binding pattern. The constructor looks up each required view by id
 * under a root view, casts it and stores it in the target activity, then attaches a debouncing
 * click listener that calls the activity's onViewClicked. unbind reverses this by nulling the
 * fields and detaching the listener, and it may run only once per binding.
 */
package cn.com.belrofen.dwcheck.qualifications.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class QualificationsActivity_ViewBinding implements Unbinder {
    private QualificationsActivity target;

    private View backRlView;

    @UiThread
    public QualificationsActivity_ViewBinding(QualificationsActivity target) {
        // Uses the window's decor view as the lookup root, so every view in the activity's whole
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualificationsActivity_ViewBinding(final QualificationsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        // The raw view is also kept here so that unbind can remove the click listener after the
        // activity field has been nulled.
        backRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualificationsActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails fast instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.tab = null;
        target.viewPager = null;

        backRlView.setOnClickListener(null);
        backRlView = null;
    }
}
