/*
 * Binds the header row above the invalid goods. Its delete text view posts a LiveCartEvent with
 * type 100 and no cart id, bean or group attached.
 */
package cn.com.belrofen.dwcheck.live.item;

import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.event.LiveCartEvent;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;

import org.greenrobot.eventbus.EventBus;

public class CartInvalidTitleItem extends TreeItem<LiveCartPrentBean> {

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.getTextView(R.id.mTextView_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCartEvent liveCartEvent = new LiveCartEvent();
                // Only the type is set; the subscriber must act without any item-specific data.
                liveCartEvent.setType(100);
                EventBus.getDefault().post(liveCartEvent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.cart_invalid_title_item_view;
    }
}
