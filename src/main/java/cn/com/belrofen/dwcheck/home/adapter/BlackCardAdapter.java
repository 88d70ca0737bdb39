/*
 * Binds a list of goods beans to RecyclerView rows, each showing an image, a name, a live-show
 * badge, prices, a cart count and the stock state. Row taps go to the AddSubListener and cart taps
 * go to the HomeListener. A stored "priceTips" string is read on every bind and picks the mode:
 * when it is empty the row shows prices and the cart icon, otherwise it shows the tip text.
 * setData replaces the list and addData appends to it, so setData must run first. onItemChanged
 * edits one row's cart count in place.
 */
package cn.com.belrofen.dwcheck.home.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.utils.ButtonUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import java.text.DecimalFormat;
import java.util.List;

public class BlackCardAdapter extends RecyclerView.Adapter<BlackCardAdapter.Holder> {
    /**
     * Every method reads this one list. It stays null until setData or setList runs, and
     * getItemCount reports 0 while it is null.
     */
    private List<CommentBean.GoodsBean> mList;

    private Context mContext;
    /**
     * Becomes true when setData receives a list the same size as the current one, or when addData
     * receives a null or empty page. Nothing resets it to false.
     */
    private boolean loadFinished = false;
    private AddSubListener mAddSubListener;
    private HomeListener homeListener;

    public BlackCardAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list reference without copying it. Passing 20 items while 20 are already
     * held sets loadFinished.
     */
    public void setData(List<CommentBean.GoodsBean> list) {
        if (mList != null && list != null && mList.size() == list.size())
            loadFinished = true;
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the existing list, so an earlier setData must have stored a non-null, mutable
     * list. A null or empty page still triggers a full refresh.
     */
    public void addData(List<CommentBean.GoodsBean> list) {
        if (list == null || list.size() == 0) {
            loadFinished = true;
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        mAddSubListener = addSubListener;
    }

    public void setHomeListener(HomeListener homeListener) {
        this.homeListener = homeListener;
    }

    public List<CommentBean.GoodsBean> getList() {
        return mList;
    }

    /**
     * Swaps the list without notifying, so the caller must refresh the adapter itself.
     */
    public void setList(List<CommentBean.GoodsBean> list) {
        this.mList = list;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_black_card_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The click lambdas below capture j and call mList.get(j) when they fire, so they read
        // whatever item sits at j at that moment.
        int j = holder.getBindingAdapterPosition();
        // Empty or absent means price mode, and any text means tip mode. The value decides both
        // the price block and the cart block below.
        String priceTips = BaseApplication.getKV().decodeString("priceTips");
        GlideEngine.defaultImg(holder.img, mList.get(j).getGoodsImage());
        // Concatenating with "" turns a null name into the text "null". replace then strips every
        // space, not only the outer ones.
        holder.name.setText(("" + mList.get(j).getGoodsName()).replace(" ", ""));
        // The null checks come before the Boolean is unboxed, so a missing live-show object or
        // flag just hides the badge.
        if (mList.get(j).getLiveShowTips() != null && mList.get(j).getLiveShowTips().getHasLiveShowGoods() != null && mList.get(j).getLiveShowTips().getHasLiveShowGoods()) {
            holder.img_live_type.setImageResource(R.mipmap.ic_live);
            holder.ll_live_type.setVisibility(View.VISIBLE);
        } else {
            holder.ll_live_type.setVisibility(View.GONE);
        }
        // Both prices default to 0. They are parsed in order, so if the sale price fails to parse
        // the crossed price also stays 0. With "12.5" and "" the result is saleP 12.5 and crossedP
        // 0.
        double saleP = 0, crossedP = 0;
        try {
            saleP = Double.valueOf(mList.get(j).getSalePrice());
            crossedP = Double.valueOf(mList.get(j).getCrossedPrice());
        } catch (Exception e) {
            Log.e("CommentAdapter", e.getMessage());
        }
        // Always two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
        DecimalFormat fnum = new DecimalFormat("0.00");
//销售价、黑卡价处理
        try {
            if (TextUtils.isEmpty(priceTips)) {
                ColorStateList colorBm = ColorStateList.valueOf(0xFFFF0D0F);
                // Only the first character, the "¥" sign, gets the bold red 45 px appearance, so
                // the digits keep the TextView's own style.
                SpannableStringBuilder mSpannableSb = new SpannableStringBuilder("¥" + fnum.format(saleP));
                TextAppearanceSpan mTextAppearanceSpanTitle = new TextAppearanceSpan(null, Typeface.BOLD, 45, colorBm, null);
                mSpannableSb.setSpan(mTextAppearanceSpanTitle, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.blackPriceTv.setText(mSpannableSb);
                holder.salePriceTv.setText("¥" + fnum.format(crossedP));
            } else {
                holder.blackPriceLl.setVisibility(View.GONE);
                holder.salePriceLl.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("SalePrice", "售价为空");
        }
        // The goods id is forwarded with "NORMAL" only when ButtonUtil.isFastClick() returns true.
        holder.item.setOnClickListener(view -> {
            if (ButtonUtil.isFastClick()) {
                if (mAddSubListener != null) {
                    mAddSubListener.ItemClick(mList.get(j).getGoodsId(), "NORMAL");
                }
            }
        });
        // Set on every bind. In price mode the stock check below can replace it with null for
        // sold-out goods.
        holder.cartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homeListener != null) {
                    homeListener.cart(mList.get(j), j, holder.cartRl);
                }
            }
        });
        // A null or non-positive count hides the badge. Counts above 9999 are capped, so 10000
        // shows "9999+" and 42 shows "42".
        if (mList.get(j).getCartNum() == null || mList.get(j).getCartNum() <= 0) {
            holder.number.setVisibility(View.GONE);
        } else {
            if (mList.get(j).getCartNum() > 9999) {
                holder.number.setText("9999+");
            } else {
                holder.number.setText(mList.get(j).getCartNum() + "");
            }
            holder.number.setVisibility(View.VISIBLE);
        }
        // Price mode: the tip row is hidden and the cart icon reflects stock, with a null stock
        // counted as 0.
        if (TextUtils.isEmpty(priceTips)) {
            holder.messageOneRl.setVisibility(View.GONE);
            holder.ivShopCar.setVisibility(View.VISIBLE);
            try {
                int tag = mList.get(j).getStockNum() == null ? 0 : mList.get(j).getStockNum();
                if (tag <= 0) {
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
                    // Clearing the listener set above stops sold-out goods from being added to the
                    // cart.
                    holder.cartRl.setOnClickListener(null);
                } else {
                    holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                    // Resource 0 clears any sold-out image left behind by a recycled row.
                    holder.mImageView_stock.setImageResource(0);
                }
            } catch (Exception e) {
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            }
        } else {
            holder.messageOneRl.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the cart icon's space, so the tip layout does not shift.
            holder.ivShopCar.setVisibility(View.INVISIBLE);
            holder.tipTv.setText(priceTips);
        }

    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Finds the first goods whose id equals id and adds num to its cart count, so a count of 3
     * with num -1 becomes 2. It then refreshes row i, not the matched index, so callers must pass
     * that row's position.
     */
    public void onItemChanged(int id, int num, int i) {
        for (int j = 0; j < mList.size(); j++) {
            if (mList.get(j).getGoodsId().equals(id)) {
                int a = mList.get(j).getCartNum();
                a = a + num;
                mList.get(j).setCartNum(a);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Looks up each child view once per inflated row and keeps it for reuse across binds.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private LinearLayout item;
        private TextView number;
        private RelativeLayout cartRl;
        private ImageView mImageView_stock;
        private ImageView ivShopCar;
        private TextView blackPriceTv;

        private TextView tipTv;
        private RelativeLayout messageOneRl;
        private LinearLayout salePriceLl;
        private TextView salePriceTv;
        private LinearLayout blackPriceLl;
        LinearLayout ll_live_type;
        ImageView img_live_type;

        public Holder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_iv);
            img_live_type = itemView.findViewById(R.id.img_live_type);
            ll_live_type = itemView.findViewById(R.id.ll_live_type);
            name = itemView.findViewById(R.id.name_tv);
            blackPriceLl = itemView.findViewById(R.id.black_price_ll);
            blackPriceTv = itemView.findViewById(R.id.black_price_tv);
            salePriceLl = itemView.findViewById(R.id.sale_price_ll);
            salePriceTv = itemView.findViewById(R.id.sale_price_tv);
            item = itemView.findViewById(R.id.item);
            messageOneRl = itemView.findViewById(R.id.message_show_one_rl);
            tipTv = itemView.findViewById(R.id.message_show_one_tv);
            ivShopCar = itemView.findViewById(R.id.ivShopCar);
            cartRl = itemView.findViewById(R.id.cart_rl);
            number = itemView.findViewById(R.id.cart_number_tv);
            mImageView_stock = itemView.findViewById(R.id.mImageView_stock);
        }
    }
}
