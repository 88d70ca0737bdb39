/*
 * Wires AnchorInfoActivity to its layout. It looks up each annotated view by id under a root view
 * and assigns it to the matching field. It also routes clicks on img_return to the activity's
 * onClick through a debouncing listener. unbind clears these fields and the listener, and it can
 * run only once.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class AnchorInfoActivity_ViewBinding implements Unbinder {
  private AnchorInfoActivity target;

  private View imgReturnView;

  public AnchorInfoActivity_ViewBinding(AnchorInfoActivity target) {
    // Defaults the root to the window's decor view, so the activity's content must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnchorInfoActivity_ViewBinding(AnchorInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view has
    // another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.roundedImageView2 = Utils.findRequiredViewAsType(source, R.id.roundedImageView2, "field 'roundedImageView2'", RoundedImageView.class);
    target.tv_vender_name = Utils.findRequiredViewAsType(source, R.id.tv_vender_name, "field 'tv_vender_name'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    target.checkedTextView2 = Utils.findRequiredViewAsType(source, R.id.checkedTextView2, "field 'checkedTextView2'", CheckedTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    // The view is kept so that unbind can remove its listener later.
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AnchorInfoActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.roundedImageView2 = null;
    target.tv_vender_name = null;
    target.tv_fans = null;
    target.checkedTextView2 = null;

    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
