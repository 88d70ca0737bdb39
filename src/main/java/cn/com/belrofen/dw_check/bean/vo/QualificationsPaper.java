/*
 * The getter returns the stored list itself, so changes a caller makes to it are seen by this
 * object.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.util.List;

/**
 * 资质邮寄：需要邮寄的证照名称
 */
public class QualificationsPaper {

    private List<String> licenseNameList;

    public List<String> getLicenseNameList() {
        return licenseNameList;
    }

    public void setLicenseNameList(List<String> licenseNameList) {
        this.licenseNameList = licenseNameList;
    }
}
