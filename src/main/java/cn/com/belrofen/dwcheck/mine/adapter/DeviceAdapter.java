/*
 * Shows ZXDBean records in adapter_device_item rows. Each row has an icon chosen by type, the
 * equipment name, the login time, and either a tv_device label or a log-out button chosen by
 * status. The log-out button is registered as a child click, so the hosting screen receives it
 * through the adapter's item-child click listener.
 */
package cn.com.belrofen.dwcheck.mine.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.mine.bean.ZXDBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeviceAdapter extends BaseQuickAdapter<ZXDBean, BaseViewHolder> {
    public DeviceAdapter() {
        super(R.layout.adapter_device_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZXDBean item) {
        // Only a type exactly equal to "XMYY-PC" gets the PC icon. An empty or null type, or any
        // other value, gets the phone icon.
        if (!StringUtils.isEmpty(item.getType())) {
            if (item.getType().equals("XMYY-PC")) {
                helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.icon_pc);
            } else {
                helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.icon_phone);
            }
        } else {
            helper.getView(R.id.iv_icon).setBackgroundResource(R.mipmap.icon_phone);
        }

        // Status is boxed, so it is null-checked before the comparison with 2. Only 2 shows
        // tv_device and hides the log-out button; every other value, including null, shows the
        // button.
        if (item.getStatus() != null) {
            if (item.getStatus() == 2) {
                helper.getView(R.id.tv_device).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_login_out).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_device).setVisibility(View.GONE);
                helper.getView(R.id.tv_login_out).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.tv_device).setVisibility(View.GONE);
            helper.getView(R.id.tv_login_out).setVisibility(View.VISIBLE);
        }


        // %s formats a null name or time as the text "null".
        helper.setText(R.id.tv_device_name, String.format("%s", item.getEquipmentName()));
        helper.setText(R.id.tv_date, String.format("%s", item.getLoginTime()));
        helper.addOnClickListener(R.id.tv_login_out);

    }

    /**
     * Builds "¥" followed by DecimalUtils.addCommaInt of the price, then applies a bold 24dp text
     * span coloured by the int passed as typeface. Double.valueOf throws on a null or non-numeric
     * price.
     */
    private SpannableStringBuilder formatPriceString(String price, int typeface) {
        ColorStateList colorStateList = ColorStateList.valueOf(typeface);
        int length = ("¥" + DecimalUtils.addCommaInt(Double.valueOf(price))).length();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("¥" + DecimalUtils.addCommaInt(Double.valueOf(price)));
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan("default", Typeface.BOLD,
                DisplayUtil.dip2px(mContext, 24), colorStateList, null);
        // The span starts at index 1 so the ¥ sign keeps the default style. For a formatted amount
        // of n characters it covers indexes 1 to n+1. With EXCLUSIVE_INCLUSIVE, text later
        // appended at the end also takes the style.
        stringBuilder.setSpan(textAppearanceSpan, 1, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }
}
