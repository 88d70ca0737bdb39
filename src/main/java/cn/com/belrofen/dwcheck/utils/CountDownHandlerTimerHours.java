/*
 * Drives a once-per-second countdown that writes zero-padded hours, minutes and seconds into three
 * separate TextViews, using a Handler that reposts one Runnable to itself. A start method creates
 * the Handler and posts the Runnable. Each run subtracts one second from the shared remaining-time
 * field, redraws the three views and reschedules itself, until the remaining time is no longer
 * above zero. At that point the views show 00, the Handler is dropped, and the FinishListener gets
 * startRefresh or finishRefresh depending on the mode passed to start. finishCountDownTimer stops
 * the countdown early and keeps the remaining time.
 */
package cn.com.belrofen.dwcheck.utils;

import android.os.Handler;
import android.widget.TextView;

public class CountDownHandlerTimerHours {
    /**
     * Remaining time in milliseconds; the Runnable lowers it in place, so this holds the live
     * countdown state rather than the original total.
     */
    private long millisInFuture; // 总时间
    private long countDownInterval; // 倒计时的间隔
    private FinishListener finishListener;
    private int isStartOrEndTime = -1; // 0 结束时回调 startRefresh，其他值回调 finishRefresh
    private TextView mTextViewH;
    private TextView mTextViewM;
    private TextView mTextViewS;
    /**
     * Non-null only while a countdown is scheduled; the start methods read null as idle, and every
     * stop path sets it back to null.
     */
    private Handler mHandler;
    private String promotionStatus;
    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public CountDownHandlerTimerHours(TextView mTextViewH,TextView mTextViewM,TextView mTextViewS, long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.mTextViewH = mTextViewH;
        this.mTextViewM = mTextViewM;
        this.mTextViewS = mTextViewS;

    }
    /**
     * Each run removes exactly 1000 ms before drawing, so the first run, which is posted
     * immediately, already shows one second less than the start value; e.g. 3,725,000 ms is first
     * drawn as 01, 02, 04.
     */
    private Runnable myRunnale = new Runnable() {
        @Override
        public void run() {
            try {
                millisInFuture = millisInFuture - 1000;
                if (millisInFuture > 0) {
                    // The next run is posted before the views are updated, so if an update throws,
                    // the catch block removes this pending post.
                    mHandler.postDelayed(myRunnale, 1000);
                    // Hours are not wrapped at 24, so 100 hours shows as 100; values under 10 get
                    // a leading zero.
                    mTextViewH.setText(""+getTimeStringHuors(millisInFuture));
                    mTextViewM.setText(""+getTimeStringMM(millisInFuture));
                    mTextViewS.setText(""+ getTimeStringSS(millisInFuture));
                    long hour = millisInFuture / (60 * 60 * 1000);// 单位时，下面的也一样
                    long min = (millisInFuture - hour * (60 * 60 * 1000)) / (60 * 1000);
                    // The minute field reads 10 for sixty consecutive runs, so the listener is
                    // called on each run during that minute, not once.
                    if (min == 10 && finishListener != null) {
                            finishListener.tenMinuteRefresh(mTextViewH,mTextViewM,mTextViewS);
                    }
                } else {
                    mTextViewH.setText("00");
                    mTextViewM.setText("00");
                    mTextViewS.setText("00");
                    // Clearing the Handler lets a later start post again, but the remaining time
                    // is not reset, so such a restart reaches this branch on its first run.
                    if (mHandler != null) {
                        mHandler.removeCallbacks(myRunnale);
                        mHandler = null;
                    }
                    if (finishListener != null) {
                        // Only mode 0 leads to startRefresh; 1, the initial -1 and any other value
                        // all lead to finishRefresh.
                        switch (isStartOrEndTime) {
                            case 0:
                                finishListener.startRefresh(mTextViewH,mTextViewM,mTextViewS);
                                break;

                            case 1:
                                finishListener.finishRefresh(mTextViewH,mTextViewM,mTextViewS);
                                break;
                            default:
                                finishListener.finishRefresh(mTextViewH,mTextViewM,mTextViewS);
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the views or the listener ends the countdown quietly instead
                // of leaving it scheduled.
                if (mHandler != null) {
                    mHandler.removeCallbacks(myRunnale);
                    mHandler = null;
                }
            }
        }
    };

    public interface FinishListener {
        void startRefresh(TextView mTextViewH,TextView mTextViewM,TextView mTextViewS);  // 倒计时完成的回调

        void finishRefresh(TextView mTextViewH,TextView mTextViewM,TextView mTextViewS);  // 倒计时完成的回调

        void tenMinuteRefresh(TextView mTextViewH,TextView mTextViewM,TextView mTextViewS);  // 分钟数为10时的回调

    }

    /**
     * Stores the mode even when a countdown is already running; the null check keeps a second call
     * from posting the Runnable twice. The no-argument Handler binds to the calling thread's
     * Looper, so call this from a thread that has one, normally the UI thread.
     */
    public void startCountDownTimer(int isStartOrEndTime) {
        this.isStartOrEndTime = isStartOrEndTime;
        if (mHandler == null) {
            mHandler = new Handler();
            mHandler.post(myRunnale);
        }
    }

    /**
     * Works like the other start method but keeps whatever mode was last stored, -1 if none was
     * ever set.
     */
    public void startCountDownTimer() {
        if (mHandler == null) {
            mHandler = new Handler();
            mHandler.post(myRunnale);
        }
    }

    /***
     * 销毁倒计时
     */
    public void finishCountDownTimer() {
        // Removes the pending post without touching the remaining time, so a later start continues
        // from the value it stopped at.
        if (mHandler != null) {
            mHandler.removeCallbacks(myRunnale);
            mHandler = null;
        }
    }

    /**
     * Formats the time as hh:mm:ss with hours not wrapped into days; e.g. 3,725,000 ms gives
     * 01:02:05.
     */
    private String getTimeStringTwo(long time) {
        String date = "";
        long millisPerHour = 3600 * 1000;
        long millisPerMinute = 60 * 1000;
        long millisPerSecond = 1000;
        long hour = time / millisPerHour;
        long timel = time - hour * millisPerHour;
        long minute = timel / millisPerMinute;
        timel = timel - minute * millisPerMinute;
        long second = timel / millisPerSecond;
        String hourTemp = hour + "";
        String minuteTemp = minute + "";
        if (minute < 10) {
            hourTemp = hour + "";
            minuteTemp = minute + "";
        } else {
            hourTemp = hour + "";
            minuteTemp = minute + "";
        }
        if (hourTemp.length() == 1) {
            hourTemp = "0" + hourTemp;
        }
        if (minuteTemp.length() == 1) {
            minuteTemp = "0" + minuteTemp;
        }
        date = hourTemp + ":" + minuteTemp + ":" + (second < 10 ? ("0" + second) : (second + ""));
        return date;
    }
    private String getTimeStringHuors(long time) {
        String str = "";
        long millisPerHour = 3600 * 1000;
        long hour = time / millisPerHour;
        str=hour<10?"0"+hour:String.valueOf(hour);
        return str;
    }
    /**
     * Minutes within the current hour, zero-padded; e.g. 3,725,000 ms gives 02.
     */
    private String getTimeStringMM(long time) {
        String str = "";
        long millisPerHour = 3600 * 1000;
        long millisPerMinute = 60 * 1000;
        long hour = time / millisPerHour;
        long timel = time - hour * millisPerHour;
        long minute = timel / millisPerMinute;
        str =minute<10? "0"+minute:String.valueOf(minute) ;
        return str;
    }

    private String getTimeStringSS(long time) {
        String str = "";
        long millisPerHour = 3600 * 1000;
        long millisPerMinute = 60 * 1000;
        long millisPerSecond = 1000;
        long hour = time / millisPerHour;
        long timel = time - hour * millisPerHour;
        long minute = timel / millisPerMinute;
        timel = timel - minute * millisPerMinute;
        long second = timel / millisPerSecond;
        str = second<10? "0"+second:String.valueOf(second);
        return str;
    }
}
