/*
 * Shows a fixed notice as a long-duration Snackbar on the activity's decor view. It restyles the
 * bar to sit centred with equal side margins, a rounded translucent background and centred text of
 * up to four lines.
 */
package cn.com.belrofen.dwcheck.view.snack;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.belrofen.R;

import com.google.android.material.snackbar.Snackbar;

public class SnackUtils {
    public static void showMessage(Activity activity){
        Snackbar snackbar= Snackbar.make(activity.getWindow().getDecorView(),"药监局规定，采购药品中如含有特殊管控药品，支付时需实名认证法人或企业负责人银行卡后进行支付。", Snackbar.LENGTH_LONG)
                .setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
        //获取并设置snackbar的布局属性
        View snackView = snackbar.getView();
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.dp_27);
        // Gravity CENTER moves the bar from the screen's bottom edge to the middle. Setting the
        // same margin on both sides keeps it off either edge.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        snackView.setLayoutParams(layoutParams);
        snackView.setBackgroundResource(R.drawable.bg_radius8_65000000);
        //获取并设置snackbar文本的对齐方式和行数
        TextView snackText = snackView.findViewById(cn.com.belrofen.R.id.snackbar_text);
        snackText.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        snackText.setGravity(Gravity.CENTER);
        // Four lines lets the long notice wrap instead of being cut short.
        snackText.setMaxLines(4);
        snackbar.show();
    }

    public static void showTest(Activity activity,String content){
    }
}
