/*
 * Assigns the fragment's three view fields from the inflated layout by id, where
 * findRequiredViewAsType fails when a view is absent or of another type. unbind sets them back to
 * null, and a second unbind throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WinRecordFragment_ViewBinding implements Unbinder {
    private WinRecordFragment target;

    public WinRecordFragment_ViewBinding(WinRecordFragment target, View source) {
        this.target = target;

        target.recycle_view_prize = Utils.findRequiredViewAsType(source, R.id.recycle_view_prize, "field 'recycle_view_prize'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.not_rl_view = Utils.findRequiredViewAsType(source, R.id.not_rl_view, "field 'not_rl_view'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WinRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before nulling the fields is what makes any later unbind call hit
        // the check above.
        this.target = null;

        target.recycle_view_prize = null;
        target.mSmartRefreshLayout = null;
        target.not_rl_view = null;
    }
}
