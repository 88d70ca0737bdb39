/*
 * Binds MedicalActivity's views for ButterKnife. The constructor looks up each annotated view by
 * id, assigns it to the matching field and wires the back icon to onViewClicked. unbind reverses
 * this by clearing the fields and removing the click listener, and it can run only once.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class MedicalActivity_ViewBinding implements Unbinder {
  private MedicalActivity target;

  /**
   * Kept so that unbind can detach the back icon's click listener.
   */
  private View view7f0a05e3;

  public MedicalActivity_ViewBinding(MedicalActivity target) {
    // Without an explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MedicalActivity_ViewBinding(final MedicalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
    target.mImageView_search = Utils.findRequiredViewAsType(source, R.id.mImageView_search, "field 'mImageView_search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
    view7f0a05e3 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MedicalActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
    target.mLinearLayout = null;
    target.mTextView_title = null;
    target.mTextView_name = null;
    target.mImageView_search = null;

    view7f0a05e3.setOnClickListener(null);
    view7f0a05e3 = null;
  }
}
