/*
 * Binds one goods row of the live cart. It shows the name, specification, expiry, maker, a price
 * with enlarged integer digits, the quantity with plus and minus icons, a purchase limit and the
 * check state, and hides the promotion markers this row does not use. Taps on minus, number and
 * plus, on the check area, and a long press on the row each build a LiveCartEvent with a numeric
 * type and post it on the default EventBus. The row never changes its own data; whatever
 * subscribes to those events acts on them.
 */
package cn.com.belrofen.dwcheck.live.item;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.live.bean.LiveRoomGoodsBean;
import cn.com.belrofen.dwcheck.live.event.LiveCartEvent;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Used on its own and as the base of GoodsDeleItem, which adds a swipe action on top of this
 * binding.
 */
public class CartGroupGoodsItem extends TreeItem<LiveRoomGoodsBean> {


    @Override
    public void onBindViewHolder(ViewHolder holder) {
        LinearLayout main_product_layout = (LinearLayout) holder.getView(R.id.main_product); //正常的商品展示
        LinearLayout giveaway_view = (LinearLayout) holder.getView(R.id.giveaway_view); //赠品话题
        FrameLayout check_ck_view = (FrameLayout) holder.getView(R.id.check_ck_view);
        CheckBox check_box_child = (CheckBox) holder.getView(R.id.check_box_child);
        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView mImageView_superSeckill = (ImageView) holder.getView(R.id.mImageView_superSeckill);
        TextView name_tv = (TextView) holder.getView(R.id.name_tv);
        TextView coupon_tv_bu = (TextView) holder.getView(R.id.coupon_tv_bu);
        TextView mTextView_specifications = (TextView) holder.getView(R.id.mTextView_specifications);
        TextView time_tv = (TextView) holder.getView(R.id.time_tv);
        TextView company_tv = (TextView) holder.getView(R.id.company_tv);
        TextView test_marketing = (TextView) holder.getView(R.id.test_marketing);
        TextView mTextView_special = (TextView) holder.getView(R.id.mTextView_special);
        TextView tv_nearly = (TextView) holder.getView(R.id.tv_nearly);
        TextView tv_expiredate = (TextView) holder.getView(R.id.tv_expiredate);
        TextView xg_tv = (TextView) holder.getView(R.id.xg_tv);
        TextView mTextView_exchange = (TextView) holder.getView(R.id.mTextView_exchange);

        TextView mTextView_type = (TextView) holder.getView(R.id.mTextView_type);
        TextView mTextView_gift = (TextView) holder.getView(R.id.mTextView_gift);
        TextView tj_tv = (TextView) holder.getView(R.id.tj_tv);
        TextView mTextView_coupon = (TextView) holder.getView(R.id.mTextView_coupon);
        TextView price_one_tv = (TextView) holder.getView(R.id.price_one_tv);
        TextView mTextView_unit = (TextView) holder.getView(R.id.mTextView_unit);
        TextView original_price = (TextView) holder.getView(R.id.original_price);
        TextView coupon_tv = (TextView) holder.getView(R.id.coupon_tv);
        ImageView subIv = holder.getImageView(R.id.sub_iv);
        TextView numberTv = holder.getTextView(R.id.number_tv);
        ImageView addIv = holder.getImageView(R.id.add_iv);
        TextView prompt_tv = holder.getTextView(R.id.prompt_tv);
        holder.getTextView(R.id.mTextView_special_text);
        holder.getTextView(R.id.mTextView_prize);
        // Both layouts live in one item view, so their visibility is set on every bind rather than
        // left to the holder's previous use.
        main_product_layout.setVisibility(View.VISIBLE);
        giveaway_view.setVisibility(View.GONE);
        // Passes every looked-up view along, so itemData only fills them and attaches listeners.
        itemData(holder, prompt_tv, check_ck_view, check_box_child, img, mImageView_superSeckill, name_tv, coupon_tv_bu, mTextView_specifications, time_tv, company_tv, test_marketing, mTextView_special, tv_nearly, tv_expiredate, xg_tv, mTextView_exchange, mTextView_type, mTextView_gift, tj_tv, mTextView_coupon, price_one_tv, mTextView_unit, original_price, coupon_tv, subIv, numberTv, addIv);

    }


    /**
     * Fills the row from data and then wires its listeners. The listeners are attached whether or
     * not the goods id is present, so a row with a null goodsId still reacts to taps.
     */
    private void itemData(ViewHolder holder, TextView prompt_tv, FrameLayout check_ck_view, CheckBox check_box_child, ImageView img, ImageView mImageView_superSeckill, TextView name_tv, TextView coupon_tv_bu, TextView mTextView_specifications, TextView time_tv, TextView company_tv, TextView test_marketing, TextView mTextView_special, TextView tv_nearly, TextView tv_expiredate, TextView xg_tv, TextView mTextView_exchange, TextView mTextView_type, TextView mTextView_gift, TextView tj_tv, TextView mTextView_coupon, TextView price_one_tv, TextView mTextView_unit, TextView original_price, TextView coupon_tv, ImageView subIv, TextView numberTv, ImageView addIv) {
        // With a null goods id none of the fields below are rebound; only the listeners after this
        // block are set.
        if (data.getGoodsId() != null) {
            MedicineViewHolder.addLabels(holder.getView(R.id.ll_label), data);
            // replaceAll removes every space in the name, including inner ones, not just leading
            // or trailing ones.
            name_tv.setText((data.getGoodsName() + "".trim()).replaceAll(" ", ""));
            mTextView_specifications.setText("规格:" + (StringUtils.isEmpty(data.getAttrName()) ? "" : data.getAttrName()));
            time_tv.setText(data.getExpireTime() + "".trim());
            company_tv.setText(StringUtils.isEmpty(data.getProductionName()) ? "" : data.getProductionName().trim());
            // Opaque red used only for the enlarged integer part of the price.
            ColorStateList red = ColorStateList.valueOf(0xFFFF0D0F);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // i is the index of the decimal separator in the displayed price. For a live price of
            // 12.5 the text is "¥12.50" and i is 3. The "0.00" pattern always emits a separator,
            // so i is never -1.
            int i = ("¥" + decimalFormat.format(data.getLivePrice())).indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
            SpannableStringBuilder spa = new SpannableStringBuilder("¥" + decimalFormat.format(data.getLivePrice()));
            // Spans characters 1 to i, the integer digits after "¥", and gives them a 17dp red
            // normal-style look. In "¥12.50" only "12" changes; "¥" and ".50" keep the TextView's
            // own style.
            spa.setSpan(new TextAppearanceSpan("default", 0, DisplayUtil.dip2px(holder.itemView.getContext(), 17), red, null), 1, i, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            price_one_tv.setText(spa);
            tv_nearly.setVisibility(View.GONE);
            tv_expiredate.setVisibility(View.GONE);
            coupon_tv.setVisibility(View.GONE);
            // Loads the goods image through the project's Glide wrapper into the row's image view.
            GlideEngine.defaultImg(img, data.getGoodsImage());
            String cartNum = data.getCartNum() + "";
            numberTv.setText(cartNum);
            // Chooses the quantity icons from the shown count, the middle package and the
            // remaining live stock. With middle package 5 and stock 20, a count of 10 takes the
            // first branch and activates both icons. A count of 5 takes the second branch, which
            // greys only the minus icon. A count of 25 matches no branch and leaves both icons
            // unchanged. A stock of 0 skips the first branch and also fails the third.
            if (data.getLiveResidueStockNum() != 0 && Integer.valueOf(numberTv.getText().toString()) > Integer.valueOf(data.getMiddlePackage()) && Integer.valueOf(numberTv.getText().toString()) < data.getLiveResidueStockNum()) {
                addIv.setImageResource(R.drawable.icon_plus_selected_new);
                subIv.setImageResource(R.drawable.icon_minus_selected);
            } else if (Integer.valueOf(numberTv.getText().toString()) <= Integer.valueOf(data.getMiddlePackage())) {
                subIv.setImageResource(R.mipmap.icon_jian_gry);
            } else if (Integer.valueOf(numberTv.getText().toString()) < data.getLiveResidueStockNum()) {
                addIv.setImageResource(R.drawable.icon_plus_selected_new);
                subIv.setImageResource(R.drawable.icon_minus_selected);
            }
            tj_tv.setVisibility(View.GONE);
            holder.getView(R.id.mTextView_prize).setVisibility(View.GONE);
            xg_tv.setVisibility(View.GONE);
            // A limit of 10 with package unit "box" reads 限购10box. A null limit hides the prompt
            // and clears its text.
            if (null != data.getLimitNum()) {
                prompt_tv.setVisibility(View.VISIBLE);
                prompt_tv.setText("限购" + data.getLimitNum() + data.getPackageUnit());
            } else {
                prompt_tv.setVisibility(View.GONE);
                prompt_tv.setText("");
            }
            // The special, type, gift, exchange, seckill, coupon and test-marketing markers are
            // hidden on every bind of this item.
            mTextView_special.setVisibility(View.GONE);
            holder.getTextView(R.id.mTextView_special_text).setVisibility(View.GONE);
            try {
                mTextView_type.setVisibility(View.GONE);
                mTextView_gift.setVisibility(View.GONE);
                mTextView_exchange.setVisibility(View.GONE);
                mImageView_superSeckill.setVisibility(View.GONE);
            } catch (Exception e) {
                mTextView_type.setVisibility(View.GONE);
                mTextView_gift.setVisibility(View.GONE);
                mTextView_exchange.setVisibility(View.GONE);
                mImageView_superSeckill.setVisibility(View.GONE);
            }
            coupon_tv_bu.setVisibility(View.GONE);
            test_marketing.setVisibility(View.GONE);

            // Shows "/unit" after the price, or nothing when the package unit is empty.
            mTextView_unit.setText(StringUtils.isEmpty(data.getPackageUnit()) ? "" : "/" + data.getPackageUnit());

            // A null cart-checked flag is shown as unchecked.
            check_box_child.setChecked(data.getCartChecked() != null ? data.getCartChecked() : false);
            original_price.setVisibility(View.GONE);
            mTextView_coupon.setVisibility(View.GONE);
        }

        holder.getView(R.id.item).setOnClickListener(v -> {

        });
        // A long press posts type 1 with the cart id, the same event GoodsDeleItem posts from its
        // swipe delete button. Returning true consumes the long press.
        holder.getView(R.id.item).setOnLongClickListener(v -> {
            LiveCartEvent liveCartEvent = new LiveCartEvent();
            liveCartEvent.setType(1);
            liveCartEvent.setCartId(Long.valueOf(data.getCartId()));
            EventBus.getDefault().post(liveCartEvent);
            return true;
        });
        // Minus, number and plus post types 2, 3 and 4, each carrying the whole goods bean instead
        // of just a cart id.
        holder.getView(R.id.sub_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCartEvent liveCartEvent = new LiveCartEvent();
                liveCartEvent.setType(2);
                liveCartEvent.setBean(data);
                EventBus.getDefault().post(liveCartEvent);
            }
        });
        holder.getView(R.id.number_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCartEvent liveCartEvent = new LiveCartEvent();
                liveCartEvent.setType(3);
                liveCartEvent.setBean(data);
                EventBus.getDefault().post(liveCartEvent);
            }
        });
        holder.getView(R.id.add_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCartEvent liveCartEvent = new LiveCartEvent();
                liveCartEvent.setType(4);
                liveCartEvent.setBean(data);
                EventBus.getDefault().post(liveCartEvent);
            }
        });
        holder.getView(R.id.check_ck_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts type 5 when the goods is currently checked and type 6 otherwise. A null
                // flag counts as unchecked, so it posts type 6.
                if (Boolean.TRUE.equals(data.getCartChecked())) {
                    LiveCartEvent liveCartEvent = new LiveCartEvent();
                    liveCartEvent.setType(5);
                    liveCartEvent.setCartId(Long.valueOf(data.getCartId()));
                    EventBus.getDefault().post(liveCartEvent);
                } else {
                    LiveCartEvent liveCartEvent = new LiveCartEvent();
                    liveCartEvent.setType(6);
                    liveCartEvent.setCartId(Long.valueOf(data.getCartId()));
                    EventBus.getDefault().post(liveCartEvent);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cart_goods_view;
    }


    @Override
    public void getItemOffsets(Rect outRect, RecyclerView.LayoutParams layoutParams, int position) {
        super.getItemOffsets(outRect, layoutParams, position);
        // Sets a 1-pixel top offset on each goods row, giving a thin gap above it.
        outRect.top = 1;
    }
}
