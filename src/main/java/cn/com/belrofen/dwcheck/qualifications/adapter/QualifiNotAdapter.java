/*
 * Quick-adapter list of LicenseType rows for licences nearing expiry. Each row shows a one-based
 * serial number, the column name in 《》 brackets, and a notice with the remaining day count.
 */
package cn.com.belrofen.dwcheck.qualifications.adapter;

import android.text.Html;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.register.bean.LicenseType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QualifiNotAdapter extends BaseQuickAdapter<LicenseType, BaseViewHolder> {


    public QualifiNotAdapter() {

        super(R.layout.adapter_qualifi_not_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LicenseType item) {

        // The notice is built as HTML and rendered with Html.fromHtml, so the day count and its
        // unit show in the font color, and the rest stays plain. For licenseDays 5, the text reads
        // "( 5天后 即将到期)".
        helper.setText(R.id.tv_serialNumber, String.valueOf(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_name, String.format("《%s》", item.getColumnName()))
                .setText(R.id.tv_time_text, Html.fromHtml(String.format("( <font color='#F65069'>%s天后 </font>即将到期)", item.getLicenseDays())));


    }
}
