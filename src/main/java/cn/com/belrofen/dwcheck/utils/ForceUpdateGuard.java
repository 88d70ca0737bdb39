/*
 * Keeps a mandatory-update dialog in front of the user across screens. Each resume records the
 * current activity and may start a version request, throttled by the requesting flag and
 * lastCheckTime. handleResult then sorts the answer three ways: same version clears everything, an
 * optional update is parked for takeWeakUpdate, and a forced update is saved to the key-value
 * store and shown. While that saved flag holds, each resume of a non-ignored screen shows the
 * dialog from storage before any answer arrives. All state sits in static fields shared by these
 * paths, and install must run once so that regaining a network also starts a check.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.VersionNewResult;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.view.dialog.VersionUpdateDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.ref.WeakReference;

public final class ForceUpdateGuard {

    private static final String TAG = "ForceUpdateGuard";
    /**
     * %s receives the running version name, so the server compares against that exact string.
     */
    private static final String VERSION_URL = "https://avm.example/rest/v/103-%s-official-android";
    /**
     * Delay in ms before the dialog is built; the posted task re-reads currentActivity, so a
     * screen switch inside this window shows it on the newer screen.
     */
    private static final long SHOW_DELAY = 80L;
    /**
     * Minimum ms between resume-triggered checks; the forced path passes 0 to skip it.
     */
    private static final long NORMAL_RECHECK_INTERVAL = 60_000L;
    /**
     * With the 5000 ms step in scheduleRetry the waits are 5, 10, 15 and 20 s, then no more
     * retries until a usable answer resets retryCount.
     */
    private static final int MAX_RETRY = 4;

    /**
     * An empty stored target version means no forced update is pending.
     */
    private static final String KEY_TARGET_VERSION = "force_update_target_version";
    private static final String KEY_DESCRIPTION     = "force_update_description";
    private static final String KEY_DOWNLOAD_URL    = "force_update_download_url";

    /**
     * Matched by exact class name in isIgnored: these screens never get the dialog and never start
     * a resume check.
     */
    private static final String[] IGNORE_ACTIVITIES = {
            "cn.com.belrofen.dwcheck.main.StartActivity",
            "cn.com.belrofen.umeng.UMengMessageActivity",
            "cn.com.belrofen.weiy.yyt.wxapi.WXEntryActivity",
            "cn.com.belrofen.weiy.yyt.wxapi.WXPayEntryActivity",
            "cn.com.belrofen.dwcheck.mine.activity.PrivacyActivity",
            "cn.com.belrofen.dwcheck.register.AgreementTwoActivity",
    };

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Guards install so the network callback is registered at most once.
     */
    private static boolean installed;
    private static boolean downloading;
    /**
     * True from request start until onNext or onError, so overlapping requests are refused.
     */
    private static boolean requesting;
    /**
     * Set when a show is scheduled and cleared by dismissDialog or by the posted task when no
     * usable activity remains, so a second show cannot be queued meanwhile.
     */
    private static boolean dialogShowing;

    /**
     * Weak references keep these static fields from holding a destroyed activity alive.
     */
    private static WeakReference<Activity> currentActivity;
    private static WeakReference<Activity> dialogActivity;
    private static VersionUpdateDialog dialog;
    private static Disposable requestDisposable;
    private static VersionNewResult weakUpdate;

    private static int retryCount;
    private static long lastCheckTime;

    private ForceUpdateGuard() {}

    public static void install(Application app) {
        if (installed || app == null) return;
        installed = true;
        registerNetworkCallback(app);
    }

    /**
     * The activity is recorded before the ignore check, so a delayed show that sees an ignored
     * screen gives up. With a saved flag the request uses interval 0 and still starts even 30 s
     * after the last check, unless one is in flight.
     */
    public static void onActivityResumed(Activity activity) {
        if (activity == null) return;

        currentActivity = new WeakReference<>(activity);

        if (isIgnored(activity)) return;

        if (hasLocalForceFlag()) {
            showForceDialog(activity, readLocalForceResult());
            requestIfAllowed(0L);
            return;
        }

        if (downloading) return;

        requestIfAllowed(NORMAL_RECHECK_INTERVAL);
    }

    /**
     * Dismissing here also clears dialogShowing, so the next resumed screen can show the dialog
     * again.
     */
    public static void onActivityDestroyed(Activity activity) {
        if (activity == null) return;

        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity = null;
        }

        if (dialogActivity != null && dialogActivity.get() == activity) {
            dismissDialog();
        }
    }

    /**
     * Hands the optional update out once; a second call returns null until a new optional result
     * arrives.
     */
    public static VersionNewResult takeWeakUpdate() {
        VersionNewResult r = weakUpdate;
        weakUpdate = null;
        return r;
    }

    public static void setDownloading(boolean value) {
        downloading = value;
    }

    public static boolean isDownloading() {
        return downloading;
    }

    public static void clearLocalForceFlag() {
        try {
            BaseApplication.getKV().encode(KEY_TARGET_VERSION, "");
            BaseApplication.getKV().encode(KEY_DESCRIPTION, "");
            BaseApplication.getKV().encode(KEY_DOWNLOAD_URL, "");
        } catch (Exception e) {
            Log.e(TAG, "clearLocalForceFlag: " + e.getMessage());
        }
    }

    /**
     * Lets results fetched elsewhere share the same decision logic, including a retry when the
     * version is empty.
     */
    public static void handleServerResult(VersionNewResult result) {
        handleResult(result);
    }

    /**
     * Example: last check at 100000 ms, now 130000 ms, interval 60000: the 30000 ms gap is too
     * short, so nothing is sent.
     */
    private static void requestIfAllowed(long minInterval) {
        if (requesting) return;
        if (minInterval > 0L && SystemClock.elapsedRealtime() - lastCheckTime < minInterval) return;

        requestVersion();
    }

    private static void requestVersion() {
        if (requesting) return;

        requesting = true;
        // Stamped at the start, so failed requests also count against the interval.
        lastCheckTime = SystemClock.elapsedRealtime();

        try {
            String url = String.format(VERSION_URL, BaseApplication.getVersionName());
            // The version check's host is the host setting (app_host) when one is set.
            String host = SharedPreferencesUtils.getString("app_host", "");
            // The replaced prefix includes its trailing slash, so the stored host is joined
            // straight onto the rest/v path.
            if (!TextUtils.isEmpty(host)) url = url.replace("https://avm.example/", host);
            requestDisposable = BaseApplication.getAppComponent()
                    .getDataManager()
                    .getAppVersionNew(url)
                    .compose(RxUtils.applyScheduler())
                    .compose(RxUtils.handlerResult())
                    .subscribeWith(new ResourceSubscriber<Optional<VersionNewResult>>() {
                        @Override
                        public void onNext(Optional<VersionNewResult> optional) {
                            // Cleared before handleResult so a retry it schedules, or a later
                            // resume, can start a new request.
                            requesting = false;

                            VersionNewResult result = null;
                            try {
                                // A failing get is logged and treated like an empty answer, which
                                // handleResult turns into a retry.
                                result = optional == null ? null : optional.get();
                            } catch (Exception e) {
                                Log.e(TAG, "onNext parse: " + e.getMessage());
                            }

                            // Only an answer with a version restores the full retry budget.
                            if (result != null && !TextUtils.isEmpty(result.version)) {
                                retryCount = 0;
                            }

                            handleResult(result);
                        }

                        @Override
                        public void onError(Throwable t) {
                            requesting = false;
                            Log.e(TAG, "check version failed: " + t.getMessage());
                            scheduleRetry();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Failures while building the request take the same route as network errors.
            requesting = false;
            Log.e(TAG, "requestVersion: " + e.getMessage());
            scheduleRetry();
        }
    }

    /**
     * Example: retryCount 0 becomes 1 and waits 5000 ms; the fourth retry waits 20000 ms, and
     * after that this returns at once. The posted task skips itself if a request is already
     * running.
     */
    private static void scheduleRetry() {
        if (retryCount >= MAX_RETRY) return;
        retryCount++;
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!requesting) requestVersion();
            }
        }, 5000L * retryCount);
    }

    private static void registerNetworkCallback(Application app) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return;

            // Each time a default network becomes available a check is posted to the main handler,
            // bypassing both the interval and the retry limit.
            cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!requesting) requestVersion();
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "registerNetworkCallback: " + e.getMessage());
        }
    }

    /**
     * Example: running version equal to result.version clears and dismisses. A different version
     * with forceUpdate 1 and isForceDownloadApk false is parked as optional. forceUpdate 0 makes
     * it forced.
     */
    private static void handleResult(VersionNewResult result) {
        if (result == null || TextUtils.isEmpty(result.version)) {
            scheduleRetry();
            return;
        }

        if (BaseApplication.getVersionName().equals(result.version)) {
            clearLocalForceFlag();
            dismissDialog();
            return;
        }

        // forceUpdate == 0 marks a forced update
        boolean force = result.forceUpdate == 0
                || BaseApplication.isForceDownloadApk(result.allowLowestVersion);

        if (!force) {
            clearLocalForceFlag();
            dismissDialog();
            // Overwrites any earlier optional result not yet taken.
            weakUpdate = result;
            return;
        }

        // Saved before showing, so a later resume or restart shows it even when no activity is
        // current now.
        saveLocalForceResult(result);

        Activity activity = currentActivity == null ? null : currentActivity.get();
        if (activity != null) {
            showForceDialog(activity, result);
        }
    }

    private static void showForceDialog(final Activity activity, final VersionNewResult info) {
        if (activity == null || info == null || TextUtils.isEmpty(info.version)) return;
        if (isIgnored(activity)) return;
        if (activity.isFinishing() || activity.isDestroyed()) return;

        // The same screen already showing the dialog needs nothing; another screen gets the old
        // dialog dismissed and a new one built.
        if (dialog != null && dialog.isShowing()) {
            Activity old = dialogActivity == null ? null : dialogActivity.get();
            if (old == activity) return;
            dismissDialog();
        }

        if (dialogShowing) return;
        dialogShowing = true;

        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses the newest current activity, not the argument, because the user may have
                // moved on during SHOW_DELAY.
                Activity latest = currentActivity == null ? null : currentActivity.get();

                if (latest == null || latest.isFinishing() || latest.isDestroyed()
                        || isIgnored(latest)) {
                    dialogShowing = false;
                    return;
                }

                try {
                    dialogActivity = new WeakReference<>(latest);
                    dialog = new VersionUpdateDialog(latest);
                    dialog.setVersionUpdateListener(new VersionUpdateDialog.VersionUpdateListener() {
                        @Override
                        public void update() {
                        }

                        @Override
                        public void close() {
                        }
                    });

                    dialog.bindDataShow(
                            info.version,
                            info.description,
                            info.downloadUrl,
                            "1"
                    );
                } catch (Exception e) {
                    Log.e(TAG, "showForceDialog: " + e.getMessage());
                    // Resets the refs and flag so the next resume can try again.
                    dismissDialog();
                }
            }
        }, SHOW_DELAY);
    }

    /**
     * The refs and dialogShowing are cleared even when dismiss throws.
     */
    private static void dismissDialog() {
        try {
            if (dialog != null) dialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "dismissDialog: " + e.getMessage());
        }

        dialog = null;
        dialogActivity = null;
        dialogShowing = false;
    }

    /**
     * A stored target counts only while isForceDownloadApk accepts it; otherwise the saved data is
     * erased and false is returned.
     */
    private static boolean hasLocalForceFlag() {
        try {
            String target = BaseApplication.getKV()
                    .decodeString(KEY_TARGET_VERSION, "");

            if (TextUtils.isEmpty(target)) return false;

            if (BaseApplication.isForceDownloadApk(target)) return true;

            clearLocalForceFlag();
        } catch (Exception e) {
            Log.e(TAG, "hasLocalForceFlag: " + e.getMessage());
        }

        return false;
    }

    private static void saveLocalForceResult(VersionNewResult result) {
        try {
            BaseApplication.getKV().encode(KEY_TARGET_VERSION, safe(result.version));
            BaseApplication.getKV().encode(KEY_DESCRIPTION, safe(result.description));
            BaseApplication.getKV().encode(KEY_DOWNLOAD_URL, safe(result.downloadUrl));
        } catch (Exception e) {
            Log.e(TAG, "saveLocalForceResult: " + e.getMessage());
        }
    }

    /**
     * forceUpdate is set to 0 so the rebuilt result reads as forced. After a read failure the
     * fields stay empty, and showForceDialog rejects an empty version.
     */
    private static VersionNewResult readLocalForceResult() {
        VersionNewResult result = new VersionNewResult();

        try {
            result.version = BaseApplication.getKV().decodeString(KEY_TARGET_VERSION, "");
            result.description = BaseApplication.getKV().decodeString(KEY_DESCRIPTION, "");
            result.downloadUrl = BaseApplication.getKV().decodeString(KEY_DOWNLOAD_URL, "");
        } catch (Exception e) {
            Log.e(TAG, "readLocalForceResult: " + e.getMessage());
        }

        result.forceUpdate = 0;
        result.allowLowestVersion = "";
        return result;
    }

    /**
     * Nulls are stored as empty strings, which readers treat as absent.
     */
    private static String safe(String value) {
        return value == null ? "" : value;
    }

    private static boolean isIgnored(Activity activity) {
        String name = activity.getClass().getName();
        for (String ignored : IGNORE_ACTIVITIES) {
            if (ignored.equals(name)) return true;
        }
        return false;
    }
}
