/*
 * Connects AgreementOneActivity's annotated fields and click handler to its views. The constructor
 * looks up the back, title and WebView views under the given root, which is the window's decor
 * view by default, and fails if any is missing or has the wrong type. Back clicks go through a
 * debouncing listener to onViewClicked. unbind clears the fields and the listener once; a second
 * call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.register;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AgreementOneActivity_ViewBinding implements Unbinder {
  private AgreementOneActivity target;

  private View view7f0a00c1;

  public AgreementOneActivity_ViewBinding(AgreementOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementOneActivity_ViewBinding(final AgreementOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener from this view.
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementOneActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.webView = null;

    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
