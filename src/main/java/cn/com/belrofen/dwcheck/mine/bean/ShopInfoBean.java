/*
 * Plain data holder for the shop profile; it has only getters and setters and keeps no rule
 * linking one field to another. String, Boolean and Integer fields stay null until set, while
 * vipDay is a primitive and reads 0 when unset, so an unset day count looks the same as zero days.
 * BaseMessageActivity reads the name, legal person, contact, mobile, address parts and statusDesc
 * from it.
 */
package cn.com.belrofen.dwcheck.mine.bean;

/**
 * 店铺信息（user/shop/info）：我的、会员权益、资质、首页都读它。Boolean 字段可能为 null。
 */
public class ShopInfoBean {

    /** 店铺 id */
    private String shopId;
    private String shopCode;
    /**
     * Printed after the 店铺名称 label on the basic-info screen; null shows there as empty.
     */
    private String shopName;
    /** 店铺类型编码 */
    private String shopType;
    /** 登录账号 */
    private String userName;
    private String userNameSecret;
    private String dkkeySecret;
    /**
     * Printed after the 手机号 label on the basic-info screen.
     */
    private String mobile;
    /** 法人 */
    private String memberName;
    /** 联系人 */
    private String contactPerson;
    /** 注册地址 */
    private String registerAddress;
    /**
     * Together with shopCity and shopArea, it is placed before registerAddress to form the address
     * shown on the basic-info screen.
     */
    private String shopProvince;
    private String shopCity;
    private String shopArea;
    /** 资质状态：PASSING 审核中 / PASSED 已通过 / 其它 */
    private String status;
    /** 状态文字：未认证 / 审核中 / 已通过 / 未通过 */
    private String statusDesc;
    /** PASSED 时为已审核 */
    private String auditStatus;
    /** 驳回原因 */
    private String confirmRejectReason;
    /** 余额，可为空 */
    private String balanceAmount;
    /**
     * Boxed, so it can be null; unboxing it directly would throw, so test it against Boolean.TRUE.
     */
    private Boolean isVip;
    /** 会员剩余天数 */
    private int vipDay;
    /** 会员到期时间 */
    private String vipValidTime;
    /**
     * Boxed like isVip: null, true and false are three separate states.
     */
    private Boolean isApply;
    /** 云仓白名单 */
    private Boolean isWhiteListMember;
    /** 待审核订单数 */
    private Integer toAuditOrderNum;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNameSecret() {
        return userNameSecret;
    }

    public void setUserNameSecret(String userNameSecret) {
        this.userNameSecret = userNameSecret;
    }

    public String getDkkeySecret() {
        return dkkeySecret;
    }

    public void setDkkeySecret(String dkkeySecret) {
        this.dkkeySecret = dkkeySecret;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getShopProvince() {
        return shopProvince;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
    }

    public String getShopCity() {
        return shopCity;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }

    public String getShopArea() {
        return shopArea;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Printed after the 认证状态 label on the basic-info screen.
     */
    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getConfirmRejectReason() {
        return confirmRejectReason;
    }

    public void setConfirmRejectReason(String confirmRejectReason) {
        this.confirmRejectReason = confirmRejectReason;
    }

    /**
     * Held as a string, so any numeric use must parse it and handle null first.
     */
    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    /**
     * Returns the boxed field as it is; it may be null.
     */
    public Boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(Boolean isVip) {
        this.isVip = isVip;
    }

    /**
     * Primitive getter: returns 0 both when the field was never set and when no days remain.
     */
    public int getVipDay() {
        return vipDay;
    }

    public void setVipDay(int vipDay) {
        this.vipDay = vipDay;
    }

    public String getVipValidTime() {
        return vipValidTime;
    }

    public void setVipValidTime(String vipValidTime) {
        this.vipValidTime = vipValidTime;
    }

    public Boolean getIsApply() {
        return isApply;
    }

    public void setIsApply(Boolean isApply) {
        this.isApply = isApply;
    }

    public Boolean getIsWhiteListMember() {
        return isWhiteListMember;
    }

    public void setIsWhiteListMember(Boolean isWhiteListMember) {
        this.isWhiteListMember = isWhiteListMember;
    }

    /**
     * May return null when the count was never set.
     */
    public Integer getToAuditOrderNum() {
        return toAuditOrderNum;
    }

    public void setToAuditOrderNum(Integer toAuditOrderNum) {
        this.toAuditOrderNum = toAuditOrderNum;
    }
}
