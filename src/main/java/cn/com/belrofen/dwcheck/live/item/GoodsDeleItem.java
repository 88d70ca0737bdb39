/*
 * A cart goods row that behaves exactly like CartGroupGoodsItem and can also be swiped open from
 * its right edge. Swiping reveals layout_delete, whose button posts a type-1 LiveCartEvent with
 * the cart id and then closes every open swipe row.
 */
package cn.com.belrofen.dwcheck.live.item;

import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.event.LiveCartEvent;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.SwipeItem;
import com.baozi.treerecyclerview.widget.swipe.SwipeItemMangerInterface;
import com.baozi.treerecyclerview.widget.swipe.SwipeLayout;

import org.greenrobot.eventbus.EventBus;

public class GoodsDeleItem extends CartGroupGoodsItem implements SwipeItem {

    @Override
    public SwipeLayout.DragEdge getDragEdge() {
        // Returning Right makes the row drag open from its right edge.
        return SwipeLayout.DragEdge.Right;
    }

    @Override
    public void onBindSwipeView(ViewHolder holder, int position, SwipeItemMangerInterface swipeManger) {
        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCartEvent liveCartEvent = new LiveCartEvent();
                liveCartEvent.setType(1);
                liveCartEvent.setCartId(Long.valueOf(data.getCartId()));
                EventBus.getDefault().post(liveCartEvent);
                // Closes all open swipe rows after posting, so no row stays open once the event
                // has been sent.
                swipeManger.closeAllItems();
            }
        });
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
