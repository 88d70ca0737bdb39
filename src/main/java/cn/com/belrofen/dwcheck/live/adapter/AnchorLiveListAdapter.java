/*
 * Fills one list row per live broadcast using the item_anchor_live_llist layout and
 * BaseQuickAdapter's mContext. convert picks the status badge and its background from the
 * liveStatus string, then sets the title, watch count, host name, a shortened start time, the
 * round avatar, the rounded cover and a formatted view count.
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

public class AnchorLiveListAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    public AnchorLiveListAdapter() {
        super(R.layout.item_anchor_live_llist);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LiveBean item) {
        LinearLayout llLiveType = helper.getView(R.id.ll_live_type);
        ImageView img_banner = helper.getView(R.id.img_banner);
        ImageView img_head = helper.getView(R.id.img_head);
        ImageView img_live_type = (ImageView) helper.getView(R.id.img_live_type);
        TextView tv_live_type = (TextView) helper.getView(R.id.tv_live_type);
        TextView tv_hf_time = helper.getView(R.id.tv_hf_time);
        TextView tv_live_number = (TextView) helper.getView(R.id.tv_live_number);

        // The replay time is hidden first on every bind, so only a FINISHED item with a non-empty
        // liveTime shows it and a recycled row never keeps an old one.
        tv_hf_time.setVisibility(View.GONE);
        // A status outside these four strings matches no case and leaves the badge views as they
        // were. A null status throws NullPointerException, as a switch on a null String does.
        switch (item.getLiveStatus()) {
            case "PREPARING":
            case "NOTSTARTED":
                //准备
                img_live_type.setVisibility(View.GONE);
                tv_live_type.setVisibility(View.GONE);
                tv_live_number.setVisibility(View.GONE);
                llLiveType.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.ic_preview));
                break;
            case "ONGOING":
                //直播
                img_live_type.setVisibility(View.VISIBLE);
                tv_live_type.setVisibility(View.VISIBLE);
                tv_live_number.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.ic_live).into(img_live_type);
                llLiveType.setBackground(ContextCompat.getDrawable(mContext,R.drawable.live_red_50));
                break;
            case "FINISHED":
                //回放
                img_live_type.setVisibility(View.GONE);
                tv_live_type.setVisibility(View.GONE);
                // Finished broadcasts keep the watcher count but drop the live icon and label.
                tv_live_number.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(item.getLiveTime())) {
                    tv_hf_time.setText(item.getLiveTime());
                    tv_hf_time.setVisibility(View.VISIBLE);
                }
                llLiveType.setBackground(ContextCompat.getDrawable(mContext,R.mipmap.ic_live_huifang));
                break;
        }

        // These four setters are skipped for empty values, so a recycled row keeps the previous
        // item's text in that field.
        if (!StringUtils.isEmpty(item.getLiveName())) {
            helper.setText(R.id.tv_live_title, item.getLiveName());
        }
        if (!StringUtils.isEmpty(item.getWatchCount())) {
            helper.setText(R.id.tv_live_number, String.format("%s人观看", item.getWatchCount()));
        }
        if (!StringUtils.isEmpty(item.getHostNickName())) {
            helper.setText(R.id.tv_zb_name, item.getHostNickName());
        }
        if (!StringUtils.isEmpty(item.getPlanStartTime())) {
            // Keeps the text from just after the first hyphen up to just before the last colon, so
            // a value shaped yyyy-MM-dd HH:mm:ss becomes MM-dd HH:mm. A value with no colon, or
            // whose last colon comes before its first hyphen, makes substring throw.
            helper.setText(R.id.tv_start_date, String.format("开播时间：%s", item.getPlanStartTime().substring(item.getPlanStartTime().indexOf("-") + 1, item.getPlanStartTime().lastIndexOf(":"))));
        }

        GlideEngine.circleImg(img_head, item.getHostPhoto());
        // The cover gets corner radius 16, while the avatar is cropped to a circle.
        GlideEngine.loadRadius(img_banner, item.getLiveMobileCover(),16);

        // The view count is set on every bind without an empty check, and the %s format turns a
        // null count into the text null before it reaches DecimalUtils.formatBigNum.
        helper.setText(R.id.tv_live_fire, DecimalUtils.formatBigNum(String.format("%s", item.getPv())));
    }

}
