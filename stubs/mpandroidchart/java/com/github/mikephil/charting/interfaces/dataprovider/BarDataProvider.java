// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a bar renderer asks of its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    BarData getBarData();
    boolean isDrawValueAboveBarEnabled();
}
