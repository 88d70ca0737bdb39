/*
 * Group node for one valid cart inside a cart group. Each goods item in the cart becomes a
 * swipeable GoodsDeleItem child. Its own row only hides the spike, gift-summary and
 * combined-package sections of the shared title layout.
 */
package cn.com.belrofen.dwcheck.live.item;

import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.LiveRoomGoodsBean;
import cn.com.belrofen.dwcheck.live.bean.LiveValidCartBean;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class CartGrouptitleItem extends TreeItemGroup<LiveValidCartBean> {

    @Override
    protected List<TreeItem> initChild(LiveValidCartBean data) {
        // Copies the cart's goods into a fresh list; the factory then creates one GoodsDeleItem
        // child per goods.
        List<LiveRoomGoodsBean> carts = new ArrayList<>();
        for (LiveRoomGoodsBean bean : data.getGoodsList()) {
            carts.add(bean);
        }

        return ItemHelperFactory.createItems(carts, GoodsDeleItem.class, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // These three sections are hidden on every bind, so this row shows only what the layout
        // displays by default.
        holder.getView(R.id.spike_area).setVisibility(View.GONE);
        holder.getView(R.id.gift_summary_ll).setVisibility(View.GONE);
        holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cart_title_view;
    }
}
