/*
 * Assigns the text, layout, image and divider views of PopMenuAdapter.Holder from its layout by id
 * and clears all four fields on unbind.
 */
package cn.com.belrofen.dwcheck.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class PopMenuAdapter$Holder_ViewBinding implements Unbinder {
  private PopMenuAdapter.Holder target;

  public PopMenuAdapter$Holder_ViewBinding(PopMenuAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or of the wrong type, naming the field in
    // the message. v_line only has to exist as a plain View.
    target.mTextView_1 = Utils.findRequiredViewAsType(source, R.id.mTextView_1, "field 'mTextView_1'", TextView.class);
    target.mLinearLayout_menu = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_menu, "field 'mLinearLayout_menu'", LinearLayout.class);
    target.mImageView_1 = Utils.findRequiredViewAsType(source, R.id.mImageView_1, "field 'mImageView_1'", ImageView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    PopMenuAdapter.Holder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_1 = null;
    target.mLinearLayout_menu = null;
    target.mImageView_1 = null;
    target.v_line = null;
  }
}
