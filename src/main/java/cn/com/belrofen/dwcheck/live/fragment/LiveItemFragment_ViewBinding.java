/*
 * Assigns the live list page's RecyclerView and SmartRefreshLayout fields from its inflated
 * layout, and clears them again on unbind.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the live list page's two required views. If either id is missing from the layout, binding
 * throws.
 */
public class LiveItemFragment_ViewBinding implements Unbinder {
    private LiveItemFragment target;

    public LiveItemFragment_ViewBinding(LiveItemFragment target, View source) {
        this.target = target;

        // Writes straight into the fragment's fields, so those fields must not be private.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiveItemFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so this binding no longer holds the
        // fragment.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
