/*
 * Binds the five annotated views of MoreReductionFragment by id from the source view, failing if
 * any is missing or of the wrong type. unbind nulls those fields and drops the target, so a
 * fragment can be unbound only once.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class MoreReductionFragment_ViewBinding implements Unbinder {
  private MoreReductionFragment target;

  public MoreReductionFragment_ViewBinding(MoreReductionFragment target, View source) {
    this.target = target;

    target.mRecyclerView_reduction_item = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_reduction_item, "field 'mRecyclerView_reduction_item'", RecyclerView.class);
    target.mTextView_1 = Utils.findRequiredViewAsType(source, R.id.mTextView_1, "field 'mTextView_1'", TextView.class);
    target.mTextView_2 = Utils.findRequiredViewAsType(source, R.id.mTextView_2, "field 'mTextView_2'", TextView.class);
    target.mTextView_lookMore = Utils.findRequiredViewAsType(source, R.id.mTextView_lookMore, "field 'mTextView_lookMore'", TextView.class);
    target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreReductionFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView_reduction_item = null;
    target.mTextView_1 = null;
    target.mTextView_2 = null;
    target.mTextView_lookMore = null;
    target.mLinearLayout_nodata = null;
  }
}
