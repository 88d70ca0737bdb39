/*
 * Binds six views of MyBankCardActivity and connects back_rl and ll_add_card to its onClick
 * method, which switches on the view id. Those two views are kept so that unbind can remove their
 * listeners. unbind nulls every bound field and throws IllegalStateException if called a second
 * time.
 */
package cn.com.belrofen.dwcheck.bank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View view7f0a00c1;

  private View view7f0a04fb;

  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // The root is the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws here, before any
    // field is used.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    target.rv_blank_card = Utils.findRequiredViewAsType(source, R.id.rv_blank_card, "field 'rv_blank_card'", RecyclerView.class);
    target.ll_bank_card_list = Utils.findRequiredViewAsType(source, R.id.ll_bank_card_list, "field 'll_bank_card_list'", LinearLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // Both clickable views call the same method, and MyBankCardActivity.onClick tells them apart
    // by id. A view bound here needs a matching case there, or its click falls through to default
    // and does nothing.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_card, "method 'onClick'");
    view7f0a04fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields lets a repeated unbind be detected by the check
    // above.
    this.target = null;

    target.rl_title = null;
    target.title_tv = null;
    target.tv_card_num = null;
    target.rv_blank_card = null;
    target.ll_bank_card_list = null;
    target.ll_no_data = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a04fb.setOnClickListener(null);
    view7f0a04fb = null;
  }
}
