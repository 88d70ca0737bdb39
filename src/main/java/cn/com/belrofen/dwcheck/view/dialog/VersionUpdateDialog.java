/*
 * Drives an in-app update prompt: bindDataShow fills in the version, notes and download URL, then
 * shows the dialog while a background request reads the package's Content-Length into totalSize.
 * The pay button downloads the APK into the cache directory with a circular progress bar, using
 * totalSize as the progress maximum, and then loadApk hands the file to the installer. A download
 * that fails or yields no file deletes any partial file and reveals a button that opens the app
 * store instead. The close button only notifies the registered listener; the dialog itself cannot
 * be cancelled by back press or an outside touch.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.utils.AsyncFileDelete;
import cn.com.belrofen.dwcheck.utils.ForceUpdateGuard;
import cn.com.belrofen.dwcheck.utils.GoAppStoreUtils;
import cn.com.belrofen.dwcheck.utils.VersionUpdate;
import cn.com.belrofen.dwcheck.view.AutoSplitTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.platform.comm.okhttp.http.FileDownloadManage;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionUpdateDialog {

    private VersionUpdateListener mVersionUpdateListener;
    private AlertDialog alertDialog;
    private FrameLayout frameProgressBar;
    private LinearLayout ll_update;
    private ImageView closeTv;
    private AutoSplitTextView contentTv;
    private TextView payTv, versionTv;
    private TextView tv_go_store;
    /**
     * Taken once when the field is set up and may be null if external storage is unavailable;
     * getCacheDir retries it and falls back.
     */
    private File cacheDir = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    private Context context;
    /**
     * Written on an RxJava io thread by initFileSize and read by the click handler on the UI
     * thread. It stays 0 until that request finishes, so the pay button refuses to start before
     * then.
     */
    private volatile Long totalSize = 0L;
    private String downloadUrl;
    private File fileapk;

    public VersionUpdateDialog(Context context) {
        initView(context);
    }


    /**
     * Runs once a download completes. With the close button visible the update is optional and the
     * dialog is dismissed. Otherwise the update panel is restored so the user can retry after
     * leaving the installer. The context must be an Activity because of the cast.
     */
    public void loadApk() {
        if (closeTv != null && closeTv.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            if (ll_update != null) {
                ll_update.setVisibility(View.VISIBLE);
                if (frameProgressBar != null) {
                    frameProgressBar.setVisibility(View.GONE);
                }
            }
        }
        if (fileapk != null && fileapk.exists()) {
            VersionUpdate.installAPK((Activity) context, fileapk);
        }
    }

    /**
     * Tries three locations in order: the app's external Downloads directory, then this dialog's
     * context cache directory, then the application cache directory. The first non-null result is
     * kept in cacheDir for later calls.
     */
    private File getCacheDir() {
        if (cacheDir == null) {
            cacheDir = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
        if (cacheDir == null) {
            cacheDir = context != null ? context.getCacheDir() : BaseApplication.getInstance().getCacheDir();
        }
        return cacheDir;
    }

    public void show() {
        if (alertDialog != null) {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            // Window settings are applied after show() on every call, not only the first time.
            Window dialogWindow = alertDialog.getWindow();
            dialogWindow.setAttributes(dialogWindow.getAttributes());
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.touming));
            dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
            // Fixes the width at 334 dp converted to pixels; at a density of 3.0 this is 1002 px.
            // The height wraps the content.
            dialogWindow.setLayout((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 334, context.getResources().getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }


    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (alertDialog != null) {
            return alertDialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Deletion runs off the calling thread. The app-store button is always revealed, even when
     * there is no file, so the user has another way to update.
     */
    public void deleteApk() {
        if (fileapk != null && fileapk.exists()) {
            AsyncFileDelete.deleteFile(fileapk);
        }
        tv_go_store.setVisibility(View.VISIBLE);
    }

    private void initView(Context context) {
        this.context = context;
        // A single AlertDialog is built here and reused by every show and dismiss call.
        alertDialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.version_update_layout, null);
        alertDialog.setView(view);
        ll_update = view.findViewById(R.id.ll_update);
        closeTv = view.findViewById(R.id.close_iv);
        payTv = view.findViewById(R.id.pay_tv);
        versionTv = view.findViewById(R.id.version_tv);
        contentTv = view.findViewById(R.id.text_tv);
        frameProgressBar = view.findViewById(R.id.frame_progress);
        tv_go_store = view.findViewById(R.id.tv_go_store);
        CircularProgressIndicator cpProgress = view.findViewById(R.id.cpProgress);

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVersionUpdateListener != null) {
                    mVersionUpdateListener.close();
                }
            }
        });
        tv_go_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoAppStoreUtils.goToAppMarket(context);
            }
        });
        payTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed size lookup leaves 0, so it is rejected here. A server with no
                // Content-Length gives -1, which passes this check, and the bar then keeps its
                // default maximum of 100.
                if (totalSize == null || totalSize == 0 || TextUtils.isEmpty(downloadUrl)) {
                    Log.e("TAG", "downloadUrl=" + downloadUrl + ", totalSize=" + totalSize);
                    ToastUtil.showS(context, "更新包地址异常，请稍后重试");
                    return;
                }
                ll_update.setVisibility(View.GONE);
                frameProgressBar.setVisibility(View.VISIBLE);
                int total = 100;
                if (totalSize > 0) {
                    // totalSize comes from an int Content-Length, so this conversion keeps the
                    // exact byte count; a 5,242,880-byte file gives a maximum of 5242880.
                    total = Long.valueOf(totalSize).intValue();
                }
                cpProgress.setMax(total);
                // Set before the download starts and cleared in both onSuccess and onFailed.
                ForceUpdateGuard.setDownloading(true);
                FileDownloadManage fileDownloadManage = new FileDownloadManage(context);
                // The timestamp file name gives every download its own file rather than
                // overwriting an earlier one.
                fileDownloadManage.downLoadFile(downloadUrl, getCacheDir().getAbsolutePath(), System.currentTimeMillis() + ".apk",
                        totalSize, false, new FileDownloadManage.OnProgressCallBack() {
                            @Override
                            public void onProgress(long total, long finish) {
                                try {
                                    cpProgress.setProgress(Long.valueOf(finish).intValue());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onSuccess(String file) {
                                ForceUpdateGuard.setDownloading(false);
                                try {
                                    // A null path makes isEmpty true, but new File(null) on the
                                    // next line throws NullPointerException. The catch below then
                                    // only reveals the store button.
                                    boolean invalid = TextUtils.isEmpty(file) || !new File(file).exists();
                                    // Assigned before the validity branch so deleteApk can remove
                                    // whatever was written even when the result is invalid.
                                    fileapk = new File(file);
                                    if (invalid) {
                                        ll_update.setVisibility(View.VISIBLE);
                                        frameProgressBar.setVisibility(View.GONE);
                                        ToastUtil.showS(context, "下载失败，请重新尝试");
                                        deleteApk();
                                    } else {
                                        loadApk();
                                    }
                                } catch (Exception ex) {
                                    tv_go_store.setVisibility(View.VISIBLE);
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                ForceUpdateGuard.setDownloading(false);
                                ll_update.setVisibility(View.VISIBLE);
                                frameProgressBar.setVisibility(View.GONE);
                                deleteApk();
                            }
                        });
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

    }

    public void bindDataShow(String updateNo, String content, String url, String closeMark) {
        Log.e("TAG", "bindDataShow =" + (versionTv == null));
        downloadUrl = url;
        versionTv.setText("v" + updateNo);
        contentTv.setText(content);

        if ("1".equals(closeMark)) {   // 关闭按钮  1=隐藏  非1=显示
            closeTv.setVisibility(View.GONE);
        } else {
            closeTv.setVisibility(View.VISIBLE);
        }
        Log.e("TAG", "bindDataShow =" + updateNo);
        // 检查本地文件
        initFileSize(url, total -> {
            String name = FileDownloadManage.getApkName(url, updateNo + ".apk");
            File apkFile = new File(getCacheDir(), name);
            Log.e("TAG", "bindDataShow =" + name);
            if (apkFile.exists()) {
                // If a previously downloaded package with this name is found, a simulated pay
                // click is posted to the UI thread. The 100 ms delay lets the click handler see
                // the totalSize already stored by the lookup.
                frameProgressBar.postDelayed(() -> payTv.performClick(), 100L);
            }
        });
        if (!isShowing()) {
            show();
        }
    }

    private void initFileSize(String url, OnTotalSizeListener listener) {
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        // An empty URL emits nothing, so the stream just completes. Subscribing on Schedulers.io
        // keeps the network request off the UI thread.
        Flowable<String> flowable = Flowable.just(url)
                .filter(temp -> !TextUtils.isEmpty(temp))
                .subscribeOn(Schedulers.io());
        mCompositeDisposable.add(flowable.subscribe(tempUrl -> {
            URL apkUrl = new URL(tempUrl);
            HttpURLConnection httpUrlConnection = (HttpURLConnection) apkUrl.openConnection();
            try {
                // getContentLength returns -1 when the server sends no length, and that value is
                // stored as-is.
                totalSize = Long.valueOf(httpUrlConnection.getContentLength());
            } finally {
                httpUrlConnection.disconnect();
            }
            Log.e("TAG", "totalsize =" + totalSize);
            if (listener != null) {
                listener.onTotal(totalSize == null ? 0 : totalSize);
            }

        }, error -> {
            if (listener != null) {
                listener.onTotal(0L);
            }
        }, mCompositeDisposable::dispose));
    }


    public void setVersionUpdateListener(VersionUpdateListener mVersionUpdateListener) {
        this.mVersionUpdateListener = mVersionUpdateListener;
    }

    private interface OnTotalSizeListener {
        void onTotal(Long total);
    }

    /**
     * close() is fired by the close button; the implementer decides whether to dismiss.
     */
    public interface VersionUpdateListener {

        void update();

        void close();

    }
}
