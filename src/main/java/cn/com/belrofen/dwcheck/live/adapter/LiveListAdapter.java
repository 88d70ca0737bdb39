/*
 * Binds rows of a live-stream list. The liveStatus value decides which badge, fire and viewer
 * views are visible and which background the top label gets. The rest of the bind fills the title,
 * viewer count, host name, trimmed start time, host avatar, cover, popularity count and an
 * optional operation-type tag. The replay time view is hidden at the start of each bind and shown
 * again only for a finished stream with a time. Each status-driven visibility is set explicitly
 * per status, so the views don't depend on how a recycled row was left.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveListAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    public LiveListAdapter() {
        super(R.layout.item_live_llist);
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        LinearLayout iv_top = helper.getView(R.id.ll_live_type);
        LinearLayout llLiveFire = helper.getView(R.id.ll_live_fire);
        ImageView imgBanner = helper.getView(R.id.img_banner);
        ImageView jl_head = helper.getView(R.id.img_head);
        ImageView imgLiveType = helper.getView(R.id.img_live_type);
        TextView tvLiveType = helper.getView(R.id.tv_live_type);
        TextView tvHfTime = helper.getView(R.id.tv_hf_time);
        TextView tvNumber = helper.getView(R.id.tv_live_number);
        TextView tvShopType = helper.getView(R.id.tv_shop_type);

        // The view is hidden first on every bind. Only the FINISHED branch can show it again, and
        // only when a live time is present.
        tvHfTime.setVisibility(View.GONE);
        // A null status throws NullPointerException in this String switch. A status outside the
        // four cases leaves the badge, fire, viewer and background views as a previous bind left
        // them.
        switch (item.getLiveStatus()) {
            // Not-started and preparing streams share the preview look: the live icon, fire block,
            // type text and viewer number are all hidden.
            case "NOTSTARTED"://未开始
            case "PREPARING"://预告
                imgLiveType.setVisibility(View.GONE);
                llLiveFire.setVisibility(View.GONE);
                tvLiveType.setVisibility(View.GONE);
                tvNumber.setVisibility(View.GONE);
                iv_top.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_preview));
                break;
            case "ONGOING"://播放中
                imgLiveType.setVisibility(View.VISIBLE);
                llLiveFire.setVisibility(View.VISIBLE);
                tvLiveType.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.VISIBLE);
                // Glide loads the bundled live icon resource into the badge image.
                Glide.with(mContext).load(R.mipmap.ic_live).into(imgLiveType);
                iv_top.setBackground(ContextCompat.getDrawable(mContext, R.drawable.live_red_50));
                break;
            // A replay keeps the fire block and viewer number visible but hides the live badge and
            // type text.
            case "FINISHED"://回放
                imgLiveType.setVisibility(View.GONE);
                tvLiveType.setVisibility(View.GONE);
                llLiveFire.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(item.getLiveTime())) {
                    tvHfTime.setText(item.getLiveTime());
                    tvHfTime.setVisibility(View.VISIBLE);
                }
                iv_top.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_live_huifang));

                break;
        }

        if (!StringUtils.isEmpty(item.getLiveName())) {
            helper.setText(R.id.tv_live_title, item.getLiveName());
        } else {
            helper.setText(R.id.tv_live_title, "");
        }
        // Texts are cleared when empty, so a recycled row doesn't keep the previous item's text.
        if (!StringUtils.isEmpty(item.getWatchCount())) {
            helper.setText(R.id.tv_live_number, String.format("%s人观看", item.getWatchCount()));
        } else {
            helper.setText(R.id.tv_live_number, "");
        }
        if (!StringUtils.isEmpty(item.getHostNickName())) {
            helper.setText(R.id.tv_zb_name, item.getHostNickName());
        } else {
            helper.setText(R.id.tv_zb_name, "");
        }
        if (!StringUtils.isEmpty(item.getPlanStartTime())) {
            // The substring starts just after the first '-' and ends before the last ':'. For a
            // value shaped year-month-day hour:minute:second, this keeps month-day hour:minute. A
            // value without ':' makes lastIndexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_start_date, String.format("开播时间：%s", item.getPlanStartTime().substring(item.getPlanStartTime()
                    .indexOf("-") + 1, item.getPlanStartTime().lastIndexOf(":"))));
        } else {
            helper.setText(R.id.tv_start_date, "");
        }
        // The host photo is loaded as a circle, and the mobile cover is loaded with a
        // corner-radius argument of 16.
        GlideEngine.circleImg(jl_head, item.getHostPhoto());
        GlideEngine.loadRadius(imgBanner, item.getLiveMobileCover(), 16);
        // The pv value is first turned into text with %s, so a null pv becomes the text "null".
        // That text is then passed to DecimalUtils.formatBigNum.
        helper.setText(R.id.tv_live_fire, String.format("%s", DecimalUtils.formatBigNum(String.format("%s", item.getPv()))));
        // The operation-type tag is shown only when the text is non-empty. Otherwise it is hidden,
        // so an empty tag takes no space.
        if (!StringUtils.isEmpty(item.getOperationType())) {
            tvShopType.setVisibility(View.VISIBLE);
            tvShopType.setText(item.getOperationType());
        } else {
            tvShopType.setVisibility(View.GONE);
        }
    }
}
