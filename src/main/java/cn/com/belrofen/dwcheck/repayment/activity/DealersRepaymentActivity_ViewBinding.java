/*
 * Binds DealersRepaymentActivity to its layout. The constructor finds each view the activity
 * declares with @BindView and stores it in the matching field. For seven clickable ids it also
 * sets a debouncing listener that forwards to onViewClicked, where the activity switches on the
 * view id. One view reference per listener is kept so unbind can detach it. unbind clears the
 * target, every field and every listener, and throws if it is called a second time.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DealersRepaymentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private DealersRepaymentActivity target;

    /**
     * One field per view given a click listener; each is set next to its setOnClickListener call
     * and cleared in unbind.
     */
    private View view7f090619;
    private View view7f09057d;
    private View view7f09011f;
    private View view7f090620;
    private View view7f09057e;
    private View view7f090622;
    private View view7f09011c;

    public DealersRepaymentActivity_ViewBinding(DealersRepaymentActivity target) {
        // Searches from the decor view, so the activity must have set its content view first, or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public DealersRepaymentActivity_ViewBinding(final DealersRepaymentActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.tv_corporation_name = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tv_corporation_name'", TextView.class);
        target.amount_payable = Utils.findRequiredViewAsType(source, R.id.amount_payable, "field 'amount_payable'", TextView.class);
        target.overdue_amount = Utils.findRequiredViewAsType(source, R.id.overdue_amount, "field 'overdue_amount'", TextView.class);
        target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
        target.current_balance = Utils.findRequiredViewAsType(source, R.id.current_balance, "field 'current_balance'", TextView.class);
        target.tv_all_repayment = Utils.findRequiredViewAsType(source, R.id.tv_all_repayment, "field 'tv_all_repayment'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        // A view that is both a field and a click target is found once. castView then checks its
        // type before the field is set, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_to_be_aid_detail, "field 'tv_to_be_aid_detail' and method 'onViewClicked'");
        target.tv_to_be_aid_detail = Utils.castView(view, R.id.tv_to_be_aid_detail, "field 'tv_to_be_aid_detail'", TextView.class);
        view7f090619 = view;
        // The debouncing listener suppresses repeat clicks in quick succession, so a double tap
        // should not start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_detail, "field 'tv_all_detail' and method 'onViewClicked'");
        target.tv_all_detail = Utils.castView(view, R.id.tv_all_detail, "field 'tv_all_detail'", TextView.class);
        view7f09057d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_repayment, "field 'btn_repayment' and method 'onViewClicked'");
        target.btn_repayment = Utils.castView(view, R.id.btn_repayment, "field 'btn_repayment'", TextView.class);
        view7f09011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // line needs no type check, so it is stored as a plain View.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.cl_warning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'cl_warning'", ConstraintLayout.class);
        target.img_drc = Utils.findRequiredViewAsType(source, R.id.img_drc, "field 'img_drc'", ImageView.class);
        target.tv_warning_txt = Utils.findRequiredViewAsType(source, R.id.tv_warning_txt, "field 'tv_warning_txt'", TextView.class);
        target.cl_warning_special = Utils.findRequiredViewAsType(source, R.id.cl_warning_special, "field 'cl_warning_special'", ConstraintLayout.class);
        target.cl_special_repayment = Utils.findRequiredViewAsType(source, R.id.cl_special_repayment, "field 'cl_special_repayment'", ConstraintLayout.class);
        target.current_special_balance = Utils.findRequiredViewAsType(source, R.id.current_special_balance, "field 'current_special_balance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_be_aid_detail_special, "field 'tv_to_be_aid_detail_special' and method 'onViewClicked'");
        target.tv_to_be_aid_detail_special = Utils.castView(view, R.id.tv_to_be_aid_detail_special, "field 'tv_to_be_aid_detail_special'", TextView.class);
        view7f090620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_special_repayment, "field 'btn_special_repayment' and method 'onViewClicked'");
        target.btn_special_repayment = Utils.castView(view, R.id.btn_special_repayment, "field 'btn_special_repayment'", TextView.class);
        view7f09057e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_special_des = Utils.findRequiredViewAsType(source, R.id.tv_special_des, "field 'tv_special_des'", TextView.class);
        // back_rl and tv_record have no field; they are looked up only to attach the listener, and
        // onViewClicked tells them apart by getId.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        view7f090622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
        view7f09011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DealersRepaymentActivity target = this.target;
        // A second unbind throws instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.tv_corporation_name = null;
        target.amount_payable = null;
        target.overdue_amount = null;
        target.order_number = null;
        target.current_balance = null;
        target.tv_all_repayment = null;
        target.tv_balance = null;
        target.tv_to_be_aid_detail = null;
        target.tv_all_detail = null;
        target.btn_repayment = null;
        target.line = null;
        target.cl_warning = null;
        target.img_drc = null;
        target.tv_warning_txt = null;
        target.cl_warning_special = null;
        target.cl_special_repayment = null;
        target.current_special_balance = null;
        target.tv_to_be_aid_detail_special = null;
        target.btn_special_repayment = null;
        target.tv_special_des = null;

        // Each listener holds the final target parameter, so detaching them stops the views from
        // keeping the activity reachable after unbind.
        view7f090619.setOnClickListener(null);
        view7f090619 = null;
        view7f09057d.setOnClickListener(null);
        view7f09057d = null;
        view7f09011f.setOnClickListener(null);
        view7f09011f = null;
        view7f090620.setOnClickListener(null);
        view7f090620 = null;
        view7f09057e.setOnClickListener(null);
        view7f09057e = null;
        view7f090622.setOnClickListener(null);
        view7f090622 = null;
        view7f09011c.setOnClickListener(null);
        view7f09011c = null;
    }
}
