/*
 * Binds AfterAlreadyFragment's recycler view field to the view with id mRecyclerView_after in the
 * given root view, and clears that field again on unbind.
 */
package cn.com.belrofen.dwcheck.after.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AfterAlreadyFragment_ViewBinding implements Unbinder {
  private AfterAlreadyFragment target;

  public AfterAlreadyFragment_ViewBinding(AfterAlreadyFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a RecyclerView; the quoted field
    // name goes into that error message.
    target.mRecyclerView_after = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_after, "field 'mRecyclerView_after'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterAlreadyFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView_after = null;
  }
}
