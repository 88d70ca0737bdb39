/*
 * A flow layout of pill-shaped TextView labels with single selection. setLabels rebuilds all
 * children from a list and resets the selection. A click toggles the tapped label through select,
 * which clears the old selection and notifies the listener. onMeasure and onLayout apply the same
 * wrapping rule, so the measured size and the placement agree.
 */
package cn.com.belrofen.dwcheck.utils.Labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 单选标签组（自动换行）：点击选中一个标签，再点一次取消；选择变化时回调 OnLabelSelectChangeListener。
 */
public class LabelsView extends ViewGroup {

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF0D0F");

    private final int mSpace;
    private final int mPaddingH;
    private final int mPaddingV;
    /**
     * Index of the selected child, or -1 when none; only the child at this index is selected.
     */
    private int mSelectPosition = -1;
    private OnLabelSelectChangeListener mListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Spacing and padding are fixed dp values converted to pixels: at density 3, spacing is 24
        // px, horizontal padding 30 px and vertical padding 12 px.
        mSpace = (int) (8 * density);
        mPaddingH = (int) (10 * density);
        mPaddingV = (int) (4 * density);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mListener = listener;
    }

    public void setLabels(ArrayList<String> labels) {
        removeAllViews();
        mSelectPosition = -1;
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            // The text is stored as the tag, which the listener receives as its data argument.
            label.setTag(labels.get(i));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setGravity(Gravity.CENTER);
            label.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
            updateLabel(label, false);
            // The toggle is decided at click time: clicking the selected label passes false and
            // deselects it, and clicking any other label passes true.
            label.setOnClickListener(v -> select(position, mSelectPosition != position));
            addView(label);
        }
    }

    /**
     * 清除选中
     */
    public void setSelects() {
        // Restyles the old label without notifying the listener; the range check guards against a
        // stale index.
        if (mSelectPosition >= 0 && mSelectPosition < getChildCount()) {
            updateLabel((TextView) getChildAt(mSelectPosition), false);
        }
        mSelectPosition = -1;
    }

    private void select(int position, boolean isSelect) {
        // Clearing first keeps at most one label selected. On deselection the label is only reset,
        // and the listener still receives isSelect false.
        setSelects();
        TextView label = (TextView) getChildAt(position);
        if (isSelect) {
            mSelectPosition = position;
            updateLabel(label, true);
        }
        if (mListener != null) {
            mListener.onLabelSelectChange(label, label.getTag(), isSelect, position);
        }
    }

    private void updateLabel(TextView label, boolean selected) {
        GradientDrawable bg = new GradientDrawable();
        // A 100 px radius on a short label rounds both ends into a pill; the stroke is 2 px wide.
        bg.setCornerRadius(100);
        bg.setStroke(2, selected ? COLOR_SELECTED : Color.parseColor("#DDDDDD"));
        bg.setColor(Color.WHITE);
        label.setBackground(bg);
        label.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        label.setSelected(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            // x already includes the spacing after the previous label. With maxWidth 100, spacing
            // 8 and labels 40 wide, the first label ends at x 48 and the second fits (48 + 40 =
            // 88). The third would reach 136, so it wraps. A label wider than the row still goes
            // alone on a row, because x is 0 there.
            if (x > 0 && x + cw > maxWidth) {
                height += lineHeight + mSpace;
                x = 0;
                lineHeight = 0;
            }
            x += cw + mSpace;
            // Subtracting the spacing drops the trailing gap, giving 88 for the first row in the
            // example above.
            usedWidth = Math.max(usedWidth, x - mSpace);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        // In EXACTLY mode the given width is used; otherwise the width is the widest row plus
        // padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Must match the rule in onMeasure, or labels would be placed on rows that the
            // measured height did not include.
            if (x > 0 && x + cw > maxWidth) {
                y += lineHeight + mSpace;
                x = 0;
                lineHeight = 0;
            }
            // Labels are placed from the left padding. Rows start at the top padding and move down
            // by the tallest label in the row plus the spacing.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + cw, y + ch);
            x += cw + mSpace;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
