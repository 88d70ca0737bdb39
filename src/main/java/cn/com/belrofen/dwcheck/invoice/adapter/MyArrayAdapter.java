/*
 * Shows a list of InvoiceCompanyBean entries in a RecyclerView, one row per company, with its name
 * in a header text view. Callers hand over the list through setData, which replaces it and redraws
 * every row. They also register an AutoItemClickListener, which receives the bean of a tapped row.
 * Rows are inflated from header_balance_detail, and ButterKnife finds their views inside the
 * ViewHolder.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.annotation.SuppressLint;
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
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceCompanyBean;
import cn.com.belrofen.dwcheck.invoice.itemlistener.AutoItemClickListener;

import java.util.List;

public class MyArrayAdapter extends RecyclerView.Adapter<MyArrayAdapter.ViewHolder> {

    /**
     * Starts null, so setData must be called before the adapter is attached, because getItemCount
     * reads this list's size.
     */
    private List<InvoiceCompanyBean> invoiceCompanyBeanList;
    private Context context;
    private AutoItemClickListener autoItemClickListener;

    public MyArrayAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<InvoiceCompanyBean> invoiceCompanyBeanList) {

        this.invoiceCompanyBeanList = invoiceCompanyBeanList;
        // A full refresh is used, so every visible row rebinds even when only part of the list
        // changed.
        notifyDataSetChanged();
    }

    public AutoItemClickListener getAutoItemClickListener() {
        return autoItemClickListener;
    }

    public void setAutoItemClickListener(AutoItemClickListener autoItemClickListener) {
        this.autoItemClickListener = autoItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.header_balance_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.header_tv.setText(invoiceCompanyBeanList.get(position).getCompanyName());
        // The click handler is replaced on each bind, so a recycled row reports the entry at the
        // position it was last bound to. The handler captures the position, not the bean.
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is registered are ignored.
                if (autoItemClickListener != null)
                    autoItemClickListener.checkItemlistener(invoiceCompanyBeanList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return invoiceCompanyBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.header_tv)
        TextView header_tv;
        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
