/*
 * Draws a vertical tracking timeline of express events, one row per LogisticsV2Bean.ExpressInfo,
 * with a dot, connecting line segments, the event text, its time and, in one mode, a status label.
 * isCheck selects the mode: the value 1 shows the status label with codes mapped to fixed texts,
 * and any other value hides it. Row position picks the styling: the first row gets a green dot and
 * accent colours, later rows are grey, and the last row drops its trailing lines. Row views come
 * from Holder, whose fields ButterKnife fills.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.utils.ChangeColorPhone;
import cn.com.belrofen.dwcheck.utils.FormUtil;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.Holder> {

    private Context context;
    /**
     * setData replaces this list reference and addData appends to whichever list it currently
     * holds. Data appended after setData therefore goes into the caller's own list.
     */
    private List<LogisticsV2Bean.ExpressInfo> dataBeans = new ArrayList<>();
    /**
     * Only the value 1 switches on the status label; any other value gives the plain timeline.
     */
    private int isCheck;

    public LogisticsAdapter(Context context,int isCheck) {
        this.context = context;
        this.isCheck = isCheck;
    }

    public void setData(List<LogisticsV2Bean.ExpressInfo> dataBeans) {
        this.dataBeans = dataBeans;

        notifyDataSetChanged();

    }

    public void addData(List<LogisticsV2Bean.ExpressInfo> list) {
        this.dataBeans.addAll(list);

        notifyDataSetChanged();

    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
        // Redraws every row because the mode changes what each row shows.
        notifyDataSetChanged();

    }


    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistics_info, viewGroup, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        if (isCheck == 1) {
            // In this mode line_top is first hidden for every row. Rows after the first turn it
            // back on further down, so only the first row lacks a top segment.
            holder.line_top.setVisibility(View.INVISIBLE);
            holder.tv_logistics_status.setVisibility(View.VISIBLE);

            // Only codes "0", "3" and "88" set label text; any other code clears the text.
            switch (dataBeans.get(position).getStatus()) {
                case "0":
                    if(dataBeans.size()==1)
                    holder.line_top.setVisibility(View.INVISIBLE);
                    holder.tv_logistics_status.setText("运输中");
                    break;
                case "3":
                    holder.tv_logistics_status.setText("已完成");
                    break;
                case "88":
                    holder.tv_logistics_status.setText("作业中");
                    break;
                default:
                    holder.tv_logistics_status.setText("");
                    break;
            }
        }else {
            // Outside mode 1, status "0" shows the top segment even on the first row, and the
            // status label is removed from the layout.
            if (dataBeans.get(position).getStatus().equals("0")){
                holder.line_top.setVisibility(View.VISIBLE);
            }
            holder.tv_logistics_status.setVisibility(View.GONE);

        }



        if (position == 0) {
            // The first row gets the green dot, and its status label takes the primary colour.
            holder.dot.setImageResource(R.drawable.dot_green);
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.wy_subTitle));
            holder.tv_logistics_status.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        } else {
            // Rows after the first always show both segments so they join the row above. The
            // last-row check below may then hide line_bottom again.
            holder.line_top.setVisibility(View.VISIBLE);
            holder.line_bottom.setVisibility(View.VISIBLE);

            holder.dot.setImageResource(R.drawable.dot_gray);
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.ff999999));
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.ff999999));

        }

        // This check runs after the position block so that it has the final say for the last row.
        // With a single row, position 0 is also the last row and gets no bottom segment.
        if (position == dataBeans.size() - 1) {
            holder.line.setVisibility(View.GONE);
            holder.line_bottom.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
            holder.line_bottom.setVisibility(View.VISIBLE);
        }

        // An empty context clears tvAddress. Otherwise the text is shown along
        // with the phone number taken from it.
        if(!StringUtils.isEmpty(dataBeans.get(position).getContext())) {
            // The phone number extracted by FormUtil.getPhone is passed alongside the full text to
            // ChangeColorPhone, which writes the result into tvAddress.
            ChangeColorPhone.showRequestRecord(context, holder.tvAddress, dataBeans.get(position).getContext(), FormUtil.getPhone(dataBeans.get(position).getContext()));
        } else {
            holder.tvAddress.setText("");
        }
        // The time is set on every bind, so a recycled row never keeps an older row's time.
        holder.tvTime.setText(dataBeans.get(position).getFtime());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they identify slots, not events.
        return position;
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.line_top)
        View line_top;
        @BindView(R.id.line_bottom)
        View line_bottom;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.dot)
        ImageView dot;
        @BindView(R.id.tv_logistics_status)
        TextView tv_logistics_status;

        public Holder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. It runs in the constructor, so the fields
            // are set before onBindViewHolder first uses them.
            ButterKnife.bind(this, itemView);

        }
    }
}
