/*
 * Plain holder for a search entry's name and its floor and category description strings. Unlike
 * the other beans in this package it is not Serializable, and it has no checks.
 */
package cn.com.belrofen.dwcheck.search.bean;

public class SearchTypeBean {
    private String searchName;
    private String storeyDesc; //归属楼层
    private String classifyName;//所属分类

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getStoreyDesc() {
        return storeyDesc;
    }

    public void setStoreyDesc(String storeyDesc) {
        this.storeyDesc = storeyDesc;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
