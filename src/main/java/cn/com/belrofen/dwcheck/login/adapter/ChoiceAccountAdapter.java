/*
 * Lists the shop names from a code login's shop list, one row per ShopListBean. A tap on a row
 * calls listener.click with that row's bean. The list and listener are given once in the
 * constructor and never replaced. A null list shows no rows.
 */
package cn.com.belrofen.dwcheck.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.YZMLoginBean;
import cn.com.belrofen.dwcheck.login.listener.ChoiceItemListener;

import java.util.List;

/**
 * The shops a code login returned; a tap reports the shop to the listener.
 */
public class ChoiceAccountAdapter extends RecyclerView.Adapter<ChoiceAccountAdapter.Holder> {

    private List<YZMLoginBean.ShopListBean> list;
    private ChoiceItemListener listener;

    public ChoiceAccountAdapter(List<YZMLoginBean.ShopListBean> list, ChoiceItemListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_account, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // position is always below getItemCount, so a null list never reaches this line, because
        // the count is 0 in that case.
        YZMLoginBean.ShopListBean bean = list.get(position);
        holder.nameTv.setText(bean.getShopName());
        // The click listener is set again on every bind, so a recycled row reports the bean it
        // currently shows, not the bean it showed before.
        holder.itemView.setOnClickListener(v -> listener.click(bean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView simply shows nothing.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView nameTv;

        Holder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_shop_name);
        }
    }
}
