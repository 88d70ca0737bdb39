/*
 * Binds balance records to item_balance_detail rows through BaseQuickAdapter, which hands convert
 * one PageitmeBean and its row helper at a time. Each row shows the mapped pay type, the creation
 * time, and a signed amount formatted by DecimalUtils.formatToNumber. A tap opens
 * BalanceDetailActivity_v2 with the record's balanceId, and the shown type label as the title.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.charge.activity.BalanceDetailActivity_v2;
import cn.com.belrofen.dwcheck.charge.bean.PageitmeBean;
import cn.com.belrofen.dwcheck.charge.constant.Constants;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailAccountAdapter extends BaseQuickAdapter<PageitmeBean, BaseViewHolder> {

    private Context context;

    public DetailAccountAdapter(Context context) {
        super(R.layout.item_balance_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PageitmeBean item) {
        // payTypeMap.get gives null for an unmapped balance type, which leaves the label empty, so
        // the title sent on tap is empty as well.
        helper.setText(R.id.type_tv, Constants.payTypeMap.get(item.getBalanceType()));
        helper.setText(R.id.time_tv, item.getCreateTime());
        try {
            // Any value other than "ADD" shows as a debit; a null flag or a formatting exception
            // clears balance_tv.
            if (item.getAddReduce().equals("ADD")) {
                helper.setText(R.id.balance_tv, "+¥" + DecimalUtils.formatToNumber(item.getBalanceAmount()));
            } else {
                helper.setText(R.id.balance_tv, "-¥" + DecimalUtils.formatToNumber(item.getBalanceAmount()));
            }

        } catch (Exception e) {
            Log.w("DetailAccountAdapter", "Failed to bind balance amount", e);
            helper.setText(R.id.balance_tv, "");
        }

        // The listener captures this call's item, so it is set again on every convert as rows are
        // reused for other records.
        helper.getView(R.id.item_linear).setOnClickListener(view -> {
            Intent intent = new Intent(context , BalanceDetailActivity_v2.class);
            intent.putExtra("balanceId" , item.getBalanceId());
            intent.putExtra("title" , ((TextView) helper.getView(R.id.type_tv)).getText().toString().trim());
            context.startActivity(intent);
        });

    }

}
