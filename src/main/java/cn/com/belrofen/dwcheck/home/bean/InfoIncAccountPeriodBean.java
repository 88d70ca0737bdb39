/*
 * Holds a shop account's profile, membership, wallet, address and account-period data in public
 * fields with no accessors, so any code can read or change them directly. The account-period
 * figures sit in the nested ShopAccountPeriodVoDTO, which is null until assigned. Amounts and most
 * codes are Strings, while counts, flags and coordinates are primitives that default to 0, 0.0 or
 * false when never set.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;

public class InfoIncAccountPeriodBean implements Serializable {


    public String createTime;
    public String statusDesc;
    public String status;
    public String shopCity;
    public String shopType;
    public String archivesCode;

    /**
     * shopNum, vipDay, vipStatus and shopPayType are int, so an absent value reads as 0 and cannot
     * be told from a real 0.
     */
    public int shopNum;
    public int vipDay;
    public int vipStatus;
    public String vipStartTime;
    public String vipValidTime;
    public String registerAddress;
    public String swName;
    public String bdName;
    /**
     * Both coordinates default to 0.0, which is a real position, and nothing here marks a location
     * as unset.
     */
    public double registerAddressLongitude;
    public double registerAddressLatitude;

    public int role;
    public boolean loginStatus;
    public boolean hasCompetition;
    public boolean isVip;
    public boolean isWhiteListMember;
    public boolean isApply;
    public boolean isMallMsgFull;
    /**
     * Null unless assigned, so read its fields only after a null check.
     */
    public ShopAccountPeriodVoDTO shopAccountPeriodVo;
    public String toAuditOrderNum;
    public String mobile;
    public String specialWalletBalance;
    public String canBalanceAmount;
    public String balanceAmount;
    public boolean pandaFlag;
    public String userName;
    public String shopName;
    public String coordinatePosition;
    public String memberName;
    public String headImage;

    public int shopPayType;

    /**
     * Serializable like the outer class. Every figure here is a String, including the amounts the
     * sample shows as 1000, and must be parsed before any arithmetic.
     */
    public static class ShopAccountPeriodVoDTO implements Serializable {
        /**
         * account_period_days : 0
         * account_period_total_amount : 1000
         * account_period_used_amount : 0
         * account_period_balance : 1000
         * curr_shop_order_count : 0
         * curr_shop_debt_amount : 0
         * account_period_overdue_days : 0
         * account_period_overdue_amount : 0
         * overdue_days_date :
         * danwbh : 000000
         * erp_dwbh : XXXX001
         */

        public String accountPeriodDays;
        public String accountPeriodTotalAmount;
        public String accountPeriodUsedAmount;
        public String accountPeriodBalance;
        public String currShopOrderCount;
        public String currShopDebtAmount;
        public String accountPeriodOverdueDays;
        public String accountPeriodOverdueAmount;
        public String overdueDaysDate;

        /**
         * Used as the names stand; both are plain text with no format check.
         */
        public String danwbh;
        public String erpDwbh;
    }

    public String provinceCode;
    public String cityCode;
    public String areaCode;
    public String confirmRejectReason;

    public String deliveryType;
    public String express;

    public String shopMallName;
    public String shopMallLogo;
    public String shopMallQrcode;
    public String shopMallNotice;
    public String shopMallRejectReason;

    //当前登录账号
    public String payPassword;// 登陆账户支付密码
    public String contactPerson;//微信联系人

    public String shopCode;//账号code
    public String consigneeProvince;//地址省
    public String consigneeCity; //地址市
    public String consigneeArea; //地址区
    public int shopId;
    public String shopAddress;//地址详情
    public String shopArea; //区县
    public String shopProvince; //省，
    public String consigneePerson; //收货人
    public String consigneePhone; //收货人手机号
    public String consigneeAddress; //收货地址详情
    public String consigneeAreaCode; //区code
    public String consigneeCityCode; //市code
    public String consigneeProvinceCode; //省code
    public String consigneeStreetCode; //街道code
    public String consigneeStreet; //街道
    /**
     * Stored as text, so a check for the passed state compares against "17" as a string.
     */
    public String auditStatus;//17-通过

    public boolean hasLeaveWarehouseInvoice;
    public String cloudWarehouseAddress;
    public String pandaName;
    public String pandaLink;
}
