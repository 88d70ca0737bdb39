/*
 * Fills the four views of a LogisticsListAdapter.Holder row from its layout by id, with each
 * lookup required and cast to the field's declared type, and nulls them again on unbind. A missing
 * view fails at construction with an error naming the field. A second unbind throws because target
 * is already null.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LogisticsListAdapter$Holder_ViewBinding implements Unbinder {

    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    private LogisticsListAdapter.Holder target;

    public LogisticsListAdapter$Holder_ViewBinding(LogisticsListAdapter.Holder target, View source) {
        this.target = target;
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.mTextView_status = Utils.findRequiredViewAsType(source, R.id.mTextView_status, "field 'mTextView_status'", TextView.class);
        target.mTextView_order = Utils.findRequiredViewAsType(source, R.id.mTextView_order, "field 'mTextView_order'", TextView.class);
        target.mTextView_content = Utils.findRequiredViewAsType(source, R.id.mTextView_content, "field 'mTextView_content'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsListAdapter.Holder target = this.target;
        // The target is cleared before its fields are nulled, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
        target.mTextView_status = null;
        target.mTextView_order = null;
        target.mTextView_content = null;
    }
}
