/*
 * Binds each special-drug order to a row of item_hemp_included: order number, amount with a yuan
 * suffix and creation time, then a status label and an action label, both chosen from
 * receiptStatus. Taps on the two buttons go to the adapter's child-click listener, so the hosting
 * screen decides what each one does.
 */
package cn.com.belrofen.dwcheck.hemp.adapter;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.hemp.bean.ReceiptListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of special-drug orders with their receipt state; hemp_button opens the order,
 * upload_and_view its receipt.
 */
public class HempItemAdapter extends BaseQuickAdapter<ReceiptListBean.ListBean, BaseViewHolder> {

    public HempItemAdapter() {
        super(R.layout.item_hemp_included);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptListBean.ListBean item) {
        helper.setText(R.id.tv_hemp_order_number, String.format("订单编号：%s", item.getOrderNumber()));
        helper.setText(R.id.tv_hemp_amount, String.format("订单金额：%s元", item.getOrderAmount()));
        helper.setText(R.id.tv_hemp_time, String.format("下单时间：%s", item.getCreateTime()));
        // A switch on a null String throws NullPointerException, so null is mapped to the empty
        // string first.
        String status = item.getReceiptStatus() == null ? "" : item.getReceiptStatus();
        switch (status) {
            case "REJECT":
                helper.setText(R.id.tv_hemp_status, "审核失败");
                helper.setText(R.id.upload_and_view, "重新上传");
                break;
            case "PASSING":
                helper.setText(R.id.tv_hemp_status, "审核中");
                helper.setText(R.id.upload_and_view, "查看回执单");
                break;
            case "PASSED":
                helper.setText(R.id.tv_hemp_status, "审核通过");
                helper.setText(R.id.upload_and_view, "查看回执单");
                break;
            // Empty, CANCELED and any unlisted value land here; for example, null becomes "" and
            // shows 待上传 with 上传回执单.
            default:
                helper.setText(R.id.tv_hemp_status, "待上传");
                helper.setText(R.id.upload_and_view, "上传回执单");
                break;
        }
        helper.addOnClickListener(R.id.hemp_button, R.id.upload_and_view);
    }
}
