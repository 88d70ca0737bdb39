/*
 * Shows a fixed list of orders in a RecyclerView, with one row per order giving its number and pay
 * amount. Tapping a row opens a detail screen. Rows are inflated in onCreateViewHolder, filled in
 * onBindViewHolder and counted from the list given to the constructor, which is kept as that same
 * reference. The screen a tap opens depends on invoiceId. The click lambda reads that field when
 * the tap happens, so a later setInvoiceId also changes where rows already on screen lead.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceOrderDetailsActivity;
import cn.com.belrofen.dwcheck.invoice.bean.OrderListBean;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

    private Context context;
    private List<OrderListBean> orderListBeanList;
    private int type;
    /**
     * Null until setInvoiceId is called; a null or empty value sends taps to LineItemActivity.
     */
    private String invoiceId = null;

    public DetailAdapter(Context context, List<OrderListBean> orderListBeanList) {
        this.context = context;
        this.type = type;
        this.orderListBeanList = orderListBeanList;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The labels read "Order number:" and "Order amount: ¥", followed by the bean value as
        // string concatenation renders it, so a null value shows as "null".
        holder.mTextView_order.setText("订单编号: " + orderListBeanList.get(position).getOrderNumber());
        holder.mTextView_goodsinfo.setText("订单金额: ¥" + orderListBeanList.get(position).getPayAmount());
        holder.mLinearLayout_item.setOnClickListener(view -> {
            // StringUtils.isEmpty is true for null and for "", so both cases open LineItemActivity
            // with only orderId. Any other id opens InvoiceOrderDetailsActivity with orderId and
            // invoiceId.
            if (!StringUtils.isEmpty(invoiceId)) {
                Intent intent = new Intent(context, InvoiceOrderDetailsActivity.class);
                intent.putExtra("orderId", orderListBeanList.get(position).getOrderId());
                intent.putExtra("invoiceId", invoiceId);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LineItemActivity.class);
                intent.putExtra("orderId", orderListBeanList.get(position).getOrderId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderListBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextView_order)
        TextView mTextView_order;
        @BindView(R.id.mTextView_goodsinfo)
        TextView mTextView_goodsinfo;
        @BindView(R.id.mLinearLayout_item)
        LinearLayout mLinearLayout_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields from itemView. A missing or
            // mistyped id fails here, while the holder is being built.
            ButterKnife.bind(this, itemView);
        }
    }
}
