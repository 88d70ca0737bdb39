/*
 * Renders each repayment as a row with amount, serial number, discount, time and a status view
 * whose text, colour and end icon depend on the repayment status.
 */
package cn.com.belrofen.dwcheck.repayment.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RepaymentItemAdatpter extends BaseQuickAdapter<RepaymentDetailBean, BaseViewHolder> {

    public RepaymentItemAdatpter() {
        super(R.layout.item_repayment_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentDetailBean item) {
        TextView balanceView = (TextView) helper.getView(R.id.balance_tv);
        helper.setText(R.id.type_tv, String.format("还款 ¥%s", DecimalUtils.formatToNumber(Double.valueOf(item.getRepaymentAmount()))));
        helper.setText(R.id.tv_payment, String.format("流水编号：%s", item.getRepaymentNumber()));
        helper.setText(R.id.tv_discounts, String.format("账期优惠金额：¥%s", DecimalUtils.formatToNumber(item.getDiscountAmount())));
        helper.setText(R.id.time_tv, String.format("还款时间：%s", item.getCreateTime()));

        //1正在审核 2还款成功 7 冲红退款
        if (item.getRepaymentStatus() <= 1) {
            balanceView.setText("正在审核");
            balanceView.setTextColor(Color.parseColor("#999999"));
            balanceView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable endDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_sc_right);
            if(endDrawable!=null) {
                // setCompoundDrawables draws nothing without bounds, so the bounds are set from
                // the drawable's minimum size first; a null drawable leaves the icon off but text
                // and colour are still set.
                endDrawable.setBounds(0, 0, endDrawable.getMinimumWidth(), endDrawable.getMinimumHeight());
                balanceView.setCompoundDrawables(null, null, endDrawable, null);
            }
            // Any status above 1 other than 7 reads as success.
            balanceView.setText(String.format("%s", item.getRepaymentStatus() == 7 ? "冲红退款" : "还款成功"));
            balanceView.setTextColor(Color.parseColor("#17B970"));
        }
    }
}
