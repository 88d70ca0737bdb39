/*
 * Feeds a RecyclerView with product rows built from a CommentBean.GoodsBean list that callers set
 * with setData and extend with addData. Each row is an item_home_recommended Holder whose single
 * click listener reports the goods id to an AddSubListener. onBindViewHolder fills name, maker,
 * spec, image, price or a stored price notice, labels, a discount block and a special-promotion
 * badge. It hands image, price and labels to MedicineViewHolder's static helpers. The price notice
 * is cached in mPriceTip and refreshed only by updatePriceTip().
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.utils.ButtonUtil;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field is public and may be null. Every call through it is guarded, so clicks do nothing
     * until a listener is set.
     */
    public AddSubListener mAddSubListener;
    private Context mContext;
    /**
     * mList is never null after construction or setData. After setData it is the caller's own list
     * object, so addData appends into that same list.
     */
    private List<CommentBean.GoodsBean> mList = new ArrayList<>();
    /**
     * When non-empty, this text replaces every row's price and hides the unit. An empty value
     * means real prices are shown.
     */
    private String mPriceTip;

    public HomeCommentAdapter(Context context) {
        this.mContext = context;
        updatePriceTip();
    }

    public void setAddSubListener(AddSubListener mAddSubListener) {
        this.mAddSubListener = mAddSubListener;
    }

    /**
     * 更新价格文案
     */
    public void updatePriceTip() {
        // Reads the "priceTips" string from BaseApplication.getKV(), falling back to "" when none
        // is stored. It does not notify the adapter, so rows already shown keep their old text
        // until the caller also refreshes them.
        mPriceTip = BaseApplication.getKV().decodeString("priceTips", "");
    }

    //设置数据
    public void setData(List<CommentBean.GoodsBean> list) {
        // A null list becomes an empty one so that getItemCount and mList.get stay valid. The
        // whole list is redrawn because nothing about the old contents is kept.
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    //添加数据
    public void addData(List<CommentBean.GoodsBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // New rows start right after the current last row. With 10 items and 5 new ones, positions
        // 10 to 14 are notified and existing rows are not rebound.
        int startPos = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(startPos, list.size());
    }

    public List<CommentBean.GoodsBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_recommended, parent, false);
        Holder holder = new Holder(view);
        // The listener is attached once per holder and reads the position at click time. A
        // recycled holder therefore reports the goods it currently shows.
        holder.itemView.setOnClickListener(v -> {
            // When ButtonUtil.isFastClick() returns false, the click is dropped.
            if (!ButtonUtil.isFastClick()) return;
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION comes back while the item is being removed or before a pending layout.
            // Indexing mList with it would throw.
            if (position == RecyclerView.NO_POSITION) return;
            if (mAddSubListener != null) {
                mAddSubListener.ItemClick(mList.get(position).getGoodsId(), "NORMAL");
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates Holder instances.
        Holder h = (Holder) holder;
        CommentBean.GoodsBean bean = mList.get(position);
        // 药品名称 + 等级
        String name = bean.getGoodsName() != null ? bean.getGoodsName() : "";
        // Spaces are trimmed before the level is added, so "Name " with level "A" shows as
        // "Name(A)". A null or empty level shows the bare name.
        name = name.trim();
        if (StringUtils.isEmpty(bean.getMedicineLevel())) {
            h.name.setText(name);
        } else {
            h.name.setText(name + "(" + bean.getMedicineLevel() + ")");
        }
        // 厂商
        h.company.setText(bean.getProductionName() == null ? "/" : bean.getProductionName());
        // 规格
        h.mTextView_specifications.setText("规格:" + (bean.getAttrName() == null ? "" : bean.getAttrName()));
        // 图片
        MedicineViewHolder.loadImage(h.img, bean.getGoodsImage());
        // 价格
        if (!TextUtils.isEmpty(mPriceTip)) {
            h.priceOne.setText(mPriceTip);
            h.mTextView_unit.setVisibility(View.GONE);
        } else {
            MedicineViewHolder.setTextPriceM(mContext, bean, h.priceOne);
            h.mTextView_unit.setVisibility(View.VISIBLE);
            // A package unit of "box" shows as "/box". A null unit leaves just "/".
            h.mTextView_unit.setText("/" + (bean.getPackageUnit() != null ? bean.getPackageUnit() : ""));
        }
        // 标签
        MedicineViewHolder.addLabels(h.ll_label, bean, "OTHER");
        // 优惠价
        processDiscount(h, bean);
        // 特价活动标识
        processPromotion(h, bean);
    }

    /**
     * 处理优惠价视图
     */
    private void processDiscount(Holder h, CommentBean.GoodsBean bean) {
        // The block shows only when DecimalUtils.compare returns true for both the discount and
        // the promotion price. Otherwise it is hidden, so a reused row does not keep the previous
        // item's figures.
        if (DecimalUtils.compare(bean.getMaxDiscountPrice())
                && DecimalUtils.compare(bean.getMaxPromotionPrice())) {
            h.mAfterDiscountLl.setVisibility(View.VISIBLE);
            // With a promotion price of 8.5 and a discount of 1.5, the row reads 8.5 and "立省1.5元",
            // each built from the value's string form.
            h.mAfterPriceTv.setText(String.valueOf(bean.getMaxPromotionPrice()));
            h.mAfterDiscountTv.setText("立省" + bean.getMaxDiscountPrice() + "元");
        } else {
            h.mAfterDiscountLl.setVisibility(View.GONE);
        }
    }

    /**
     * 处理特价活动标识
     */
    private void processPromotion(Holder h, CommentBean.GoodsBean bean) {
        // The getter returns a Boolean that may be null. The null check runs first so unboxing
        // cannot throw, and null counts as no promotion.
        Boolean hasSpecial = bean.getHasSpecialPromotion();
        boolean show = hasSpecial != null && bean.getHasSpecialPromotion();
        h.img_return_ac.setVisibility(show ? View.VISIBLE : View.GONE);
        // Only when the badge shows is the seckill tag hidden and the badge image loaded through
        // GlideEngine.noCacheImg from a fixed path.
        if (show) {
            h.mImageView_seckill_tag.setVisibility(View.GONE);
            GlideEngine.noCacheImg(h.img_return_ac, "wyyyt-prod/123321.png");
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holder is an inner class, so each Holder keeps a reference to its adapter. Its fields have
     * package access because HomeCommentAdapter$Holder_ViewBinding assigns them directly.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_live_type)
        ImageView img_live_type;
        @BindView(R.id.ivShopCar)
        ImageView ivShopCar;
        @BindView(R.id.mTextView_prize)
        TextView mTextView_prize;
        @BindView(R.id.img_return_ac)
        ImageView img_return_ac;
        @BindView(R.id.mTextView_coupon)
        TextView mTextView_coupon;
        @BindView(R.id.mButton_remind)
        TextView mButton_remind;
        @BindView(R.id.mTextView_special_text)
        TextView mTextView_special_text;
        @BindView(R.id.mTextView_crossPrice)
        TextView mTextView_crossPrice;
        @BindView(R.id.mImageView_seckill_tag)
        ImageView mImageView_seckill_tag;
        @BindView(R.id.mTextView_special)
        TextView mTextView_special;
        @BindView(R.id.mImageView_superSeckill)
        ImageView mImageView_superSeckill;
        @BindView(R.id.mImageView_shop)
        ImageView mImageView_shop;
        @BindView(R.id.mTextView_bargainName)
        TextView mTextView_bargainName;
        @BindView(R.id.mTextView_labelDesc)
        TextView mTextView_labelDesc;
        @BindView(R.id.mRelativeLayout_activity)
        RelativeLayout mRelativeLayout_activity;
        @BindView(R.id.mTextView_retail)
        TextView mTextView_retail;
        @BindView(R.id.mTextView_unit)
        TextView mTextView_unit;
        @BindView(R.id.mTextView_exchange)
        TextView mTextView_exchange;
        @BindView(R.id.ll_live_type)
        LinearLayout ll_live_type;
        @BindView(R.id.mTextView_gift)
        TextView mTextView_gift;
        @BindView(R.id.linex_tv)
        TextView linex_tv;
        @BindView(R.id.have_been)
        TextView have_been;
        @BindView(R.id.mTextView_type)
        TextView mTextView_type;
        @BindView(R.id.mTextView_specifications)
        TextView mTextView_specifications;
        @BindView(R.id.purchase_times)
        TextView purchase_times;
        @BindView(R.id.test_marketing)
        TextView test_marketing;
        @BindView(R.id.mImageView_stock)
        ImageView mImageView_stock;
        @BindView(R.id.coupon_tv)
        TextView couponTv;
        @BindView(R.id.tj_tv)
        TextView tjTv;
        @BindView(R.id.xg_tv)
        TextView xgTv;
        @BindView(R.id.message_show_one_rl)
        RelativeLayout messageOneRl;
        @BindView(R.id.message_show_two_rl)
        RelativeLayout messageTwoRl;
        @BindView(R.id.ll_label)
        LinearLayout ll_label;
        @BindView(R.id.message_show_one_tv)
        TextView tipTv;
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.cart_number_tv)
        TextView number;
        @BindView(R.id.cart_rl)
        RelativeLayout cartRl;
        @BindView(R.id.price_one_tv)
        TextView priceOne;
        @BindView(R.id.company_tv)
        TextView company;
        @BindView(R.id.name_tv)
        TextView name;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.time_tv)
        TextView time;
        @BindView(R.id.tv_nearly)
        TextView tv_nearly;
        @BindView(R.id.tv_after)
        TextView tv_after;
        @BindView(R.id.tv_ticket)
        TextView tv_ticket;
        /*优惠价*/
        @BindView(R.id.after_discount_ll)
        LinearLayout mAfterDiscountLl;
        @BindView(R.id.after_price_tv)
        TextView mAfterPriceTv;
        @BindView(R.id.after_discount_tv)
        TextView mAfterDiscountTv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // This fills every @BindView field from itemView before onBindViewHolder reads them. A
            // missing id fails here, at creation, rather than during binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
