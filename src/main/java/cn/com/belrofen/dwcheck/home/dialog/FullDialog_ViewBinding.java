/*
 * Binds FullDialog's four annotated fields to views found under a root view and forwards clicks on
 * the close icon to onViewClicked. unbind nulls those fields, detaches the listener, and throws if
 * it is called a second time.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class FullDialog_ViewBinding implements Unbinder {
    private FullDialog target;

    private View view7f0a05e7;

    /**
     * The decor view is the search root, so this constructor can be used only after the dialog's
     * content view has been set.
     */
    public FullDialog_ViewBinding(FullDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public FullDialog_ViewBinding(final FullDialog target, View source) {
        this.target = target;

        View view;
        target.mLinearLayout_01 = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_01, "field 'mLinearLayout_01'", LinearLayout.class);
        target.mTextView_tab = Utils.findRequiredViewAsType(source, R.id.mTextView_tab, "field 'mTextView_tab'", TextView.class);
        target.mRecyclerView_desc = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_desc, "field 'mRecyclerView_desc'", RecyclerView.class);
        target.mTextView_limit = Utils.findRequiredViewAsType(source, R.id.mTextView_limit, "field 'mTextView_limit'", TextView.class);
        // The close icon is looked up only to attach the listener; FullDialog has no field for it,
        // so nothing is assigned to the target here.
        view = Utils.findRequiredView(source, R.id.mImageView_close, "method 'onViewClicked'");
        view7f0a05e7 = view;
        // Debounced so that rapid repeated taps forward only one click while an earlier one is
        // still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FullDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout_01 = null;
        target.mTextView_tab = null;
        target.mRecyclerView_desc = null;
        target.mTextView_limit = null;

        // The kept reference is the only way to reach the close icon again, because FullDialog has
        // no field for it.
        view7f0a05e7.setOnClickListener(null);
        view7f0a05e7 = null;
    }
}
