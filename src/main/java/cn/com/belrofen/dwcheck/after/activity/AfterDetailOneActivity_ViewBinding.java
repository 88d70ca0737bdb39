/*
 * Binds every AfterDetailOneActivity view by id from a source view into the activity's fields.
 * Back-row clicks go, with the clicked view, to onViewClicked(View). unbind clears all those
 * fields and the listener, and a second unbind throws.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AfterDetailOneActivity_ViewBinding implements Unbinder {
    private AfterDetailOneActivity target;

    /**
     * Held so that unbind can remove the listener set below.
     */
    private View backRlView;

    @UiThread
    public AfterDetailOneActivity_ViewBinding(AfterDetailOneActivity target) {
        // Searches the activity's decor view, that is, its whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterDetailOneActivity_ViewBinding(final AfterDetailOneActivity target, View source) {
        this.target = target;

        View view;
        // The back row is looked up untyped first because the same view also needs a click
        // listener; castView then checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        backRlView = view;
        // Debounced: clicks that come in quick succession after the first are dropped, so a double
        // tap on back runs finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, because onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        // Each remaining lookup fails the bind if the id is absent from the layout or the view is
        // not the declared type, so every field is non-null after a successful bind.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.statusOneTv = Utils.findRequiredViewAsType(source, R.id.status_one_tv, "field 'statusOneTv'", TextView.class);
        target.applyTimeOneTv = Utils.findRequiredViewAsType(source, R.id.apply_time_one_tv, "field 'applyTimeOneTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.upDownTv = Utils.findRequiredViewAsType(source, R.id.up_down_tv, "field 'upDownTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        target.carPriceTv = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceTv'", TextView.class);
        target.backAmountOneTv = Utils.findRequiredViewAsType(source, R.id.back_amount_one_tv, "field 'backAmountOneTv'", TextView.class);
        target.backPriceNumberTv = Utils.findRequiredViewAsType(source, R.id.back_price_number_tv, "field 'backPriceNumberTv'", TextView.class);
        target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_time_tv, "field 'applyTimeTv'", TextView.class);
        target.backNumberTv = Utils.findRequiredViewAsType(source, R.id.back_number_tv, "field 'backNumberTv'", TextView.class);
        target.backAmountTwoTv = Utils.findRequiredViewAsType(source, R.id.back_amount_two_tv, "field 'backAmountTwoTv'", TextView.class);
        target.openCloseRl = Utils.findRequiredViewAsType(source, R.id.open_close_rl, "field 'openCloseRl'", RelativeLayout.class);
        target.backTimeTv = Utils.findRequiredViewAsType(source, R.id.back_time_tv, "field 'backTimeTv'", TextView.class);
        target.promptLl = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'promptLl'", LinearLayout.class);
        target.bottomTitleTv = Utils.findRequiredViewAsType(source, R.id.bottom_title_tv, "field 'bottomTitleTv'", TextView.class);
        target.backTimeRl = Utils.findRequiredViewAsType(source, R.id.back_time_rl, "field 'backTimeRl'", RelativeLayout.class);
        target.jianRl = Utils.findRequiredViewAsType(source, R.id.jian_rl, "field 'jianRl'", RelativeLayout.class);
        target.promptRl = Utils.findRequiredViewAsType(source, R.id.prompt_rl, "field 'promptRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AfterDetailOneActivity target = this.target;
        // Guards against unbinding twice, since the first unbind set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity object lives on; any
        // access after this sees null.
        target.backRl = null;
        target.titleTv = null;
        target.statusOneTv = null;
        target.applyTimeOneTv = null;
        target.recyclerView = null;
        target.upDownTv = null;
        target.timeTv = null;
        target.statusTv = null;
        target.carPriceTv = null;
        target.backAmountOneTv = null;
        target.backPriceNumberTv = null;
        target.applyTimeTv = null;
        target.backNumberTv = null;
        target.backAmountTwoTv = null;
        target.openCloseRl = null;
        target.backTimeTv = null;
        target.promptLl = null;
        target.bottomTitleTv = null;
        target.backTimeRl = null;
        target.jianRl = null;
        target.promptRl = null;

        // Removes the listener so the back-row view no longer refers to this binding's target.
        backRlView.setOnClickListener(null);
        backRlView = null;
    }
}
