// Stand-in for the JD-style city picker's ProvinceBean: one province (name and code) and its cities.
package com.haikang.picker.bean;

import java.util.ArrayList;

public class ProvinceBean {
    private String id, name;
    private ArrayList<CityBean> cityList = new ArrayList<>();

    public String getId() { return id; }

    public String getName() { return name; }

    public ArrayList<CityBean> getCityList() { return cityList; }
}
