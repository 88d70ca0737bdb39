// Stand-in for MPAndroidChart (com.github.mikephil.charting): one bar (x index, y value).
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float mX, mY;

    public BarEntry(float x, float y) { mX = x; mY = y; }
    public float getX() { return mX; }
    public float getY() { return mY; }
}
