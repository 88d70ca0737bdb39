/*
 * Binds and clears the four view fields of SearchDrugsFragment that carry @BindView. The
 * constructor looks up each view by id in the given root and casts it to the field's type. unbind
 * drops the target and nulls those fields, so the fragment no longer holds the views.
 */
package cn.com.belrofen.dwcheck.drugs.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchDrugsFragment_ViewBinding implements Unbinder {
    private SearchDrugsFragment target;

    public SearchDrugsFragment_ViewBinding(SearchDrugsFragment target, View source) {
        this.target = target;

        // The text argument names the field in the error raised when a required view is missing or
        // has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTextView_button = Utils.findRequiredViewAsType(source, R.id.mTextView_button, "field 'mTextView_button'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchDrugsFragment target = this.target;
        // A second call to unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mLinearLayout = null;
        target.refreshLayout = null;
        target.mTextView_button = null;
    }
}
