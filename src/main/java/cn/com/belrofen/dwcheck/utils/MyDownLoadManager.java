/*
 * Downloads a URL into a local file with a blocking OkHttp call and reports progress while the
 * bytes stream in. Both overloads read the declared content length and write the body in chunks of
 * up to 1024 bytes. Each time another fixed share of that length has been written, they raise a
 * step counter and hand it to a ProgressDialog or a MyDownloadCallback.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.ProgressDialog;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyDownLoadManager {

    /**
     * Because execute() blocks until the server answers, this must run off the Android main
     * thread, where network calls throw. That exception is caught below, and the method then
     * returns false.
     */
    public static boolean getFileFromServer(String path, File file, ProgressDialog progressDialog){

        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(path).build()).execute()) {
            if (response.isSuccessful()) {
                // contentLength() is -1 when the server sends no length.
                int fileLength = (int) response.body().contentLength();
                progressDialog.setMax(100);
                // Bytes per percent: for a 250000-byte body this is 2500, so the dialog gains one
                // step per 2500 bytes and reaches 100 when all bytes are in.
                int beishu = fileLength/100 ;
                Log.i("OUTPUT", beishu+"-------------------");
                InputStream inputStream = response.body().byteStream();
                Log.i("OUTPUT", 111+"-------------------");

                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                Log.i("OUTPUT", 2222+"-------------------");
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                Log.i("OUTPUT", 333+"-------------------");
                byte[] buffer = new byte[1024];
                Log.i("OUTPUT", 444+"-------------------");
                int i ;
                int j=0;
                int count=0;
                Log.i("OUTPUT", 555+"-------------------");
                while ((i=bis.read(buffer)) != -1) {
                    Log.i("OUTPUT", 666+"-------------------");
                    fileOutputStream.write(buffer, 0, i);
                    // Counting byte by byte catches every threshold that a single read crosses.
                    // With beishu 300, one 1024-byte read passes 300, 600 and 900 and raises j
                    // three times.
                    for (int k = 0; k < i; k++) {
                        count++;
                        // 文件过小或长度未知时不更新进度
                        if (beishu > 0 && count % beishu == 0) {
                            ++j;
                            Log.i("OUTPUT", count+"**");
                            //更新进度
                            progressDialog.setProgress(j);
                        }
                    }
                }
                fileOutputStream.close();
                bis.close();
                inputStream.close();
                // Reached only after read() returned -1, so true means the whole body was written.
                // The try-with-resources blocks close the file and the response once more on exit.
                return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    public static boolean getFileFromServer(String path, File file,int totalZoom,MyDownloadCallback callback){

        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(path).build()).execute()) {
            if (response.isSuccessful()) {
                int fileLength = (int) response.body().contentLength();
                // With a 1000-byte body and totalZoom 3, beiShu is 333, and the callback fires
                // with hasDownZoom 1, 2 and 3 at bytes 333, 666 and 999. A totalZoom of 0 throws
                // ArithmeticException here, which the catch turns into false.
                int beiShu = fileLength / totalZoom;
                Log.i("OUTPUT", beiShu+"-------------------");
                InputStream inputStream = response.body().byteStream();
                Log.i("OUTPUT", 111+"-------------------");

                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                Log.i("OUTPUT", 2222+"-------------------");
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                Log.i("OUTPUT", 333+"-------------------");
                byte[] buffer = new byte[1024];
                Log.i("OUTPUT", 444+"-------------------");
                int i ;
                int j=0;
                int count=0;
                Log.i("OUTPUT", 555+"-------------------");
                while ((i = bis.read(buffer)) != -1) {
                    Log.i("OUTPUT", 666+"-------------------");
                    fileOutputStream.write(buffer, 0, i);
                    for (int k = 0; k < i; k++) {
                        count ++;
                        // 文件过小或长度未知时不更新进度
                        if (beiShu > 0 && count % beiShu == 0) {
                            ++j;
                            Log.i("OUTPUT", count+"**");
                            //更新进度
                            if (callback != null) {
                                // The callback runs on the downloading thread.
                                callback.onDownloadCbk(totalZoom, j);
                            }
                        }
                    }
                }
                fileOutputStream.close();
                bis.close();
                inputStream.close();
                return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Receives the totalZoom passed to getFileFromServer and the number of beiShu-byte steps
     * written so far.
     */
    public interface MyDownloadCallback {
        void onDownloadCbk(int totalZoom, int hasDownZoom);
    }
}
