/*
 * Renders floor entries as tab pills whose title and selected state come from the first BannerBean
 * in each entry's content list. The selection lives on that bean's click flag, not in the adapter.
 * updClick moves the flag from the old tab to the new one and redraws all rows. convert paints the
 * flagged tab white on green and records its position.
 */
package cn.com.belrofen.dwcheck.home.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecommendTabAdapter extends BaseQuickAdapter<FloorInfoBean, BaseViewHolder> {


    /**
     * -1 means no tab is known to be selected. convert also updates this value whenever a flagged
     * row binds, so a flag set outside updClick is picked up.
     */
    private int currentI = -1;


    public RecommendTabAdapter() {
        super(R.layout.item_recommend_tab);
    }

    /**
     * Tapping the current tab does nothing. For example, with currentI 2, calling updClick(4)
     * clears bean 2, sets bean 4 and stores 4.
     */
    public void updClick(int index) {
        if (currentI == index) {
            return;
        }

        if (currentI != -1) {
            ((BannerBean) getData().get(currentI).getContentList().get(0)).setClick(false);
        }

        ((BannerBean) getData().get(index).getContentList().get(0)).setClick(true);
        currentI = index;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FloorInfoBean item) {

        TextView tv_r_title = helper.getView(R.id.tv_r_title);

        tv_r_title.setText(((BannerBean) item.getContentList().get(0)).getContentName());

        if (((BannerBean) item.getContentList().get(0)).isClick()) {
            currentI = helper.getBindingAdapterPosition();
            tv_r_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_r_title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_recomm_tab_green_bg));
        } else {
            tv_r_title.setTextColor(ContextCompat.getColor(mContext, R.color.ff333333));
            tv_r_title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_recomm_tab_white_bg));

        }
    }


}
