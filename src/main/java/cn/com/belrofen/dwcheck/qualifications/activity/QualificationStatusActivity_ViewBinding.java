/*
 * Attaches QualificationStatusActivity to its layout. The constructor finds the title, the two
 * section captions and the two RecyclerViews by id, casting each to the field's type, and sends
 * back_rl clicks through a debouncing listener to onViewClicked. If any required view is missing
 * from the given tree, the lookup throws during construction. unbind clears the five view fields
 * and the listener, and throws if it is called a second time.
 */
package cn.com.belrofen.dwcheck.qualifications.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class QualificationStatusActivity_ViewBinding implements Unbinder {
  private QualificationStatusActivity target;

  private View view7f0a00c1;

  @androidx.annotation.UiThread
  public QualificationStatusActivity_ViewBinding(QualificationStatusActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public QualificationStatusActivity_ViewBinding(QualificationStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_has_expired = Utils.findRequiredViewAsType(source, R.id.tv_has_expired, "field 'tv_has_expired'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_about_expire = Utils.findRequiredViewAsType(source, R.id.tv_about_expire, "field 'tv_about_expire'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view7f0a00c1 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset, so
    // a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    QualificationStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above instead of clearing fields
    // twice.
    this.target = null;

    target.title_tv = null;
    target.tv_has_expired = null;
    target.recyclerView = null;
    target.tv_about_expire = null;
    target.recyclerView1 = null;

    // Removing the listener drops the activity reference that the anonymous listener captured.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
