/*
 * Shows the user's coupons for one status tab in a RecyclerView. The tag given at construction
 * (UN_USE, EXPIRED or USED) decides the status image, which action button is visible, and what a
 * tap on it does. Every row shows the discount amount with a smaller currency sign, a threshold
 * text, the coupon name and its scope. The UN_USE button reports the coupon's live id and position
 * to OnItemClickListener. The USED button opens LineItemActivity with the order id. setData
 * replaces the list and addData appends to it, and both refresh every row.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.CouponEntity;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.TextviewUtils.CustomTextView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveMyCouponAdapter extends RecyclerView.Adapter<LiveMyCouponAdapter.ViewHolder> {

    /**
     * This is the only view type. getItemViewType always returns it, so onCreateViewHolder always
     * inflates a row and never reaches its null return.
     */
    private static final int ITEM_CONTENT = 1;
    /**
     * This is the status tab the whole adapter shows, switched on in onBindViewHolder. A null tag
     * throws NullPointerException there, and any other unknown value leaves the status views as an
     * earlier bind left them.
     */
    String tag;
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * The list starts as an empty ArrayList, so addData works before setData. setData stores the
     * caller's list itself, so later addData calls append into that same list.
     */
    private List<CouponEntity> mData = new ArrayList<>();
    /**
     * The UN_USE button's click calls this without a null check, so it has to be set before such a
     * row can be tapped.
     */
    OnItemClickListener onItemClickListener;

    public LiveMyCouponAdapter(Context context, String tag) {
        super();
        this.context = context;
        this.tag = tag;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<CouponEntity> data) {
        this.mData = data;
        // The whole list is rebound. A null list gives a count of zero through getItemCount.
        notifyDataSetChanged();
    }

    public void addData(List<CouponEntity> data) {
        // The current list must be non-null and support addAll, which holds for the initial
        // ArrayList but depends on the caller after setData.
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_CONTENT) {
            view = mLayoutInflater.inflate(R.layout.item_coupon_live, parent, false);
            return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The text is "￥" plus the formatted second price. The span covers index 0 to 1, so only
        // the currency sign is set to 14, and true makes that size density-independent pixels.
        SpannableStringBuilder span = new SpannableStringBuilder("￥" +
                DecimalUtils.addIntStr(mData.get(position).getSecondPrice()));
        //字体大小
        span.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable
                .SPAN_INCLUSIVE_INCLUSIVE);
        holder.mTextView_money_discount.setText(span);

        // Same rule as the dialog adapter: zero or below shows no-threshold. The format has one
        // placeholder, so only the first price is used and the second argument is ignored.
        if (mData.get(position).getFirstPrice() != null && mData.get(position).getFirstPrice() <= 0) {
            holder.mTextView_money_awailable.setText("无门槛");
        } else {
            holder.mTextView_money_awailable.setText(String.format("满%s元可用", DecimalUtils.addIntStr(mData.get(position)
                    .getFirstPrice()), DecimalUtils.addIntStr(mData.get(position).getSecondPrice())));
        }
        holder.mTextView_coupon_content.setText(mData.get(position).getName());
        // With no category limit, the fallback text saying the coupon is usable only on live-room
        // goods is shown.
        if (StringUtils.isEmpty(mData.get(position).getLimitLeastCategory())) {
            holder.mTextView_condition.setText("仅限直播间商品使用");
        }else {
            holder.mTextView_condition.setText(mData.get(position).getLimitLeastCategory());
        }
        // Only UN_USE shows the use button, and only USED shows the used button. Each branch
        // clears the other button's click listener so a recycled row cannot fire the previous
        // tab's action.
        switch (tag) {
            case "UN_USE":
                holder.mImageView_status.setImageResource(R.mipmap.coupon_goted);
                holder.mTextView_get_use.setVisibility(View.VISIBLE);
                holder.mTextView_get_used.setVisibility(View.GONE);
                holder.mTextView_get_used.setOnClickListener(null);
                holder.mTextView_get_use.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the bind-time index captured by the final parameter. The
                        // callback receives that index and the live id read at tap time.
                        onItemClickListener.onClickButton(mData.get(position).getLiveId(), position);
                    }
                });
                break;
            // Expired coupons show the overdue image and hide both buttons and ct_type. USED hides
            // ct_type too, while UN_USE leaves its visibility unchanged.
            case "EXPIRED":
                holder.mImageView_status.setImageResource(R.mipmap.coupon_overdue);
                holder.mTextView_get_use.setVisibility(View.GONE);
                holder.ct_type.setVisibility(View.GONE);
                holder.mTextView_get_use.setOnClickListener(null);
                holder.mTextView_get_used.setVisibility(View.GONE);
                holder.mTextView_get_used.setOnClickListener(null);
                break;
            case "USED":
                holder.mImageView_status.setImageResource(R.mipmap.coupon_used);
                holder.mTextView_get_use.setVisibility(View.GONE);
                holder.ct_type.setVisibility(View.GONE);
                holder.mTextView_get_use.setOnClickListener(null);
                holder.mTextView_get_used.setVisibility(View.VISIBLE);
                holder.mTextView_get_used.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //订单id
                        if (mData.get(position).getOrderId() != null) {
                            Intent intent = new Intent(context, LineItemActivity.class);
                            intent.putExtra("orderId", mData.get(position).getOrderId().toString());
                            // The activity starts from the context given to the constructor.
                            context.startActivity(intent);
                        }
                    }
                });
                break;
        }

    }


    @Override
    public int getItemCount() {
        // A null list set through setData counts as empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_CONTENT;
    }


    /**
     * The caller implements this to act on the UN_USE row's use button. It receives the coupon's
     * live id and the row position.
     */
    public interface OnItemClickListener {
        void onClickButton(int liveId, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mImageView_status)
        ImageView mImageView_status;
        @BindView(R.id.mTextView_money_discount)
        TextView mTextView_money_discount;
        @BindView(R.id.mTextView_money_awailable)
        TextView mTextView_money_awailable;
        @BindView(R.id.mTextView_coupon_content)
        TextView mTextView_coupon_content;
        @BindView(R.id.mTextView_get_use)
        TextView mTextView_get_use;
        @BindView(R.id.mTextView_get_used)
        TextView mTextView_get_used;
        @BindView(R.id.max_discount)
        TextView max_discount;
        @BindView(R.id.ct_type)
        CustomTextView ct_type;
        @BindView(R.id.god_scroll_name)
        TextView god_scroll_name;
        @BindView(R.id.mTextView_condition)
        TextView mTextView_condition;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 添加头部
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
