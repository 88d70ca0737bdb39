/*
 * Lists the goods in a refund request with a plain RecyclerView adapter, where ButterKnife fills
 * each Holder's views. The caller supplies the goods list through setData, and the refund reason
 * through the constructor or setRetratType. onBindViewHolder fills the name, date, maker, spec,
 * price, unit and image. The reason code then picks which quantity appears on the count line. The
 * reason is read on each bind, so changing it affects rows bound after the change.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.after.bean.RefundGoodsListBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.text.DecimalFormat;
import java.util.List;

public class AfterScheduleDetailAdapter extends RecyclerView.Adapter<AfterScheduleDetailAdapter.Holder> {

    /**
     * Used only to inflate rows; it is kept for the adapter's lifetime.
     */
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy; it stays null until setData runs.
     */
    private List<RefundGoodsListBean.RefundGoods> mList;
    /**
     * A refund reason code; the switch in onBindViewHolder matches it against fixed string
     * constants.
     */
    private  String retratType;

    public AfterScheduleDetailAdapter(Context context){
        mContext = context;
    }

    public AfterScheduleDetailAdapter(Context context, String retratType) {
        mContext = context;
        this.retratType = retratType;
    }

    /**
     * Nothing is refreshed here, so already visible rows keep their old quantity text until they
     * are bound again.
     */
    public void setRetratType(String retratType) {
        this.retratType = retratType;
    }

    public void setData(List<RefundGoodsListBean.RefundGoods> list){
        mList = list;
        // Redraws every row, because the new list may differ in both size and content.
        notifyDataSetChanged();
    }

    /**
     * Returns the same list reference passed to setData, so the caller's edits to it reach this
     * adapter.
     */
    public List<RefundGoodsListBean.RefundGoods> getList(){
        return mList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(mContext).inflate(R.layout.item_after_schedule_list, parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The holder's current adapter position is read rather than the position argument, and it
        // indexes mList for every field below.
        int pos   = holder.getAdapterPosition();
        MedicineViewHolder.addLabels(holder.llLabel,mList.get(pos));

        // With "" + concatenation, a null name or date appears as the text "null" rather than an
        // empty view.
        holder.name.setText(""+mList.get(pos).getGoodsName());
        holder.time.setText(""+mList.get(pos).getExpireTime());
        holder.company.setText(""+mList.get(pos).getProductionName());
        holder.mTextView_specifications.setText("规格:"+mList.get(pos).getAttrName());
        //显示价格
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        ColorStateList textColor= ColorStateList.valueOf(0xFFFF0D0F);

        // The sale price string goes through Double.valueOf, e.g. "12.5" gives "¥12.50" with "12"
        // bold at size 60. A non-numeric string is logged, and the price view is cleared.
        try{
            String price="¥"+ decimalFormat.format(Double.valueOf(mList.get(pos).getSalePrice()));
            int pointIndex = price.indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
            SpannableStringBuilder priceSpan = new SpannableStringBuilder("¥"+decimalFormat.format(Double.valueOf(mList.get(pos).getSalePrice())));
            priceSpan.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 60,
                    null, null), 1, pointIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.priceOne.setText(priceSpan);
        }catch (NumberFormatException e){
            Log.e("AfterScheduleDetail1Adapter",e.getMessage());
            holder.priceOne.setText("");
        }

        //显示单位
        if(!TextUtils.isEmpty(mList.get(pos).getPackageUnit())&&!mList.get(pos).getPackageUnit().equals("null")){
            holder.mTextView_unit.setText("/"+mList.get(pos).getPackageUnit());
        }else {
            holder.mTextView_unit.setText("");
        }
        GlideEngine.defaultImg(holder.img,mList.get(pos).getGoodsImage());

        // With no reason set, the count line is left untouched. The same holds for a code that
        // matches no case below.
        if(!TextUtils.isEmpty(retratType)){
            switch (retratType){
                // The first four reasons all share one label showing the refund quantity.
                case "GOODS_ERROR"://商品错误
                case "NO_WANT"://不想买了
                case "QUALITY_ERROR"://质量问题
                case "NO_MATCH"://描述不符
                    holder.buyNum.setText("退货商品数量 "+mList.get(pos).getRefundNum());
                    break;
                case "REFUND_BROKEN"://运输破损
                    holder.buyNum.setText("破损数量 "+mList.get(pos).getBrokenNum());
                    break;
                // When both counts are above 0, the resend count is written second and replaces
                // the refund text. For example, refund 2 and resend 3 shows only the resend count
                // 3.
                case "NUM_ERROR"://数量错误
                    if(mList.get(pos).getRefundNum()!=null&&mList.get(pos).getRefundNum()>0){
                        holder.buyNum.setText("退货商品数量 "+mList.get(pos).getRefundNum());
                    }
                    if(mList.get(pos).getAddNum()!=null&&mList.get(pos).getAddNum()>0){
                        holder.buyNum.setText("补发商品数量 "+mList.get(pos).getAddNum());
                    }
                    break;
                // Same order as NUM_ERROR, but the resend count is checked only when the refund
                // count is non-null.
                case "GOODS_LITTLE"://少货
                    if(mList.get(pos).getRefundNum()!=null){
                        if(mList.get(pos).getRefundNum()>0){
                            holder.buyNum.setText("退货商品数量 "+mList.get(pos).getRefundNum());
                        }
                        if(mList.get(pos).getAddNum()!=null&&mList.get(pos).getAddNum()>0){
                            holder.buyNum.setText("补发商品数量 "+mList.get(pos).getAddNum());
                        }
                    }
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Reports 0 while no list has been set, so no bind runs before setData.
        return mList == null ? 0 : mList.size();
    }

    /**
     * An inner class, so each Holder keeps a reference to its adapter. ButterKnife fills the
     * annotated fields in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name_tv)
        TextView name;
        @BindView(R.id.time_tv)
        TextView time;
        @BindView(R.id.company_tv)
        TextView company;
        @BindView(R.id.price_one_tv)
        TextView priceOne;
        @BindView(R.id.tv_buy_num)
        TextView buyNum;
        @BindView(R.id.tvRefundStr)
        TextView tvRefundStr;
        @BindView(R.id.tvReverNum)
        TextView tvReverNum;
        @BindView(R.id.mRelativeLayout_tips)
        RelativeLayout mRelativeLayout_tips;
        @BindView(R.id.active_tv)
        TextView active_tv;
        @BindView(R.id.mLinearLayout_reduce)
        LinearLayout mLinearLayout_reduce;
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.xg_tv)
        TextView xgTv;
        @BindView(R.id.tj_tv)
        TextView tjTv;
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        public Holder(View itemView) {
            super(itemView);
            // Fills every @BindView field from the row through the generated binding class, and
            // throws if an id is missing.
            ButterKnife.bind(this,itemView);
        }
    }
}
