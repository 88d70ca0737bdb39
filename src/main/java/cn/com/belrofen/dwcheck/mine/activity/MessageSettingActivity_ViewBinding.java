package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * Fills the title and both switches. back_rl only receives a click handler that calls
 * onViewClicked.
 */
public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  private View view7f0a00c1;

  public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
    // Uses the decor view as the root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.image_switch = Utils.findRequiredViewAsType(source, R.id.image_switch, "field 'image_switch'", Switch.class);
    target.image_switch_recommend = Utils.findRequiredViewAsType(source, R.id.image_switch_recommend, "field 'image_switch_recommend'", Switch.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSettingActivity target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.image_switch = null;
    target.image_switch_recommend = null;

    // Removing the listener releases the handler that references the activity.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
