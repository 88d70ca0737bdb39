/*
 * Binds a DiscountsDetailAdapter.ViewHolder's seven view fields to the views in its row, and later
 * clears them. ButterKnife.bind in the holder's constructor finds this class by the holder's class
 * name plus _ViewBinding and runs its constructor. unbind reverses the work and may run only once.
 */
package cn.com.belrofen.dwcheck.cart.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DiscountsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiscountsDetailAdapter.ViewHolder target;

    public DiscountsDetailAdapter$ViewHolder_ViewBinding(DiscountsDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given type. A missing
        // or mistyped view throws IllegalStateException, and the quoted field description goes
        // into its message.
        target.goodNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodNameTv'", TextView.class);
        target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.sub_price_tv = Utils.findRequiredViewAsType(source, R.id.sub_price_tv, "field 'sub_price_tv'", TextView.class);
        target.mLinearLayout_baes = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_baes, "field 'mLinearLayout_baes'", LinearLayout.class);
        target.mLinearLayout_reduce = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_reduce, "field 'mLinearLayout_reduce'", LinearLayout.class);
        target.active_tv = Utils.findRequiredViewAsType(source, R.id.active_tv, "field 'active_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        DiscountsDetailAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of silently
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodNameTv = null;
        target.number_tv = null;
        target.price_tv = null;
        target.sub_price_tv = null;
        target.mLinearLayout_baes = null;
        target.mLinearLayout_reduce = null;
        target.active_tv = null;
    }
}
