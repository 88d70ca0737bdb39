/*
 * Groups two parts of one response. LicenseList holds ZiZhiType entries split into two lists, and
 * ShopCheckInfo holds a status code, its description and a reject reason, all as strings. Both
 * nested classes are inner classes, not static.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.util.List;

/**
 * 资质认证信息
 */
public class ZiZhi {


    private LicenseList licenseList;
    private ShopCheckInfo shopCheckInfo;

    public ShopCheckInfo getShopCheckInfo() {
        return shopCheckInfo;
    }

    public void setShopCheckInfo(ShopCheckInfo shopCheckInfo) {
        this.shopCheckInfo = shopCheckInfo;
    }

    public ZiZhi.LicenseList getLicenseList() {
        return licenseList;
    }

    public void setLicenseList(ZiZhi.LicenseList licenseList) {
        this.licenseList = licenseList;
    }

    /**
     * As an inner class, it can only be created in plain Java through an existing ZiZhi instance,
     * written as zizhi.new LicenseList().
     */
    public class LicenseList {

        /**
         * The entries are kept in two separate lists, named YES and NO, and either one may be null
         * if it was never set.
         */
        private List<ZiZhiType> YES;
        private List<ZiZhiType> NO;

        public List<ZiZhiType> getYES() {
            return YES;
        }

        public void setYES(List<ZiZhiType> YES) {
            this.YES = YES;
        }

        public List<ZiZhiType> getNO() {
            return NO;
        }

        public void setNO(List<ZiZhiType> NO) {
            this.NO = NO;
        }
    }

    /**
     * The status values stay as uninterpreted strings. Any meaning given to confirmStatus belongs
     * to the code that reads it.
     */
    public class ShopCheckInfo{
        private String confirmStatus;
        private String confirmStatusDesc;
        private String confirmRejectReason;

        public String getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(String confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public String getConfirmStatusDesc() {
            return confirmStatusDesc;
        }

        public void setConfirmStatusDesc(String confirmStatusDesc) {
            this.confirmStatusDesc = confirmStatusDesc;
        }

        public String getConfirmRejectReason() {
            return confirmRejectReason;
        }

        public void setConfirmRejectReason(String confirmRejectReason) {
            this.confirmRejectReason = confirmRejectReason;
        }
    }
}
