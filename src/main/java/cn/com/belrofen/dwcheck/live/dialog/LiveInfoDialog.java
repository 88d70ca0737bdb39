/*
 * Bottom sheet showing an anchor's profile: logo, name, fan count and a follow toggle. It also
 * shows a banner of AnchorInfoBean items, with tv_not_an as a placeholder when there are none.
 * onCreateView inflates dialog_live_info_view and caches the views; initView fills them, builds
 * the AnchorInfoAdapter and routes follow and logo clicks to the LotteryClickListener.
 * setCustomClickListener must come before initView for the adapter to receive the listener. The
 * click handlers read the field only when tapped. setFans, updateFollow and updateLike change the
 * shown state afterwards.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.adapter.AnchorInfoAdapter;
import cn.com.belrofen.dwcheck.live.bean.AnchorInfoBean;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class LiveInfoDialog extends BottomBaseDialog<LiveInfoDialog> {

    private Context context;

    private LotteryClickListener customClickListener;

    public void setCustomClickListener(LotteryClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    public LiveInfoDialog(Context context) {
        super(context);
        this.context = context;
    }

    ImageView close_share;

    RoundedImageView roundedImageView;

    TextView tv_live_group_name;

    TextView tv_fans;

    CheckedTextView checkedTextView2;

    Banner banner2;

    TextView tv_not_an;

    @Override
    public View onCreateView() {
        widthScale(1f);
        View inflate = View.inflate(context, R.layout.dialog_live_info_view, null);
        close_share = inflate.findViewById(R.id.close_share);
        roundedImageView = inflate.findViewById(R.id.roundedImageView);
        tv_live_group_name = inflate.findViewById(R.id.tv_live_group_name);
        tv_fans = inflate.findViewById(R.id.tv_fans);
        checkedTextView2 = inflate.findViewById(R.id.checkedTextView2);
        banner2 = inflate.findViewById(R.id.banner2);
        tv_not_an = inflate.findViewById(R.id.tv_not_an);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (close_share != null) {
            close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    private AnchorInfoAdapter anchorInfoAdapter;
    private List<AnchorInfoBean> anchorInfoBeans;

    /**
     * Replaces only the fan-count text, with the same prefix as initView: a value of "12" shows
     * 粉丝: 12.
     */
    public void setFans(String value){
        tv_fans.setText(String.format("粉丝: %s", value));
    }

    public void initView(String broadcastLogo, String broadcastName, String fans, int isFollow, List<AnchorInfoBean> infoBeans) {
        // Kept by reference, so updateLike edits the same beans the adapter displays.
        this.anchorInfoBeans = infoBeans;

        GlideEngine.defaultImg(roundedImageView, broadcastLogo);



        tv_live_group_name.setText(String.format("%s", broadcastName));
        tv_fans.setText(String.format("粉丝: %s", fans));

        // updateFollow treats 0 as not yet followed.
        updateFollow(isFollow);

        // Each initView call builds a new adapter and replaces any earlier one.
        anchorInfoAdapter = new AnchorInfoAdapter(context, this.anchorInfoBeans);


        //注意下api顺序
        banner2
                .setAdapter(anchorInfoAdapter)
                .setIndicator(new CircleIndicator(context));

        // A null or empty list shows tv_not_an, but the banner still gets the adapter.
        if (infoBeans != null && infoBeans.size() > 0) {
            tv_not_an.setVisibility(View.GONE);
        } else {
            tv_not_an.setVisibility(View.VISIBLE);
        }

        // The listener is handed over only if already set; a listener set after initView never
        // reaches this adapter.
        if (customClickListener != null) {
            anchorInfoAdapter.setCustomClickListener(customClickListener);
        }

        checkedTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customClickListener != null) {
                    // When ClickDoubleIntercept.isFastClick(300) returns true, the tap is dropped
                    // before any event is sent.
                    if (ClickDoubleIntercept.isFastClick(300)) {
                        return;
                    }
                    // isFollow is the value captured by this initView call. After updateFollow,
                    // this click still reports that value until initView runs again.
                    customClickListener.click("attention", String.valueOf(isFollow), 0, isFollow);
                }
            }
        });

        roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customClickListener != null) {
                    customClickListener.click("anchorInfo", String.valueOf(isFollow), 0, isFollow);
                }
            }
        });
    }

    /**
     * Sets the watched flag on the bean at position and redraws the whole adapter. position must
     * index the list given to initView.
     */
    public void updateLike(int position, boolean isLike) {
        anchorInfoBeans.get(position).setWatched(isLike);
        anchorInfoAdapter.notifyDataSetChanged();
    }

    public void updateFollow(int isFollow) {
        // 0 shows the checked state with 关注; any other value shows unchecked with 已关注.
        if (isFollow == 0) {
            checkedTextView2.setChecked(true);
            checkedTextView2.setText("关注");
        } else {
            checkedTextView2.setChecked(false);
            checkedTextView2.setText("已关注");
        }
    }
}
