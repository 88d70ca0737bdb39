// Stand-in for the JD-style city picker's CityBean: one city (name and code) and its districts.
package com.haikang.picker.bean;

import java.util.ArrayList;

public class CityBean {
    private String id, name;
    private ArrayList<DistrictBean> cityList = new ArrayList<>();

    public String getId() { return id; }

    public String getName() { return name; }

    public ArrayList<DistrictBean> getCityList() { return cityList; }
}
