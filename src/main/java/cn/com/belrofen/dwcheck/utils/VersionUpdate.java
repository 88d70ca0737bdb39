/*
 * Starts the system package installer for an APK file, passing the file as a URI obtained from the
 * application's file provider.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import cn.com.belrofen.dw_check.BaseApplication;

/**
 * 安装下载好的新版本
 */
public class VersionUpdate {

    public static void installAPK(Activity activity, File apkFile) {
        Uri uri = BaseApplication.getFileProvider(apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Read permission on the URI lets the installer open the file; NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
