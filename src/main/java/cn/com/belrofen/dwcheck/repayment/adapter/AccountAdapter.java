/*
 * Binds account balance entries into list rows, showing a type label looked up from a shared map,
 * the creation time and a signed amount, and opens the payment-days screen for the tapped entry.
 * The row's click handler passes the entry's account ID and the label currently shown, so the next
 * screen's title matches the row.
 */
package cn.com.belrofen.dwcheck.repayment.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.charge.constant.Constants;
import cn.com.belrofen.dwcheck.repayment.activity.PaymentDaysActivity;
import cn.com.belrofen.dwcheck.repayment.bean.AccountsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AccountAdapter extends BaseQuickAdapter<AccountsBean, BaseViewHolder> {

    private Context context;

    /**
     * The context is kept because row clicks start an activity from it.
     */
    public AccountAdapter(Context context) {
        super(R.layout.item_balance_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountsBean item) {
        helper.setText(R.id.type_tv, Constants.payTypeMap.get(item.getAccountType()));
        helper.setText(R.id.time_tv, item.getCreateTime());
        // Only the exact string "ADD" gets a plus sign; any other value, or none, gets a minus.
        try {
            if ("ADD".equals(item.getAddReduce())) {
                helper.setText(R.id.balance_tv, "+¥"+item.getAccountAmount() );
            }else {
                helper.setText(R.id.balance_tv, "-¥" + item.getAccountAmount());
            }
        }catch (Exception e){
        }

        helper.getView(R.id.item_linear).setOnClickListener(view -> {
            Intent intent = new Intent(context, PaymentDaysActivity.class);
            intent.putExtra("balanceId", item.getAccountId());
            // Read back from the bound view, so the title is the mapped label text with
            // surrounding spaces trimmed.
            intent.putExtra("title", ((TextView)helper.getView(R.id.type_tv)).getText().toString().trim());
            context.startActivity(intent);
        });
    }

}
