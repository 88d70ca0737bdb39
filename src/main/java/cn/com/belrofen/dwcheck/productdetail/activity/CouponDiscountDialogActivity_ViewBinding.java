/*
 * Binds six views of CouponDiscountDialogActivity and routes close_iv clicks to its viewClick;
 * unbind reverses this. The fields filled here are the ones that activity hides in initData.
 */
package cn.com.belrofen.dwcheck.productdetail.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class CouponDiscountDialogActivity_ViewBinding implements Unbinder {
    private CouponDiscountDialogActivity target;

    /**
     * Held only so the close button's listener can be cleared in unbind.
     */
    private View view7f0a01bb;

    /**
     * The decor view is the search root, so the content view must already be inflated.
     */
    public CouponDiscountDialogActivity_ViewBinding(CouponDiscountDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponDiscountDialogActivity_ViewBinding(final CouponDiscountDialogActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSalePriceTv = Utils.findRequiredViewAsType(source, R.id.sale_price_tv, "field 'mSalePriceTv'", TextView.class);
        target.mDiscountTotalTv = Utils.findRequiredViewAsType(source, R.id.discount_total_tv, "field 'mDiscountTotalTv'", TextView.class);
        target.mPriceTotalTv = Utils.findRequiredViewAsType(source, R.id.price_total_tv, "field 'mPriceTotalTv'", TextView.class);
        target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        target.rl_trade_price = Utils.findRequiredViewAsType(source, R.id.rl_trade_price, "field 'rl_trade_price'", RelativeLayout.class);
        // Only the method is named here because close_iv has no matching field on the activity.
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
        CouponDiscountDialogActivity target = this.target;
        // A second unbind throws here instead of running on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's view references so they aren't kept alive through its fields.
        target.mRecyclerView = null;
        target.mSalePriceTv = null;
        target.mDiscountTotalTv = null;
        target.mPriceTotalTv = null;
        target.ll_coupon = null;
        target.rl_trade_price = null;

        // Detaches the debouncing listener, which captures the activity, before dropping the
        // stored view.
        view7f0a01bb.setOnClickListener(null);
        view7f0a01bb = null;
    }
}
