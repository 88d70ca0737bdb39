/*
 * Shows recharge amounts as one cell per BalanceShow, followed by one extra custom-amount cell, so
 * the count is the list size plus one. showId marks which cell looks selected. A preset cell
 * matches when its money text equals showId exactly, and the extra cell matches when showId equals
 * a fixed label literal. Taps only go to OnRechargeListener; the adapter never changes showId
 * itself, so the highlight moves only when setData is called.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.charge.bean.BalanceShow;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {

    private Context context;
    private List<BalanceShow> balanceShowList;
    private String showId;
    /**
     * Must be set before any cell is tapped, since onClick calls it without a null check.
     */
    private RechargeAdapter.OnRechargeListener onRechargeListener;

    public void setOnRechargeListener(RechargeAdapter.OnRechargeListener onRechargeListener) {
        this.onRechargeListener = onRechargeListener;
    }

    public RechargeAdapter(Context context) {
        this.context = context;
    }


    /**
     * Replaces the list and the selection together. The list must not be null, because
     * getItemCount adds one to its size.
     */
    public void setData(List<BalanceShow> balanceShowList, String showId) {
        this.showId = showId;
        this.balanceShowList = balanceShowList;
        notifyDataSetChanged();
    }


    public void setData(String showId) {
        this.showId = showId;
        notifyDataSetChanged();
    }

    @Override
    public RechargeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_item, parent, false);
        return new RechargeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RechargeAdapter.ViewHolder holder, final int position) {
        // Positions below the list size are presets, and the one position equal to the size is the
        // custom cell. With three amounts, positions 0 to 2 are presets and 3 is the custom cell.
        if (position < balanceShowList.size()) {
            // Matching uses string equals, so "100" and "100.00" count as different amounts.
            if (balanceShowList.get(position).getMoney().equals(showId)) {
                holder.mTextView_01.setText("¥" + balanceShowList.get(position).getMoney());
                holder.mTextView_02.setText(balanceShowList.get(position).getRebate());
                holder.mTextView_01.setTextColor(Color.parseColor("#FFFFFF"));
                holder.mTextView_02.setTextColor(Color.parseColor("#FFFFFF"));
                holder.mLinearLayout.setBackgroundResource(R.drawable.bg_blue_biankuang_5);

            } else {

                holder.mTextView_01.setText("¥" + balanceShowList.get(position).getMoney());
                holder.mTextView_02.setText(balanceShowList.get(position).getRebate());
                holder.mTextView_01.setTextColor(Color.parseColor("#FF00C49E"));
                holder.mTextView_02.setTextColor(Color.parseColor("#666666"));
                holder.mLinearLayout.setBackgroundResource(R.drawable.shape_recharge_green);
            }
            // Preset cells show the amount and rebate lines; the custom-amount line stays hidden.
            holder.mTextView_01.setVisibility(View.VISIBLE);
            holder.mTextView_02.setVisibility(View.VISIBLE);
            holder.mTextView_03.setVisibility(View.GONE);

            // The rebate line is hidden when rebateMoney is exactly "0", and also when reading it
            // throws, as a null rebateMoney would.
            try {
                if (balanceShowList.get(position).getRebateMoney().equals("0")) {
                    holder.mTextView_02.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.mTextView_02.setVisibility(View.GONE);
            }

        } else {

            // Turns a null or empty showId into "" so the equals below cannot throw. This writes
            // the field, so later binds also see "".
            if (TextUtils.isEmpty(showId)) {
                showId = "";
            }
            if (showId.equals("其他金额")) {
                holder.mLinearLayout.setBackgroundResource(R.drawable.bg_blue_biankuang_5);
                holder.mTextView_03.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.mLinearLayout.setBackgroundResource(R.drawable.shape_recharge_green);
                holder.mTextView_03.setTextColor(Color.parseColor("#17B970"));
            }
            holder.mTextView_01.setVisibility(View.GONE);
            holder.mTextView_02.setVisibility(View.GONE);
            holder.mTextView_03.setVisibility(View.VISIBLE);
        }


        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. A preset tap reports its index, while
                // the custom cell reports 999 and then calls eject.
                if (position < balanceShowList.size()) {
                    onRechargeListener.choiceId(position);
                } else {
                    onRechargeListener.choiceId(999);
                    onRechargeListener.eject();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return balanceShowList.size() + 1;
    }


    static
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;
        @BindView(R.id.mTextView_01)
        TextView mTextView_01;
        @BindView(R.id.mTextView_02)
        TextView mTextView_02;
        @BindView(R.id.mTextView_03)
        TextView mTextView_03;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }



    public interface OnRechargeListener {
        void choiceId(int postion);

        void eject();

    }


}
