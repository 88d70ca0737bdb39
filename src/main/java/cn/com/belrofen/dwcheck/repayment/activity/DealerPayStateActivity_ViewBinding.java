/*
 * ButterKnife binding for the payment success screen. It assigns the title and amount views and
 * routes back-button clicks through a debouncing listener to onViewClicked. unbind clears both
 * fields and the listener, and it throws if called a second time.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * 支付成功界面的视图绑定
 */
public class DealerPayStateActivity_ViewBinding implements Unbinder {

    private DealerPayStateActivity target;

    /**
     * Back button reference, kept only so unbind can detach its listener.
     */
    private View view2131361985;

    public DealerPayStateActivity_ViewBinding(DealerPayStateActivity target) {
        // Binds against the window decor view when no explicit root is given.
        this(target, target.getWindow().getDecorView());
    }

    public DealerPayStateActivity_ViewBinding(final DealerPayStateActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // A missing id or a mismatched view type fails here with an exception naming the field.
        target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        view2131361985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DealerPayStateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.tv_payment = null;
        // Detaching the listener drops the anonymous class's reference to the activity, along with
        // the cleared target field.
        view2131361985.setOnClickListener(null);
        view2131361985 = null;
    }
}
