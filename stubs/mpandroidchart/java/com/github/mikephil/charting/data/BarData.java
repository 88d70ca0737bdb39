// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data sets of a bar chart and the bar width (in x units).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) { mDataSets = Arrays.asList(dataSets); }

    public List<IBarDataSet> getDataSets() { return mDataSets; }
    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float w) { mBarWidth = w; }
    public void notifyDataChanged() { }
}
