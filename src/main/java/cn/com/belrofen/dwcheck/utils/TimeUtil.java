/*
 * Formats durations and timestamps as Chinese text. The constants hold milliseconds per minute,
 * hour and day, plus a 31-day month and a 372-day year. The duration formatters divide their
 * argument by these millisecond constants, so it is read as milliseconds. The relative formatters
 * measure against the current clock. Text dates use the pattern yyyy-MM-dd HH:mm:ss in the default
 * time zone.
 */
package cn.com.belrofen.dwcheck.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    private static  final long minute = 60 * 1000;// 1分钟
    private static  final long hour = 60 * minute;// 1小时
    private static  final long day = 24 * hour;// 1天
    private static  final long month = 31 * day;// 月
    private static  final long year = 12 * month;// 年


    /**
     * Produces HH:mm:ss with hours not wrapped at 24 and fractions of a second dropped. Example:
     * 3,725,000 gives h 1, m 2, s 5, which becomes "01:02:05".
     */
    public static String getTimeStringTwo(long seconds){

        long h = seconds/hour;

        long m = (seconds-h*hour)/minute;

        long s = (seconds-h*hour-m*minute)/1000;

        String str_h = h+"";
        String str_m = m+"";
        String str_s = s+"";

        if(m<10){

            str_h = h+"";
            str_m = m+"";
        }else{

            str_h = h+"";
            str_m = m+"";
        }

        // Only single digits are padded, so 100 hours or more keep all their digits.
        if(str_h.length()==1)
            str_h = "0" + str_h;
        if(str_m.length()==1)
            str_m = "0" + str_m;
        if(s <10 ){
            str_s="0"+s;
        }else{
            str_s=s+"";
        }

        String timer = str_h+":"+str_m+":"+str_s;

        return timer;
    }

    /**
     * Produces days, hours within the day and minutes, unpadded, with seconds dropped. Example:
     * 90,060,000 is 25 h 1 min, which gives "1天1时1分".
     */
    public static String getTimeString(long seconds){

        long h = seconds/hour;

        long m = (seconds-h*hour)/minute;

        long d = h/24;

        String str_d = d+"";
        String str_h = h+"";
        String str_m = m+"";

        if(m<10){

            str_h = (h%24)+"";
            str_m = m+"";
        }else{

            str_h = (h%24)+"";
            str_m = m+"";
        }

        String timer = str_d+"天"+str_h+"时"+str_m+"分";

        return timer;
    }

    /**
     * Compares time1 with now and returns 1 if it is later, 0 if it falls in the same second, -1
     * if it is earlier, and -2 if it cannot be parsed.
     */
    public static int timeNowCompare(String time1) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = formatter.format(new Date());
        Date date1 = null;
        try {
            // Now is formatted and reparsed to drop its milliseconds, so both sides have
            // whole-second precision.
            date1 = formatter.parse(nowTime);
            Date date2 = formatter.parse(time1);
            return date2.compareTo(date1);
        } catch (ParseException e) {
        }
        return -2;
    }

    /**
     * Picks the largest unit that the elapsed time strictly exceeds and floors the count. Example:
     * 90 minutes ago exceeds an hour but not a day, giving "1个小时前". A future date gives a negative
     * diff and therefore "刚刚".
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * Applies the same unit steps as the Date overload after parsing timeTemp with the pattern.
     * Parse failure is printed and returns null.
     */
    public static String getTimeFormatText(String timeTemp) {
        if (timeTemp == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long time = simpleDateFormat.parse(timeTemp).getTime();
            long diff = new Date().getTime() - time;
            long r = 0;
            if (diff > year) {
                r = (diff / year);
                return r + "年前";
            }
            if (diff > month) {
                r = (diff / month);
                return r + "个月前";
            }
            if (diff > day) {
                r = (diff / day);
                return r + "天前";
            }
            if (diff > hour) {
                r = (diff / hour);
                return r + "个小时前";
            }
            if (diff > minute) {
                r = (diff / minute);
                return r + "分钟前";
            }
            return "刚刚";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
