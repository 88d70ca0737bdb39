/*
 * Fills live-room coupon rows from item_coupon_live_center through BaseQuickAdapter, which calls
 * convert for each CouponEntity as its row is bound. convert first resets the action button, then
 * styles it by use status, and then fills the price, threshold, name and limit texts by strategy.
 * Taps on tv_c_lingquan are registered as child clicks, so they reach whatever child click
 * listener the adapter's owner sets.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponLiveItemAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {

    public CouponLiveItemAdapter() {
        // This layout id is inflated for every row.
        super(R.layout.item_coupon_live_center);
    }

    @Override
    public List<CouponEntity> getData() {
        // Returns the inherited mData list itself rather than a copy.
        return mData;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        // Registering the id routes taps on that child to the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_c_lingquan);

        TextView mTextView_get_use = helper.getView(R.id.mTextView_get_use);

        // Only UN_USE and UN_RECEIVE restyle the button. Any other status shows a blank button
        // without the status icon.
        mTextView_get_use.setText("");
        // Resource 0 removes any background left by a reused row before the status branch sets a
        // new one.
        mTextView_get_use.setBackgroundResource(0);
        helper.getView(R.id.mImageView_status).setVisibility(View.GONE);
        if (!StringUtils.isEmpty(item.getCouponUseStatus())) {
            if(item.getCouponUseStatus().equals("UN_USE")){
                mTextView_get_use.setText("去使用");
                mTextView_get_use.setBackgroundResource(R.drawable.shape_btn_stroke_redf82459);
                mTextView_get_use.setTextColor(mContext.getResources().getColor(R.color.red82459));
                helper.getView(R.id.mImageView_status).setVisibility(View.VISIBLE);
            }else if(item.getCouponUseStatus().equals("UN_RECEIVE")){
                mTextView_get_use.setBackgroundResource(R.drawable.shape_btn_redf82459);
                mTextView_get_use.setTextColor(mContext.getResources().getColor(R.color.white));
                helper.getView(R.id.mImageView_status).setVisibility(View.GONE);
                mTextView_get_use.setText("立即领取");
            }
        }

        // Only FULL_REDUCE fills the price, threshold, name and limit text; other strategies clear
        // them. A null strategy throws NullPointerException.
        switch (item.getStrategy()){
            case "FULL_REDUCE":// 满减

                helper.setText(R.id.tv_c_price, DecimalUtils.addIntStr(item.getSecondPrice()));
                // A non-null first price of zero or less reads 无门槛. Any other first price is
                // formatted by addIntStr into 满%s元可用.
                if(item.getFirstPrice()!=null&&item.getFirstPrice()<=0){
                    helper.setText(R.id.mTextView_money, "无门槛");
                }else{
                    helper.setText(R.id.mTextView_money, String.format("满%s元可用", DecimalUtils.addIntStr(item.getFirstPrice()),DecimalUtils.addIntStr(item.getSecondPrice())));
                }

                helper.setText(R.id.mTextView_coupon_content, item.getCouponName());
                // An empty least-category limit falls back to the fixed text for live-room goods
                // only.
                if(!StringUtils.isEmpty(item.getLimitLeastCategory())){
                    helper.setText(R.id.max_discount, item.getLimitLeastCategory());
                }else{
                    helper.setText(R.id.max_discount, "仅限购买直播间商品");
                }

                break;
            default:
                helper.setText(R.id.tv_c_price, "");
                helper.setText(R.id.mTextView_money, "");
                helper.setText(R.id.mTextView_coupon_content, "");
                helper.setText(R.id.max_discount, "");
                break;
        }
    }
}
