/*
 * Connects four views in the layout of a RecordFragment_02 to that fragment's fields, and later
 * clears them. The constructor looks up each view in source by its id and assigns it to the
 * matching field. unbind then nulls those fields and drops the target, so it has to follow
 * construction and can succeed only once.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordFragment_02_ViewBinding implements Unbinder {
  private RecordFragment_02 target;

  public RecordFragment_02_ViewBinding(RecordFragment_02 target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent from source or the view is not of the
    // requested class, so the layout must contain all four views.
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", RecyclerView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.prompt_no_ll = Utils.findRequiredViewAsType(source, R.id.prompt_no_ll, "field 'prompt_no_ll'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordFragment_02 target = this.target;
    // A second call finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item = null;
    target.mRelativeLayout = null;
    target.prompt_no_ll = null;
    target.refreshLayout = null;
  }
}
