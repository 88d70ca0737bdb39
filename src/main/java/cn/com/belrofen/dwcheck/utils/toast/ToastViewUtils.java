/*
 * Shows a given view as a centered toast for a caller-chosen number of milliseconds.
 */
package cn.com.belrofen.dwcheck.utils.toast;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * 自定义 View 的 Toast
 */
public class ToastViewUtils {

    /**
     * 居中显示 view，持续 duration 毫秒
     */
    public static void customToastViewAll(Context context, int duration, View view) {
        final Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        // Reshows the long toast every second until duration elapses, then cancels it, so it can
        // stay up longer than LENGTH_LONG.
        new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        }.start();
    }
}
