/*
 * One selectable row in a list of send-back ways: a numeric id, a display title, a titleType code,
 * a description and a checked flag. checked is plain mutable state; nothing in the bean keeps only
 * one row checked, so the list owner has to clear the others.
 */
package cn.com.belrofen.dwcheck.after.bean;

import java.io.Serializable;

/**
 * A way of sending goods back, offered by SendWayBaseDialog: titleType CONSIGNMENT (自行寄回) or
 * CITY_DELIVERY (市配托运).
 */
public class SendWayBean implements Serializable {
    private int id;
    private String title;
    private String titleType;
    private String des;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
