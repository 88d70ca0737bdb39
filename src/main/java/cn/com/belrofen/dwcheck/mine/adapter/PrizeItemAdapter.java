/*
 * Binds each prize entry from ShowPrizeBean into the adapter_prizes_item row, picking a coupon
 * layout or a physical-prize layout from the entry's draw prize type. BaseQuickAdapter inflates
 * the layout given to the constructor and calls convert once for each bound row with its ListBean.
 * Both branches load the prize image first, then set text and toggle visibility on the same set of
 * views. The private price formatter builds a currency string with the amount enlarged and bolded,
 * using the adapter's context to size the text.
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

public class PrizeItemAdapter extends BaseQuickAdapter<ShowPrizeBean.ListBean, BaseViewHolder> {
    public PrizeItemAdapter() {
        // BaseQuickAdapter inflates this layout id for every row.
        super(R.layout.adapter_prizes_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowPrizeBean.ListBean item) {
        // The image is loaded before the type check, so every entry shows it whatever its type.
        GlideEngine.defaultImg((ImageView) helper.getView(R.id.img_shop), item.getDrawPrizeImage());
        String type = item.getDrawPrizeType();
        // Only the two type values below are handled. A row of any other type keeps whatever text
        // and visibility its views already had, which for a recycled row come from an earlier
        // item.
        if (type.equals("COUPON_TYPE")) {
            ((TextView) helper.getView(R.id.bt_us)).setText("去使用");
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
     * Prepends the yen sign U+00A5 to the comma-grouped integer form of amount. It then styles
     * every character after the sign as bold 24dp text in fontColor and leaves the sign in the
     * default style. For example, if addCommaInt gives "1,234", the text is "¥1,234", which has
     * length 6, and the span covers indices 1 to 6. A non-numeric amount makes Double.valueOf
     * throw NumberFormatException.
     */
    private SpannableStringBuilder formatPriceString(String amount, int fontColor) {
        ColorStateList colorStateList = ColorStateList.valueOf(fontColor);
        // The length is measured on a string built the same way as the builder's text, so the span
        // end equals the text length and stays in range.
        int amountShapeLen2 = ("\u00A5" + DecimalUtils.addCommaInt(Double.valueOf(amount))).length();
        SpannableStringBuilder amountShapeString2 = new SpannableStringBuilder("\u00A5" + DecimalUtils.addCommaInt(Double.valueOf(amount)));
        // SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end take the style, while text
        // inserted before index 1 does not. dip2px turns 24dp into pixels for the span's size
        // argument.
        amountShapeString2.setSpan(new TextAppearanceSpan("default", Typeface.BOLD, DisplayUtil.dip2px(mContext, 24), colorStateList, null), 1, amountShapeLen2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return amountShapeString2;
    }
}
