/*
 * Draws the after-sales progress as a vertical timeline, one row per flow step. Node type picks
 * each row's title colour, line colour and dot. The time column shows a remaining-time countdown
 * for an in-progress TO_BE_PROCESSED step with a timeout, and the create time otherwise. The last
 * row drops its connecting line and may show the all-refund button at the top or bottom. flag and
 * addBut are read during binding and their setters do not rebind, so set them before the data or
 * refresh afterwards.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.RefundProgressBean;
import cn.com.belrofen.dwcheck.utils.DateUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 售后详情页面流程的adapter
 */
public class AfterSalesStepsAdapter extends BaseQuickAdapter<RefundProgressBean.refundFlowInfoVos, BaseViewHolder> {
    /**
     * When true, the last row skips choosing between top and bottom buttons and leaves their
     * visibility as it already was.
     */
    private boolean flag = false;
    //是否添加按钮
    private boolean addBut = false;

    public AfterSalesStepsAdapter() {
        super(R.layout.adapter_after_sales_steps_view);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * When false, both buttons are hidden on every row, overriding the last-row choice below.
     */
    public void setAddBut(boolean addBut) {
        this.addBut = addBut;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RefundProgressBean.refundFlowInfoVos stepsBean) {
        ImageView ivView = holder.getView(R.id.ct_yuan);
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(stepsBean.getRefundFlowTypeDesc());
        TextView viewLineColor = holder.getView(R.id.view_line_color);
        TextView tvTime = holder.getView(R.id.tv_time);
        //是否显示剩余时间
        if(!StringUtils.isEmpty(stepsBean.getTimeOutPeriod())&&"TO_BE_PROCESSED".equals(stepsBean.getRefundFlowType())&&stepsBean.getNodeType()==2){
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            // The remaining time is DateUtils.getDateDiff from the current time to the timeout,
            // shown after "还剩".
            String diffTime=DateUtils.getDateDiff(DateUtils.getCurrentTime(),stepsBean.getTimeOutPeriod());
            tvTime.setText("还剩"+diffTime);
        }else{
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.gray999999));
            // An empty create time clears the text view.
            if (!StringUtils.isEmpty(stepsBean.getCreateTime())) {
                tvTime.setText(stepsBean.getCreateTime());
            } else {
                tvTime.setText("");
            }
        }
        TextView tvAllRefundTop = holder.getView(R.id.tv_all_refund_top);
        TextView tvStatsDes = holder.getView(R.id.tv_stats_des);
        TextView tvAllRefundBottom = holder.getView(R.id.tv_all_refund_bottom);
        holder.getView(R.id.view_bottom);

        // Registers both buttons so taps reach the adapter's item-child click listener with this
        // row's position.
        holder.addOnClickListener(R.id.tv_all_refund_top);
        holder.addOnClickListener(R.id.tv_all_refund_bottom);
        //流程步骤
        if (holder.getBindingAdapterPosition() == mData.size() - 1) {
            if (!flag) {
                //没有时间显示顶部按钮
                if (StringUtils.isEmpty(stepsBean.getCreateTime())) {
                    tvAllRefundTop.setVisibility(View.VISIBLE);
                    tvAllRefundBottom.setVisibility(View.GONE);

                } else {
                    tvAllRefundBottom.setVisibility(View.VISIBLE);
                    tvAllRefundTop.setVisibility(View.GONE);
                }
            }
            //最后一条不显示竖线
            viewLineColor.setVisibility(View.GONE);
        } else {
            viewLineColor.setVisibility(View.VISIBLE);
            tvAllRefundTop.setVisibility(View.GONE);
            tvAllRefundBottom.setVisibility(View.GONE);
        }

        // Runs after the last-row choice, so addBut false wins over that choice.
        if (!addBut) {
            tvAllRefundBottom.setVisibility(View.GONE);
            tvAllRefundTop.setVisibility(View.GONE);

        }

        // The description starts hidden on every row and is shown only for node types 2 and 3; a
        // null reason shows as empty text.
        tvStatsDes.setVisibility(View.GONE);
        tvStatsDes.setText(stepsBean.getExchangeReason() == null ? "" : stepsBean.getExchangeReason());
        //待处理
        if (stepsBean.getNodeType() == 0) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.gray999999));
            viewLineColor.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayccc));
            ivView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_shi_yuan_ccc));
        }
        //已完成
        if (stepsBean.getNodeType() == 1) {
            viewLineColor.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wy_theme));
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            ivView.setBackgroundResource(R.drawable.shape_bule_empty_yuan);
        }
        //进行中
        if (stepsBean.getNodeType() == 2) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.wy_theme));
            viewLineColor.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayccc));
            ivView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bule_shi_yuan));
            tvStatsDes.setVisibility(View.VISIBLE);
        }
        //已取消
        if (stepsBean.getNodeType() == 3) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.red_fff65069));
            viewLineColor.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grayccc));
            ivView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_red_shi_yuan));
            tvStatsDes.setVisibility(View.VISIBLE);
        }

    }
}
