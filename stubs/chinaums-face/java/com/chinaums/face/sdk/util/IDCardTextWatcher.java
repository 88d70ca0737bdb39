// Stand-in for the ChinaUMS face SDK's ID card input helper: limits the field's length.
package com.chinaums.face.sdk.util;

import android.text.InputFilter;
import android.widget.EditText;

public class IDCardTextWatcher {
    public static void bind(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
