/*
 * Lists InvoiceDataBean records page by page in a RecyclerView, showing each record's serial
 * numbers, update time and amount. setData replaces the list for page 1 and appends for later
 * pages. Tapping a row's button area stores that record in the FPGLUtils singleton and then opens
 * InvoiceDetailWYActivity. The intent carries no extras, so the record is handed over only through
 * that FPGLUtils call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceDetailWYActivity;
import cn.com.belrofen.dwcheck.invoice.bean.FPGLUtils;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataBean;
import cn.com.belrofen.dwcheck.invoice.itemlistener.RecordClickListener;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class RecordWYAdapter extends RecyclerView.Adapter<RecordWYAdapter.ViewHolder> {

    /**
     * Null until the first setData. Later pages are appended into the list object that was given
     * with page 1.
     */
    private List<InvoiceDataBean> invoiceDetailBeanList;
    private Context context;
    private RecordClickListener invoiceItemClickListener;

    private int type;

    public RecordWYAdapter(Context context) {
        this.context = context;
    }

    public void setData(int type, List<InvoiceDataBean> invoiceDetailBeanList, int page) {

        // Example: page 1 with 15 records, then page 3 with 5, gives 20 rows. The page number is
        // only compared with 1.
        if (page == 1) {
            this.invoiceDetailBeanList = invoiceDetailBeanList;
        } else {
            this.invoiceDetailBeanList.addAll(invoiceDetailBeanList);
        }
        this.context = context;
        this.type = type;
        notifyDataSetChanged();
    }

    public void setInvoiceItemClickListener(RecordClickListener invoiceItemClickListener) {
        this.invoiceItemClickListener = invoiceItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_wy_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.mLinearLayout_button.setOnClickListener(v -> {

            // Runs before startActivity, so the record is already in the shared holder when the
            // activity is started.
            FPGLUtils.getInstance().setData(invoiceDetailBeanList.get(position));
            Intent it = new Intent(context, InvoiceDetailWYActivity.class);
            ActivityUtils.startActivity(it);

        });

        // Rows here fill only serial numbers, update time and amount. Remark and the again view
        // keep their layout content.
        holder.mTextView_taxpayerNumber.setText("流水号:" + invoiceDetailBeanList.get(position).getSerialNos());
        holder.mTextView_createTime.setText("创建时间:" + invoiceDetailBeanList.get(position).getUpdateTime());
        // The amount goes after a currency sign. Example: a sum of 12.50 shows as ¥12.50.
        holder.mTextView_invoiceAmount.setText(String.format("¥%s", invoiceDetailBeanList.get(position).getInvoiceSum()));
    }

    @Override
    public int getItemCount() {
        // Requires a prior setData, because the list starts null.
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
        ConstraintLayout mLinearLayout_button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
