// Stand-in for MPAndroidChart (com.github.mikephil.charting): a list of bars with their colours and value labels.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> mEntries;
    private final String mLabel;
    private boolean mVisible = true, mDrawValues = true;
    private int mColor = Color.rgb(140, 234, 255), mBarBorderColor = Color.BLACK, mValueTextColor = Color.BLACK;
    private float mValueTextSize = 17f;
    private GradientColor mGradient;
    private ValueFormatter mValueFormatter = new ValueFormatter() { };

    /**
     * A null list is kept, so counting fails, unlike the library, which substitutes an empty list.
     */
    public BarDataSet(List<BarEntry> entries, String label) { mEntries = entries; mLabel = label; }

    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public BarEntry getEntryForIndex(int i) { return mEntries.get(i); }
    @Override public boolean isVisible() { return mVisible; }
    public void setVisible(boolean v) { mVisible = v; }
    @Override public int getColor() { return mColor; }
    public void setColor(int c) { mColor = c; }
    @Override public GradientColor getGradientColor() { return mGradient; }
    public void setGradientColor(int start, int end) { mGradient = new GradientColor(start, end); }
    @Override public int getBarBorderColor() { return mBarBorderColor; }
    public void setBarBorderColor(int c) { mBarBorderColor = c; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean b) { mDrawValues = b; }
    @Override public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextColor(int c) { mValueTextColor = c; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
    /**
     * Empty, unlike the library's min/max recalculation; nothing is cached here.
     */
    public void notifyDataSetChanged() { }
}
