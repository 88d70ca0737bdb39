/*
 * Renders each MyBankBean as a payment-method row with a bank title and an optional bank icon. It
 * also shows two marker images, whose visibility depends on the bean's selected and add-card
 * flags.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PaymentMethodAdapter extends BaseQuickAdapter<MyBankBean, BaseViewHolder> {
    public PaymentMethodAdapter() {
        super(R.layout.item_select_pay_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBankBean item) {

        // With no masked card number (null or empty), the title is the issuer head name alone.
        // Otherwise a name "X" and masked number "****1234" give "X (****1234)".
        helper.setText(R.id.tv_bank_title, String.format("%s",
                TextUtils.isEmpty(item.getMaskedCardNo()) ?
                        String.format("%s", item.getIssHeadName()) :
                        String.format("%s (%s)", item.getIssHeadName(), item.getMaskedCardNo())
                )
        );


        ImageView iv_bank = helper.getView(R.id.img_bank_title);

        // A resource id of zero or less means no icon, so the image is hidden instead of being
        // set.
        if (item.getDrawableRes() <= 0) {
            iv_bank.setVisibility(View.GONE);
        } else {
            iv_bank.setImageResource(item.getDrawableRes());
            iv_bank.setVisibility(View.VISIBLE);
        }

        View img_selected = helper.getView(R.id.img_selected);
        // An add-card entry never shows the selected marker, even if flagged selected, and it is
        // the only kind of row that shows img_click.
        if (item.isSelected() && !item.isAddBankCrd()) {

            img_selected.setVisibility(View.VISIBLE);

        } else {
            img_selected.setVisibility(View.GONE);
        }

        View img_click = helper.getView(R.id.img_click);
        if (item.isAddBankCrd()) {
            img_click.setVisibility(View.VISIBLE);
        } else {
            img_click.setVisibility(View.GONE);
        }


    }
}
