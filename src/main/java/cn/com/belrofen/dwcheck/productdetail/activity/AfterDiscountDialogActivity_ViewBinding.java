/*
 * Binds five views of AfterDiscountDialogActivity and sends clicks on close_iv to its viewClick,
 * then reverses both in unbind. The constructor fills the activity's fields from a root view, and
 * unbind clears them and detaches the listener.
 */
package cn.com.belrofen.dwcheck.productdetail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AfterDiscountDialogActivity_ViewBinding implements Unbinder {
    private AfterDiscountDialogActivity target;

    /**
     * Kept only so unbind can remove the close button's listener. The button itself isn't stored
     * on the activity.
     */
    private View view7f0a01bb;

    /**
     * Searches under the window's decor view, so this must run after the activity's layout is set,
     * or the required lookups throw.
     */
    public AfterDiscountDialogActivity_ViewBinding(AfterDiscountDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AfterDiscountDialogActivity_ViewBinding(final AfterDiscountDialogActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSalePriceTv = Utils.findRequiredViewAsType(source, R.id.sale_price_tv, "field 'mSalePriceTv'", TextView.class);
        target.mDiscountTotalTv = Utils.findRequiredViewAsType(source, R.id.discount_total_tv, "field 'mDiscountTotalTv'", TextView.class);
        target.mPriceTotalTv = Utils.findRequiredViewAsType(source, R.id.price_total_tv, "field 'mPriceTotalTv'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // The description names only the method because no field is bound to close_iv; a missing
        // view fails with that text.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'viewClick'");
        view7f0a01bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AfterDiscountDialogActivity target = this.target;
        // Guards against a second call, since target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSalePriceTv = null;
        target.mDiscountTotalTv = null;
        target.mPriceTotalTv = null;
        target.tvDesc = null;

        // Removing the listener drops the anonymous listener's hold on the activity.
        view7f0a01bb.setOnClickListener(null);
        view7f0a01bb = null;
    }
}
