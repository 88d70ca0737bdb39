/*
 * Binds repayment detail orders into rows with order date, number, product count, order amount,
 * credited amount and status text, plus a special-goods badge.
 */
package cn.com.belrofen.dwcheck.repayment.adapter;

import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailDetail;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RepaymentDetailAdapter extends BaseQuickAdapter<RepaymentDetailDetail, BaseViewHolder> {

    public RepaymentDetailAdapter() {
        super(R.layout.item_repayment_detail_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentDetailDetail item) {
        helper.setText(R.id.tv_date, String.format("下单时间：%s", item.getCreateDate()));
        // The badge shows when at least one special item is counted; zero or negative counts hide
        // it, and the view is set either way for recycled rows.
        if (item.getSpecialGoodsNum() > 0) {
            helper.getView(R.id.tv_te).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_te).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_order_number, String.format("订单编号：%s", item.getOrderNumber()));
        helper.setText(R.id.tv_quantity_commodity, String.format("商品数量：%s", item.getProductNum()));
        // Both amounts are converted with Double.valueOf and then formatted, so each must hold a
        // parsable number.
        helper.setText(R.id.tv_total_amount, String.format("¥%s", DecimalUtils.formatToNumber(Double.valueOf(item.getOrderAmount()))));
        helper.setText(R.id.tv_amount_credited, String.format("¥%s", DecimalUtils.formatToNumber(Double.valueOf(item.getEnterAmount()))));
        helper.setText(R.id.tv_state, String.format("订单状态：%s", item.getOrderStatus()));
    }
}
