/*
 * Binds flash-sale goods cards in a RecyclerView from a list of CommentBean.GoodsBean, one card
 * per entry. Each bind reads the stored "priceTips" value. When it is empty, the card shows the
 * name, price, unit, a struck-through crossed price and a sale progress ring; otherwise the price
 * block is replaced by the tip text. The promotion and live flags then choose which badge shows,
 * and the live badge wins. Callers share the list reference through getDatas, and setmDatas,
 * removeFirst and addLast change it and send the matching RecyclerView notifications.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.listener.KillClickListener;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.view.progressbar.CircleProgressBar;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SeckillErHomeAdapter extends RecyclerView.Adapter<SeckillErHomeAdapter.SeckillHomeViewHolder> {
    private Context mContext;
    private List<CommentBean.GoodsBean> mDatas;
    private final LayoutInflater mLayoutInflater;

    public SeckillErHomeAdapter(Context context, List<CommentBean.GoodsBean> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mLayoutInflater = LayoutInflater.from(context);
    }
    /**
     * Returns the adapter's own list, not a copy, so a caller's edits change what is shown without
     * any notification.
     */
    public List<CommentBean.GoodsBean> getDatas() {
        return mDatas;
    }

    /**
     * Swaps in a new list and redraws every row; a null list yields zero rows through
     * getItemCount.
     */
    public void setmDatas(List<CommentBean.GoodsBean> newData) {
        mDatas = newData;
        notifyDataSetChanged();
    }

    /**
     * Removes the entry at position, which must be within 0..size-1 or List.remove throws; on a
     * null or empty list nothing happens.
     */
    public void removeFirst(int position) {
        if (mDatas != null && !mDatas.isEmpty()) {
            mDatas.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Appends only when the list already holds items, so on a null or empty list the item is
     * dropped. The inserted row is the new last index: with 4 entries after adding, it calls
     * notifyItemInserted(3).
     */
    public void addLast(GoodsBean goodsBean) {
        if (mDatas != null && !mDatas.isEmpty()) {
            mDatas.add(goodsBean);
            notifyItemInserted(mDatas.size()-1);
        }
    }

    @NonNull
    @Override
    public SeckillHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeckillHomeViewHolder(mLayoutInflater.inflate(R.layout.activity_seckill_home_er_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillHomeViewHolder holder, int position) {
        // Position used for this bind; the click listener below reads the holder's current position.
        final int index = holder.getAbsoluteAdapterPosition();
        // Read on every bind, so a changed tip takes effect on the next rebind without recreating
        // the adapter.
        MMKV mmkv = BaseApplication.getKV();
        String priceTips = mmkv.decodeString("priceTips", "");
        // A null hasPrice counts as false, and only false or null lets the crossed price show
        // below.
        boolean hasPrice = mDatas.get(index).getHasPrice()!=null && mDatas.get(index).getHasPrice();

        MedicineViewHolder.loadImage(holder.img_iv,(mDatas.get(index)).getGoodsImage());
        if(StringUtils.isEmpty(mDatas.get(index).getMedicineLevel())){
            if(!StringUtils.isEmpty(mDatas.get(index).getGoodsName())){
                holder.goodsName.setText(mDatas.get(index).getGoodsName());
            }else{
                holder.goodsName.setText("");
            }
        }else{
            // With a level, the name shows as "name(level)". With no level and an empty name, the
            // name is cleared.
            holder.goodsName.setText(String.format("%s(%s)",mDatas.get(index).getGoodsName()==null?"":mDatas.get(index).getGoodsName(),mDatas.get(index).getMedicineLevel()));
        }
        // An empty tip means prices are visible; a non-empty tip hides the price block and shows
        // the tip in check instead.
        if(TextUtils.isEmpty(priceTips)){
            holder.check.setVisibility(View.GONE);
            holder.display_price.setVisibility(View.VISIBLE);
            MedicineViewHolder.setTextPrice(mContext,mDatas.get(index),holder.current_price);
            holder.unit.setVisibility(View.VISIBLE);
            if(!StringUtils.isEmpty(mDatas.get(index).getPackageUnit())){
                holder.unit.setText("/" + mDatas.get(index).getPackageUnit());
            }
            // Text and paint flags are reset first because holders are recycled; without this, a
            // row could keep a strikethrough from an earlier item.
            holder.original_price.setText("");
            holder.original_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            if(!hasPrice){
                // The crossed price shows only when hasPrice is not true and the crossed value is
                // non-empty, e.g. "12.5" becomes "¥12.5" drawn with a strike line.
                if(!StringUtils.isEmpty(mDatas.get(index).getCrossedPrice())){
                    holder.original_price.setText(String.format("¥%s",mDatas.get(index).getCrossedPrice()));
                    holder.original_price.getPaint().setStrokeWidth(2);
                    holder.original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
            }
            if (mDatas.get(index).getPercentage() != null) {
                // The percentage is truncated to int for the ring, so 99.6 shows as 99, while the
                // sold-out text appears only when the value equals exactly 100.0.
                holder.progress_bar.setProgress(mDatas.get(index).getPercentage().intValue());//这里传递过来的是百分比
                if(mDatas.get(index).getPercentage().doubleValue() == 100.0){
                    holder.has_number.setText("已抢光");
                }else {
                    String string = "";
                    if(!StringUtils.isEmpty(mDatas.get(index).getPackageUnit())){
                        string = mDatas.get(index).getPackageUnit();
                    }
                    // A null sold count shows as 0, and the unit suffix is empty when no package
                    // unit is set, e.g. 30 with unit "box" gives "已抢30box".
                    holder.has_number.setText(String.format("已抢%s%s",mDatas.get(index).getPercentageSaleNum()==null?0:mDatas.get(index).getPercentageSaleNum().intValue(),string));
                }
            } else {
                // Without a percentage, the ring and count are cleared so a recycled row shows no
                // earlier progress.
                holder.progress_bar.setProgress(0);
                holder.has_number.setText("");
            }
        }else{
            holder.display_price.setVisibility(View.GONE);
            holder.check.setText(priceTips);
            holder.check.setVisibility(View.VISIBLE);
            holder.unit.setVisibility(View.GONE);
        }
        // A null promotion flag counts as false.
        if(mDatas.get(index).getHasSpecialPromotion()!=null && mDatas.get(index).getHasSpecialPromotion()){
            holder.img_return_ac.setVisibility(View.VISIBLE);
        }else{
            holder.img_return_ac.setVisibility(View.GONE);
        }
        // Checked after the promotion badge, so a live item hides img_return_ac even when it has a
        // special promotion.
        if(mDatas.get(index).getLiveShowTips()!=null&&mDatas.get(index).getLiveShowTips().getHasLiveShowGoods()!=null && mDatas.get(index).getLiveShowTips().getHasLiveShowGoods()
        ){
            holder.img_live_type.setImageResource(R.mipmap.ic_live);
            holder.ll_live_type.setVisibility(View.VISIBLE);
            holder.img_return_ac.setVisibility(View.GONE);
        }else{
            holder.ll_live_type.setVisibility(View.GONE);
        }

        // Loaded into img_return_ac from a fixed path on every bind, whether or not the view is
        // visible.
        GlideEngine.noCacheImg(holder.img_return_ac, "wyyyt-prod/123321.png");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from index, so after
                // removals or inserts the click opens the item now at that row; NO_POSITION means
                // the holder is no longer bound to a data entry.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                ProductDetailsNewActivity.jumpTo(mContext, String.valueOf(mDatas.get(pos).getGoodsId()), mDatas.get(pos).getActivityType(), false);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes for an item when earlier rows are
        // removed.
        return position;
    }

    /**
     * Looks up the item layout's views once per holder so that every bind reuses them.
     */
    class SeckillHomeViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_iv;
        private ImageView  mImageView_stock;
        private ImageView  img_return_ac;
        private TextView current_price;
        private TextView unit;
        private TextView original_price;
        private CircleProgressBar progress_bar;
        private TextView has_number;
        private ConstraintLayout display_price;
        private TextView check;
        private ImageView img_live_type;
        private LinearLayout ll_live_type;
        private TextView goodsName;

        public SeckillHomeViewHolder(@NonNull View itemView) {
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
            goodsName = itemView.findViewById(R.id.goodsName);

        }
    }

    private KillClickListener killClickListener;

    public void setKillClickListener(KillClickListener killClickListener) {
        this.killClickListener = killClickListener;
    }
}
