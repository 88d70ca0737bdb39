/*
 * Counts a time span down once per second on a Handler and shows it as HH:MM:SS in a TextView. The
 * start methods create the Handler and post the tick only when none is running, so repeated starts
 * do not speed it up. Each tick subtracts a second, reschedules itself, writes the text and may
 * send a ten-minute signal. At zero it shows 00:00:00, stops, and calls startRefresh or
 * finishRefresh depending on the mode given to start.
 */
package cn.com.belrofen.dwcheck.utils;

import android.os.Handler;
import android.widget.TextView;

//倒计时工具
public class CountDownHandlerTimer {
    /**
     * Remaining time in milliseconds, lowered by 1000 on each tick.
     */
    private long millisInFuture;
    private long countDownInterval;
    private String promotionStatus;
    private TextView mTextView;
    /**
     * Stays -1 until startCountDownTimer(int) sets it. At zero, 0 picks startRefresh, while 1 or
     * any other value picks finishRefresh.
     */
    private int isStartOrEndTime = -1;
    private FinishListener finishListener;

    private Handler mHandler;

    public CountDownHandlerTimer(TextView mTextView, long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.mTextView = mTextView;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Sets the mode even while already running, so a later call changes which callback fires at
     * zero without restarting.
     */
    public void startCountDownTimer(int startOrEndTime) {
        isStartOrEndTime = startOrEndTime;
        if(mHandler == null) {
            // new Handler() binds to the calling thread's Looper, so start must run on a thread
            // that has one. Normally that is the main thread, where the TextView may be updated.
            mHandler = new Handler();
            // The first tick runs at once and already subtracts a second, so a 5000 ms span first
            // shows 00:00:04.
            mHandler.post(myRunnale);
        }
    }

    /**
     * 开启倒计时
     */
    public void startCountDownTimer() {
        if (null == mHandler) {
            mHandler = new Handler();
            mHandler.post(myRunnale);
        }
    }

    /**
     * 关闭倒计时
     */
    public void finishCountDownTimer() {
        if (mHandler != null) {
            mHandler.removeCallbacks(myRunnale);
            mHandler = null;
        }
    }

    private Runnable myRunnale = new Runnable() {
        @Override
        public void run() {
            //倒计时
            try {
                millisInFuture -= 1000;
                if (millisInFuture > 0) {
                    // Queued before the text update, so if anything below throws, the catch
                    // removes this pending tick and the timer stops.
                    mHandler.postDelayed(myRunnale, 1000);

                    mTextView.setText(getTimeStringTwo(millisInFuture));
                    // For example, 3,725,000 ms gives hour 1 and minute 2.
                    long hour = millisInFuture / (60 * 60 * 1000);
                    long minute = (millisInFuture - hour * 60 * 60 * 1000) / (60 * 1000);
                    // Fires once, on the last tick whose remaining time is still at least ten
                    // minutes in the final hour.
                    if (hour == 0 && minute == 10 && millisInFuture - 1000 < 10 * 60 * 1000) {
                        if (null != finishListener) {
                            finishListener.tenMinuteRefresh(mTextView);
                        }
                    }
                } else {
                    // Reached when the remaining time drops to zero or below. For example,
                    // starting from 800 ms, the first tick gives -200 and ends here at once.
                    mTextView.setText("00:00:00");
                    if (mHandler != null) {
                        // Clearing the handler lets a later start call begin a new run.
                        mHandler.removeCallbacks(myRunnale);
                        mHandler = null;
                    }
                    if (null != finishListener) {
                        switch (isStartOrEndTime) {
                            case 0:
                                finishListener.startRefresh(mTextView);
                                break;

                            case 1:
                                finishListener.finishRefresh(mTextView);
                                break;

                            default:
                                finishListener.finishRefresh(mTextView);
                        }
                    }
                }
            } catch (Exception e) {
                if (mHandler != null) {
                    mHandler.removeCallbacks(myRunnale);
                    mHandler = null;
                }

            }
        }
    };

    /**
     * 倒计时格式：00:00:00
     */
    private String getTimeStringTwo(long millisecondLong) {
        StringBuilder result = new StringBuilder();
        // For example, 3,725,000 ms gives 1 h, 2 min and 5 s, printed as 01:02:05. Hours of 100 or
        // more print with all their digits.
        long hour = millisecondLong / (60 * 60 * 1000);
        long minute = (millisecondLong - hour * 60 * 60 * 1000) / (60 * 1000);
        long second = (millisecondLong - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        if (hour < 10) {
            result.append("0" + hour);
        } else {
            result.append(String.valueOf(hour));
        }
        result.append(":");
        if (minute < 10) {
            result.append("0" + minute);
        } else {
            result.append(String.valueOf(minute));
        }
        result.append(":");
        if (second < 10) {
            result.append("0" + second);
        } else {
            result.append(String.valueOf(second));
        }

        return result.toString();
    }

    /**
     * Callbacks run on the Handler's thread and receive the same TextView, so they may set its
     * text directly.
     */
    public interface FinishListener {
        void finishRefresh(TextView mTextView);

        void startRefresh(TextView mTextView);

        void tenMinuteRefresh(TextView mTextView);
    }
}
