/*
 * Renders the title row above one cart group in a tree list and builds that group's goods rows as
 * its children. initChild copies the group's edit flag onto each goods entry and sets a sale flag
 * and sale number on one entry. It then wraps the list as GoodsDeleItem children. onBindViewHolder
 * switches on the group's label type and shows at most one of three header areas (spike_area,
 * gift_summary_ll, combined_package_parent_layout), filling text from the first goods entry or
 * from the group label. The promotion cases share initGroupDataSummary, which sets the right-hand
 * button, its click target and the summary text; the package button posts a CartEvent on EventBus
 * instead of opening a screen.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.cart.activity.FullSubtractionActivity;
import cn.com.belrofen.dwcheck.cart.activity.GiftDialogActivity;
import cn.com.belrofen.dwcheck.home.activity.ExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.FullGiftActivity;
import cn.com.belrofen.dwcheck.home.activity.GiftExchangeActivity;
import cn.com.belrofen.dwcheck.utils.DateUtils;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品组标题
 */
public class CartGrouptitleItem extends TreeItemGroup<ShoppingCartResultNew.ValidCart> {

    /**
     * Highlight color for ladder prices, the same hex value as the inline font tags in the
     * end-time strings.
     */
    private static final String PRICE_COLOR = "#F65069";
    /**
     * Matches a full-width or ASCII yuan sign, optional spaces, then an integer or decimal amount,
     * such as "¥ 12.50" or "￥3".
     */
    private static final Pattern LADDER_PRICE_PATTERN = Pattern.compile("[￥¥]\\s*\\d+(?:\\.\\d+)?");

    /**
     * Receives the group and returns its child rows; the list holds the group's own GoodNewBean
     * objects, so flags set here stay on the shared cart data.
     */
    @Override
    protected List<TreeItem> initChild(ShoppingCartResultNew.ValidCart group) {
        List<GoodNewBean> keys = new ArrayList<>();
        for (GoodNewBean key : group.getGoodsList()) {
            // Each child takes the group's edit mode so every row renders the same state.
            key.setIsEdit(group.getIsEdit());
            keys.add(key);
        }
        if (!keys.isEmpty()){
            // With two or more entries, only index 1 is flagged as sale and given the first
            // entry's cart quantity; for example, cart nums [3, 1] give the second row mSaleNumber
            // "3". Entries from index 2 on are left as they are.
            if (keys.size()>1){
                keys.get(1).getGoodsVo().setSale(true);
                keys.get(1).getGoodsVo().setmSaleNumber(String.valueOf(keys.get(0).getCartNum()));
                Log.d("TAG", "initChild: ==="+keys.size());
            }else {
               // A single entry is flagged only when getActivityNormalGoods is a non-null true;
               // the null check avoids unboxing a null Boolean.
               if (keys.get(0).getGoodsVo().getActivityNormalGoods()!=null&&keys.get(0).getGoodsVo().getActivityNormalGoods()){
                   keys.get(0).getGoodsVo().setSale(true);
                   // An empty buy number leaves the sale number unchanged.
                   if (!TextUtils.isEmpty(keys.get(0).getGoodsVo().getActivityGoodsBuyNum())){
                       keys.get(0).getGoodsVo().setmSaleNumber(keys.get(0).getGoodsVo().getActivityGoodsBuyNum());
                   }
               }
            }
        }
        // Each entry becomes a GoodsDeleItem whose parent is this group item.
        return ItemHelperFactory.createItems(keys, GoodsDeleItem.class, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cart_title_view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // A null or empty label type skips the switch and falls to the EVERYONE_PRICE check at the
        // end.
        if (!TextUtils.isEmpty(data.getLabelType())) {
            switch (data.getLabelType()) {
                case "BARGAIN":
                    //特价区域
                    try {
                        // The bargain area shows only when the first goods entry has at least one
                        // bargain label, and only that first label is read.
                        if (data.getGoodsList() != null && !data.getGoodsList().isEmpty() && data.getGoodsList().get(0).getGoodsVo().getBargainLabelList() != null && !data.getGoodsList().get(0).getGoodsVo().getBargainLabelList().isEmpty()) {
                            holder.getView(R.id.spike_area).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_type, "特价");
                            holder.getView(R.id.gift_summary_ll).setVisibility(View.GONE);
                            holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                            // The timestamp is parsed before getEndTime is checked, so a null or
                            // non-numeric timestamp throws into the catch even when there is no
                            // end time.
                            long time = Long.parseLong(data.getGoodsList().get(0).getGoodsVo().getBargainLabelList().get(0).getEndTimeStamp());
                            // With an end time, the notes are followed by the month, day and time
                            // of the parsed timestamp, each wrapped in highlight tags; otherwise
                            // only the notes are shown.
                            if (data.getGoodsList().get(0).getGoodsVo().getBargainLabelList().get(0).getEndTime() != null) {
                                ((TextView) holder.getView(R.id.spike_content)).setText(Html.fromHtml(String.format("%s，特价活动于 <font color='#F65069'>%s</font>月<font color='#F65069'>%s</font>日 <font color='#F65069'>%s</font>  结束", data.getGoodsList().get(0).getGoodsVo().getBargainLabelList().get(0).getLabelNotes(), DateUtils.timestampToMM(time), DateUtils.timestampToDD(time), DateUtils.timestampToHms(time))));
                            } else {
                                ((TextView) holder.getView(R.id.spike_content)).setText(Html.fromHtml(String.format("%s", data.getGoodsList().get(0).getGoodsVo().getBargainLabelList().get(0).getLabelNotes())));
                            }
                        } else {
                            holder.getView(R.id.spike_area).setVisibility(View.GONE);
                            holder.getView(R.id.gift_summary_ll).setVisibility(View.GONE);
                            holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any failure while reading bargain data leaves the header with no area
                        // shown instead of breaking the list.
                        holder.getView(R.id.spike_area).setVisibility(View.GONE);
                        holder.getView(R.id.gift_summary_ll).setVisibility(View.GONE);
                        holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                    }

                    break;
                case "DIVINE_COUPON":
                    //神券专区
                    holder.getView(R.id.spike_area).setVisibility(View.GONE);
                    holder.getView(R.id.gift_summary_ll).setVisibility(View.VISIBLE);
                    holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                    // Sets the right-hand button and summary text; the title below falls back to
                    // the fixed zone name when the label or its name is missing.
                    initGroupDataSummary(holder, data);
                    if (data.getCartGoodsLabel() != null) {
                        if (TextUtils.isEmpty(data.getCartGoodsLabel().getLabelName())) {
                            holder.setText(R.id.mTv_active, "神券专区");
                        } else {
                            holder.setText(R.id.mTv_active, data.getCartGoodsLabel().getLabelName());
                        }
                    } else {
                        holder.setText(R.id.mTv_active, "神券专区");
                    }
                    break;
                case "SECKILL":
                case "SUPER_SECKILL":
                    //秒杀
                    holder.getView(R.id.gift_summary_ll).setVisibility(View.GONE);
                    holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                    // The area stays hidden unless the first entry's goods type is exactly
                    // SECKILL_GOODS; returning here ends the binding, since nothing follows the
                    // switch.
                    if (data.getGoodsList() == null || data.getGoodsList().isEmpty() || TextUtils.isEmpty(data.getGoodsList().get(0).getGoodsType()) || !data.getGoodsList().get(0).getGoodsType().equals("SECKILL_GOODS")) {
                        //首个商品不是秒杀商品时不显示秒杀区域
                        holder.getView(R.id.spike_area).setVisibility(View.GONE);
                        return;
                    }
                    holder.getView(R.id.spike_area).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type, "秒杀");
                    TextView spikeContentTv = (TextView) holder.getView(R.id.spike_content);
                    // With no group label the area stays visible but its text is empty.
                    if (data.getCartGoodsLabel() == null) {
                        spikeContentTv.setText("");
                        return;
                    }
                    String spikeInfo = data.getCartGoodsLabel().getLabelDesc();
                    String ladderPriceTip = data.getGoodsList().get(0).getLadderTip();
                    // When both the label description and the first entry's ladder tip are empty,
                    // the text is cleared and the end-time clause is not built.
                    if (TextUtils.isEmpty(spikeInfo) && TextUtils.isEmpty(ladderPriceTip)) {
                        spikeContentTv.setText("");
                        return;
                    }

                    StringBuilder spikeContentBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(spikeInfo)) {
                        spikeContentBuilder.append(spikeInfo);
                    }
                    // The end-time clause is appended even when spikeInfo is empty, so the text
                    // can begin with the comma; month, day and time all come from the label's end
                    // time.
                    spikeContentBuilder.append(String.format("，秒杀活动于 <font color='#F65069'>%s</font>月<font color='#F65069'>%s</font>日 <font color='#F65069'>%s</font>  结束",
                            DateUtils.getEndTimeMM(data.getCartGoodsLabel().getEndTime()),
                            DateUtils.getEndTimeDD(data.getCartGoodsLabel().getEndTime()),
                            DateUtils.getTimeHHMMSSByDate(data.getCartGoodsLabel().getEndTime())));
                    if (!TextUtils.isEmpty(ladderPriceTip)) {
                        // The end-time clause was just appended, so the builder is never empty
                        // here and a semicolon always separates it from the ladder tip.
                        if (spikeContentBuilder.length() > 0) {
                            spikeContentBuilder.append(";");
                        }
                        // Prices in the tip are wrapped in font tags so that fromHtml colors them.
                        spikeContentBuilder.append(highlightLadderPrice(ladderPriceTip));
                    }
                    // The whole string goes through fromHtml, so any markup inside the label
                    // description or the tip is also interpreted.
                    spikeContentTv.setText(Html.fromHtml(spikeContentBuilder.toString()));
                    break;
                case "GIFT_PACKAGE":
                    //多品满赠
                    holder.getView(R.id.spike_area).setVisibility(View.GONE);
                    // Gift and reduce cases differ only in the fixed title; initGroupDataSummary
                    // picks each one's click target from the label type.
                    holder.getView(R.id.gift_summary_ll).setVisibility(View.VISIBLE);
                    holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                    initGroupDataSummary(holder, data);
                    holder.setText(R.id.mTv_active, "多品满赠");
                    break;
                case "GIFT_SINGLE":
                    //单品满赠
                    holder.getView(R.id.spike_area).setVisibility(View.GONE);
                    holder.getView(R.id.gift_summary_ll).setVisibility(View.VISIBLE);
                    holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                    initGroupDataSummary(holder, data);
                    holder.setText(R.id.mTv_active, "单品满赠");
                    break;
                // EXCHANGE_GIFT has no statements of its own and falls through, so both exchange
                // types get the title "换购", while their button still opens different screens.
                case "EXCHANGE_GIFT":
                    //固定赠品换购
                case "EXCHANGE":
                    //满额换购
                    holder.getView(R.id.spike_area).setVisibility(View.GONE);
                    holder.getView(R.id.gift_summary_ll).setVisibility(View.VISIBLE);
                    holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                    initGroupDataSummary(holder, data);
                    holder.setText(R.id.mTv_active, "换购");
                    break;
                case "REDUCE_PACKAGE":
                    //多品满减
                    holder.getView(R.id.spike_area).setVisibility(View.GONE);
                    holder.getView(R.id.gift_summary_ll).setVisibility(View.VISIBLE);
                    holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                    initGroupDataSummary(holder, data);
                    holder.setText(R.id.mTv_active, "多品满减");
                    break;
                case "REDUCE_SINGLE":
                    //单品满减
                    holder.getView(R.id.spike_area).setVisibility(View.GONE);
                    holder.getView(R.id.gift_summary_ll).setVisibility(View.VISIBLE);
                    holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                    initGroupDataSummary(holder, data);
                    holder.setText(R.id.mTv_active, "单品满减");
                    break;
                case "PACKAGE":
                    //组合包
                    holder.getView(R.id.spike_area).setVisibility(View.GONE);
                    holder.getView(R.id.gift_summary_ll).setVisibility(View.GONE);
                    holder.getView(R.id.combined_package_parent_layout).setVisibility(View.VISIBLE);
                    // The listener reads the first goods entry when the user clicks, not when the
                    // row is bound.
                    holder.getView(R.id.mTv_right_combined).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CartEvent event = new CartEvent();
                            // Type 7 marks this event for the package action, and it carries the
                            // first entry's goods id as a string.
                            event.setType(7);
                            event.setGoodsId(String.valueOf(data.getGoodsList().get(0).getGoodsVo().getGoodsId()));
                            EventBus.getDefault().post(event);
                        }
                    });
                    break;
                default:
                    // Unknown label types show none of the three areas.
                    holder.getView(R.id.spike_area).setVisibility(View.GONE);
                    holder.getView(R.id.gift_summary_ll).setVisibility(View.GONE);
                    holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                    break;
            }
        } else {
            // Without a label type, the banner shows only when the first entry's goods has price
            // type name EVERYONE_PRICE; a null or empty link anywhere in that chain hides all
            // areas.
            if (data.getGoodsList() == null || data.getGoodsList().isEmpty() || data.getGoodsList().get(0).getGoodsVo() == null || TextUtils.isEmpty(data.getGoodsList().get(0).getGoodsVo().getKsoaPriceTypeName()) || !data.getGoodsList().get(0).getGoodsVo().getKsoaPriceTypeName().equals("EVERYONE_PRICE")) {
                holder.getView(R.id.spike_area).setVisibility(View.GONE);
                holder.getView(R.id.gift_summary_ll).setVisibility(View.GONE);
                holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
            } else {
                //区域购
                holder.getView(R.id.spike_area).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_type, "热");
                holder.getView(R.id.gift_summary_ll).setVisibility(View.GONE);
                holder.getView(R.id.combined_package_parent_layout).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.spike_content)).setText(Html.fromHtml(String.format("%s", data.getGoodsList().get(0).getGoodsVo().getEveryonePricelimitTips())));
            }
        }

    }

    /**
     * Copies the text between matches unchanged and wraps each price match in a font tag. For
     * example, "满3件 ¥9.9" has its match at index 4, so "满3件 " is copied, then "<font
     * color='#F65069'>¥9.9</font>"; lastIndex becomes 8 and the empty tail adds nothing.
     */
    private static String highlightLadderPrice(String text) {
        // Null or empty input gives an empty string instead of reaching the matcher.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Matcher matcher = LADDER_PRICE_PATTERN.matcher(text);
        StringBuilder builder = new StringBuilder();
        int lastIndex = 0;
        while (matcher.find()) {
            builder.append(text, lastIndex, matcher.start())
                    .append("<font color='").append(PRICE_COLOR).append("'>")
                    .append(matcher.group())
                    .append("</font>");
            lastIndex = matcher.end();
        }
        // Appends the tail after the last match, or the whole text when nothing matched.
        builder.append(text, lastIndex, text.length());
        return builder.toString();
    }

    /**
     * Every promotion case calls this; it sets mTv_right's text, icon and click action, then
     * gift_summary_tv.
     */
    private void initGroupDataSummary(ViewHolder holder, ShoppingCartResultNew.ValidCart validCart) {

        // Only a non-null true showMerge gives "去凑单" with an arrow and a screen chosen by label
        // type; null or false falls to the dialog branch.
        if (validCart.getCartGoodsLabel() != null && validCart.getCartGoodsLabel().getShowMerge() != null && validCart.getCartGoodsLabel().getShowMerge()) {
            ((TextView) holder.getView(R.id.mTv_right)).setText("去凑单");
            Drawable drawable = holder.itemView.getResources().getDrawable(R.mipmap.arrow);
            // setCompoundDrawables draws nothing without bounds, so the minimum size is set here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //设置图标的大小为默认大小
            ((TextView) holder.getView(R.id.mTv_right)).setCompoundDrawables(null, null, drawable, null);
            (holder.getView(R.id.mTv_right)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The label type is read at click time; each case below builds its own intent
                    // and replaces the empty one.
                    switch (validCart.getLabelType()) {
                        case "EXCHANGE"://满额换购
                            intent = new Intent(holder.itemView.getContext(), ExchangeActivity.class);
                            intent.putExtra("", "");
                            break;
                        case "EXCHANGE_GIFT"://固定赠品换购（搭赠换购）
                            intent = new Intent(holder.itemView.getContext(), GiftExchangeActivity.class);
                            intent.putExtra("", "");
                            break;
                        case "GIFT_SINGLE"://单品满赠
                            intent = new Intent(holder.itemView.getContext(), FullGiftActivity.class);
                            break;
                        case "GIFT_PACKAGE"://多品满赠
                            // Opens the same screen as the single-item gift, and the "type" extra
                            // "more" tells the two apart.
                            intent = new Intent(holder.itemView.getContext(), FullGiftActivity.class);
                            intent.putExtra("type", "more");
                            break;
                        case "REDUCE_SINGLE"://单品满减
                            intent = new Intent(holder.itemView.getContext(), FullSubtractionActivity.class);
                            intent.putExtra("LabelType", "REDUCE_SINGLE");
                            // Both reduce cases pass their label type, promotion id and label
                            // description; the label is non-null here because this branch required
                            // showMerge.
                            intent.putExtra("promotionId", validCart.getPromotionId());
                            intent.putExtra("LabelDes", validCart.getCartGoodsLabel().getLabelDesc());
                            break;
                        case "REDUCE_PACKAGE": //多品满减
                            intent = new Intent(holder.itemView.getContext(), FullSubtractionActivity.class);
                            intent.putExtra("LabelType", "REDUCE_PACKAGE");
                            intent.putExtra("promotionId", validCart.getPromotionId());
                            intent.putExtra("LabelDes", validCart.getCartGoodsLabel().getLabelDesc());
                            break;
                        default:
                            // Other label types, such as DIVINE_COUPON, return without starting a
                            // screen.
                            return;
                    }
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        } else {
            // Without showMerge the button has no text, shows layer_cart_bg, and opens the gift
            // dialog.
            Drawable drawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.layer_cart_bg);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //设置图标的大小为默认大小
            ((TextView) holder.getView(R.id.mTv_right)).setText("");
            ((TextView) holder.getView(R.id.mTv_right)).setCompoundDrawables(null, null, drawable, null);
            (holder.getView(R.id.mTv_right)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog opens only when the label, its type, the promotion id and the
                    // rule description are all present; otherwise the click does nothing.
                    if (validCart.getCartGoodsLabel() != null && !TextUtils.isEmpty(validCart.getCartGoodsLabel().getLabelType()) && !TextUtils.isEmpty(validCart.getPromotionId()) &&
                            !TextUtils.isEmpty(validCart.getCartGoodsLabel().getRuleDesc())) {
                        Intent intent = new Intent(holder.itemView.getContext(), GiftDialogActivity.class);
                        intent.putExtra("labelType", validCart.getCartGoodsLabel().getLabelType());
                        intent.putExtra("promotionId", validCart.getPromotionId());
                        intent.putExtra("CartGoodsLabel", validCart.getCartGoodsLabel());
                        holder.itemView.getContext().startActivity(intent);
                    }
                }
            });

        }


        // Reads the field data, which is what every caller passes as validCart. For EXCHANGE, an
        // empty or null gift list shows the label description and a non-empty one shows the rule
        // description.
        if ("EXCHANGE".equals(data.getLabelType())) {
            if (validCart.getCartGoodsLabel() != null) {
                if (validCart.getCartGoodsLabel().getGiftList() == null || validCart.getCartGoodsLabel().getGiftList().isEmpty()) {
                    ((TextView) holder.getView(R.id.gift_summary_tv)).setText(validCart.getCartGoodsLabel().getLabelDesc());
                } else {
                    ((TextView) holder.getView(R.id.gift_summary_tv)).setText(validCart.getCartGoodsLabel().getRuleDesc());
                }
            } else {
                ((TextView) holder.getView(R.id.gift_summary_tv)).setText("暂无");
            }
        } else {
            // Other label types show the label description, or "暂无" when the label or its
            // description is missing.
            if (validCart.getCartGoodsLabel() != null && !TextUtils.isEmpty(validCart.getCartGoodsLabel().getLabelDesc())) {
                ((TextView) holder.getView(R.id.gift_summary_tv)).setText(validCart.getCartGoodsLabel().getLabelDesc());
            } else {
                ((TextView) holder.getView(R.id.gift_summary_tv)).setText("暂无");
            }
        }


    }
}
