// Stand-in for MPAndroidChart (com.github.mikephil.charting): axis labels by x index (callers override getFormattedValue).
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    @Override public String getFormattedValue(float value) { return ""; }
}
