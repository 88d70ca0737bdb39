// Stand-in for MPAndroidChart (com.github.mikephil.charting): description text settings (empty text, not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private float mX, mY;

    public void setPosition(float x, float y) { mX = x; mY = y; }
}
