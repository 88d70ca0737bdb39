// Stand-in for the JD-style city picker's ProvinceBean: one province (name and code).
package com.haikang.picker.bean;

public class ProvinceBean {
    private String id, name;

    public String getId() { return id; }

    public String getName() { return name; }
}
