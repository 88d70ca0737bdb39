/*
 * Handles DownloadManager broadcasts. A notification click only logs the clicked download ids. A
 * finished download hands off to DownLoadUtil.checkStatus, which looks up the stored download and
 * may start installation.
 */
package cn.com.belrofen.weiy.yyt.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;

public class DownLoadManagerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) { //用户点击通知
            Log.d("Download", "用户点击了通知");
            long[] downloadIds = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
            Log.d("Download", "ids: " + Arrays.toString(downloadIds));
            // -1 is the fallback when the intent carries no single download id extra.
            long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            Log.d("Download", "id: " + reference);

        } else if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) { //下载完成

            Log.d("Download" ,"下载完成");
            // Completion is checked against the id saved by DownLoadUtil, not against the id
            // carried in this intent.
            DownLoadUtil.checkStatus(context);
        }
    }

}
