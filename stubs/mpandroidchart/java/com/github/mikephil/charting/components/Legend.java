// Stand-in for MPAndroidChart (com.github.mikephil.charting): legend settings (not drawn).
package com.github.mikephil.charting.components;

/**
 * Never drawn, unlike the library's legend.
 */
public class Legend extends ComponentBase {
    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;

    public LegendDirection getDirection() { return mDirection; }
    public void setDirection(LegendDirection d) { mDirection = d; }
}
