/*
 * Binds the four views of one HbAgingAdapter row to its ViewHolder's fields, looking each up by id
 * under the row's item view. unbind nulls those fields and may run only once; a second call throws
 * IllegalStateException.
 */
package cn.com.belrofen.dwcheck.pay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class HbAgingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HbAgingAdapter.ViewHolder target;

    /**
     * Every id must exist in the row's layout, otherwise the lookup throws while the holder is
     * being built.
     */
    public HbAgingAdapter$ViewHolder_ViewBinding(HbAgingAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.mImageView_check = Utils.findRequiredViewAsType(source, R.id.mImageView_check, "field 'mImageView_check'", ImageView.class);
        target.mTextView_top = Utils.findRequiredViewAsType(source, R.id.mTextView_top, "field 'mTextView_top'", TextView.class);
        target.mTextView_bottom = Utils.findRequiredViewAsType(source, R.id.mTextView_bottom, "field 'mTextView_bottom'", TextView.class);
    }

    @Override
    public void unbind() {
        HbAgingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
        target.mImageView_check = null;
        target.mTextView_top = null;
        target.mTextView_bottom = null;
    }
}
