/*
 * Binds each AgentShopListBean to a customer_item row, showing the shop name and, when the item
 * has a price type, a small green "A" or "B" badge after it. The badge is made by building a label
 * view off screen, measuring and laying it out by hand, and capturing it as a bitmap. That bitmap
 * is then attached as an ImageSpan over the tag letter, so the badge flows inline with the name
 * text.
 */
package cn.com.belrofen.dwcheck.main.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.main.bean.agent.AgentShopListBean;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectCustomerAdapter extends BaseQuickAdapter<AgentShopListBean, BaseViewHolder> {
    public SelectCustomerAdapter() {
        super(R.layout.customer_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgentShopListBean item) {
        TextView name = baseViewHolder.getView(R.id.name);

        // A null price type gets no badge; priceType 1 maps to "A" and every other non-null value
        // maps to "B".
        if(item.getPriceType() == null) {
            name.setText(item.getShopName());
        }else {
            String tagStr = item.getPriceType() == 1 ? "A" : "B";
            addTagToTextView(name, item.getShopName(), tagStr);
        }
    }
    private void addTagToTextView(TextView textView, String text, String tag) {
        String textStr = text;
        // A null or empty name becomes "" so the text never reads "null" and the span starts at
        // index 0.
        if (TextUtils.isEmpty(textStr)) {
            textStr = "";
        }
        // The tag letter stays in the text so the span has a character to cover; for "Shop" and
        // "A" the content is "ShopA" and the image replaces index 4 to 5.
        String content = textStr + tag;

        LinearLayout linearLayout = new LinearLayout(mContext);

        TextView typeTv = new TextView(mContext);
        typeTv.setText(tag);
        typeTv.setBackgroundResource(R.drawable.bg_radius2_in_ffffff_out_17b970);
        typeTv.setTextSize(9);
        typeTv.setTextColor(Color.parseColor("#17b970"));
        typeTv.setIncludeFontPadding(false);
        typeTv.setPadding(DisplayUtil.dip2px(mContext, 4), 0, DisplayUtil.dip2px(mContext, 4), 0);
        typeTv.setHeight(DisplayUtil.dip2px(mContext, 14));
        typeTv.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DisplayUtil.dip2px(mContext, 4);
        layoutParams.bottomMargin = DisplayUtil.dip2px(mContext, 30);
        linearLayout.addView(typeTv, layoutParams);
        linearLayout.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the label take its natural size; layout must come after
        // measure so the drawing cache has a size, with 9 dip added to the width and 2 dip to the
        // height.
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        linearLayout.layout(0, 0, typeTv.getMeasuredWidth() + DisplayUtil.dip2px(mContext, 9), typeTv.getMeasuredHeight() + DisplayUtil.dip2px(mContext, 2));

        // The bitmap is taken before the cache is destroyed, and the ImageSpan draws it in place
        // of the tag letter.
        Bitmap bmp = Bitmap.createBitmap(linearLayout.getDrawingCache());
        linearLayout.destroyDrawingCache();
        ImageSpan imageSpan = new ImageSpan(mContext, bmp);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        stringBuilder.setSpan(imageSpan, textStr.length(), content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(stringBuilder);
    }
}
