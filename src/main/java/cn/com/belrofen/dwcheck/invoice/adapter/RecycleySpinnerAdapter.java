/*
 * Renders RankInfoBean entries as a selectable list through BaseQuickAdapter, highlighting the
 * entry whose info type matches the current selection. setInfoType changes that selection, and the
 * colour and check image follow it on the next bind.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.invoice.bean.RankInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecycleySpinnerAdapter extends BaseQuickAdapter<RankInfoBean, BaseViewHolder> {
    /**
     * The selected info type. Rows whose getInfoType equals it get the highlight colour and the
     * visible check image.
     */
    private String infoType = "HEAD_SHOP";

    public RecycleySpinnerAdapter() {
        super(R.layout.adapter_spinner_item_view);

    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RankInfoBean rankInfoBean) {
        TextView textView = baseViewHolder.getView(R.id.sequence);
        textView.setText(rankInfoBean.getShopName());
        if (infoType.equals(rankInfoBean.getInfoType())) {
            textView.setTextColor(Color.parseColor("#17B970"));
            baseViewHolder.getView(R.id.mImageView_1).setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
            baseViewHolder.getView(R.id.mImageView_1).setVisibility(View.GONE);
        }

        // The divider is hidden only on the last row. Example: with 4 items, position 3 has no
        // line below it.
        if (baseViewHolder.getAdapterPosition() == getData().size() - 1) {
            baseViewHolder.getView(R.id.view_line_bg).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.view_line_bg).setVisibility(View.VISIBLE);
        }
    }
}
