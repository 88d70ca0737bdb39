// Stand-in for MPAndroidChart (com.github.mikephil.charting): a y axis (its minimum is the bars' baseline).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase { }
