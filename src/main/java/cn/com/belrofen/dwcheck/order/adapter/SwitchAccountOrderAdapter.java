/*
 * Lists shop accounts in the account switcher and marks the one whose login status is true with
 * green text and a visible "current" label. Other rows use the title color and leave the label
 * invisible.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SwitchAccountOrderAdapter extends BaseQuickAdapter<AccountResult, BaseViewHolder> {

    public SwitchAccountOrderAdapter() {
        super(R.layout.item_order_switch_account);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountResult item) {
        TextView tv_name = helper.getView(R.id.tv_drug_store);
        if (item.isLoginStatus()) {
            tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.green00));
            helper.getView(R.id.tv_current).setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
            // INVISIBLE rather than GONE keeps the label's space, so every row has the same layout
            // whether or not it is the current account.
            helper.getView(R.id.tv_current).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_drug_store, item.getShopName());
    }
}
