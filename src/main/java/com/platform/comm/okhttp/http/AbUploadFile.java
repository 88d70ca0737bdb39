/*
 * Uploads one or more local files as a multipart form POST to HttpConfig.UPLOAD_FILE and shows the
 * inherited progress dialog while the request runs. Callers set paths with setImagePaths or pass
 * them to postFile, optionally set a hint for the failure toast, and register one or both result
 * listeners. Each postFile call ends in onResultLoad. It is called at once with null when there is
 * nothing to send. Otherwise it is called later on the main thread by the Handler built inside the
 * OkHttp callback, which parses the reply into ImageResp with Gson. onResultLoad then passes the
 * outcome to the id listener and to the full-response listener.
 */
package com.platform.comm.okhttp.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.platform.comm.HttpConfig;
import com.platform.comm.dialog.AbProgressDialog;
import com.platform.comm.okhttp.bean.ImageResp;
import com.platform.comm.okhttp.utils.JLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class AbUploadFile extends AbProgressDialog {
    /**
     * Used only on the main thread, inside handleMessage, to turn the response body into
     * ImageResp.
     */
    private Gson gson = new Gson();
    private OkHttpClient mOkHttpClient;
    private Activity activity;
    /**
     * Starts as an empty list so that uploadImgs can call isEmpty before setImagePaths is ever
     * called; the setter stores the caller's list itself.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Prefix for the failure toast; when null or empty, a generic failure message is shown
     * instead.
     */
    private String text;
    private OnResultUploadListener mOnResultUpload;
    private OnUploadResultListener onUploadResultListener;
    public void setHint(String text) {
        this.text = text;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public Activity getActivity() {
        return activity;
    }

    public AbUploadFile(Activity activity) {
        this.activity = activity;
        // One client per instance, reused by every postFile call: 10 s to connect, 20 s per read
        // or write.
        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Drops the client reference and dismisses the progress dialog.
     */
    public void onDestory() {
        if (mOkHttpClient != null) {
            mOkHttpClient = null;
        }
        dismiss();
    }

    public void postFile(String path) {
        // An empty path reports a null result straight away, without showing the dialog.
        if (TextUtils.isEmpty(path)) {
            onResultLoad(null);
            return;
        }
        List<String> paths = new ArrayList<>();
        paths.add(path);
        postFile(paths);
    }

    /**
     * 多文件上传
     */
    public void postFile(List<String> filePaths) {
        // No paths, or no upload URL configured, gives a synchronous null result with no dialog
        // and no request.
        if (filePaths == null || filePaths.isEmpty() || TextUtils.isEmpty(HttpConfig.UPLOAD_FILE)) {
            onResultLoad(null);
            return;
        }
        // Blank entries are removed from a copy, so the caller's list (including the imagePaths
        // field) is left unchanged.
        List<String> tmpfilePaths = new ArrayList<>(filePaths);
        Iterator<String> iterator = tmpfilePaths.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            if (TextUtils.isEmpty(path)) {
                iterator.remove();
            }
        }
        if (tmpfilePaths.isEmpty()) {
            onResultLoad(null);
        } else {
            // The dialog is shown before the body is built, so every later exit must dismiss it:
            // the partCount == 0 branch below and both handler cases do.
            show();
            MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            int partCount = 0;
            // Files that do not exist are skipped. For example, ["/a.jpg", "", "/gone.png"] with
            // only /a.jpg on disk loses "" in the loop above and "/gone.png" here, leaving
            // partCount 1.
            for (int i = 0; i < tmpfilePaths.size(); i++) {
                String path = tmpfilePaths.get(i);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                final File file = new File(path);
                if (!file.exists()) {
                    continue;
                }
                // Every file becomes its own part under the same form field name "files", carrying
                // its own file name and streamed as application/octet-stream.
                requestBody.addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"files\"; filename=\"" + file.getName() + "\""),         //上传的imagefilename
                        RequestBody.create(MEDIA_TYPE_STREAM, file));
                JLog.i("TAG", "image filename: " + file.getName());
                partCount++;
            }
            // When none of the paths exist on disk, no request is made: the dialog is closed and
            // null is reported.
            if (partCount == 0) {
                dismiss();
                onResultLoad(null);
                return;
            }
            Request request = new Request.Builder()
                    .url(HttpConfig.UPLOAD_FILE)
                    .addHeader("User-Agent", "android")
                    .addHeader("Content-Type", "application/json; charset=utf-8;")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "*/*")
                    .addHeader("Access-Control-Allow-Origin", "*")
                    .addHeader("Access-Control-Allow-Headers", "X-Requested-With")
                    .addHeader("Vary", "Accept-Encoding")
                    .post(requestBody.build())
                    .build();
            // OkHttp runs these callbacks on a worker thread; both branches only post a message to
            // the main-looper handler, so the dialog, toasts and listeners are touched on the main
            // thread.
            mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // quit later calls Looper.myLooper().quit(), which needs a Looper on the
                    // current thread, so prepare creates one if the worker thread has none.
                    prepare();
                    try {
                        handler.sendEmptyMessage(1);
                        quit(call);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    prepare();
                    // The whole body is read as a string on the worker thread, and message what =
                    // 0 carries it to the main thread.
                    String upLoadResult = response.body().string();
                    Message msg = handler.obtainMessage();
                    msg.obj = upLoadResult;
                    msg.what = 0;
                    handler.sendMessage(msg);
                    quit(call);
                }

                // Quits the Looper that prepare set up for this worker thread, drops the handler
                // and cancels the call.
                private void quit(Call call) {
                    Looper.myLooper().quit();
                    cancelHandler();
                    call.cancel();
                }

                // Bound to the main looper. what = 0 carries the response body string, and what =
                // 1 marks a network failure.
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            // On success the listeners run before the dialog is dismissed. If
                            // parsing or a listener throws, the dialog is dismissed and null is
                            // reported, so a listener can be called twice.
                            case 0: {
                                try {
                                    String result = (String) msg.obj;
                                    JLog.i("TAG", "upLoadCallBack: " + result);
                                    ImageResp response = gson.fromJson(result, ImageResp.class);
                                    onResultLoad(response);
                                    dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dismiss();
                                    onResultLoad(null);
                                }
                            }
                            break;
                            case 1: {
                                // While the activity is finishing, nothing else happens: no
                                // dismiss, no toast and no result callback.
                                if (activity.isFinishing()) {
                                    return;
                                }
                                dismiss();
                                // With no hint a fixed message is shown; otherwise the hint text
                                // is followed by a fixed suffix.
                                if (TextUtils.isEmpty(text)) {
                                    Toast.makeText(activity, "文件上传失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, text + "上传失败", Toast.LENGTH_SHORT).show();
                                }
                                onResultLoad(null);
                            }
                            break;
                        }
                    }
                };

                // Setting the field to null does not stop a message already sent, because each
                // Message keeps its own reference to its target Handler.
                private void cancelHandler() {
                    if (handler != null) {
                        handler.removeCallbacks(null);
                        handler = null;
                    }
                }

            });
        }
    }

    private void prepare() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }

    /**
     * Uploads the list from setImagePaths; an empty list reports null at once.
     */
    public void uploadImgs() {
        if (imagePaths.isEmpty()) {
            onResultLoad(null);
            return;
        }
        postFile(imagePaths);
    }

    /**
     * Calls both listeners in order. The id listener gets "" when the response or its data is
     * null, and the other listener gets the raw ImageResp, which may be null.
     */
    private void onResultLoad(ImageResp imageResp) {
        if (mOnResultUpload != null) {
            String id = "";
            if (imageResp != null && imageResp.data != null) {
                id = imageResp.data.getId();
            }
            JLog.i("TAG", "img->" + id);
            mOnResultUpload.onResult(id);
        }
        if (onUploadResultListener != null) {
            onUploadResultListener.onResult(imageResp);
        }
    }

    public void setOnResultUploadListener(OnResultUploadListener mOnResultUpload) {
        this.mOnResultUpload = mOnResultUpload;
    }

    public void setOnUploadResultListener(OnUploadResultListener onUploadResultListener) {
        this.onUploadResultListener = onUploadResultListener;
    }

    /**
     * Receives only the id from the response data, or "" when there is none.
     */
    public interface OnResultUploadListener {
        void onResult(String poster);
    }

    /**
     * Receives the whole parsed response, or null on any failure or empty input.
     */
    public interface OnUploadResultListener {
        void onResult(ImageResp imageResp);
    }
}
