// Stand-in for MPAndroidChart (com.github.mikephil.charting): a View that draws the bars of its BarData,
// the x-axis labels from the axis' value formatter, and scrolls sideways when more bars than the visible range exist.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View implements BarDataProvider {
    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private String mNoDataText = "No chart data available.";
    private boolean mDrawGridBackground;
    private boolean mTouchEnabled = true, mDragEnabled = true, mDoubleTapToZoom = true, mValueAboveBar = true;
    private int mGridBackgroundColor = Color.LTGRAY;
    private float mVisibleMax = Float.NaN, mVisibleMin = Float.NaN;
    private float mOffsetX, mLastTouchX; // scroll in x units, from the first bar
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getData() { return mData; }
    public void setData(BarData data) { mData = data; mOffsetX = 0f; invalidate(); }
    @Override public BarData getBarData() { return mData; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description d) { mDescription = d; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public BarChartRenderer getRenderer() { return mRenderer; }
    public void setRenderer(BarChartRenderer r) { mRenderer = r; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setDrawBorders(boolean b) { }         // borders, shadows, scaling: not supported
    public void setDrawGridBackground(boolean b) { mDrawGridBackground = b; }
    public void setGridBackgroundColor(int color) { mGridBackgroundColor = color; }
    public void setDrawBarShadow(boolean b) { }
    public void setScaleEnabled(boolean b) { }
    public void setPinchZoom(boolean b) { }
    public void setTouchEnabled(boolean b) { mTouchEnabled = b; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean b) { mDragEnabled = b; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoom; }
    public void setDoubleTapToZoomEnabled(boolean b) { mDoubleTapToZoom = b; }
    @Override public boolean isDrawValueAboveBarEnabled() { return mValueAboveBar; }
    public void setDrawValueAboveBar(boolean b) { mValueAboveBar = b; }
    public void setVisibleXRangeMaximum(float range) { mVisibleMax = range; }
    public void setVisibleXRangeMinimum(float range) { mVisibleMin = range; }
    public void zoom(float scaleX, float scaleY, float x, float y) { } // zoom is not supported
    /**
     * Empty, unlike the library's recalculation; onDraw recomputes the bounds on every draw
     * anyway.
     */
    public void notifyDataSetChanged() { }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    /** Number of x units shown: all bars, kept between the visible minimum and maximum. */
    private float visibleRange(float count) {
        float r = Float.isNaN(mVisibleMax) ? count : Math.min(mVisibleMax, count);
        return Math.max(Float.isNaN(mVisibleMin) ? r : Math.max(r, mVisibleMin), 1f);
    }

    /**
     * Unlike MPAndroidChart, only bars, values, x labels and the x-axis line are drawn: no legend,
     * description, y axes or grid lines, and labels sit below the bars even for the default TOP
     * position.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        if (mData != null) for (IBarDataSet set : mData.getDataSets()) for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
        }
        if (xMin > xMax) { // no data
            mPaint.setShader(null);
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        if (!Float.isNaN(mAxisLeft.getAxisMinimum())) yMin = mAxisLeft.getAxisMinimum();
        if (yMax <= yMin) yMax = yMin + 1f;
        boolean labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float labelH = labels ? dp(mXAxis.getTextSize()) * 2f : 0f;
        float left = getPaddingLeft() + dp(8), right = getWidth() - getPaddingRight() - dp(8);
        float top = getPaddingTop() + dp(24), bottom = getHeight() - getPaddingBottom() - labelH;
        float range = visibleRange(xMax - xMin + 1f);
        float x0 = xMin - 0.5f + mOffsetX;
        mViewPortHandler.setWindow(left, top, right, bottom, x0, x0 + range, yMin, yMax);

        if (mDrawGridBackground) {
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        if (labels && !mData.getDataSets().isEmpty()) {
            mPaint.setShader(null);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            // One label per entry of the first data set, ignoring granularity and label count,
            // unlike the library's computed axis labels.
            IBarDataSet set = mData.getDataSets().get(0);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x),
                        mViewPortHandler.pixelX(x), bottom + dp(mXAxis.getTextSize()) * 1.4f, mPaint);
            }
        }
        canvas.restore();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(1));
            canvas.drawLine(left, bottom, right, bottom, mPaint);
        }
    }

    /**
     * Only horizontal dragging is handled, with no fling, zoom, double tap or tap highlighting,
     * unlike the library's touch listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || !mDragEnabled || mData == null || mData.getDataSets().isEmpty()) return super.onTouchEvent(ev);
        float count = mData.getDataSets().get(0).getEntryCount();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = ev.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float maxOffset = Math.max(0f, count - visibleRange(count));
                mOffsetX = Math.max(0f, Math.min(maxOffset, mOffsetX - (ev.getX() - mLastTouchX) / mViewPortHandler.scaleX()));
                mLastTouchX = ev.getX();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
