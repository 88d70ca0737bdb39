/*
 * A cart goods row with a right-edge swipe that reveals a delete button. Tapping delete posts a
 * CartEvent on the default EventBus for ordinary goods, but only shows a short toast for gift or
 * exchange goods. In both cases it then closes all open swipe rows.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.SwipeItem;
import com.baozi.treerecyclerview.widget.swipe.SwipeItemMangerInterface;
import com.baozi.treerecyclerview.widget.swipe.SwipeLayout;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class GoodsDeleItem extends CartGroupGoodsItem implements SwipeItem {

    @Override
    public SwipeLayout.DragEdge getDragEdge() {
        return SwipeLayout.DragEdge.Right;
    }

    @Override
    public void onBindSwipeView(ViewHolder holder, int position, final SwipeItemMangerInterface swipeManger) {
        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check guards the equals calls that follow; the goods type is read
                // through a cast of data to CommentBean.GoodsBean.
                if(((CommentBean.GoodsBean) data).getGoodsType()!=null&&(((CommentBean.GoodsBean) data).getGoodsType().equals("GIFT_GOODS")||((CommentBean.GoodsBean) data).getGoodsType().equals("EXCHANGE_GOODS"))){
                    // gift and exchange goods cannot be deleted
                    ToastUtils.showShort(String.format("%s不能删除", ((CommentBean.GoodsBean) data).getGoodsType().equals("GIFT_GOODS")?"赠品":"换购品"));
                }else{
                    CartEvent event=getCartEvent();
                    EventBus.getDefault().post(event);
                }
                // Runs after either branch, so the row closes whether or not a delete event was
                // sent.
                swipeManger.closeAllItems();
            }
        });
        // Swipe is set explicitly in both branches on every bind, so a setting from an earlier
        // bind of the same view does not carry over to a different item.
        if ("EXCHANGE_GOODS".equals(data.getGoodsType()) ||"GIFT_GOODS".equals(data.getGoodsType())) {
            ((SwipeLayout) holder.itemView).setSwipeEnabled(false);
        }else{
            ((SwipeLayout) holder.itemView).setSwipeEnabled(true);
        }

    }

    /**
     * Builds the event from the bound item. The type is fixed at 1, and getGoodsVo() must not be
     * null or this throws. For sale goods the cart id is the goods id turned into text, so goodsId
     * 123 gives "123"; otherwise the stored cartId is used.
     */
    private CartEvent getCartEvent() {
        CartEvent event=new CartEvent();
        event.setType(1);
        event.setSale(data.getGoodsVo().isSale());
        event.setmSaleNumber(data.getGoodsVo().getmSaleNumber());
        if( data.getGoodsVo().isSale()){
            event.setCartId(data.getGoodsId()+"");
        }else{
            event.setCartId(data.getCartId());
        }
        // Turns the nullable Boolean into a primitive: null and false both give false, and only
        // true gives true.
        boolean isActivityNormalGoods=data.getGoodsVo().getActivityNormalGoods() == null || data.getGoodsVo().getActivityNormalGoods() == false ? false : true;
        event.setActivityNormalGoods( isActivityNormalGoods);
        event.setCarNum(data.getCartNum()+"");
        return event;
    }

    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
    }

    @Override
    public int getSwipeLayoutId() {
        return R.layout.layout_delete;
    }

    @Override
    public void openCallback() {

    }
}
