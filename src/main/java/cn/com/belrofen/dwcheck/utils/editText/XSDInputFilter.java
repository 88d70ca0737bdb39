/*
 * Input filter that checks what the text would be after each edit and drops the inserted
 * characters if the result breaks the number format or the length limits.
 */
package cn.com.belrofen.dwcheck.utils.editText;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入限制：整数部分最多 integerLength 位，小数部分最多 decimalLength 位，只能有一个小数点，不能以小数点开头。
 */
public class XSDInputFilter implements InputFilter {

    private final int integerLength;
    private final int decimalLength;

    public XSDInputFilter(int integerLength, int decimalLength) {
        this.integerLength = integerLength;
        this.decimalLength = decimalLength;
    }

    public static InputFilter[] getFilters(InputFilter filter) {
        return new InputFilter[]{filter};
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the prospective text: the kept prefix, then the inserted characters, then the
        // kept suffix.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Null accepts the edit unchanged, so emptying the field is always allowed.
            return null;
        }
        // Returning an empty string drops the inserted characters; "12." passes, while "1.2.3" and
        // ".5" fail.
        if (!result.matches("\\d*(\\.\\d*)?") || result.startsWith(".")) {
            return "";
        }
        int point = result.indexOf('.');
        String integerPart = point < 0 ? result : result.substring(0, point);
        String decimalPart = point < 0 ? "" : result.substring(point + 1);
        // With limits 6 and 2, "123456.78" passes, while "1234567" and "1.234" fail.
        if (integerPart.length() > integerLength || decimalPart.length() > decimalLength) {
            return "";
        }
        return null;
    }
}
