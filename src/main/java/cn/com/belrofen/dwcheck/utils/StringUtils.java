/*
 * Normalizes a string: null, empty text, or "null" in any letter case becomes an empty string.
 */
package cn.com.belrofen.dwcheck.utils;

import android.text.TextUtils;

public class StringUtils {
    public static String cleanString(String str){
        if(TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str)){
            str = "";
        }
        return str;
    }
}
