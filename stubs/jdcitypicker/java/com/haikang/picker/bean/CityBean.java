// Stand-in for the JD-style city picker's CityBean: one city (name and code).
package com.haikang.picker.bean;

public class CityBean {
    private String id, name;

    public String getId() { return id; }

    public String getName() { return name; }
}
