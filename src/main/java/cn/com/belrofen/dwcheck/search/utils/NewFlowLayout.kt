/*
 * A ViewGroup that places its children left to right and wraps them onto new rows when the width
 * runs out, with an optional cap on rows and an image toggle that expands or collapses the rows.
 * onMeasure measures the children and calls compute, which decides each child's visibility and
 * stores its box as a Rect in the child's tag. onLayout then reads those tags and places the
 * children, mirroring them horizontally for right-to-left locales. The click listener, compute and
 * updateToggleView share maxLines, lastMaxLines, the row counters and toggleView. The toggle is
 * placed relative to the visible children before it, so it only appears when at least one of them
 * comes first.
 */
package cn.com.belrofen.dwcheck.search.utils

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cn.com.belrofen.R
import cn.com.belrofen.dwcheck.utils.DisplayUtil
import java.util.Locale

class NewFlowLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * A value of -1 means no row limit. The setter records every other value in lastMaxLines, so
     * collapsing after an expand can restore the earlier limit.
     */
    var maxLines = -1
        set(value) {
            field = value
            if (value != -1) {
                lastMaxLines = value
            }
        }

    private var showToggle = false
    private var totalRowCount = 0
    private var currentRowCount = 0
    private var lastMaxLines = -1
    private var toggleView: View? = null

    /**
     * Holds the content width and height that compute returns to onMeasure.
     */
    data class FlowParams(var allChildWidth: Int = 0, var allChildHeight: Int = 0)

    /**
     * The LinearLayout params matter because compute casts every child's params to
     * MarginLayoutParams. Clicking the toggle flips its selected state: selected lifts the row
     * limit, and unselected restores lastMaxLines. compute resets every child to VISIBLE on each
     * pass, so it recalculates visibility from maxLines.
     */
    fun addToggleView() {
        val toggle = ImageView(context)
        val drawable = context.resources.getDrawable(R.drawable.ic_search_down, null)
        toggle.setImageDrawable(drawable)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, DisplayUtil.dip2px(context, 8f), DisplayUtil.dip2px(context, 8f))
        toggleView = toggle
        addView(toggle, lp)
        toggle.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                toggleView?.rotation = 180f
                maxLines = -1
                showAllChild()
            } else {
                toggleView?.rotation = 0f
                maxLines = lastMaxLines
                updateChild()
            }
        }
        updateToggleView()
        maxLines = lastMaxLines
    }

    /**
     * The toggle points down (0°) while the rows fit within lastMaxLines and is flipped (180°)
     * otherwise.
     */
    private fun updateToggleView() {
        if (currentRowCount <= lastMaxLines) {
            toggleView?.rotation = 0f
        }else
            toggleView?.rotation = 180f
    }

    private fun showAllChild() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = View.VISIBLE
        }
    }

    private fun updateChild() {
        if (childCount > 0) {
            getChildAt(0).visibility = View.GONE
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The children must be measured first because compute reads their measuredWidth and
        // measuredHeight.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // The limit passed in is a right-edge x coordinate rather than a free width, since rows
        // start at paddingStart.
        val flowParams = compute(width - paddingEnd)
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> {
                // Under AT_MOST and UNSPECIFIED the view takes the content size from compute,
                // while EXACTLY keeps the size from the spec.
                width = flowParams.allChildWidth
            }
            MeasureSpec.UNSPECIFIED -> {
                width = flowParams.allChildWidth
            }
        }
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> {
                height = flowParams.allChildHeight
            }
            MeasureSpec.UNSPECIFIED -> {
                height = flowParams.allChildHeight
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // A child with no Rect tag is not laid out in this pass.
            val rect = getChildAt(i).tag as Rect?
            rect?.let {
                if (isRtl()) {
                    // For example, a width of 500 and a box with left 20 and width 100 give left
                    // 380 and right 480.
                    val left = width - it.left -  it.width()
                    val right = left + it.width()
                    child.layout(left,it.top,right,it.bottom)
                } else {
                    child.layout(it.left, it.top, it.right, it.bottom)
                }
            }
        }
    }

    private fun isRtl(): Boolean {
        // The direction comes from the default locale, not from the view's own layoutDirection.
        val isRtl: Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        return isRtl
    }

    private fun compute(flowWidth: Int): FlowParams {
        val flowParams = FlowParams()
        var lineWrap = false
        var lastLineViewHeight = 0
        var left = paddingStart
        var top = paddingTop
        // last visible child placed so far; the toggle is positioned relative to it
        var lastVisibleChild: View? = null
        // The counters restart at one row on every measure pass.
        totalRowCount = 1
        currentRowCount = 1
        this.showToggle = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = VISIBLE
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            val lp: MarginLayoutParams = child.layoutParams as MarginLayoutParams
            val childConsumeWidth: Int
            val childConsumeHeight: Int
            // The toggle consumes no width or height, so it never pushes other children along or
            // causes a wrap.
            if (child != toggleView) {
                childConsumeWidth = childWidth + lp.marginStart + lp.marginEnd
                childConsumeHeight = childHeight + lp.topMargin + lp.bottomMargin
            } else {
                childConsumeHeight = 0
                childConsumeWidth = childConsumeHeight
            }
            // For example, with flowWidth 300, left 250 and a consumed width of 80, the right edge
            // reaches 330, so this child wraps.
            if (left + childConsumeWidth > flowWidth) {
                // A new row starts below the tallest child of the previous row. If the row cap is
                // reached, the child is hidden instead and left is not reset. totalRowCount still
                // grows for each overflowing child.
                if (maxLines == -1 || totalRowCount < maxLines) {
                    left = paddingStart
                    top += lastLineViewHeight
                    currentRowCount++
                    lastLineViewHeight = childConsumeHeight
                    lineWrap = true
                } else {
                    child.visibility = GONE
                }
                totalRowCount++
            }
            // With maxLines at -1 this condition is always true, because totalRowCount starts at
            // 1.
            if (totalRowCount > maxLines) {
                showToggle = true
            } else {
                showToggle = false
            }
            if (child == toggleView && showToggle && lastVisibleChild != null) {
                child.visibility = VISIBLE
                // If the toggle does not fit after the last visible child, it takes that child's
                // slot and the child is hidden. Otherwise it sits to that child's right, with an
                // extra 10dp of width.
                if (left + lp.marginStart + lp.marginEnd + childWidth > flowWidth) {
                    val toggle: Rect = lastVisibleChild?.tag as Rect
                    child.tag = Rect(lp.marginStart + toggle.left,
                            toggle.top,
                            toggle.left + lp.marginStart + childWidth,
                            toggle.bottom)
                    lastVisibleChild?.visibility = GONE
                } else {
                    val toggle: Rect = lastVisibleChild?.tag as Rect
                    child.tag = Rect(lp.marginStart + toggle.right,
                            toggle.top,
                            toggle.right + lp.marginStart + childWidth + DisplayUtil.dip2px(context, 10f),
                            toggle.bottom)
                }
            }else if (child == toggleView){
                child.visibility = GONE
            }

            // For example, starting at left 0 with margins of 4 and a width of 60, the child
            // consumes 68, left becomes 68 and the box runs from 4 to 64.
            if (child != toggleView && child.visibility == VISIBLE) {
                left += childConsumeWidth
                lastLineViewHeight = maxOf(lastLineViewHeight, childConsumeHeight)
                child.tag = Rect(
                    left - childConsumeWidth + lp.marginStart,
                    top + lp.topMargin,
                    left - lp.marginEnd,
                    top + childConsumeHeight - lp.bottomMargin
                )
                lastVisibleChild = child
            }
        }
        // Once any row has wrapped, the reported width is the full flowWidth. Otherwise it is
        // where the single row ends.
        val realLeft: Int = if (lineWrap) {
            flowWidth
        } else {
            left
        }
        flowParams.allChildWidth = realLeft
        // The height is the top of the last row plus that row's tallest child plus the bottom
        // padding.
        flowParams.allChildHeight = top + lastLineViewHeight + paddingBottom;
        updateToggleView()
        return flowParams
    }
}
