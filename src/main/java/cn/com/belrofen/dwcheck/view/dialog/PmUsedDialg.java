/*
 * Shows a permission explanation dialog with confirm and cancel buttons. Callers chain bgType,
 * FeatureType and setOnclik. onCreateView inflates the layout and finds the views, then
 * setUiBeforShow applies the background, the permission title and text, and the button handlers.
 * Cancel closes the dialog, while confirm only calls the ConfirmL callback and leaves closing to
 * it.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class PmUsedDialg extends BaseDialog<PmUsedDialg> {

    private String title;
    private String des;
    private Context context;
    /**
     * Both 0 and 1 give a white rounded background with black text; any other value keeps the dark
     * background set in onCreateView.
     */
    private int bgType = 0;
    private int FeatureType = 0; // 0相机  1相册
    private View inflate;
    private TextView tv_permission_title;
    private TextView tv_permission_des;
    private TextView confirm;
    private TextView cancel;
    private ConfirmL confirmOnclik;

    public PmUsedDialg(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        inflate = View.inflate(context, R.layout.dialog_pm_used, null);
        inflate.setBackground(CornerUtils.cornerDrawable(Color.parseColor("#B2000000"), dp2px(12)));
        tv_permission_title = inflate.findViewById(R.id.tv_permission_title);
        tv_permission_des = inflate.findViewById(R.id.tv_permission_des);
        confirm = inflate.findViewById(R.id.confirm);
        cancel = inflate.findViewById(R.id.cancel);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (bgType == 0) {
            inflate.setBackground(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFFFF"), dp2px(12)));
            tv_permission_title.setTextColor(Color.parseColor("#000000"));
            tv_permission_des.setTextColor(Color.parseColor("#000000"));
        } else if (bgType == 1) {
            inflate.setBackground(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFFFF"), dp2px(12)));
            tv_permission_title.setTextColor(Color.parseColor("#000000"));
            tv_permission_des.setTextColor(Color.parseColor("#000000"));
        }
        // Codes 0, 1, 3 and 4 use the same texts as the top permission dialog, while 5 speaks of
        // notifying order reversal status. Code 6 and any other code keep the layout's text.
        if (FeatureType == 0) {
            tv_permission_title.setText("相机使用权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的相机，用于帮助您后续的扫码服务");
        } else if (FeatureType == 1) {
            tv_permission_title.setText("相册使用权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的相册，用于帮助您后续的二维码图片识别服务");
        } else if (FeatureType == 3) {
            tv_permission_title.setText("相册相机使用权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的相机和相册，用于帮助您后续的图片上传及拍照上传服务");
        } else if (FeatureType == 4) {
            tv_permission_title.setText("文件读写使用权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的文件读写，用于帮助您后续的海报保存服务");
        } else if (FeatureType == 5) {
            tv_permission_title.setText("消息通知权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的消息通知权限，用于通知您订单冲红状态");
        }
        // findViewById returns null when the layout lacks a view with that id, so each handler is
        // attached only if its button was found.
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                }
            });
        }
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback field is read at click time, so setOnclik still takes effect
                    // after the dialog is shown. With no callback, confirm does nothing and the
                    // dialog stays open.
                    if (confirmOnclik != null) {
                        confirmOnclik.onClick();
                    }
                }
            });
        }
    }

    public PmUsedDialg title(String title) {
        this.title = title;
        return this;
    }

    public PmUsedDialg des(String des) {
        this.des = des;
        return this;
    }

    public PmUsedDialg bgType(int bgType) {
        this.bgType = bgType;
        return this;
    }

    public PmUsedDialg FeatureType(int FeatureType) {
        this.FeatureType = FeatureType;
        return this;
    }

    /**
     * Registers the confirm action. Confirm does not dismiss the dialog, so the callback must call
     * dismiss if the dialog should close.
     */
    public PmUsedDialg setOnclik(ConfirmL confirmOnclik) {
        this.confirmOnclik = confirmOnclik;
        return this;
    }

    /**
     * The confirm button calls this callback with no arguments.
     */
    public interface ConfirmL {
        void onClick();
    }

}
