/*
 * Connects LiveAgreementActivity's annotated fields and click handler to views found under a
 * source view, and undoes that wiring in unbind. The one-argument constructor uses the window's
 * decor view as the source. unbind must run only once: a second call throws because target is
 * already null.
 */
package cn.com.belrofen.dwcheck.live;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LiveAgreementActivity_ViewBinding implements Unbinder {
  private LiveAgreementActivity target;

  private View view7f0a00c1;

  public LiveAgreementActivity_ViewBinding(LiveAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveAgreementActivity_ViewBinding(final LiveAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'mRlBack' and method 'onClick'");
    target.mRlBack = Utils.castView(view, R.id.back_rl, "field 'mRlBack'", RelativeLayout.class);
    // Kept so unbind can remove the click listener from this view.
    view7f0a00c1 = view;
    // Taps are debounced, then passed to onClick, which closes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;

    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
