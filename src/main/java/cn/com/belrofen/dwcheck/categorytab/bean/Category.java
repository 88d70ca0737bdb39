/*
 * The constructor sets the id, name and image. No method sets childList, so getChildList callers
 * must allow for null. categoryImg has no getter.
 */
package cn.com.belrofen.dwcheck.categorytab.bean;

import java.util.List;

/**
 * A goods category; the top ones carry their sub-categories in childList.
 */
public class Category {
    private String categoryId;
    private String categoryName;
    private String categoryImg;
    private List<Category> childList;

    public Category(String categoryId, String categoryName, String categoryImg) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryImg = categoryImg;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<Category> getChildList() {
        return childList;
    }
}
