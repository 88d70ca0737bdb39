// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area.
package stubserver;

import stubserver.Model.Shop;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Endpoints of this area; its own state is data.json section "goodsZones" (see Store#section): the brand
 * zone, activity areas, near-expiry (breakage) goods, combination packages, often-bought goods, new-product
 * trial, drug requests ("寻药"), QR web login, special-drug receipts with their photo uploads, the HYB page
 * and the credit line's pages. Goods come from the shared {@link Catalog}; a package is a catalogue item
 * whose parts are listed here.
 */
final class GoodsZoneApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Area {
        int areaId;
        String areaName;
        List<String> childAreaList = new ArrayList<>();
        /** The area's goods, each under one of its sub-buttons (classifyName). */
        List<AreaGoods> goods = new ArrayList<>();
    }

    static final class AreaGoods {
        int goodsId;
        String classifyName;
    }

    /** A near-expiry goods with its discount price and expiry date. */
    static final class Breakage {
        int goodsId;
        BigDecimal price;
        String expireTime;
    }

    static final class Part {
        int goodsId, goodsNum;
    }

    /** A combination package: the catalogue item goodsId is sold as these parts. */
    static final class Pack {
        int goodsId, saleNum;
        List<Part> parts = new ArrayList<>();
    }

    static final class Trial {
        String rule = "", headImage = "";
        List<Integer> goods = new ArrayList<>();
    }

    static final class Place {
        String shopAddress, coordinatePosition;
        Double longitude, latitude;
    }

    /** A drug request; replied once replyMessage is set. */
    static final class DrugRequest {
        int id;
        String shopId, goodsName, attrName, productionName, findNum, arrivalTime, remark, replyMessage, createTime;
        List<String> images = new ArrayList<>();
    }

    /** A QR code shown by the web login: status NEW, SCANNED, CONFIRMED or CANCELED. */
    static final class Scan {
        String code, status = "NEW", shopId, time;
    }

    static final class Upload {
        String fileName, group, original, shopId;
        int size;
    }

    static final class Credit {
        boolean whiteList;
        String creditStatus, failureTime;
        BigDecimal creditAmount = BigDecimal.ZERO, loanAmount = BigDecimal.ZERO;
    }

    static final class State {
        /** Goods of this area's zones (special-control drugs, packages), added to the catalogue at start. */
        List<Catalog.Item> goods = new ArrayList<>();
        List<Area> areas = new ArrayList<>();
        Map<String, String> siteConfig = new LinkedHashMap<>();
        List<Breakage> breakage = new ArrayList<>();
        List<Pack> packages = new ArrayList<>();
        Trial trial = new Trial();
        /** shopId -> the shop's location. */
        Map<String, Place> places = new LinkedHashMap<>();
        List<DrugRequest> drugRequests = new ArrayList<>();
        int drugSeq = 1;
        List<Scan> scans = new ArrayList<>();
        List<Upload> uploads = new ArrayList<>();
        int uploadSeq = 1;
        /** shopId -> credit line. */
        Map<String, Credit> credit = new LinkedHashMap<>();
        /** Page paths on this server: hybDoctor, hybActivity, credit, repayment, loanDetail, protocol. */
        Map<String, String> pages = new LinkedHashMap<>();
    }

    private final Store s;
    private final MainApi main;

    private GoodsZoneApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        GoodsZoneApi a = new GoodsZoneApi(s, main);
        a.cat().goods.addAll(a.st().goods);
        rt.add(Stack.MAIN, "business/center/brand/findUpBrandList", a::brands);
        rt.add(Stack.MAIN, "business/center/brand/v2/findUpBrandList", a::brandsWithGoods);
        rt.add(Stack.MAIN, "business/center/brand/findBrandList", a::brandList);
        rt.add(Stack.MAIN, "business/center/brand/findUpBrandGoodsByBrandId", a::brandGoods);
        rt.add(Stack.MAIN, "business/center/activityArea/queryActivityArea", a::areas);
        rt.add(Stack.MAIN, "business/center/activityArea/querySiteConfig", a::siteConfig);
        rt.add(Stack.MAIN, "business/center/activityArea/queryActivityAreaGoods", a::areaGoods);
        rt.add(Stack.MAIN, "business/center/goods/findBreakageGoods", a::breakage);
        rt.add(Stack.MAIN, "business/center/promotion/packageList", a::packages);
        rt.add(Stack.MAIN, "business/center/promotion/findGoodsByGoodsId", a::packageGoods);
        rt.add(Stack.MAIN, "business/center/goods/oftenBuyList", a::oftenBuy);
        rt.add(Stack.MAIN, "business/center/promotion/config/findRuleDescription", a::trialRule);
        rt.add(Stack.MAIN, "business/center/promotion/trialSaleGoodsList", a::trialGoods);
        rt.add(Stack.MAIN, "user/shop/findShopCoordinates", a::shopPlace);
        rt.add(Stack.MAIN, "business/goodsFind/list", a::drugRequests);
        rt.add(Stack.MAIN, "business/goodsFind/save", a::saveDrugRequest);
        rt.add(Stack.MAIN, "business/center/search/findByGoodsName", a::goodsByName);
        rt.add(Stack.MAIN, "business/center/scan", a::scan);
        rt.add(Stack.MAIN, "user/newlogin/confirmLogin", r -> a.answerScan(r, "CONFIRMED"));
        rt.add(Stack.MAIN, "user/newlogin/cancelLogin", r -> a.answerScan(r, "CANCELED"));
        rt.add(Stack.MAIN, "business/center/receipt/findOrderReceiptInfoByOrderId", a::receipt);
        rt.add(Stack.MAIN, "business/center/receipt/updateOrderReceipt", a::updateReceipt);
        rt.add(Stack.MAIN, "business/web/common/queryOssInfo", a::ossInfo);
        rt.add(Stack.MAIN, "business/pc/oss/upload", a::upload);
        rt.add(Stack.MAIN, "business/center/hpc/doctor", r -> a.page(r, "hybDoctor"));
        rt.add(Stack.MAIN, "business/center/hpc/doctor/activity", r -> a.page(r, "hybActivity"));
        rt.add(Stack.MAIN, "business/center/user/xyd/inWhiteList", a::inWhiteList);
        rt.add(Stack.MAIN, "business/center/user/xyd/loanInfo", a::loanInfo);
        rt.add(Stack.MAIN, "business/center/user/xyd/findCreditH5", r -> a.creditPage(r, "credit"));
        rt.add(Stack.MAIN, "business/center/user/xyd/findRepaymentH5", r -> a.creditPage(r, "repayment"));
        rt.add(Stack.MAIN, "business/center/user/xyd/findLoanDetailH5", r -> a.creditPage(r, "loanDetail"));
        rt.add(Stack.MAIN, "business/center/user/xyd/findProtocolH5", r -> a.creditPage(r, "protocol"));
    }

    private State st() {
        return s.section("goodsZones", State.class);
    }

    private Catalog cat() {
        return Catalog.of(s);
    }

    // ---------------------------------------------------------------- goods rows

    /** A goods row as the lists read it (CommentBean.GoodsBean); the price encrypted with the item's magicKey. */
    private Map<String, Object> goods(Catalog.Item g, String shopId) {
        int inCart = 0;
        for (Catalog.CartLine l : cat().cart(shopId)) if (l.goodsId == g.goodsId) inCart += l.quantity;
        return J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "attrName", g.goodsSpec, "packageUnit", g.unit,
                "productionName", g.manufacturer, "approvalNumber", g.approvalNumber, "goodsImage", g.goodsImg,
                "categoryId", String.valueOf(g.categoryId), "salePriceStr", Catalog.salePriceStr(g), "magicKey", g.magicKey,
                "retailPrice", g.retailPrice == null ? null : g.retailPrice.toPlainString(), "stockNum", g.stock,
                "cartNum", inCart, "activityType", "NORMAL", "licenseExpireType", "NO_EXPIRE", "showStatus", "UP",
                "expireTime", g.expireTime, "grossMargin", Catalog.grossMargin(g));
    }

    /** The same row for the lists that read the plain price (packages, trial goods). */
    private Map<String, Object> plainGoods(Catalog.Item g, String shopId) {
        Map<String, Object> m = goods(g, shopId);
        m.put("salePrice", g.price);
        return m;
    }

    /** One page of rows: {list, total, hasNextPage}. */
    private static Map<String, Object> page(List<?> rows, Req r) throws ApiError {
        int num = Math.max(1, r.i("pageNum", 1));
        int size = Math.max(1, r.i("pageSize", 10));
        int from = Math.min(rows.size(), (num - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return J.o("list", new ArrayList<>(rows.subList(from, to)), "total", rows.size(), "hasNextPage", to < rows.size());
    }

    private static boolean matches(Catalog.Item g, String key) {
        return key == null || g.goodsName.contains(key) || g.manufacturer.contains(key);
    }

    private Catalog.Item item(int goodsId) throws ApiError {
        Catalog.Item g = cat().item(goodsId);
        if (g == null) throw ApiError.m("商品不存在");
        return g;
    }

    // ---------------------------------------------------------------- brand zone

    /** {brandName?}: the brands (name containing brandName) that have goods on sale. */
    private Object brands(Req r) throws ApiError {
        main.shop(r);
        String name = r.p("brandName");
        List<Object> out = new ArrayList<>();
        for (Catalog.Brand b : cat().brands) {
            if (name != null && !b.name.contains(name)) continue;
            int n = 0;
            for (Catalog.Item g : cat().goods) if (g.brandId == b.id) n++;
            if (n > 0) out.add(J.o("brandId", b.id, "brandName", b.name, "logoMobile", b.logo, "totalGoods", n));
        }
        return out;
    }

    /** {pageNum, pageSize}: a page of the brands with goods (NewBrandModeBean), each with its first three goods. */
    private Object brandsWithGoods(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> rows = new ArrayList<>();
        for (Catalog.Brand b : cat().brands) {
            List<Object> goods = new ArrayList<>();
            for (Catalog.Item g : cat().goods) if (g.brandId == b.id && goods.size() < 3) goods.add(plainGoods(g, shop.shopId));
            if (!goods.isEmpty()) rows.add(J.o("brandId", b.id, "brandName", b.name, "logoMainMobile", b.logo, "brandGoodsList", goods));
        }
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) page(rows, r).get("list");
        return J.o("brandGoodsHomeVos", list, "brandHomeVos", list);
    }

    /** The brand strip: the brands with goods (BrandModeBean). */
    private Object brandList(Req r) throws ApiError {
        main.shop(r);
        List<Object> out = new ArrayList<>();
        for (Catalog.Brand b : cat().brands) {
            for (Catalog.Item g : cat().goods) {
                if (g.brandId != b.id) continue;
                out.add(J.o("brandId", b.id, "brandName", b.name, "logoPc", b.logo, "logoMobile", b.logo));
                break;
            }
        }
        return out;
    }

    /** {brandId, pageNum, pageSize}: the brand's goods as CommentBean {pageInfo}. */
    private Object brandGoods(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int brandId = Integer.parseInt(r.need("brandId", "品牌"));
        List<Object> rows = new ArrayList<>();
        for (Catalog.Item g : cat().goods) if (g.brandId == brandId) rows.add(goods(g, shop.shopId));
        Map<String, Object> p = page(rows, r);
        return J.o("total", String.valueOf(rows.size()), "pageInfo", p);
    }

    // ---------------------------------------------------------------- activity areas

    private Object areas(Req r) throws ApiError {
        main.shop(r);
        List<Object> out = new ArrayList<>();
        for (Area a : st().areas) out.add(J.o("areaId", a.areaId, "areaName", a.areaName, "childAreaList", new ArrayList<>(a.childAreaList)));
        return out;
    }

    private Object siteConfig(Req r) throws ApiError {
        main.shop(r);
        return st().siteConfig;
    }

    /** {areaId, classifyName?, pageNum, pageSize}: the area's goods (of one sub-button when classifyName is given). */
    private Object areaGoods(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int areaId = Integer.parseInt(r.need("areaId", "专区"));
        String classify = r.p("classifyName");
        List<Object> rows = new ArrayList<>();
        for (Area a : st().areas) {
            if (a.areaId != areaId) continue;
            for (AreaGoods ag : a.goods) {
                Catalog.Item g = cat().item(ag.goodsId);
                if (g != null && (classify == null || classify.equals(ag.classifyName))) rows.add(goods(g, shop.shopId));
            }
        }
        return J.o("total", String.valueOf(rows.size()), "pageInfo", page(rows, r));
    }

    // ---------------------------------------------------------------- near-expiry discounts

    /** {pageNum, pageSize, searchKey?}: near-expiry goods at their discount price, as a PageInfo. */
    private Object breakage(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String key = r.p("searchKey");
        List<Object> rows = new ArrayList<>();
        for (Breakage b : st().breakage) {
            Catalog.Item g = cat().item(b.goodsId);
            if (g == null || !matches(g, key)) continue;
            Map<String, Object> m = goods(g, shop.shopId);
            m.put("salePriceStr", Catalog.encrypt(b.price.setScale(2).toPlainString(), g.magicKey));
            m.put("crossedPrice", g.price.setScale(2).toPlainString());
            m.put("expireTime", b.expireTime);
            m.put("timeNearExpired", "true");
            m.put("isBreakage", true);
            rows.add(m);
        }
        return page(rows, r);
    }

    // ---------------------------------------------------------------- packages

    private Pack pack(int goodsId) {
        for (Pack p : st().packages) if (p.goodsId == goodsId) return p;
        return null;
    }

    /** {pageNum, pageSize, goodsId?}: the packages (those holding goodsId when given), each with its parts. */
    private Object packages(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Integer part = r.intOrNull("goodsId");
        List<Object> rows = new ArrayList<>();
        for (Pack p : st().packages) {
            Catalog.Item g = cat().item(p.goodsId);
            if (g == null || (part != null && p.parts.stream().noneMatch(x -> x.goodsId == part))) continue;
            List<Object> parts = new ArrayList<>();
            BigDecimal full = BigDecimal.ZERO;
            int num = 0;
            for (Part x : p.parts) {
                full = full.add(item(x.goodsId).price.multiply(BigDecimal.valueOf(x.goodsNum)));
                num += x.goodsNum;
            }
            for (Part x : p.parts) {
                // Each part's price in the package: its share of the package price.
                Catalog.Item pg = item(x.goodsId);
                BigDecimal inPack = pg.price.multiply(g.price).divide(full, 2, java.math.RoundingMode.HALF_UP);
                parts.add(J.o("packageId", p.goodsId, "goodsId", pg.goodsId, "goodsName", pg.goodsName, "goodsNum", x.goodsNum,
                        "attrName", pg.goodsSpec, "goodsImage", pg.goodsImg, "salePrice", pg.price, "packagePrice", inPack,
                        "stockNum", pg.stock));
            }
            Map<String, Object> m = plainGoods(g, shop.shopId);
            m.put("crossedPrice", full.setScale(2).toPlainString());
            m.put("packageInfo", J.o("packageId", p.goodsId, "goodsId", p.goodsId, "totalGoods", p.parts.size(),
                    "totalGoodsNum", num, "saleNum", p.saleNum, "goodsList", parts));
            rows.add(m);
        }
        return J.o("total", String.valueOf(rows.size()), "pageInfo", page(rows, r));
    }

    /** {goodsId: the package, pageNum, pageSize}: the package's goods. */
    private Object packageGoods(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Pack p = pack(Integer.parseInt(r.need("goodsId", "套餐")));
        if (p == null) throw ApiError.m("套餐不存在");
        List<Object> rows = new ArrayList<>();
        BigDecimal full = BigDecimal.ZERO;
        for (Part x : p.parts) full = full.add(item(x.goodsId).price.multiply(BigDecimal.valueOf(x.goodsNum)));
        for (Part x : p.parts) {
            // Each goods shows how many the package holds and its price in the package beside its own, crossed.
            Catalog.Item pg = item(x.goodsId);
            Map<String, Object> m = plainGoods(pg, shop.shopId);
            m.put("goodsNum", x.goodsNum);
            m.put("cartNum", x.goodsNum);
            m.put("salePrice", pg.price.multiply(item(p.goodsId).price).divide(full, 2, java.math.RoundingMode.HALF_UP));
            m.put("crossedPrice", pg.price.setScale(2).toPlainString());
            rows.add(m);
        }
        return J.o("total", String.valueOf(rows.size()), "pageInfo", page(rows, r));
    }

    // ---------------------------------------------------------------- often bought

    /** {pageNum, searchKey?}: the goods of the shop's orders (cancelled ones aside), most often bought first. */
    private Object oftenBuy(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String key = r.p("searchKey");
        Map<Integer, Integer> times = new LinkedHashMap<>();
        for (Orders.Order o : Orders.of(s).of(shop.shopId)) {
            if (o.status == 5) continue;
            for (Orders.Line l : o.lines) times.merge(l.goodsId, 1, Integer::sum);
        }
        List<Map.Entry<Integer, Integer>> order = new ArrayList<>(times.entrySet());
        order.sort(Map.Entry.<Integer, Integer>comparingByValue().reversed());
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : order) {
            Catalog.Item g = cat().item(e.getKey());
            if (g == null || !matches(g, key)) continue;
            Map<String, Object> m = goods(g, shop.shopId);
            m.put("saleNum", String.valueOf(e.getValue()));
            rows.add(m);
        }
        return J.o("total", String.valueOf(rows.size()), "pageInfo", page(rows, r));
    }

    // ---------------------------------------------------------------- new-product trial

    private Object trialRule(Req r) throws ApiError {
        main.shop(r);
        return st().trial.rule;
    }

    /** {pageNum, pageSize, searchKey?}: the trial goods as SearchGoodsV2 {headImage, pageInfo:{pageable}}. */
    private Object trialGoods(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String key = r.p("searchKey");
        List<Object> rows = new ArrayList<>();
        for (int id : st().trial.goods) {
            Catalog.Item g = cat().item(id);
            if (g == null || !matches(g, key)) continue;
            Map<String, Object> m = plainGoods(g, shop.shopId);
            m.put("isTrialSale", true);
            rows.add(m);
        }
        Map<String, Object> p = page(rows, r);
        p.put("total", String.valueOf(rows.size()));
        return J.o("headImage", st().trial.headImage, "pageInfo", J.o("pageable", p));
    }

    /** The shop's location (NewTrialMapBean). */
    private Object shopPlace(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Place p = st().places.get(shop.shopId);
        if (p == null) return J.o("shopName", shop.shopName);
        return J.o("shopName", shop.shopName, "shopAddress", p.shopAddress, "coordinatePosition", p.coordinatePosition,
                "registerAddressLongitude", p.longitude, "registerAddressLatitude", p.latitude);
    }

    // ---------------------------------------------------------------- drug requests

    /** {goodsFind: 2 unreplied, 1 replied, 0 all; pageNum, pageSize}: the shop's requests, newest first, with the counts. */
    private Object drugRequests(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String which = r.p("goodsFind", "0");
        List<Object> rows = new ArrayList<>();
        int replied = 0, total = 0;
        List<DrugRequest> mine = new ArrayList<>();
        for (DrugRequest d : st().drugRequests) if (d.shopId.equals(shop.shopId)) mine.add(0, d);
        for (DrugRequest d : mine) {
            boolean isReplied = d.replyMessage != null;
            total++;
            if (isReplied) replied++;
            if (which.equals("1") && !isReplied || which.equals("2") && isReplied) continue;
            List<Object> imgs = new ArrayList<>();
            for (String i : d.images) imgs.add(J.o("goodsImage", i));
            rows.add(J.o("goodsName", d.goodsName, "findNum", d.findNum, "productionName", d.productionName,
                    "attrName", d.attrName, "arrivalTime", d.arrivalTime, "remark", d.remark, "replyMessage", d.replyMessage,
                    "goodsImageList", imgs));
        }
        return J.o("goodsList", page(rows, r), "total", String.valueOf(total), "reply", String.valueOf(replied),
                "unReply", String.valueOf(total - replied));
    }

    /** JSON {goodsName, attrName, productionName, findNum, arrivalTime, goodsImageList:[{goodsImage}], shopId}. */
    private Object saveDrugRequest(Req r) throws ApiError {
        Shop shop = main.shop(r);
        DrugRequest d = new DrugRequest();
        d.goodsName = r.need("goodsName", "寻药名称");
        d.attrName = r.need("attrName", "商品规格");
        d.productionName = r.need("productionName", "生产厂家");
        d.findNum = r.p("findNum");
        d.arrivalTime = day(r.json.get("arrivalTime"));
        if (r.json.has("goodsImageList") && r.json.get("goodsImageList").isJsonArray()) {
            for (JsonElement e : r.json.getAsJsonArray("goodsImageList")) {
                if (e.isJsonObject() && e.getAsJsonObject().has("goodsImage")) d.images.add(e.getAsJsonObject().get("goodsImage").getAsString());
            }
        }
        d.id = st().drugSeq++;
        d.shopId = shop.shopId;
        d.createTime = LocalDateTime.now().format(TIME);
        st().drugRequests.add(d);
        return null;
    }

    /** The arrival date as yyyy-MM-dd: the app sends a Date (fastjson: epoch millis) or "". */
    private static String day(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        String v = e.getAsString();
        if (v.isEmpty()) return null;
        if (v.matches("\\d+")) {
            return java.time.Instant.ofEpochMilli(Long.parseLong(v)).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
        }
        return v.length() >= 10 ? v.substring(0, 10) : v;
    }

    /** {searchKey}: catalogue goods whose name contains it (HomeClassifyGoods {pageInfo}). */
    private Object goodsByName(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String key = r.p("searchKey", r.p("goodsName"));
        List<Object> rows = new ArrayList<>();
        if (key != null) for (Catalog.Item g : cat().goods) if (g.goodsName.contains(key)) rows.add(plainGoods(g, shop.shopId));
        return J.o("pageInfo", page(rows, r));
    }

    // ---------------------------------------------------------------- QR web login

    private Scan scanOf(String code) {
        for (Scan sc : st().scans) if (sc.code.equals(code)) return sc;
        return null;
    }

    /** {qrCodeinfo}: the text read from the web login's QR code; marks it scanned by this shop. */
    private Object scan(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String info = r.need("qrCodeinfo", "二维码");
        Scan sc = scanOf(info);
        if (sc == null) throw ApiError.m("无效的二维码");
        if (!sc.status.equals("NEW")) throw ApiError.m("二维码已失效");
        sc.status = "SCANNED";
        sc.shopId = shop.shopId;
        sc.time = LocalDateTime.now().format(TIME);
        return J.o("code", sc.code, "loginResult", "SCANNED", "scanType", "LOGIN");
    }

    /** {loginInfo}: the scanning shop confirms or cancels the web login. */
    private Object answerScan(Req r, String status) throws ApiError {
        Shop shop = main.shop(r);
        Scan sc = scanOf(r.need("loginInfo", "二维码"));
        if (sc == null || !"SCANNED".equals(sc.status) || !shop.shopId.equals(sc.shopId)) throw ApiError.m("二维码已失效");
        sc.status = status;
        sc.time = LocalDateTime.now().format(TIME);
        return 1;
    }

    // ---------------------------------------------------------------- special-drug receipts

    /** The receipts are the shop's delivery receipts (MineApi), one store. */
    private static List<MineApi.Receipt> receipts(Store s) {
        return s.section("mine", MineApi.State.class).receipts;
    }

    private MineApi.Receipt receiptOf(Shop shop, String orderNo) throws ApiError {
        for (MineApi.Receipt rc : receipts(s)) if (rc.orderNumber.equals(orderNo) && rc.shopId.equals(shop.shopId)) return rc;
        throw ApiError.m("回执单不存在");
    }

    /**
     * For business/center/cart/add of a specialControl goods: the shop's order with such a drug whose receipt
     * is neither sent back (done in the receipt list) nor passed yet (the add is refused with code 1042 and
     * this order number as the message), or null.
     */
    static String pendingReceipt(Store s, String shopId) {
        Catalog c = Catalog.of(s);
        for (MineApi.Receipt rc : receipts(s)) {
            if (!rc.shopId.equals(shopId) || rc.receiptStatus == 3 || rc.status.equals("PASSED") || rc.status.equals("CANCELED")) continue;
            Orders.Order o = Orders.of(s).order(rc.orderNumber);
            if (o != null && o.lines.stream().anyMatch(l -> c.item(l.goodsId) != null && c.item(l.goodsId).specialControl)) return rc.orderNumber;
        }
        return null;
    }

    /** {orderId}: the order's receipt (ReceiptInfoBean). */
    private Object receipt(Req r) throws ApiError {
        Shop shop = main.shop(r);
        MineApi.Receipt rc = receiptOf(shop, r.need("orderId", "订单"));
        Orders.Order o = Orders.of(s).order(rc.orderNumber);
        return J.o("orderNumber", rc.orderNumber, "orderAmount", o == null ? null : o.payAmount.setScale(2).toPlainString(),
                "createTime", o == null ? null : o.createTime, "receiptStatus", rc.status, "rejectReason", rc.rejectReason,
                "imageList", new ArrayList<>(rc.pdfList));
    }

    /** JSON {orderId, imageList}: the uploaded photos go for review (PASSING). */
    private Object updateReceipt(Req r) throws ApiError {
        Shop shop = main.shop(r);
        MineApi.Receipt rc = receiptOf(shop, r.need("orderId", "订单"));
        if (rc.status.equals("PASSED") || rc.status.equals("CANCELED")) throw ApiError.m("回执单不可修改");
        List<String> images = new ArrayList<>();
        if (r.json.has("imageList") && r.json.get("imageList").isJsonArray()) {
            for (JsonElement e : r.json.getAsJsonArray("imageList")) if (!e.isJsonNull()) images.add(e.getAsString());
        }
        if (images.isEmpty()) throw ApiError.m("请上传您的回执单！");
        for (String i : images) {
            if (st().uploads.stream().noneMatch(u -> u.fileName.equals(i) && shop.shopId.equals(u.shopId))) throw ApiError.m("图片未上传: " + i);
        }
        rc.pdfList = images;
        rc.status = "PASSING";
        rc.rejectReason = null;
        rc.updateTime = LocalDateTime.now().format(TIME);
        return "提交成功";
    }

    /** The upload target the app keeps (OssBean); uploads themselves go to business/pc/oss/upload. */
    private Object ossInfo(Req r) throws ApiError {
        main.shop(r);
        return J.o("bucketName", "stub-bucket", "urlPrefix", base(r) + "oss/", "accessKeyId", "", "accessKeySecret", "");
    }

    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]+)\"(?:; filename=\"([^\"]*)\")?\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n", Pattern.CASE_INSENSITIVE);

    /** Multipart {fileGroup, file}: keeps the file's record and answers its name and address (ImageResultBean). */
    private Object upload(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String ct = String.valueOf(r.header("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (b < 0) throw ApiError.m("请选择文件");
        String boundary = "--" + ct.substring(b + 9).replace("\"", "");
        Upload u = new Upload();
        for (String part : r.body.split(Pattern.quote(boundary))) {
            Matcher m = PART.matcher(part);
            if (!m.find()) continue;
            String content = part.substring(m.end());
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            if (m.group(1).equals("fileGroup")) u.group = content;
            if (m.group(1).equals("file")) {
                u.original = m.group(2);
                u.size = content.length();
            }
        }
        if (u.original == null || u.size == 0) throw ApiError.m("请选择文件");
        String ext = u.original.contains(".") ? u.original.substring(u.original.lastIndexOf('.')) : "";
        u.fileName = (u.group == null ? "file" : u.group) + "/" + shop.shopId + "-" + st().uploadSeq++ + ext;
        u.shopId = shop.shopId;
        st().uploads.add(u);
        return J.o("fileName", u.fileName, "url", base(r) + "oss/" + u.fileName);
    }

    // ---------------------------------------------------------------- HYB page and the credit line

    /** This server's address as the app reached it, e.g. http://127.0.0.1:8089/. */
    private static String base(Req r) {
        return "http://" + r.header("Host") + "/";
    }

    /** The address of a page the app opens in a web view, on this server, for the logged-in shop. */
    private Object page(Req r, String which) throws ApiError {
        Shop shop = main.shop(r);
        String path = st().pages.get(which);
        if (path == null) throw ApiError.m("页面未配置");
        return base(r) + path + (path.contains("?") ? "&" : "?") + "shopId=" + shop.shopId;
    }

    private Credit credit(Shop shop) {
        return st().credit.computeIfAbsent(shop.shopId, k -> new Credit());
    }

    private Object inWhiteList(Req r) throws ApiError {
        return credit(main.shop(r)).whiteList;
    }

    /** The shop's credit line (PandaNoteBean); the available amount is what the loans leave. */
    private Object loanInfo(Req r) throws ApiError {
        Credit c = credit(main.shop(r));
        return J.o("creditStatus", c.creditStatus, "creditAmount", c.creditAmount,
                "availableCreditAmount", c.creditAmount.subtract(c.loanAmount), "loanAmount", c.loanAmount,
                "failureTime", c.failureTime, "settleStatus", c.loanAmount.signum() > 0 ? "UNSETTLED" : "SETTLED");
    }

    /** The credit pages: apply is for white-listed shops; repayment and loan detail once the line is approved. */
    private Object creditPage(Req r, String which) throws ApiError {
        Shop shop = main.shop(r);
        Credit c = credit(shop);
        if (which.equals("credit") && !c.whiteList) throw ApiError.m("暂未开通白条申请");
        if ((which.equals("repayment") || which.equals("loanDetail")) && !"AUDIT_APPROVE".equals(c.creditStatus)) {
            throw ApiError.m("白条未授信");
        }
        return page(r, which);
    }
}
