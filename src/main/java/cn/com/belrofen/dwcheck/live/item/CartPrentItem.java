/*
 * Deprecated root node of the live cart tree. It creates one CartGroupItem per valid cart group.
 * If any invalid goods exist, it appends a CartInvalidTitleItem built from this same bean,
 * followed by one CartInvalidGoodsItem per invalid goods. The root row itself binds nothing.
 */
package cn.com.belrofen.dwcheck.live.item;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.InvalidGoodsBean;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.bean.LiveValidGroupBean;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CartPrentItem extends TreeItemGroup<LiveCartPrentBean> {

    @Override
    protected List<TreeItem> initChild(LiveCartPrentBean data) {
        List<LiveValidGroupBean> validGroupList = new ArrayList<>();
        for (LiveValidGroupBean bean : data.getValidCartListGroup()) {
            validGroupList.add(bean);
        }
        List<TreeItem> validItems = ItemHelperFactory.createItems(validGroupList, CartGroupItem.class, this);
        List<InvalidGoodsBean> invalidList = new ArrayList<>();
        // A null invalid list is treated as empty, which leads to the early return below.
        if (null != data.getInvalidCartList()) {
            for (InvalidGoodsBean invalidGoodsBean : data.getInvalidCartList()) {
                invalidList.add(invalidGoodsBean);
            }
        }
        List<TreeItem> invalidItems = ItemHelperFactory.createItems(invalidList, CartInvalidGoodsItem.class, this);

        // With no invalid goods, neither the invalid title nor any invalid rows are added.
        // Otherwise the title goes in first, so it sits directly above the invalid rows and after
        // every valid group.
        if (null == invalidItems || invalidItems.size() <= 0) {
            return validItems;
        }
        validItems.add(ItemHelperFactory.createItem(data, CartInvalidTitleItem.class, this));
        for (int i = 0; i < invalidItems.size(); i++) {
            validItems.add(invalidItems.get(i));
        }
        return validItems;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.cart_prent_item_view;
    }
}
