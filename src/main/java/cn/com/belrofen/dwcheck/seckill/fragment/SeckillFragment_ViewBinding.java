/*
 * Wires a SeckillFragment's view fields to views found under a given root view, and later clears
 * them, by implementing ButterKnife's Unbinder. The constructor looks up five views by resource id
 * and assigns them to the fragment. unbind nulls those same five fields and drops the target, so
 * each binding is built once and unbound at most once.
 */
package cn.com.belrofen.dwcheck.seckill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeckillFragment_ViewBinding implements Unbinder {
  private SeckillFragment target;

  public SeckillFragment_ViewBinding(SeckillFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is absent under source or
    // the view is of another type. The quoted field name is used in that failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noGoods = Utils.findRequiredViewAsType(source, R.id.no_goods, "field 'noGoods'", ImageView.class);
    target.noGoodLl = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'noGoodLl'", LinearLayout.class);
    target.radio_recycler_view = Utils.findRequiredViewAsType(source, R.id.radio_recycler_view, "field 'radio_recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeckillFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noGoods = null;
    target.noGoodLl = null;
    target.radio_recycler_view = null;
  }
}
