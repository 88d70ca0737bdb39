/*
 * Fills the four view fields of DoubleElevenFragment from the inflated layout and clears them
 * again. The constructor looks up each required id in source with ButterKnife's Utils, expecting
 * the given view type. unbind may run only once: it clears target before nulling the fields, so a
 * second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.Indicator.IndicatorView;

public class DoubleElevenFragment_ViewBinding implements Unbinder {
  private DoubleElevenFragment target;

  public DoubleElevenFragment_ViewBinding(DoubleElevenFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", IndicatorView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoubleElevenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.recycle_view = null;
    target.data_layout = null;
    target.empty_layout = null;
  }
}
