/*
 * Shows the shops registered under a mobile number as single-choice checkboxes, each labelled with
 * its shop id. checkedPosition remembers the tapped row. Every bind checks only that row. A tap
 * stores the row, redraws the list and then reports the bean to the listener.
 */
package cn.com.belrofen.dwcheck.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.ForgetItemBean;
import cn.com.belrofen.dwcheck.login.listener.ForgetItemListener;

import java.util.List;

/**
 * Shops found for the mobile number; a tap checks one row and reports it to the listener.
 */
public class ForgetListAdapter extends RecyclerView.Adapter<ForgetListAdapter.Holder> {

    private List<ForgetItemBean> list;
    private ForgetItemListener listener;
    /**
     * -1 matches no row, so nothing is checked until the first tap.
     */
    private int checkedPosition = -1;

    public ForgetListAdapter(List<ForgetItemBean> list, ForgetItemListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forget_shop, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ForgetItemBean bean = list.get(position);
        // The label is the shop id turned into text, not a shop name.
        holder.checkBox.setText(String.valueOf(bean.getShopId()));
        // The checked state is set on every bind because holders are recycled; otherwise a reused
        // checkbox would keep its old state.
        holder.checkBox.setChecked(position == checkedPosition);
        holder.checkBox.setOnClickListener(v -> {
            // The holder's current position is read at click time rather than the bound position,
            // which may be stale. If it is NO_POSITION (-1), no row ends up checked.
            checkedPosition = holder.getAdapterPosition();
            // Rebinding every row clears the old check. For example, after row 0 is checked,
            // tapping row 2 rebinds row 0 unchecked and row 2 checked.
            notifyDataSetChanged();
            listener.click(bean);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        Holder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_shop);
        }
    }
}
