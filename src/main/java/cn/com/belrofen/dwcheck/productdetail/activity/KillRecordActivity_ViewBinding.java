/*
 * Binds KillRecordActivity's refresh layout, list and title to views under a root and routes
 * back_rl clicks to its onclick. unbind clears those fields and detaches the listener, and may be
 * called only once.
 */
package cn.com.belrofen.dwcheck.productdetail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KillRecordActivity_ViewBinding implements Unbinder {
    private KillRecordActivity target;

    /**
     * Keeps the back button so unbind can clear its listener; the activity has no field for it.
     */
    private View view7f0a00c1;

    /**
     * Looks up views under the decor view, which holds the inflated layout only after the content
     * view is set.
     */
    public KillRecordActivity_ViewBinding(KillRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KillRecordActivity_ViewBinding(final KillRecordActivity target, View source) {
        this.target = target;

        View view;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.gift_recyclerView = Utils.findRequiredViewAsType(source, R.id.gift_recyclerView, "field 'gift_recyclerView'", RecyclerView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // A missing back_rl throws, with this description naming onclick in the message.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onclick'");
        view7f0a00c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        KillRecordActivity target = this.target;
        // target is nulled next, so this check catches a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.gift_recyclerView = null;
        target.title_tv = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        view7f0a00c1.setOnClickListener(null);
        view7f0a00c1 = null;
    }
}
