/*
 * Singleton downloader over one shared OkHttpClient. download enqueues an asynchronous GET and
 * streams the body to saveDir/fileName while reporting progress. Success or failure is reported
 * through OnDownloadListener. Every callback runs on OkHttp's background thread, so listeners must
 * switch threads before touching views.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（OkHttp），进度和结果在下载线程回调。
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    /**
     * Overwritten by each download, so onDestroy cancels only the latest call.
     */
    private Call call;

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * @param progress 0 ~ 1
         */
        void onDownloading(float progress);

        void onDownloadFailed(Exception e);
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * Synchronized so that two threads cannot each create an instance.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * 外部缓存目录，没有时用内部缓存目录
     */
    public String getDiskCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getPath();
    }

    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached when the call is cancelled through onDestroy, since OkHttp reports
                // cancellation as an IOException.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // Non-2xx responses and missing bodies are closed here and reported as a failure
                // carrying the HTTP code, for example a 404.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed(new IOException("下载失败: " + response.code()));
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                byte[] buf = new byte[8192];
                // contentLength is -1 when the server sends no length; then no progress is
                // reported, only the final success.
                long total = body.contentLength();
                long sum = 0;
                // Try-with-resources closes both streams on every path; closing the body stream
                // releases the response.
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Progress is a fraction of the total: 4096 of 8192 bytes gives 0.5.
                            listener.onDownloading(sum * 1.0f / total);
                        }
                    }
                    fos.flush();
                    // Success fires only after the whole body has been written and flushed.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    /**
     * 取消进行中的下载
     */
    public void onDestroy() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
