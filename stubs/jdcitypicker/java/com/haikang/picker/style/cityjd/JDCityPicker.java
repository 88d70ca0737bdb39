// Stand-in for the JD-style city picker: no region data ships with the stand-in, so it shows nothing.
package com.haikang.picker.style.cityjd;

import android.content.Context;
import com.haikang.picker.Interface.OnCityItemClickListener;

public class JDCityPicker {
    private JDCityConfig mConfig;
    private OnCityItemClickListener mListener;

    public void init(Context context) {}

    public void setConfig(JDCityConfig config) { mConfig = config; }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) { mListener = listener; }

    /** Nothing to pick from: no window opens and no callback comes. */
    public void showCityPicker() {}
}
