/*
 * Turns a list of host entries into carousel pages, inflating item_anchor_info_view for each
 * holder. onBindView fills the rounded host photo, nickname and description, then shows either the
 * like or the dislike control depending on the entry's watched flag. Taps on those controls are
 * handed to the optional LotteryClickListener as an action string, the host id, a fixed 0 and the
 * page position.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.bean.AnchorInfoBean;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class AnchorInfoAdapter extends BannerAdapter<AnchorInfoBean, RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Stays null until setCustomClickListener is called, and taps made before then are dropped.
     */
    private LotteryClickListener customClickListener;
    public void setCustomClickListener(LotteryClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    public AnchorInfoAdapter(Context context, List<AnchorInfoBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_anchor_info_view));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, AnchorInfoBean data, int position, int size) {
        ImageTitleHolder imageTitleHolder = (ImageTitleHolder) holder;

        // The last argument is the corner radius handed to GlideEngine.loadRadius for the host
        // photo.
        GlideEngine.loadRadius(imageTitleHolder.img_anchor, data.getHostPhoto(), 2);
        imageTitleHolder.tv_anchor_name.setText(data.getHostNickName());
        // Formatting with %s turns a null description into the text null rather than throwing.
        imageTitleHolder.tv_des.setText(String.format("%s",data.getHostDescription()));
        // Both branches set both controls because holders are reused, so exactly one of like and
        // dislike ends up visible for the current entry.
        if (data.getWatched()) {
            imageTitleHolder.like_ll.setVisibility(View.GONE);
            imageTitleHolder.dislike_ll.setVisibility(View.VISIBLE);
        } else {
            imageTitleHolder.like_ll.setVisibility(View.VISIBLE);
            imageTitleHolder.dislike_ll.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so a recycled holder reports the host id and
        // position of the entry it now shows, not an earlier one.
        imageTitleHolder.like_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customClickListener != null) {
                    customClickListener.click("like_live",data.getLiveHostId(),0,position);
                }
            }
        });
        imageTitleHolder.dislike_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customClickListener != null) {
                    customClickListener.click("dislike_live",data.getLiveHostId(),0,position);
                }
            }
        });
    }

    /**
     * The five views are looked up once per holder here, so onBindView does no findViewById calls.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        TextView tv_anchor_name,tv_des;
        ImageView img_anchor;
        LinearLayout like_ll,dislike_ll;
        public ImageTitleHolder(View view) {
            super(view);
            tv_anchor_name = view.findViewById(R.id.tv_anchor_name);
            tv_des = view.findViewById(R.id.tv_des);
            img_anchor = view.findViewById(R.id.img_anchor);
            like_ll = view.findViewById(R.id.like_ll);
            dislike_ll = view.findViewById(R.id.dislike_ll);
        }
    }
}
