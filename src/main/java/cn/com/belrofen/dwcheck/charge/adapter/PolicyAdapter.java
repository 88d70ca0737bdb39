/*
 * Lists BalanceRule entries in a RecyclerView, inflating policy_item for each row and showing each
 * rule's text in its single TextView. The list is fixed at construction, and no method here
 * replaces it or tells the view that it changed.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.charge.bean.BalanceRule;

import java.util.List;

public class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.mViewHolder> {
    private List<BalanceRule> balanceRuleList;
    private Context context;

    public PolicyAdapter(Context context, List<BalanceRule> balanceRuleList) {
        this.balanceRuleList = balanceRuleList;
        this.context = context;
    }

    @Override
    public mViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.policy_item, parent, false);
        return new mViewHolder(view);
    }

    @Override
    public void onBindViewHolder(mViewHolder holder, final int position) {
        holder.mTextView.setText(balanceRuleList.get(position).getRule());
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read directly.
        return balanceRuleList.size();

     }

    public static class mViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextView)
        TextView mTextView;

        public mViewHolder(View itemView) {
            super(itemView);
            // Fills mTextView from the row before any bind happens, and onBindViewHolder relies on
            // that field.
            ButterKnife.bind(this, itemView);

        }
    }


}
