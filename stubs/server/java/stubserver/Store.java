// Stand-in for the shop's server (test/dev use only): the in-memory data, sessions and stock.
package stubserver;

import stubserver.Model.*;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * All state of one server instance. Handlers run one at a time (ShopServer synchronises on the
 * store), so nothing here locks.
 */
final class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Seed d;
    /** data.json as read, for the sections that each area of the main stack parses itself (see {@link #section}). */
    private final com.google.gson.JsonObject raw;
    private final Map<String, Object> sections = new HashMap<>();
    final LocalDate today = LocalDate.now();
    private final Map<String, Session> sessions = new HashMap<>();
    private int orderSeq = 1;

    /** A login: which stack issued it, for whom, until when. */
    static final class Session {
        ShopServer.Stack stack;
        String subject;       // customer: user id; main: shopId
        long expiresAt;
        int pwdVersion;
    }

    private Store(com.google.gson.JsonObject raw) {
        this.raw = raw;
        this.d = ShopServer.GSON.fromJson(raw, Seed.class);
        for (Goods g : d.goods) {
            for (Batch b : g.batches) {
                if (b.overdueDate == null) b.overdueDate = today.plusDays(b.expiresInDays == null ? 365 : b.expiresInDays).format(DAY);
            }
        }
        for (User u : d.users) {
            if (u.createTime == null) u.createTime = today.minusDays(30).atTime(9, 0).format(TIME);
            if (u.updateTime == null) u.updateTime = u.createTime;
        }
        for (Order o : d.orders) {
            if (o.orderTime == null) o.orderTime = today.minusDays(o.daysAgo == null ? 0 : o.daysAgo) + " " + o.time;
            for (Line l : o.lines) {
                if (l.price == null) l.price = goods(l.goodsId).pullOrderPrice;
                // Seed stock is what is left after the open orders took theirs; a rejected order holds none.
                if (l.allocs.isEmpty() && l.batch != null && o.processStatus != 99) l.allocs.add(new Alloc(l.batch, l.quantity));
            }
            if (o.approvals.isEmpty()) seedApprovals(o);
        }
    }

    /** Reads data.json: the file named by -Dstubserver.data, else the classpath resource /stubserver/data.json. */
    static Store load() {
        String file = System.getProperty("stubserver.data");
        try (Reader in = file != null ? Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8) : resource()) {
            return new Store(com.google.gson.JsonParser.parseReader(in).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub data " + (file != null ? file : "/stubserver/data.json"), e);
        }
    }

    private static Reader resource() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("/stubserver/data.json");
        if (in == null) throw new IOException("classpath resource /stubserver/data.json not found");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /**
     * The top-level data.json section {@code key}, parsed once into {@code type} and then kept and changed
     * in place (an empty one when data.json has none). Each area of the main stack keeps its state this way.
     */
    @SuppressWarnings("unchecked")
    <T> T section(String key, Class<T> type) {
        return (T) sections.computeIfAbsent(key, k -> {
            com.google.gson.JsonElement e = raw.get(k);
            return ShopServer.GSON.fromJson(e == null ? new com.google.gson.JsonObject() : e, type);
        });
    }

    // ---------------------------------------------------------------- sessions

    String issueToken(ShopServer.Stack stack, String subject, int pwdVersion) {
        Session s = new Session();
        s.stack = stack;
        s.subject = subject;
        s.pwdVersion = pwdVersion;
        s.expiresAt = System.currentTimeMillis() + d.tokenTtlHours * 3_600_000L;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s);
        return token;
    }

    /** The live session for a token of this stack, or null (unknown, other stack, expired). */
    Session session(ShopServer.Stack stack, String token) {
        if (token == null) return null;
        Session s = sessions.get(token);
        if (s == null || s.stack != stack) return null;
        if (s.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    void dropSessions(ShopServer.Stack stack, String subject) {
        sessions.values().removeIf(s -> s.stack == stack && s.subject.equals(subject));
    }

    // ---------------------------------------------------------------- lookups

    User user(int id) {
        for (User u : d.users) if (u.id == id && u.delFlag == 0) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : d.users) if (u.delFlag == 0 && Objects.equals(u.phoneNumber, phone)) return u;
        return null;
    }

    Customer customer(int id) {
        for (Customer c : d.customers) if (c.customerId == id) return c;
        return null;
    }

    Goods goods(int id) {
        for (Goods g : d.goods) if (g.goodsId == id) return g;
        return null;
    }

    Order order(String number) {
        for (Order o : d.orders) if (o.orderNumber.equals(number)) return o;
        return null;
    }

    Region region(int id) {
        for (Region r : d.regions) if (r.id == id) return r;
        return null;
    }

    String regionName(int id) {
        Region r = region(id);
        return r == null ? "" : r.name;
    }

    Area area(int id) {
        for (Area a : d.areas) if (a.id == id) return a;
        return null;
    }

    Area areaByName(String name) {
        for (Area a : d.areas) if (a.areaName.equals(name)) return a;
        return null;
    }

    /** The sales area a city belongs to, 0 if none. */
    int areaOfCity(int cityId) {
        for (Area a : d.areas) if (a.cityIds.contains(cityId)) return a.id;
        return 0;
    }

    String areaName(int areaId) {
        Area a = area(areaId);
        return a == null ? "" : a.areaName;
    }

    String customerTypeName(int id) {
        for (CustomerType t : d.customerTypes) if (t.id == id) return t.name;
        return "";
    }

    /** True when regionId is the customer's province, city or district. */
    static boolean inRegion(Customer c, int regionId) {
        return c.provinceId == regionId || c.cityId == regionId || c.townId == regionId;
    }

    static String roleName(int userType) {
        return switch (userType) {
            case 1 -> "管理员";
            case 2 -> "业务员";
            case 3 -> "大区经理";
            case 4 -> "大区助理";
            default -> "普通用户";
        };
    }

    // ---------------------------------------------------------------- who sees what

    /** Admin: everything; salesman: his own customers; area manager/assistant: customers in their area. */
    boolean sees(User u, Customer c) {
        return switch (u.userType) {
            case 1 -> true;
            case 2 -> c.salesmanId == u.id;
            default -> areaOfCity(c.cityId) == u.areaId;
        };
    }

    /** Admin: every order; salesman: orders he submitted; area roles: orders of customers in their area. */
    boolean sees(User u, Order o) {
        if (u.userType == 1) return true;
        if (u.userType == 2) return o.userId == u.id;
        Customer c = customer(o.customerId);
        return c != null && areaOfCity(c.cityId) == u.areaId;
    }

    /** Admins and area assistants (userType 4) approve orders they can see. */
    boolean canAudit(User u, Order o) {
        return (u.userType == 1 || u.userType == 4) && sees(u, o);
    }

    /** The approver of a salesman's orders: his bound auditor, else an assistant of the area, else an admin. */
    User auditorFor(User submitter, Customer c) {
        if (submitter.bindAuditUserId != null && user(submitter.bindAuditUserId) != null) return user(submitter.bindAuditUserId);
        int area = areaOfCity(c.cityId);
        for (User u : d.users) if (u.delFlag == 0 && u.userType == 4 && u.areaId == area) return u;
        for (User u : d.users) if (u.delFlag == 0 && u.userType == 1) return u;
        return submitter;
    }

    // ---------------------------------------------------------------- orders and stock

    static LocalDate parseDay(String s) throws ApiError {
        try {
            String t = s.trim().replace('.', '-').replace('/', '-');
            return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t, DAY);
        } catch (DateTimeParseException e) {
            throw ApiError.c("日期格式错误: " + s);
        }
    }

    /** Inclusive date filter on orderTime; a missing bound is open. */
    static boolean inRange(Order o, LocalDate from, LocalDate to) {
        LocalDate day = LocalDate.parse(o.orderTime.substring(0, 10), DAY);
        return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    static BigDecimal lineAmount(Line l) {
        return l.price.multiply(BigDecimal.valueOf(l.quantity)).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal orderAmount(Order o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : o.lines) sum = sum.add(lineAmount(l));
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal realAmount(Order o) {
        BigDecimal r = orderAmount(o);
        if (o.ksoaKpchAmount != null) r = r.subtract(o.ksoaKpchAmount);
        if (o.ksoaCkchAmount != null) r = r.subtract(o.ksoaCkchAmount);
        return r.setScale(2, RoundingMode.HALF_UP);
    }

    static int stock(Goods g) {
        int n = 0;
        for (Batch b : g.batches) n += b.stockCount;
        return n;
    }

    /** Takes quantity from the named batch, or from the earliest-expiring batches. Throws if short. */
    List<Alloc> reserve(Goods g, int quantity, String batch) throws ApiError {
        List<Batch> from = new ArrayList<>();
        for (Batch b : g.batches) if (batch == null || b.productionBatch.equals(batch)) from.add(b);
        if (batch != null && from.isEmpty()) throw ApiError.c(g.goodsName + " 批号不存在: " + batch);
        from.sort(Comparator.comparing(b -> b.overdueDate));
        int available = 0;
        for (Batch b : from) available += b.stockCount;
        if (available < quantity) throw ApiError.c(g.goodsName + " 库存不足（可用 " + available + "）");
        List<Alloc> taken = new ArrayList<>();
        int left = quantity;
        for (Batch b : from) {
            if (left == 0) break;
            int n = Math.min(left, b.stockCount);
            if (n == 0) continue;
            b.stockCount -= n;
            left -= n;
            taken.add(new Alloc(b.productionBatch, n));
        }
        return taken;
    }

    /** Gives an order's reserved stock back (rejection, or an edit replacing its lines). */
    void release(Order o) {
        for (Line l : o.lines) {
            Goods g = goods(l.goodsId);
            if (g == null) continue;
            for (Alloc a : l.allocs) {
                for (Batch b : g.batches) if (b.productionBatch.equals(a.productionBatch)) b.stockCount += a.quantity;
            }
            l.allocs.clear();
        }
    }

    String nextOrderNumber() {
        String prefix = "LD" + today.format(DateTimeFormatter.BASIC_ISO_DATE);
        String n;
        do {
            n = prefix + String.format("%04d", orderSeq++);
        } while (order(n) != null);
        return n;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The timeline of a new order: the submission, then the pending approval. */
    void startApprovals(Order o, User submitter, User auditor) {
        o.approvals.clear();
        Step s = new Step();
        s.approvalType = 0;
        s.approvalTypeName = roleName(submitter.userType);
        s.approvalName = submitter.userName;
        s.approvalState = null;
        s.handState = 1;
        s.createTime = s.approvalTime = o.orderTime;
        s.submitUserId = s.actorUserId = submitter.id;
        s.remark = o.orderRemark;
        o.approvals.add(s);
        Step a = new Step();
        a.approvalType = 1;
        a.approvalTypeName = roleName(auditor.userType);
        a.approvalName = auditor.userName;
        a.approvalState = 0;
        a.handState = 0;
        a.createTime = o.orderTime;
        a.submitUserId = submitter.id;
        a.actorUserId = auditor.id;
        o.approvals.add(a);
    }

    /** The pending approval step of an order, or null. */
    static Step pendingStep(Order o) {
        for (Step s : o.approvals) if (s.approvalState != null && s.approvalState == 0) return s;
        return null;
    }

    /** Approve (pass) or reject an order waiting for its area assistant (processStatus 0). */
    void audit(Order o, User actor, boolean pass, String remark) throws ApiError {
        if (o.processStatus != 0) throw ApiError.c("订单 " + o.orderNumber + " 不是待审核状态");
        if (!canAudit(actor, o)) throw ApiError.c("无权审核订单 " + o.orderNumber);
        Step s = pendingStep(o);
        if (s == null) {
            s = new Step();
            s.approvalType = 1;
            s.createTime = o.orderTime;
            s.submitUserId = o.userId;
            o.approvals.add(s);
        }
        s.approvalName = actor.userName;
        s.approvalTypeName = roleName(actor.userType);
        s.actorUserId = actor.id;
        s.approvalState = pass ? 1 : 2;
        s.handState = 1;
        s.approvalTime = now();
        s.approvalReason = remark == null ? "" : remark;
        s.remark = s.approvalReason;
        o.manufacturerAuditName = actor.userName;
        o.manufacturerAuditTime = s.approvalTime;
        if (pass) {
            o.processStatus = 1;
        } else {
            o.processStatus = 99;
            o.remark = s.approvalReason;
            release(o);
        }
    }

    private void seedApprovals(Order o) {
        User submitter = user(o.userId);
        Customer c = customer(o.customerId);
        if (submitter == null || c == null) return;
        User auditor = auditorFor(submitter, c);
        startApprovals(o, submitter, auditor);
        if (o.processStatus == 0) return;
        Step a = o.approvals.get(1);
        a.handState = 1;
        a.approvalTime = LocalDateTime.parse(o.orderTime, TIME).plusHours(1).format(TIME);
        a.approvalState = o.processStatus == 99 ? 2 : 1;
        a.approvalReason = o.processStatus == 99 ? o.remark : "";
        a.remark = a.approvalReason;
        o.manufacturerAuditName = auditor.userName;
        o.manufacturerAuditTime = a.approvalTime;
        if (o.processStatus == 2 || o.processStatus == 3) addDoneStep(o, 2, "开票员", o.drawerName, 2);
        if (o.processStatus == 3) addDoneStep(o, 3, "仓库", "仓库出库", 4);
    }

    private void addDoneStep(Order o, int type, String typeName, String who, int hoursLater) {
        Step s = new Step();
        s.approvalType = type;
        s.approvalTypeName = typeName;
        s.approvalName = who;
        s.approvalState = 1;
        s.handState = 1;
        s.createTime = o.orderTime;
        s.approvalTime = LocalDateTime.parse(o.orderTime, TIME).plusHours(hoursLater).format(TIME);
        s.submitUserId = o.userId;
        o.approvals.add(s);
    }

    static String money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Amount in units of 10,000 (万), as the analysis screens show it. */
    static String wan(BigDecimal v) {
        return v.divide(BigDecimal.valueOf(10_000), 4, RoundingMode.HALF_UP).toPlainString();
    }

    /** part / whole * 100 with two decimals, "0.00" when whole is 0. */
    static String ratio(BigDecimal part, BigDecimal whole) {
        if (whole.signum() == 0) return "0.00";
        return part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP).toPlainString();
    }
}
