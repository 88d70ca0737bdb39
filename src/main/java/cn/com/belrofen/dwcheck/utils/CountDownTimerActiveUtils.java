/*
 * Runs an Android CountDownTimer that shows the remaining time as dd:hh:mm:ss in one TextView,
 * drawing each digit group on a rounded colored badge. On each tick the remaining milliseconds are
 * stored for getCurrentLong. indexString then formats the time with getTimeStringTwo and attaches
 * one RoundBackgroundColorSpan per group, in a color chosen by activeType. When the timer
 * finishes, the text is set to all zeros.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.widget.TextView;

import cn.com.belrofen.R;

/**
 * <p>
 * 活动时间
 *
 */
public class CountDownTimerActiveUtils extends CountDownTimer {
    private TextView mTextView; // 显示倒计时的TextView
    /**
     * Last value passed to onTick; it stays 0 until the first tick.
     */
    private long currentLong;
    private int activeType;
    Context context;
    public long getCurrentLong() {
        return currentLong;
    }
    public CountDownTimerActiveUtils(Context context, TextView mTextView, long millInFuture, long countDownInterval, int activeType) {
        super(millInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.context = context;
        this.mTextView = mTextView;
        this.activeType = activeType;
    }
    @Override
    public void onTick(long millisUntilFinished) {// 计时过程
        currentLong = millisUntilFinished;
        // Types other than 1, 2 and 3 only store the time; the TextView is left as it was.
        switch (activeType){
            case 1:
                indexString(millisUntilFinished, R.color.pinkFE0F61);
                break;
            case 2:
                indexString(millisUntilFinished, R.color.purple760FFE);
                break;
            case 3:
                indexString(millisUntilFinished, R.color.redEF3B0F);
                break;
        }
    }

    private void indexString(long millisUntilFinished, int color){
        String str = getTimeStringTwo(millisUntilFinished);
        String dateTime = ""+str;
        SpannableString spanString = new SpannableString(dateTime);
        String currentlyTime = getTimeStringTwo(millisUntilFinished);
        String timeSmall[]= currentlyTime.split(":");
        String dayStart =currentlyTime.substring(0, currentlyTime.indexOf(":"));
        int start=0;
        // The day group is at least two characters because of zero padding, and longer past 99
        // days; every later group is exactly two characters, which the loop's fixed step relies
        // on.
        int end = dayStart.length();
        if(end<1){
            return;
        }
        mTextView.setTextColor(context.getResources().getColor(color));
        for(int i=0;i<timeSmall.length;i++){
            spanString.setSpan(new RoundBackgroundColorSpan(context.getResources().getColor(color), Color.WHITE), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Skips the colon and moves to the next two-character group: for 01:02:03:04 the spans
            // cover 0-2, 3-5, 6-8 and 9-11.
            start =end+1 ; end = end+3;
        }
        mTextView.setText(spanString);
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        mTextView.setText("00:00:00:00");
        cancel();
    }

    /**
     * Splits the time into days, hours mod 24, minutes and seconds, each at least two digits; e.g.
     * 90,061,000 ms is 25 h 1 min 1 s and gives 01:01:01:01.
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
        String dayStr=""+hour/24;
        String hourStr = ""+hour%24;
        String minuteStr = ""+minute;
        String secondStr = ""+second;
        if(dayStr.length()==1){dayStr="0"+dayStr;}
        if(hourStr.length()==1){hourStr="0"+hourStr;}
        if(minuteStr.length()==1){minuteStr="0"+minuteStr;}
        if(secondStr.length()==1){secondStr="0"+secondStr;}
        date = dayStr+":"+hourStr+":"+minuteStr+":"+secondStr;
        return date;
    }

    /**
     * Builds a days-hours-minutes label with unpadded numbers and no seconds; e.g. 90,000,000 ms
     * is 25 hours and gives 1天1时0分.
     */
    public static String getTimeString(long ms){
        String str = "";
        long millisPerHour = 3600*1000;
        long millisPerMinute = 60*1000;
        long hour = ms/millisPerHour;
        long timel = (ms-hour*millisPerHour);
        long minute = (timel)/millisPerMinute;
        String hourTemp = hour+"";
        String minuteTemp = minute+"";
        long temp = hour/24;
        String day = temp+"";
        if(minute<10){
            hourTemp = (hour%24)+"";
            minuteTemp = minute+"";
        }else{
            hourTemp = (hour%24)+"";
            minuteTemp = minute+"";
        }
        str = day +"天"+hourTemp+"时"+minuteTemp+"分";
        return str;
    }



    /**
     * CharacterStyle.wrap puts each style in a new wrapper, so one style object can be attached to
     * the builder without being reused directly as a span.
     */
    private SpannableStringBuilder getSpannableDate(String str,int start,int end,CharacterStyle...styles){
        SpannableStringBuilder spa = new SpannableStringBuilder(str);
        for(CharacterStyle style:styles){
            spa.setSpan(CharacterStyle.wrap(style), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spa;
    }

}
