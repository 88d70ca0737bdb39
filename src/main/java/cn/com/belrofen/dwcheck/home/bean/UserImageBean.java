/*
 * Holds a single list of image strings in enterpriseWeChatImages; the getter returns the stored
 * reference itself, or null until set.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.util.List;

public class UserImageBean {

    private List<String> enterpriseWeChatImages;

    public List<String> getEnterpriseWeChatImages() {
        return enterpriseWeChatImages;
    }

    public void setEnterpriseWeChatImages(List<String> enterpriseWeChatImages) {
        this.enterpriseWeChatImages = enterpriseWeChatImages;
    }
}
