/*
 * Binds LiveRecommendDialog's views. The one-argument constructor uses the dialog's decor view as
 * the root. Binding fills mRecyclerView and routes taps on mImageView_close to onViewClicked
 * through a DebouncingOnClickListener. unbind clears those references and the click listener; a
 * second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LiveRecommendDialog_ViewBinding implements Unbinder {
  private LiveRecommendDialog target;

  private View view7f0a05e7;

  @UiThread
  public LiveRecommendDialog_ViewBinding(LiveRecommendDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRecommendDialog_ViewBinding(final LiveRecommendDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the binding in the error raised if the required view is absent.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mImageView_close, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener later.
    view7f0a05e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveRecommendDialog target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f0a05e7.setOnClickListener(null);
    view7f0a05e7 = null;
  }
}
