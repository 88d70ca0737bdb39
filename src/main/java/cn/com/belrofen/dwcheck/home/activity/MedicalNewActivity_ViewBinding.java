/*
 * Connects MedicalNewActivity's annotated fields to views under a root view, and routes clicks on
 * the cart, back and search icons to its onClick. The one-argument constructor uses the activity's
 * decor view as the root. Each lookup is required and type-checked, so a missing id or wrong view
 * type fails during binding with the field name in the message. unbind clears the fields and click
 * listeners and works only once; a second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalNewActivity_ViewBinding implements Unbinder {
  private MedicalNewActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View cartIvView;

  private View mImageViewBackView;

  private View mImageViewSearchView;

  public MedicalNewActivity_ViewBinding(MedicalNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedicalNewActivity_ViewBinding(final MedicalNewActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onClick'");
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    cartIvView = view;
    // The debouncing listener ignores further clicks until the main thread handles its next
    // message, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mImageView_back, "field 'mImageView_back' and method 'onClick'");
    target.mImageView_back = Utils.castView(view, R.id.mImageView_back, "field 'mImageView_back'", ImageView.class);
    mImageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImageView_banner = Utils.findRequiredViewAsType(source, R.id.mImageView_banner, "field 'mImageView_banner'", ImageView.class);
    target.no_good_ll = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'no_good_ll'", LinearLayout.class);
    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mImageView_search, "field 'mImageView_search' and method 'onClick'");
    target.mImageView_search = Utils.castView(view, R.id.mImageView_search, "field 'mImageView_search'", ImageView.class);
    mImageViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ctb = Utils.findRequiredViewAsType(source, R.id.ctb, "field 'ctb'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // IllegalStateException.
    MedicalNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cartIv = null;
    target.cartNumberTv = null;
    target.mImageView_back = null;
    target.mImageView_banner = null;
    target.no_good_ll = null;
    target.mTextView_title = null;
    target.mTextView_name = null;
    target.mImageView_search = null;
    target.ctb = null;

    // Removing the listeners drops the views' references to the activity held through target.
    cartIvView.setOnClickListener(null);
    cartIvView = null;
    mImageViewBackView.setOnClickListener(null);
    mImageViewBackView = null;
    mImageViewSearchView.setOnClickListener(null);
    mImageViewSearchView = null;
  }
}
