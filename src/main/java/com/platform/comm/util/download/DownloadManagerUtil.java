/*
 * Downloads app updates through the system DownloadManager and falls back to opening the URL in a
 * browser. The confirm button in updateDialog calls loadApk. loadApk first checks that the system
 * downloads provider is enabled and, from Android O, that this app may install packages, and shows
 * a settings prompt if either check fails. It then removes the file and task of the previous
 * download, found through the stored downloadId, and enqueues the new APK into the app's external
 * Downloads folder. If any step of that throws, webUpdate opens the URL in a browser instead.
 */
package com.platform.comm.util.download;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.platform.comm.R;

import java.io.File;

public class DownloadManagerUtil {

    private static String TAG = DownloadManagerUtil.class.getName();

    /**
     * Lazily created shared instance; downloadId lives on it, so each loadApk call removes the
     * task enqueued by the one before.
     */
    private static DownloadManagerUtil managerUtil;

    /**
     * Id of the last enqueued download; clearCurrentTask uses it to delete that download's file
     * and record before the next one starts.
     */
    private long downloadId = 2333;

    public static DownloadManagerUtil getInstance() {
        if (managerUtil == null) {
            synchronized (DownloadManagerUtil.class) {
                managerUtil = new DownloadManagerUtil();
            }
        }
        return managerUtil;
    }

    /**
     * Returns false when a settings prompt was shown instead of downloading, and true otherwise,
     * including when the browser fallback ran.
     */
    public boolean loadApk(Context context, String url) {
        if (checkInstallPermission(context)) {
            return false;
        }
        try {
            // Removes the previous download's file and record so only the new one remains under
            // the fixed file name.
            clearCurrentTask(context, downloadId);
            downloadId = download(context, url, "weiy_product.apk");
        } catch (Exception e) {
            e.printStackTrace();
            webUpdate(context, url);
        }
        return true;
    }


    /**
     * Returns true when it has shown a prompt, meaning the caller must stop. If the downloads
     * provider package is missing, getApplicationEnabledSetting throws, and that case is treated
     * as enabled.
     */
    private boolean checkInstallPermission(Context mContext) {
        int settingsActiveLevel;
        try {
            settingsActiveLevel = mContext.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        } catch (IllegalArgumentException e) {
            settingsActiveLevel = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
        }
        // Any of the three disabled states blocks the download. The prompt opens the provider's
        // app details page, or the app list when that screen cannot be found.
        if (settingsActiveLevel == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || settingsActiveLevel == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || settingsActiveLevel == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            new AlertDialog.Builder(mContext, R.style.MaterialDialogTheme)
                    .setTitle("温馨提示")
                    .setMessage("系统下载管理器被禁止，需手动打开")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:com.android.providers.downloads"));
                                mContext.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                mContext.startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .create()
                    .show();
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = mContext.getPackageManager().canRequestPackageInstalls();
            if (!b) {
                new AlertDialog.Builder(mContext, R.style.MaterialDialogTheme)
                        .setTitle("温馨提示")
                        .setMessage("应用安装被禁止，需手动打开")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                mContext.startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .create()
                        .show();
                return true;
            }
        }
        // Reaching here means downloads are enabled and, where checked, installs are allowed.
        return false;
    }

    /**
     * Uses a default description telling the user to tap to install once the download completes.
     */
    public long download(Context context, String url, String fileName) {
        return download(context, url, fileName, "下载完成后，点击安装");
    }

    public long download(Context context, String url, String fileName, String description) {
        Uri resource = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(resource);
        // Allows both Wi-Fi and mobile data, and keeps the notification after completion so the
        // user can tap it to install.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setTitle(fileName);
        request.setDescription(description);
        request.setMimeType("application/vnd.android.package-archive");
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Returns the id the DownloadManager assigned. The Request constructor throws for a URL
        // that is not HTTP or HTTPS, and loadApk catches that.
        return downloadManager.enqueue(request);
    }

    //清除任务
    public void clearCurrentTask(Context context, long downloadApkId) {
        DownloadManager downloadManager = (DownloadManager) context.
                getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            // A null URI means the download has no finished file, so nothing is removed. An id the
            // manager rejects throws IllegalArgumentException, which is only printed.
            Uri uri = downloadManager.getUriForDownloadedFile(downloadApkId);
            if (uri != null) {
                removeOldApk(context, uri);
                downloadManager.remove(downloadApkId);
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    //清除老的apk安装包
    private void removeOldApk(Context context, Uri uri) {
        // Deletes the file at the URI's path component, so it acts only when that path names an
        // existing regular file.
        String apkstring = uri.getPath();
        File apkfile = new File(apkstring);
        Log.i(TAG, "老APK的存储路径 =" + uri.getPath());
        if (apkfile.exists() && apkfile.isFile()) {
            apkfile.delete();
            Log.i(TAG, "存储器内存在老APK，进行删除操作");
        }
    }

    /**
     * Shows an update dialog that cannot be cancelled; when isForcedUpdate is set the cancel
     * button is hidden, so confirming is the only way out. The browser-update button is wired up
     * but kept hidden.
     */
    public void updateDialog(Context mContext, String apkUrl, String updateInfo, boolean isForcedUpdate, View.OnClickListener confirm, View.OnClickListener cancel) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        final AlertDialog dialog = new AlertDialog.Builder(mContext, androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert).setView(view).create();
        final TextView title = view.findViewById(R.id.title);
        title.setText("检测到新的版本可以更新！");
        final TextView message = view.findViewById(R.id.message);
        message.setText(updateInfo);
        final Button confirmButton = view.findViewById(R.id.confirm);
        confirmButton.setText("去更新");
        final Button bt_middle = view.findViewById(R.id.bt_middle);
        bt_middle.setText("浏览器更新");
        bt_middle.setVisibility(View.GONE);
        final Button cancelButton = view.findViewById(R.id.cancel);
        cancelButton.setText("取消");
        if (isForcedUpdate) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // An empty URL skips the download but confirm still runs; exceptions from loadApk
                // are printed, and confirm runs regardless.
                if (!TextUtils.isEmpty(apkUrl)) {
                    try {
                        loadApk(mContext, apkUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (confirm != null) {
                    confirm.onClick(view);
                }
            }
        });

        bt_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(apkUrl)) {
                    try {
                        webUpdate(mContext, apkUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (confirm != null) {
                    confirm.onClick(view);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // cancel is optional; when it is null the button only closes the dialog.
                if (cancel != null) {
                    cancel.onClick(view);
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Opens the URL with ACTION_VIEW; if no app can handle it, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public void webUpdate(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    //查询任务
    private void query(Context context, int downloadByID) {
        // Logs the source URL, local path, total size and bytes downloaded so far for one
        // download; nothing is logged when no row matches the id.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(downloadByID);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            int filenameIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            int filenameUri = cursor.getColumnIndex(DownloadManager.COLUMN_URI);

            //获取文件下载路径
            String filename = cursor.getString(filenameIdx);
            String uri = cursor.getString(filenameUri);

            //获取文件大小
            int sizeIdx = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int downloadIdx = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int size = cursor.getInt(sizeIdx);
            int downloadSize = cursor.getInt(downloadIdx);

            Log.d(getClass().getName(), "from " + uri +
                    " 下载到本地 " + filename + " 文件总大小:" + size +
                    " 已经下载:" + downloadSize);
            cursor.close();
        }
    }
}
