/*
 * Converts between date strings, Date objects and millisecond counts. Each call builds its own
 * SimpleDateFormat, mostly with the "yyyy-MM-dd HH:mm:ss" pattern, and uses the device's default
 * time zone and locale unless one is given. Most parse failures are caught, print a stack trace
 * and return a fallback such as "", null or 0, so callers must check for these values. Some
 * helpers call others: the hour-string methods reuse the date-string methods, and isEffectiveDate
 * uses isSameDay. The duration formatters split a millisecond count into day, hour, minute and
 * second parts with integer division and modulus.
 */
package cn.com.belrofen.dwcheck.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * 描述:    时间工具类
 */
public class DateUtils {


    /**
     * @param time 传入时间字符串，格式为yyyyMMddHHmmss
     * @return
     */
    public static String transferDates(String time) {
        // Reads a compact 14-digit timestamp and writes it back with separators. For example,
        // input ending in 083005 comes out ending in "08:30:05".
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = "";
        Date date = null;
        try {
            // A null or empty input and an unparseable input both give "", so the caller cannot
            // tell these cases apart.
            if (TextUtils.isEmpty(time)) return "";
            date = format.parse(time);
            result = format1.format(new Date(date.getTime()));
        } catch (ParseException e) {
            return "";
        }
        return result;
    }

    public static String getCurrentTime() {
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format1.format(new Date());
    }

    public static String getSystemTime() {
        // Milliseconds since the epoch, written as a plain decimal string.
        long time = System.currentTimeMillis();
        return String.valueOf(time);
    }

    /**
     * 获得String系统日期
     */
    public static String getDateByString() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 日期相减
     */
    public static long dateSubtraction(String startDate, String EndDate) {
        // Returns end minus start in milliseconds, so the result is negative when the end is
        // earlier. If either string fails to parse, the result stays 0, the same as two equal
        // times.
        long minus = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // The start is parsed first. If it fails, the end is never parsed and minus stays 0.
            date = simpleDateFormat.parse(startDate);
            Date date1 = simpleDateFormat.parse(EndDate);
            minus = date1.getTime() - date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return minus;
    }

    /**
     * Only ParseException is caught, so a null startDate throws NullPointerException to the
     * caller. An unparseable EndDate returns 0.
     */
    public static long dateSubtraction(Date startDate, String EndDate) {
        long minus = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = simpleDateFormat.parse(EndDate);
            minus = date1.getTime() - startDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return minus;
    }

    public static String transferLongToDate(long millSec) {
        // The value is formatted as an instant, not as a length of time, so the hour shown depends
        // on the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH时mm分");
        return sdf.format(millSec);
    }

    /**
     * 两个日期之差（毫秒）
     */
    public static long dateTogether(Date startDate, Date EndDate) {
        // There is no null check: either argument being null throws. The result is negative when
        // EndDate is earlier.
        long minus = 0;
        minus = EndDate.getTime() - startDate.getTime();
        return minus;
    }

    public static String transferLongToDate(String longTime) {
        // Parses and re-formats with the same pattern: two spaces between date and time, and
        // milliseconds. The output is therefore the normalized form of the input, or "" if parsing
        // fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss.SSS");
        String time = "";
        try {
            Date date = format.parse(longTime);
            time = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String millDate(long millSec) {
        // Time of day of the given instant in the default time zone, e.g. "14:05:09".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(millSec);
        return format.format(date);
    }


    public static String transferLongToDates(String millSec) {
        // An empty or null string gives the current time. Otherwise the string must hold epoch
        // milliseconds. Long.parseLong throws NumberFormatException on any other text, and that
        // exception is not caught here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        if (com.blankj.utilcode.util.StringUtils.isEmpty(millSec))
            return sdf.format(new Date());
        else  return sdf.format(new Date(Long.parseLong(millSec)));
    }

    /**
     * 由ok回调处理的origin时间合成标准时间
     */
    public static String getOkDate(String okOriginDate) {
        // Parses the form Date.toString produces, such as "Mon Jan 05 08:00:00 GMT+08:00 yyyy".
        // Locale.ENGLISH lets the English day and month names parse whatever the device locale is.
        // The zone in the input is converted to the default zone on output.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        try {
            // Empty input and parse failure both return null, not "".
            if (com.blankj.utilcode.util.StringUtils.isEmpty(okOriginDate))
                return null;
            Date sdfDate = sdf.parse(okOriginDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strDate = sdf1.format(sdfDate);
            return strDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 取得星期
     * 0 星期天 6星期六
     */
    public static int getDayOfWeek() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to
        // 6.
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 判断是否 在某个时间区间内
     *
     * @param date
     * @param effectiveDate 2018-05-01,2018-05-23
     * @return
     */
    public static boolean isEffectiveDate(Date date, String effectiveDate) {
        try {
            // Expects "begin,end", each part as yyyy-MM-dd. If there is no comma, str[1] throws
            // and the catch returns false. Each bound parses to midnight at the start of its day.
            String[] str = effectiveDate.split(",");
            Date beginDate = new SimpleDateFormat("yyyy-MM-dd").parse(str[0]);
            Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(str[1]);
            // Catches a date that falls exactly on either midnight bound.
            if (date.getTime() == beginDate.getTime() || date.getTime() == endDate.getTime()) {
                return true;
            }
            Calendar nowc = Calendar.getInstance();
            nowc.setTime(date);

            Calendar sDate = Calendar.getInstance();
            sDate.setTime(beginDate);

            Calendar eDate = Calendar.getInstance();
            eDate.setTime(endDate);
            // Makes the whole end day count as inside the range. The end bound is that day's
            // midnight, so a time of 18:00 on the end day fails before(eDate) below and is
            // accepted only here.
            if (isSameDay(nowc, sDate) || isSameDay(nowc, eDate))
                return true;
            // Strictly between the two midnights. Together with the checks above, the range
            // includes both whole days.
            return nowc.after(sDate) && nowc.before(eDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 判断日期是否是同一天
     *
     * @param cal1
     * @param cal2
     * @return
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {

        // Compares era, year and day-of-year, so the time of day is ignored. Each calendar is read
        // in its own time zone.
        if (cal1 == null || cal2 == null) {

            throw new IllegalArgumentException("The date must not be null");

        }

        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&

                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&

                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));

    }

    /**
     * 获取某一时间的 long值
     *
     * @param date yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long getTimeByDate(String date) {
        // Returns 0 when parsing fails. 0 is also the epoch instant itself.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date s = sdf.parse(date);
            return s.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取当前小时
     */
    public static String getCurrentHour() {
        GregorianCalendar now = new GregorianCalendar();
        // HOUR_OF_DAY runs from 0 to 23. Below 10 it is padded, so 7 becomes "07" and the result
        // looks like "yyyy-MM-dd 07".
        int i = now.get(Calendar.HOUR_OF_DAY); // 时
        if (i < 10) {
            return getDateByString() + " 0" + i;
        } else {
            return getDateByString() + " " + i;
        }
    }

    /**
     * 获取前一个小时
     */
    public static String getCurrentHourBefore() {
        GregorianCalendar now = new GregorianCalendar();
        // At hour 0 there is no earlier hour today, so the result rolls back to hour 23 of
        // yesterday through getBeforeDay. At 10:xx it gives "09".
        if (now.get(Calendar.HOUR_OF_DAY) > 0) {
            int i = now.get(Calendar.HOUR_OF_DAY) - 1; // 时
            if (i < 10) {
                return getDateByString() + " 0" + i;
            } else {
                return getDateByString() + " " + i;
            }
        } else {
            return getBeforeDay() + " 23";
        }
    }


    public static String getBeforeDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Calendar.add carries across month and year boundaries, so the first of a month becomes
        // the last day of the month before.
        calendar.add(Calendar.DATE, -1);
        Date d = calendar.getTime();
        String oneDay = sdf.format(d);
        return oneDay;
    }

    public static String getServen() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Date seven days before now, with no time part.
        calendar.add(Calendar.DATE, -7);
        Date d = calendar.getTime();
        String sevenDay = sdf.format(d);
        return sevenDay;
    }

    public static String getOneMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day to the target month's length. For example, the 31st goes back to
        // the 30th of a 30-day month.
        calendar.add(Calendar.MONTH, -1);
        Date d = calendar.getTime();
        String oneMonth = sdf.format(d);
        return oneMonth;
    }

    public static String getThreeMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Three months back, with the same day clamping as getOneMonth.
        calendar.add(Calendar.MONTH, -3);
        Date d = calendar.getTime();
        String threeMonth = sdf.format(d);
        return threeMonth;
    }

    public static String getOneYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // One year back. A February 29 becomes February 28.
        calendar.add(Calendar.YEAR, -1);
        Date d = calendar.getTime();
        String oneYear = sdf.format(d);
        return oneYear;
    }


    /**
     * The 1-based current month, read once when the class is initialized. It is not refreshed
     * afterwards, so the list methods below keep that month for the life of the process.
     */
    private static int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public static List getMonthList() {
        List list = new ArrayList<>();
        // Returns 1 through month. For example, month 5 gives [1, 2, 3, 4, 5].
        for (int i = 1; i <= month; i++) {
            list.add(i);
        }
        return list;
    }

    public static List getQuartList() {
        // Integer division rounds the month up to its quarter. Month 5 gives 7/3 = 2, so the list
        // is [1, 2]. Month 12 gives 14/3 = 4.
        int count = (month + 2) / 3;
        List list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add(i);
        }
        return list;
    }

    public static void main(String[] args) {
        System.out.println(getQuartList());
    }

    public static String getTimeMM(String time) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd HH:mm");
        String timeStamp = null;
        try {
            // Parses a full timestamp and formats it without seconds. Returns null if parsing
            // fails.
            timeStamp = format.format(format1.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp;
    }

    public static String getEndTimeYYYY(String time) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        SimpleDateFormat format2 = new SimpleDateFormat("MM");
        SimpleDateFormat format3 = new SimpleDateFormat("dd");
        String year = null;
        try {
            // Only the year string is returned: four digits, or null if parsing fails.
            Date date = format1.parse(time);
            year = format.format(date);
            String month = format2.format(date);
            String day = format3.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return year;
    }

    public static String timestampToMM(long time) {
        try {
            // Two-digit month (01 to 12) of the instant in the default zone. Returns "" if an
            // exception is thrown.
            SimpleDateFormat sf = new SimpleDateFormat("MM", Locale.getDefault());
            String tcr_time = sf.format(new Date(time));
            return tcr_time;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";

    }

    public static String timestampToDD(long time) {
        try {
            // Two-digit day of the month (01 to 31) of the instant in the default zone.
            SimpleDateFormat sf = new SimpleDateFormat("dd", Locale.getDefault());
            String tcr_time = sf.format(new Date(time));
            return tcr_time;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";

    }

    public static String timestampToHms(long time) {
        try {
            // Time of day of the instant, not the length of a duration. A value of 3,600,000 ms
            // prints a local clock time that depends on the zone offset.
            SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            String tcr_time = sf.format(new Date(time));
            return tcr_time;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";

    }

    public static String getEndTimeMM(String time) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        SimpleDateFormat format2 = new SimpleDateFormat("MM");
        SimpleDateFormat format3 = new SimpleDateFormat("dd");
        String month = null;
        try {
            // Only the two-digit month is returned, or null if parsing fails.
            Date date = format1.parse(time);
            String year = format.format(date);
            month = format2.format(date);
            String day = format3.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return month;
    }
    // 截取DD

    public static String getEndTimeDD(String time) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        SimpleDateFormat format2 = new SimpleDateFormat("MM");
        SimpleDateFormat format3 = new SimpleDateFormat("dd");
        String day = null;
        try {
            // Only the two-digit day is returned, or null if parsing fails.
            Date date = format1.parse(time);
            String year = format.format(date);
            String month = format2.format(date);
            day = format3.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * 截取HHMMSS
     */

    public static String getTimeHHMMSSByDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat result = new SimpleDateFormat("HH:mm:ss");
        try {
            // Keeps only the time part of a full timestamp. Returns null if parsing fails.
            return result.format(sdf.parse(date));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 截取MMDD
     */

    public static String getTimeMMDDByDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The month and day are not zero-padded but the time is. For example, March 5 at 09:07
        // gives "3月5日09:07".
        SimpleDateFormat result = new SimpleDateFormat("M月d日HH:mm");
        try {
            return result.format(sdf.parse(date));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算两个时间差，返回的是小时数
     *
     * @param date1
     * @param date2
     * @return
     */
    public static long getTimeDistance(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // Whole hours, with integer division truncating toward zero. 90 minutes gives 1, and -90
        // minutes gives -1 when date2 is earlier.
        return (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (1000 * 3600);

    }

    /**
     * 得出两个时间差
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return
     */
    public static String getDateDiff(String startTime, String endTime) {
        String CountRegion = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff;
        try {
            // The end is parsed first. A parse failure in either string returns "".
            Date sd = sdf.parse(endTime);
            Date bd = sdf.parse(startTime);
            //获取时间毫秒值
            long sdTime = sd.getTime();
            long bdTime = bd.getTime();
            //时间差
            diff = sdTime - bdTime;
            // Splits the difference into days, hours within the day and minutes within the hour.
            // Only hours and minutes reach the result. For example, 1 day 2 h 5 min gives "2时5分".
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = (diff / (60 * 60 * 1000) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            // Both parts are zero when the gap is under a minute or an exact number of whole days.
            // For example, exactly 24 h gives 0 and 0 here.
            if (hour == 0 && min == 0) {
                //时、分均为0时按23时59分返回
                CountRegion = 23 + "时" + 59 + "分";
                return CountRegion;
            }
            CountRegion = hour + "时" + min + "分";
            return CountRegion;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getTimeStringHuors(long time) {
        // The hours are not wrapped at 24, so 25 h gives "25". Only the hour string is returned.
        long hour = time / (1000 * 60 * 60);
        long minute = (time - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (time - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / (1000);
        String timeString = null;
        String hourstr = "";
        String minutestr = "";
        if (minute < 10) {
            hourstr = hour + "";
            minutestr = minute + "";
        } else {
            hourstr = hour + "";
            minutestr = minute + "";
        }
        // Pads a single-digit hour, so 3 becomes "03". Two or more digits are left as they are.
        if (hourstr.length() == 1) {
            hourstr = "0" + hour;
        }
        if (minutestr.length() == 1) {
            minutestr = "0" + minutestr;
        }
        timeString = hourstr + ":" + minutestr + ":" + (second < 10 ? ("0" + second) : (second + ""));
        return hourstr;
    }

    public static String getTimeStringMM(long time) {
        long hour = time / (1000 * 60 * 60);
        // Only the minute part, 0 to 59, is returned, padded to two digits.
        long minute = (time - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (time - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / (1000);
        String timeString = null;
        String hourstr = "";
        String minutestr = "";
        if (minute < 10) {
            hourstr = hour + "";
            minutestr = minute + "";
        } else {
            hourstr = hour + "";
            minutestr = minute + "";
        }
        if (hourstr.length() == 1) {
            hourstr = "0" + hour;
        }
        if (minutestr.length() == 1) {
            minutestr = "0" + minutestr;
        }
        timeString = hourstr + ":" + minutestr + ":" + (second < 10 ? ("0" + second) : (second + ""));
        return minutestr;
    }

    public static String getTimeStringSS(long time) {
        // Only the second part, 0 to 59, is returned, padded to two digits.
        long hour = time / (1000 * 60 * 60);
        long minute = (time - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (time - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / (1000);
        String timeString = null;
        String hourstr = "";
        String minutestr = "";
        if (minute < 10) {
            hourstr = hour + "";
            minutestr = minute + "";
        } else {
            hourstr = hour + "";
            minutestr = minute + "";
        }
        if (hourstr.length() == 1) {
            hourstr = "0" + hour;
        }
        if (minutestr.length() == 1) {
            minutestr = "0" + minutestr;
        }
        timeString = hourstr + ":" + minutestr + ":" + (second < 10 ? ("0" + second) : (second + ""));
        return second < 10 ? ("0" + second) : (second + "");
    }

    public static String getTimeString(long time) {
        // Returns "HH:mm:ss" when the duration is at least an hour and "mm:ss" otherwise. For
        // example, 3,725,000 ms gives "01:02:05", and 125,000 ms gives "02:05".
        long hour = time / (1000 * 60 * 60);
        long minute = (time - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (time - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / (1000);
        String timeString = null;
        String hourstr = "";
        String minutestr = "";
        if (minute < 10) {
            hourstr = hour + "";
            minutestr = minute + "";
        } else {
            hourstr = hour + "";
            minutestr = minute + "";
        }
        if (hourstr.length() == 1) {
            hourstr = "0" + hour;
        }
        if (minutestr.length() == 1) {
            minutestr = "0" + minutestr;
        }
        timeString = hourstr + ":" + minutestr + ":" + (second < 10 ? ("0" + second) : (second + ""));
        if (hour > 0)
            return hourstr + ":" + minutestr + ":" + (second < 10 ? ("0" + second) : (second + ""));
        else return minutestr + ":" + (second < 10 ? ("0" + second) : (second + ""));
    }

    public static String getHMSTimeString(long time) {
        // Always returns hours, minutes and seconds. The hours are not wrapped, so 90,000,000 ms
        // gives "25:00:00".
        long hour = time / (1000 * 60 * 60);
        long minute = (time - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (time - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / (1000);
        String timeString = null;
        String hourstr = "";
        String minutestr = "";
        if (minute < 10) {
            hourstr = hour + "";
            minutestr = minute + "";
        } else {
            hourstr = hour + "";
            minutestr = minute + "";
        }
        if (hourstr.length() == 1) {
            hourstr = "0" + hour;
        }
        if (minutestr.length() == 1) {
            minutestr = "0" + minutestr;
        }
        timeString = hourstr + ":" + minutestr + ":" + (second < 10 ? ("0" + second) : (second + ""));

        return hourstr + ":" + minutestr + ":" + (second < 10 ? ("0" + second) : (second + ""));

    }

    public static String getMistiming(long time) {
        // Splits the duration with modulus into whole days, hours within the day, minutes and
        // seconds. 24*3600*1000 = 86,400,000 still fits in an int.
        long day = time / (24 * 3600 * 1000);
        long hour = (time % (24 * 3600 * 1000)) / (3600 * 1000);
        long minute = ((time % (24 * 3600 * 1000)) % (3600 * 1000)) / (60 * 1000);
        long second = (((time % (24 * 3600 * 1000)) % (3600 * 1000)) % (60 * 1000)) / 1000;//得到秒
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String[] sa = {String.valueOf(day), String.valueOf(hour), String.valueOf(minute), String.valueOf(second)};
        int dv = Integer.parseInt(sa[0]);
        int dh = Integer.parseInt(sa[1]);
        Log.d("TAG", "testuser: before transform "+dh);
        Log.d("TAG", "testuser: "+dh);
        sa[0] = dv + "";
        if (dh < 10) {
            sa[1] = "0" + dh;
        } else {
            sa[1] = dh + "";
        }
        if (minute < 10) {
            sa[2] = "0" + minute;
        } else {
            sa[2] = minute + "";
        }
        if (second < 10) {
            sa[3] = "0" + second;
        } else {
            sa[3] = second + "";
        }
        // The day part is shown only when there is at least one day. For example, 90,061,000 ms
        // gives "1天01小时01分01秒", and 3,661,000 ms gives "01小时01分01秒".
        if (dv > 0)
            return sa[0] + "天" + sa[1] + "小时" + sa[2] + "分" + sa[3] + "秒";
        else return sa[1] + "小时" + sa[2] + "分" + sa[3] + "秒";
    }

    public static String[] getMistimingDay(long time) {
        // Same split as getMistiming. It returns the parts as {day, hour, minute, second}, with
        // the day also padded to at least two digits. For example, 90,061,000 ms gives {"01",
        // "01", "01", "01"}.
        long day = time / (24 * 3600 * 1000);
        long hour = (time % (24 * 3600 * 1000)) / (3600 * 1000);
        long minute = ((time % (24 * 3600 * 1000)) % (3600 * 1000)) / (60 * 1000);
        long second = (((time % (24 * 3600 * 1000)) % (3600 * 1000)) % (60 * 1000)) / 1000;//得到秒
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String[] sa = {String.valueOf(day), String.valueOf(hour), String.valueOf(minute), String.valueOf(second)};
        int dv = Integer.parseInt(sa[0]);
        int dh = Integer.parseInt(sa[1]);
        if (dv < 10) {
            sa[0] = "0" + dv;
        } else {
            sa[0] = dv + "";
        }
        if (dh < 10) {
            sa[1] = "0" + dh;
        } else {
            sa[1] = dh + "";
        }
        if (minute < 10) {
            sa[2] = "0" + minute;
        } else {
            sa[2] = minute + "";
        }
        if (second < 10) {
            sa[3] = "0" + second;
        } else {
            sa[3] = second + "";
        }

        return sa;
    }
}
