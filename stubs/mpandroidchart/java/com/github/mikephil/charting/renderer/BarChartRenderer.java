// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws the bars and their value labels.
// Subclasses (e.g. a rounded-bar renderer) override drawDataSet and use barRect / barPaint.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart; mAnimator = animator; mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set, i);
        }
    }

    /**
     * Never draws shadows or borders, whatever their settings, and does not skip bars outside the
     * content area; the chart's clip hides them.
     */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            RectF bar = barRect(dataSet.getEntryForIndex(j));
            c.drawRect(bar, barPaint(dataSet, bar));
        }
    }

    /** The bar of an entry in pixels (in mBarRect). */
    protected RectF barRect(BarEntry e) {
        float half = mChart.getBarData().getBarWidth() / 2f, y = e.getY() * mAnimator.getPhaseY();
        float base = mViewPortHandler.pixelY(0f), top = mViewPortHandler.pixelY(y);
        mBarRect.set(mViewPortHandler.pixelX(e.getX() - half), Math.min(base, top),
                mViewPortHandler.pixelX(e.getX() + half), Math.max(base, top));
        return mBarRect;
    }

    /** mRenderPaint set up for a bar: the set's gradient (top to bottom) or its colour. */
    protected Paint barPaint(IBarDataSet dataSet, RectF bar) {
        GradientColor g = dataSet.getGradientColor();
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setShader(g == null ? null : new LinearGradient(bar.left, bar.top, bar.left, bar.bottom,
                g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
        return mRenderPaint;
    }

    /**
     * Unlike the library, values always draw, however many bars, and negative values also sit at
     * the bar's top instead of below its bottom.
     */
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float density = Resources.getSystem().getDisplayMetrics().density;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize() * density);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = barRect(e);
                float y = mChart.isDrawValueAboveBarEnabled() ? bar.top - 4 * density : bar.top + mValuePaint.getTextSize();
                c.drawText(set.getValueFormatter().getFormattedValue(e.getY()), bar.centerX(), y, mValuePaint);
            }
        }
    }
}
