/*
 * Shows one tab per express parcel, labelled 包裹 plus the one-based position converted by
 * IntegerNumberToChinese. isClick moves the highlight: it clears the click flag on the previously
 * recorded bean, sets the flag on the new one and redraws both rows. convert then styles each row
 * as highlighted or plain from its bean's flag.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.utils.IntegerNumberToChinese;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ParcelAdapter extends BaseQuickAdapter<LogisticsV2Bean.ExpressBean, BaseViewHolder>
{

    /**
     * Index of the highlighted parcel, or -1 if none is highlighted. It is set by isClick and convert.
     */
    private int currIndex = -1;

    public ParcelAdapter()
    {
        super(R.layout.item_parcel);
    }

    /**
     * index must lie within getData; the previous row is cleared and redrawn only when one has
     * been recorded.
     */
    public void isClick(int index)
    {
        if (currIndex != -1)
        {
            getData().get(currIndex).setClick(false);
            notifyItemChanged(currIndex);
        }
        getData().get(index).setClick(true);
        currIndex = index;
        notifyItemChanged(index);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsV2Bean.ExpressBean item)
    {
        TextView tv_parcel = helper.getView(R.id.tv_parcel);
        // The label uses the one-based position, so the first row passes 1 to
        // IntegerNumberToChinese.change.
        tv_parcel.setText(String.format("包裹%s", IntegerNumberToChinese.change(helper.getBindingAdapterPosition() + 1)));
        if (item.isClick())
        {
            // Recording the index here lets isClick clear a highlight that came from the data
            // rather than from an earlier isClick call.
            currIndex = helper.getBindingAdapterPosition();
            tv_parcel.setTextColor(Color.parseColor("#FF17B970"));
            tv_parcel.setBackgroundResource(R.drawable.bg_green_11);
        }
        else
        {
            tv_parcel.setTextColor(Color.parseColor("#ff666666"));
            tv_parcel.setBackgroundResource(R.drawable.bg_fff1f1f1_11);
        }
    }
}
