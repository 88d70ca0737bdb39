// Stand-in for the shop's server (test/dev use only): the records it holds, as read from data.json.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Plain mutable records; Gson fills them from data.json and the handlers change them in place. */
final class Model {
    private Model() { }

    /** The root of data.json. */
    static final class Seed {
        Map<String, Version> versions = new LinkedHashMap<>();   // "customer" and "main"
        int tokenTtlHours = 168;
        String defaultPassword = "123456";                        // a reset password (APP_LOGIN_UPDATE_PASSWORD)
        Manufacturer manufacturer;
        List<Region> regions = new ArrayList<>();
        List<Area> areas = new ArrayList<>();
        List<CustomerType> customerTypes = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
        List<Treaty> treaties = new ArrayList<>();
    }

    /** Version record (VersionBean.data / VersionNewResult). */
    static final class Version {
        String version, description, downloadUrl, allowLowestVersion;
        int forceUpdate;
    }

    static final class Manufacturer {
        String id, manufacturerName, buyUserName, createTime, updateTime, createUserId, remark;
        int type = 1, status = 1, delFlag, isGoodBatch = 1;
    }

    /** Province (parentId 0) > city > district. Customers point at all three. */
    static final class Region {
        int id, parentId;
        String name;
    }

    /** A sales area (大区), made of cities. Users of type 3/4 (and salesmen) belong to one. */
    static final class Area {
        int id;
        String areaName;
        List<Integer> cityIds = new ArrayList<>();
    }

    static final class CustomerType {
        int id;
        String name;
    }

    /** Customer-module account. userType 1 admin, 2 salesman, 3 area manager, 4 area assistant (approver). */
    static final class User {
        int id, userType, areaId, createUserId;
        int status = 1;               // 1 enabled, 2 stopped (the list shows 3 for the caller's own row)
        int delFlag;                  // 1 deleted
        int firstUpdatePwdFlag = 1;   // 0 = must set a password at next login
        Integer bindAuditUserId;      // who approves this salesman's orders
        String userName, phoneNumber, password, remark = "", createTime, updateTime;
    }

    static final class Customer {
        int customerId, customerTypeId, provinceId, cityId, townId, isLimitSell, specialCustomerFlag, salesmanId;
        String customerCode, customerName, customerAddress, contactPersonName, contactMobile,
                limitSellReason = "", xkzyxq = "", zhlbzxyxq = "", wtsxq = "", sourceLabel = "", channel = "2";
    }

    static final class Batch {
        String productionBatch, overdueDate;
        Integer expiresInDays;        // seed only: overdueDate = today + expiresInDays
        int stockCount;
    }

    /** Buy maiji, get zengji free (ActivityInfoVO). */
    static final class Activity {
        int maiji, zengji;
        String remark;
    }

    static final class Goods {
        int goodsId, isLimitSell, goodsPriceType;
        String goodsName, goodsSpbh, goodsCode, goodsSpid, goodsSpecification, goodsExtendName = "", dosageFormName,
                packingUnitName, goodsOrigin = "", manufacturer, goodsImg = "", initials = "", limitSellReason = "",
                sellCustomerType = "";
        BigDecimal pullOrderPrice, goodsBottomPrice;
        Activity activity;
        List<Batch> batches = new ArrayList<>();
    }

    /** How much of a line was taken from which batch (given back when the order is rejected). */
    static final class Alloc {
        String productionBatch;
        int quantity;

        Alloc(String productionBatch, int quantity) {
            this.productionBatch = productionBatch;
            this.quantity = quantity;
        }
    }

    static final class Line {
        int goodsId, quantity;
        BigDecimal price;
        String batch;                 // requested batch (pihao), may be null
        List<Alloc> allocs = new ArrayList<>();
    }

    /** One row of an order's approval timeline (OrderStateBean). approvalState null = the submission. */
    static final class Step {
        int approvalType, handState;
        Integer approvalState;        // null submitted, 0 pending, 1 passed (handState 1), 2 rejected
        String approvalTypeName, approvalName, approvalReason = "", approvalTime = "", createTime, remark = "";
        int submitUserId, actorUserId;
    }

    /** processStatus 0 awaiting area assistant, 1 invoice review, 2 invoiced, 3 shipped, 99 rejected. */
    static final class Order {
        String orderNumber, orderTime, time = "09:00:00", orderRemark = "", remark = "";
        Integer daysAgo;              // seed only: orderTime = today - daysAgo + time
        int customerId, userId, processStatus, saleType;
        String drawerName = "", drawerNamePhone = "", ksoaDjbh = "", logisticsNumber = "",
                manufacturerAuditName = "", manufacturerAuditTime = "";
        BigDecimal ksoaKpchAmount, ksoaCkchAmount;     // invoice / outbound red-reversal amounts
        List<Line> lines = new ArrayList<>();
        List<Step> approvals = new ArrayList<>();
    }

    /** Main-stack (cn.com.belrofen) shop account: LoginBean. */
    static final class Shop {
        String shopId, username, password, mobile, shopName, shopCode, areaCode, priceTips = "", licenseBoxTips = "",
                dkkeySecret = "";
        int shopType = 1, pwdVersion;
        boolean isVip;
    }

    /** Main-stack agreement text (AgreementResult), listed by register/queryTreatyList per belongGroup and treatyType. */
    static final class Treaty {
        int id, belongGroup, treatyType;
        String treatyName, content;
    }
}
