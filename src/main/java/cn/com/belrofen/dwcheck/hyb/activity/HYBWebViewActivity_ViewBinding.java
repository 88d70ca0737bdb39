/*
 * Wires HYBWebViewActivity's progress bar, title and web view fields to views in its layout.
 * Clicks on back_rl and tv_finish are routed to the activity's OnClick. unbind nulls the fields
 * and detaches both listeners; it works once and throws on a second call.
 */
package cn.com.belrofen.dwcheck.hyb.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class HYBWebViewActivity_ViewBinding implements Unbinder {
  private HYBWebViewActivity target;

  /**
   * The back_rl view, kept so unbind can remove its click listener.
   */
  private View view7f0a00c1;

  /**
   * The tv_finish view, kept for the same reason.
   */
  private View view7f0a0bd5;

  public HYBWebViewActivity_ViewBinding(HYBWebViewActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HYBWebViewActivity_ViewBinding(HYBWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.pgbLoad = Utils.findRequiredViewAsType(source, R.id.pgb_load, "field 'pgbLoad'", ProgressBar.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.b_webview, "field 'webView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'OnClick'");
    view7f0a00c1 = view;
    // Debounced, so rapid repeated taps are not all delivered to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'OnClick'");
    view7f0a0bd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HYBWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pgbLoad = null;
    target.title_tv = null;
    target.webView = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a0bd5.setOnClickListener(null);
    view7f0a0bd5 = null;
  }
}
