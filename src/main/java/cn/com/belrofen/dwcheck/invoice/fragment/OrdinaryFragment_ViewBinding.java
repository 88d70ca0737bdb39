/*
 * Binds the views of an invoice form layout to the fragment's fields and routes clicks on four of
 * those views to the fragment's single onViewClicked method. The constructor looks up fifteen
 * views by id in the inflated root, casts each one to its widget type and stores it on the
 * fragment. unbind reverses this: it clears every field, detaches the four click listeners and
 * throws if it is called a second time.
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

public class OrdinaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrdinaryFragment target;

  /**
   * Each View field below keeps one clickable view, so unbind can still remove its listener after
   * the fragment's typed field has been cleared.
   */
  private View nameEtView;

  private View submitBtView;

  private View deleteView;

  private View mLinearLayoutView;

  @UiThread
  public OrdinaryFragment_ViewBinding(final OrdinaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout, naming
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.name_et, "field 'nameEt' and method 'onViewClicked'");
    target.nameEt = Utils.castView(view, R.id.name_et, "field 'nameEt'", TextView.class);
    nameEtView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once; all four clickable views share that method, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are looked up and cast in one call.
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", TextView.class);
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
    target.countEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'countEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    target.mEtRPhone = Utils.findRequiredViewAsType(source, R.id.et_r_phone, "field 'mEtRPhone'", EditText.class);
    target.emailRl = Utils.findRequiredViewAsType(source, R.id.email_rl, "field 'emailRl'", RelativeLayout.class);
    target.mEditText_reason = Utils.findRequiredViewAsType(source, R.id.mEditText_reason, "field 'mEditText_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    // A container layout is also clickable and is routed to the same onViewClicked handler as the
    // name field, submit button and delete icon.
    view = Utils.findRequiredView(source, R.id.mLinearLayout, "field 'mLinearLayout' and method 'onViewClicked'");
    target.mLinearLayout = Utils.castView(view, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    mLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView_reason_count = Utils.findRequiredViewAsType(source, R.id.mTextView_reason_count, "field 'mTextView_reason_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryFragment target = this.target;
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references into the destroyed view hierarchy.
    target.nameEt = null;
    target.codeEt = null;
    target.bankEt = null;
    target.countEt = null;
    target.addressEt = null;
    target.phoneEt = null;
    target.submitBt = null;
    target.emailEt = null;
    target.mEtRPhone = null;
    target.emailRl = null;
    target.mEditText_reason = null;
    target.delete = null;
    target.mListView = null;
    target.mLinearLayout = null;
    target.mTextView_reason_count = null;

    // Listeners are detached through the kept View fields because the typed fields on target are
    // already null at this point.
    nameEtView.setOnClickListener(null);
    nameEtView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    mLinearLayoutView.setOnClickListener(null);
    mLinearLayoutView = null;
  }
}
