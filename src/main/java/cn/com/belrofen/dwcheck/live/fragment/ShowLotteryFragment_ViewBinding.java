/*
 * Fills ShowLotteryFragment's list, refresh layout and empty-state view from the inflated layout
 * by id and type, and clears them in unbind. A missing id or wrong view type makes the lookup
 * fail.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShowLotteryFragment_ViewBinding implements Unbinder {
    private ShowLotteryFragment target;

    public ShowLotteryFragment_ViewBinding(ShowLotteryFragment target, View source) {
        this.target = target;


        target.recycle_view_prize = Utils.findRequiredViewAsType(source, R.id.recycle_view_prize, "field 'recycle_view_prize'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.not_rl_view = Utils.findRequiredViewAsType(source, R.id.not_rl_view, "field 'not_rl_view'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShowLotteryFragment target = this.target;
        // target doubles as the bound flag, so unbind may run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recycle_view_prize = null;
        target.mSmartRefreshLayout = null;
        target.not_rl_view = null;
    }
}
