/*
 * Connects QualificationsInfoFragment's annotated fields and click handler to its layout. The
 * constructor looks up each id in the source view and fails if a view is absent or of the wrong
 * type. It then routes clicks on the area row and the submit button to onViewClicked through
 * debouncing listeners. Those two views are kept in fields so unbind can detach their listeners;
 * unbind clears every binding and may be called only once.
 */
package cn.com.belrofen.dwcheck.qualifications.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.FlexRadioGroup;

public class QualificationsInfoFragment_ViewBinding implements Unbinder {
  private QualificationsInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener; submitView serves the same purpose.
   */
  private View areaRlView;

  private View submitView;

  public QualificationsInfoFragment_ViewBinding(final QualificationsInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.statusBoxLl = Utils.findRequiredViewAsType(source, R.id.status_box_ll, "field 'statusBoxLl'", LinearLayout.class);
    target.statusDescTv = Utils.findRequiredViewAsType(source, R.id.status_desc_tv, "field 'statusDescTv'", TextView.class);
    target.statusCallTv = Utils.findRequiredViewAsType(source, R.id.status_call_tv, "field 'statusCallTv'", TextView.class);
    target.businessTv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'businessTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'userNameTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.liaisonEt = Utils.findRequiredViewAsType(source, R.id.liaison_et, "field 'liaisonEt'", EditText.class);
    target.submitLl = Utils.findRequiredViewAsType(source, R.id.bottom_submit_ll, "field 'submitLl'", LinearLayout.class);
    target.bbsRadioGroup = Utils.findRequiredViewAsType(source, R.id.fr_group, "field 'bbsRadioGroup'", FlexRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.area_rl, "method 'onViewClicked'");
    areaRlView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QualificationsInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBoxLl = null;
    target.statusDescTv = null;
    target.statusCallTv = null;
    target.businessTv = null;
    target.phoneTv = null;
    target.userNameTv = null;
    target.areaTv = null;
    target.addressEt = null;
    target.liaisonEt = null;
    target.submitLl = null;
    target.bbsRadioGroup = null;

    // Clearing the listeners removes the views' link to the fragment through the target each
    // listener captured.
    areaRlView.setOnClickListener(null);
    areaRlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
