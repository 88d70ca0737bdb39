/*
 * Fills one PageValueBean through chained calls. The constructor creates the bean, each add method
 * passes its int to a single setter and returns this builder, and Builder() returns the bean. That
 * type matches what PageValueService takes. Values pass through unchanged, and fields with no add
 * call keep whatever PageValueBean's constructor gives them.
 */
package cn.com.belrofen.dwcheck.home.listener.impl.jump;

import cn.com.belrofen.dwcheck.home.listener.bean.PageValueBean;
import cn.com.belrofen.dwcheck.home.listener.jump.PIBuilder;

public class PageValueBuilder implements PIBuilder {

    /**
     * The single bean this builder writes to; it is never replaced, so every Builder() call
     * returns the same instance and later add calls still modify it.
     */
    private PageValueBean pVBean;

    public PageValueBuilder() {
        pVBean = new PageValueBean();
    }

    @Override
    public PageValueBean Builder() {
        return pVBean;
    }

    public PageValueBuilder addSearchImgId(int searchImgId) {
        pVBean.setSearchImgId(searchImgId);
        return this;
    }

    public PageValueBuilder addSearchBgId(int searchBg) {
        pVBean.setSearchBg(searchBg);
        return this;
    }

    /**
     * The argument goes to setSearchButColor, not to a background setter, despite the method name.
     */
    public PageValueBuilder addSearchBtBg(int searchButColor) {
        pVBean.setSearchButColor(searchButColor);
        return this;
    }

    public PageValueBuilder addHomeBgColor(int homeBgColor) {
        pVBean.setHomeBgColor(homeBgColor);
        return this;
    }

    public PageValueBuilder addTabColor(int tabColor) {
        pVBean.setTabColor(tabColor);
        return this;
    }

    public PageValueBuilder addTabJiantouBg(int tabJiantouBg) {
        pVBean.setTabJiantouBg(tabJiantouBg);
        return this;
    }

    public PageValueBuilder addTabBgSelected(int tabBgSelected) {
        pVBean.setTabBgSelected(tabBgSelected);
        return this;
    }

    public PageValueBuilder addTabBgUnSelected(int tabBgUnSelected) {
        pVBean.setTabBgUnSelected(tabBgUnSelected);
        return this;
    }

    public PageValueBuilder addHomeTabIcon(int homeTabIcon) {
        pVBean.setHomeTabIcon(homeTabIcon);
        return this;
    }

    public PageValueBuilder addBjTabIcon(int bjTabIcon) {
        pVBean.setBjTabIcon(bjTabIcon);
        return this;
    }

    public PageValueBuilder addKXTabIcon(int kxTabIcon) {
        pVBean.setKxTabIcon(kxTabIcon);
        return this;
    }

    public PageValueBuilder addZyTabIcon(int zyTabIcon) {
        pVBean.setZyTabIcon(zyTabIcon);
        return this;
    }

    public PageValueBuilder addQxTabIcon(int qxTabIcon) {
        pVBean.setQxTabIcon(qxTabIcon);
        return this;
    }
}
