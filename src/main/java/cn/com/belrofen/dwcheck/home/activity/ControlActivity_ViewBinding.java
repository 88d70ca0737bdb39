/*
 * Connects ControlActivity's annotated views, including mLinearLayout, and its back-button click
 * to the layout, and releases them on unbind. The single-argument constructor searches the
 * window's decor view, and the other searches any root passed in. A missing id, or a view of
 * another type, makes the lookup throw with the field name in its message. So the layout must
 * contain all six bound views as well as the back button.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class ControlActivity_ViewBinding implements Unbinder {
  private ControlActivity target;

  /**
   * Held so that unbind can remove the listener set on it.
   */
  private View mImageViewBackView;

  @UiThread
  public ControlActivity_ViewBinding(ControlActivity target) {
    // Uses the whole window's decor view as the root, so every id is searched across the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlActivity_ViewBinding(ControlActivity target, View source) {
    this.target = target;

    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mImageView_search = Utils.findRequiredViewAsType(source, R.id.mImageView_search, "field 'mImageView_search'", ImageView.class);
    target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
    mImageViewBackView = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
    // Debounced, so a rapid second tap is dropped and finish is called only once.
    mImageViewBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlActivity target = this.target;
    // Guards against a second unbind, because target is nulled below before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_title = null;
    target.tab = null;
    target.mLinearLayout = null;
    target.viewPager = null;
    target.mImageView_search = null;
    target.mTextView_name = null;

    // Removing the listener drops its reference to the activity.
    mImageViewBackView.setOnClickListener(null);
    mImageViewBackView = null;
  }
}
