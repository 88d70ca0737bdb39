/*
 * A Butter Knife-style binder for the activity. The constructor looks up each required view by id
 * under the source view and writes it into the activity's fields. It also keeps the two clickable
 * views, so their listeners can be removed later. Build it once the activity's layout is inflated.
 * Call unbind() once when the activity is torn down; a second call throws.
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

/**
 * Fills the activity's view fields and sends clicks on img_clear and tv_confirm to target.onClick.
 * unbind() undoes both the fields and the listeners.
 */
public class BankCardAddNextActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() treats null as the sign that the
   * bindings are already cleared.
   */
  private BankCardAddNextActivity target;

  private View viewImgClear;

  private View viewTvConfirm;

  /**
   * Searches the window's decor view, so every bound id must be in the activity's inflated layout,
   * or construction throws IllegalStateException.
   */
  public BankCardAddNextActivity_ViewBinding(BankCardAddNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardAddNextActivity_ViewBinding(final BankCardAddNextActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_bank_card = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'et_bank_card'", EditText.class);
    target.tv_bank_card_type = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'tv_bank_card_type'", TextView.class);
    target.et_phone_content = Utils.findRequiredViewAsType(source, R.id.et_phone_content, "field 'et_phone_content'", EditText.class);
    // img_clear is both a field and a click target. It is fetched untyped, saved in viewImgClear
    // for unbind(), and then cast into the field.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'img_clear' and method 'onClick'");
    target.img_clear = Utils.castView(view, R.id.img_clear, "field 'img_clear'", ImageView.class);
    viewImgClear = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be nulled after this.target is cleared, so a repeated unbind()
    // fails fast.
    BankCardAddNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tv_name = null;
    target.et_bank_card = null;
    target.tv_bank_card_type = null;
    target.et_phone_content = null;
    target.img_clear = null;
    target.tv_confirm = null;

    // Listeners are removed through the saved views, because the target fields were just set to
    // null.
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
