/*
 * Describes one tool button by its name, an int icon value, a description text and a show flag.
 */
package cn.com.belrofen.dwcheck.mine.bean;

public class ToolButtonBean {

    private String mButtonName;

    /**
     * Reads as 0 when never set.
     */
    private int mIcon;

    private String des;

    /**
     * Starts as false, but setIsShow accepts null, after which unboxing getIsShow() into a boolean
     * throws.
     */
    private Boolean isShow = false;

    public String getMButtonName() {
        return mButtonName;
    }

    public void setMButtonName(String mButtonName) {
        this.mButtonName = mButtonName;
    }

    public int getMIcon() {
        return mIcon;
    }

    public void setMIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(Boolean show) {
        isShow = show;
    }
}
