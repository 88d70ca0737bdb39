/*
 * Connects the login confirmation screen to its layout. The constructor looks up the title view
 * and the three clickable views, and routes each click to onViewClicked through a debouncing
 * listener; unbind reverses all of this. Every lookup is required, so a layout lacking any of
 * these ids fails when binding. The one-argument constructor binds against the window's decor
 * view.
 */
package cn.com.belrofen.dwcheck.feature.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AuthorizedLoginActivity_ViewBinding implements Unbinder {
    private AuthorizedLoginActivity target;

    /**
     * Kept only so unbind can detach their listeners later.
     */
    private View backRlView;
    private View confirmTvView;
    private View tvCancelView;

    public AuthorizedLoginActivity_ViewBinding(AuthorizedLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthorizedLoginActivity_ViewBinding(AuthorizedLoginActivity target, View source) {
        this.target = target;

        // The error text names the field, so a failed lookup points at title_tv.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        backRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
        confirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AuthorizedLoginActivity target = this.target;
        // unbind is one-shot: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;

        // Clearing the listeners means the views no longer hold callbacks into the activity after
        // unbinding.
        backRlView.setOnClickListener(null);
        backRlView = null;
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
