/*
 * Shows a top-anchored dialog explaining why a permission is about to be requested. Callers chain
 * bgType and FeatureType before showing. onCreateView inflates the layout with a dark rounded
 * background, and setUiBeforShow then applies the colors plus the title and text for the chosen
 * feature code. These values are read in setUiBeforShow, so a change made after it has run is not
 * shown.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.TopBaseDialog;

public class PermissionTopUsedDialg extends TopBaseDialog<PermissionTopUsedDialg> {

    private String title;
    private String des;
    private Context context;
    /**
     * 0 gives a white background with black text, and 1 gives the dark background with white text.
     */
    private int bgType = 0;
    private int FeatureType = 0; //0相机  1相册

    public PermissionTopUsedDialg(Context context) {
        super(context);
        this.context = context;
    }

    private View inflate;
    private TextView tv_permission_title;
    private TextView tv_permission_des;

    @Override
    public View onCreateView() {
        inflate = View.inflate(context, R.layout.layout_permission_scenario_usage_description_view, null);
        // This default dark background with 12 dp corners stays when bgType is neither 0 nor 1.
        inflate.setBackground(CornerUtils.cornerDrawable(Color.parseColor("#B2000000"), dp2px(12)));
        tv_permission_title = inflate.findViewById(R.id.tv_permission_title);
        tv_permission_des = inflate.findViewById(R.id.tv_permission_des);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (bgType == 0) {
            inflate.setBackground(CornerUtils.cornerDrawable(Color.parseColor("#FFFFFFFF"), dp2px(12)));
            tv_permission_title.setTextColor(Color.parseColor("#000000"));
            tv_permission_des.setTextColor(Color.parseColor("#000000"));
        } else if (bgType == 1) {
            inflate.setBackground(CornerUtils.cornerDrawable(Color.parseColor("#B2000000"), dp2px(12)));
            tv_permission_title.setTextColor(Color.parseColor("#FFFFFF"));
            tv_permission_des.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The codes are: 0 camera for scanning, 1 album for QR image recognition, 3 camera and
        // album for uploads, 4 file read/write for saving posters, 5 notifications for order
        // status, and 6 camera and album for real-name verification. Any other code, such as 2,
        // keeps the layout's text.
        if(FeatureType==0){
            tv_permission_title.setText("相机使用权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的相机，用于帮助您后续的扫码服务");
        }else if(FeatureType==1){
            tv_permission_title.setText("相册使用权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的相册，用于帮助您后续的二维码图片识别服务");
        }else if(FeatureType==3){
            tv_permission_title.setText("相册相机使用权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的相机和相册，用于帮助您后续的图片上传及拍照上传服务");
        }else if(FeatureType==4){
            tv_permission_title.setText("文件读写使用权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的文件读写，用于帮助您后续的海报保存服务");
        }else if(FeatureType==5){
            tv_permission_title.setText("消息通知权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的消息通知权限，用于帮助您实时获取订单状态");
        }else if(FeatureType==6){
            tv_permission_title.setText("相册相机使用权限");
            tv_permission_des.setText(" “伟业药药通”想使用您的相机和相册，用于帮助您实名认证");
        }
    }

    public PermissionTopUsedDialg title(String title) {
        this.title = title;
        return this;
    }

    public PermissionTopUsedDialg des(String des) {
        this.des = des;
        return this;
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained before show.
     */
    public PermissionTopUsedDialg bgType(int bgType) {
        this.bgType = bgType;
        return this;
    }

    public PermissionTopUsedDialg FeatureType(int FeatureType) {
        this.FeatureType = FeatureType;
        return this;
    }
}
