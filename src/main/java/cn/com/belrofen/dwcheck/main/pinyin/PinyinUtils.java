package cn.com.belrofen.dwcheck.main.pinyin;

import android.icu.text.Transliterator;

/**
 * Chinese to pinyin through ICU's Han-Latin transliterator.
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    private static String toLatin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text);
    }

    /**
     * Full pinyin of the text without spaces, e.g. "张三" gives "zhangsan".
     */
    public static String getPingYin(String text) {
        return toLatin(text).replace(" ", "");
    }

    /**
     * First letter of each character's pinyin, e.g. "张三" gives "zs".
     */
    public static String getFirstSpell(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String s = toLatin(text.substring(i, i + 1)).trim();
            if (!s.isEmpty()) {
                sb.append(s.charAt(0));
            }
        }
        return sb.toString();
    }
}
