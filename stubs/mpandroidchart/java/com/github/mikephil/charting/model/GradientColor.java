// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar's gradient, top to bottom.
package com.github.mikephil.charting.model;

public class GradientColor {
    private final int mStart, mEnd;

    public GradientColor(int start, int end) { mStart = start; mEnd = end; }
    public int getStartColor() { return mStart; }
    public int getEndColor() { return mEnd; }
}
