/*
 * Draws its text as one vertical column, one character per row on a fixed light background,
 * replacing the normal TextView drawing. The text is copied into fields once, and onDraw splits
 * the view's height evenly among those characters.
 */
package cn.com.belrofen.dwcheck.view.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    private Paint mPaint = new Paint();
    private Paint charPaint = new Paint();
    /**
     * Read during field initialisation, after super() has applied the XML text, so later setText
     * calls do not change what onDraw shows.
     */
    private String textString = this.getText().toString();
    private char[] indexs = getKeyChar(textString);
    private int textCount = textString.toCharArray().length;//根据文本数，平均分行空间


    public VerticalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(textString)) {
            return;
        }

        // Uses integer division: a 300 px tall view with 5 characters gives rows of 60 px.
        int rowHeight = getHeight() / textCount;                            //行平均高度=控件高度/字符数

        int width = getWidth();

        //★★★ 绘制背景色，将覆盖之前所有的绘图
        //★ 矩形区域
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        canvas.drawColor(Color.parseColor("#FFDBC4"));

        //绘制文字
        charPaint.setTextSize((float) (15 * getResources().getDisplayMetrics().density + 0.5));     //设置文字大小，并且适当地缩放
        // 把画笔起始点移到中央（画笔相对于控件x，y轴默认起始点是0，所以，画笔起始点是控件0.0处）
        charPaint.setTextAlign(Paint.Align.CENTER);
        charPaint.setColor(Color.parseColor("#ffe7421d"));
        Paint.FontMetrics fontMetrics = charPaint.getFontMetrics();
        for (int i = 0; i < textCount; i++) {
            // Each character is centred horizontally and placed at the middle of its row. Because
            // ascent is negative, subtracting half of ascent plus descent moves the baseline down
            // until the glyph's middle sits at (i + 0.5) * rowHeight; for example, y = 150 for i =
            // 2 with 60 px rows.
            canvas.drawText(String.valueOf(indexs[i]), width / 2, (float) ((i + 0.5) * rowHeight - (fontMetrics.ascent + fontMetrics.descent) / 2), charPaint);
        }
    }

    /**
     * 把字符串转为char数组
     *
     * @param value 字符串
     * @return 字符数组
     */
    protected char[] getKeyChar(String value) {
        int length = value.length();
        char[] charindex = new char[length];
        for (int i = 0; i < length; i++) {
            charindex[i] = value.charAt(i);
        }
        return charindex;
    }
}
