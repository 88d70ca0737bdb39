/*
 * Binds prize entries into the adapter_prizes_not_item row, with the same coupon and
 * physical-prize split as the other prize adapter. The difference is that the coupon action label
 * depends on a mode flag set from outside. BaseQuickAdapter calls convert for each bound row.
 * convert reads numberType at bind time, so the flag must be set before rows are bound, or the
 * list refreshed afterwards, for a change to show. The private formatter builds a currency string
 * with an enlarged bold amount.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.mine.bean.ShowPrizeBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PrizeNotItemAdapter extends BaseQuickAdapter<ShowPrizeBean.ListBean, BaseViewHolder> {
    public PrizeNotItemAdapter() {
        // BaseQuickAdapter inflates this layout id for each row.
        super(R.layout.adapter_prizes_not_item);
    }

    /**
     * Mode flag for coupon rows. A value of 1 (the default) gives the "去使用" label. Any other
     * value, such as 0 or 2, gives "已过期".
     */
    private int numberType=1;

    public int getNumberType() {
        return numberType;
    }

    /**
     * Stores the mode without notifying the adapter, so rows that are already bound keep their old
     * label until they are bound again.
     */
    public void setNumberType(int numberType) {
        this.numberType = numberType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowPrizeBean.ListBean item) {
        // The image is loaded for every entry before the type check.
        GlideEngine.defaultImg((ImageView) helper.getView(R.id.img_shop), item.getDrawPrizeImage());
        String type = item.getDrawPrizeType();
        // Only these two type values are handled. A row of any other type keeps the state its
        // views already had, including the state left by an earlier item when the row is recycled.
        if (type.equals("COUPON_TYPE")) {
            // Only coupon rows consult numberType. Physical-prize rows always use the entry's name
            // as the button text.
            if(numberType==1){
                ((TextView) helper.getView(R.id.bt_us)).setText("去使用");
            }else {
                ((TextView) helper.getView(R.id.bt_us)).setText("已过期");
            }
            (helper.getView(R.id.strategy_tv)).setVisibility(View.VISIBLE);
            (helper.getView(R.id.prize_time)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.strategy_tv)).setText(item.getStrategy());
            ((TextView) helper.getView(R.id.prize_des)).setText(item.getName());
            ((TextView) helper.getView(R.id.prize_des)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.prize_name_shi)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.prize_time)).setText(item.getExpireStartTime() + "`" + item.getExpireEndTime());

        } else if (type.equals("MATERIAL_OBJECT")) {
            (helper.getView(R.id.strategy_tv)).setVisibility(View.GONE);
            (helper.getView(R.id.prize_time)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.prize_des)).setText(item.getStrategy());
            ((TextView) helper.getView(R.id.prize_des)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.prize_name_shi)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.prize_name_shi)).setText(item.getStrategy());
            ((TextView) helper.getView(R.id.bt_us)).setText(item.getName());
        }
    }

    /**
     * Returns the yen sign followed by the comma-grouped integer form of amount. Everything after
     * the sign is styled bold, 24dp, in fontColor. For example, if addCommaInt gives "50", the
     * text is "¥50", of length 3, and indices 1 to 3 are styled. Double.valueOf throws on a
     * non-numeric amount.
     */
    private SpannableStringBuilder formatPriceString(String amount, int fontColor) {
        ColorStateList colorStateList = ColorStateList.valueOf(fontColor);
        // The length comes from a string built the same way as the builder's text, so the span's
        // end matches the text length.
        int amountShapeLen2 = ("\u00A5" + DecimalUtils.addCommaInt(Double.valueOf(amount))).length();
        SpannableStringBuilder amountShapeString2 = new SpannableStringBuilder("\u00A5" + DecimalUtils.addCommaInt(Double.valueOf(amount)));
        // With SPAN_EXCLUSIVE_INCLUSIVE, characters appended later inherit the style and
        // characters inserted before index 1 do not. The text size is converted from dp to pixels.
        amountShapeString2.setSpan(new TextAppearanceSpan("default", Typeface.BOLD, DisplayUtil.dip2px(mContext, 24), colorStateList, null), 1, amountShapeLen2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return amountShapeString2;
    }
}
