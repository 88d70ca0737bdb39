// Stand-in for the shop's server (test/dev use only): the customer module's endpoints (login, accounts,
// customers, orders, approval, stock, quick order). The analysis endpoints are in Analysis.java.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.Model.*;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Paths are the URLManager constants (com.fennenix.customer.net.URLManager), matched as suffixes.
 * Every endpoint except the login needs the "token" header; a missing or dead token answers 4002.
 */
final class CustomerApi {
    static final String P = "/open/api/big/data/manufacturer/pull/order";
    /** Tabs of the order records screen, in order (the last one is "rejected"). */
    static final int[] STATUSES = {0, 1, 2, 3, 99};

    private final Store s;

    private CustomerApi(Store s) {
        this.s = s;
    }

    static void register(Routes rt, Store s) {
        CustomerApi a = new CustomerApi(s);
        Stack c = Stack.CUSTOMER;
        rt.add(c, P + "/user/login", a::login);                              // APP_LOGIN
        rt.add(c, P + "/user/repeat/password", a::setPassword);              // APP_LOGIN_SET_PASSWORD
        rt.add(c, P + "/user/password/update", a::updatePassword);           // APP_LOGIN_UPDATE_PASSWORD
        rt.add(c, P + "/user/list", a::accountList);                         // APP_ACCOUNT_LIST
        rt.add(c, P + "/user/add/save", a::accountSave);                     // APP_ACCOUNT_SAVE
        rt.add(c, P + "/user/add/edit", a::accountEdit);                     // APP_ACCOUNT_UPDATE
        rt.add(c, P + "/user/status/update", a::accountStatus);              // APP_ACCOUNT_STATUS_UPDATE
        rt.addPattern(c, "/pull/order/area/([^/]+)$", a::regions);          // ORDER_REGION + "/" + manufacturerConfigId
        rt.add(c, P + "/customer/info", a::customers);                       // QUERY_CUSTOMER
        rt.add(c, P + "/history/order/list", a::orderHistory);               // QUERY_CUSTOMER_ORDER_HISTORY
        rt.add(c, P + "/history/order/details", a::orderDetail);             // QUERY_CUSTOMER_ORDER_HISTORY_DETAIL
        rt.add(c, P + "/manufacturer/audit", a::orderApproval);              // ORDER_APPROVAL
        rt.add(c, P + "/manufacturer/approval", a::manufacturerApproval);    // MANUFACTURER_APPROVAL
        rt.add(c, P + "/goods/isShowApproval", a::isShowApproval);           // IS_SHOW_APPROVAL
        rt.add(c, P + "/goods/selectOrderApprovalList", a::approvalList);    // SELECT_ORDER_APPROVAL_LIST
        rt.add(c, P + "/goods/batch/stock/list", a::stock);                  // QUERY_STOCK and STOCK_LIST (same path)
        rt.add(c, P + "/goods/list", a::customerGoods);                      // QUERY_CUSTOMER_GOODS
        rt.add(c, P + "/goods/preOrderCalculate", a::preOrder);              // QUERY_CUSTOMER_GOODS_ORDER
        rt.add(c, P + "/goods/save", a::saveOrder);                          // QUERY_CUSTOMER_ORDER_SAVE
        rt.add(c, P + "/goods/count", a::activeCount);                       // ACTIVE_COUNT
    }

    /** The caller, from the "token" header; 4002 when missing, unknown, expired or the account is stopped. */
    static User me(Store s, Req r) throws ApiError {
        String token = r.header("token");
        if (token == null) throw new ApiError(ApiError.C_TOKEN, "请先登录");
        Store.Session ss = s.session(Stack.CUSTOMER, token);
        if (ss == null) throw new ApiError(ApiError.C_TOKEN, "登录已过期，请重新登录");
        User u = s.user(Integer.parseInt(ss.subject));
        if (u == null || u.status != 1) throw new ApiError(ApiError.C_TOKEN, "账号已停用，请重新登录");
        return u;
    }

    // ================================================================ login and passwords

    private Object login(Req r) throws ApiError {
        String phone = r.need("phoneNumber", "手机号");
        String password = r.need("password", "密码");
        User u = s.userByPhone(phone);
        if (u == null) throw ApiError.c("账号不存在");
        if (!password.equals(u.password)) throw ApiError.c("密码错误");
        if (u.status != 1) throw ApiError.c("账号已停用");
        String token = s.issueToken(Stack.CUSTOMER, String.valueOf(u.id), 0);
        return J.o("token", token, "userInfo", userInfo(u), "manufacturer", manufacturer());
    }

    /** First login: the user (token) sets a password of his own. */
    private Object setPassword(Req r) throws ApiError {
        User u = me(s, r);
        String pw = r.need("newPassword", "新密码");
        if (!pw.equals(r.p("repeatPassword"))) throw ApiError.c("两次输入的密码不一致");
        u.password = pw;
        u.firstUpdatePwdFlag = 1;
        u.updateTime = Store.now();
        return true;
    }

    /**
     * {userId[, newPassword[, oldPassword]]}. With a new password (home) it is set; without one
     * (the account screen's reset) the password is reset to the default and must be changed at the
     * next login. Either way the user's tokens die. Allowed for oneself, an admin, or an area
     * manager for his area.
     */
    private Object updatePassword(Req r) throws ApiError {
        User me = me(s, r);
        User u = r.p("userId") == null ? me : s.user(r.i("userId", -1));
        if (u == null) throw ApiError.c("账号不存在");
        if (!manages(me, u) && me.id != u.id) throw ApiError.c("无权修改该账号密码");
        String pw = r.p("newPassword");
        if (pw != null) {
            String old = r.p("oldPassword");
            if (old != null && !old.equals(u.password)) throw ApiError.c("原密码错误");
            String repeat = r.p("repeatPassword");
            if (repeat != null && !repeat.equals(pw)) throw ApiError.c("两次输入的密码不一致");
            u.password = pw;
            u.firstUpdatePwdFlag = 1;
        } else {
            u.password = s.d.defaultPassword;
            u.firstUpdatePwdFlag = 0;
        }
        u.updateTime = Store.now();
        s.dropSessions(Stack.CUSTOMER, String.valueOf(u.id));
        return true;
    }

    // ================================================================ accounts

    /** Admins manage everyone; an area manager (3) manages the accounts of his area. */
    private boolean manages(User me, User u) {
        return me.userType == 1 || (me.userType == 3 && u.areaId == me.areaId);
    }

    private void mustManageAccounts(User me) throws ApiError {
        if (me.userType != 1 && me.userType != 3) throw ApiError.c("无权管理账号");
    }

    private Object accountList(Req r) throws ApiError {
        User me = me(s, r);
        mustManageAccounts(me);
        List<Object> list = new ArrayList<>();
        for (User u : s.d.users) if (u.delFlag == 0 && (manages(me, u) || u.id == me.id)) list.add(account(u, me));
        return J.o("list", list, "total", list.size());
    }

    private Object accountSave(Req r) throws ApiError {
        User me = me(s, r);
        mustManageAccounts(me);
        User u = new User();
        u.id = s.d.users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        fillAccount(u, r);
        u.userType = 2;
        Integer area = r.intOrNull("areaId");
        if (area == null) area = r.intOrNull("regionId");
        u.areaId = me.userType == 1 && area != null ? area : me.areaId;
        u.password = s.d.defaultPassword;
        u.firstUpdatePwdFlag = 0;
        u.createUserId = me.id;
        u.createTime = u.updateTime = Store.now();
        s.d.users.add(u);
        return account(u, me);
    }

    private Object accountEdit(Req r) throws ApiError {
        User me = me(s, r);
        mustManageAccounts(me);
        User u = s.user(r.i("userId", -1));
        if (u == null) throw ApiError.c("账号不存在");
        if (!manages(me, u)) throw ApiError.c("无权编辑该账号");
        fillAccount(u, r);
        u.updateTime = Store.now();
        return account(u, me);
    }

    private void fillAccount(User u, Req r) throws ApiError {
        String name = r.need("userName", "姓名");
        String phone = r.need("phoneNumber", "手机号");
        if (name.length() > 10) throw ApiError.c("姓名不能超过10个字");
        if (!phone.matches("1\\d{10}")) throw ApiError.c("手机号格式错误");
        User other = s.userByPhone(phone);
        if (other != null && other != u) throw ApiError.c("手机号已存在");
        u.userName = name;
        u.phoneNumber = phone;
    }

    /** {userId, status: 1 enable / 2 stop} or {userId, delFlag: 1} to delete. Stopping ends the user's sessions. */
    private Object accountStatus(Req r) throws ApiError {
        User me = me(s, r);
        mustManageAccounts(me);
        User u = s.user(r.i("userId", -1));
        if (u == null) throw ApiError.c("账号不存在");
        if (u.id == me.id) throw ApiError.c("不能修改自己的账号状态");
        if (!manages(me, u)) throw ApiError.c("无权修改该账号");
        if (r.i("delFlag", 0) == 1) {
            u.delFlag = 1;
        } else {
            int st = r.i("status", -1);
            if (st != 1 && st != 2) throw ApiError.c("状态只能是 1（启用）或 2（停用）");
            u.status = st;
        }
        if (u.status != 1 || u.delFlag == 1) s.dropSessions(Stack.CUSTOMER, String.valueOf(u.id));
        u.updateTime = Store.now();
        return true;
    }

    /** AccountUseBean. The caller's own row has status 3 (the "me" tag). */
    private Object account(User u, User me) {
        User auditor = u.bindAuditUserId == null ? null : s.user(u.bindAuditUserId);
        List<String> boundCustomers = new ArrayList<>();
        for (Customer c : s.d.customers) if (c.salesmanId == u.id) boundCustomers.add(c.customerName);
        return J.o("id", String.valueOf(u.id), "userName", u.userName, "phoneNumber", u.phoneNumber,
                "password", "", "userType", u.userType, "userArea", s.areaName(u.areaId),
                "status", u.id == me.id ? 3 : u.status, "delFlag", u.delFlag,
                "firstUpdatePwdFlag", u.firstUpdatePwdFlag, "manufacturerConfigId", s.d.manufacturer.id,
                "createTime", u.createTime, "updateTime", u.updateTime, "createUserId", String.valueOf(u.createUserId),
                "remark", u.remark, "bindAuditUser", auditor == null ? "" : auditor.userName,
                "bindCustomerAuditUser", String.join("、", boundCustomers));
    }

    /** RegionListItemBean list for the manufacturer id at the end of the path. */
    private Object regions(Req r) throws ApiError {
        me(s, r);
        List<Object> list = new ArrayList<>();
        if (s.d.manufacturer.id.equals(r.pathArg)) {
            for (Area a : s.d.areas) list.add(J.o("id", a.id, "areaName", a.areaName, "manufacturerConfigId", s.d.manufacturer.id));
        }
        return list;
    }

    // ================================================================ customers

    private Object customers(Req r) throws ApiError {
        User me = me(s, r);
        String key = lower(r.p("queryKey"));
        List<Object> list = new ArrayList<>();
        for (Customer c : s.d.customers) {
            if (!s.sees(me, c)) continue;
            if (key != null && !anyContains(key, c.customerName, c.customerCode, c.contactPersonName, c.contactMobile, c.customerAddress)) continue;
            list.add(customerItem(c));
        }
        return J.o("list", list, "total", list.size());
    }

    /** CustomerItemBean. */
    Object customerItem(Customer c) {
        String last = "";
        for (Order o : s.d.orders) if (o.customerId == c.customerId && o.orderTime.compareTo(last) > 0) last = o.orderTime;
        return J.o("customerId", String.valueOf(c.customerId), "customerCode", c.customerCode, "customerName", c.customerName,
                "customerAddress", c.customerAddress, "customerTypeId", String.valueOf(c.customerTypeId),
                "customerTypeName", s.customerTypeName(c.customerTypeId), "channel", c.channel,
                "provinceId", String.valueOf(c.provinceId), "cityId", String.valueOf(c.cityId), "townId", String.valueOf(c.townId),
                "lastOrderDate", last.isEmpty() ? "" : last.substring(0, 10), "sourceLabel", c.sourceLabel,
                "contactPersonName", c.contactPersonName, "contactMobile", c.contactMobile,
                "isLimitSell", c.isLimitSell, "limitSellReason", c.limitSellReason,
                "xkzyxq", c.xkzyxq, "zhlbzxyxq", c.zhlbzxyxq, "wtsxq", c.wtsxq, "specialCustomerFlag", c.specialCustomerFlag);
    }

    // ================================================================ orders

    /** {startDate, endDate, processStatus (0..3, 99; absent = all), customerKey} -> {count:[{processStatus, orderCount}], list}. */
    private Object orderHistory(Req r) throws ApiError {
        User me = me(s, r);
        LocalDate from = r.p("startDate") == null ? null : Store.parseDay(r.p("startDate"));
        LocalDate to = r.p("endDate") == null ? null : Store.parseDay(r.p("endDate"));
        Integer status = r.intOrNull("processStatus");
        String key = lower(r.p("customerKey"));
        int[] counts = new int[STATUSES.length];
        List<Order> hits = new ArrayList<>();
        for (Order o : s.d.orders) {
            if (!s.sees(me, o) || !Store.inRange(o, from, to)) continue;
            Customer c = s.customer(o.customerId);
            User by = s.user(o.userId);
            if (key != null && !anyContains(key, c == null ? null : c.customerName, c == null ? null : c.customerCode,
                    by == null ? null : by.userName, o.orderNumber)) continue;
            for (int i = 0; i < STATUSES.length; i++) if (STATUSES[i] == o.processStatus) counts[i]++;
            if (status == null || status == o.processStatus) hits.add(o);
        }
        hits.sort(Comparator.comparing((Order o) -> o.orderTime).reversed());
        List<Object> count = new ArrayList<>();
        for (int i = 0; i < STATUSES.length; i++) count.add(J.o("processStatus", STATUSES[i], "orderCount", counts[i]));
        List<Object> list = new ArrayList<>();
        for (Order o : hits) list.add(orderBean(o));
        return J.o("count", count, "list", list);
    }

    private Order visibleOrder(User me, String number) throws ApiError {
        Order o = number == null ? null : s.order(number);
        if (o == null || !s.sees(me, o)) throw ApiError.c("订单不存在: " + number);
        return o;
    }

    /** {orderNumber} -> GoodDetailBean {goodsList, info}. */
    private Object orderDetail(Req r) throws ApiError {
        User me = me(s, r);
        Order o = visibleOrder(me, r.need("orderNumber", "订单编号"));
        List<Object> goods = new ArrayList<>();
        Customer c = s.customer(o.customerId);
        for (Line l : o.lines) goods.add(goodListBean(s.goods(l.goodsId), l, c));
        return J.o("goodsList", goods, "info", orderInfo(o));
    }

    /** {orderNumbers: "a,b,c", auditStatus: 1 pass / 0 reject, auditRemark}. All or nothing. */
    private Object orderApproval(Req r) throws ApiError {
        User me = me(s, r);
        String numbers = r.need("orderNumbers", "订单编号");
        int st = r.i("auditStatus", -1);
        if (st != 0 && st != 1) throw ApiError.c("审核状态只能是 1（通过）或 0（驳回）");
        List<Order> orders = new ArrayList<>();
        for (String n : numbers.split(",")) {
            if (n.isBlank()) continue;
            Order o = visibleOrder(me, n.trim());
            if (o.processStatus != 0) throw ApiError.c("订单 " + o.orderNumber + " 不是待审核状态");
            if (!s.canAudit(me, o)) throw ApiError.c("无权审核订单 " + o.orderNumber);
            orders.add(o);
        }
        if (orders.isEmpty()) throw ApiError.c("订单编号不能为空");
        for (Order o : orders) s.audit(o, me, st == 1, r.p("auditRemark", ""));
        return true;
    }

    /** {orderNumber, approvalState: 1 pass / 2 reject, remark}. */
    private Object manufacturerApproval(Req r) throws ApiError {
        User me = me(s, r);
        Order o = visibleOrder(me, r.need("orderNumber", "订单编号"));
        int st = r.i("approvalState", -1);
        if (st != 1 && st != 2) throw ApiError.c("审批状态只能是 1（通过）或 2（驳回）");
        s.audit(o, me, st == 1, r.p("remark", ""));
        return true;
    }

    /** {orderNumber} -> true when the caller may approve it now. */
    private Object isShowApproval(Req r) throws ApiError {
        User me = me(s, r);
        Order o = visibleOrder(me, r.need("orderNumber", "订单编号"));
        return o.processStatus == 0 && s.canAudit(me, o);
    }

    /** {orderNumber} -> {data: [OrderStateBean]} (the app reads it with OnHttpResultListCall("data")). */
    private Object approvalList(Req r) throws ApiError {
        User me = me(s, r);
        Order o = visibleOrder(me, r.need("orderNumber", "订单编号"));
        return J.o("data", steps(o));
    }

    List<Object> steps(Order o) {
        List<Object> list = new ArrayList<>();
        for (Step st : o.approvals) {
            list.add(J.o("orderId", o.orderNumber, "approvalType", st.approvalType, "approvalTypeName", st.approvalTypeName,
                    "approvalName", st.approvalName, "approvalState", st.approvalState, "approvalReason", st.approvalReason,
                    "approvalTime", st.approvalTime, "submitUserId", String.valueOf(st.submitUserId),
                    "handState", st.handState, "createTime", st.createTime, "remark", st.remark));
        }
        return list;
    }

    /** CustomerOrderBean (a row of the order records). */
    private Object orderBean(Order o) {
        Customer c = s.customer(o.customerId);
        User by = s.user(o.userId);
        int qty = 0;
        for (Line l : o.lines) qty += l.quantity;
        return J.o("orderNumber", o.orderNumber, "manufacturerOrderId", o.orderNumber, "orderTime", o.orderTime,
                "processStatus", o.processStatus, "customerId", String.valueOf(o.customerId),
                "customerCode", c == null ? "" : c.customerCode, "customerName", c == null ? "" : c.customerName,
                "customerPhone", c == null ? "" : c.contactMobile, "customerTypeName", c == null ? "" : s.customerTypeName(c.customerTypeId),
                "drawerName", o.drawerName, "ksoaDjbh", o.ksoaDjbh, "orderAmount", Store.money(Store.orderAmount(o)),
                "realAmount", Store.money(Store.realAmount(o)), "quantity", String.valueOf(qty), "remark", o.remark,
                "userName", by == null ? "" : by.userName, "orderRemark", o.orderRemark,
                "approvalList", steps(o));
    }

    /** Info (the header of the order detail). */
    private Object orderInfo(Order o) {
        Customer c = s.customer(o.customerId);
        User by = s.user(o.userId);
        int qty = 0;
        for (Line l : o.lines) qty += l.quantity;
        return J.o("orderNumber", o.orderNumber, "manufacturerOrderId", o.orderNumber, "orderTime", o.orderTime,
                "processStatus", o.processStatus, "saleType", o.saleType, "customerId", String.valueOf(o.customerId),
                "customerCode", c == null ? "" : c.customerCode, "customerName", c == null ? "" : c.customerName,
                "customerPhone", c == null ? "" : c.contactMobile, "customerTypeName", c == null ? "" : s.customerTypeName(c.customerTypeId),
                "customerAddress", c == null ? "" : c.customerAddress, "contactPersonName", c == null ? "" : c.contactPersonName,
                "contactMobile", c == null ? "" : c.contactMobile, "drawerName", o.drawerName, "drawerNamePhone", o.drawerNamePhone,
                "ksoaDjbh", o.ksoaDjbh, "orderAmount", Store.money(Store.orderAmount(o)), "quantity", String.valueOf(qty),
                "remark", o.remark, "userName", by == null ? "" : by.userName,
                "manufacturerAuditName", o.manufacturerAuditName, "manufacturerAuditTime", o.manufacturerAuditTime,
                "logisticsNumber", o.logisticsNumber,
                "ksoaKpchAmount", o.ksoaKpchAmount == null ? "" : Store.money(o.ksoaKpchAmount),
                "ksoaCkchAmount", o.ksoaCkchAmount == null ? "" : Store.money(o.ksoaCkchAmount),
                "realAmount", Store.money(Store.realAmount(o)), "orderRemark", o.orderRemark);
    }

    // ================================================================ goods, stock, quick order

    private static boolean matchesGoods(Goods g, String key) {
        return key == null || anyContains(key, g.goodsName, g.goodsSpbh, g.goodsCode, g.initials);
    }

    /** {goodsQueryKey (name / number / initials)[, goodsId]} -> {list: [StockBean with batchStockList]}. */
    private Object stock(Req r) throws ApiError {
        me(s, r);
        String key = lower(r.p("goodsQueryKey"));
        Integer goodsId = r.intOrNull("goodsId");
        List<Object> list = new ArrayList<>();
        for (Goods g : s.d.goods) {
            if ((goodsId != null && g.goodsId != goodsId) || !matchesGoods(g, key)) continue;
            Map<String, Object> m = goodsFields(g);
            m.put("batchStockList", batches(g, null));
            m.put("activityInfoVOList", g.activity == null ? "" : g.activity.remark);   // StockBean has it as a String
            list.add(m);
        }
        return J.o("list", list, "total", list.size());
    }

    /** {customerId[, goodsQueryKey | queryKey]} -> GoodParentBean {isShowOverdueDate, isShowStockCount, list}. */
    private Object customerGoods(Req r) throws ApiError {
        User me = me(s, r);
        Customer c = r.p("customerId") == null ? null : visibleCustomer(me, r.i("customerId", -1));
        String key = lower(r.p("goodsQueryKey", r.p("queryKey", r.p("goodsName"))));
        List<Object> list = new ArrayList<>();
        for (Goods g : s.d.goods) if (matchesGoods(g, key)) list.add(goodListBean(g, null, c));
        return J.o("isShowOverdueDate", true, "isShowStockCount", true, "list", list);
    }

    private Customer visibleCustomer(User me, int id) throws ApiError {
        Customer c = s.customer(id);
        if (c == null || !s.sees(me, c)) throw ApiError.c("客户不存在: " + id);
        return c;
    }

    /** Fields a goods row shares between StockBean and GoodListBean. */
    private Map<String, Object> goodsFields(Goods g) {
        String expiry = "";
        for (Batch b : g.batches) if (b.stockCount > 0 && (expiry.isEmpty() || b.overdueDate.compareTo(expiry) < 0)) expiry = b.overdueDate;
        return J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsSpbh", g.goodsSpbh, "goodsCode", g.goodsCode,
                "goodsSpid", g.goodsSpid, "goodsSpecification", g.goodsSpecification, "goodsExtendName", g.goodsExtendName,
                "dosageFormName", g.dosageFormName, "packingUnitName", g.packingUnitName, "goodsOrigin", g.goodsOrigin,
                "manufacturer", g.manufacturer, "goodsImg", g.goodsImg, "pullOrderPrice", Store.money(g.pullOrderPrice),
                "goodsBottomPrice", Store.money(g.goodsBottomPrice), "goodsPriceType", g.goodsPriceType,
                "isLimitSell", g.isLimitSell, "limitSellReason", g.limitSellReason, "sellCustomerType", g.sellCustomerType,
                "stockCount", Store.stock(g), "expiryDate", expiry, "ksoaId", String.valueOf(g.goodsId),
                "quantity", 0, "amount", "0.00");
    }

    /** BatchStock / BatchNumberBean rows; with a line, quantity is what that line took from the batch. */
    private List<Object> batches(Goods g, Line line) {
        List<Object> list = new ArrayList<>();
        for (Batch b : g.batches) {
            int taken = 0;
            if (line != null) for (Alloc a : line.allocs) if (a.productionBatch.equals(b.productionBatch)) taken += a.quantity;
            if (line != null && taken == 0) continue;
            list.add(J.o("goodsId", g.goodsId, "goodsSpbh", g.goodsSpbh, "productionBatch", b.productionBatch,
                    "overdueDate", b.overdueDate, "stockCount", b.stockCount, "quantity", taken));
        }
        return list;
    }

    /** ActivityInfoVO rows; quantity = the free goods earned by buying `bought`. */
    private static List<Object> activities(Goods g, int bought) {
        List<Object> list = new ArrayList<>();
        if (g.activity == null) return list;
        Activity a = g.activity;
        int free = a.maiji > 0 ? bought / a.maiji * a.zengji : 0;
        list.add(J.o("goodsName", g.goodsName, "goodsExtendName", g.goodsExtendName, "goodsSpbh", g.goodsSpbh,
                "goodsSpid", g.goodsSpid, "goodsSpecification", g.goodsSpecification, "goodsOrigin", g.goodsOrigin,
                "dosageFormName", g.dosageFormName, "manufacturer", g.manufacturer, "packingUnitName", g.packingUnitName,
                "ksoaId", String.valueOf(g.goodsId), "spid", String.valueOf(g.goodsId), "zspid", String.valueOf(g.goodsId),
                "ksoaChangfdj", "", "ksoaHuodongbz", a.remark, "ksoaZhaiy", a.remark,
                "maiji", String.valueOf(a.maiji), "zengji", String.valueOf(a.zengji),
                "quantity", String.valueOf(free), "qzsl", String.valueOf(free)));
        return list;
    }

    /** GoodListBean: a goods row (line == null) or an order line. */
    private Map<String, Object> goodListBean(Goods g, Line l, Customer c) {
        Map<String, Object> m = goodsFields(g);
        String limit = limitReason(g, c);
        m.put("isLimitSell", limit == null ? 0 : 1);
        m.put("limitSellReason", limit == null ? "" : limit);
        int qty = l == null ? 0 : l.quantity;
        m.put("activityInfoVOList", activities(g, qty));
        m.put("selectedProductNumList", l == null ? List.of() : batches(g, l));
        if (l != null) {
            BigDecimal amount = Store.lineAmount(l);
            m.put("quantity", l.quantity);
            m.put("pullOrderPrice", Store.money(l.price));
            m.put("amount", Store.money(amount));
            m.put("realAmount", Store.money(amount));
        } else {
            m.put("realAmount", "0.00");
        }
        m.put("ksoaKpch", 0);
        m.put("ksoaCkch", 0);
        m.put("ksoaKpchAmount", "");
        m.put("ksoaCkchAmount", "");
        m.put("isHideJia", false);
        return m;
    }

    /** Why this customer may not buy these goods, or null. */
    private String limitReason(Goods g, Customer c) {
        if (g.isLimitSell == 1) return g.limitSellReason.isEmpty() ? "该商品限售" : g.limitSellReason;
        if (c != null && !g.sellCustomerType.isEmpty()
                && !List.of(g.sellCustomerType.split(",")).contains(String.valueOf(c.customerTypeId))) {
            return "该客户类型不可购买";
        }
        return null;
    }

    /**
     * Reads PreOrderCalculateBean {saleType, customerId, orderRemark, orderGoodsInfoList:[{goodsId,
     * quantity, pullOrderPrice, pihao}]}, from a JSON body or form fields (orderGoodsInfoList as a JSON
     * string), and checks it: customer visible and not limited, goods sellable, price not below the
     * bottom price, quantity available.
     */
    private Order draft(User me, Req r) throws ApiError {
        r.need("customerId", "客户");
        Customer c = visibleCustomer(me, r.i("customerId", -1));
        if (c.isLimitSell != 0) throw ApiError.c("该客户已限售" + (c.limitSellReason.isEmpty() ? "" : "：" + c.limitSellReason));
        JsonElement items = r.json.get("orderGoodsInfoList");
        if (items == null && r.p("orderGoodsInfoList") != null) {
            try {
                items = JsonParser.parseString(r.p("orderGoodsInfoList"));
            } catch (RuntimeException e) {
                throw ApiError.c("orderGoodsInfoList 不是合法的 JSON");
            }
        }
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) throw ApiError.c("请选择商品");
        Order o = new Order();
        o.customerId = c.customerId;
        o.userId = me.id;
        o.saleType = r.i("saleType", 0);
        o.orderRemark = r.p("orderRemark", "");
        for (JsonElement e : (JsonArray) items) {
            JsonObject it = e.getAsJsonObject();
            Line l = new Line();
            l.goodsId = intOf(it, "goodsId");
            Goods g = s.goods(l.goodsId);
            if (g == null) throw ApiError.c("商品不存在: " + l.goodsId);
            String limit = limitReason(g, c);
            if (limit != null) throw ApiError.c(g.goodsName + " " + limit);
            l.quantity = intOf(it, "quantity");
            if (l.quantity <= 0) throw ApiError.c(g.goodsName + " 数量必须大于0");
            String price = str(it, "pullOrderPrice");
            try {
                l.price = price == null ? g.pullOrderPrice : new BigDecimal(price);
            } catch (NumberFormatException ex) {
                throw ApiError.c(g.goodsName + " 价格格式错误");
            }
            if (l.price.compareTo(g.goodsBottomPrice) < 0) {
                throw ApiError.c(g.goodsName + " 价格不能低于最低价 " + Store.money(g.goodsBottomPrice));
            }
            l.batch = str(it, "pihao");
            int available = 0;
            for (Batch b : g.batches) if (l.batch == null || b.productionBatch.equals(l.batch)) available += b.stockCount;
            if (l.quantity > available) throw ApiError.c(g.goodsName + " 库存不足（可用 " + available + "）");
            o.lines.add(l);
        }
        return o;
    }

    /** Pre-order calculation: prices, amounts and gifts of the draft, nothing stored. */
    private Object preOrder(Req r) throws ApiError {
        User me = me(s, r);
        Order o = draft(me, r);
        Customer c = s.customer(o.customerId);
        List<Object> list = new ArrayList<>();
        int qty = 0;
        for (Line l : o.lines) {
            list.add(goodListBean(s.goods(l.goodsId), l, c));
            qty += l.quantity;
        }
        String amount = Store.money(Store.orderAmount(o));
        return J.o("customerId", String.valueOf(o.customerId), "saleType", o.saleType, "orderRemark", o.orderRemark,
                "quantity", qty, "orderAmount", amount, "realAmount", amount, "list", list);
    }

    /**
     * Stores the order (processStatus 0, waiting for the area assistant) and takes its stock. With
     * orderNumber, resubmits that rejected order of the caller with the new lines.
     */
    private Object saveOrder(Req r) throws ApiError {
        User me = me(s, r);
        Order o = draft(me, r);
        Order old = null;
        if (r.p("orderNumber") != null) {
            old = visibleOrder(me, r.p("orderNumber"));
            if (old.processStatus != 99) throw ApiError.c("只有已驳回的订单可以重新提交");
            if (old.userId != me.id && me.userType != 1) throw ApiError.c("只能重新提交自己的订单");
        }
        List<Line> done = new ArrayList<>();
        try {
            for (Line l : o.lines) {
                l.allocs = s.reserve(s.goods(l.goodsId), l.quantity, l.batch);
                done.add(l);
            }
        } catch (ApiError e) {
            Order undo = new Order();
            undo.lines = done;
            s.release(undo);
            throw e;
        }
        Order target = old != null ? old : o;
        if (old != null) {
            old.lines = o.lines;
            old.saleType = o.saleType;
            old.orderRemark = o.orderRemark;
            old.customerId = o.customerId;
            old.remark = "";
        } else {
            o.orderNumber = s.nextOrderNumber();
            s.d.orders.add(o);
        }
        target.orderTime = Store.now();
        target.processStatus = 0;
        target.manufacturerAuditName = target.manufacturerAuditTime = "";
        User submitter = s.user(target.userId);
        s.startApprovals(target, submitter, s.auditorFor(submitter, s.customer(target.customerId)));
        return J.o("orderNumber", target.orderNumber, "processStatus", target.processStatus,
                "orderAmount", Store.money(Store.orderAmount(target)));
    }

    /** {orderCount: the caller's visible orders placed today, waitActiveCount: visible orders awaiting approval}. */
    private Object activeCount(Req r) throws ApiError {
        User me = me(s, r);
        int today = 0, waiting = 0;
        for (Order o : s.d.orders) {
            if (!s.sees(me, o)) continue;
            if (Store.inRange(o, s.today, s.today)) today++;
            if (o.processStatus == 0) waiting++;
        }
        return J.o("orderCount", today, "waitActiveCount", waiting);
    }

    // ================================================================ shapes and helpers

    Object userInfo(User u) {
        return J.o("id", String.valueOf(u.id), "userName", u.userName, "phoneNumber", u.phoneNumber, "userType", u.userType,
                "userArea", s.areaName(u.areaId), "firstUpdatePwdFlag", u.firstUpdatePwdFlag, "status", u.status,
                "delFlag", u.delFlag, "manufacturerConfigId", s.d.manufacturer.id, "createTime", u.createTime,
                "updateTime", u.updateTime, "createUserId", String.valueOf(u.createUserId), "remark", u.remark);
    }

    private Object manufacturer() {
        Manufacturer m = s.d.manufacturer;
        return J.o("id", m.id, "manufacturerName", m.manufacturerName, "buyUserName", m.buyUserName, "type", m.type,
                "status", m.status, "delFlag", m.delFlag, "isGoodBatch", m.isGoodBatch, "createTime", m.createTime,
                "updateTime", m.updateTime, "createUserId", m.createUserId, "remark", m.remark);
    }

    static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    /** True when any value contains the (lower-case) key, ignoring case. */
    static boolean anyContains(String key, String... values) {
        for (String v : values) if (v != null && v.toLowerCase(Locale.ROOT).contains(key)) return true;
        return false;
    }

    private static int intOf(JsonObject o, String k) throws ApiError {
        try {
            return o.get(k).getAsInt();
        } catch (RuntimeException e) {
            throw ApiError.c("参数格式错误: " + k);
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        String v = e.getAsString().trim();
        return v.isEmpty() ? null : v;
    }
}
