/*
 * Deletes a list of files and folders off the main thread, then tells a listener when it is done.
 * doInBackground passes each entry to deleteFile, which empties a folder depth first before
 * removing it. onPostExecute then calls the listener if one was set. getOutPutMediaFile separately
 * caches the app's external downloads folder path in a static field.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.List;

public class AsyncFileDelete extends AsyncTask<List<File>, Integer, Object> {

    private static String picdir;
    private OnDeleteFinishListner listner;


    /**
     * A missing path is skipped. A plain file (listFiles returns null for it) or an empty folder
     * is first renamed to its own path followed by the current millis digits, and then deleted
     * under that new name.
     */
    public static void deleteFile(File dir) {
        if (!dir.exists()) return;
        File[] files = dir.listFiles();
        //空文件夹
        if (files == null || files.length == 0) {
            File temp = new File(dir.getAbsolutePath()+System.currentTimeMillis());
            dir.renameTo(temp);
            temp.delete();
        } else {//有文件的
            for (int i = 0; i < files.length; i++) {//遍历所有文件
                deleteFile(files[i]);
            }
            // Calls this method on dir again only once it is empty, so it takes the empty branch
            // above.
            File[] left = dir.listFiles();
            if (left == null || left.length == 0) {
                deleteFile(dir);
            }
        }
    }

    /**
     * 获取SD卡app private目录
     *
     * @param context 上下文
     * @return 下载目录路径
     */
    public static String getOutPutMediaFile(Context context) {
        // The first call fixes the path for the whole process. Later calls ignore their context
        // and return the cached string.
        if (picdir == null) {
            picdir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        }
        return picdir;
    }


    @Override
    protected Object doInBackground(List<File>... lists) {
        // Only the first list passed to execute is processed; any further lists are ignored.
        List<File> txts = lists[0];
        for (File txt : txts) {
            deleteFile(txt);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        // Runs on the main thread after all deletes finish. With no listener set, nothing happens.
        if (listner != null) {
            listner.onFinish();
        }
    }


    public interface OnDeleteFinishListner {
        void onFinish();
    }

    public void setListner(OnDeleteFinishListner listner) {
        this.listner = listner;
    }

}
