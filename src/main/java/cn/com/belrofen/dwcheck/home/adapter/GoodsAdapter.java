/*
 * Binds a list of goods records to rows inflated from goods_item, filling in name, expiry, maker,
 * prices, coupon label, image and cart badge for each row. setData replaces the list and triggers
 * a full rebind, and getItemCount reports zero until a list is set. Each bind reads a cached
 * priceTips string from the application key-value store: when it is empty the row shows the retail
 * price and the cart area, otherwise the tip text takes their place. Row taps go to the
 * AddSubListener with the goods id and "NORMAL", and cart taps on in-stock rows go to the
 * GoodsListener; either listener may be left unset.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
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
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {

    /**
     * Holds the caller's list itself, not a copy, and getList returns this same list.
     */
    private List<CommentBean.GoodsBean> mList;
    private Context mContext;
    private AddSubListener mAddSubListener;
    private GoodsListener goodsListener;

    public GoodsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the whole list and asks for a full rebind; a null list makes getItemCount return
     * zero, so no rows are bound.
     */
    public void setData(List<CommentBean.GoodsBean> list){

        this.mList = list;
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        this.mAddSubListener = addSubListener;
    }
    public void setGoodsListener(GoodsListener goodsListener) {
        this.goodsListener=goodsListener;
    }

    public List<CommentBean.GoodsBean> getList(){
        return this.mList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_item, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, @SuppressLint("RecyclerView") int i) {

        // Every field below is read at this one position, and the click handlers set in this bind
        // capture the same value.
        int adapterPosition = holder.getAdapterPosition();

        // The near-expiry label shows only for the exact string "true"; null, empty or any other
        // value hides it, and the else branch resets a recycled row.
        if (!TextUtils.isEmpty(mList.get(adapterPosition).getTimeNearExpired())&&mList.get(adapterPosition).getTimeNearExpired().equals("true")) {
            holder.tv_nearly.setVisibility(View.VISIBLE);
        }else {
            holder.tv_nearly.setVisibility(View.GONE);

        }


        // Concatenating with "" turns a null name into the text "null" before spaces are removed,
        // so "Vitamin C 100" is shown as "VitaminC100".
        holder.name.setText((mList.get(adapterPosition).getGoodsName() + "").replace(" ",""));
        if(TextUtils.isEmpty(mList.get(adapterPosition).getExpireTime())){
            holder.time.setVisibility(View.GONE);
        }else {
            holder.time.setVisibility(View.VISIBLE);

        }

        // The text is set even when the view is gone, so a null expiry becomes "null" in a hidden
        // view.
        holder.time.setText(mList.get(adapterPosition).getExpireTime()+"");
        holder.company.setText(mList.get(adapterPosition).getProductionName()+"");

        // Pattern "0.00" forces exactly two decimals and at least one integer digit, so a sale
        // price of 12.5 shows as ¥12.50 and 0.456 as ¥0.46.
        DecimalFormat df = new DecimalFormat("0.00");

        holder.priceOne.setText("¥"+ df.format(mList.get(adapterPosition).getSalePrice()));

        // An empty crossed price blanks the text, a value that parses to zero blanks it and clears
        // the strike-through, and any other value such as "25" shows as a struck ¥25.
        if(TextUtils.isEmpty(mList.get(adapterPosition).getCrossedPrice())){

            holder.priceTwo.setText("");

        }else {
            if(Double.parseDouble(mList.get(adapterPosition).getCrossedPrice())!=0){
                holder.priceTwo.setText("¥"+mList.get(adapterPosition).getCrossedPrice());
                // OR-ing adds strike-through while keeping the paint's other flags.
                holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                // Clearing the strike-through bit stops a recycled row from keeping a
                // strike-through.
                holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.priceTwo.setText("");
            }

        }


        //当有优惠券的时候，显示优惠券 其他情况显示原价
        if (!TextUtils.isEmpty(mList.get(adapterPosition).getCoupon())&&!"0".equals(mList.get(adapterPosition).getCoupon())&&!"0.00".equals(mList.get(adapterPosition).getCoupon())){
            // A coupon of "5" shows "5元优惠券" and hides the crossed price; "0" and "0.00" count as
            // no coupon.
            holder.couponTv.setText(mList.get(adapterPosition).getCoupon()+"元优惠券");
            holder.couponTv.setVisibility(View.VISIBLE);
            holder.priceTwo.setVisibility(View.GONE);
        }else {
            //显示原价
            if (!TextUtils.isEmpty(mList.get(adapterPosition).getShowCouponTips())&&mList.get(adapterPosition).getShowCouponTips().equals("true")){
                holder.couponTv.setText("优惠券");
                holder.couponTv.setVisibility(View.VISIBLE);
                holder.priceTwo.setVisibility(View.GONE);
            }else {
                holder.priceTwo.setVisibility(View.VISIBLE);
                holder.couponTv.setVisibility(View.GONE);
            }


        }


        GlideEngine.defaultImg(holder.img, mList.get(adapterPosition).getGoodsImage());

        // A new listener is set on each bind, replacing the one left by the row's previous goods.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAddSubListener != null) {
                    mAddSubListener.ItemClick(mList.get(adapterPosition).getGoodsId(), "NORMAL");
                }

            }
        });




        //获取缓存的价格提示
        String priceTips = BaseApplication.getKV().decodeString("priceTips");

        // All rows bound while the cached value stays the same use the same mode; a changed value
        // only shows once rows rebind.
        if(TextUtils.isEmpty(priceTips)){
            //可以显示供货价 原价 加入购物车 优惠券

            if (!TextUtils.isEmpty(mList.get(adapterPosition).getRetailPrice())){
                // A positive retail price such as "30" shows as ¥30; zero or a negative value
                // hides it.
                if (Double.parseDouble(mList.get(adapterPosition).getRetailPrice())>0){
                    holder.retailTv.setText("¥"+mList.get(adapterPosition).getRetailPrice());
                    holder.retailTv.setVisibility(View.VISIBLE);
                }else {
                    holder.retailTv.setVisibility(View.GONE);
                }
            }else {
                holder.retailTv.setVisibility(View.GONE);
            }


            // The first message pane and the other two panes are shown as mutually exclusive sets;
            // the tip branch below sets the opposite case.
            holder.messageOneRl.setVisibility(View.GONE);
            holder.messageTwoRl.setVisibility(View.VISIBLE);
            holder.messageThreeRl.setVisibility(View.VISIBLE);

            try{
                // A stock of zero or less shows the out-of-stock marker and the hidden cart icon.
                // Clearing the click listener matters because a recycled row may still carry the
                // listener from an in-stock item.
                if(mList.get(adapterPosition).getStockNum()<=0){
                    holder.mImageView_stock.setVisibility(View.VISIBLE);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    holder.cartRl.setOnClickListener(null);
                }else {
                    holder.mImageView_stock.setVisibility(View.GONE);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    holder.cartRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(goodsListener!=null){
                                // Passes the bean, its position and the cart view to the listener.
                                goodsListener.cart(mList.get(adapterPosition),adapterPosition,holder.cartRl);
                            }
                        }
                    });
                }
            }catch (NumberFormatException e){
                Log.e("类型转换=>","stockNum");
            }








        }
        else {
            //显示价格提示
            holder.retailTv.setVisibility(View.GONE);

            // In tip mode only the first pane is visible, and it shows the cached text.
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.messageTwoRl.setVisibility(View.GONE);
            holder.messageThreeRl.setVisibility(View.GONE);
            holder.tipTv.setText(priceTips);
        }

        // The cart badge is hidden at null or zero and otherwise shows the count.
        if (mList.get(adapterPosition).getCartNum()==null||mList.get(adapterPosition).getCartNum()==0){
            holder.number.setVisibility(View.GONE);
        }else {
            holder.number.setText(mList.get(adapterPosition).getCartNum() + "");
            holder.number.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so binds never run before setData.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Caches each child view once at creation so that binds do not repeat the id lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img,ivShopCar,mImageView_stock;
        private TextView name, company, time,number,retailTv,couponTv,xgTv,tjTv,promptTv,tv_nearly,priceTwo,priceOne;
        private RelativeLayout messageOneRl,messageTwoRl,messageThreeRl,cartRl;
        private LinearLayout item;
        private TextView tipTv;

        public Holder(@NonNull View v) {
            super(v);
            img = (ImageView) v.findViewById(R.id.img);
            ivShopCar = v.findViewById(R.id.ivShopCar);
            mImageView_stock = v.findViewById(R.id.mImageView_stock);
            time = (TextView) v.findViewById(R.id.time_tv);
            company = (TextView) v.findViewById(R.id.company_tv);
            name = (TextView) v.findViewById(R.id.name_tv);
            priceOne = (TextView) v.findViewById(R.id.price_one_tv);
            priceTwo = v.findViewById(R.id.price_two_tv);
            cartRl = (RelativeLayout)v.findViewById(R.id.cart_rl);
            number = (TextView) v.findViewById(R.id.cart_number_tv);
            item = (LinearLayout) v.findViewById(R.id.item);
            tjTv=v.findViewById(R.id.tj_tv);
            xgTv=v.findViewById(R.id.xg_tv);
            promptTv = v.findViewById(R.id.prompt_tv);
            messageOneRl = v.findViewById(R.id.message_show_one_rl);
            messageTwoRl = v.findViewById(R.id.message_show_two_rl);
            tipTv = v.findViewById(R.id.message_show_one_tv);
            messageThreeRl = v.findViewById(R.id.message_show_three_rl);
            couponTv = v.findViewById(R.id.coupon_tv);
            retailTv = v.findViewById(R.id.retail_price);
            tv_nearly = v.findViewById(R.id.tv_nearly);
        }
    }
}
