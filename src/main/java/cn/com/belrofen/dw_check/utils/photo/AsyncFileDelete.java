/*
 * Deletes files and directory trees on an AsyncTask worker thread, using only the first List<File>
 * passed to execute, and then calls the registered listener from onPostExecute on the main thread.
 * It also caches the app's external pictures directory and maps http URLs to .jpg paths inside it.
 */
package cn.com.belrofen.dw_check.utils.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.List;

public class AsyncFileDelete extends AsyncTask<List<File>, Integer,Object> {
    private OnDeleteFinishListner listner;

    public interface OnDeleteFinishListner {
        void onFinish();
    }

    /**
     * Recurses depth-first: a plain file or empty directory is renamed to its path plus the
     * current milliseconds and then deleted, while a non-empty directory has its children removed
     * first and is then listed again.
     */
    public static void deleteFile(File file) {
        if (!file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        if ((files == null) || (files.length == 0)) {
            File tmpfile = new File(file.getAbsolutePath()
                    + System.currentTimeMillis());
            file.renameTo(tmpfile);
            tmpfile.delete();
        } else {
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }

            // If the directory is now empty, this call takes the rename-and-delete
            // branch.
            File[] left = file.listFiles();
            if ((left == null) || (left.length == 0)) {
                deleteFile(file);
            }
        }
    }

    private static String picdir = null;

    @SuppressLint("NewApi")
    public static String getOutPutMediaFile(Context context) {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        if (picdir == null) {
            // Cached after the first call, so the Context is only read then; getHttpFilePath
            // passes null and therefore depends on an earlier call having filled the cache.
            picdir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();

        }
        return picdir;
    }

    public static String getHttpFilePath(String path) {
        String outpath = null;
        if (path.startsWith("http://")) {
            String mediaStorageDir = getOutPutMediaFile(null);
            String fileName = path.replace("/", "").replace(":", "").replace("?", "");
            outpath = mediaStorageDir + File.separator + fileName + ".jpg";
        }

        return outpath;
    }

    @Override
    protected Object doInBackground(List<File>... filelist) {
        for (File file : filelist[0]) {
            deleteFile(file);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (listner != null) {
            listner.onFinish();
        }
    }

    public void setListner(OnDeleteFinishListner listner) {
        this.listner = listner;
    }
}
