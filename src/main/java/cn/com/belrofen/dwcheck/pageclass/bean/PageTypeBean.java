package cn.com.belrofen.dwcheck.pageclass.bean;

import java.util.List;

/**
 * An activity area with the names of its sub-areas.
 */
public class PageTypeBean {
    private int areaId;
    private String areaName;
    private List<String> childAreaList;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<String> getChildAreaList() {
        return childAreaList;
    }
}
