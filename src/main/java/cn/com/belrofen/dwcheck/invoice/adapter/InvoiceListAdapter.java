/*
 * Shows orders in a RecyclerView, each row with a check mark. A parallel list of CheckMarkBean
 * records, one per order, holds each order's checked state as 0 or 1. setData replaces both lists
 * and addData appends to both. selectItem, selectAll and cancelSelectAll change states and then
 * redraw every row. Orders whose isMs is true get a disabled icon and label, are skipped by
 * selectAll and get no check-area listener. Tapping a row opens OrderDetailsActivity. Tapping the
 * check area only passes the order and position to the listener.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.invoice.bean.CheckMarkBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceItem;
import cn.com.belrofen.dwcheck.invoice.itemlistener.InvoiceItemClickListener;
import cn.com.belrofen.dwcheck.order.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * getItemViewType returns ITEM_CONTENT for every position, so the header and foot values never
     * reach onCreateViewHolder.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_CONTENT = 1;
    private static final int ITEM_FOOT = 2;
    private List<InvoiceItem.Order> mData = new ArrayList<>();
    private LayoutInflater mLayoutInflater = null;
    private int mHeader = ITEM_CONTENT;
    private InvoiceItemClickListener invoiceItemClickListener;
    /**
     * Holds one entry per order, in the same order as mData. selectAll and selectItem index both
     * lists by the same position, while onBindViewHolder finds an entry by order id. The field
     * stays null until setData runs.
     */
    private List<CheckMarkBean> checkMarkBeanList;

    public InvoiceListAdapter(Context context) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public InvoiceItemClickListener getInvoiceItemClickListener() {
        return invoiceItemClickListener;
    }

    public void setInvoiceItemClickListener(InvoiceItemClickListener invoiceItemClickListener) {
        this.invoiceItemClickListener = invoiceItemClickListener;
    }

    /**
     * Keeps the caller's list as mData and builds a new check list with every order unchecked (0),
     * so earlier selections are lost. This must run before addData, which appends to the check
     * list created here.
     */
    public void setData(List<InvoiceItem.Order> orders) {
        this.mData = orders;
        checkMarkBeanList = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            CheckMarkBean checkMarkBean = new CheckMarkBean();
            checkMarkBean.setId(orders.get(i).getOrderId());
            checkMarkBean.setChecked(0);
            checkMarkBeanList.add(checkMarkBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the orders and one unchecked entry for each, which keeps the two lists the same
     * length. For example, 10 shown plus 5 loaded gives 15 of each.
     */
    public void addData(List<InvoiceItem.Order> orders) {
        mData.addAll(orders);
        for (int i = 0; i < orders.size(); i++) {
            CheckMarkBean checkMarkBean = new CheckMarkBean();
            checkMarkBean.setId(orders.get(i).getOrderId());
            checkMarkBean.setChecked(0);
            checkMarkBeanList.add(checkMarkBean);
        }
        notifyDataSetChanged();
    }

    public List<CheckMarkBean> getCheckMarkBeanList() {
        return checkMarkBeanList;
    }

    public List<InvoiceItem.Order> getList() {
        return mData;
    }

    /**
     * Setting this list directly skips the per-order setup in setData, so the caller must keep it
     * aligned with mData by position and id.
     */
    public void setCheckMarkBeanList(List<CheckMarkBean> checkMarkBeanList) {
        this.checkMarkBeanList = checkMarkBeanList;
    }

    /**
     * Toggles 0 to 1 and any other value to 0, then redraws all rows; it does not look at isMs.
     */
    public void selectItem(int position) {
        if (checkMarkBeanList.get(position).getChecked() == 0) {
            checkMarkBeanList.get(position).setChecked(1);
        } else {
            checkMarkBeanList.get(position).setChecked(0);
        }
        notifyDataSetChanged();
    }

    //全选
    public void selectAll() {
        for (int i = 0; i < checkMarkBeanList.size(); i++) {
            // A null isMs counts as false, so that order gets selected; only orders with isMs true
            // keep their current state.
            boolean isMs = mData.get(i).getIsMs() == null ? false : mData.get(i).getIsMs();
            if (!isMs) {
                checkMarkBeanList.get(i).setChecked(1);
            }
        }
        notifyDataSetChanged();
    }

    //全不选
    public void cancelSelectAll() {
        // Unlike selectAll, this also clears isMs rows.
        for (int i = 0; i < checkMarkBeanList.size(); i++) {
            checkMarkBeanList.get(i).setChecked(0);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_CONTENT:
                View vContent = mLayoutInflater.inflate(R.layout.item_invoice_list, parent, false);
                return new ViewHolder(vContent);
            case ITEM_FOOT:
            case ITEM_HEADER:
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int postion) {
        if (holder instanceof ViewHolder) {
            // A null isMs is treated as false, the same as in selectAll.
            boolean isMs = mData.get(postion).getIsMs() == null ? false : mData.get(postion).getIsMs();
            InvoiceItem.Order order = mData.get(postion);
            // Scans linearly for the entry whose id matches this order and stops at the first
            // match, so with duplicate ids the first entry wins. If nothing matches, none of the
            // check or isMs views are updated here.
            for (CheckMarkBean checkMarkBean : checkMarkBeanList) {
                if (order.getOrderId().equals(checkMarkBean.getId())){
                    // For isMs rows both states draw the same disabled icon and remove the
                    // check-area listener. Only other rows show selected versus unselected. A
                    // state other than 0 or 1 changes nothing.
                    switch (checkMarkBean.getChecked()){
                        case 0:
                            if (isMs){
                                ((ViewHolder) holder).mView_isMsLine.setVisibility(View.VISIBLE);
                                ((ViewHolder) holder).mTextView_isMs.setVisibility(View.VISIBLE);
                                ((ViewHolder) holder).mLinearLayout_check.setOnClickListener(null);
                                ((ViewHolder) holder).mImageView_check.setBackgroundResource(R.mipmap.unselected_false);
                            }else {
                                ((ViewHolder) holder).mView_isMsLine.setVisibility(View.GONE);
                                ((ViewHolder) holder).mTextView_isMs.setVisibility(View.GONE);
                                ((ViewHolder) holder).mImageView_check.setBackgroundResource(R.mipmap.unselected);
                            }
                            break;
                        case 1:
                            if (isMs){
                                ((ViewHolder) holder).mView_isMsLine.setVisibility(View.VISIBLE);
                                ((ViewHolder) holder).mTextView_isMs.setVisibility(View.VISIBLE);
                                ((ViewHolder) holder).mLinearLayout_check.setOnClickListener(null);
                                ((ViewHolder) holder).mImageView_check.setBackgroundResource(R.mipmap.unselected_false);
                            }else {
                                ((ViewHolder) holder).mView_isMsLine.setVisibility(View.GONE);
                                ((ViewHolder) holder).mTextView_isMs.setVisibility(View.GONE);
                                ((ViewHolder) holder).mImageView_check.setBackgroundResource(R.mipmap.selected);
                            }
                            break;
                    }
                    break;
                }
            }
            ((ViewHolder) holder).mTextView_order.setText("订单编号: " + mData.get(postion).getOrderNumber());
            ((ViewHolder) holder).mTextView_goodsinfo.setText("订单金额: ¥" + mData.get(postion).getPayAmount());
            ((ViewHolder) holder).mLinearLayout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // postion is the value captured at bind time, and the tap sends that order's
                    // id as the orderId extra.
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    intent.putExtra("orderId", mData.get(postion).getOrderId());
                    context.startActivity(intent);
                }
            });
            // The check-area listener is attached only when a listener is registered and the row
            // is not isMs. The callback receives the order and its bind-time position, and changes
            // no check state itself.
            if (invoiceItemClickListener != null && !isMs) {
                ((ViewHolder) holder).mLinearLayout_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        invoiceItemClickListener.checkItemlistener(mData.get(postion), postion);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_CONTENT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mImageView_check)
        ImageView mImageView_check;
        @BindView(R.id.mTextView_order)
        TextView mTextView_order;
        @BindView(R.id.mTextView_goodsinfo)
        TextView mTextView_goodsinfo;
        @BindView(R.id.mLinearLayout_item)
        LinearLayout mLinearLayout_item;
        @BindView(R.id.mLinearLayout_check)
        LinearLayout mLinearLayout_check;
        @BindView(R.id.mView_isMsLine)
        View mView_isMsLine;
        @BindView(R.id.mTextView_isMs)
        TextView mTextView_isMs;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_tv)
        TextView header_tv;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
