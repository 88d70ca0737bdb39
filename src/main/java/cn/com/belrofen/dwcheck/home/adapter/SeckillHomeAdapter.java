/*
 * Shows one page of flash-sale goods from a GoodsBean list. The adapter keeps the list, a page
 * index and a page size, and every row position is shifted by index × pageSize before the list is
 * read, so getItemCount, onBindViewHolder and getItemId must all use the same offset. addPage or
 * setPage must run before the RecyclerView asks for rows, because both set mDatas and the paging
 * values and then refresh everything. Each row shows either prices with a sold-progress ring or,
 * when the stored priceTips string is non-empty, that tip text instead, plus badges and a click
 * callback.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.listener.KillClickListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.TextViewUtils;
import cn.com.belrofen.dwcheck.view.progressbar.CircleProgressBar;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SeckillHomeAdapter extends RecyclerView.Adapter<SeckillHomeAdapter.SeckillHomeViewHolder> {
    private int mIndex;
    private int mPageSize;
    private List<GoodsBean> mDatas;
    private List<GoodsBean> homeEntrances = new ArrayList<>();

    /**
     * mDatas becomes just the given batch while homeEntrances keeps collecting batches; after
     * setPage, homeEntrances is the caller's list, so a later addPage appends into that same list.
     */
    public void addPage(List<GoodsBean> klins, int index, int pageSize) {
        homeEntrances.addAll(klins);
        this.mPageSize = pageSize;
        this.mDatas = klins;
        this.mIndex = index;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Counts the rows left on page mIndex. For example, with 10 goods and pageSize 4, page 0
        // gives 4 because 10 > 4, and page 2 gives 10 − 8 = 2 because 10 ≤ 12; mDatas must already
        // be set or this throws.
        return (mDatas.size() <= (mIndex + 1) * mPageSize) ? mDatas.size() - mIndex * mPageSize : mPageSize;
    }

    public void setPage(List<GoodsBean> klins, int index, int pageSize) {
        this.homeEntrances = klins;
        this.mPageSize = pageSize;
        this.mDatas = klins;
        this.mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillHomeViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.itemView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_left_in));
        // Turns the in-page position into an index into the whole list, e.g. pageSize 4, page 2,
        // row 1 reads item 9.
        position = position + mIndex * mPageSize;
        // A non-empty priceTips value in the default MMKV store hides the whole price block in
        // favour of that text.
        String priceTipStr = MMKV.defaultMMKV().decodeString("priceTips", "");
        // Null-safe unboxing: a null flag counts as false.
        boolean hasPrice = mDatas.get(position).getHasPrice() != null && mDatas.get(position).getHasPrice();

        GlideEngine.defaultImg(holder.img_iv, mDatas.get(position).getGoodsImage());

        if (TextUtils.isEmpty(priceTipStr)) {
            holder.check.setVisibility(View.GONE);
            //是否显示 当前价 原价 单位
            holder.display_price.setVisibility(View.VISIBLE);
            //当前价UI设置
            //当前价
            if (mDatas.get(position).getSalePrice() != 0) {
                if (hasPrice) {
                    // When hasPrice is true the formatted numeric price is replaced by
                    // formatWayString, and the crossed-out original price is also suppressed
                    // below.
                    holder.current_price.setText(TextViewUtils.formatWayString(context, 16));
                } else {
                    holder.current_price.setText(TextViewUtils.formatPriceString(context, String.valueOf(mDatas.get(position).getSalePrice()), 16));
                }

            } else {
                holder.current_price.setText("");
            }
            //单位
            if (!StringUtils.isEmpty(mDatas.get(position).getPackageUnit()))
                holder.unit.setText("/" + mDatas.get(position).getPackageUnit());

            // Overrides the unit set just above: if the price's text is five or more characters,
            // such as "123.4", the unit is hidden to save space; otherwise it is set again and
            // made visible.
            if (mDatas.get(position).getSalePrice() != 0 && String.valueOf(mDatas.get(position).getSalePrice()).length() >= 5) {
                //价格文字不少于5位 隐藏单位
                holder.unit.setVisibility(View.GONE);
            } else {
                holder.unit.setVisibility(View.VISIBLE);
                holder.unit.setText(StringUtils.isEmpty(mDatas.get(position).getPackageUnit()) ? "" : String.format("/%s", mDatas.get(position).getPackageUnit()));
            }
            //原价
            if (!hasPrice && !StringUtils.isEmpty(mDatas.get(position).getCrossedPrice())) {
                holder.original_price.setText(String.format("¥%s", mDatas.get(position).getCrossedPrice()));
                holder.original_price.getPaint().setStrokeWidth(2f);
                // setFlags replaces all paint flags, leaving only anti-aliasing and strike-through
                // on this view.
                holder.original_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);  //删除线
            } else {
                holder.original_price.setText("");
            }

            double stockNum = mDatas.get(position).getStockNum() != null ? mDatas.get(position).getStockNum() : 0;
            // saleNum is a string parsed with Double.valueOf, which throws NumberFormatException
            // on non-numeric text; empty or null counts as 0.
            double sellerNum = TextUtils.isEmpty(mDatas.get(position).getSaleNum()) ? 0 : Double.valueOf(mDatas.get(position).getSaleNum());
            double totalNum = stockNum + sellerNum;
            // Adds a percentage-based boost to the displayed sales. Example: stock 80, sold 20,
            // percentage 0.1 gives total 100 and auctionNum ceil(10) = 10.
            int auctionNum = (int) Math.ceil(totalNum * (mDatas.get(position).getPercentage() != null ? mDatas.get(position).getPercentage() : 0));
            // Guards the division below; with total 0 the ring is reset to 0 and the label
            // cleared, which also clears values left on a recycled holder.
            if (totalNum > 0) {
                // The boost goes into both numerator and denominator and the result is truncated:
                // (10 + 20) / (100 + 10) × 100 = 27.27, so 27.
                int value = (int) ((auctionNum + sellerNum) / (totalNum + auctionNum) * 100);
                holder.progress_bar.setProgress(value);
                // sold ≥ stock + sold holds exactly when stock is zero or less.
                if (sellerNum >= totalNum) {
                    //如果卖出数大于等于总数
                    holder.has_number.setText("已抢光");
                } else {
                    String pkgUnit = "";
                    if (!StringUtils.isEmpty(mDatas.get(position).getPackageUnit()))
                        pkgUnit = mDatas.get(position).getPackageUnit();
                    // Shows the boosted count, e.g. 30 plus the package unit for the example
                    // above.
                    holder.has_number.setText(String.format("已抢%s%s", (int) (auctionNum + sellerNum), pkgUnit));
                }
            } else {
                holder.progress_bar.setProgress(0);
                holder.has_number.setText("");
            }
        } else {
            //否则显示提示价格提示
            holder.display_price.setVisibility(View.GONE);
            holder.check.setText(priceTipStr);
            holder.check.setVisibility(View.VISIBLE);
        }

        //优惠活动
        if (mDatas.get(position).getHasSpecialPromotion() != null&& mDatas.get(position).getHasSpecialPromotion()) {
            // This setting is undone in the live branch below, which runs later, so the live badge
            // takes priority.
            holder.img_return_ac.setVisibility(View.VISIBLE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
        }

        //直播
        if (mDatas.get(position).getLiveShowTips() != null && mDatas.get(position).getLiveShowTips().getHasLiveShowGoods() != null&& mDatas.get(position).getLiveShowTips().getHasLiveShowGoods()){
            holder.img_live_type.setImageResource(R.mipmap.ic_live);
            holder.ll_live_type.setVisibility(View.VISIBLE);
            holder.img_return_ac.setVisibility(View.GONE);
        }else {
            holder.ll_live_type.setVisibility(View.GONE);
        }



        //点击跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so it can be set after binding;
                // goTo receives no position or item.
                if (killClickListener != null) {
                    killClickListener.goTo();
                }
            }
        });
    }

    @NonNull
    @Override
    public SeckillHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_seckill_home_item, parent, false);
        return new SeckillHomeViewHolder(v);
    }

    @Override
    public long getItemId(int position) {
        // Returns the same absolute index that onBindViewHolder reads, keeping IDs consistent
        // across pages.
        return position + mIndex * mPageSize;
    }

    /**
     * Looks up the row's views once per inflated row so that each rebind reuses them.
     */
    class SeckillHomeViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_iv;
        private ImageView mImageView_stock;
        private ImageView img_return_ac;//返券，满减
        private TextView current_price;//当前价格
        private TextView unit;//单位
        private TextView original_price;//原价
        private CircleProgressBar progress_bar;//进度条
        private TextView has_number;//已抢 ： xxx
        private LinearLayout display_price;//价格区域
        private TextView check;//查看价格
        private ImageView img_live_type;
        private LinearLayout ll_live_type;

        public SeckillHomeViewHolder(View itemView) {
            super(itemView);
            img_iv = itemView.findViewById(R.id.img_iv);
            mImageView_stock = itemView.findViewById(R.id.mImageView_stock);
            img_return_ac = itemView.findViewById(R.id.img_return_ac);
            current_price = itemView.findViewById(R.id.current_price);
            unit = itemView.findViewById(R.id.unit);
            original_price = itemView.findViewById(R.id.original_price);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            has_number = itemView.findViewById(R.id.has_number);
            display_price = itemView.findViewById(R.id.display_price);
            check = itemView.findViewById(R.id.check);
            img_live_type = itemView.findViewById(R.id.img_live_type);
            ll_live_type = itemView.findViewById(R.id.ll_live_type);

        }
    }

    private KillClickListener killClickListener;

    /**
     * Can be null; rows then ignore clicks.
     */
    public void setKillClickListener(KillClickListener killClickListener) {
        this.killClickListener = killClickListener;
    }
}
