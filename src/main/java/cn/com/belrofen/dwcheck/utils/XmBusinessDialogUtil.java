/*
 * Shows a dialog saying the user's qualification documents have expired, with "已过期" inserted in
 * red into HTML text. The view-details button dismisses the dialog and opens the simple
 * qualifications screen through QualificationsActivity.jumpToSimple; cancel only dismisses it.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;

public class XmBusinessDialogUtil {

    /*
     * 您的简单资质（证照）已过期
     */
    public static void qualificationExpired(Context context) {
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before the window's setContentView, so the inflated layout replaces
        // the content AlertDialog sets up when it is created, rather than being replaced by it.
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View views = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv_content = views.findViewById(R.id.tv_expired);
        // %s is filled with "已过期" inside a red font tag, and the br tag breaks the line;
        // Html.fromHtml renders both.
        String str = "您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。";
        String content = String.format(str,"已过期");
        tv_content.setText(Html.fromHtml(content));
        TextView tv_cancel = views.findViewById(R.id.tv_cancel);
        views.findViewById(R.id.tv_view_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                QualificationsActivity.jumpToSimple(context);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // An empty BitmapDrawable replaces the default window background, so only the inflated
        // layout's own background shows.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(views);
    }
}
