/*
 * Fills a goods row with name, comma-formatted unit price, count, expiry date, specification and
 * origin, one text view per field.
 */
package cn.com.belrofen.dwcheck.repayment.adapter;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.repayment.bean.DealersGoodBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DealersGoodItemAdapter extends BaseQuickAdapter<DealersGoodBean, BaseViewHolder> {
    public DealersGoodItemAdapter() {
        super(R.layout.item_dealers_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealersGoodBean item) {

        helper.setText(R.id.name_tv, item.getGoodsName());
        helper.setText(R.id.price_one_tv, String.format("¥%s", DecimalUtils.addCommaStr(item.getUnitPrice())));
        // An empty package name leaves the unit blank; otherwise it is appended after a slash, so
        // "box" shows as "/box" right after the price.
        helper.setText(R.id.mTextView_unit, String.format("%s", StringUtils.isEmpty(item.getPackageName())?"":"/"+item.getPackageName()));
        helper.setText(R.id.tv_buy_num, String.format("x%s", item.getGoodsCount()));
        helper.setText(R.id.time_tv, String.format("%s", item.getExpiryDate()));
        // The label prefix stays even when the specification is empty, so the row then reads just
        // the prefix with nothing after the colon.
        helper.setText(R.id.mTextView_specifications, String.format("规格:%s", StringUtils.isEmpty(item.getGoodsSpecification())?"":item.getGoodsSpecification()));
        helper.setText(R.id.company_tv, String.format("%s", StringUtils.isEmpty(item.getGoodsOrigin())?"":item.getGoodsOrigin()));
    }
}
