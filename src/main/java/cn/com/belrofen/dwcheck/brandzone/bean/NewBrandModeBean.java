/*
 * Pairs two lists of BrandModeBean, a brand list and a brand-with-goods list. Each setter replaces
 * its list whole, and either list is null until it is set.
 */
package cn.com.belrofen.dwcheck.brandzone.bean;

import java.util.List;

public class NewBrandModeBean {

    private List<BrandModeBean> brandGoodsHomeVos;

    private List<BrandModeBean> brandHomeVos;

    public List<BrandModeBean> getBrandHomeVos() {
        return brandHomeVos;
    }

    public void setBrandHomeVos(List<BrandModeBean> brandHomeVos) {
        this.brandHomeVos = brandHomeVos;
    }

    public List<BrandModeBean> getBrandGoodsHomeVos() {
        return brandGoodsHomeVos;
    }

    public void setBrandGoodsHomeVos(List<BrandModeBean> brandGoodsHomeVos) {
        this.brandGoodsHomeVos = brandGoodsHomeVos;
    }
}
