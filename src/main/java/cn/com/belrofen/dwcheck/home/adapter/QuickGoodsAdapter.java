/*
 * Binds a list of goods entries into rows of the quick_goods_item layout. Each row shows the name,
 * expiry, producer and sale price, plus a crossed-out price or a coupon, promotion badges, a cart
 * count, and either a retail price or a stored tip. setData swaps the list and redraws every row,
 * and getItemCount reports zero until then. Taps on the cart area and on the row go to two
 * listeners that are set separately and may be absent. Holder looks up each child view once per
 * inflated row, so binding only assigns values.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.vo.QuickGoodsResult;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.QuickGoodsListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class QuickGoodsAdapter extends RecyclerView.Adapter<QuickGoodsAdapter.Holder> {

    private Context mContext;
    private AddSubListener mAddSubListener;
    /**
     * Held by reference and handed back unchanged by getList, so callers and the adapter share the
     * same entries. It is null until setData runs.
     */
    private List<QuickGoodsResult.GoodsList> mList;
    private QuickGoodsListener quickGoodsListener;

    public QuickGoodsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Redraws every row through notifyDataSetChanged. A null list leaves the adapter with zero
     * rows, because getItemCount checks for null.
     */
    public void setData(List<QuickGoodsResult.GoodsList> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        this.mAddSubListener = addSubListener;
    }

    public void setQuickGoodsListener(QuickGoodsListener quickGoodsListener) {
        this.quickGoodsListener = quickGoodsListener;
    }

    public List<QuickGoodsResult.GoodsList> getList(){
        return mList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.quick_goods_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Concatenating with an empty string turns a null name into the text "null". All spaces
        // are then removed, so "A B" becomes "AB".
        holder.name.setText((mList.get(position).getGoodsName() + "").replace(" ",""));
        holder.time.setText("" + mList.get(position).getExpireTime());
        holder.company.setText("" + mList.get(position).getProductionName());
        // The 0.00 pattern always gives two decimals, so a sale price of "12.5" shows as ¥12.50.
        // An empty sale price is treated as "0" and shows ¥0.00.
        DecimalFormat format = new DecimalFormat("0.00");
        holder.priceOne.setText("¥" + format.format(new BigDecimal(StringUtils.isEmpty(mList.get(position).getSalePrice()) ? "0" : mList.get(position).getSalePrice())) + "");
        if (TextUtils.isEmpty(mList.get(position).getCrossedPrice())) {
            // Holders are reused, so a strike-through from an earlier row has to be cleared here.
            holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.priceTwo.setText("");
        } else {
            // The second price appears only when it is non-zero and strictly above the sale price,
            // with an empty sale price counted as 0. For example, sale 8 and crossed 10 shows a
            // struck-through ¥10, while sale 10 and crossed 10 hides it.
            if (Double.parseDouble(mList.get(position).getCrossedPrice()) != 0 && (Double.parseDouble(!StringUtils.isEmpty(mList.get(position).getSalePrice()) ? mList.get(position).getSalePrice() : "0") < Double.parseDouble(mList.get(position).getCrossedPrice()))) {
                holder.priceTwo.setText("¥" + mList.get(position).getCrossedPrice());
                // OR-ing adds the strike-through and anti-alias flags on top of the paint's
                // existing flags without clearing the others.
                holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                // Clears the strike-through here as well, since a reused holder may still carry it
                // from another row.
                holder.priceTwo.getPaint().setFlags(holder.priceTwo.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.priceTwo.setText("");
            }
        }
        // A coupon is shown when it is non-empty and not exactly "0.00". The second price is then
        // hidden, so the coupon and the crossed-out price never appear together.
        if (!"0.00".equals(mList.get(position).getCoupon()) && !TextUtils.isEmpty(mList.get(position).getCoupon())) {
            holder.couponTv.setText(mList.get(position).getCoupon() + "元优惠券");
            holder.couponTv.setVisibility(View.VISIBLE);
            holder.priceTwo.setVisibility(View.GONE);
        } else {
            holder.priceTwo.setVisibility(View.VISIBLE);
            holder.couponTv.setVisibility(View.GONE);
        }

        GlideEngine.defaultImg(holder.img, mList.get(position).getGoodsImage());
        List<String> promotionLabel = mList.get(position).getPromotionLabel();
        // Hides all three badges first, then each matching label turns its own badge on again.
        // Labels that match neither string leave the badges hidden.
        if (promotionLabel != null && promotionLabel.size() > 0) {
            holder.tjTv.setVisibility(View.GONE);
            holder.xgTv.setVisibility(View.GONE);
            holder.promptTv.setVisibility(View.GONE);
            for (String label : promotionLabel) {
                // Both labels set the same prompt text from the label notes, so the prompt is
                // visible when either label is present.
                if (label.equals("特价")) {
                    holder.tjTv.setVisibility(View.VISIBLE);
                    holder.promptTv.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mList.get(position).getLabelNotes())) {
                        holder.promptTv.setText("");
                    } else {
                        holder.promptTv.setText(mList.get(position).getLabelNotes() + "");
                    }
                }
                if (label.equals("限购")) {
                    holder.xgTv.setVisibility(View.VISIBLE);
                    holder.promptTv.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mList.get(position).getLabelNotes())) {
                        holder.promptTv.setText("");
                    } else {
                        holder.promptTv.setText(mList.get(position).getLabelNotes() + "");
                    }
                }
            }
        } else {
            // With a null or empty label list, every badge is hidden so a reused holder shows
            // none.
            holder.tjTv.setVisibility(View.GONE);
            holder.xgTv.setVisibility(View.GONE);
            holder.promptTv.setVisibility(View.GONE);
        }


        // The listener is checked at tap time, so one set after binding still receives the tap.
        // The call passes the entry at the position captured when the row was bound, together with
        // the cart view.
        holder.cartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quickGoodsListener != null) {
                    quickGoodsListener.cart(mList.get(position), position, holder.cartRl);
                }

            }
        });

        // A row tap sends the goods id together with the fixed string "NORMAL".
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAddSubListener != null) {
                    mAddSubListener.ItemClick(mList.get(position).getGoodsId(),"NORMAL");
                }
            }
        });


        // A stored price tip replaces the price rows
        String string = BaseApplication.getKV().decodeString("priceTips", "");
        // The key-value store is read on every bind. With no tip stored, the retail and price rows
        // are shown; otherwise the tip row replaces them.
        if (TextUtils.isEmpty(string)) {
            if (!TextUtils.isEmpty(mList.get(position).getRetailPrice())) {
                // The retail price is shown only when it parses to a value above zero; "0" or a
                // negative value hides it.
                if (Double.valueOf(mList.get(position).getRetailPrice()) > 0) {
                    holder.retailTv.setText("¥" + mList.get(position).getRetailPrice());
                    holder.retailTv.setVisibility(View.VISIBLE);
                } else {
                    holder.retailTv.setVisibility(View.GONE);
                }
            } else {
                holder.retailTv.setVisibility(View.GONE);
            }

            // Row one holds the tip and rows two and three hold prices. Each branch sets all three
            // rows so a reused holder never keeps the other layout.
            holder.messageOneRl.setVisibility(View.GONE);
            holder.messageTwoRl.setVisibility(View.VISIBLE);
            holder.messageThreeRl.setVisibility(View.VISIBLE);
        } else {
            holder.retailTv.setVisibility(View.GONE);

            holder.messageOneRl.setVisibility(View.VISIBLE);
            holder.messageTwoRl.setVisibility(View.GONE);
            holder.messageThreeRl.setVisibility(View.GONE);

            holder.tipTv.setText(string);
        }


        // A cart count of zero hides the badge instead of showing "0".
        if (mList.get(position).getCartNum() == 0) {
            holder.number.setVisibility(View.GONE);
        } else {
            holder.number.setText(mList.get(position).getCartNum() + "");
            holder.number.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list lets the view be attached before setData is called.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Inner class, so it can reach the adapter's fields. Each field is filled once in the
     * constructor by an id lookup on the inflated row.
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
        private TextView promptTv;
        private RelativeLayout messageOneRl;
        private RelativeLayout messageTwoRl;
        private TextView tipTv;
        private RelativeLayout messageThreeRl;
        private TextView couponTv;
        private TextView retailTv;

        public Holder(View itemView) {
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
            promptTv = itemView.findViewById(R.id.prompt_tv);
            messageOneRl = itemView.findViewById(R.id.message_show_one_rl);
            messageTwoRl = itemView.findViewById(R.id.message_show_two_rl);
            tipTv = itemView.findViewById(R.id.message_show_one_tv);
            messageThreeRl = itemView.findViewById(R.id.message_show_three_rl);
            couponTv = itemView.findViewById(R.id.coupon_tv);
            retailTv = itemView.findViewById(R.id.retail_price);
        }
    }

}
