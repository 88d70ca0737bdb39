/*
 * Independent Android helpers: opening the all-files-access settings screen, checking an 11-digit
 * mobile number pattern, replacing empty strings with placeholders, reshaping date-time text by
 * splitting on spaces, hyphens and colons, and building colors, spans and precomputed text for
 * TextViews. The reflection pair reads a field by name by walking up the class hierarchy.
 */
package com.fennenix.customer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;

import com.platform.comm.R;

import java.lang.reflect.Field;
import java.util.OptionalDouble;
import java.util.Random;
import java.util.concurrent.Future;

public class TextMUtils {

    /*****
     * 跳转获取所有文件访问权限
     * @param activity
     * @param requestCode
     */
    public static void jumpToFileManage(Activity activity, int requestCode) {
        // Environment.isExternalStorageManager requires API 30. The screen opens only while access
        // is not granted, and its result returns under requestCode.
        if (!Environment.isExternalStorageManager()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 检验手机号是否正确
     *
     * @param mobiles
     * @return
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        boolean flag = true;
        boolean fflag = false;
        // 验证手机号
        try {
            // matches must fit the whole string: a 1, then a digit from 3 to 9, then nine more
            // digits; a "+" prefix or spaces fail.
            fflag = mobiles
                    .matches("[1][3456789]\\d{9}");

            if (!fflag) {
                flag = false;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }
    /*************
     * 保留两位小数
     * @param x
     * @return
     */
    public static String formatDouble(double x){
        // String.format follows the default locale, so the separator may be a comma; 3.14159 gives
        // "3.14".
        return String.format("%.2f", x);
    }

    /**
     * Null or empty text becomes "" here, "0" in formatInt and "--" in formatDefStr; other text
     * passes through.
     */
    public static String formatStr(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        else
            return str;
    }

    public static String formatInt(String str) {
        if (TextUtils.isEmpty(str))
            return "0";
        else
            return str;
    }

    public static String formatDefStr(String str) {
        if (TextUtils.isEmpty(str))
            return "--";
        else
            return str;
    }

    /**
     * intValue truncates toward zero: "12.9" gives "12" and "-1.5" gives "-1"; non-numeric text
     * throws.
     */
    public static String formatDefIntStr(String str){
        if (TextUtils.isEmpty(str))
            return "--";
        else
            return String.valueOf(Float.valueOf(str).intValue());
    }

    public static String formatRatioStr(String str){
        if (TextUtils.isEmpty(str))
            return "--";
        else
            return str + "%";
    }

    /**
     * Capped at 100 with no lower bound: "150.7" gives 100, "42.9" gives 42, and "-5" stays -5.
     */
    public static int formatRatioProgress(String str){
        if (TextUtils.isEmpty(str)){
            return 0;
        } else {
            int num = Float.valueOf(str).intValue();
            if (num > 100 )
                num = 100;
            return num;
        }
    }

    public static int formatRatioNoProgress(String str){
        if (TextUtils.isEmpty(str)){
            return 0;
        } else {
            // Treats the text as a fraction and truncates the percent: "0.5" gives 50.
            int num = (int) (Float.valueOf(str) * 100);
            return num;
        }
    }

    public static String formatDotD(int num) {
        // Groups thousands and appends a newline: 1234567 gives "1,234,567\n" in a comma-grouping
        // locale.
        return String.format("%,d\n", num);
    }

    /**
     * Text that Double.valueOf rejects is returned unchanged from the catch; "3.456" gives "3.46".
     */
    public static String formatDot2FStr(String num) {
        try{
            if (TextUtils.isEmpty(num)) {
                return "--";
            }else  {
                return formatDot2F(Double.valueOf(num));
            }
        }catch (NumberFormatException e){
            return num;
        }

    }

    public static String formatDot2F(double num) {
        return String.format("%.2f", num);
    }

    private static Random random ;
    public static String formatDot2FTest(double num) {
        if (random == null){
            random = new Random();
        }
        // num is not read: one random double in [0, 999999) from the lazily created shared Random
        // is formatted instead.
        OptionalDouble optionalDouble = random.doubles(1,0,999999).findFirst();
        double doubleValue = optionalDouble.getAsDouble();
        return String.format("%.2f", doubleValue);
    }

    /**
     * 时间转换 输入值可能是空格隔开的两部分。或者简单的时间,含有-号，替换成点号
     * @param datatime
     * @return 只取到日期和时分
     */
    public static String getFormatDateTime(String datatime) {
        if (TextUtils.isEmpty(datatime)) {
            return "-";
        }
        //yyyy-MM-dd HH:mm:ss
        String finaltime;
        // "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd HH:mm"; the text after the first space needs a
        // colon, or indexing throws.
        if (datatime.contains(" ")) {
            String[] times = datatime.split(" ")[1].split(":");
            finaltime = datatime.split(" ")[0].replace("-", ".") + " " + times[0] + ":" + times[1];
        } else {
            if (datatime.contains("-")) {
                finaltime = datatime.replace("-", ".");
            } else {
                finaltime = datatime;
            }
        }

        return finaltime;
    }
    /**
     * 时间转换 输入值可能是空格隔开的两部分。或者简单的时间,含有-号，替换成点号
     * @param datatime
     * @return 只取到日期
     */
    public static String getFormatDate(String datatime) {
        if (TextUtils.isEmpty(datatime)) {
            return "";
        }
        //yyyy-MM-dd HH:mm:ss
        String finaltime;
        // The time part is dropped: "yyyy-MM-dd HH:mm:ss" gives "yyyy.MM.dd".
        if (datatime.contains(" ")) {
            finaltime = datatime.split(" ")[0].replace("-", ".") ;
        } else {
            if (datatime.contains("-")) {
                finaltime = datatime.replace("-", ".");
            } else {
                finaltime = datatime;
            }
        }

        return finaltime;
    }

    /**
     * Keeps month and day, so "yyyy-MM-dd" gives "MM.dd"; the date part needs two hyphens, or
     * indexing throws.
     */
    public static String getFormatDay(String datatime) {
        if (TextUtils.isEmpty(datatime)) {
            return "";
        }
        String finaltime;
        if (datatime.contains(" ")) {
            finaltime =datatime.split(" ")[0];
            String[] times = finaltime.split("-");
            finaltime = times[1]+"."+times[2];
        } else {
            if (datatime.contains("-")) {
                String[] times = datatime.split("-");
                finaltime = times[1]+"."+times[2];
            } else {
                finaltime = datatime;
            }
        }
        return finaltime;
    }

    /*******
     * 按下时保持同一颜色
     * @param colorFulInt
     */
    public static ColorStateList getColor(int colorFulInt){
        // Both pressed state sets map to the one color, so pressing does not change it.
        int[][] states=new int[][]{
                new int[]{android.R.attr.state_pressed,android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
        };
        int[] colors = new int[]{
                colorFulInt,
                colorFulInt
        };
        return new ColorStateList(states,colors);
    }

    public static Future<PrecomputedTextCompat> getTextFuture(TextView textView, CharSequence text) {
        // Params are read from the TextView on the calling thread, so the result matches its
        // current size, font and break settings.
        PrecomputedTextCompat.Params params = TextViewCompat.getTextMetricsParams(textView);
        // TextView 在后台线程计算文字显示配置
        return PrecomputedTextCompat.getTextFuture(text, params, null);
    }

    /**
     * c must begin with title. The title part gets the text_12 size and a fixed color, and the
     * rest gets text_20. If title is longer than c, the first setSpan throws and the exception is
     * printed.
     */
    public static SpannableString getTitleSpan(Context context, String title, String c) {
        SpannableString result = new SpannableString(c);
        try{
            int mTvSmallSize = context.getResources().getDimensionPixelSize(R.dimen.text_12);
            int mTvSizeMax = context.getResources().getDimensionPixelSize(R.dimen.text_20);
            result.setSpan(new AbsoluteSizeSpan(mTvSmallSize), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            result.setSpan(new ForegroundColorSpan(Color.parseColor("#979797")), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            result.setSpan(new AbsoluteSizeSpan(mTvSizeMax), title.length(), c.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }



    //通过反射获取成员变量的值
    public static  Object getPropertyValue(Object object, String fieldName) throws IllegalAccessException {
        // getField also searches superclasses; setAccessible lets private fields be read. The
        // result is null if no class in the chain declares the field.
        Field field = getField(object.getClass(), fieldName);
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

    public static Field getField(Class<?> cls, String fieldName) {
        if (cls == null){
            return null;
        }
        Field field = null;
        try {
            // getDeclaredField sees only this class's own fields, so a miss recurses into the
            // superclass until it reaches null.
            field = cls.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            return getField(cls.getSuperclass(), fieldName);
        }
        return field;

    }
    /*************
     *
     * @param view  需要设置的TextView
     * @param start 起始点
     * @param dst   需要改变的文字
     * @param color
     */
    public static void setColorText(TextView view, int start, String dst, int color){
        SpannableString spannableString = new SpannableString(dst);
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(color);
        // Colors from start to the end of dst and replaces the view's whole text; start must lie
        // within dst.
        spannableString.setSpan(colorSpan,start,dst.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(spannableString);
    }
}
