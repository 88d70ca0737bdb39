// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a renderer reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;

public interface IBarDataSet {
    int getEntryCount();
    BarEntry getEntryForIndex(int i);
    boolean isVisible();
    int getColor();
    GradientColor getGradientColor(); // null: plain getColor()
    int getBarBorderColor();
    boolean isDrawValuesEnabled();
    ValueFormatter getValueFormatter();
    int getValueTextColor();
    float getValueTextSize(); // dp
}
