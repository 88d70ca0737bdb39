/*
 * Finds the RecyclerView, SlideBar and search EditText of a SelectCustomerActivity by id and
 * stores them in its fields; unbind clears them. The one-argument constructor uses the window's
 * decor view as the search root. Each lookup throws, naming the field, if the id is absent or the
 * view has the wrong type, and a second unbind throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.main;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.nav.SlideBar;

public class SelectCustomerActivity_ViewBinding implements Unbinder {
    private SelectCustomerActivity target;

    public SelectCustomerActivity_ViewBinding(SelectCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectCustomerActivity_ViewBinding(SelectCustomerActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.slideBar = Utils.findRequiredViewAsType(source, R.id.slideBar, "field 'slideBar'", SlideBar.class);
        target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
    }

    @Override
    public void unbind() {
        SelectCustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.slideBar = null;
        target.mTextView_name = null;
    }
}
