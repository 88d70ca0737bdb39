/*
 * Connects BankCardAddActivity's annotated fields to views found under a root view, and routes
 * clicks on seven views to its onClick. unbind reverses both steps. The one-argument constructor
 * uses the window's decor view as that root. Each lookup throws if its view is missing, with a
 * message naming the field or method that needed it.
 */
package cn.com.belrofen.dwcheck.bank;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * A non-null target marks the binding as live; the seven view fields keep the clickable views so
 * unbind can detach their listeners.
 */
public class BankCardAddActivity_ViewBinding implements Unbinder {
  private BankCardAddActivity target;

  private View tvGetCodeView;
  private View tvSwitchTypeView;
  private View tvConfirmView;
  private View imgClearIdCardView;
  private View imgBankCardClearView;
  private View imgPhoneClearView;
  private View backRlView;

  @UiThread
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_authorization = Utils.findRequiredViewAsType(source, R.id.tv_authorization, "field 'tv_authorization'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    View view;
    // One lookup serves both the typed field and the click listener, so both refer to the same
    // view instance.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it resets, so a double
    // tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_type, "field 'tv_switch_type' and method 'onClick'");
    target.tv_switch_type = Utils.castView(view, R.id.tv_switch_type, "field 'tv_switch_type'", TextView.class);
    tvSwitchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_line5 = Utils.findRequiredView(source, R.id.view_line5, "field 'view_line5'");
    target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
    target.tv_card_type1 = Utils.findRequiredViewAsType(source, R.id.tv_card_type1, "field 'tv_card_type1'", TextView.class);
    target.img_agreement = Utils.findRequiredViewAsType(source, R.id.img_agreement, "field 'img_agreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_clear_id_card, "field 'img_clear_id_card' and method 'onClick'");
    target.img_clear_id_card = Utils.castView(view, R.id.img_clear_id_card, "field 'img_clear_id_card'", ImageView.class);
    imgClearIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bank_card_clear, "field 'img_bank_card_clear' and method 'onClick'");
    target.img_bank_card_clear = Utils.castView(view, R.id.img_bank_card_clear, "field 'img_bank_card_clear'", ImageView.class);
    imgBankCardClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_phone_clear, "field 'img_phone_clear' and method 'onClick'");
    target.img_phone_clear = Utils.castView(view, R.id.img_phone_clear, "field 'img_phone_clear'", ImageView.class);
    imgPhoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_id_card_content = Utils.findRequiredViewAsType(source, R.id.et_id_card_content, "field 'et_id_card_content'", EditText.class);
    target.et_bank_card = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'et_bank_card'", EditText.class);
    target.et_phone_content = Utils.findRequiredViewAsType(source, R.id.et_phone_content, "field 'et_phone_content'", EditText.class);
    target.et_phone_code = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'et_phone_code'", EditText.class);
    // back_rl has no matching field on the activity, so only its listener is attached and the view
    // is held in backRlView.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAddActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.tv_tip = null;
    target.tv_authorization = null;
    target.title_tv = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_get_code = null;
    target.tv_switch_type = null;
    target.tv_confirm = null;
    target.view_line5 = null;
    target.tv_card_type = null;
    target.tv_card_type1 = null;
    target.img_agreement = null;
    target.img_clear_id_card = null;
    target.img_bank_card_clear = null;
    target.img_phone_clear = null;
    target.et_id_card_content = null;
    target.et_bank_card = null;
    target.et_phone_content = null;
    target.et_phone_code = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous click handlers.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSwitchTypeView.setOnClickListener(null);
    tvSwitchTypeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    imgClearIdCardView.setOnClickListener(null);
    imgClearIdCardView = null;
    imgBankCardClearView.setOnClickListener(null);
    imgBankCardClearView = null;
    imgPhoneClearView.setOnClickListener(null);
    imgPhoneClearView = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
