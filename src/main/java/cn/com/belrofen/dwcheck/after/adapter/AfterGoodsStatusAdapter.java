/*
 * Single-choice list of refund reasons. clickId holds the selected position, starting at the first
 * row; convert checks the radio button only on the row at that position. The getters read the
 * reason type, description and image-upload flag of the selected entry from mData, so they need
 * the data to hold an item at clickId.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.RefundReasonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AfterGoodsStatusAdapter extends BaseQuickAdapter<RefundReasonBean, BaseViewHolder> {

    private int clickId=0;

    public AfterGoodsStatusAdapter() {
        super(R.layout.adapter_after_goods_status_view);
    }

    /**
     * Rebinds only when the selection actually moves; choosing the current row again does nothing.
     */
    public void setClickPosition(int position){
        if (clickId != position) {
            clickId = position;
            notifyDataSetChanged();
        }
    }
    public int getClickId(){
        return clickId;
    }
    /**
     * 获取当前药品状态
     * @return 状态
     */
    public String getClickGoodState(){
        return mData.get(clickId).getRefundReasonType();
    }
    public String getClickGoodStateDes(){
        return mData.get(clickId).getRefundReasonDescribe();
    }
    //是否需要上传图片
    public Boolean getHasUploadImages(){
        return mData.get(clickId).getHasUploadImages();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RefundReasonBean statusBean) {
        holder.setText(R.id.tv_name,statusBean.getRefundReasonDescribe());
        // Comparing with the binding position makes exactly one bound row show as checked.
        if(clickId==holder.getBindingAdapterPosition()){
            ((RadioButton)holder.getView(R.id.is_checked)).setChecked(true);
        }else {
            ((RadioButton)holder.getView(R.id.is_checked)).setChecked(false);
        }

    }
}
