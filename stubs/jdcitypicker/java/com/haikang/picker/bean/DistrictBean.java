// Stand-in for the JD-style city picker's DistrictBean: one district (name and code).
package com.haikang.picker.bean;

public class DistrictBean {
    private String id, name;

    public String getId() { return id; }

    public String getName() { return name; }
}
