/*
 * Builds and draws one cart group in a tree list: a header with a select-all box and a
 * minimum-amount notice, then its carts, then a footer. initChild turns each valid cart into a
 * CartGrouptitleItem child and appends a CartGroupBottomItem. The header's select box does not
 * change any state itself; it posts a CartEvent on the EventBus.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import android.view.View;

import cn.com.belrofen.R;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartGroupItem extends TreeItemGroup<ShoppingCartResultNew.ValidGroup> {

    public CartGroupItem() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.cart_group_title_item;
    }


    @Override
    protected List<TreeItem> initChild(ShoppingCartResultNew.ValidGroup data) {

        List<ShoppingCartResultNew.ValidCart> mList = new ArrayList<>();
        // Copies the group's edit flag onto each cart bean before wrapping, so the children see
        // the same mode. This changes the beans in place.
        for (ShoppingCartResultNew.ValidCart bean : data.getValidCartList()) {
            bean.setIsEdit(data.getIsEdit());
            mList.add(bean);
        }

        List<TreeItem> itemList = ItemHelperFactory.createItems(mList, CartGrouptitleItem.class, CartGroupItem.this);
        // The footer is added after the cart children so it sits below them, and it receives the
        // whole group as its data.
        itemList.add(ItemHelperFactory.createItem(data, CartGroupBottomItem.class, CartGroupItem.this));


        return itemList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {

        holder.setText(R.id.group_title, data.getGroupTypeDesc());
        // 分组内普通商品全部选中时才视为分组已选中
        boolean isSelect = true;

        // The box shows checked only when every goods entry whose type is not one of the three
        // exchange or gift types is checked. Entries with an empty type are skipped, and an empty
        // group counts as checked. A null cartChecked counts as unchecked and ends the scan early.
        for (ShoppingCartResultNew.ValidCart validCart : data.getValidCartList()) {

            for (GoodNewBean goodsListBean : validCart.getGoodsList()) {

                if (StringUtils.isEmpty(goodsListBean.getGoodsType()))
                    continue;
                if (goodsListBean.getGoodsType().equals("EXCHANGE_GOODS"))
                    continue;
                if (goodsListBean.getGoodsType().equals("GIFT_GOODS"))
                    continue;
                if (goodsListBean.getGoodsType().equals("EXCHANGE_GIFT"))
                    continue;

                if (goodsListBean.getCartChecked() == null || !goodsListBean.getCartChecked()) {
                    isSelect = false;
                    break;
                }


            }
            if (!isSelect) {
                break;
            }
        }

        holder.setChecked(R.id.check_box_child, isSelect);
        // This final copy is captured by the click listener. A click posts type 8 when the box was
        // shown checked and 9 otherwise, carrying the group.
        boolean finalIsSelect = isSelect;

        holder.getView(R.id.check_ck_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CartEvent event = new CartEvent();
                if (finalIsSelect) {
                    event.setType(8);
                } else {
                    event.setType(9);
                }
                event.setValidGroup(data);
                EventBus.getDefault().post(event);
            }
        });


        holder.itemView.setPadding(0, 0, 0, 0);


        // Both notices are hidden first because holders are reused. Only a MIN_PAY tip with a
        // non-null amount shows the text; an amount of 50 gives 未达起购金额50元.
        holder.getView(R.id.to_buy).setVisibility(View.GONE);
        holder.getView(R.id.tv_not_enough).setVisibility(View.GONE);
        if (data.getCartTips() != null) {
            if (!StringUtils.isEmpty(data.getCartTips().getTipsType())) {
                if (data.getCartTips().getTipsType().equals("MIN_PAY")) {
                    if (data.getCartTips() != null) {
                        if (data.getCartTips().getTipsAmount() != null) {
                            //显示去凑单
                            holder.getView(R.id.tv_not_enough).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_not_enough, "未达起购金额" + data.getCartTips().getTipsAmount() + "元");
                        } else {
                            //凑单不显示
                            holder.getView(R.id.tv_not_enough).setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.getView(R.id.tv_not_enough).setVisibility(View.GONE);
                }
            }
        }


    }


}
