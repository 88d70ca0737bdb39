/*
 * Lists candidate stores, one row per AccountResult, so the user can set an order quantity for
 * each. Accounts whose login status is true have their tip and store row hidden. The others show
 * the store name and the middlePackage quantity. They also show a tip when that quantity falls
 * below the activity minimum. Taps on the subtract, number, add and confirm views are registered
 * as child clicks for the host to handle.
 */
package cn.com.belrofen.dwcheck.productdetail.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 选择门店 adapter
 */
public class SelectedStoreAdapter extends BaseQuickAdapter<AccountResult, BaseViewHolder> {

    /**
     * Set once in the constructor and shared by every row for the minimum-quantity check.
     */
    private int activityMinimumBuyNum;
    private String originalPrice;
    private String activityUnit;


    public SelectedStoreAdapter(int activityMinimumBuyNum,String originalPrice,String activityUnit) {
        super(R.layout.item_select_store);
        this.activityMinimumBuyNum = activityMinimumBuyNum;
        this.originalPrice = originalPrice;
        this.activityUnit = activityUnit;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountResult item) {
        TextView tipTv = (TextView) helper.getView(R.id.tv_tip);
        if (item.isLoginStatus()){
            tipTv.setVisibility(View.GONE);
            helper.getView(R.id.ll_store).setVisibility(View.GONE);
        }else {
            // A null quantity is treated as 0.
            int middlePackage = item.getMiddlePackage() == null ? 0 : item.getMiddlePackage();
            helper.getView(R.id.ll_store).setVisibility(View.VISIBLE);
            // The tip needs an original price and a positive minimum. For example, minimum 10,
            // unit "箱" and quantity 3 show the tip with "10箱"; quantity 10, or a minimum of 0,
            // hides it.
            if (!TextUtils.isEmpty(originalPrice) && activityMinimumBuyNum>0 && middlePackage < activityMinimumBuyNum){
                String tip = String.format("*活动价购买须达起购量<font color='#FF0D0F' >%s</font>%s。或按原价加购", activityMinimumBuyNum,TextUtils.isEmpty(activityUnit)?"":activityUnit);
                tipTv.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the font tag, so the minimum appears coloured inside the
                // tip.
                tipTv.setText(Html.fromHtml(tip));
            }else{
                tipTv.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_store, item.getShopName());
            helper.setText(R.id.tv_number, "" + middlePackage);

            // Registering these ids routes their taps to the adapter's child-click listener
            // instead of the row click.
            helper.addOnClickListener(R.id.img_sub);
            helper.addOnClickListener(R.id.tv_number);
            helper.addOnClickListener(R.id.img_add);
            helper.addOnClickListener(R.id.img_confirm);

        }

    }
}
