/*
 * Downloads an APK through the system DownloadManager and installs it once it finishes.
 * downLoadUrl enqueues a request into the app's external downloads directory and saves the
 * returned id under the "downloadId" key in BaseApplication's key-value store. While that key
 * holds a nonzero id, new enqueues are blocked. checkStatus is called from the completion
 * broadcast and looks that id up. On success it runs installApp and clears the key; on failure or
 * a missing row it also clears the key, so a new download can start.
 */
package cn.com.belrofen.weiy.yyt.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import cn.com.belrofen.dw_check.BaseApplication;

import java.io.File;

public class DownLoadUtil {

    public static void downLoadUrl(String downloadUrl) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setTitle("示例应用");
        request.setDescription("版本更新");
        //apk
        request.setMimeType("application/vnd.android.package-archive");
        // The file name comes from getApkName, so a URL ending in /files/app-release.apk is saved
        // as app-release.apk inside the app-specific Downloads directory.
        File targetFile = new File(BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), getApkName(downloadUrl));
        request.setDestinationUri(Uri.fromFile(targetFile));
        DownloadManager downloadManager = (DownloadManager) BaseApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        // A stored value of 0 means no download is tracked. A call made while an id is still
        // stored enqueues nothing, so at most one tracked download exists at a time.
        if (BaseApplication.getKV().decodeLong("downloadId", 0L) == 0L) {
            long downloadId = downloadManager.enqueue(request);//进入下载队列
            Log.d("Download", "downloadId=" + downloadId + "\tsaveFile=" + targetFile.getAbsolutePath());
            BaseApplication.getKV().encode("downloadId", downloadId);
        }
    }

    /**
     * 获取下载的URL的apk文件名
     *
     * @param url String
     * @return String
     */
    public static String getApkName(String url) {
        // Both conditions must hold for a file name to be cut out; any other URL yields the empty
        // string.
        if (url.contains("/") && (url.endsWith(".apk"))) {
            return url.substring(url.lastIndexOf("/") + 1);
        }
        return "";
    }


    public static void checkStatus(Context context) {
        DownloadManager downloadManager = (DownloadManager) BaseApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = BaseApplication.getKV().decodeLong("downloadId", 0L);
        if (downloadId == 0L) {
            return;
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // No row means the system no longer knows this download, so the stale id is dropped and
        // nothing else happens.
        if (!c.moveToFirst()) {
            c.close();
            BaseApplication.getKV().remove("downloadId");
            return;
        }
        int columnId = c.getColumnIndex(DownloadManager.COLUMN_ID);
        query.setFilterById(c.getInt(columnId));
        int localUriColumn = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
        String localFilename = c.getString(localUriColumn);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Paused, pending and running leave the stored id in place, so a later completion
            // broadcast checks the same download again.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.d("Download", "localFilename:" + localFilename);
                    installApp(context, localFilename);
                    c.close();
                    BaseApplication.getKV().remove("downloadId");
                    break;
                case DownloadManager.STATUS_FAILED:
                    c.close();
                    BaseApplication.getKV().remove("downloadId");
                    break;
            }
        }
    }


    private static void installApp(Context context, String localUri) {
        Log.d("Download", "installApp: StorageState = " + Environment.getExternalStorageState());
        // Installation is only attempted when external storage is mounted, because the downloaded
        // file sits in external app storage.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // COLUMN_LOCAL_URI holds a file URI, so its path part gives the location on disk.
            String path = Uri.parse(localUri).getPath();
            File targetFile = new File(path);
            Log.i("Download", "targetFile: "+ targetFile.getPath()+"\ttargetFile = "+targetFile.getAbsolutePath()+"\ttargetFile 是否存在:"+targetFile.exists());
            if (targetFile.exists()) {
                Log.i("Download", "targetFile: ---" + targetFile.getPath());
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.addCategory(Intent.CATEGORY_DEFAULT);
                // The file is handed over as a content URI from BaseApplication, and the
                // read-grant flag lets the installer open it. NEW_TASK is required because the
                // context may come from a broadcast receiver rather than an activity.
                Uri apkUri = BaseApplication.getFileProvider(targetFile);
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.setDataAndType(
                        apkUri,
                        "application/vnd.android.package-archive");
                context.startActivity(installIntent);
            }
        }
    }

}
