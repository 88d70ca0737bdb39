/*
 * Text view that inserts its own line breaks character by character before measuring, so a line
 * wraps at the last character that fits instead of at a word boundary. It only acts when the width
 * is exact and positive, and it writes the split text back through setText.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按字符自动折行的 TextView（版本更新说明），避免英文单词和数字整段换行造成右侧大片空白。
 */
public class AutoSplitTextView extends AppCompatTextView {

    private boolean mEnabled = true;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact, positive width is needed to know where lines must break.
        if (mEnabled && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getSize(widthMeasureSpec) > 0) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            String newText = autoSplitText(getText().toString(), available);
            if (!TextUtils.isEmpty(newText) && !newText.equals(getText().toString())) {
                // The flag is off while setText runs, so any measure reached from it skips
                // splitting.
                mEnabled = false;
                setText(newText);
                mEnabled = true;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String autoSplitText(String rawText, float available) {
        Paint paint = getPaint();
        // Carriage returns are dropped and existing line breaks are kept; each source line is
        // split on its own.
        String[] lines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            if (paint.measureText(line) <= available) {
                sb.append(line);
            } else {
                float lineWidth = 0;
                // Widths add up per character; once the sum passes the available width a newline
                // goes before that character, which starts the next sum. E.g. available 100 with
                // characters 40 wide breaks before every third character, giving two per line.
                for (int i = 0; i < line.length(); i++) {
                    char ch = line.charAt(i);
                    lineWidth += paint.measureText(String.valueOf(ch));
                    if (lineWidth <= available) {
                        sb.append(ch);
                    } else {
                        sb.append("\n");
                        lineWidth = paint.measureText(String.valueOf(ch));
                        sb.append(ch);
                    }
                }
            }
            sb.append("\n");
        }
        // Removes the newline appended after the last line unless the original text ended with
        // one.
        if (sb.length() > 0 && !rawText.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
