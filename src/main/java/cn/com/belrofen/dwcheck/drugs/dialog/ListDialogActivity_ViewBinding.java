/*
 * Binds the list activity's RecyclerView, button text and image fields from its view tree, and
 * nulls them on unbind.
 */
package cn.com.belrofen.dwcheck.drugs.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ListDialogActivity_ViewBinding implements Unbinder {
  private ListDialogActivity target;

  public ListDialogActivity_ViewBinding(ListDialogActivity target) {
    // The one-argument form uses the activity window's decor view as the root, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ListDialogActivity_ViewBinding(ListDialogActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextView_button = Utils.findRequiredViewAsType(source, R.id.mTextView_button, "field 'mTextView_button'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListDialogActivity target = this.target;
    // A second unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTextView_button = null;
    target.mImageView = null;
  }
}
