/*
 * Connects a LiveDialogUsableAdapter.HeaderViewHolder to its row view: the constructor finds
 * header_tv in the row and stores it on the holder, and unbind later clears that reference.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LiveDialogUsableAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private LiveDialogUsableAdapter.HeaderViewHolder target;

    public LiveDialogUsableAdapter$HeaderViewHolder_ViewBinding(LiveDialogUsableAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.header_tv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'header_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveDialogUsableAdapter.HeaderViewHolder target = this.target;
        // target is nulled first, so a second unbind ends here instead of quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header_tv = null;
    }
}
