/*
 * Fills each item_service_tel row with a contact from AffairsBean: a bracketed role prefix plus
 * nickname in one view, and the phone number in the other. BaseQuickAdapter calls convert for each
 * bound row.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ServiceTelAdapter extends BaseQuickAdapter<AffairsBean, BaseViewHolder> {

    public ServiceTelAdapter() {
        super(R.layout.item_service_tel);
    }

    @Override
    protected void convert(BaseViewHolder holder, AffairsBean item) {
        // The prefix is chosen by user type: "BD" first, then "SW", and every other value falls to
        // the last label.
        String pre = item.getUserType().equals("BD") ? "【专属业务】 " : item.getUserType().equals("SW") ? "【专属开票】" : "【专属客服】 ";
        // An empty nickname leaves only the prefix, so the name view is never left blank.
        holder.setText(R.id.tv_ser_name, pre + (StringUtils.isEmpty(item.getNickName()) ? "" : item.getNickName()));
        holder.setText(R.id.tv_ser_phone, item.getPhoneNumber());
    }
}
