/*
 * Text input helpers: a formatter that groups characters in fours, a watcher that applies it as
 * the user types, and an input filter that strips spaces.
 */
package cn.com.belrofen.dwcheck.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;

/**
 * 输入框空格处理
 */
public class EditSpaceUtil {

    /**
     * 每 4 位加一个空格（银行卡号显示）
     */
    public static String addSpaceEveryFourCharacters(String str) {
        if (str == null) {
            return "";
        }
        // Existing spaces are removed first, so formatted text is regrouped rather than given
        // extra spaces: "1234 56789" becomes "1234 5678 9".
        String s = str.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // A space goes before each index that is a positive multiple of 4, so "12345678" gives
            // "1234 5678"; null gives an empty string.
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(s.charAt(i));
        }
        return sb.toString();
    }

    /**
     * 银行卡号输入：边输入边每 4 位加空格
     */
    public static void bankCardInput(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // Set around setText, because setText fires afterTextChanged again; the flag makes
            // that nested call return at once instead of looping.
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = addSpaceEveryFourCharacters(s.toString());
                // Text is replaced only when the grouping changes it, which also ends the nested
                // pass.
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    editText.setText(formatted);
                    // The cursor is placed at the end, so an edit in the middle moves it there.
                    editText.setSelection(formatted.length());
                    formatting = false;
                }
            }
        });
    }

    /**
     * 禁止输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String s = source.subSequence(start, end).toString();
            // Returning null keeps the input unchanged, and returning the stripped text replaces
            // it, so pasting "12 34" inserts "1234".
            return s.contains(" ") ? s.replace(" ", "") : null;
        };
        InputFilter[] old = editText.getFilters();
        // The new filter is appended, so filters already on the field, such as a max length, stay
        // active.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
