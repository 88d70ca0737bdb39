/*
 * Binds SwitchAccountActivity's back button, title text and recycler view to views found under a
 * root view. Back-button clicks go to the activity's onViewClicked through a ButterKnife
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as that
 * root. unbind clears the activity's fields and the stored click view, and may run only once per
 * binding.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class SwitchAccountActivity_ViewBinding implements Unbinder {
    private SwitchAccountActivity target;

    /**
     * Kept only so unbind can remove the back button's click listener.
     */
    private View view7f09020c;

    public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SwitchAccountActivity_ViewBinding(final SwitchAccountActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SwitchAccountActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.recyclerView = null;

        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
    }
}
