/*
 * Holds a single tab type string. It is set by the constructor, can be replaced by the setter, and
 * the field is package-visible.
 */
package cn.com.belrofen.dwcheck.home.listener.bean;

public class GoToTabBean {
    String tabType;

    public GoToTabBean(String tabType) {
        this.tabType = tabType;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
