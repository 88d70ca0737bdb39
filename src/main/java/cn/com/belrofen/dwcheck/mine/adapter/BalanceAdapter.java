/*
 * Lists balance detail records in balance_item rows. Each row shows creation time, balance number
 * and amount, plus two labels chosen from the record's balanceType. setData swaps in a whole new
 * list and redraws every row. Holder looks up its five text views once per created row, and
 * onBindViewHolder only sets their text.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.BalanceDetailResult;

import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.Holder> {
    /**
     * Starts empty so the count is 0 before setData. setData keeps the caller's list reference
     * rather than a copy.
     */
    private List<BalanceDetailResult>list = new ArrayList<>();

    private Context context;

    public BalanceAdapter(Context context){
        this.context =context;
    }

    /**
     * Replaces the whole list and redraws every row; a null list shows no rows because
     * getItemCount then returns 0.
     */
    public void setData(List<BalanceDetailResult>list){
        this.list = list;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.balance_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // String concatenation turns a null value into the text "null" instead of throwing; for
        // example, a record with no createTime shows null.
        holder.time.setText(""+list.get(position).getCreateTime());
        holder.code.setText(""+list.get(position).getBalanceNumber());


        // Matching is exact and case-sensitive. equals is called on the constant, so a null type
        // falls through without throwing. A type outside these cases clears nameOne and nameTwo
        // and still shows the record's amount.
        if ("REFUND".equals(list.get(position).getBalanceType())) {
                holder.nameOne.setText("售后退款");
                holder.nameTwo.setText("退款编号");
                holder.price.setText(""+list.get(position).getBalanceAmount());
            }else if ("REVERSE".equals(list.get(position).getBalanceType())){
                holder.nameOne.setText("冲红退款");
                holder.nameTwo.setText("冲红编号");
                holder.price.setText(""+list.get(position).getBalanceAmount());
            }else if ("PAY".equals(list.get(position).getBalanceType())){
            holder.nameOne.setText("消费抵扣");
            holder.nameTwo.setText("订单编号");
            holder.price.setText(""+list.get(position).getBalanceAmount());
        }else if("REFUND_ONLY".equals(list.get(position).getBalanceType())){
            holder.nameOne.setText("售后仅退款");
            holder.nameTwo.setText("流水编号");
            holder.price.setText(""+list.get(position).getBalanceAmount());
        }else if("MARGIN".equals(list.get(position).getBalanceType())){
            holder.nameOne.setText("退补差价");
            holder.nameTwo.setText("差价编号");
            holder.price.setText(""+list.get(position).getBalanceAmount());
        }else if("REFUND_POSTAGE".equals(list.get(position).getBalanceType())){
            holder.nameOne.setText("退补邮费");
            holder.nameTwo.setText("流水编号");
            holder.price.setText(""+list.get(position).getBalanceAmount());
        }else if("ADVANCE_CHARGE".equals(list.get(position).getBalanceType())){
            holder.nameOne.setText("预付款");
            holder.nameTwo.setText("流水编号");
            holder.price.setText(""+list.get(position).getBalanceAmount());
        }else if("REFUND_TRIAL_POSTAGE".trim().equals(list.get(position).getBalanceType())){
            holder.nameOne.setText("试销邮费退款");
            holder.nameTwo.setText("流水编号");
            holder.price.setText(""+list.get(position).getBalanceAmount());
        }else{
            holder.nameOne.setText("");
            holder.nameTwo.setText("");
            holder.price.setText(""+list.get(position).getBalanceAmount());
        }

    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }
    /**
     * Inner holder whose fields are private but read directly by the enclosing adapter during
     * binding.
     */
    public class  Holder extends RecyclerView.ViewHolder{

        private TextView time, code,nameOne,price,nameTwo;
        public Holder(View view){
            super(view);
            nameOne = view.findViewById(R.id.name_one_tv);
            nameTwo = view.findViewById(R.id.name_tv);
            time = view.findViewById(R.id.time_tv);
            code = view.findViewById(R.id.code_tv);
            price = view.findViewById(R.id.price_tv);
        }
    }

}
