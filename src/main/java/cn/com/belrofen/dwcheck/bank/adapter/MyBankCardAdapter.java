/*
 * Binds each MyBankBean to one row of the item_my_blank layout through BaseQuickAdapter's convert
 * callback. Each row shows the bank name, a card-type label, the tail of the masked card number,
 * and a gradient background chosen by row position. When a field is empty, its view is set to an
 * empty string, so a reused row never keeps the previous card's text.
 */
package cn.com.belrofen.dwcheck.bank.adapter;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyBankCardAdapter extends BaseQuickAdapter<MyBankBean, BaseViewHolder> {
    /**
     * These four gradient drawables are cycled by row position, and the modulo in convert depends
     * on this array holding exactly four entries.
     */
    private static final int[] bankBg = new int[]{R.drawable.bg_radius8_start_02bcaa_end_0095b9, R.drawable.bg_radius8_start_2c8cd7_end_2e63d1, R.drawable.bg_radius8_start_fe7566_end_fe5262, R.drawable.bg_radius8_start_ffb455_end_ff9020};
    public MyBankCardAdapter() {
        super(R.layout.item_my_blank);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBankBean item) {
        if (!TextUtils.isEmpty(item.getIssHeadName()))
            helper.setText(R.id.tv_bank_title, item.getIssHeadName());
        else
            helper.setText(R.id.tv_bank_title, "");
        // Only the code "01" gets the 储蓄卡 label; any other non-empty value, whatever it is, gets
        // 信用卡.
        if (!TextUtils.isEmpty(item.getCardType()))
            helper.setText(R.id.tv_card_type, item.getCardType().equals("01") ? "储蓄卡" : "信用卡");
        else
            helper.setText(R.id.tv_card_type, "");
        if (!TextUtils.isEmpty(item.getMaskedCardNo())) {
            // Shows only the last four characters. A 16-character masked number shows characters
            // 12 to 15. Values of four or fewer characters clear the view.
            if (item.getMaskedCardNo().length() > 4)
                helper.setText(R.id.tv_bank_num, item.getMaskedCardNo().substring(item.getMaskedCardNo().length() - 4));
            else
                helper.setText(R.id.tv_bank_num, "");
        } else {
            helper.setText(R.id.tv_bank_num, "");
        }
        ConstraintLayout constraint = helper.getView(R.id.cl_bank);
        // Rows 0 to 3 take the four backgrounds in order, and row 5 takes index 5 % 4 = 1, the
        // second drawable.
        constraint.setBackgroundResource(bankBg[helper.getAbsoluteAdapterPosition() % 4]);
    }
}
