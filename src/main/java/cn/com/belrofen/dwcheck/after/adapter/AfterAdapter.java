/*
 * Fills each row of a refund-record list from RefundInfoBean.ListDTO items using the after_item
 * layout, and reports row taps through an optional listener. convert writes creation time, status,
 * refund type, order number, refund state and amount into the holder's text views, and picks text
 * colours from the status codes. The click handler passes the row's refund id and order id, as
 * strings, to the listener given to setAfterItemListener.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.RefundInfoBean;
import cn.com.belrofen.dwcheck.after.listener.AfterItemListener;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AfterAdapter extends BaseQuickAdapter<RefundInfoBean.ListDTO, AfterAdapter.Holder> {
    /**
     * Null until setAfterItemListener is called, and taps are ignored while it is null. It is read
     * at click time, so setting it after rows are bound still takes effect.
     */
    private AfterItemListener mAfterItemListener;

    public AfterAdapter() {
        super(R.layout.after_item);
    }

    /**
     * Looks up the row's text views once per inflated row, so convert does not search for them on
     * each bind.
     */
    public class Holder extends BaseViewHolder{
       private TextView time, status, number, price,detail,refund_type,refund_amount;

        public Holder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time_tv);
            status = itemView.findViewById(R.id.status_tv);
            number = itemView.findViewById(R.id.back_number_tv);
            price = itemView.findViewById(R.id.back_price_tv);
            detail = itemView.findViewById(R.id.look_detail_tv);
            refund_type = itemView.findViewById(R.id.refund_type);
            refund_amount = itemView.findViewById(R.id.refund_amount);
        }
    }

    public void setAfterItemListener(AfterItemListener afterItemListener) {
        mAfterItemListener = afterItemListener;
    }

    @Override
    protected void convert(Holder holder, RefundInfoBean.ListDTO item) {
        // Appending an empty string turns a null creation time into the text "null" rather than
        // throwing.
        holder.time.setText(item.getCreateTime()+"");
        holder.status.setText(item.getRefundStatusTypeDesc()+"");
        // A colour is set only for three known status codes. Any other code, or an empty one,
        // leaves the status text colour as it was before this bind.
        if (!StringUtils.isEmpty(item.getRefundStatusType())){
            if (item.getRefundStatusType().equals("REFUNDING_APPROVAL")){
                holder.status.setTextColor(Color.parseColor("#17B970"));
            }else if (item.getRefundStatusType().equals("UNDERWAY")){
                holder.status.setTextColor(Color.parseColor("#0F0F0F"));
            }else if (item.getRefundStatusType().equals("COMPLETED")){
                holder.status.setTextColor(Color.parseColor("#999999"));
            }
        }

        // Only the exact code REFUND selects the first label. Every other value, including an
        // empty string, selects the second label.
        holder.refund_type.setText(String.format("退款类型:%s",item.getRefundType().equals("REFUND")?"仅退款":"退款退货"));

        holder.number.setText(String.format("订单编号:%s",item.getOrderNumber()));

        holder.refund_amount.setText(String.format("售后状态:%s",item.getRefundStatusDesc()));

        // Rejected refunds get their own colour. parseColor reads the eight-digit string as alpha
        // followed by red, green and blue.
        if (item.getRefundStatus().equals("REFUNDING_REJECT")){
            holder.refund_amount.setTextColor(Color.parseColor("#fff65069"));
        }else {
            holder.refund_amount.setTextColor(Color.parseColor("#666666"));
        }


        holder.price.setText(String.format("退款金额:¥%s",item.getRefundAmount()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mAfterItemListener!=null){
                    // Both ids are passed through toString, so the listener always receives
                    // strings whatever type the bean stores.
                    mAfterItemListener.itemClick(item.getRefundId().toString(),item.getOrderId().toString());
                }

            }
        });
    }
}
