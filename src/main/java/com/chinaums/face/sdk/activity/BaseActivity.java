/*
 * Base for the activities here: it styles the shared title bar, wires the bar's back icon to
 * onBackPressed, and asks for a single runtime permission when it is not yet granted.
 */
package com.chinaums.face.sdk.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chinaums.face.sdk.R;

public class BaseActivity  extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setUmsTitle(String title)
    {
        RelativeLayout layout_title = (RelativeLayout) findViewById(R.id.layout_title);
        // mutate gives this view its own copy of the drawable, so making it transparent does not
        // change other views that share the same background resource.
        layout_title.getBackground().mutate().setAlpha(0);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        if (tv_title!=null){
            tv_title.setTextColor(Color.parseColor("#3c3c3c"));
            tv_title.setText(title);
        }
        ImageView iv_left = (ImageView) findViewById(R.id.iv_left);
        if (iv_left!=null){
            // Goes through onBackPressed, so a subclass override, such as FaceRecActivity ignoring
            // back while waiting, also applies to the title's back icon.
            iv_left.setOnClickListener( v -> onBackPressed());
        }

    }

    public void setUmsTitleBg()
    {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setTextColor(Color.parseColor("#FFFFFFFF"));
        RelativeLayout layout_title = (RelativeLayout) findViewById(R.id.layout_title);
        if (layout_title!=null){
            // Alpha runs from 0 to 255, so 255 shows the background fully opaque.
            layout_title.getBackground().mutate().setAlpha(255);
        }
    }

    public void requestPermissions(int requestCode, String permission) {
        try {
            // Asks only when the permission is missing; the grant result arrives later in
            // onRequestPermissionsResult, and any exception is printed and dropped.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                shouldShowRequestPermissionRationale(permission);
                requestPermissions(new String[]{permission}, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
