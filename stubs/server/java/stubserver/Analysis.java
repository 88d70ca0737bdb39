// Stand-in for the shop's server (test/dev use only): the customer module's sales-analysis endpoints,
// computed from the orders held.
package stubserver;

import stubserver.Model.*;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * What counts as a sale: every line of an order the caller can see (Store.sees), not rejected
 * (processStatus != 99), whose order date lies in [startDate, endDate] (both yyyy-MM-dd, inclusive;
 * a missing bound is open). Amounts are line price x quantity; "Wan" values are amounts / 10,000;
 * ratios are percentages with two decimals.
 */
final class Analysis {
    private static final String A = CustomerApi.P + "/analyse";
    private final Store s;

    private Analysis(Store s) {
        this.s = s;
    }

    static void register(Routes rt, Store s) {
        Analysis a = new Analysis(s);
        Stack c = Stack.CUSTOMER;
        rt.add(c, A + "/goods/data", a::goodsRanking);                    // ANALYSE_DATA_GOODS
        rt.add(c, A + "/user/data", a::staffRanking);                     // ANALYSE_DATA_USERS
        rt.add(c, A + "/area/data", a::areaRanking);                      // ANALYSE_DATA_AREAS
        rt.add(c, A + "/customer/data", a::customerCoverage);             // ANALYSE_DATA_CUSTOMERS
        rt.add(c, A + "/customer/type", a::customerTypes);                // ANALYSE_DATA_CUSTOMERS_TYPE
        rt.add(c, A + "/goods/data/city", a::goodsByCity);                // PRODUCT_ANALYSIS_TONGJI
        rt.add(c, A + "/goods/data/area", a::goodsByCustomer);            // PRODUCT_ANALYSIS_TONGJI1
        rt.add(c, A + "/region/list", a::regionList);                     // PRODUCT_ANALYSIS_INFO
        rt.add(c, A + "/goods/data/city/customer", a::goodsInRegion);     // PRODUCT_ANALYSIS_CUSTOMER
        rt.add(c, A + "/customer/data/type", a::customerTypesInRegion);   // CUSTOMER_ANALYSIS_TONGJI
        rt.add(c, A + "/goods/data/type/customer", a::customersInRegion); // CUSTOMER_ANALYSIS_GOODS
        rt.add(c, A + "/user/data/goods/summary", a::staffSummary);       // STAFF_ANALYSIS
        rt.add(c, A + "/user/data/goods/list", a::staffGoods);            // STAFF_ANALYSIS_GOODS
        rt.add(c, A + "/user/data/goods/customer", a::staffGoodsCustomers); // STAFF_ANALYSIS_GOODS_CUSTOMER
        rt.add(c, A + "/area/data/summary", a::areaSummary);              // AREA_ANALYSIS
    }

    /** One order line counted as a sale. */
    private record Fact(Order o, Customer c, Goods g, int qty, BigDecimal amount) { }

    /** Totals of a group of facts. */
    private static final class Agg {
        final Set<Integer> customers = new HashSet<>();
        final Set<Integer> goods = new HashSet<>();
        final Set<String> orders = new HashSet<>();
        int qty;
        BigDecimal amount = BigDecimal.ZERO;

        void add(Fact f) {
            customers.add(f.c.customerId);
            goods.add(f.g.goodsId);
            orders.add(f.o.orderNumber);
            qty += f.qty;
            amount = amount.add(f.amount);
        }
    }

    private List<Fact> facts(User me, LocalDate from, LocalDate to, Predicate<Fact> keep) {
        List<Fact> out = new ArrayList<>();
        for (Order o : s.d.orders) {
            if (o.processStatus == 99 || !s.sees(me, o) || !Store.inRange(o, from, to)) continue;
            Customer c = s.customer(o.customerId);
            if (c == null) continue;
            for (Line l : o.lines) {
                Goods g = s.goods(l.goodsId);
                if (g == null) continue;
                Fact f = new Fact(o, c, g, l.quantity, Store.lineAmount(l));
                if (keep == null || keep.test(f)) out.add(f);
            }
        }
        return out;
    }

    /** The caller's sales in the request's date range, further filtered by keep. */
    private List<Fact> facts(User me, Req r, Predicate<Fact> keep) throws ApiError {
        LocalDate from = r.p("startDate") == null ? null : Store.parseDay(r.p("startDate"));
        LocalDate to = r.p("endDate") == null ? null : Store.parseDay(r.p("endDate"));
        return facts(me, from, to, keep);
    }

    private static Agg total(List<Fact> facts) {
        Agg a = new Agg();
        facts.forEach(a::add);
        return a;
    }

    /** Groups by key, biggest amount first. */
    private static <K> Map<K, Agg> group(List<Fact> facts, Function<Fact, K> key) {
        Map<K, Agg> m = new LinkedHashMap<>();
        for (Fact f : facts) m.computeIfAbsent(key.apply(f), k -> new Agg()).add(f);
        List<Map.Entry<K, Agg>> sorted = new ArrayList<>(m.entrySet());
        sorted.sort(Comparator.comparing((Map.Entry<K, Agg> e) -> e.getValue().amount).reversed());
        Map<K, Agg> out = new LinkedHashMap<>();
        for (Map.Entry<K, Agg> e : sorted) out.put(e.getKey(), e.getValue());
        return out;
    }

    private int needInt(Req r, String key, String what) throws ApiError {
        r.need(key, what);
        return r.i(key, -1);
    }

    // ---------------------------------------------------------------- shapes

    /** ProductTopBean.GoodsAnalyseVo (also CustomerBean's and ProductDaquBean's summary). */
    private Map<String, Object> summary(Agg a, Goods g, User staff, Area area) {
        return J.o("goodsId", g == null ? 0 : g.goodsId, "goodsName", g == null ? "" : g.goodsName,
                "goodsSpbh", g == null ? "" : g.goodsSpbh, "goodsImg", g == null ? "" : g.goodsImg,
                "goodsSpecification", g == null ? "" : g.goodsSpecification, "manufacturer", g == null ? "" : g.manufacturer,
                "customerId", 0, "customerName", "", "orderCount", a.orders.size(), "goodsCount", a.goods.size(),
                "customerCount", a.customers.size(), "sumQuantity", a.qty, "sumAmount", Store.money(a.amount),
                "sumAmountWan", Store.wan(a.amount), "userName", staff == null ? "" : staff.userName,
                "userArea", area != null ? area.areaName : staff == null ? "" : s.areaName(staff.areaId));
    }

    /** CustomerBean.CustomerVo for one customer or one goods. */
    private static Map<String, Object> vo(Agg a, Customer c, Goods g) {
        return J.o("customerId", c == null ? 0 : c.customerId, "customerName", c == null ? "" : c.customerName,
                "goodsId", g == null ? 0 : g.goodsId, "goodsName", g == null ? "" : g.goodsName,
                "customerCount", a.customers.size(), "goodsCount", a.goods.size(), "orderCount", String.valueOf(a.orders.size()),
                "sumQuantity", a.qty, "sumAmount", Store.money(a.amount), "saleAmount", Store.money(a.amount),
                "sumAmountWan", Store.wan(a.amount));
    }

    private List<Object> perCustomer(List<Fact> facts, Goods g) {
        List<Object> list = new ArrayList<>();
        group(facts, f -> f.c.customerId).forEach((id, a) -> list.add(vo(a, s.customer(id), g)));
        return list;
    }

    private List<Object> perGoodsVo(List<Fact> facts) {
        List<Object> list = new ArrayList<>();
        group(facts, f -> f.g.goodsId).forEach((id, a) -> list.add(vo(a, null, s.goods(id))));
        return list;
    }

    /** ProductTopBean.CityData rows; saleRatio = the city's share of the amount. */
    private List<Object> perCity(List<Fact> facts) {
        Agg all = total(facts);
        List<Object> list = new ArrayList<>();
        group(facts, f -> f.c.cityId).forEach((id, a) -> list.add(J.o("cityId", id, "cityName", s.regionName(id),
                "customerCount", a.customers.size(), "cooperationCount", a.customers.size(), "sumQuantity", a.qty,
                "saleRatio", Store.ratio(a.amount, all.amount))));
        return list;
    }

    /** ProductTopBean.GoodsList rows with amount and quantity shares. */
    private List<Object> perGoodsList(List<Fact> facts) {
        Agg all = total(facts);
        List<Object> list = new ArrayList<>();
        group(facts, f -> f.g.goodsId).forEach((id, a) -> {
            Goods g = s.goods(id);
            list.add(J.o("goodsId", id, "goodsName", g.goodsName, "goodsSpbh", g.goodsSpbh,
                    "goodsSpecification", g.goodsSpecification, "manufacturer", g.manufacturer,
                    "customerCount", a.customers.size(), "goodsCount", 1, "sumQuantity", a.qty,
                    "sumAmount", Store.money(a.amount), "sumAmountWan", Store.wan(a.amount),
                    "sumAmountRatio", Store.ratio(a.amount, all.amount),
                    "sumQuantityRatio", Store.ratio(BigDecimal.valueOf(a.qty), BigDecimal.valueOf(all.qty))));
        });
        return list;
    }

    /** ProductTopBean: summary, cities, goods and customers of a set of sales. */
    private Object topBean(List<Fact> facts, Goods g, User staff, Area area) {
        return J.o("goodsAnalyseVo", summary(total(facts), g, staff, area), "list", perCity(facts),
                "goodsList", perGoodsList(facts), "customerList", perCustomer(facts, null));
    }

    /** AnalyseDataBean with every field present. */
    private static Map<String, Object> row(Agg a, BigDecimal whole) {
        return J.o("goodsId", "", "goodsImg", "", "goodsName", "", "goodsSpbh", "", "goodsSpecification", "", "manufacturer", "",
                "userArea", "", "userName", "", "cityName", "", "cityId", 0, "manufacturerUserId", 0,
                "sumQuantity", a.qty, "sumAmount", Store.money(a.amount), "sumAmountWan", Store.wan(a.amount),
                "customerCount", a.customers.size(), "goodsCount", a.goods.size(),
                "cooperationCount", a.customers.size(), "monthCooperationCount", 0, "saleRatio", Store.ratio(a.amount, whole));
    }

    // ---------------------------------------------------------------- data analysis tabs

    /** Tab 0: goods ranking -> [AnalyseDataBean] (data is the array). */
    private Object goodsRanking(Req r) throws ApiError {
        List<Fact> facts = facts(CustomerApi.me(s, r), r, null);
        BigDecimal whole = total(facts).amount;
        List<Object> list = new ArrayList<>();
        group(facts, f -> f.g.goodsId).forEach((id, a) -> {
            Goods g = s.goods(id);
            Map<String, Object> m = row(a, whole);
            m.putAll(J.o("goodsId", String.valueOf(id), "goodsImg", g.goodsImg, "goodsName", g.goodsName, "goodsSpbh", g.goodsSpbh,
                    "goodsSpecification", g.goodsSpecification, "manufacturer", g.manufacturer));
            list.add(m);
        });
        return list;
    }

    /** Tab 2: salesmen the caller can see (with or without sales), paged -> CustomerMainBean {info, list, total}. */
    private Object staffRanking(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        List<Fact> facts = facts(me, r, null);
        Agg all = total(facts);
        Map<Integer, Agg> byUser = group(facts, f -> f.o.userId);
        List<User> staff = new ArrayList<>();
        for (User u : s.d.users) {
            if (u.delFlag != 0 || u.userType != 2) continue;
            if (me.userType == 1 || u.id == me.id || (me.userType != 2 && u.areaId == me.areaId)) staff.add(u);
        }
        staff.sort(Comparator.comparing((User u) -> byUser.getOrDefault(u.id, new Agg()).amount).reversed()
                .thenComparingInt(u -> u.id));
        int size = Math.max(1, r.i("pageSize", 20));
        int page = Math.max(1, r.i("pageNum", 1));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(staff.size(), page * size); i++) {
            User u = staff.get(i);
            Map<String, Object> m = row(byUser.getOrDefault(u.id, new Agg()), all.amount);
            m.putAll(J.o("userName", u.userName, "userArea", s.areaName(u.areaId), "manufacturerUserId", u.id));
            list.add(m);
        }
        return J.o("info", J.o("customerCount", all.customers.size(), "cooperationCount", all.customers.size(),
                "monthCooperationCount", 0, "saleRatio", "100.00"), "list", list, "total", staff.size());
    }

    /** Tab 3: sales areas the caller can see -> [AnalyseDataBean]. */
    private Object areaRanking(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        List<Fact> facts = facts(me, r, null);
        BigDecimal whole = total(facts).amount;
        Map<Integer, Agg> byArea = group(facts, f -> s.areaOfCity(f.c.cityId));
        List<Object> list = new ArrayList<>();
        List<Area> areas = new ArrayList<>(s.d.areas);
        areas.sort(Comparator.comparing((Area a) -> byArea.getOrDefault(a.id, new Agg()).amount).reversed());
        for (Area area : areas) {
            if (me.userType != 1 && area.id != me.areaId) continue;
            Map<String, Object> m = row(byArea.getOrDefault(area.id, new Agg()), whole);
            m.put("userArea", area.areaName);
            list.add(m);
        }
        return list;
    }

    /**
     * Tab 1: customer coverage per city, for all time. {customerType} narrows to one customer type.
     * cooperationCount = customers with at least one counted order; monthCooperationCount = the same
     * within the current month; saleRatio = cooperationCount / customerCount.
     */
    private Object customerCoverage(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        Integer type = r.intOrNull("customerType");
        if (type == null) type = r.intOrNull("customerTypeId");
        Set<Integer> ever = new HashSet<>(), month = new HashSet<>();
        for (Fact f : facts(me, null, null, null)) ever.add(f.c.customerId);
        for (Fact f : facts(me, s.today.withDayOfMonth(1), s.today, null)) month.add(f.c.customerId);
        Map<Integer, int[]> byCity = new LinkedHashMap<>();   // cityId -> {customers, cooperating, this month}
        int[] all = new int[3];
        for (Customer c : s.d.customers) {
            if (!s.sees(me, c) || (type != null && c.customerTypeId != type)) continue;
            int[] n = byCity.computeIfAbsent(c.cityId, k -> new int[3]);
            for (int[] t : List.of(n, all)) {
                t[0]++;
                if (ever.contains(c.customerId)) t[1]++;
                if (month.contains(c.customerId)) t[2]++;
            }
        }
        List<Object> list = new ArrayList<>();
        byCity.forEach((city, n) -> {
            Map<String, Object> m = row(new Agg(), BigDecimal.ZERO);
            m.putAll(J.o("cityId", city, "cityName", s.regionName(city), "customerCount", n[0], "cooperationCount", n[1],
                    "monthCooperationCount", n[2], "saleRatio", Store.ratio(BigDecimal.valueOf(n[1]), BigDecimal.valueOf(n[0]))));
            list.add(m);
        });
        return J.o("info", J.o("customerCount", all[0], "cooperationCount", all[1], "monthCooperationCount", all[2],
                "saleRatio", Store.ratio(BigDecimal.valueOf(all[1]), BigDecimal.valueOf(all[0]))), "list", list, "total", list.size());
    }

    /** [CustomerTypeBean {id, name}]. */
    private Object customerTypes(Req r) throws ApiError {
        CustomerApi.me(s, r);
        List<Object> list = new ArrayList<>();
        for (CustomerType t : s.d.customerTypes) list.add(J.o("id", t.id, "name", t.name));
        return list;
    }

    // ---------------------------------------------------------------- detail screens

    private Goods needGoods(Req r) throws ApiError {
        Goods g = s.goods(needInt(r, "goodsId", "商品"));
        if (g == null) throw ApiError.c("商品不存在");
        return g;
    }

    /** Product detail (admin): {goodsId} -> ProductTopBean with the goods' sales per city. */
    private Object goodsByCity(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        Goods g = needGoods(r);
        List<Fact> facts = facts(me, r, f -> f.g == g);
        return J.o("goodsAnalyseVo", summary(total(facts), g, null, null), "list", perCity(facts),
                "goodsList", List.of(), "customerList", List.of());
    }

    /** Product detail (other roles): {goodsId} -> ProductDaquBean {goodsAnalyseVo, list per customer}. */
    private Object goodsByCustomer(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        Goods g = needGoods(r);
        List<Fact> facts = facts(me, r, f -> f.g == g);
        return J.o("goodsAnalyseVo", summary(total(facts), g, me, null), "list", perCustomer(facts, g));
    }

    /** Product detail, one city tab: {goodsId, regionId} -> CustomerBean. */
    private Object goodsInRegion(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        Goods g = needGoods(r);
        Integer region = r.intOrNull("regionId");
        List<Fact> facts = facts(me, r, f -> f.g == g && (region == null || Store.inRegion(f.c, region)));
        return J.o("goodsAnalyseVo", summary(total(facts), g, null, null), "list", perCustomer(facts, g));
    }

    /** {parentId} -> [CityBean] children of that region (provinces when absent). */
    private Object regionList(Req r) throws ApiError {
        CustomerApi.me(s, r);
        int parent = r.i("parentId", 0);
        List<Object> list = new ArrayList<>();
        for (Region g : s.d.regions) {
            if (g.parentId != parent) continue;
            list.add(J.o("id", g.id, "name", g.name, "agencyId", "", "longitude", "", "latitude", "",
                    "createTime", "", "updateTime", "", "type", g.parentId == 0 ? 1 : 2, "delFlag", 0));
        }
        return list;
    }

    /** Customer detail header: {regionId} -> [CustomerAnalysisProBean] per customer type. */
    private Object customerTypesInRegion(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        Integer region = r.intOrNull("regionId");
        Set<Integer> buying = new HashSet<>();
        for (Fact f : facts(me, r, null)) buying.add(f.c.customerId);
        List<Object> list = new ArrayList<>();
        for (CustomerType t : s.d.customerTypes) {
            int customers = 0, cooperating = 0;
            for (Customer c : s.d.customers) {
                if (c.customerTypeId != t.id || !s.sees(me, c) || (region != null && !Store.inRegion(c, region))) continue;
                customers++;
                if (buying.contains(c.customerId)) cooperating++;
            }
            list.add(J.o("customerTypeId", t.id, "customerTypeName", t.name, "cooperationCount", cooperating,
                    "cooperationRatio", Store.ratio(BigDecimal.valueOf(cooperating), BigDecimal.valueOf(customers))));
        }
        return list;
    }

    /** Customer detail list: {regionId[, customerTypeId]} -> CustomerBean, one row per buying customer. */
    private Object customersInRegion(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        Integer region = r.intOrNull("regionId");
        Integer type = r.intOrNull("customerTypeId");
        List<Fact> facts = facts(me, r, f -> (region == null || Store.inRegion(f.c, region))
                && (type == null || f.c.customerTypeId == type));
        return J.o("goodsAnalyseVo", summary(total(facts), null, null, null), "list", perCustomer(facts, null));
    }

    /** The salesman named by manufacturerUserId, if the caller may see his figures. */
    private User staff(User me, Req r) throws ApiError {
        User u = s.user(needInt(r, "manufacturerUserId", "员工"));
        if (u == null) throw ApiError.c("员工不存在");
        boolean ok = me.userType == 1 || u.id == me.id || (me.userType != 2 && u.areaId == me.areaId);
        if (!ok) throw ApiError.c("无权查看该员工数据");
        return u;
    }

    /** Staff detail header: {manufacturerUserId} -> ProductTopBean. */
    private Object staffSummary(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        User u = staff(me, r);
        return topBean(facts(me, r, f -> f.o.userId == u.id), null, u, null);
    }

    /** Staff detail goods: {manufacturerUserId[, goodsName]} -> CustomerBean, one row per goods. */
    private Object staffGoods(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        User u = staff(me, r);
        String name = CustomerApi.lower(r.p("goodsName"));
        List<Fact> facts = facts(me, r, f -> f.o.userId == u.id && (name == null || CustomerApi.anyContains(name, f.g.goodsName)));
        return J.o("goodsAnalyseVo", summary(total(facts), null, u, null), "list", perGoodsVo(facts));
    }

    /** Staff + goods: {manufacturerUserId, goodsId} -> CustomerBean, one row per customer. */
    private Object staffGoodsCustomers(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        User u = staff(me, r);
        Goods g = needGoods(r);
        List<Fact> facts = facts(me, r, f -> f.o.userId == u.id && f.g == g);
        return J.o("goodsAnalyseVo", summary(total(facts), g, u, null), "list", perCustomer(facts, g));
    }

    /** Area detail: {userArea (area name)} -> ProductTopBean. */
    private Object areaSummary(Req r) throws ApiError {
        User me = CustomerApi.me(s, r);
        Area area = s.areaByName(r.need("userArea", "区域"));
        if (area == null) throw ApiError.c("区域不存在");
        if (me.userType != 1 && me.areaId != area.id) throw ApiError.c("无权查看该区域数据");
        return topBean(facts(me, r, f -> s.areaOfCity(f.c.cityId) == area.id), null, null, area);
    }
}
