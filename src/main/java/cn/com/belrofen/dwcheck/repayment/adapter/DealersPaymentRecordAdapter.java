/*
 * Shows repayment records with number, comma-formatted amount, time and a status label coloured by
 * whether the record is still under review.
 */
package cn.com.belrofen.dwcheck.repayment.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DealersPaymentRecordAdapter extends BaseQuickAdapter<RepaymentDetailBean, BaseViewHolder> {


    public DealersPaymentRecordAdapter() {
        super(R.layout.adapter_dealers_payment_records_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentDetailBean item) {

        helper.setText(R.id.tv_order_id, item.getRepaymentNumber());
        // The amount goes through Double.valueOf before comma formatting, so it must hold a
        // parsable number.
        helper.setText(R.id.tv_order_amount, String.format("¥%s", DecimalUtils.addComma(Double.valueOf(item.getRepaymentAmount()))));
        helper.setText(R.id.tv_payment_time, item.getCreateTime());
        //1正在审核 2还款成功 7 冲红退款
        if (item.getRepaymentStatus() > 1) {
            helper.setText(R.id.tv_payment_stats,
                    String.format("%s", item.getRepaymentStatus() == 7 ? "冲红退款" : "还款成功"));

        } else {
            helper.setText(R.id.tv_payment_stats, "正在审核");
        }
        // Pending status is green and every settled status grey; both branches set a colour so
        // recycled rows don't keep the previous one.
        if (item.getRepaymentStatus() <= 1) {
            ((TextView) helper.getView(R.id.tv_payment_stats)).setTextColor(Color.parseColor("#17B970"));
        } else {
            ((TextView) helper.getView(R.id.tv_payment_stats)).setTextColor(Color.parseColor("#999999"));
        }
    }
}
