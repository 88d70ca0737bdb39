/*
 * Fills the nineteen view fields of LiveDialogUsableAdapter.ViewHolder from one inflated coupon
 * row and releases them again. ButterKnife.bind, called from the holder's constructor, finds this
 * class by the holder's binary name with _ViewBinding appended and runs its constructor. Every
 * field is therefore set before onBindViewHolder reads it. unbind reverses the work and may
 * succeed only once for each binding.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * The $ in the class name matches the nested holder's binary name, which the by-name lookup
 * depends on, so renaming the holder or this class stops the binding from being found.
 */
public class LiveDialogUsableAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it becomes null once unbind has run.
     */
    private LiveDialogUsableAdapter.ViewHolder target;

    /**
     * source is the inflated row view, and every lookup below searches under it by id.
     */
    public LiveDialogUsableAdapter$ViewHolder_ViewBinding(LiveDialogUsableAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException that names the quoted field when the id is
        // missing from the layout or the view is not of the given class, so the row layout must
        // contain all of these ids.
        target.mTextView_money_discount = Utils.findRequiredViewAsType(source, R.id.mTextView_money_discount, "field 'mTextView_money_discount'", TextView.class);
        target.mTextView_money_awailable = Utils.findRequiredViewAsType(source, R.id.mTextView_money_awailable, "field 'mTextView_money_awailable'", TextView.class);
        target.mTextView_coupon_content = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon_content, "field 'mTextView_coupon_content'", TextView.class);
        target.tv_indate_start = Utils.findRequiredViewAsType(source, R.id.tv_indate_start, "field 'tv_indate_start'", TextView.class);
        target.tv_indate_end = Utils.findRequiredViewAsType(source, R.id.tv_indate_end, "field 'tv_indate_end'", TextView.class);
        target.mImageView_check = Utils.findRequiredViewAsType(source, R.id.mImageView_check, "field 'mImageView_check'", ImageView.class);
        target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
        target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
        target.tv_right_type = Utils.findRequiredViewAsType(source, R.id.tv_right_type, "field 'tv_right_type'", TextView.class);
        target.mLinearLayout_check = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_check, "field 'mLinearLayout_check'", LinearLayout.class);
        // These three are kept as plain View, so no type cast is checked for them.
        target.mView_line1 = Utils.findRequiredView(source, R.id.mView_line1, "field 'mView_line1'");
        target.mView_line2 = Utils.findRequiredView(source, R.id.mView_line2, "field 'mView_line2'");
        target.v_line3 = Utils.findRequiredView(source, R.id.v_line3, "field 'v_line3'");
        target.mTextView_condition = Utils.findRequiredViewAsType(source, R.id.mTextView_condition, "field 'mTextView_condition'", TextView.class);
        target.max_discount = Utils.findRequiredViewAsType(source, R.id.max_discount, "field 'max_discount'", TextView.class);
        target.god_scroll_name = Utils.findRequiredViewAsType(source, R.id.god_scroll_name, "field 'god_scroll_name'", TextView.class);
        target.tv_no_money = Utils.findRequiredViewAsType(source, R.id.tv_no_money, "field 'tv_no_money'", TextView.class);
        target.cl_parent_view = Utils.findRequiredViewAsType(source, R.id.cl_parent_view, "field 'cl_parent_view'", ConstraintLayout.class);
        target.ll_time_coupon = Utils.findRequiredViewAsType(source, R.id.ll_time_coupon, "field 'll_time_coupon'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        LiveDialogUsableAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference keeps the holder from holding on to the row's views.
        target.mTextView_money_discount = null;
        target.mTextView_money_awailable = null;
        target.mTextView_coupon_content = null;
        target.tv_indate_start = null;
        target.tv_indate_end = null;
        target.mImageView_check = null;
        target.imageView5 = null;
        target.imageView6 = null;
        target.tv_right_type = null;
        target.mLinearLayout_check = null;
        target.mView_line1 = null;
        target.mView_line2 = null;
        target.v_line3 = null;
        target.mTextView_condition = null;
        target.max_discount = null;
        target.god_scroll_name = null;
        target.tv_no_money = null;
        target.cl_parent_view = null;
        target.ll_time_coupon = null;
    }
}
