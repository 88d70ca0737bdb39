/*
 * Lists InvoiceDetailBean records page by page in a RecyclerView. setData either replaces the list
 * with page 1 or appends later pages, and stores a type code that decides which parts of each row
 * are shown. Tapping a row's button area starts InvoiceDetailActivity with the record's invoice
 * id. Tapping the mTextView_again view hands that id to the registered RecordClickListener.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceDetailActivity;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDetailBean;
import cn.com.belrofen.dwcheck.invoice.itemlistener.RecordClickListener;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    /**
     * Null until setData. Page 1 stores the caller's list itself and later pages are added into
     * that same object, so appending also changes the caller's list.
     */
    private List<InvoiceDetailBean> invoiceDetailBeanList;
    private Context context;
    private RecordClickListener invoiceItemClickListener;

    /**
     * Row layout mode: 3 and 4 show the extra sections, and any other value hides them.
     */
    private int type;

    public RecordAdapter(Context context) {
        this.context = context;
    }

    public void setData(int type, List<InvoiceDetailBean> invoiceDetailBeanList, int page) {

        // Page 1 starts a new list and any other page number appends, so page 1 must come first or
        // the list is still null. Example: page 1 with 10 items, then page 2 with 10, gives 20
        // rows.
        if (page == 1) {
            this.invoiceDetailBeanList = invoiceDetailBeanList;
        } else {
            this.invoiceDetailBeanList.addAll(invoiceDetailBeanList);
        }
        this.context = context;
        this.type = type;
        notifyDataSetChanged();
    }

    public RecordClickListener getInvoiceItemClickListener() {
        return invoiceItemClickListener;
    }

    public void setInvoiceItemClickListener(RecordClickListener invoiceItemClickListener) {
        this.invoiceItemClickListener = invoiceItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: type 3 shows both blocks and the reason row, and type 4 shows both blocks but
        // hides the reason row. Any other type hides the two blocks and leaves the reason row's
        // visibility untouched.
        if (type == 3) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            holder.mRelativeLayout.setVisibility(View.VISIBLE);
            holder.mLinearLayout_reason.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            holder.mRelativeLayout.setVisibility(View.VISIBLE);
            holder.mLinearLayout_reason.setVisibility(View.GONE);
        } else {
            holder.mLinearLayout.setVisibility(View.GONE);
            holder.mRelativeLayout.setVisibility(View.GONE);
        }

        holder.mLinearLayout_button.setOnClickListener(v -> {

            // The detail screen receives only the invoice id, under the extra key invoiceId.
            Intent intent = new Intent(context, InvoiceDetailActivity.class);
            intent.putExtra("invoiceId", invoiceDetailBeanList.get(position).getInvoiceId());
            ActivityUtils.startActivity(intent);

        });

        holder.mTextView_taxpayerNumber.setText("发票流水号：" + invoiceDetailBeanList.get(position).getInvoiceNumber());
        holder.mTextView_createTime.setText("创建时间：" + invoiceDetailBeanList.get(position).getCreateTime());
        // Amount and remark are shown as given, without a label prefix.
        holder.mTextView_invoiceAmount.setText(invoiceDetailBeanList.get(position).getInvoiceAmount());
        holder.mTextView_remark.setText(invoiceDetailBeanList.get(position).getRemark());

        // A RecordClickListener must be registered before rows are tapped, since it is called here
        // without a null check.
        holder.mTextView_again.setOnClickListener(v -> invoiceItemClickListener.checkItemlistener(invoiceDetailBeanList.get(position).getInvoiceId()));
    }

    @Override
    public int getItemCount() {
        return invoiceDetailBeanList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;

        @BindView(R.id.mRelativeLayout)
        RelativeLayout mRelativeLayout;
        @BindView(R.id.mImageView_in)
        ImageView mImageView_in;
        @BindView(R.id.mLinearLayout_reason)
        LinearLayout mLinearLayout_reason;
        @BindView(R.id.mTextView_taxpayerNumber)
        TextView mTextView_taxpayerNumber;
        @BindView(R.id.mTextView_createTime)
        TextView mTextView_createTime;
        @BindView(R.id.mTextView_invoiceAmount)
        TextView mTextView_invoiceAmount;
        @BindView(R.id.mTextView_remark)
        TextView mTextView_remark;
        @BindView(R.id.mTextView_again)
        TextView mTextView_again;
        @BindView(R.id.mLinearLayout_button)
        LinearLayout mLinearLayout_button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
