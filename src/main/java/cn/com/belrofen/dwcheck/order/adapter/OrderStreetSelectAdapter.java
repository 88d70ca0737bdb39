/*
 * Renders a list of street choices and marks the selected one with the highlight color and a tick
 * icon on its left side. Unselected rows use black text and a transparent drawable of the same 11
 * dp size, so their text starts at the same position as the ticked row's.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.order.bean.OrderStreetBean;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderStreetSelectAdapter extends BaseQuickAdapter<OrderStreetBean, BaseViewHolder> {
    private String currExpressType;

    public OrderStreetSelectAdapter() {
        super(R.layout.item_street_select);
    }

    /**
     * Stores the express type passed in by the owner; convert below does not read it.
     */
    public void setCurrExpressType(String currExpressType) {
        this.currExpressType = currExpressType;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderStreetBean item) {
        TextView tv_street = helper.getView(R.id.tv_select_street);
        tv_street.setText(item.getName());
        if (item.isSelect()) {
            tv_street.setTextColor(ContextCompat.getColor(mContext, R.color.tab_text_select));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_tick);
            // setCompoundDrawables draws nothing unless bounds are set, so both branches give the
            // drawable an explicit 11 dp square.
            drawable.setBounds(0, 0, DisplayUtil.dip2px(mContext, 11), DisplayUtil.dip2px(mContext, 11));
            tv_street.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv_street.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            // A transparent drawable with the same bounds keeps the left gap, so switching the
            // selection does not shift the text sideways.
            Drawable drawable = mContext.getResources().getDrawable(R.color.transparent);
            drawable.setBounds(0, 0, DisplayUtil.dip2px(mContext, 11), DisplayUtil.dip2px(mContext, 11));
            tv_street.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
