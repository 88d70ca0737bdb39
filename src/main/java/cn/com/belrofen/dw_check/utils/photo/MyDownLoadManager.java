/*
 * Performs blocking HTTP transfers with OkHttp, creating a new client per call and running it
 * synchronously, so callers must stay off Android's main thread. One download streams the body
 * straight into the target file while updating a ProgressDialog in percent, the other buffers a
 * JSON reply and writes the Base64-decoded "data" field to the file while reporting raw bytes to a
 * callback. The upload posts a string as JSON and reports bytes written. Downloads return false on
 * a non-successful status or any exception and close the file stream and response in finally.
 */
package cn.com.belrofen.dw_check.utils.photo;

import android.app.ProgressDialog;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.json.JSONObject;

public class MyDownLoadManager {
    public interface MyDownloadCallback {
        void onDownloadCbk(int maxlen, int len);
    }

    /**
     * The dialog counts 0 to 100, and max is turned into bytes per percent: a 25,000-byte body
     * gives 250, so progress rises by one every 250 bytes and ends at 100. An unknown length of -1
     * divides to 0.
     */
    public static boolean getFileFromServer(String path, File targetFile, final ProgressDialog pd) {

        Response response = null;
        FileOutputStream fos = null;
        try {
            Request request = new Request.Builder().url(path).build();
            response = new OkHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                int max = (int) response.body().contentLength();
                pd.setMax(100);
                max = (max / 100);
                Log.i("OUTPUT", "" + max);
                InputStream in = response.body().byteStream();
                fos = new FileOutputStream(targetFile);
                int progress = 0;

                BufferedInputStream bis = new BufferedInputStream(in);
                byte[] buffer = new byte[1024];
                int len;
                int k = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    for (int i = 0; i < len; i++) {
                        k++;
                        // 长度未知或不足100字节时不更新进度
                        if (max > 0 && k % max == 0) {
                            progress++;
                            Log.i("OUTPUT", k + "**");
                            pd.setProgress(progress);
                        }
                    }
                }
                fos.close();
                bis.close();
                in.close();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(fos);
            closeQuietly(response);
        }
    }

    /**
     * The callback first gets (length, 0) and then the running byte total after each read; length
     * is -1 when the server gives none. Totals count the encoded response, not the decoded file,
     * and the file is written only after the whole body has arrived.
     */
    public static boolean getFileFromServer(String path, File targetFile, MyDownloadCallback dwnCbk) {

        Response response = null;
        FileOutputStream fos = null;
        try {
            Request request = new Request.Builder().url(path).build();
            response = new OkHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                int max = (int) response.body().contentLength();
                dwnCbk.onDownloadCbk(max, 0);
                InputStream in = response.body().byteStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                BufferedInputStream bis = new BufferedInputStream(in);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;

                while ((len = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                    total += len;
                    dwnCbk.onDownloadCbk(max, total);
                }

                // The whole body is parsed from memory; a missing "data" key or invalid Base64
                // throws and ends in false.
                JSONObject json = new JSONObject(bos.toString());
                String data = json.get("data").toString();
                byte[] decoded = Base64.decode(data, Base64.DEFAULT);
                fos = new FileOutputStream(targetFile);
                fos.write(decoded, 0, decoded.length);

                fos.close();
                bis.close();
                in.close();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(fos);
            closeQuietly(response);
        }
    }

    /**
     * Unlike the downloads, failures propagate as exceptions; a successful reply is returned as a
     * string, which also closes its body, and any other status closes the response and returns
     * null.
     */
    public static String sendByteToServer(String path, String data, final ProgressDialog pd) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        final byte[] bytes = data.getBytes();
        RequestBody body = new RequestBody() {
            private long contentLen = 0;

            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() throws IOException {
                return bytes.length;
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                // contentLen is kept on the body, so the dialog maximum is set only on the first
                // writeTo call.
                if (contentLen == 0) {
                    contentLen = contentLength();
                    pd.setMax((int) contentLen);
                }

                int writed = 0;
                int len = 1024;
                while (writed < contentLen) {
                    // The last slice is shortened to what remains: 2500 bytes are written as 1024,
                    // 1024 and 452, with progress 1024, 2048 and 2500.
                    if (writed + len > contentLen) len = (int) contentLen - writed;
                    bufferedSink.write(bytes, writed, len);
                    writed += len;
                    pd.setProgress(writed);
                }
            }
        };
        Request request = new Request.Builder().url(path).post(body).build();
        Response response = new OkHttpClient().newCall(request).execute();
        if (response.isSuccessful()) {
            return response.body().string();
        }
        response.close();
        return null;
    }

    private static void closeQuietly(Closeable c) {
        // A null argument is ignored and a failing close only prints its stack trace.
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
