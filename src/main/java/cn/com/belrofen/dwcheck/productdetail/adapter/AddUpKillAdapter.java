/*
 * Binds each RecordBean into one row of a purchase-record list. A row shows the shop name, the
 * mobile number, the bought quantity with its unit, and the purchase time formatted by TimeUtil.
 */
package cn.com.belrofen.dwcheck.productdetail.adapter;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.bean.RecordBean;
import cn.com.belrofen.dwcheck.utils.TimeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddUpKillAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public AddUpKillAdapter() {
        super(R.layout.adapter_add_up_kill_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.setText(R.id.nickname, item.getShopName());
        helper.setText(R.id.phone, item.getMobile());
        // Quantity and unit are concatenated with no separator, e.g. 5 and "箱" give "5箱".
        helper.setText(R.id.add_number, item.getBuyNum() + item.getPackageUnit());
        helper.setText(R.id.time, TimeUtil.getTimeFormatText(item.getBuyTime()));
    }

}
