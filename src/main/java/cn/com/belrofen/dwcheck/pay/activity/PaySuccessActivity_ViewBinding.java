/*
 * Wires PaySuccessActivity's view fields to views in its layout and routes clicks from four of
 * them to the activity's handlers. The constructor finds each required view by id under a source
 * view, casts it and stores it in the activity's field. Three clickable views call onViewClicked
 * with the clicked view, and the cart image calls the no-argument onClick. Those four views are
 * also kept here so that unbind can remove their listeners. unbind clears every field it set and
 * may run only once.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    /**
     * These four views have click listeners. They are kept so that unbind can detach exactly the
     * listeners set in the constructor.
     */
    private View view7f0a00c1;
    private View view7f0a099d;
    private View view7f0a00bc;
    private View view7f0a0147;

    /**
     * Searches from the window's decor view, so each id may sit anywhere in the activity's
     * content. The content must already be set, because findRequiredView throws when an id is not
     * found.
     */
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the lookup or the cast
        // fails, naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view7f0a00c1 = view;
        // ButterKnife's debouncing listener lets a tap through only after the previous tap's
        // posted reset has run, so a rapid double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // back_rl, search_order_tv and back_home_tv all share this handler, so
                // onViewClicked must tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_order_tv, "field 'searchOrderTv' and method 'onViewClicked'");
        target.searchOrderTv = Utils.castView(view, R.id.search_order_tv, "field 'searchOrderTv'", TextView.class);
        view7f0a099d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_home_tv, "field 'backHomeTv' and method 'onViewClicked'");
        target.backHomeTv = Utils.castView(view, R.id.back_home_tv, "field 'backHomeTv'", TextView.class);
        view7f0a00bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.accountInfo = Utils.findRequiredViewAsType(source, R.id.account_info, "field 'accountInfo'", TextView.class);
        target.blankIv = Utils.findRequiredViewAsType(source, R.id.blank_iv, "field 'blankIv'", ImageView.class);
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
        target.accountBlankTv = Utils.findRequiredViewAsType(source, R.id.account_blank_tv, "field 'accountBlankTv'", TextView.class);
        target.blankNumberTv = Utils.findRequiredViewAsType(source, R.id.blank_number_tv, "field 'blankNumberTv'", TextView.class);
        target.accountMessageRl = Utils.findRequiredViewAsType(source, R.id.account_message_rl, "field 'accountMessageRl'", LinearLayout.class);
        target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
        target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.pay_status_tv, "field 'payStatusTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
        target.tv_shiming_tip = Utils.findRequiredViewAsType(source, R.id.tv_shiming_tip, "field 'tv_shiming_tip'", TextView.class);
        // Unlike the other three, cart_iv is bound to onClick with no parameter, so that handler
        // never learns which view was tapped.
        view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onClick'");
        target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        view7f0a0147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.special_logo = Utils.findRequiredViewAsType(source, R.id.special_logo, "field 'special_logo'", TextView.class);
        target.mLinearLayout_recommend = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_recommend, "field 'mLinearLayout_recommend'", LinearLayout.class);
        target.tv_server_phone = Utils.findRequiredViewAsType(source, R.id.tv_server_phone, "field 'tv_server_phone'", TextView.class);
    }

    @Override
    public void unbind() {
        // The reference is nulled before anything else, so a second unbind hits the null check and
        // throws instead of running against a released activity.
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.priceTv = null;
        target.searchOrderTv = null;
        target.backHomeTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.accountInfo = null;
        target.blankIv = null;
        target.accountTv = null;
        target.accountBlankTv = null;
        target.blankNumberTv = null;
        target.accountMessageRl = null;
        target.promptTv = null;
        target.payStatusTv = null;
        target.nameTv = null;
        target.cartNumberTv = null;
        target.tv_shiming_tip = null;
        target.cartIv = null;
        target.special_logo = null;
        target.mLinearLayout_recommend = null;
        target.tv_server_phone = null;

        // Detaching the listeners drops the anonymous classes' references to the activity, so
        // views that outlive it do not keep it reachable.
        view7f0a00c1.setOnClickListener(null);
        view7f0a00c1 = null;
        view7f0a099d.setOnClickListener(null);
        view7f0a099d = null;
        view7f0a00bc.setOnClickListener(null);
        view7f0a00bc = null;
        view7f0a0147.setOnClickListener(null);
        view7f0a0147 = null;
    }
}
