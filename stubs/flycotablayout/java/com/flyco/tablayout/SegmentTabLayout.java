// Stand-in for FlycoTabLayout's SegmentTabLayout: a tab row built from plain titles.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import java.util.Arrays;

public class SegmentTabLayout extends TabRow {
    public SegmentTabLayout(Context context) { this(context, null); }

    public SegmentTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setTabData(String[] titles) { setTitles(Arrays.asList(titles)); }
}
