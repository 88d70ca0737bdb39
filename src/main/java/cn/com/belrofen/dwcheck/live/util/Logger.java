/*
 * Appends timestamped lines to a TextView registered through setLogView; when no view is set or it
 * has been collected, messages are silently dropped. Calls from any thread are reposted to the
 * main thread through ThreadUtil before the view is touched, and error messages are shown in red.
 */
package cn.com.belrofen.dwcheck.live.util;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {

    /**
     * Weak so that a registered view from a finished screen can still be garbage-collected; every
     * access goes through getLogView.
     */
    private static WeakReference<TextView> logViewRef;

    public static void setLogView(TextView logView) {
        logViewRef = new WeakReference<>(logView);
    }

    public static void clearLog() {
        TextView logView = getLogView();
        if (logView == null) return;
        // The view is captured before posting, so it is still cleared even if the reference is
        // dropped in the meantime.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logView.setText(null);
            }
        });
    }

    public static void e(String msg) {
        Logger.log(msg, true);
    }

    public static void i(String msg) {
        Logger.log(msg, false);
    }

    /**
     * 在主线程把带时间戳的日志追加到日志视图中，错误日志显示为红色
     */
    private static void log(String sipStackLog, boolean isErr) {
        final TextView logView = getLogView();
        if (logView == null) return;

        // Off the main thread, the same call is reposted to the UI handler and runs this method
        // again there, where this check passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    log(sipStackLog, isErr);
                }
            });
            return;
        }

        // For example, "start" logged at 9:05:07.042 becomes "09:05:07:042: start"; a new
        // formatter is built for each call.
        String full = String.format("%s: %s", new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault()).format(new Date()), sipStackLog);
        SpannableString sblog = new SpannableString(full);
        if (isErr) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            sblog.setSpan(colorSpan, 0, full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A newline is added only when the view already holds non-blank text, so the first line
        // has no leading blank line.
        if (!TextUtils.isEmpty(logView.getText().toString().trim())) {
            logView.append("\n");
        }
        logView.append(sblog);
        // Scrolls so that the bottom of the last line meets the bottom of the view; without a
        // layout nothing scrolls, and content shorter than the view clamps to 0.
        if (logView.getLayout() != null) {
            logView.scrollTo(0, Math.max(logView.getLayout().getLineTop(logView.getLineCount()) - logView.getHeight(), 0));
        }
    }

    private static TextView getLogView() {
        return logViewRef == null ? null : logViewRef.get();
    }

}
