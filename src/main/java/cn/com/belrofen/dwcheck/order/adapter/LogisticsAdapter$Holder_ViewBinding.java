/*
 * Looks up each view of a LogisticsAdapter.Holder row by its id and stores it in the holder's
 * fields, then clears those fields again on unbind. Every lookup is required, so a missing id
 * fails at binding time with a message naming the field. The AsType lookups also cast the view to
 * ImageView or TextView.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LogisticsAdapter$Holder_ViewBinding implements Unbinder {

    /**
     * The holder whose fields were filled; it becomes null once unbind has run.
     */
    private LogisticsAdapter.Holder target;

    public LogisticsAdapter$Holder_ViewBinding(LogisticsAdapter.Holder target, View source) {
        this.target = target;
        // findRequiredView accepts any View, so the three line segments stay plain View fields.
        target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
        target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", ImageView.class);
        target.tv_logistics_status = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'tv_logistics_status'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsAdapter.Holder target = this.target;
        // Guards against unbinding twice. The target is cleared before its fields, so a repeated
        // call fails here instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.line_top = null;
        target.line_bottom = null;
        target.line = null;
        target.dot = null;
        target.tv_logistics_status = null;
        target.tvAddress = null;
        target.tvTime = null;
    }
}
