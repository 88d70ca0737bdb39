/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * the back, clear and search views to the activity's onClick through debouncing listeners. Binding
 * with only the activity uses its window decor view as the root. unbind nulls every bound field
 * and detaches the three click listeners. It may run only once: a second call throws
 * IllegalStateException.
 */
package cn.com.belrofen.dwcheck.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyOrderSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind; a null value marks the binding as already released.
     */
    private MyOrderSearchActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0a060e;
    private View view7f0a022b;
    private View view7f0a09a1;

    public MyOrderSearchActivity_ViewBinding(MyOrderSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderSearchActivity_ViewBinding(final MyOrderSearchActivity target, View source) {
        this.target = target;

        View view;
        // A view missing from the layout raises an error, and the description string names the
        // field and method involved.
        view = Utils.findRequiredView(source, R.id.mLinearLayout_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.mLinearLayout_back, "field 'ivBack'", LinearLayout.class);
        view7f0a060e = view;
        // The debouncing listener ignores further clicks that arrive before an earlier click has
        // been handled, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'mListview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.delete_one_rl, "field 'mDeleteOneRl' and method 'onClick'");
        target.mDeleteOneRl = Utils.castView(view, R.id.delete_one_rl, "field 'mDeleteOneRl'", RelativeLayout.class);
        view7f0a022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mEtSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The search view has only a click method and no field, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
        view7f0a09a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderSearchActivity target = this.target;
        // Checking and clearing target first makes a repeated unbind fail fast instead of touching
        // views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvNoData = null;
        target.mListview = null;
        target.mDeleteOneRl = null;
        target.mEtSearch = null;
        target.refreshLayout = null;

        // Removing the listeners stops the views from calling into the activity after release.
        view7f0a060e.setOnClickListener(null);
        view7f0a060e = null;
        view7f0a022b.setOnClickListener(null);
        view7f0a022b = null;
        view7f0a09a1.setOnClickListener(null);
        view7f0a09a1 = null;
    }
}
