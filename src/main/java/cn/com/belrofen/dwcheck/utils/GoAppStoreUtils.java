package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 跳转应用市场的本应用详情页
 */
public class GoAppStoreUtils {

    public static void goToAppMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets callers pass a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles market links, nothing happens instead of an
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
