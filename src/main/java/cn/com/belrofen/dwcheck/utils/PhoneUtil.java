/*
 * Opens the dialer with the number filled in and leaves the user to place the call. ACTION_DIAL
 * needs no call permission, and NEW_TASK allows a non-Activity context.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话
 */
public class PhoneUtil {

    /**
     * 打开拨号界面并填好号码
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
