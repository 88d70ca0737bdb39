/*
 * Lists goods rows in a RecyclerView, each with a check state, price, stock and cart controls, and
 * discount labels. setData and addData keep two parallel lists: the goods in mList, and one
 * CheckMarkBean per goods in markBeanList at the same index. The selection methods flip flags in
 * markBeanList, and getCheckedList turns the flagged ids back into numbers. onBindViewHolder reads
 * both lists by position and forwards taps to the OnItemClickListener to open goods, check a row
 * or add to cart. setData must run before addData or any binding, since both read the lists it
 * creates.
 */
package cn.com.belrofen.dwcheck.favorite.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.invoice.bean.CheckMarkBean;
import cn.com.belrofen.dwcheck.utils.ButtonUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.Holder> {

    /**
     * Goods shown. This holds the very reference passed to setData, so addData appends into the
     * caller's list.
     */
    private List<CommentBean.GoodsBean> mList;

    private Context mContext;

    private OnItemClickListener onItemClickListener;
    private boolean loadFinished = false;
    /**
     * One check mark per entry of mList at the same index; checked is 1 when selected and 0
     * otherwise, and id is the goods id as text.
     */
    private List<CheckMarkBean> markBeanList;


    public FavoriteAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the goods and rebuilds every check mark as unchecked, so any earlier selection is
     * lost. data must be non-null because its size is read.
     */
    public void setData(List<CommentBean.GoodsBean> data) {
        this.mList = data;
        //记录状态用
        markBeanList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            CheckMarkBean checkMarkBean = new CheckMarkBean();
            checkMarkBean.setChecked(0);
            checkMarkBean.setId("" + mList.get(i).getGoodsId());
            markBeanList.add(checkMarkBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a fresh unchecked mark for each new goods before appending the goods, keeping both
     * lists the same length and order. For example, with 10 rows and 5 new ones, marks 10 to 14
     * pair with goods 10 to 14.
     */
    public void addData(List<CommentBean.GoodsBean> data) {
        List<CheckMarkBean> temp = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CheckMarkBean checkMarkBean = new CheckMarkBean();
            checkMarkBean.setChecked(0);
            checkMarkBean.setId("" + data.get(i).getGoodsId());
            temp.add(checkMarkBean);
        }
        markBeanList.addAll(temp);
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<CommentBean.GoodsBean> getList() {
        return this.mList;
    }

    /**
     * Returns the live list, not a copy, so the caller's changes show on the next bind.
     */
    public List<CheckMarkBean> getCheckMarkBeanList() {
        return markBeanList;
    }

    /**
     * Collects the ids of marks whose checked is 1, converted from their stored text back to Long;
     * the result is empty when nothing is selected or setData has not run.
     */
    public List<Long> getCheckedList() {
        List<Long> checkedList = new ArrayList<>();
        if (markBeanList != null) {
            for (CheckMarkBean item : markBeanList) {
                if (item.getChecked() == 1) {
                    checkedList.add(Long.valueOf(item.getId()));
                }
            }
        }
        return checkedList;
    }

    /**
     * Toggles the mark at index i between 0 and 1; i must be a valid row index or the lookup
     * throws. The whole list is redrawn, not just row i.
     */
    public void selectItem(int i) {
        if (markBeanList == null) {
            return;
        }
        if (markBeanList.get(i).getChecked() == 0) {
            markBeanList.get(i).setChecked(1);
        } else {
            markBeanList.get(i).setChecked(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every row selected, and cancelSelectAll below does the reverse; both do nothing before
     * setData.
     */
    public void selectAll() {
        if (markBeanList == null) {
            return;
        }
        for (CheckMarkBean bean : markBeanList) {
            bean.setChecked(1);
        }
        notifyDataSetChanged();
    }

    public void cancelSelectAll() {
        if (markBeanList == null) {
            return;
        }
        for (CheckMarkBean bean : markBeanList) {
            bean.setChecked(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_favorite_list, parent, false));
    }

    /**
     * Reads goods data by the holder's adapter position, while the labels use bindPosition, and
     * the click lambdas capture that position at bind time. Because holders are recycled, most
     * views get their visibility, image and listener set on every path, so a row does not keep
     * state from the goods it showed before.
     */
    @Override
    public void onBindViewHolder(Holder holder_, int bindPosition) {
        Holder holder = holder_;
        int position = holder.getAdapterPosition();
        //处理下名称
        String goods_name_str = ("" + mList.get(position).getGoodsName()).replace(" ", "").replace("\r", "").replace("\n", "");
        if (StringUtils.isEmpty(mList.get(position).getMedicineLevel())) {
            holder.name.setText(goods_name_str);
        } else {
            holder.name.setText(String.format("%s(%s)", goods_name_str, mList.get(position).getMedicineLevel()));
        }
        holder.time.setText(mList.get(position).getExpireTime());
        holder.company.setText(mList.get(position).getProductionName());
        boolean isHisPrice = false;
        // getHasPrice is a nullable Boolean; null counts as false.
        if (mList.get(position).getHasPrice() != null) {
            isHisPrice = mList.get(position).getHasPrice();
        }
        // An EXPIRED license type replaces the price with fixed text and skips both price styles.
        if (!StringUtils.isEmpty(mList.get(position).getLicenseExpireType()) && mList.get(position).getLicenseExpireType().equals("EXPIRED")) {
            holder.priceOne.setText("资质已过期");
        } else {
            // The sale price is formatted to two decimals, and the span covers only the integer
            // part after the currency sign. For example, 12.5 gives '¥12.50'; the separator sits
            // at index 3, so chars 1 to 3, '12', are bold, 60 px and in the fixed color. The
            // separator comes from the formatter's own symbols, so it still matches in locales
            // that use a comma.
            if (!isHisPrice) {
                DecimalFormat df = new DecimalFormat("0.00");//保留两位小数
                ColorStateList colorStateList = ColorStateList.valueOf(0xffff0d0f);
                String newprice = "¥" + df.format(mList.get(position).getSalePrice());
                int index = newprice.indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
                SpannableStringBuilder style = new SpannableStringBuilder("¥" + df.format(mList.get(position).getSalePrice()));
                TextAppearanceSpan span = new TextAppearanceSpan(null, Typeface.BOLD, 60, colorStateList, null);
                style.setSpan(span, 1, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.priceOne.setText(style);
            } else {
                // Otherwise a question mark stands where the price would be, styled the same way
                // over its single character.
                ColorStateList colorStateList = ColorStateList.valueOf(0xffff0d0f);
                SpannableStringBuilder style = new SpannableStringBuilder("¥?");
                TextAppearanceSpan span = new TextAppearanceSpan(null, Typeface.BOLD, 60, colorStateList, null);
                style.setSpan(span, 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.priceOne.setText(style);
            }
        }
        MedicineViewHolder.addLabels(holder.llLabel, mList.get(bindPosition), true, true);
        // A null hasLiveShowGoods counts as false; either way the live badge row is shown or
        // hidden explicitly.
        if (mList.get(position).getLiveShowTips().getHasLiveShowGoods() != null
                && mList.get(position).getLiveShowTips().getHasLiveShowGoods()) {
            holder.img_live_type.setImageResource(R.mipmap.ic_live);
            holder.ll_live_type.setVisibility(View.VISIBLE);
        } else {
            holder.ll_live_type.setVisibility(View.GONE);
        }
        holder.mTextView_specifications.setText("规格:" + mList.get(position).getAttrName());
        GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());
        //添加带选择操作 判断状态
        if (markBeanList.get(position).getChecked() == 1) {
            holder.check.setBackgroundResource(R.drawable.icon_selected_button);
        } else {
            holder.check.setBackgroundResource(R.mipmap.unselected);
        }
        // Opens the goods only when ButtonUtil.isFastClick() returns true and a listener is set.
        // Boolean.valueOf turns the timeNearExpired text into true only for 'true', ignoring case,
        // and empty text passes false.
        holder.item.setOnClickListener(v -> {
            if (ButtonUtil.isFastClick() && onItemClickListener != null) {
                if (!StringUtils.isEmpty(mList.get(position).getTimeNearExpired())) {
                    onItemClickListener.onItemClick(mList.get(position).getGoodsId(), Boolean.valueOf(mList.get(position).getTimeNearExpired()));
                } else {
                    onItemClickListener.onItemClick(mList.get(position).getGoodsId(), false);
                }
            }
        });
        // Only reports the row to the listener; the mark is not changed here, so the listener
        // decides whether to call selectItem.
        holder.mLinearLayout_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onChecked(mList.get(position), position);
                }
            }
        });
        /**
         * 购物车角标
         */
        int cartNum = mList.get(position).getCartNum() == null ? 0 : mList.get(position).getCartNum();
        // Cart count badge: null or zero hides it, and counts above 9999 show '9999+'. For
        // example, 12000 becomes '9999+' and 25 becomes '25'.
        if (cartNum <= 0) {
            holder.number.setVisibility(View.GONE);
        } else {
            if (mList.get(position).getCartNum() > 9999) {
                holder.number.setText("9999+");
            } else {
                holder.number.setText(String.format("%d", mList.get(position).getCartNum()));
            }
            holder.number.setVisibility(View.VISIBLE);
        }
        // A non-empty priceTips value from the app's key-value store replaces the whole stock and
        // cart row with that tip text, for every row.
        String tip = BaseApplication.getKV().decodeString("priceTips");
        if (TextUtils.isEmpty(tip)) {
            holder.messageOneRl.setVisibility(View.GONE);
            holder.messageTwoRl.setVisibility(View.VISIBLE);
            // Any exception while deciding stock and cart shows the sold-out image and the
            // shopping_cart_hide icon instead of failing the bind.
            try {
                int stockNum = mList.get(position).getStockNum() == null ? 0 : mList.get(position).getStockNum();
                // A null or non-positive stock shows the sold-out image. Special-control goods
                // then hide the cart area and show linex_tv, while others get the inactive cart
                // from notAddCart.
                if (stockNum <= 0) {
                    holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                    //是否专柜
                    if (mList.get(position).isSpecialControl()) {
                        holder.cartRl.setVisibility(View.GONE);
                        holder.linex_tv.setVisibility(View.VISIBLE);
                    } else {
                        notAddCart(holder);
                    }
                } else {
                    // Resource 0 clears any sold-out image left by a previous binding.
                    holder.mImageView_stock.setImageResource(0);
                    //是否专柜配送
                    if (mList.get(position).isSpecialControl()) {
                        //不显示 加购动作
                        holder.cartRl.setVisibility(View.GONE);
                        holder.linex_tv.setVisibility(View.VISIBLE);
                    } else {
                        // Goods with a limit promotion are in stock but still get the inactive
                        // cart; only the remaining case gets a working cart button.
                        if (mList.get(position).isHasLimitPromotion()) {
                            //不显示 加购动作
                            notAddCart(holder);
                        } else {
                            holder.linex_tv.setVisibility(View.GONE);
                            holder.cartRl.setVisibility(View.VISIBLE);
                            holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_icon);
                            // Passes cartRl itself so the listener receives the view that was
                            // tapped along with the goods and row.
                            holder.cartRl.setOnClickListener(v -> {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onCart(mList.get(position), position, holder.cartRl);
                                }
                            });
                        }
                    }
                }

            } catch (Exception e) {
                holder.mImageView_stock.setImageResource(R.mipmap.sold_out);
                holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
            }
        } else {
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.messageTwoRl.setVisibility(View.GONE);
            holder.tipTv.setText(tip);
        }
        holder.mTextView_unit.setText("/" + mList.get(position).getPackageUnit());
        // NORMAL and EXPIRED_DISCOUNT take their label from breakageType ("3折起" and so on) and
        // differ only in tv_nearly. The direct discount types show a fixed label. Other or empty
        // types hide both tv_nearly and discount_label.
        holder.tv_nearly.setVisibility(View.GONE);
        // Both labels start hidden, so a recycled row never keeps a label from earlier goods when
        // no branch below shows one.
        holder.discount_label.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mList.get(position).getActivityType())) {
            if (mList.get(position).getActivityType().equals("NORMAL")) {
                holder.tv_nearly.setVisibility(View.GONE);
                if (StringUtils.isEmpty(mList.get(position).getBreakageType())) {
                    holder.discount_label.setVisibility(View.GONE);
                } else {
                    holder.discount_label.setVisibility(View.VISIBLE);
                    if (mList.get(position).getBreakageType().equals("THREE_DISCOUNT")) {
                        holder.discount_label.setText("3折起");
                    } else if (mList.get(position).getBreakageType().equals("FIVE_DISCOUNT")) {
                        holder.discount_label.setText("5折起");
                    } else if (mList.get(position).getBreakageType().equals("EIGHT_DISCOUNT")) {
                        holder.discount_label.setText("8折起");
                    } else {
                        holder.discount_label.setVisibility(View.GONE);
                    }
                }
            } else if (mList.get(position).getActivityType().equals("EXPIRED_DISCOUNT")) {
                holder.tv_nearly.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(mList.get(position).getBreakageType())) {
                    holder.discount_label.setVisibility(View.GONE);
                } else {
                    holder.discount_label.setVisibility(View.VISIBLE);
                    if (mList.get(position).getBreakageType().equals("THREE_DISCOUNT")) {
                        holder.discount_label.setText("3折起");
                    } else if (mList.get(position).getBreakageType().equals("FIVE_DISCOUNT")) {
                        holder.discount_label.setText("5折起");
                    } else if (mList.get(position).getBreakageType().equals("EIGHT_DISCOUNT")) {
                        holder.discount_label.setText("8折起");
                    } else {
                        holder.discount_label.setVisibility(View.GONE);
                    }
                }
            } else if (mList.get(position).getActivityType().equals("THREE_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("3折");
            } else if (mList.get(position).getActivityType().equals("FIVE_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("5折");
            } else if (mList.get(position).getActivityType().equals("EIGHT_DISCOUNT")) {
                holder.discount_label.setVisibility(View.VISIBLE);
                holder.discount_label.setText("8折");
            }
        }

    }

    /**
     * Shows the cart area with the shopping_cart_hide icon and removes its click listener, so a
     * recycled row cannot keep a working listener set by an earlier bind.
     */
    private void notAddCart(Holder holder) {
        holder.linex_tv.setVisibility(View.GONE);
        holder.cartRl.setVisibility(View.VISIBLE);
        holder.ivShopCar.setImageResource(R.mipmap.shopping_cart_hide);
        holder.cartRl.setOnClickListener(null);
    }


    @Override
    public int getItemCount() {
        // Zero rows until setData runs.
        return mList != null ? mList.size() : 0;
    }

    /**
     * 局部刷新单个item
     *
     * @param position 要修改的item的位置
     * @param number   数量
     */
    public void onItemChanged(int goodsId, int number, int position) {
        // Updates the cart count of only the first goods whose id equals goodsId, then refreshes
        // the row at the position argument rather than the index found; with no match, nothing
        // changes.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getGoodsId().equals(goodsId)) {
                mList.get(i).setCartNum(number);
                notifyItemChanged(position);
                break;
            }
        }
    }


    /**
     * Row views, filled by ButterKnife.bind in the constructor through the generated binding
     * class. Field names do not always match ids; for example, number is bound to cart_number_tv.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.mImageView_stock)
        ImageView mImageView_stock;
        @BindView(R.id.ivShopCar)
        ImageView ivShopCar;
        @BindView(R.id.name_tv)
        TextView name;
        @BindView(R.id.time_tv)
        TextView time;
        @BindView(R.id.company_tv)
        TextView company;
        @BindView(R.id.price_one_tv)
        TextView priceOne;
        @BindView(R.id.cart_rl)
        RelativeLayout cartRl;
        @BindView(R.id.cart_number_tv)
        TextView number;
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.tj_tv)
        TextView tjTv;
        @BindView(R.id.xg_tv)
        TextView xgTv;
        @BindView(R.id.message_show_one_rl)
        RelativeLayout messageOneRl;
        @BindView(R.id.message_show_two_rl)
        RelativeLayout messageTwoRl;
        @BindView(R.id.message_show_one_tv)
        TextView tipTv;
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
        @BindView(R.id.img_live_type)
        ImageView img_live_type;
        @BindView(R.id.ll_live_type)
        LinearLayout ll_live_type;
        @BindView(R.id.mLinearLayout_reduce)
        LinearLayout mLinearLayout_reduce;
        @BindView(R.id.linex_tv)
        TextView linex_tv;
        @BindView(R.id.discount_label)
        TextView discount_label;
        @BindView(R.id.check)
        ImageView check;
        @BindView(R.id.mLinearLayout_check)
        LinearLayout mLinearLayout_check;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Row callbacks: onItemClick gets the goods id and near-expiry flag, onCart gets the goods,
     * its row and the cart view, and onChecked gets the goods and its row for check toggling.
     */
    public interface OnItemClickListener {
        void onItemClick(int goodsId, Boolean isNearExpired);

        void onCart(CommentBean.GoodsBean dataBeanList, int pos, RelativeLayout relativeLayout);

        void onChecked(CommentBean.GoodsBean dataBean, int pos);
    }

}
