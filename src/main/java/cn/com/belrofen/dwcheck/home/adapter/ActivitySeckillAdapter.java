/*
 * Shows seckill (flash-sale) items as list rows, each with an image, a name, a live-show badge, a
 * sale price whose digits before the decimal point are enlarged, a unit, and a crossed-out second
 * price. setData stores the list and redraws everything, and onBindViewHolder fills each row from
 * its item on every bind. A non-empty "priceTips" value from BaseApplication's key-value store
 * swaps the second price for that tip text. Tapping any row opens SeckillActivity, whatever the
 * item is.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.content.Context;
import android.content.Intent;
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

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ActivitySeckillAdapter extends RecyclerView.Adapter<ActivitySeckillAdapter.Holder> {
    private Context mContext;
    /**
     * Held by reference from setData and read at each bind. It can be null until setData is
     * called.
     */
    private List<QueryShopBean.ChildList> mList;

    public ActivitySeckillAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public List<QueryShopBean.ChildList> getmList() {
        return mList;
    }

    public void setData(List<QueryShopBean.ChildList> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_seckill_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Reads priceTips with an empty default. The plain equals check below relies on that
        // default.
        String priceTips = BaseApplication.getKV().decodeString("priceTips", "");
        GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());
        holder.name.setText(("" + mList.get(position).getGoodsName()).replace(" ", ""));


        // The live badge needs LiveShowTips, its flag, and the flag being true. The return badge
        // it hides here is decided again by the promotion check at the end.
        if (mList.get(position).getLiveShowTips() != null && mList.get(position).getLiveShowTips().getHasLiveShowGoods() != null) {
            if (mList.get(position).getLiveShowTips().getHasLiveShowGoods()) {
                holder.img_live_type.setImageResource(R.mipmap.ic_live);
                holder.ll_live_type.setVisibility(View.VISIBLE);
                holder.img_return_ac.setVisibility(View.GONE);
            } else {
                holder.ll_live_type.setVisibility(View.GONE);
            }
        } else {
            holder.ll_live_type.setVisibility(View.GONE);
        }
        // Fixing Locale.US makes the separator always '.', so the indexOf(".") below finds it.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        try {
            if (priceTips.equals("")) {
                ColorStateList contentColor = ColorStateList.valueOf(0xffff0d0f);
                // Going through BigDecimal of the toString value formats the stored digits. For
                // example, 9.9 becomes "¥9.90", with the separator at index 2, so the 17dp span
                // covers only "9". A null price throws into the catch, which clears the text.
                int index = ("¥" + df.format(new BigDecimal(mList.get(position).getSalePrice().toString()))).indexOf(".");
                SpannableStringBuilder spanOne = new SpannableStringBuilder("¥" + df.format(new BigDecimal(mList.get(position).getSalePrice().toString())));
                TextAppearanceSpan spanTwo = new TextAppearanceSpan("default", Typeface.NORMAL, DisplayUtil.dip2px(mContext, 17), contentColor, null);
                spanOne.setSpan(spanTwo, 1, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.priceOne.setText(spanOne);
            }
        } catch (Exception e) {
            Log.e("SalePrice", "售价为空");
            holder.priceOne.setText("");
        }

        // Every row starts the same SeckillActivity with no extras.
        holder.item.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SeckillActivity.class);
            mContext.startActivity(intent);
        });
        // In price mode the unit is always shown, for example "/" plus the package unit.
        if (TextUtils.isEmpty(priceTips)) {
            holder.messageOneRl.setVisibility(View.GONE);
            holder.mTextView_unit.setText("/" + mList.get(position).getPackageUnit());
            // A missing or zero crossed price hides the second price and clears the
            // strike-through that a recycled holder may still carry.
            if (StringUtils.isEmpty(mList.get(position).getCrossedPrice()) || Double.parseDouble(mList.get(position).getCrossedPrice()) == 0) {
                holder.priceTwoTv.getPaint().setStrikeThruText(false);
                holder.priceTwoTv.setText("");
                holder.priceTwoTv.setVisibility(View.GONE);
            } else {
                // For example, a crossed price of "12.00" shows "¥12.00" with a strike-through.
                holder.priceTwoTv.setText("¥" + mList.get(position).getCrossedPrice());
                holder.priceTwoTv.getPaint().setStrikeThruText(true);
                holder.priceTwoTv.setVisibility(View.VISIBLE);
            }
        } else {
            // In tip mode the crossed price is hidden and the tip text replaces it.
            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.priceTwoTv.setVisibility(View.GONE);
            holder.tipTv.setText(priceTips);
        }
        // Runs last, so it overrides the live-show branch's choice for img_return_ac.
        if (mList.get(position).getHasSpecialPromotion() != null && mList.get(position).getHasSpecialPromotion()) {
            holder.img_return_ac.setVisibility(View.VISIBLE);
        } else {
            holder.img_return_ac.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows before setData is called.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Adds type to the first item whose goodsId matches. For example, a count of 2 with type 1
     * becomes 3. It then redraws the position the caller passed in.
     */
    public void onItemChanged(int goodsId, int type, int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getGoodsId().equals(goodsId)) {
                int  cartNum = mList.get(i).getCartNum() + type;
                mList.get(i).setCartNum(cartNum);
                notifyItemChanged(position);
                break;
            }
        }
    }

    /**
     * Caches each child view once per inflated row for reuse across binds.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img, mImageView_stock,img_live_type;
        private TextView name, priceOne, priceTwoTv, tipTv;
        private RelativeLayout messageOneRl;
        private LinearLayout item, messageTwoRl,ll_live_type;
        private TextView mTextView_unit;
        private ImageView img_return_ac;

        public Holder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img_iv);
            img_live_type = (ImageView) itemView.findViewById(R.id.img_live_type);
            ll_live_type = (LinearLayout) itemView.findViewById(R.id.ll_live_type);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            priceOne = (TextView) itemView.findViewById(R.id.price_one_tv);
            priceTwoTv = (TextView) itemView.findViewById(R.id.price_two_tv);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            messageOneRl = (RelativeLayout) itemView.findViewById(R.id.message_show_one_rl);
            messageTwoRl = (LinearLayout) itemView.findViewById(R.id.message_show_two_rl);
            tipTv = (TextView) itemView.findViewById(R.id.message_show_one_tv);
            mImageView_stock = (ImageView) itemView.findViewById(R.id.mImageView_stock);
            mTextView_unit = (TextView) itemView.findViewById(R.id.mTextView_unit);
            img_return_ac = (ImageView) itemView.findViewById(R.id.img_return_ac);
        }
    }
}
