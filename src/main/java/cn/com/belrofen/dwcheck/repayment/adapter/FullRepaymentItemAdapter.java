/*
 * Displays dealer orders in a full-repayment list, reusing the row fields of the selectable order
 * list but without any selection. Each row shows order number, goods count in red, comma-formatted
 * amount and order date, plus overdue, stock-out and special-goods markers; only the details
 * button calls back, passing order number and date to the listener.
 */
package cn.com.belrofen.dwcheck.repayment.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.repayment.bean.DealersOrderBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FullRepaymentItemAdapter extends BaseQuickAdapter<DealersOrderBean, BaseViewHolder> {
    public onSelectAllListener listener;
    /**
     * Gates the special-goods badge for every row; setOpen does not refresh the list, so set it
     * before binding or trigger a refresh afterwards.
     */
    private boolean isOpen;

    public FullRepaymentItemAdapter() {
        super(R.layout.adapter_full_repayment_item);
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setListener(onSelectAllListener listener) {
        this.listener = listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, DealersOrderBean item) {
        helper.setText(R.id.tv_order_id, String.format("订单编号 %s", item.getOrderNumber()));
        helper.setText(R.id.tv_goods_number, Html.fromHtml(String.format("共<font color='#ff303a'>%s</font>件商品", item.getGoodsCount())));
        helper.setText(R.id.tv_total_amount, String.format("¥%s", DecimalUtils.addCommaStr(item.getFutureBackMoney())));
        helper.setText(R.id.tv_order_time, String.format("下单时间 %s", item.getOrderDate()));
        // The badge shows only when the flag is on and the order's special-goods value is non-null
        // and true; a null value hides it.
        helper.getView(R.id.tv_te_icon).setVisibility(isOpen && item.getSpecialGoods() != null && item.getSpecialGoods() ?View.VISIBLE:View.GONE);
        //判断是否逾期
        if (item.IsOverdue() != null && item.IsOverdue()) {
            helper.getView(R.id.tv_is_overdue).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_is_overdue).setVisibility(View.GONE);
        }
        //判断是否出库
        if (item.getOrderStatus() == 1) {
            ((ImageView) helper.getView(R.id.img_ex_stats)).setImageResource(R.drawable.ic_ex_icon);
            helper.setText(R.id.tv_ex_stats_txt, "已出库");
        } else {
            ((ImageView) helper.getView(R.id.img_ex_stats)).setImageResource(R.drawable.ic_ex_not_icon);
            helper.setText(R.id.tv_ex_stats_txt, "未出库");
        }
        helper.getView(R.id.tv_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.lookDetails(item.getOrderNumber(), item.getOrderDate());
            }
        });

    }

    public interface onSelectAllListener {
        void lookDetails(String orderNumber, String orderDate);
    }
}
