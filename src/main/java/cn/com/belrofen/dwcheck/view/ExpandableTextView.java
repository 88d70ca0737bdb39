/*
 * A TextView that shows at most three lines with an end ellipsis when shrunk and every line when
 * expanded, switching between the two when it is tapped. The list adapter passes the text, an
 * expected width and the saved state through updateForRecyclerView, which stores them and calls
 * applyState. A tap runs toggle, which flips mExpandState only when needsFolding says the text can
 * pass three lines, reapplies the state and tells the listener. The state lives only in
 * mExpandState, so a rebound row shows whatever state the caller hands in.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开 / 收起的文本（列表里用）：收起时最多显示 MAX_LINES 行，点击切换；
 * 展开状态由列表按位置保存，重新绑定时用 updateForRecyclerView 恢复。
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final int MAX_LINES = 3;

    private CharSequence mOrigText;
    private int mExpandState = STATE_SHRINK;
    /**
     * Width in px given by the caller, not measured; zero or less means unknown, and then
     * needsFolding answers true.
     */
    private int mTextViewWidth;
    private OnExpandListener mOnExpandListener;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> toggle());
    }

    public void setExpandListener(OnExpandListener listener) {
        mOnExpandListener = listener;
    }

    public int getExpandState() {
        return mExpandState;
    }

    /**
     * @param text                文本
     * @param futureTextViewWidth 控件宽度（px），用来判断文字是否超过 MAX_LINES 行；0 表示未知
     * @param expandState         STATE_SHRINK / STATE_EXPAND
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        mOrigText = text;
        mTextViewWidth = futureTextViewWidth;
        mExpandState = expandState;
        applyState();
    }

    private boolean needsFolding() {
        // With no text or an unknown width the line count can't be measured, so folding is assumed
        // and a tap still toggles.
        if (mOrigText == null || mTextViewWidth <= 0) {
            return true;
        }
        // StaticLayout wraps against the text area only, so padding comes off first; e.g. 360 px
        // with 16 px padding on each side leaves 328 px.
        int width = mTextViewWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return true;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(mOrigText, 0, mOrigText.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        // Text of exactly three lines returns false, so it never toggles.
        return layout.getLineCount() > MAX_LINES;
    }

    private void applyState() {
        if (mExpandState == STATE_SHRINK) {
            setMaxLines(MAX_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
        // The text is set again on every call, so a recycled row always shows this item's text
        // under the limits just chosen.
        setText(mOrigText);
    }

    private void toggle() {
        // Short text ignores taps, and the listener is not called.
        if (!needsFolding()) {
            return;
        }
        mExpandState = mExpandState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        applyState();
        if (mOnExpandListener != null) {
            if (mExpandState == STATE_EXPAND) {
                mOnExpandListener.onExpand(this);
            } else {
                mOnExpandListener.onShrink(this);
            }
        }
    }
}
