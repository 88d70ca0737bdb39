/*
 * Fills the three text fields of a CommentAdapter.HolderTop from the inflated header view and
 * clears them in unbind(). Both header layouts that CommentAdapter builds HolderTop from must
 * define all three ids, or the binding fails.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class CommentAdapter$HolderTop_ViewBinding implements Unbinder {
  private CommentAdapter.HolderTop target;

  public CommentAdapter$HolderTop_ViewBinding(CommentAdapter.HolderTop target, View source) {
    this.target = target;

    target.mTextView_1 = Utils.findRequiredViewAsType(source, R.id.mTextView_1, "field 'mTextView_1'", TextView.class);
    target.mTextView_2 = Utils.findRequiredViewAsType(source, R.id.mTextView_2, "field 'mTextView_2'", TextView.class);
    target.mTextView_lookMore = Utils.findRequiredViewAsType(source, R.id.mTextView_lookMore, "field 'mTextView_lookMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.HolderTop target = this.target;
    // unbind() works once per binding: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_1 = null;
    target.mTextView_2 = null;
    target.mTextView_lookMore = null;
  }
}
