// Stand-in for MPAndroidChart (com.github.mikephil.charting): axis settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true, mDrawLabels = true, mDrawAxisLine = true;
    protected int mAxisLineColor = Color.GRAY;
    protected float mGranularity = 1f;
    protected float mAxisMinimum = Float.NaN;
    protected ValueFormatter mValueFormatter = new ValueFormatter() { };

    /**
     * Stored but never read, so unlike the library no grid lines appear.
     */
    public void setDrawGridLines(boolean b) { mDrawGridLines = b; }
    public void setDrawLabels(boolean b) { mDrawLabels = b; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawAxisLine(boolean b) { mDrawAxisLine = b; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public float getGranularity() { return mGranularity; }
    /**
     * The chart's labels here ignore granularity.
     */
    public void setGranularity(float g) { mGranularity = g; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
}
