/*
 * Holds thirteen int appearance values for the search area, the home background and the tab bar,
 * with one plain getter and setter per field. No value is checked on set. Any field that is never
 * set reads as 0, so a caller cannot tell an unset value from a stored 0.
 */
package cn.com.belrofen.dwcheck.home.listener.bean;

public class PageValueBean {

    /**
     * Values for the search area and the home background.
     */
    private int searchImgId;
    private int searchBg;
    private int searchButColor;
    private int homeBgColor;
    /**
     * Tab bar values: the jiantou background, the backgrounds for selected and unselected tabs,
     * and the tab color.
     */
    private int tabJiantouBg;
    private int tabBgSelected;
    private int tabBgUnSelected;
    private int tabColor;
    /**
     * One icon value per tab, named home, kx, zy, qx and bj.
     */
    private int homeTabIcon;
    private int kxTabIcon;
    private int zyTabIcon;
    private int qxTabIcon;
    private int bjTabIcon;


    public int getSearchImgId() {
        return searchImgId;
    }

    public void setSearchImgId(int searchImgId) {
        this.searchImgId = searchImgId;
    }

    public int getSearchBg() {
        return searchBg;
    }

    public void setSearchBg(int searchBg) {
        this.searchBg = searchBg;
    }

    public int getSearchButColor() {
        return searchButColor;
    }

    public void setSearchButColor(int searchButColor) {
        this.searchButColor = searchButColor;
    }

    public int getHomeBgColor() {
        return homeBgColor;
    }

    public void setHomeBgColor(int homeBgColor) {
        this.homeBgColor = homeBgColor;
    }

    public int getTabJiantouBg() {
        return tabJiantouBg;
    }

    public void setTabJiantouBg(int tabJiantouBg) {
        this.tabJiantouBg = tabJiantouBg;
    }

    public int getTabBgSelected() {
        return tabBgSelected;
    }

    public void setTabBgSelected(int tabBgSelected) {
        this.tabBgSelected = tabBgSelected;
    }

    public int getTabBgUnSelected() {
        return tabBgUnSelected;
    }

    public void setTabBgUnSelected(int tabBgUnSelected) {
        this.tabBgUnSelected = tabBgUnSelected;
    }

    public int getTabColor() {
        return tabColor;
    }

    public void setTabColor(int tabColor) {
        this.tabColor = tabColor;
    }

    /**
     * Like every getter here, this returns the stored int, or 0 if the setter was never called.
     */
    public int getHomeTabIcon() {
        return homeTabIcon;
    }

    public void setHomeTabIcon(int homeTabIcon) {
        this.homeTabIcon = homeTabIcon;
    }

    public int getKxTabIcon() {
        return kxTabIcon;
    }

    public void setKxTabIcon(int kxTabIcon) {
        this.kxTabIcon = kxTabIcon;
    }

    public int getZyTabIcon() {
        return zyTabIcon;
    }

    public void setZyTabIcon(int zyTabIcon) {
        this.zyTabIcon = zyTabIcon;
    }

    public int getQxTabIcon() {
        return qxTabIcon;
    }

    public void setQxTabIcon(int qxTabIcon) {
        this.qxTabIcon = qxTabIcon;
    }

    public int getBjTabIcon() {
        return bjTabIcon;
    }

    public void setBjTabIcon(int bjTabIcon) {
        this.bjTabIcon = bjTabIcon;
    }
}
