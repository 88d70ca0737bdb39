/*
 * Assembles one JumpToBean through chained calls. The constructor creates the bean, and each add
 * method hands its argument to one setter on that bean and returns this builder so calls can be
 * strung together. Builder() then returns the bean. The add methods can be called in any order and
 * any may be skipped, which leaves that field as JumpToBean's constructor set it. Nothing is
 * checked or converted on the way.
 */
package cn.com.belrofen.dwcheck.home.listener.impl.jump;

import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.jump.IBuilder;

import java.util.List;

public class JumpBuilder implements IBuilder {

    /**
     * Created once in the constructor and never reassigned, so Builder() returns this same object
     * each time, and add calls made afterwards still change it.
     */
    private JumpToBean jumpToBean;

    public JumpBuilder() {
        jumpToBean = new JumpToBean();
    }

    public JumpBuilder addContentId(String contentId) {
        jumpToBean.setContentId(contentId);
        return this;
    }

    public JumpBuilder addAContent(String activityContent) {
        jumpToBean.setActivityContent(activityContent);
        return this;
    }

    public JumpBuilder addAType(String activityType) {
        jumpToBean.setActivityType(activityType);
        return this;
    }

    public JumpBuilder addLinkValue(String linkValue) {
        jumpToBean.setLinkValue(linkValue);
        return this;
    }

    public JumpBuilder addTitle(String title) {
        jumpToBean.setTitle(title);
        return this;
    }

    public JumpBuilder addPageType(String pageType) {
        jumpToBean.setmPageType(pageType);
        return this;
    }

    public JumpBuilder addTypes(List<String> types) {
        jumpToBean.setTypes(types);
        return this;
    }

    public JumpBuilder addKillTypes(List<String> killTypes) {
        jumpToBean.setKillTypes(killTypes);
        return this;
    }

    public JumpBuilder addStoreyId(Integer storeyId) {
        jumpToBean.setStoreyId(storeyId);
        return this;
    }

    public JumpBuilder addHasMedicalInsuranceCoverage(Integer hasMedicalInsuranceCoverage) {
        jumpToBean.setHasMedicalInsuranceCoverage(hasMedicalInsuranceCoverage);
        return this;
    }

    public JumpBuilder addContentShopType(String contentShopType) {
        jumpToBean.setContentShopType(contentShopType);
        return this;
    }

    @Override
    public JumpToBean Builder() {
        return jumpToBean;
    }
}
