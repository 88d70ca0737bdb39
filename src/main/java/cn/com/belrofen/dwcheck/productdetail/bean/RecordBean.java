/*
 * A read-only holder for one purchase record.
 */
package cn.com.belrofen.dwcheck.productdetail.bean;

/**
 * One purchase of a seckill item (findSeckillUserInfo).
 */
public class RecordBean {
    /**
     * There is no setter and no constructor that takes arguments, so nothing in this class assigns
     * these fields; they stay null unless they are filled by reflection.
     */
    private String shopName;
    private String mobile;
    /**
     * buyNum is a String, so no number format or range is checked here.
     */
    private String buyNum;
    private String packageUnit;
    private String buyTime;

    public String getShopName() {
        return shopName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public String getBuyTime() {
        return buyTime;
    }
}
