/*
 * Holds the image address of one banner as a string that stays null until set; Serializable lets
 * Java serialization write it whole.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;

/**
 * A banner of the medical-insurance zone (findMobileConfigList).
 */
public class MedicalInsuranceBannerBean implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
