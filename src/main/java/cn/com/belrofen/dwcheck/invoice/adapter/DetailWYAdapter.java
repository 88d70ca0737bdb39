/*
 * Lists invoice orders in a RecyclerView as read-only rows showing the order number and invoice
 * sum; no click handling is attached to rows. Data comes in through setData, which either replaces
 * or appends the list and then redraws every row. The list starts as an empty ArrayList, so the
 * adapter reports zero rows before any data arrives.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.content.Context;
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
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataOderBean;

import java.util.ArrayList;
import java.util.List;

public class DetailWYAdapter extends RecyclerView.Adapter<DetailWYAdapter.ViewHolder> {

    private Context context;
    private List<InvoiceDataOderBean> orderListBeanList = new ArrayList<>();
    private String invoiceId = null;

    public DetailWYAdapter(Context context) {
        this.context = context;

    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    };

    /**
     * code 1 swaps in the caller's list object itself; any other code appends into the current
     * list. After a replace, the adapter and the caller share one list. A later append, for
     * example a second page loaded with code 2, therefore also grows the caller's list.
     * notifyDataSetChanged redraws all rows in both cases.
     */
    public void setData(List<InvoiceDataOderBean> orderListBeanList,int code) {
        if (code == 1) {
            this.orderListBeanList = orderListBeanList;
        } else {
            this.orderListBeanList.addAll(orderListBeanList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_wy_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.mTextView_order.setText("订单编号: " + orderListBeanList.get(position).getOrderNumber());
        // The amount shown comes from getInvoiceSum, after the same "Order amount: ¥" label.
        holder.mTextView_goodsinfo.setText("订单金额: ¥" + orderListBeanList.get(position).getInvoiceSum());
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
            ButterKnife.bind(this, itemView);
        }
    }
}
