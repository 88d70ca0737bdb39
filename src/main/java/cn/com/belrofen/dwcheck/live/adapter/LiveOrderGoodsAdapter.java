/*
 * Turns a list of GoodNewBean items into order-goods rows for a RecyclerView. The caller supplies
 * the list through one of three setters, and each setter swaps the reference and redraws every
 * row. getItemCount reads that list, and onBindViewHolder fills each recycled OrderGoodsViewHolder
 * from list.get(position). A bind writes text, a styled live price, an invalid-goods badge and an
 * image, and hides a fixed set of tags. It also wires two tap handlers: one opens the product
 * details screen, the other passes the item to the DialogClickListener when one is set. Both
 * handlers read the list and the listener at tap time.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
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
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.listener.DialogClickListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Rows are inflated from order_goods_item and filled only from the list field, so nothing is drawn
 * until a setter supplies a list.
 */
public class LiveOrderGoodsAdapter extends RecyclerView.Adapter<LiveOrderGoodsAdapter.OrderGoodsViewHolder> {

    /**
     * Null until a setter runs, and getItemCount treats null as zero rows.
     */
    private List<GoodNewBean> list;
    /**
     * Used to inflate rows, read resources and start the product details activity.
     */
    private Context context;
    /**
     * Optional. While it is null, taps on the combination area do nothing.
     */
    private DialogClickListener dialogClickListener;
    private HideOrShowCallBack hideOrShowCallBack;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public LiveOrderGoodsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.order_goods_item, parent, false);
        OrderGoodsViewHolder viewHolder = new OrderGoodsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final OrderGoodsViewHolder holder, final int position) {
        // Holders are reused, so each bind resets the row background to white instead of relying
        // on a fresh view.
        holder.mLinearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        // Both label containers are filled from the same item. Their content comes from
        // MedicineViewHolder.addLabels.
        MedicineViewHolder.addLabels(holder.ll_labelNormal, list.get(position));
        MedicineViewHolder.addLabels(holder.ll_label, list.get(position));

        //直播数量显示隐藏
        holder.mLinearLayout_reduce.setVisibility(View.GONE);
        // Prefixing "" turns the value into a String, and then every space is removed. For
        // example, "Vitamin C 100" shows as "VitaminC100".
        holder.nameTv.setText(("" + list.get(position).getGoodsName()).replace(" ", ""));
        // An empty or null maker name shows as "", which also wipes any text left from the item
        // this holder showed before.
        holder.companyTv.setText(StringUtils.isEmpty(list.get(position).getProductionName()) ? "" : list.get(position).getProductionName());
        holder.timeTv.setText("" + list.get(position).getExpireTime());
        // Cart quantity gets an "X " prefix, so 3 shows as "X 3".
        holder.numberTv.setText("X " + list.get(position).getCartNum());
        // The pattern always gives two decimals: 12.5 becomes "12.50" and 3 becomes "3.00". It
        // uses the default locale's symbols, which is why the decimal separator is looked up below
        // instead of assuming '.'.
        DecimalFormat df = new DecimalFormat("0.00");
        ColorStateList csl = ColorStateList.valueOf(0xFFFF0D0F);

        // This is an exact double comparison: a live price of exactly 0.0 skips the block and
        // clears priceOneTv.
        if (0.0 != list.get(position).getLivePrice()) {
            // The bold span runs from index 1, just after "¥", up to the decimal point. For
            // example, 12.5 formats as "¥12.50", the point sits at index 3, so "12" is drawn bold,
            // red and at size 60 while ".50" stays plain.
            int length = ("¥" + df.format(list.get(position).getLivePrice())).indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
            // The shown text is built exactly like the string measured above, so the span end
            // computed there fits this text.
            SpannableStringBuilder styleOne = new SpannableStringBuilder("¥" + df.format(list.get(position).getLivePrice()));
            // TextAppearanceSpan takes its size in pixels. SPAN_EXCLUSIVE_INCLUSIVE makes text
            // inserted right at the span's end take the style too.
            styleOne.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 60, csl, null), 1, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.priceOneTv.setText(styleOne);
        } else {
            // The text must be cleared because the holder may still show an earlier item's price.
            holder.priceOneTv.setText("");
        }

        // The "规格:" prefix always shows, and an empty attribute name leaves only the prefix.
        holder.mTextView_specifications.setText("规格:" + (StringUtils.isEmpty(list.get(position).getAttrName()) ? "" : list.get(position).getAttrName()));

        // getGoodsVo() is read without a null check, so every item must carry one. Only a value of
        // exactly 1 marks the item invalid and shows the badge.
        if (list.get(position).getGoodsVo().getInvalidCartList() == 1) {//无效商品
            holder.invalid_iv.setVisibility(View.VISIBLE);
            //无效标示深度区分（0.规格已下架 1.有效期不足2.限销 3.限购 4范围失效了 5.已售罄）
            if (!TextUtils.isEmpty(list.get(position).getStampType())) {
                // An empty stampType, or a value outside these six cases, leaves the badge visible
                // with whatever background it already had. On a recycled row, that can be the
                // previous item's image.
                switch (list.get(position).getStampType()) {
                    case "SALE_DOWN"://规格已下架
                        holder.invalid_iv.setBackgroundResource(R.mipmap.off_shelf);
                        break;
                    case "LIMIT_EXPIRE"://有效期不足
                        holder.invalid_iv.setBackgroundResource(R.mipmap.failure);
                        break;
                    case "LIMIT_SALE":// 限销
                        holder.invalid_iv.setBackgroundResource(R.mipmap.restricted_sales);
                        break;
                    case "LIMIT_BUY": // 限购
                        holder.invalid_iv.setBackgroundResource(R.mipmap.purchase_limit);
                        break;
                    case "LIMIT_SCOPE"://范围失效了
                        holder.invalid_iv.setBackgroundResource(R.mipmap.invalid);
                        break;
                    case "SELL_OUT"://已售罄
                        holder.invalid_iv.setBackgroundResource(R.mipmap.sold_out);
                        break;
                }
            }
        } else {
            // Valid items hide the badge. Its background is left unchanged since it is not shown.
            holder.invalid_iv.setVisibility(View.GONE);
        }

        //积分商品标签隐藏
        holder.mTextView_type.setVisibility(View.GONE);

        //赠品需求隐藏
        holder.mTextView_gift.setVisibility(View.GONE);

        //兑换商品隐藏
        holder.mTextView_exchange.setVisibility(View.GONE);

        //超级秒杀标签
        holder.mImageView_superSeckill.setVisibility(View.GONE);

        //秒杀标签
        holder.mImageView_seckill_tag.setVisibility(View.GONE);

        //中间商品优惠券隐藏
        holder.mTextView_coupon.setVisibility(View.GONE);

        // couponTv is a separate view from mTextView_coupon and is hidden as well, so no coupon
        // appears in these rows.
        holder.couponTv.setVisibility(View.GONE);

        //满减标签隐藏
        holder.mDiscountLl.setVisibility(View.GONE);

        //商品图片
        GlideEngine.defaultImg(holder.img, list.get(position).getGoodsImage());

        //商品详情跳转
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id is sent as a String extra, and activityType is always "NORMAL" from
                // this list.
                Intent intent = new Intent(context, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", "" + list.get(position).getGoodsId());
                intent.putExtra("activityType", "NORMAL");
                context.startActivity(intent);
            }
        });
        holder.view_portfolio_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so one set after binding still receives
                // taps.
                if (dialogClickListener != null) {
                    dialogClickListener.onPopUpCombination(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any setter is called.
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the given list by reference, without copying, and redraws all rows.
     */
    public void setHideList(List<GoodNewBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Same body as setHideList. Which of the three setters a caller uses does not change the rows.
     */
    public void setOpenList(List<GoodNewBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setRealList(List<GoodNewBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place and redraws, and does nothing when no list is set yet. The
     * setters keep the caller's reference, so this empties the caller's own list too.
     */
    public void clearData() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    class OrderGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.invalid_iv)
        ImageView invalid_iv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.num_one_tv)
        TextView numOneTv;
        @BindView(R.id.num_two_tv)
        TextView numTwoTv;
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.price_one_tv)
        TextView priceOneTv;
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        @BindView(R.id.tj_tv)
        TextView tjTv;
        @BindView(R.id.xg_tv)
        TextView xgTv;
        @BindView(R.id.mRelativeLayout_price)
        RelativeLayout mRelativeLayout_price;
        @BindView(R.id.mRelativeLayout_gift)
        RelativeLayout mRelativeLayout_gift;
        @BindView(R.id.mTextView_price)
        TextView mTextView_price;
        @BindView(R.id.mTextView_num)
        TextView mTextView_num;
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
        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
        @BindView(R.id.mImageView_superSeckill)
        ImageView mImageView_superSeckill;
        @BindView(R.id.mTextView_special)
        TextView mTextView_special;
        @BindView(R.id.mTextView_tips)
        TextView mTextView_tips;
        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;
        @BindView(R.id.tv_expiredate)
        TextView tv_expiredate;
        @BindView(R.id.discount_ll)
        LinearLayout mDiscountLl;
        @BindView(R.id.price_discount_tv)
        TextView mPriceDiscountTv;
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.tv_package)
        TextView tv_package;
        @BindView(R.id.view_portfolio_layout)
        RelativeLayout view_portfolio_layout;
        @BindView(R.id.test_marketing)
        TextView test_marketing;
        @BindView(R.id.mImageView_seckill_tag)
        ImageView mImageView_seckill_tag;
        @BindView(R.id.ll_labelNormal)
        LinearLayout ll_labelNormal;
        @BindView(R.id.ll_label)
        LinearLayout ll_label;

        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            // Runs that binding, which throws if order_goods_item lacks any id above. The layout
            // and these fields must change together.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setHideOrShowCallBack(HideOrShowCallBack hideOrShowCallBack) {
        this.hideOrShowCallBack = hideOrShowCallBack;
    }

    public interface HideOrShowCallBack {
        void hide();

        void open();
    }
}
