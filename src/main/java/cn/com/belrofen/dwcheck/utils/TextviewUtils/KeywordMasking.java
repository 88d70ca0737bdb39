/*
 * Builds a masked display name from a string that may carry a ":"-separated suffix, falling back
 * to a fixed label for empty input or any exception.
 */
package cn.com.belrofen.dwcheck.utils.TextviewUtils;

import com.blankj.utilcode.util.StringUtils;

public class KeywordMasking {

    /**
     * 关键字打星号
     *
     * @param keyboard
     * @return
     */
    public static String KM(String keyboard) {
        return maskKeywordWithOptions(keyboard, false);
    }

    public static String KM(String keyboard, boolean showUnmaskedUser) {
        return maskKeywordWithOptions(keyboard, showUnmaskedUser);
    }

    /**
     * With a colon whose suffix has at least 6 characters, "abcdef:1234567" becomes
     * "a***f(1234567)", or "abcdef(1234567)" when unmasked. Otherwise "abc" becomes "a***c", and a
     * single character "a" gives "a***a". indexOf > 0 guarantees that indexOf - 1 is a valid
     * index.
     */
    private static String maskKeywordWithOptions(String keyboard, boolean showUnmaskedUser) {
        if (!StringUtils.isEmpty(keyboard)) {
            try {
                int indexOf = keyboard.lastIndexOf(":");
                if (indexOf > 0 && keyboard.substring(indexOf).length() > 6) {
                    if (showUnmaskedUser) {
                        return keyboard.substring(0, indexOf) + "(" + keyboard.substring(indexOf + 1) + ")";
                    }
                    return keyboard.charAt(0) + "***" + keyboard.charAt(indexOf - 1) + "(" + keyboard.substring(indexOf + 1) + ")";
                } else {
                    if (showUnmaskedUser) {
                        return keyboard;
                    }
                    return keyboard.charAt(0) + "***" + keyboard.substring(keyboard.length() - 1);
                }
            } catch (Exception e) {
                return "游客";
            }
        }
        return "游客";
    }
}
