/*
 * Bottom share sheet at full screen width with a title, a share button, a poster button, a close
 * icon and a cancel text. Actions are reported through CustomClickListener as codes: 1 for share,
 * 2 for poster and 3 for closing. dismiss is overridden to send code 3 after closing, while the
 * cancel text sends 3 itself and then calls the parent dismiss so the code is not sent twice. The
 * title and image flag given to the second constructor are applied when the view is built.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.bumptech.glide.Glide;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;

public class CustomBaseDialog extends BottomBaseDialog<CustomBaseDialog> {
    private TextView cancel_tv;
    private ImageView close_share;
    private ImageView wechat_share;
    private ImageView generate_poster;
    private Context context;
    /**
     * Starts empty, so the layout's own title text stays unless a non-empty title is given.
     */
    private String title="";
    private TextView tv_title2;
    private CustomClickListener customClickListener;
    /**
     * Used only as a switch: any value above zero puts the fixed wechat_circle_friends image on
     * the poster button, whatever the number is; zero, the default, keeps the layout image.
     */
    private int img;

    public CustomBaseDialog(Context context) {
        super(context);
        this.context = context;
    }
    public CustomBaseDialog(Context context,String title,int img) {
        super(context);
        this.context = context;
        this.title=title;
        this.img=img;
    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }
    @Override
    public View onCreateView() {
        widthScale(1f);
        View inflate = View.inflate(context, R.layout.dialog_custom_base_share, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"),dp2px(5)));
        cancel_tv = inflate.findViewById(R.id.cancel_tv);
        close_share = inflate.findViewById(R.id.close_share);
        tv_title2 = inflate.findViewById(R.id.tv_title2);
        wechat_share = inflate.findViewById(R.id.wechat_share);
        generate_poster = inflate.findViewById(R.id.generate_poster);
        if (!TextUtils.isEmpty(title)){
            tv_title2.setText(title);
        }
        if (img>0){
            Glide.with(context).load(R.mipmap.wechat_circle_friends).into(generate_poster);
        }
        return inflate;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (customClickListener!=null){
            customClickListener.onClick(3);
        }
    }

    @Override
    public void setUiBeforShow() {
        if (close_share!=null){
            close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (wechat_share!=null){
            wechat_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener!=null){
                        // Share and poster only report their codes; the sheet stays open until the
                        // listener or the user closes it.
                        customClickListener.onClick(1);
                    }
                }
            });
        }
        if (generate_poster!=null){
            generate_poster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener!=null){
                        customClickListener.onClick(2);
                    }
                }
            });
        }
        if (cancel_tv!=null){
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener!=null){
                        customClickListener.onClick(3);
                    }
                    // Calls the parent dismiss directly so the overridden dismiss does not send
                    // code 3 a second time.
                    CustomBaseDialog.super.dismiss();
                }
            });
        }
    }
}
