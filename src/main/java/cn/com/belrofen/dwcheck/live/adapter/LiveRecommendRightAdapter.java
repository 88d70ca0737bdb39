/*
 * Shows each recommended goods item as an image and a live price. BaseQuickAdapter inflates
 * item_recommend_right and calls convert once for each bound row.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.widget.ImageView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

public class LiveRecommendRightAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {

    public LiveRecommendRightAdapter() {
        super(R.layout.item_recommend_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.GoodsBean item) {
        ImageView img = helper.getView(R.id.img_recommend);
        DecimalFormat df = new DecimalFormat("0.00");
        // The price uses the same two-decimal pattern as the order list, so 8 shows as "8.00", but
        // here it has no currency sign or styling.
        helper.setText(R.id.tv_recommend_price, "" + df.format(item.getLivePrice()));
        GlideEngine.loadRadius(img, item.getGoodsImage(), 2);
    }
}
