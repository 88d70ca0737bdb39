/*
 * Renders each refund record as one row of the after_wy_item layout. The nested Holder looks up
 * the row's text views once. convert then fills them from the record and makes a tap on the row
 * pass the record's refund id and order id, both as strings, to the listener given through
 * setAfterItemListener. The listener can be set or replaced at any time, because the click handler
 * reads the field only when the tap happens.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.RefundInfoBean;
import cn.com.belrofen.dwcheck.after.listener.AfterItemListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 售后
 */
public class AfterWYAdapter extends BaseQuickAdapter<RefundInfoBean.ListDTO, AfterWYAdapter.Holder> {

    /**
     * Optional: while this is null, taps on rows are ignored.
     */
    private AfterItemListener mAfterItemListener;

    public AfterWYAdapter() {
        super(R.layout.after_wy_item);
    }

    public void setAfterItemListener(AfterItemListener afterItemListener) {
        mAfterItemListener = afterItemListener;
    }

    @Override
    protected void convert(Holder holder, RefundInfoBean.ListDTO item) {
        // Joining with an empty string turns the value into text, so a null value shows as the
        // word null.
        holder.time.setText(item.getCreateTime() + "");
        holder.status.setText(item.getRefundStatusTypeDesc() + "");
        // The refund type text is fixed and never comes from the item.
        holder.refund_type.setText(String.format("退款类型:%s", "退货退款"));

        holder.number.setText(String.format("订单编号:%s", item.getOrderNumber()));

        // The view named refund_amount shows the status description under the after-sale status
        // label, while the amount itself goes to price.
        holder.refund_amount.setText(String.format("售后状态:%s", item.getRefundStatusDesc()));
        holder.price.setText(String.format("退款金额:¥%s", item.getRefundAmount()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAfterItemListener != null) {
                    // Both ids must be non-null when the row is tapped, since toString is called
                    // on them directly.
                    mAfterItemListener.itemClick(item.getRefundId().toString(), item.getOrderId().toString());
                }
            }
        });

    }

    public class Holder extends BaseViewHolder {
        private TextView time;
        private TextView status;
        private TextView refund_type;

        private TextView number;
        private TextView price;
        private TextView refund_amount;
        private TextView detail;

        public Holder(View view) {
            super(view);
            time = view.findViewById(R.id.time_tv);
            status = view.findViewById(R.id.status_tv);

            number = view.findViewById(R.id.back_number_tv);
            price = view.findViewById(R.id.back_price_tv);
            detail = view.findViewById(R.id.look_detail_tv);
            refund_type = view.findViewById(R.id.refund_type);
            refund_amount = view.findViewById(R.id.refund_amount);

        }
    }
}
