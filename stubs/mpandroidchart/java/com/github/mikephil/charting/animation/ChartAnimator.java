// Stand-in for MPAndroidChart (com.github.mikephil.charting): animation phases (always complete: no animation).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return 1f; }
}
