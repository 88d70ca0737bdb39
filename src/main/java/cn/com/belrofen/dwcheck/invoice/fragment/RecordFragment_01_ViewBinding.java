/*
 * Finds the record list, its container, the empty-state prompt and the refresh layout in the
 * fragment's inflated view and assigns them to its fields; it binds no click handlers. unbind
 * nulls the fields and throws IllegalStateException on a second call.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordFragment_01_ViewBinding implements Unbinder {
  private RecordFragment_01 target;

  @UiThread
  public RecordFragment_01_ViewBinding(RecordFragment_01 target, View source) {
    this.target = target;

    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", RecyclerView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.prompt_no_ll = Utils.findRequiredViewAsType(source, R.id.prompt_no_ll, "field 'prompt_no_ll'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment_01 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any repeat call hit the check above.
    this.target = null;

    target.list_item = null;
    target.mRelativeLayout = null;
    target.prompt_no_ll = null;
    target.refreshLayout = null;
  }
}
