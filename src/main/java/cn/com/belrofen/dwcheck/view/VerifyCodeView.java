/*
 * A six-digit code entry: a row of six boxed TextViews with a transparent, cursorless EditText
 * laid over them, so taps focus the EditText while the boxes show what was typed. The EditText
 * holds the real text. On each change that text is copied box by box through showChar, and the
 * listener hears inputComplete at exactly six characters or invalidContent otherwise. Subclasses
 * change what a box shows by overriding showChar and can reach editText and textViews directly.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 6 位数字验证码输入：一排方格显示已输入的数字，输满 6 位回调 inputComplete。
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * Sets both the box count and the EditText's length filter, so the two always agree.
     */
    protected static final int MAX_LENGTH = 6;

    /**
     * Protected so subclasses can change its input type after this constructor runs.
     */
    protected final EditText editText;
    protected final TextView[] textViews = new TextView[MAX_LENGTH];
    private InputCompleteListener inputCompleteListener;

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < MAX_LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#111111"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable bg = new GradientDrawable();
            // A 1 dp stroke, cut down to whole pixels by the cast.
            bg.setStroke((int) density, Color.parseColor("#CCCCCC"));
            bg.setCornerRadius(4 * density);
            tv.setBackground(bg);
            // Width 0 with weight 1 splits the row equally among the six boxes, each 44 dp tall
            // with 4 dp side margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(tv, lp);
            textViews[i] = tv;
        }
        // Added before the EditText, so the EditText is drawn above the boxes and gets touches
        // first.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background plus the hidden cursor keep the typed characters out of
        // sight; only the boxes show them.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at six characters or fewer, so afterTextChanged never
        // sees more.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Full width and the boxes' 44 dp height, so the overlay covers the row.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                for (int i = 0; i < MAX_LENGTH; i++) {
                    // Boxes past the current length are cleared, so deleting a digit empties its
                    // box; e.g. "123" fills boxes 0 to 2 and blanks 3 to 5.
                    textViews[i].setText(i < content.length() ? showChar(content.charAt(i)) : "");
                }
                if (inputCompleteListener != null) {
                    // Runs on every change, so inputComplete fires again if the sixth digit is
                    // deleted and retyped, and invalidContent fires for every shorter state, empty
                    // included.
                    if (content.length() == MAX_LENGTH) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
    }

    /**
     * 方格里显示的内容
     */
    protected String showChar(char c) {
        // Called for each filled box on every change; the base class shows the character itself.
        return String.valueOf(c);
    }

    /**
     * Replaces any earlier listener; null turns the callbacks off.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }
}
