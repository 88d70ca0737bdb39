/*
 * A RadioGroup that measures and places its buttons in rows, starting a new row when the next
 * button would pass the available width. onMeasure and onLayout walk the children in the same
 * order with the same wrap test, so the rows onLayout builds match the height onMeasure reported.
 * GONE children are skipped in both. Checking behaviour comes from RadioGroup unchanged.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * 自动换行的 RadioGroup：单选逻辑同 RadioGroup，子按钮按行排列，一行放不下时换到下一行。
 */
public class FlexRadioGroup extends RadioGroup {

    public FlexRadioGroup(Context context) {
        super(context);
    }

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width for children excludes padding; if the spec size is 0, every child after the first
        // starts a new row.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The cast works because RadioGroup's LayoutParams carry margins, and the margins are
            // counted into each child's footprint.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row wraps only when it already holds something, so a child wider than the row
            // still gets a row of its own; e.g. maxWidth 300 with children of 120, 120 and 120
            // gives rows of 240 and 120.
            if (lineWidth + cw > maxWidth && lineWidth > 0) {
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
            // usedWidth keeps the widest row, which becomes the group width when the width spec
            // isn't EXACTLY.
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The loop adds a row's height only when a later child wraps, so the last row is added
        // here; with no visible children this adds 0.
        totalHeight += lineHeight;
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Row width comes from the final bounds, which equal the measured width when the width was
        // EXACTLY.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, with x measured from the left padding, so x >
            // getPaddingLeft() means the row is not empty.
            if (x - getPaddingLeft() + cw > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw;
            // Row height is the tallest child including margins; a shorter child sits at the top
            // of its row.
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
