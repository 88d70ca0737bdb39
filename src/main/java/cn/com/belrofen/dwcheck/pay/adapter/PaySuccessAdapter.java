/*
 * Binds a list of goods to rows inflated from pay_success_item, filling in name, expiry time,
 * maker, a two-part price, spec, package unit, image, promotion tags, a cart-count badge and stock
 * state. Callers pass the list with setData and register the two listeners. A tap on a row sends
 * the goods id to the AddSubListener, and a tap on the cart area sends the item, its position and
 * the cart view to the PaySuccessListener while stock is above zero. onItemChanged writes a new
 * cart count into the same list and redraws one row. Because holders are recycled, each
 * item-dependent view is set on every branch of each check.
 */
package cn.com.belrofen.dwcheck.pay.adapter;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.pay.listener.PaySuccessListener;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.text.DecimalFormat;
import java.util.List;

public class PaySuccessAdapter extends RecyclerView.Adapter<PaySuccessAdapter.Holder> {

    private Context mContext;
    /**
     * The caller's list itself is kept, not a copy, so changes made through getmList or
     * onItemChanged are seen by the caller too.
     */
    private List<CommentBean.GoodsBean> mList;
    /**
     * Both listeners are optional; while one is null the matching clicks do nothing.
     */
    private AddSubListener mAddSubListener;
    private PaySuccessListener paySuccessListener;

    public PaySuccessAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list and redraws every row; passing null makes getItemCount return zero.
     */
    public void setData(List<CommentBean.GoodsBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener listener){
        mAddSubListener = listener;
    }

    public void setPaySuccessListener(PaySuccessListener listener){
        this.paySuccessListener = listener;
    }

    public List<CommentBean.GoodsBean> getmList(){
        return mList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pay_success_item,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.name.setText(""+mList.get(position).getGoodsName());
        holder.time.setText(""+mList.get(position).getExpireTime());
        holder.company.setText(""+mList.get(position).getProductionName());
        holder.priceOne.setText("¥"+mList.get(position).getSalePrice());
        // The price is formatted with exactly two decimals, then the integer digits between the
        // currency sign and the decimal separator get a bold red 60-pixel span; for a price of
        // 12.5 the text is ¥12.50, the separator sits at index 3, and the span covers 12.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        ColorStateList red1 = ColorStateList.valueOf(0xffff0d0f);
        // The separator comes from the formatter's own symbols, so the lookup still matches under
        // a locale that uses a comma.
        int index = ("¥"+decimalFormat.format(mList.get(position).getSalePrice())).indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
        SpannableStringBuilder spannableString = new SpannableStringBuilder("¥"+decimalFormat.format(mList.get(position).getSalePrice()));
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, Typeface.BOLD, 60, red1, null);
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the end of the span takes on the style,
        // while text inserted at its start does not.
        spannableString.setSpan(textAppearanceSpan, 1, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.priceOne.setText(spannableString);

        holder.mTextView_specifications.setText("规格:"+mList.get(position).getAttrName());
        holder.mTextView_unit.setText("/"+mList.get(position).getPackageUnit());


        GlideEngine.defaultImg(holder.img,mList.get(position).getGoodsImage());

        /**
         * 近效期
         */
        if (!TextUtils.isEmpty(mList.get(position).getTimeNearExpired()) && mList.get(position).getTimeNearExpired().equals("true")){
            // Shown only when the value is exactly the string true; null, empty or any other text
            // hides the near-expiry tag.
            holder.tv_nearly.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nearly.setVisibility(View.GONE);
        }

        /**
         * 满赠/满减 标签
         */
        try {
            // Only the first label decides the tag. A null or empty label list, or a null type,
            // throws and lands in the catch below. A type matching none of the branches hides all
            // three tags.
            if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_SINGLE") ||
                    ((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_PACKAGE") ) {
                holder.mTextView_type.setVisibility(View.VISIBLE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("GIFT_SINGLE")
                    || ((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("GIFT_PACKAGE")){
                //满赠
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.VISIBLE);
                holder.mTextView_exchange.setVisibility(View.GONE);
            } else if (((LabelV2) mList.get(position).getLabelList().get(0)).getLabelType().equals("EXCHANGE")){
                //如果是兑换券
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView_type.setVisibility(View.GONE);
                holder.mTextView_gift.setVisibility(View.GONE);
                holder.mTextView_exchange.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception from the label checks hides all three tags, so a recycled row never
            // keeps an old tag.
            holder.mTextView_type.setVisibility(View.GONE);
            holder.mTextView_gift.setVisibility(View.GONE);
            holder.mTextView_exchange.setVisibility(View.GONE);
        }


        /**
         * 特价
         */

        try {
            // Only the first bargain label counts; the tag shows when its promotion label equals
            // the literal 特价, and a null or empty list or a null label throws and hides it below.
            if(((BarginLabel) mList.get(position).getBargainLabelList().get(0)).getPromotionLabel().equals("特价")){
                holder.tjTv.setVisibility(View.VISIBLE);
            }else {
                holder.tjTv.setVisibility(View.GONE);
            }
        }catch (Exception e){
            holder.tjTv.setVisibility(View.GONE);
        }





        /**
         * 加入购物车
         */
        holder.cartRl.setOnClickListener(view -> {
            // This listener is replaced further down by the stock check, which either clears it or
            // sets an identical one; it survives only if that block throws.
            if (paySuccessListener != null) {
                paySuccessListener.cart(mList.get(position),position,holder.cartRl);
            }
        });


        holder.item.setOnClickListener(view -> {
            if (mAddSubListener != null) {
                mAddSubListener.ItemClick(mList.get(position).getGoodsId(),"NORMAL");
            }
        });

        /*
        * 购物车数量显示
         */
        if (mList.get(position).getCartNum() == null || mList.get(position).getCartNum() <= 0){
            // A null count or one of zero or less hides the badge.
            holder.number.setVisibility(View.GONE);
        } else {
            // Counts above 9999 are capped as text: 12000 shows 9999+, while 42 shows 42.
            if (mList.get(position).getCartNum() > 9999) {
                holder.number.setText("9999+");
            } else {
                holder.number.setText("" + mList.get(position).getCartNum());
            }
            holder.number.setVisibility(View.VISIBLE);
        }

        try {
            // A null stock count is treated as zero, so the row shows as sold out.
            int num = mList.get(position).getStockNum() == null ? 0 : mList.get(position).getStockNum();
            // Zero or negative stock shows the sold-out badge, swaps in the hidden cart icon and
            // removes the cart click; otherwise resource 0 clears any badge left by a recycled
            // sold-out row.
            if (num <= 0 ) {
                //无库存
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                //购物车停售
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                //点击购物车停售 直接没反应了
                holder.cartRl.setOnClickListener(null);
            } else {
                //正常
                holder.mImageView_stock.setImageResource(0);
                //购物车可用
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                // Re-attached here because a recycled holder may have had its listener cleared by
                // the sold-out branch.
                holder.cartRl.setOnClickListener(view -> {
                    if (paySuccessListener != null) {
                        paySuccessListener.cart(mList.get(position),position,holder.cartRl);
                    }
                });
            }
        } catch (Exception e) {
            // On an exception the row is drawn as sold out, but the cart listener set earlier
            // stays attached.
            holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
            holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
        }




    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Finds the first goods whose id equals productId and stores the new cart count. It then
     * redraws the row at the caller's position argument rather than at the index found. With no
     * match nothing changes.
     */
    public void onItemChanged(int productId, int number, int position) {
        for (int i = 0; i < mList.size();i ++) {
            if (mList.get(i).getGoodsId().equals(productId)) {
                mList.get(i).setCartNum(number);
                notifyItemChanged(position);
                return;
            }
        }
    }


    /**
     * Looks up every view once per inflated row, so binding does not repeat findViewById.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView time;
        private TextView company;
        private TextView name;
        private TextView priceOne;
        private TextView priceTwo;
        private RelativeLayout cartRl;
        private TextView number;
        private LinearLayout item;
        private TextView tjTv;
        private TextView xgTv;
        private TextView mTextView_specifications;
        private TextView mTextView_unit;
        private TextView mTextView_type;
        private TextView mTextView_gift;
        private TextView mTextView_exchange;
        private TextView tv_nearly;

        private ImageView ivShopCar,mImageView_stock;

        public Holder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            time = itemView.findViewById(R.id.time_tv);
            company = itemView.findViewById(R.id.company_tv);
            name = itemView.findViewById(R.id.name_tv);
            priceOne = itemView.findViewById(R.id.price_one_tv);
            priceTwo = itemView.findViewById(R.id.price_two_tv);
            cartRl = itemView.findViewById(R.id.cart_rl);
            number = itemView.findViewById(R.id.cart_number_tv);
            item = itemView.findViewById(R.id.item);
            tjTv = itemView.findViewById(R.id.tj_tv);
            xgTv = itemView.findViewById(R.id.xg_tv);
            mTextView_specifications = itemView.findViewById(R.id.mTextView_specifications);
            mTextView_unit = itemView.findViewById(R.id.mTextView_unit);
            mTextView_type = itemView.findViewById(R.id.mTextView_type);
            mTextView_gift = itemView.findViewById(R.id.mTextView_gift);
            mTextView_exchange = itemView.findViewById(R.id.mTextView_exchange);
            tv_nearly = itemView.findViewById(R.id.tv_nearly);

            ivShopCar = itemView.findViewById(R.id.ivShopCar);
            mImageView_stock = itemView.findViewById(R.id.mImageView_stock);
        }
    }
}
