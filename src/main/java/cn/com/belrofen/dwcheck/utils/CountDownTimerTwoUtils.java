/*
 * Runs an Android CountDownTimer that shows the remaining time as hh:mm:ss in one TextView and
 * keeps the view unclickable while counting. An optional FinishListener is told when the formatted
 * time reads exactly ten minutes or zero. The last tick value is kept for getCurrentLong.
 */
package cn.com.belrofen.dwcheck.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * <p>
 * 时:分:秒 倒计时
 *
 */
public class CountDownTimerTwoUtils extends CountDownTimer {
    private TextView mTextView; // 显示倒计时的TextView
    private FinishListener finishListener;
    private long currentLong;
    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }
    public long getCurrentLong() {
        return currentLong;
    }
    public interface FinishListener {
        void tenMinuteRefresh(TextView textView);  // 剩余十分钟的回调

        void finishRefresh(TextView mTextView);  // 倒计时完成的回调

    }

    public CountDownTimerTwoUtils(TextView mTextView, long millInFuture,
                                  long countDownInterval) {
        super(millInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.mTextView = mTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程
        currentLong = millisUntilFinished;
        mTextView.setClickable(false);
        mTextView.setText("" + getTimeStringTwo(millisUntilFinished));
        if(finishListener!=null){
            // Matches only a tick whose remaining time truncates to 600 seconds, e.g. 600,400 ms;
            // the return skips the zero check on that tick.
            if(getTimeStringTwo(millisUntilFinished).equals("00:10:00")){
                finishListener.tenMinuteRefresh(mTextView);
                return;
            }
            // A tick with under one second left formats as 00:00:00; cancel runs before the
            // callback so no further ticks are scheduled.
            if(getTimeStringTwo(millisUntilFinished).equals("00:00:00")){
                cancel();
                finishListener.finishRefresh(mTextView);
                return;
            }
        }
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        mTextView.setText("00:00:00");
        // Clickability is restored here only; the listener path through the zero check leaves the
        // view unclickable.
        mTextView.setClickable(true);
        cancel();
    }

    /**
     * Hours are not wrapped into days; e.g. 3,725,000 ms gives 01:02:05.
     */
    private String getTimeStringTwo(long time){
        String date="";
        long millisPerHour = 3600*1000;
        long millisPerMinute = 60*1000;
        long millisPerSecond = 1000;
        long hour = time/millisPerHour;
        long timel = (time-hour*millisPerHour);
        long minute = (timel)/millisPerMinute;
        timel = timel-minute*millisPerMinute;
        long second = (timel)/millisPerSecond;
        String hourTemp = hour+"";
        String minuteTemp = minute+"";
        if(minute<10){
            hourTemp = hour+"";
            minuteTemp = minute+"";
        }else{
            hourTemp = hour+"";
            minuteTemp = minute+"";
        }
        if(hourTemp.length()==1){hourTemp="0"+hourTemp;}
        if(minuteTemp.length()==1){minuteTemp="0"+minuteTemp;}
        date = hourTemp+":"+minuteTemp+":"+(second<10?("0"+second):(second+""));
        return date;
    }

}
