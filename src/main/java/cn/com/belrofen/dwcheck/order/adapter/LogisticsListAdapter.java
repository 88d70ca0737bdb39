/*
 * Lists LogisticsV2Bean.ExpressBean entries in rows inflated from item_logistics_list, whose four
 * views Holder binds through ButterKnife. setData swaps the backing list and addData appends to
 * it, and each is followed by a full redraw. Binding a row attaches a click listener to its outer
 * layout.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;

import java.util.ArrayList;
import java.util.List;

public class LogisticsListAdapter extends RecyclerView.Adapter<LogisticsListAdapter.Holder>{

    Context context;
    /**
     * Starts empty rather than null so addData can append before any setData call. After setData,
     * this field is the caller's own list.
     */
    List<LogisticsV2Bean.ExpressBean> dataBeans = new ArrayList<>();

    public LogisticsListAdapter(Context context) {
        this.context=context;
    }

    public void setData(List<LogisticsV2Bean.ExpressBean> dataBeans)
    {
        // Keeps the caller's list itself, so later changes to that list show after the next
        // notify.
        this.dataBeans=dataBeans;

        notifyDataSetChanged();

    }

    public void addData(List<LogisticsV2Bean.ExpressBean> list)
    {
        this.dataBeans.addAll(list);

        notifyDataSetChanged();

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistics_list, viewGroup, false);
        Holder holder=new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {



        // A new listener object is set on every bind and replaces the one the recycled view held
        // before.
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return dataBeans==null?0:dataBeans.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    public class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;
        @BindView(R.id.mTextView_status)
        TextView mTextView_status;
        @BindView(R.id.mTextView_order)
        TextView mTextView_order;
        @BindView(R.id.mTextView_content)
        TextView mTextView_content;

        public Holder(View itemView) {
            super(itemView);
            // Binding in the constructor sets the fields before onBindViewHolder first reads them.
            ButterKnife.bind(this,itemView);

        }
    }
}
