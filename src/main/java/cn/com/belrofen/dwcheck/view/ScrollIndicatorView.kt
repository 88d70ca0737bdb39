/*
 * Draws a horizontal rounded track centred in the view, with a thumb of the same height placed
 * along it by a fraction from 0 to 1. All sizes and colours are plain fields read in onDraw.
 * Changing a field does not redraw the view by itself. Only setProgress calls invalidate.
 */
package cn.com.belrofen.dwcheck.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ScrollIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Writing this field directly skips the clamp in setProgress and does not redraw the view.
     */
    var thumbOffset = 0f          // 0 → 1
    var trackLength: Int = 0
    var thumbLength = 16
    var trackHeight = 8
    var trackColor: Int = 0xFFEEEEEE.toInt()
    var thumbColor: Int = 0xFFFFB74C.toInt()

    override fun onDraw(canvas: Canvas) {
        // trackLength <= 0 时使用 View 宽度
        val totalLen = if (trackLength <= 0) width.toFloat() else trackLength.toFloat()
        // The track is centred horizontally: with width 200 and trackLength 40, startX is 80. When
        // trackLength is 0 or less, startX is 0.
        val startX = (width - totalLen) / 2f
        val centerY = height / 2f
        val half = trackHeight / 2f

        // 轨道
        trackPaint.color = trackColor
        canvas.drawRoundRect(
            startX, centerY - half,
            startX + totalLen, centerY + half,
            half, half, trackPaint
        )

        // 滑块
        val maxOffset = totalLen - thumbLength
        // The thumb travels from startX to startX + totalLen - thumbLength. With totalLen 40,
        // thumbLength 16 and offset 0.5, thumbX is startX + 12.
        val thumbX = startX + maxOffset * thumbOffset
        thumbPaint.color = thumbColor
        canvas.drawRoundRect(
            thumbX, centerY - half,
            thumbX + thumbLength, centerY + half,
            half, half, thumbPaint
        )
    }

    /* ---------- 对外 ---------- */
    fun setProgress(offset: Float) {
        // Clamping keeps the thumb inside the track's ends.
        thumbOffset = offset.coerceIn(0f, 1f)
        invalidate()
    }
}
