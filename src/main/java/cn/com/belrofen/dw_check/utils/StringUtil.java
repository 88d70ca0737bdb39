/*
 * Helpers for detecting empty strings and for building coloured text from segments rendered
 * through HTML font tags.
 */
package cn.com.belrofen.dw_check.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null 或 "" 视为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 按段拼接彩色文字：msgs[i] 用 colors[i]（如 "#F60F35"）着色
     */
    public static Spanned getSpanned(String[] msgs, String[] colors) {
        StringBuilder sb = new StringBuilder();
        // Example: msgs {"a", null, "b"} with colors {"#F00", "#0F0", "#00F"} renders red a
        // followed by blue b; a null segment is skipped along with its colour. colors must be at
        // least as long as msgs.
        for (int i = 0; i < msgs.length; i++) {
            if (msgs[i] == null) {
                continue;
            }
            sb.append("<font color='").append(colors[i]).append("'>")
                    .append(Html.escapeHtml(msgs[i])).append("</font>");
        }
        return Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_LEGACY);
    }
}
