/*
 * Binds coupon entities into list rows for a dialog. The claim button's label and color come from
 * the coupon's use status. The price, threshold, title and scope texts are filled only for the
 * FULL_REDUCE strategy and cleared for any other strategy. The claim view is registered as a child
 * click target, so taps on it reach the adapter's child click listener instead of the row click.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveDiscountCouponDialogAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {

    public LiveDiscountCouponDialogAdapter() {
        super(R.layout.item_coupon_live_dialog);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CouponEntity item) {
        // Registering the claim view on each bind sends its taps to the child click listener set
        // on this adapter, which is how the dialog reacts to a claim.
        viewHolder.addOnClickListener(R.id.tv_c_lingquan);
        TextView tvCouponAction = viewHolder.getView(R.id.tv_c_lingquan);
        // An empty status leaves the label and color as they were. UN_USE gives the gray
        // already-claimed label, FINISHED gives the gray all-claimed label, and any other
        // non-empty status gives the red claim-now label.
        if (!StringUtils.isEmpty(item.getCouponUseStatus())) {
            if (item.getCouponUseStatus().equals("UN_USE")) {
                tvCouponAction.setText("已领取");
                tvCouponAction.setTextColor(ContextCompat.getColor(mContext, R.color.gray999999));
            } else if (item.getCouponUseStatus().equals("FINISHED")) {
                tvCouponAction.setText("已领完");
                tvCouponAction.setTextColor(ContextCompat.getColor(mContext, R.color.gray999999));
            } else {
                tvCouponAction.setText("立即领取");
                tvCouponAction.setTextColor(ContextCompat.getColor(mContext, R.color.red_f93d32));
            }
        }

        // The strategy must not be null, because a String switch throws NullPointerException on
        // null. Other strategies clear the price and texts.
        switch (item.getStrategy()) {
            case "FULL_REDUCE":
                viewHolder.setText(R.id.tv_c_price, DecimalUtils.addIntStr(item.getSecondPrice()));
                // A first price of zero or below shows the no-threshold label. A null first price
                // goes to the else branch.
                if (item.getFirstPrice() != null && item.getFirstPrice() <= 0) {
                    viewHolder.setText(R.id.tv_c_threshold, "无门槛");
                } else {
                    // The pattern has a single placeholder, so String.format uses only the
                    // formatted first price and ignores the second-price argument.
                    viewHolder.setText(R.id.tv_c_threshold, String.format("满%s元可用", DecimalUtils.addIntStr(item.getFirstPrice()), DecimalUtils.addIntStr(item.getSecondPrice())));
                }
                viewHolder.setText(R.id.tv_c_title, item.getCouponName());
                // When the category limit is empty, the fallback text restricting use to live-room
                // goods is shown.
                if (!StringUtils.isEmpty(item.getLimitLeastCategory())) {
                    viewHolder.setText(R.id.tv_c_content1, item.getLimitLeastCategory());
                } else {
                    viewHolder.setText(R.id.tv_c_content1, "仅限购买直播间商品");
                }
                break;
            default:
                viewHolder.setText(R.id.tv_c_price, "");
                viewHolder.setText(R.id.tv_c_threshold, "");
                viewHolder.setText(R.id.tv_c_title, "");
                viewHolder.setText(R.id.tv_c_content1, "");
                break;
        }
    }
}
