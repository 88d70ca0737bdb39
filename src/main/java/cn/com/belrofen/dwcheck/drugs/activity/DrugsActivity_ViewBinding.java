/*
 * Finds the views of DrugsActivity's layout and stores them in the activity's fields, and sends
 * clicks on the submit and back views to the activity's viewClick method. The constructor must run
 * after the activity's content is set, because every lookup is required and throws if an id is
 * missing or the view has the wrong type. unbind undoes this: it nulls the fields and detaches
 * both listeners, and a second call throws.
 */
package cn.com.belrofen.dwcheck.drugs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DrugsActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null to tell that the bindings are
   * already cleared.
   */
  private DrugsActivity target;

  /**
   * Keeps the submit view so unbind can still remove its listener after target.submit has been set
   * to null.
   */
  private View view7f0a0a2f;

  private View view7f0a00c1;

  /**
   * Searches from the window's decor view, so the activity's layout has to be in place before this
   * is called.
   */
  public DrugsActivity_ViewBinding(DrugsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view that contains all the listed ids can serve as source.
   */
  public DrugsActivity_ViewBinding(final DrugsActivity target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout_time = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_time, "field 'mLinearLayout_time'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mTextView_time = Utils.findRequiredViewAsType(source, R.id.mTextView_time, "field 'mTextView_time'", TextView.class);
    // One lookup feeds both the typed field and the click listener, so the message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'viewClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0a0a2f = view;
    // The debouncing wrapper collapses rapid repeated taps, so viewClick is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the constructor's final parameter rather than the field, so the listener does not
        // depend on this.target.
        target.viewClick(p0);
      }
    });
    target.mEditText_01 = Utils.findRequiredViewAsType(source, R.id.mEditText_01, "field 'mEditText_01'", EditText.class);
    target.mEditText_02 = Utils.findRequiredViewAsType(source, R.id.mEditText_02, "field 'mEditText_02'", EditText.class);
    target.mEditText_03 = Utils.findRequiredViewAsType(source, R.id.mEditText_03, "field 'mEditText_03'", EditText.class);
    target.mEditText_04 = Utils.findRequiredViewAsType(source, R.id.mEditText_04, "field 'mEditText_04'", EditText.class);
    target.mLinearLayout_img = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_img, "field 'mLinearLayout_img'", LinearLayout.class);
    target.mTextView_up = Utils.findRequiredViewAsType(source, R.id.mTextView_up, "field 'mTextView_up'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'back_rl' and method 'viewClick'");
    target.back_rl = Utils.castView(view, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
    view7f0a00c1 = view;
    // The back view shares viewClick with submit, and the activity tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mImageView_01 = Utils.findRequiredViewAsType(source, R.id.mImageView_01, "field 'mImageView_01'", ImageView.class);
    target.mImageView_02 = Utils.findRequiredViewAsType(source, R.id.mImageView_02, "field 'mImageView_02'", ImageView.class);
    target.mRelativeLayout_01 = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_01, "field 'mRelativeLayout_01'", RelativeLayout.class);
    target.mRelativeLayout_02 = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_02, "field 'mRelativeLayout_02'", RelativeLayout.class);
    target.mImageView_del_01 = Utils.findRequiredViewAsType(source, R.id.mImageView_del_01, "field 'mImageView_del_01'", ImageView.class);
    target.mImageView_del_02 = Utils.findRequiredViewAsType(source, R.id.mImageView_del_02, "field 'mImageView_del_02'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so the field clearing below can still
    // reach the activity.
    DrugsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout_time = null;
    target.title_tv = null;
    target.mTextView_time = null;
    target.submit = null;
    target.mEditText_01 = null;
    target.mEditText_02 = null;
    target.mEditText_03 = null;
    target.mEditText_04 = null;
    target.mLinearLayout_img = null;
    target.mTextView_up = null;
    target.back_rl = null;
    target.mImageView_01 = null;
    target.mImageView_02 = null;
    target.mRelativeLayout_01 = null;
    target.mRelativeLayout_02 = null;
    target.mImageView_del_01 = null;
    target.mImageView_del_02 = null;

    // These listeners are removed through the fields held here, because the activity's own
    // references were nulled above.
    view7f0a0a2f.setOnClickListener(null);
    view7f0a0a2f = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
