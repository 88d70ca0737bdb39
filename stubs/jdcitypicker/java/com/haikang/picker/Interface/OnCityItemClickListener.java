// Stand-in for the JD-style city picker's OnCityItemClickListener: the pick or its cancel.
package com.haikang.picker.Interface;

import com.haikang.picker.bean.CityBean;
import com.haikang.picker.bean.DistrictBean;
import com.haikang.picker.bean.ProvinceBean;

public interface OnCityItemClickListener {
    /** Levels not shown by the picker come as null. */
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
