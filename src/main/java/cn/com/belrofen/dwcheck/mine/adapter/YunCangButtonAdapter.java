/*
 * Builds a grid of management shortcuts from integer codes 0 to 7. Each code has a fixed title and
 * icon in the adapter_tool_button_item layout. Codes 4 and 6 also show a numeric badge, driven by
 * two counters that the setters store before asking for a rebind. Each setter refreshes one fixed
 * adapter position, so a badge updates at once only when its code sits at that position in the
 * data list. Every other code always hides the badge.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.com.belrofen.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class YunCangButtonAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Badge count for code 6. The starting value of -1, like any value of 0 or less, keeps the
     * badge hidden.
     */
    private int number=-1;

    /**
     * Badge count for code 4, with the same rule: it shows only when greater than 0.
     */
    private int mSysNotNumber=-1;
    public YunCangButtonAdapter() {
        super(R.layout.adapter_tool_button_item);
    }

    /**
     * Stores the count, then rebinds only adapter position 6. For example, setNumber(3) rebinds
     * position 6, and if that row holds code 6 its badge reads "3".
     */
    public void setNumber(int number) {
        this.number = number;
        notifyItemChanged(6);
    }

    public void setmSysNotNumber(int mSysNotNumber) {
        this.mSysNotNumber = mSysNotNumber;
        // Refreshes adapter position 4 only. The row using this count updates only if it is bound
        // there.
        notifyItemChanged(4);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer num) {
        // The Integer is unboxed for each comparison, so a null item throws. A code outside 0 to 7
        // matches no branch and leaves the row's views unchanged.
        if(num==0){
            helper.setText(R.id.title, "我的工作台");
            ImageView img = helper.getView(R.id.img);
            img.setImageResource(R.mipmap.icon_wo_gongzuotai);
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
        }else  if(num==1){
            helper.setText(R.id.title, "商品管理");
            ImageView img = helper.getView(R.id.img);
            img.setImageResource(R.mipmap.icon_shangpingguanli);
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
        }else  if(num==2){
            helper.setText(R.id.title, "用户管理");
            ImageView img = helper.getView(R.id.img);
            img.setImageResource(R.mipmap.icon_yonghuguanli);
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
        }else  if(num==3){
            helper.setText(R.id.title, "订单管理");
            ImageView img = helper.getView(R.id.img);
            img.setImageResource(R.mipmap.icon_dingdanguanli);
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
        }else  if(num==4){
            helper.setText(R.id.title, "店员管理");
            ImageView img = helper.getView(R.id.img);
            img.setImageResource(R.mipmap.icon_dianyuanguanli);
            // The badge is set in both directions on each bind, so a count falling back to 0 hides
            // it again.
            if(this.mSysNotNumber>0){
                helper.setText(R.id.cart_number_tv, String.valueOf(mSysNotNumber));
                helper.getView(R.id.cart_number_tv).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
            }
        }else  if(num==5){
            helper.setText(R.id.title, "财务管理");
            ImageView img = helper.getView(R.id.img);
            img.setImageResource(R.mipmap.icon_caiwuguanli);
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
        }else  if(num==6){
            helper.setText(R.id.title, "待审处方");
            ImageView img = helper.getView(R.id.img);
            img.setImageResource(R.mipmap.icon_dianwuguanli);
            // For example, number 12 shows "12", while 0 or the starting value -1 hides the badge.
            if(this.number>0){
                helper.setText(R.id.cart_number_tv, String.valueOf(number));
                helper.getView(R.id.cart_number_tv).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
            }
        }else  if(num==7){
            helper.setText(R.id.title, "数据分析");
            ImageView img = helper.getView(R.id.img);
            img.setImageResource(R.mipmap.icon_dianwuguanli);
            helper.getView(R.id.cart_number_tv).setVisibility(View.GONE);
        }

    }
}
