/*
 * Lists receipts in a RecyclerView, one row per ReceiptDataBean.ListDTO inflated from
 * item_receipt_list. Each row shows the order number, rebate amount, clerk and order date, plus an
 * upload button. setList stores a receipt type together with the list. That type is passed to
 * OnReceiptClickListener when the button is tapped, while a tap elsewhere on the row reports type
 * 1. Taps are ignored while no listener is set, and callers turn a reported position back into a
 * record through getList.
 */
package cn.com.belrofen.dwcheck.receipt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.receipt.bean.ReceiptDataBean;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ReceiptListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read when the button is clicked, not when the row is bound, so a later setList changes what
     * rows that are already bound report.
     */
    private int receiptType;
    /**
     * The same list the rows are drawn from, so any position reported to the listener indexes into
     * it.
     */
    public List<ReceiptDataBean.ListDTO> list;
    private OnReceiptClickListener onReceiptClickListener;

    public void setList(int receiptType, List<ReceiptDataBean.ListDTO> list) {
        this.receiptType = receiptType;
        this.list = list;
        notifyDataSetChanged();
    }

    public List<ReceiptDataBean.ListDTO> getList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt_list, parent, false);
        return new RViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReceiptDataBean.ListDTO result = list.get(position);
        RViewHolder rViewHolder = (RViewHolder) holder;
        rViewHolder.tvOrderNumber.setText(String.format("订单编号%s", result.orderNumber));
        rViewHolder.tvRebateAmount.setText(String.format("￥%s", result.rebateAmount));
        // kpman and orderDate are inserted as they are, and a null value prints as "null".
        rViewHolder.tvDesc.setText(String.format("开票员 %s        出库日期 %s", result.kpman, result.orderDate));
        // Each bind replaces the row's earlier listener. position is captured at bind time.
        rViewHolder.btUpload.setOnClickListener(view -> {
            if (onReceiptClickListener != null) onReceiptClickListener.onReceiptClick(receiptType, position);
        });
        rViewHolder.itemView.setOnClickListener(view -> {
            // Row taps report type 1 no matter what receiptType holds.
            if (onReceiptClickListener != null) onReceiptClickListener.onReceiptClick(1, position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class RViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderNumber)
        TextView tvOrderNumber;
        @BindView(R.id.tv_rebateAmount)
        TextView tvRebateAmount;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.bt_upload)
        MaterialButton btUpload;

        RViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnReceiptClickListener(OnReceiptClickListener onReceiptClickListener) {
        this.onReceiptClickListener = onReceiptClickListener;
    }

    /**
     * receiptType is either the stored type (upload button) or 1 (row tap), and position indexes
     * getList().
     */
    public interface OnReceiptClickListener {
        void onReceiptClick(int receiptType, int position);
    }
}
