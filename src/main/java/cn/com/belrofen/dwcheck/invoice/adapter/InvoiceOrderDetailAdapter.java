/*
 * Fills one row per goods item with its name, spec, expiry, maker, price, unit, quantity and
 * picture. BaseQuickAdapter inflates adapter_invoice_order_detail for each row and calls convert
 * with the item.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOrderDetailBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

public class InvoiceOrderDetailAdapter extends BaseQuickAdapter<InvoiceOrderDetailBean.InvoiceReverseGoodsListBean, BaseViewHolder> {

    public InvoiceOrderDetailAdapter() {
        super(R.layout.adapter_invoice_order_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrderDetailBean.InvoiceReverseGoodsListBean item) {
        helper.setText(R.id.product_name, item.getGoodsName());
        helper.setText(R.id.product_norm, String.format("规格:%s", item.getAttrName()));
        helper.setText(R.id.validity_period, item.getExpireTime());
        helper.setText(R.id.product_factory, item.getProductionName());
        // The price is always shown with two decimals; for example 12.5 becomes "12.50" and 3
        // becomes "3.00".
        helper.setText(R.id.current_price, new DecimalFormat("0.00").format(item.getSalePrice()));
        // A null or empty unit sets tv_unit to "", so a reused row does not keep the previous
        // item's text. Otherwise a unit such as "box" shows as "/box".
        if (!StringUtils.isEmpty(item.getPackageUnit())) {
            helper.setText(R.id.tv_unit, String.format("/%s", (item.getPackageUnit())));
        } else {
            helper.setText(R.id.tv_unit, "");
        }
        helper.setText(R.id.amount, String.format("x%s", item.getBuyNum()));
        GlideEngine.defaultImg((ImageView) helper.getView(R.id.product_picture), item.getGoodsImage());
    }
}
