/*
 * Binds AfterDialog's three view fields from a root view and clears them again. The one-argument
 * constructor searches the dialog window's decor view, so it must run after setContentView. Each
 * lookup fails if the id is missing or the view has another type.
 */
package cn.com.belrofen.dwcheck.after.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AfterDialog_ViewBinding implements Unbinder {
  private AfterDialog target;

  public AfterDialog_ViewBinding(AfterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterDialog_ViewBinding(AfterDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.mTextView_title = null;
    target.mLinearLayout = null;
  }
}
