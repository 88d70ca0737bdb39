/*
 * Binds four views of a NewSelectCustomerActivity to its fields and sends clicks on delete_one,
 * tv_search and mImageView_back to the activity's onClick. Each of the three clickable views is
 * kept in a field so unbind can detach its listener. The one-argument constructor uses the
 * window's decor view as the lookup root. A missing or mistyped view throws during binding, and a
 * second unbind throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class NewSelectCustomerActivity_ViewBinding implements Unbinder {
    private NewSelectCustomerActivity target;

    /**
     * This field and the two below each hold one view that got a click listener, so unbind can
     * remove it later.
     */
    private View view7f0a022a;

    private View view7f0a0d01;

    private View view7f0a05e3;

    public NewSelectCustomerActivity_ViewBinding(NewSelectCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewSelectCustomerActivity_ViewBinding(final NewSelectCustomerActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_no_list = Utils.findRequiredViewAsType(source, R.id.ll_no_list, "field 'll_no_list'", LinearLayout.class);
        target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
        // delete_one is both a field and a click source, so it is found once and then cast for the
        // field.
        view = Utils.findRequiredView(source, R.id.delete_one, "field 'delete_one' and method 'onClick'");
        target.delete_one = Utils.castView(view, R.id.delete_one, "field 'delete_one'", ImageView.class);
        view7f0a022a = view;
        // DebouncingOnClickListener drops a click that comes right after another, so fast double
        // taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_search and mImageView_back only have click bindings; no field receives them.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view7f0a0d01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onClick'");
        view7f0a05e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewSelectCustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.ll_no_list = null;
        target.mTextView_name = null;
        target.delete_one = null;

        // Removing the listeners stops these views from holding the activity through the click
        // callbacks.
        view7f0a022a.setOnClickListener(null);
        view7f0a022a = null;
        view7f0a0d01.setOnClickListener(null);
        view7f0a0d01 = null;
        view7f0a05e3.setOnClickListener(null);
        view7f0a05e3 = null;
    }
}
