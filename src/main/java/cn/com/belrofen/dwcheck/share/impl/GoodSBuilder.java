/*
 * Fluent builder that fills one GoodShareBean. Each add method passes its value to the matching
 * setter and returns this, so calls can be chained. Builder then hands back the filled bean.
 */
package cn.com.belrofen.dwcheck.share.impl;

import cn.com.belrofen.dwcheck.share.bder.GSBuilder;
import cn.com.belrofen.dwcheck.share.bean.GoodShareBean;

public class GoodSBuilder implements GSBuilder{

    /**
     * Created once per builder, and every add call writes into this same instance. Setting a field
     * twice keeps the last value.
     */
    private GoodShareBean gsBean = new GoodShareBean();

    public GoodSBuilder addGoodImg(String goodImg) {
        gsBean.setGoodImg(goodImg);
        return this;
    }

    public GoodSBuilder addGoodName(String goodName) {
        gsBean.setGoodName(goodName);
        return this;
    }

    public GoodSBuilder addGoodSpecification(String goodSpecification) {
        gsBean.setGoodSpecification(goodSpecification);
        return this;
    }

    public GoodSBuilder addGoodManufacturers(String goodManufacturers) {
        gsBean.setGoodManufacturers(goodManufacturers);
        return this;
    }

    public GoodSBuilder addGoodPrice(String goodPrice) {
        gsBean.setGoodPrice(goodPrice);
        return this;
    }

    public GoodSBuilder addGoodUnit(String goodUnit) {
        gsBean.setGoodUnit(goodUnit);
        return this;
    }

    public GoodSBuilder addPut(String put) {
        gsBean.setPut(put);
        return this;
    }

    public GoodSBuilder addEvent(boolean isEvent) {
        gsBean.setEvent(isEvent);
        return this;
    }

    public GoodSBuilder addGoodEventName(String goodEventName) {
        gsBean.setGoodEventName(goodEventName);
        return this;
    }

    public GoodSBuilder addGoodUrl(String goodUrl) {
        gsBean.setGoodUrl(goodUrl);
        return this;
    }

    @Override
    public GoodShareBean Builder() {
        return gsBean;
    }
}
