/*
 * Renders one row of a hot ranking with the goods name, the manufacturer, a 1-based rank number
 * and a rank badge. Rows with an empty name, such as the blank fillers that SearchHotAdapter
 * appends, hide the number and badge. Rows without an image hide the picture but keep its space.
 * The first three positions get their own badges and keep image and manufacturer; from the fourth
 * on, both are hidden and an 8dp top padding is added. Since holders are recycled, visibility and
 * padding are set again on every bind.
 */
package cn.com.belrofen.dwcheck.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchHotContentAdapter extends BaseQuickAdapter<CommentBean.GoodsBean, BaseViewHolder> {
    public SearchHotContentAdapter() {
        super(R.layout.item_search_hot_img_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean.GoodsBean bean) {
        int position = holder.getAbsoluteAdapterPosition();
        LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_hot);
        ImageView imContent = (ImageView) holder.getView(R.id.img_hot_drug);
        ImageView imLogo = (ImageView) holder.getView(R.id.img_hot_logo);
        TextView tvContent = (TextView) holder.getView(R.id.tv_drug_manufacturer);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_drug_title);
        TextView tvNum = (TextView) holder.getView(R.id.tv_logo_num);

        tvTitle.setText(bean.getGoodsName());
        tvContent.setText(bean.getProductionName());
        // Position 0 shows "1", position 9 shows "10".
        tvNum.setText((position + 1) + "");

        if (TextUtils.isEmpty(bean.getGoodsName())) {
            imLogo.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            imLogo.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getGoodsImage())) {
            // INVISIBLE rather than GONE keeps the image's slot, so a row without a picture stays
            // aligned with rows that have one.
            imContent.setVisibility(View.INVISIBLE);
        } else {
            imContent.setVisibility(View.VISIBLE);
            GlideEngine.defaultImg(imContent, bean.getGoodsImage());
        }


        // These resets undo what the default branch below did to a recycled holder that earlier
        // sat at position 3 or later.
        tvContent.setVisibility(View.VISIBLE);
        llContent.setPadding(0, 0, 0, 0);
        switch (holder.getAbsoluteAdapterPosition()) {
            case 0:
                GlideEngine.defaultImg(imLogo, R.mipmap.ic_search_red_ranking);
                break;
            case 1:
                GlideEngine.defaultImg(imLogo, R.mipmap.ic_search_yellow_ranking);
                break;
            case 2:
                GlideEngine.defaultImg(imLogo, R.mipmap.ic_search_bule_ranking);
                break;
            // For positions 3 and up this overrides the image visibility set above, so even goods
            // with an image show only name, number and badge.
            default:
                GlideEngine.defaultImg(imLogo, R.mipmap.ic_search_ranking);
                imContent.setVisibility(View.GONE);
                llContent.setPadding(0, DisplayUtil.dip2px(mContext, 8.0f), 0, 0);
                tvContent.setVisibility(View.GONE);
                break;
        }

    }
}
