/*
 * Shows balance records in a RecyclerView, one item_balance_detail row per PageitmeBean, and opens
 * a detail screen when a row is tapped. The list is kept by reference: setData swaps it, addData
 * appends to it, and both redraw every row. Each bind fills the type label from
 * Constants.payTypeMap, keyed by the record's balance type. It then sets the time and a signed
 * amount, and attaches a click listener that passes the record's balanceId, with the shown type
 * label as the title.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.charge.activity.BalanceDetailActivity_v2;
import cn.com.belrofen.dwcheck.charge.bean.PageitmeBean;
import cn.com.belrofen.dwcheck.charge.constant.Constants;

import java.util.List;

@Deprecated
public class BalanceListAdapter_v2 extends RecyclerView.Adapter<BalanceListAdapter_v2.Holder> {

    private Context context;
    /**
     * Null until setData or the two-argument constructor supplies a list; getItemCount treats null
     * as zero rows.
     */
    private List<PageitmeBean> pageInfoList;

    public BalanceListAdapter_v2(Context context) {
        this.context = context;
    }

    public BalanceListAdapter_v2(Context context, List<PageitmeBean> pageInfoList) {
        this.context = context;
        this.pageInfoList = pageInfoList;
    }

    public void setData(List<PageitmeBean> pageInfoList) {
        this.pageInfoList = pageInfoList;
        notifyDataSetChanged();
    }

    /**
     * Calls addAll on the stored list object itself, so a list must already be set, and the
     * caller's own list grows too.
     */
    public void addData(List<PageitmeBean> PageInfo_v1) {
        pageInfoList.addAll(PageInfo_v1);
        notifyDataSetChanged();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_detail, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.type_tv.setText(Constants.payTypeMap.get(pageInfoList.get(position).getBalanceType()));
        holder.time_tv.setText(pageInfoList.get(position).getCreateTime());

        try {
            // Only an exact "ADD" gets a plus sign; every other value renders as a debit. A null
            // flag also renders as a debit.
            if ("ADD".equals(pageInfoList.get(position).getAddReduce())) {
                holder.balance_tv.setText("+¥" + pageInfoList.get(position).getBalanceAmount());
            } else {
                holder.balance_tv.setText("-¥" + pageInfoList.get(position).getBalanceAmount());
            }

        } catch (Exception e) {

        }



        holder.item_linear.setOnClickListener(view -> {
            Intent intent = new Intent(context , BalanceDetailActivity_v2.class);
            intent.putExtra("balanceId" , pageInfoList.get(position).getBalanceId());
            // The title is read back from the label set above, so a balance type missing from
            // payTypeMap sends an empty title.
            intent.putExtra("title" , holder.type_tv.getText().toString().trim());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return pageInfoList != null ? pageInfoList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.balance_tv)
        TextView balance_tv;
        @BindView(R.id.item_linear)
        LinearLayout item_linear;
        @BindView(R.id.type_tv)
        TextView type_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;

        public Holder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }


}
