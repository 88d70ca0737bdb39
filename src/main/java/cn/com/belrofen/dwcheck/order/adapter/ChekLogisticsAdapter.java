/*
 * Renders a list of express options, each row showing its description and a checkbox. The checkbox
 * reflects one selection held in currExpressType, which is compared without regard to case against
 * each item's express value. setCurrExpressType does not redraw anything itself, so a new value
 * only shows once rows bind again.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.widget.CheckBox;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChekLogisticsAdapter extends BaseQuickAdapter<ShoppingCartResultNew.ExpressInfo, BaseViewHolder> {

    private String currExpressType;

    public ChekLogisticsAdapter() {
        super(R.layout.adapter_check_logistics_view);
    }

    public void setCurrExpressType(String currExpressType) {
        this.currExpressType = currExpressType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartResultNew.ExpressInfo item) {
        // An empty or null description shows the placeholder "无" instead of a blank label.
        helper.setText(R.id.name_log, StringUtils.isEmpty(item.getDesc()) ? "无" : item.getDesc());
        // Both branches set the checkbox explicitly because a recycled row view keeps the previous
        // row's checked state. With a null or empty selection, every row is unchecked.
        if (!StringUtils.isEmpty(currExpressType) && currExpressType.equalsIgnoreCase(item.getExpress())) {
            ((CheckBox) helper.getView(R.id.check_log)).setChecked(true);
        } else {
            ((CheckBox) helper.getView(R.id.check_log)).setChecked(false);
        }

    }
}
