/*
 * Turns each ToolButtonBean into an adapter_tool_button_item row with a title, an icon and a badge
 * view. The bean's flag decides whether the badge is shown. BaseQuickAdapter calls convert for
 * each bound row.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.mine.bean.ToolButtonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ToolButtonAdapter extends BaseQuickAdapter<ToolButtonBean, BaseViewHolder> {

    public ToolButtonAdapter() {
        super(R.layout.adapter_tool_button_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolButtonBean item) {

        helper.setText(R.id.title, item.getMButtonName());
        ImageView img = helper.getView(R.id.img);
        // getMIcon is used directly as a drawable resource id.
        img.setImageResource(item.getMIcon());

        // Both branches set the badge visibility, so a recycled row never keeps the badge from its
        // previous item.
        if (item.getIsShow()) {
            helper.getView(R.id.cart_number_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
        }

    }
}
