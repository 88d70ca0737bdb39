/*
 * Connects LiveGoodsListActivity's view fields to views found under a root view, routes clicks on
 * six views to the activity's onClick, and undoes both in unbind. Every lookup is required, so the
 * constructor fails if the layout lacks any of these ids. The six stored View fields let unbind
 * detach the listeners. The activity reference is cleared first, so a second unbind throws.
 */
package cn.com.belrofen.dwcheck.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveGoodsListActivity_ViewBinding implements Unbinder {
  private LiveGoodsListActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own field for this view is
   * nulled separately.
   */
  private View liveGoodsTitleView;

  private View liveRecommendTitleView;

  private View shoppingView;

  private View titleLayoutView;

  private View liveDialogView;

  private View topView;

  /**
   * Searches from the window's decor view, so it finds views only after the activity's content has
   * been set.
   */
  public LiveGoodsListActivity_ViewBinding(LiveGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveGoodsListActivity_ViewBinding(final LiveGoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noGoods = Utils.findRequiredViewAsType(source, R.id.no_goods, "field 'noGoods'", ImageView.class);
    target.mTvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'mTvShopNum'", TextView.class);
    target.noGoodLl = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'noGoodLl'", LinearLayout.class);
    // Lookup and cast are split because the same view both fills a field and gets a listener;
    // castView throws if the view at this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_live_goods_title, "field 'tv_live_goods_title' and method 'onClick'");
    target.tv_live_goods_title = Utils.castView(view, R.id.tv_live_goods_title, "field 'tv_live_goods_title'", TextView.class);
    liveGoodsTitleView = view;
    // All six listeners forward to the one onClick, which must tell the source apart by the view
    // passed in; the debouncing base drops a click that arrives before an earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_recommend_title, "field 'tv_live_recommend_title' and method 'onClick'");
    target.tv_live_recommend_title = Utils.castView(view, R.id.tv_live_recommend_title, "field 'tv_live_recommend_title'", TextView.class);
    liveRecommendTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next four views get a listener but no activity field, so the stored View is the only
    // reference this class keeps to them.
    view = Utils.findRequiredView(source, R.id.rl_shopping, "method 'onClick'");
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title, "method 'onClick'");
    titleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live_dialog, "method 'onClick'");
    liveDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "method 'onClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveGoodsListActivity target = this.target;
    // A null target marks a binding already undone, so a second call fails instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.noGoods = null;
    target.mTvShopNum = null;
    target.noGoodLl = null;
    target.tv_live_goods_title = null;
    target.tv_live_recommend_title = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer reference it.
    liveGoodsTitleView.setOnClickListener(null);
    liveGoodsTitleView = null;
    liveRecommendTitleView.setOnClickListener(null);
    liveRecommendTitleView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    titleLayoutView.setOnClickListener(null);
    titleLayoutView = null;
    liveDialogView.setOnClickListener(null);
    liveDialogView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
