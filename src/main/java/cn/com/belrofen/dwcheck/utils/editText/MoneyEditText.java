/*
 * Keeps the caret pinned to the end of the text: whenever the selection collapses to a single
 * caret, it is moved to the text length, so taps cannot place it inside the number.
 */
package cn.com.belrofen.dwcheck.utils.editText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

//防止及时刷新，以光标回到最初位置
public class MoneyEditText extends AppCompatEditText {
    public MoneyEditText(Context context) {
        super(context);
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed caret is moved; a range the user selects is left as it is.
        if (selStart == selEnd) {
            if (getText() == null) {
                setSelection(0);
            } else {
                setSelection(getText().length());
            }
        }
    }
}
