/*
 * Binds the bank card add screen's views into the activity's fields and sends taps on five of them
 * to the activity's onClick. The constructor looks up each view by resource id under the source
 * view and casts it to the field's type. It keeps each clickable view so that unbind can later
 * clear the activity's fields and remove those listeners. The one-argument form searches the
 * window's decor view, so the activity's layout must already be set. unbind works once; a second
 * call throws.
 */
package cn.com.belrofen.dwcheck.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class NewBankCardAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NewBankCardAddActivity target;

  /**
   * The clickable views are held here only so unbind can detach their listeners; the back_rl view
   * has no matching field on the activity.
   */
  private View view7f080696;

  private View view7f080694;

  private View view7f08043f;

  private View view7f080695;

  private View view7f0800cf;

  public NewBankCardAddActivity_ViewBinding(NewBankCardAddActivity target) {
    // Uses the whole window hierarchy as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public NewBankCardAddActivity_ViewBinding(final NewBankCardAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, using the quoted description in
    // the message.
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The view is found once and then both cast into the field and given a listener, so the field
    // and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.tv_switch_type, "field 'tv_switch_type' and method 'onClick'");
    target.tv_switch_type = Utils.castView(view, R.id.tv_switch_type, "field 'tv_switch_type'", TextView.class);
    view7f080696 = view;
    // The debouncing listener drops further taps that arrive before the current click has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which must tell the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f080694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bank_card_type = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'tv_bank_card_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'img_clear' and method 'onClick'");
    target.img_clear = Utils.castView(view, R.id.img_clear, "field 'img_clear'", ImageView.class);
    view7f08043f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_id_card, "field 'img_clear_id_card' and method 'onClick'");
    target.img_clear_id_card = Utils.castView(view, R.id.img_clear_id_card, "field 'img_clear_id_card'", ImageView.class);
    view7f080695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_id_card_content = Utils.findRequiredViewAsType(source, R.id.et_id_card_content, "field 'et_id_card_content'", EditText.class);
    target.et_bank_card = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'et_bank_card'", EditText.class);
    // back_rl is bound for clicks only, so nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewBankCardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so a later unbind hits the guard above even if this one fails
    // partway.
    this.target = null;

    target.tv_tip = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_switch_type = null;
    target.tv_confirm = null;
    target.tv_bank_card_type = null;
    target.img_clear = null;
    target.img_clear_id_card = null;
    target.et_id_card_content = null;
    target.et_bank_card = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    view7f080696.setOnClickListener(null);
    view7f080696 = null;
    view7f080694.setOnClickListener(null);
    view7f080694 = null;
    view7f08043f.setOnClickListener(null);
    view7f08043f = null;
    view7f080695.setOnClickListener(null);
    view7f080695 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
