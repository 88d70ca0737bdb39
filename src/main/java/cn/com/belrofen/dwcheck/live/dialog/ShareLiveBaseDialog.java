/*
 * Shows a full-width bottom sheet with three share targets and two ways to close. onCreateView
 * inflates the layout, caches its views and applies the optional title; setUiBeforShow then wires
 * the clicks. Each share target reports a fixed code to CustomClickListener and then dismisses: 1
 * for wechat_share, 2 for icon_moment, 3 for generate_poster. The close icon and the cancel text
 * only dismiss.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.flyco.dialog.widget.base.BottomBaseDialog;

public class ShareLiveBaseDialog extends BottomBaseDialog<ShareLiveBaseDialog> {
    private Context context;
    private CustomClickListener customClickListener;
    private ImageView close_share,
            wechat_share,
            icon_moment,
            generate_poster;
    private TextView tv_title2;
    /**
     * An empty title leaves the layout's own title text, because onCreateView applies only a
     * non-empty one.
     */
    private String title = "";
    private int img;
    public ShareLiveBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The title is applied once, when onCreateView inflates the view.
     */
    public ShareLiveBaseDialog(Context context,String title,int img) {
        super(context);
        this.context = context;
        this.title = title;
        this.img = img;
    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    private TextView cancel_tv;

    @Override
    public View onCreateView() {
        widthScale(1f);

        View inflate = View.inflate(context, R.layout.dialog_share_live, null);
        cancel_tv = inflate.findViewById(R.id.cancel_tv);
        close_share = inflate.findViewById(R.id.close_share);
        tv_title2 = inflate.findViewById(R.id.tv_title2);
        wechat_share = inflate.findViewById(R.id.wechat_share);
        icon_moment = inflate.findViewById(R.id.icon_moment);
        generate_poster = inflate.findViewById(R.id.generate_poster);
        if (!TextUtils.isEmpty(title)){
            tv_title2.setText(title);
        }
        return inflate;
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
    /**
     * Each handler checks its view for null, so a view missing from the layout gets no handler.
     * Each share handler also checks the listener, so without one the button only dismisses.
     */
    @Override
    public void setUiBeforShow() {
        if (close_share != null) {
            close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareLiveBaseDialog.this.dismiss();
                }
            });
        }
        // 微信分享
        if (wechat_share != null) {
            wechat_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The code is reported before dismiss, so the listener runs while the sheet is
                    // still showing.
                    if (customClickListener != null){
                        customClickListener.onClick(1);
                    }
                    ShareLiveBaseDialog.this.dismiss();
                }
            });
        }

        if (icon_moment != null) {
            icon_moment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customClickListener != null){
                        customClickListener.onClick(2);
                    }
                    ShareLiveBaseDialog.this.dismiss();
                }
            });
        }

        if (generate_poster != null) {
            generate_poster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customClickListener != null){
                        customClickListener.onClick(3);
                    }
                    ShareLiveBaseDialog.this.dismiss();
                }
            });
        }

        if (cancel_tv != null) {
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareLiveBaseDialog.this.dismiss();
                }
            });
        }

    }
}
