// Stand-in for MPAndroidChart (com.github.mikephil.charting): common chart component settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f; // dp

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public float getTextSize() { return mTextSize; }
    /**
     * Stored raw; the library clamps to 6–24 and stores pixels.
     */
    public void setTextSize(float size) { mTextSize = size; }
}
