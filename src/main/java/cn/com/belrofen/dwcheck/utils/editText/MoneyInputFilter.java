package cn.com.belrofen.dwcheck.utils.editText;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyInputFilter implements InputFilter {
    private static final int MAX_VALUE = 100000000;
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    Pattern mPattern = Pattern.compile("[0-9]*\\.?[0-9]*");

    /**
     * @param source 用来判断新输入的字符串是不是合法数字类型,其它类型都不合法
     * @param start  自动开始的下标
     * @param end    自动结束的下标
     * @param dest   输入在编辑框中的原字符串
     * @param dstart 输入框中开始修改的下标
     * @param dend   输入框中修改的结束的下标
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {//不是数字
                return "";
            } else {
                if (sourceText.contains(POINTER)) {//只能输入一个小数点
                    return "";
                }
                //小数点后面最多输入两位数
                int index = destText.indexOf(POINTER);
                // This counts digits after the point in the existing text, less the selection it replaces,
                // when the cursor is after the point.
                // "12.3" gives 4 - 2 = 2 and is still accepted; "12.34" gives 3 and is rejected.
                if (dstart > index && destText.length() - (dend - dstart) - index > POINTER_LENGTH) {
                    return "";
                }
            }
        } else {//没有输入小数点的情况下，只能输入小数点和数字，但首位不能输入0
            if (!matcher.matches()) {//不是数字
                return "";
            } else {
                // This also keeps a lone "." away from parseDouble, which throws on it.
                if (POINTER.equals(sourceText) && TextUtils.isEmpty(destText)) {//首位不能输入小数点
                    return "";
                }
                // For example, "0" then "5" is refused, but "0" then "." is allowed.
                if (!POINTER.equals(sourceText) && ZERO.equals(destText)) {//没有输入小数点的情况下，首位输入0  不能向后输入数字
                    return "";
                }
            }
        }

        // The value is checked as if the input were appended at the end: "99999999" + "9" is
        // 999999999, which is above MAX_VALUE.
        double sumText = Double.parseDouble(destText + sourceText);
        if (sumText > MAX_VALUE) {
            // The result replaces the dest range. With a plain caret that range is empty, so the
            // keystroke is dropped.
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
