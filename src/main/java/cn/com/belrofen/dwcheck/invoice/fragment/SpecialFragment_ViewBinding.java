/*
 * Binds SpecialFragment's view fields by id from the inflated layout and routes clicks on six of
 * them to onViewClicked. The constructor looks up each required view, casts it to the field's type
 * and assigns it to the fragment. For each clickable view it also keeps the view in a field of its
 * own, so unbind can later detach the listener. unbind then nulls every fragment field and
 * listener. It may run only once, since a second call throws.
 */
package cn.com.belrofen.dwcheck.invoice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class SpecialFragment_ViewBinding implements Unbinder {
  private SpecialFragment target;

  /**
   * Holds one of the six clicked views, kept only so unbind can remove its click listener.
   */
  private View view2131364401;

  private View view2131365339;

  private View view2131363304;

  private View view2131362345;

  private View view2131363335;

  private View view2131363747;

  @UiThread
  public SpecialFragment_ViewBinding(final SpecialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so every bound view must
    // exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.upload_rl, "field 'uploadRl' and method 'onViewClicked'");
    target.uploadRl = Utils.castView(view, R.id.upload_rl, "field 'uploadRl'", RelativeLayout.class);
    view2131365339 = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding the
    // view to onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no reference to them is
    // kept here.
    target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.name_et, "field 'nameEt' and method 'onViewClicked'");
    target.nameEt = Utils.castView(view, R.id.name_et, "field 'nameEt'", TextView.class);
    view2131363747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", TextView.class);
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
    target.countEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'countEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view2131364401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView_img = Utils.findRequiredViewAsType(source, R.id.mTextView_img, "field 'mTextView_img'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mImageView_del, "field 'mImageView_del' and method 'onViewClicked'");
    target.mImageView_del = Utils.castView(view, R.id.mImageView_del, "field 'mImageView_del'", ImageView.class);
    view2131363304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view2131362345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.mLinearLayout, "field 'mLinearLayout' and method 'onViewClicked'");
    target.mLinearLayout = Utils.castView(view, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    view2131363335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialFragment target = this.target;
    // target is cleared below, so a second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it holding on to views after they are unbound.
    target.uploadRl = null;
    target.uploadIv = null;
    target.nameEt = null;
    target.codeEt = null;
    target.bankEt = null;
    target.countEt = null;
    target.addressEt = null;
    target.phoneEt = null;
    target.submitBt = null;
    target.mTextView_img = null;
    target.mImageView_del = null;
    target.delete = null;
    target.mListView = null;
    target.mLinearLayout = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the fragment as target.
    view2131365339.setOnClickListener(null);
    view2131365339 = null;
    view2131363747.setOnClickListener(null);
    view2131363747 = null;
    view2131364401.setOnClickListener(null);
    view2131364401 = null;
    view2131363304.setOnClickListener(null);
    view2131363304 = null;
    view2131362345.setOnClickListener(null);
    view2131362345 = null;
    view2131363335.setOnClickListener(null);
    view2131363335 = null;
  }
}
