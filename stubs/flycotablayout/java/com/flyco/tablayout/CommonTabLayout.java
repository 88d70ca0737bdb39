// Stand-in for FlycoTabLayout's CommonTabLayout: a tab row built from CustomTabEntity titles.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import com.flyco.tablayout.listener.CustomTabEntity;
import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends TabRow {
    public CommonTabLayout(Context context) { this(context, null); }

    public CommonTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        List<String> titles = new ArrayList<>();
        // Only the titles are used here, where the library's tabs also draw each entity's selected
        // and unselected icons.
        for (CustomTabEntity e : tabEntitys) titles.add(e.getTabTitle());
        setTitles(titles);
    }
}
