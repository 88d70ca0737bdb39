/*
 * Draws each bar of a data set as a path whose two top corners are rounded and whose bottom
 * corners stay square. It replaces the base renderer's drawing for the whole set, since super is
 * not called.
 */
package com.fennenix.customer.widget.charts

import android.graphics.Canvas
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/** Bar renderer whose bars have rounded top corners (radius: half the bar width, at most the bar height). */
class RoundBarChartRenderer(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * One Path is reset for each bar and reused across all entries and data sets.
     */
    private val path = Path()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        for (j in 0 until dataSet.entryCount) {
            val bar = barRect(dataSet.getEntryForIndex(j))
            // The radius is half the width, capped by the height. A bar 20 px wide and 6 px tall
            // gets r = 6, so the arcs never exceed the bar.
            val r = minOf(bar.width() / 2f, bar.height())
            path.reset()
            path.addRoundRect(bar, floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f), Path.Direction.CW)
            c.drawPath(path, barPaint(dataSet, bar))
        }
    }
}
