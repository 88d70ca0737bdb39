/*
 * Quick-adapter list of LicenseType rows. Each row shows the column name wrapped in 《》 book-title
 * brackets and a one-based serial number taken from the holder's adapter position.
 */
package cn.com.belrofen.dwcheck.qualifications.adapter;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.register.bean.LicenseType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QualifiAdapter extends BaseQuickAdapter<LicenseType, BaseViewHolder> {


    public QualifiAdapter() {

        super(R.layout.adapter_qualifi_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LicenseType item) {
        helper.setText(R.id.tv_name, String.format("《%s》", item.getColumnName()));
        // The serial is the adapter position plus one, so the third bound row shows "3".
        helper.setText(R.id.tv_serialNumber_item, String.valueOf(helper.getAdapterPosition() + 1));

    }
}
