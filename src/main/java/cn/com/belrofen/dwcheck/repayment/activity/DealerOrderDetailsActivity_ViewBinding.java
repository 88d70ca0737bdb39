/*
 * ButterKnife binding for the dealer order detail screen. The constructor looks up each view in
 * the source layout, assigns it to the activity's fields, and wires the back button to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling the fields and
 * removing the listener, and it may run only once.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * 订单详情界面（经销商）的视图绑定
 */
public class DealerOrderDetailsActivity_ViewBinding implements Unbinder {

    private DealerOrderDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener from the back button.
     */
    private View view2131361985;

    public DealerOrderDetailsActivity_ViewBinding(DealerOrderDetailsActivity target) {
        // With no explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DealerOrderDetailsActivity_ViewBinding(final DealerOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the layout lacks the id
        // or the view has a different type.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);//订单号
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);//交易时间

        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);//共xx件商品
        target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);//¥0000.00

        target.up_down_tv  = Utils.findRequiredViewAsType(source, R.id.up_down_tv, "field 'up_down_tv'", TextView.class);
        target.open_close_rl = Utils.findRequiredViewAsType(source, R.id.open_close_rl, "field 'open_close_rl'", RelativeLayout.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        view2131361985 = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DealerOrderDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.tv_order_id = null;
        target.tv_order_time = null;

        target.tv_order_number = null;

        target.tv_order_amount = null;

        target.up_down_tv = null;


        target.open_close_rl = null;
        target.recyclerView = null;

        view2131361985.setOnClickListener(null);
        view2131361985 = null;
    }
}
