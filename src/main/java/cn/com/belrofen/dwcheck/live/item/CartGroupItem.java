/*
 * Deprecated group node for one valid cart group. Its children are one CartGrouptitleItem per
 * valid cart, followed by a single CartGroupBottomItem built from the same group bean. When bound,
 * it shows the group title and an all-selected checkbox, and posts a group-level LiveCartEvent
 * when the check area is tapped.
 */
package cn.com.belrofen.dwcheck.live.item;

import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.LiveRoomGoodsBean;
import cn.com.belrofen.dwcheck.live.bean.LiveValidCartBean;
import cn.com.belrofen.dwcheck.live.bean.LiveValidGroupBean;
import cn.com.belrofen.dwcheck.live.event.LiveCartEvent;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class CartGroupItem extends TreeItemGroup<LiveValidGroupBean> {

    @Override
    protected List<TreeItem> initChild(LiveValidGroupBean data) {
        List<LiveValidCartBean> cartList = new ArrayList<>();
        for (LiveValidCartBean bean : data.getValidCartList()) {
            cartList.add(bean);
        }
        List<TreeItem> items = ItemHelperFactory.createItems(cartList, CartGrouptitleItem.class, this);
        items.add(ItemHelperFactory.createItem(data, CartGroupBottomItem.class, this));
        return items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.group_title, data.getGroupTypeDesc());
        // isSelect stays true only if every goods item in every valid cart has a non-null true
        // check flag. A single unchecked or null flag ends both loops. Empty cart or goods lists
        // leave it true.
        boolean isSelect = true;
        for (LiveValidCartBean validCartBean : data.getValidCartList()) {
            boolean b = true;
            for (LiveRoomGoodsBean child : validCartBean.getGoodsList()) {
                if (child.getCartChecked() == null || !child.getCartChecked()) {
                    b = false;
                    break;
                }
            }
            if (!b) {
                isSelect = false;
                break;
            }
        }
        holder.setChecked(R.id.check_box_child, isSelect);
        // Copied into an effectively final local so the anonymous listener can read the value
        // computed at bind time.
        boolean finalIsSelect = isSelect;
        holder.getView(R.id.check_ck_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCartEvent liveCartEvent = new LiveCartEvent();
                // Posts type 8 when everything was selected at bind time and type 9 otherwise,
                // carrying the whole group bean.
                if (finalIsSelect) {
                    liveCartEvent.setType(8);
                } else {
                    liveCartEvent.setType(9);
                }
                liveCartEvent.setValidGroup(data);
                EventBus.getDefault().post(liveCartEvent);
            }
        });
        holder.itemView.setPadding(0, 0, 0, 0);
        holder.getView(R.id.free_shipping).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cart_group_title_item;
    }
}
