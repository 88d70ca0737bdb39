// Stand-in for MPAndroidChart (com.github.mikephil.charting): the content rectangle and the value window shown in it,
// with the value-to-pixel mapping (the library's Transformer, folded in here).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContent = new RectF();
    private float mXMin, mXMax = 1f, mYMin, mYMax = 1f;

    public RectF getContentRect() { return mContent; }
    public float contentLeft() { return mContent.left; }
    public float contentRight() { return mContent.right; }
    public float contentTop() { return mContent.top; }
    public float contentBottom() { return mContent.bottom; }

    /** Set by the chart before each draw. */
    public void setWindow(float left, float top, float right, float bottom, float xMin, float xMax, float yMin, float yMax) {
        mContent.set(left, top, right, bottom);
        mXMin = xMin; mXMax = xMax; mYMin = yMin; mYMax = yMax;
    }

    public float pixelX(float x) { return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width(); }
    public float pixelY(float y) { return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height(); }
    /** Pixels per x unit. */
    public float scaleX() { return mContent.width() / (mXMax - mXMin); }
}
