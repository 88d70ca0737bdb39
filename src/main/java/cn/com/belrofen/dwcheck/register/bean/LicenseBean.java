/*
 * Holds a list of license records, where each ListDTO is a flat set of public fields with no
 * behaviour. Both classes implement Serializable, so a whole instance can be put into something
 * like an Intent extra, provided every nested object is serializable too. Most values are strings,
 * including dates, codes and status names. Only isApproachExpired, licenseDays, keepingStatus and
 * id are ints, and these are 0 when never assigned.
 */
package cn.com.belrofen.dwcheck.register.bean;

import java.io.Serializable;
import java.util.List;

public class LicenseBean implements Serializable {

    /**
     * Public and possibly null. Nothing here creates it.
     */
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        public String endDateStr;
        /**
         * Primitive int flag, so a missing value reads as 0 rather than null.
         */
        public int isApproachExpired;
        public int licenseDays;
        public String qualificationAttrLable;
        public String customerQualificationName;
        public String flowId;
        public String statusName;
        public String customerQualificationId;
        public String picUrl;
        public String customerId;
        public String endDate;
        public String startDate;
        public int keepingStatus;
        /**
         * Primitive int, so an unset id reads as 0.
         */
        public int id;
        public String organizationName;
        public String societyCreditCode;
        public String organizationCode;
        public String registrationCode;
        public String startEndDate;
        public String idcardCode;
        public String idCardName;
        public String productionLicenseCode;
        public String gmpCode;
        public String gspCode;
        public String goodsLicenseCode;
        public String availableDate;
        public String address;
        public String openAccountCode;
        public String effectiveDate;
        public String certificateCode;
        public String licenseCode;
        public String picNum;
        public String delFlag;
        public String createTime;
        public String updateTime;
        public String operatorId;
        public String operatorName;
        public String remark;
        public String status;
        public String account;
        public String signDate;
        public String modifyDate;
    }
}
