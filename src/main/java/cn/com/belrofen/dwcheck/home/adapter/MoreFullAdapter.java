/*
 * Shows a list of activity goods in a RecyclerView, with one comment_item_new row per
 * MoreActivityBean.GoodBean. setData either replaces the list or, for page numbers above 1,
 * appends to the list already held, and every call redraws all rows. onBindViewHolder fills one
 * row's name, expiry, prices, stock state, cart count, promotion type, retail price and coupon
 * text, and a stored price-tips string overrides the price display. A tap on the row opens the
 * product detail screen, a tap on the cart area goes to the GoodsListener when stock is positive,
 * and a tap on the shop icon opens a FullDialog.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.home.bean.MoreActivityBean;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;
import cn.com.belrofen.dwcheck.home.dialog.FullDialog;
import cn.com.belrofen.dwcheck.home.listener.GoodsListener;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.util.List;

public class MoreFullAdapter extends RecyclerView.Adapter<MoreFullAdapter.Holder> {
    /**
     * The list the adapter draws from. It is null until setData runs, and getItemCount then
     * reports 0. The list passed in is stored as is, and the paged setData appends into it.
     */
    private List<MoreActivityBean.GoodBean> reduceGoodList;
    private Context context;
    /**
     * Optional receiver for cart taps; while it is null, cart taps do nothing.
     */
    private GoodsListener goodsListener;

    public MoreFullAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change events.
     */
    public void setData(List<MoreActivityBean.GoodBean> list) {
        this.reduceGoodList = list;
        notifyDataSetChanged();
    }

    /**
     * Any page number of 1 or less starts a new list. For example, page 3 appends its goods after
     * those of pages 1 and 2. The list given for the first page must therefore accept addAll.
     */
    public void setData(List<MoreActivityBean.GoodBean> list, int pageNum) {
        if (pageNum <= 1) {
            reduceGoodList = list;

        } else {
            reduceGoodList.addAll(list);
        }
        notifyDataSetChanged();

    }

    public void setGoodsListener(GoodsListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    /**
     * Returns the same list the adapter draws from, so changes made through it appear only after a
     * notify call.
     */
    public List<MoreActivityBean.GoodBean> getList() {
        return reduceGoodList;
    }

    @NonNull
    @Override
    public MoreFullAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item_new, parent, false);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only the exact string "true" shows the near-expiry mark, and any other value, including
        // empty, hides it. Both branches set visibility because rows are reused.
        if(!TextUtils.isEmpty(reduceGoodList.get(position).getTimeNearExpired()) && reduceGoodList.get(position).getTimeNearExpired().equals("true")){
            holder.tv_nearly.setVisibility(View.VISIBLE);
        }else{
            holder.tv_nearly.setVisibility(View.GONE);
        }
        holder.name_tv.setText(reduceGoodList.get(position).getGoodsName());
        holder.time_tv.setText(reduceGoodList.get(position).getExpireTime());
        holder.company_tv.setText(reduceGoodList.get(position).getProductionName());
        holder.price_two_tv.setText(reduceGoodList.get(position).getCrossedPrice());
        // Read from the app's key-value store on every bind. When it holds text, that text
        // replaces the sale price, and the crossed price, stock image and cart tap handling below
        // are skipped.
        String tips= BaseApplication.getKV().decodeString("priceTips");
        if(TextUtils.isEmpty(tips)){
            holder.price_two_tv.setVisibility(View.VISIBLE);
            holder.price_one_tv.setText("￥" + reduceGoodList.get(position).getSalePrice());
            if (TextUtils.isEmpty(reduceGoodList.get(position).getCrossedPrice())) {
                holder.price_two_tv.setVisibility(View.GONE);
            }
            try {
                // An empty stock value counts as 0, and a non-numeric one throws, which the catch
                // treats as sold out. For example, "5" enables the cart, while "0" or "abc" shows
                // the sold-out image.
                int stockNum=TextUtils.isEmpty(reduceGoodList.get(position).getStockNum())?0:Integer.valueOf(reduceGoodList.get(position).getStockNum());
                if (stockNum <= 0) {
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    // Clearing the listener matters because a reused row may still carry one from
                    // an in-stock good.
                    holder.cart_rl.setOnClickListener(null);
                }else{
                    holder.mImageView_stock.setImageDrawable(null);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    holder.cart_rl.setOnClickListener(v -> {
                        if (goodsListener != null) {
                            goodsListener.cart(reduceGoodList.get(position), position, holder.cart_rl);
                        }
                    });
                }
            } catch (Exception e) {
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                holder.cart_rl.setOnClickListener(null);
            }
        }else{
            holder.price_one_tv.setText(tips);
            holder.price_two_tv.setVisibility(View.GONE);
        }

        // The strike-through bit is ORed into the existing paint flags so the other flags stay.
        // Setting it again on a reused row changes nothing.
        holder.price_two_tv.setPaintFlags(holder.price_two_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        GlideEngine.defaultImg(holder.img, reduceGoodList.get(position).getGoodsImage());
        // Any tap on the row starts the detail screen through the context given to the
        // constructor, not the row's own context.
        holder.mLinearLayout_all.setOnClickListener(v -> {
            Intent intent = new Intent(context, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", reduceGoodList.get(position).getGoodsId());
            intent.putExtra("activityType", "NORMAL");
            context.startActivity(intent);
        });
        // Only an empty value or the exact string "0" hides the cart badge; any other text, such
        // as "3", is shown as it is.
        if (TextUtils.isEmpty(reduceGoodList.get(position).getCartNum()) || reduceGoodList.get(position).getCartNum().equals("0")) {
            holder.cart_number_tv.setVisibility(View.GONE);
        } else {
            holder.cart_number_tv.setText(reduceGoodList.get(position).getCartNum());
            holder.cart_number_tv.setVisibility(View.VISIBLE);
        }
        try {
            // Only the first label decides the type text. A null or empty label list throws, is
            // swallowed, and clears the type text.
            if (((SingleActivityBean.LabelList) reduceGoodList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_SINGLE") || ((SingleActivityBean.LabelList) reduceGoodList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_PACKAGE")) {
                holder.mTextView_type.setText("满减");
            } else {
                holder.mTextView_type.setText("满赠");
            }
        } catch (Exception e) {
            holder.mTextView_type.setText("");
        }

        // A price that parses to 0 or less, such as "0.00", hides the view. An empty value hides
        // it as well.
        if (!TextUtils.isEmpty(reduceGoodList.get(position).getRetailPrice())) {
            if (Double.valueOf(reduceGoodList.get(position).getRetailPrice()) > 0) {
                holder.retail_price.setText("¥" + reduceGoodList.get(position).getRetailPrice());
                holder.retail_price.setVisibility(View.VISIBLE);
            } else {
                holder.retail_price.setVisibility(View.GONE);
            }
        } else {
            holder.retail_price.setVisibility(View.GONE);
        }

        // The literal strings "0" and "0.00" count as no coupon. This block runs after the price
        // block above, so its visibility for price_two_tv is the one that holds; with price tips
        // set, the crossed price stays hidden.
        if (!TextUtils.isEmpty(reduceGoodList.get(position).getCoupon()) && !"0".equals(reduceGoodList.get(position).getCoupon()) && !"0.00".equals(reduceGoodList.get(position).getCoupon())) {
            holder.coupon_tv.setText(reduceGoodList.get(position).getCoupon() + "元优惠券");
            holder.coupon_tv.setVisibility(View.VISIBLE);
            holder.price_two_tv.setVisibility(View.GONE);
        } else {
            // This branch runs only for a coupon that is empty, "0" or "0.00". The exact string
            // "true" in showCouponTips then shows a generic coupon label in place of an amount.
            if (!TextUtils.isEmpty(reduceGoodList.get(position).getShowCouponTips())) {
                if (reduceGoodList.get(position).getShowCouponTips().equals("true")) {
                    holder.coupon_tv.setText("优惠券");
                    holder.coupon_tv.setVisibility(View.VISIBLE);
                    holder.price_two_tv.setVisibility(View.GONE);
                } else {
                    // With no coupon shown and tips unset, the crossed price is made visible here
                    // even when the price block hid it for being empty.
                    holder.price_two_tv.setVisibility(TextUtils.isEmpty(tips) ? View.VISIBLE : View.GONE);
                    holder.coupon_tv.setVisibility(View.GONE);
                }
            } else {
                holder.price_two_tv.setVisibility(TextUtils.isEmpty(tips) ? View.VISIBLE : View.GONE);
                holder.coupon_tv.setVisibility(View.GONE);
            }


        }

        // The label type is read again when the icon is tapped, not taken from the bound text. If
        // the label list is missing or empty, the catch returns and no dialog opens.
        holder.mImageView_shop.setOnClickListener(view -> {
            String hint;
            try {
                if (((SingleActivityBean.LabelList) reduceGoodList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_SINGLE") || ((SingleActivityBean.LabelList) reduceGoodList.get(position).getLabelList().get(0)).getLabelType().equals("REDUCE_PACKAGE")) {
                    hint = "满减";
                } else {
                    hint = "满赠";
                }
            } catch (Exception e) {
                return;
            }
            // The dialog gets the first label's description, the hint chosen above and the good's
            // limit tips.
            FullDialog dialog = new FullDialog(context, ((SingleActivityBean.LabelList) reduceGoodList.get(position).getLabelList().get(0)).getLabelDesc(), hint, reduceGoodList.get(position).getLimitTips());
            dialog.show();
            //设置窗口位于底部
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            //设置窗口宽高
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Full width and content height; these values take effect only when they are written
            // back through setAttributes after the dialog is shown.
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(wlp);


        });
    }

    @Override
    public int getItemCount() {
        // A null list before any setData gives zero rows instead of failing.
        return reduceGoodList != null ? reduceGoodList.size() : 0;
    }

    /**
     * Holds the views of one row. The fields are not private so the binding class can assign them,
     * and ButterKnife.bind fills all of them in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.company_tv)
        TextView company_tv;
        @BindView(R.id.price_one_tv)
        TextView price_one_tv;
        @BindView(R.id.price_two_tv)
        TextView price_two_tv;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tj_tv)
        TextView tj_tv;
        @BindView(R.id.cart_rl)
        RelativeLayout cart_rl;
        @BindView(R.id.mLinearLayout_reduce)
        LinearLayout mLinearLayout_reduce;

        @BindView(R.id.mLinearLayout_all)
        LinearLayout mLinearLayout_all;

        @BindView(R.id.cart_number_tv)
        TextView cart_number_tv;

        @BindView(R.id.mTextView_type)
        TextView mTextView_type;

        @BindView(R.id.retail_price)
        TextView retail_price;

        @BindView(R.id.tv_nearly)
        TextView tv_nearly;

        @BindView(R.id.ivShopCar)
        ImageView ivShopCar;

        @BindView(R.id.mImageView_stock)
        ImageView mImageView_stock;

        @BindView(R.id.coupon_tv)
        TextView coupon_tv;

        @BindView(R.id.mImageView_shop)
        ImageView mImageView_shop;

        public Holder(@NonNull View view) {
            super(view);
            // Binding here, before any onBindViewHolder call, ensures the view fields are set. It
            // fails if the layout lacks one of the bound ids.
            ButterKnife.bind(this, view);
        }
    }
}
