// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area:
// the home page and its columns, the storefront floors, the promotion zones, customer service and the
// arrival notices.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Model.Shop;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Endpoints of this area; its own state is data.json section "home" (see Store#section). */
final class HomeApi {
    /** data.json section "home". */
    static final class HomeState {
        /** The pharmacy/clinic switch on the HOME column: shown or not, and its default side. */
        boolean switchShow;
        String switchDefault = "PHARMACY";
        /** The column tabs (HomeTabBean): storeyId, storeyType, storeyDesc, storeySort. */
        List<JsonObject> columns = new ArrayList<>();
        /** Floors: storeyId, columnId, storeyType, storeyTypeDesc, sort, shopType ("" = both sides), infos. */
        List<Floor> floors = new ArrayList<>();
        /** Recommended goods lists by contentId (RECOMMEND floors and activity areas). */
        List<GoodsList> recommends = new ArrayList<>();
        /** The search box's rotating hot words. */
        List<String> hotWords = new ArrayList<>();
        /** Popup images: popupMallType, startsInDays, endsInDays and PopupImageBean.popupContent's fields. */
        List<JsonObject> popups = new ArrayList<>();
        /** shopId -> days until the shop's business licence expires (negative: expired). */
        Map<String, Integer> licenceExpiresInDays = new LinkedHashMap<>();
        /** shopId -> the shop's contact persons (AffairsBean). */
        Map<String, List<JsonObject>> affairs = new LinkedHashMap<>();
        /** Arrival notices the shops asked for. */
        List<Notice> notices = new ArrayList<>();
        /**
         * The zones' goods by zone: BARGAIN, EXCHANGE, EXCHANGE_GIFT, EXPIRY, GIFT_SINGLE, REDUCE_SINGLE,
         * BUY_FAST, BLACK_CARD; each with its head image.
         */
        Map<String, Zone> zones = new LinkedHashMap<>();
        /** The multi-goods promotions (GIFT_PACKAGE, REDUCE_PACKAGE): promotionId, kind, pageTitle, goodsIds. */
        List<Promotion> promotions = new ArrayList<>();
        /** Category groups (门诊, 控销, 医疗 zones): groupId -> its child groups with their goods. */
        List<Group> groups = new ArrayList<>();
        /** The medical-insurance zone: banners and activities with their goods. */
        Insurance insurance = new Insurance();
    }

    static final class Zone {
        String headImage = "", activityName;
        List<Integer> goodsIds = new ArrayList<>();
    }

    static final class Promotion {
        /** labelDesc: the promotion's steps, comma-separated ("满200元减20元,满400元减50元"). */
        String promotionId, kind, pageTitle, labelDesc;
        List<Integer> goodsIds = new ArrayList<>();
    }

    static final class Group {
        int groupId;
        String groupName;
        List<Integer> goodsIds = new ArrayList<>();
        List<Group> children = new ArrayList<>();
    }

    static final class Insurance {
        List<String> banners = new ArrayList<>();
        List<Activity> activities = new ArrayList<>();
    }

    static final class Activity {
        int activityId;
        String activityTitle, smallTitle, activityImage = "";
        List<Integer> goodsIds = new ArrayList<>();
    }

    static final class Floor {
        int storeyId, columnId, sort;
        String storeyType, storeyTypeDesc, shopType = "";
        /**
         * getStoreyInfo's answer: FloorInfoBean records; goodsIds become childList goods, categoryIds childList
         * categories; a module's records carry its bigDataStyleConfigId.
         */
        List<JsonObject> infos = new ArrayList<>();
        /** FloorNewBean.storeyContentExtVos (the BRAND_ZONE / ACTIVITY_THREE modules). */
        List<JsonObject> modules = new ArrayList<>();
    }

    static final class GoodsList {
        int contentId;
        String name;
        List<Integer> goodsIds = new ArrayList<>();
    }

    static final class Notice {
        String shopId;
        int goodsId;
        String createTime;
    }

    private final Store s;
    private final MainApi main;

    private HomeApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        HomeApi a = new HomeApi(s, main);
        // Home page (NewHomeFragment)
        rt.add(Stack.MAIN, "business/center/index/displayShopTypeSwitchButton", a::switchButton);
        rt.add(Stack.MAIN, "business/center/index/getStoreyConfig", a::storeyConfig);
        rt.add(Stack.MAIN, "business/center/main/product/findMainProductSearchNameList", a::hotWords);
        rt.add(Stack.MAIN, "business/center/popup/queryPopupImageByDate/v2", a::popup);
        rt.add(Stack.MAIN, "user/isExpireLicense", a::expireLicense);
        rt.add(Stack.MAIN, "user/open/v2/findAffairsByShopId", a::affairs);
        // Floors (NewActiveCenterFragment)
        rt.add(Stack.MAIN, "business/center/index/getStorey", a::storey);
        rt.add(Stack.MAIN, "business/center/index/getStoreyInfo", a::storeyInfo);
        rt.add(Stack.MAIN, "business/center/goods/findRecommendList", a::recommendList);
        rt.add(Stack.MAIN, "business/center/goods/findStoreCommendList", a::recommendList);
        // Zones
        rt.add(Stack.MAIN, "business/center/promotion/bargainStoreList", a::bargainList);
        rt.add(Stack.MAIN, "business/center/promotion/exchangeList", a::exchangeList);
        rt.add(Stack.MAIN, "business/center/goods/comingExpiredList", a::expiryList);
        rt.add(Stack.MAIN, "business/center/promotion/giftList", a::giftList);
        rt.add(Stack.MAIN, "business/center/promotion/reduceList", a::reduceList);
        rt.add(Stack.MAIN, "business/center/promotion/giftPromotionList", r -> a.promotionList("GIFT_PACKAGE"));
        rt.add(Stack.MAIN, "business/center/promotion/reducePromotionList", r -> a.promotionList("REDUCE_PACKAGE"));
        rt.add(Stack.MAIN, "group/goods/queryGroupFastBuy", a::fastBuy);
        rt.add(Stack.MAIN, "business/center/category/group", a::group);
        rt.add(Stack.MAIN, "business/center/goods/groupGoodsList", a::groupGoods);
        rt.add(Stack.MAIN, "business/center/search/searchSecondMallGoods", a::secondMallGoods);
        rt.add(Stack.MAIN, "business/center/medicalInsurance/findMobileConfigList", a::insuranceBanners);
        rt.add(Stack.MAIN, "business/center/medicalInsurance/findMedicalInsuranceActivityListAndGoods", a::insuranceActivities);
        rt.add(Stack.MAIN, "business/center/medicalInsurance/findPageMedicalInsuranceGoodsByActivityId", a::insuranceActivityGoods);
        rt.add(Stack.MAIN, "user/shop/receiveNotify/addReceiveNotify", a::addReceiveNotify);
    }

    private HomeState st() {
        return s.section("home", HomeState.class);
    }

    private Catalog cat() {
        return Catalog.of(s);
    }

    // ---------------------------------------------------------------- home page

    /** SwitchBean {show, defaultValue}. No login. */
    private Object switchButton(Req r) {
        return J.o("show", st().switchShow, "defaultValue", st().switchDefault);
    }

    /** The column tabs in storeySort order. No login. */
    private Object storeyConfig(Req r) {
        List<JsonObject> out = new ArrayList<>(st().columns);
        out.sort((a, b) -> Integer.compare(a.get("storeySort").getAsInt(), b.get("storeySort").getAsInt()));
        return out;
    }

    private Object hotWords(Req r) {
        return st().hotWords;
    }

    /** {popupType, popupMallType} -> PopupImageBean with the popups of that column running today. */
    private Object popup(Req r) {
        String mall = r.p("popupMallType", "HOME");
        List<JsonObject> content = new ArrayList<>();
        for (JsonObject p : st().popups) {
            if (!mall.equals(str(p, "popupMallType"))) continue;
            if (num(p, "startsInDays", 0) > 0 || num(p, "endsInDays", 1) < 0) continue;
            JsonObject c = p.deepCopy();
            c.remove("startsInDays");
            c.remove("endsInDays");
            content.add(c);
        }
        content.sort((a, b) -> Integer.compare(num(a, "sort", 0), num(b, "sort", 0)));
        return J.o("popupType", r.p("popupType", "MOBILE"), "popupContent", content);
    }

    /** Whether the logged-in shop's licence has expired. */
    private Object expireLicense(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Integer days = st().licenceExpiresInDays.get(shop.shopId);
        return days != null && days < 0;
    }

    /** The logged-in shop's contact persons (an empty list when it has none). */
    private Object affairs(Req r) throws ApiError {
        Shop shop = main.shop(r);
        return st().affairs.getOrDefault(shop.shopId, new ArrayList<>());
    }

    // ---------------------------------------------------------------- floors

    /** {storeyId: a column, contentShopType?} -> the column's floors (FloorNewBean) in sort order. */
    private Object storey(Req r) throws ApiError {
        int column = r.i("storeyId", 0);
        String side = r.p("contentShopType");
        List<Object> out = new ArrayList<>();
        List<Floor> floors = new ArrayList<>(st().floors);
        floors.sort((a, b) -> Integer.compare(a.sort, b.sort));
        for (Floor f : floors) {
            if (f.columnId != column || !onSide(f, side)) continue;
            out.add(J.o("storeyId", f.storeyId, "storeyType", f.storeyType, "storeyTypeDesc", f.storeyTypeDesc,
                    "sort", f.sort, "storeyShow", true, "storeyContentExtVos", f.modules.isEmpty() ? null : f.modules));
        }
        return out;
    }

    /** {storeyId: a floor, contentShopType?} -> the floor's contents (FloorInfoBean), goods filled in. */
    private Object storeyInfo(Req r) throws ApiError {
        Floor f = floor(r.i("storeyId", 0));
        if (f == null) throw ApiError.m("楼层不存在");
        List<JsonObject> out = new ArrayList<>();
        // A floor of the other side (pharmacy/clinic) has nothing for this one.
        if (!onSide(f, r.p("contentShopType"))) return out;
        String host = "http://" + r.header("Host") + "/";
        // A module of a BRAND_ZONE / ACTIVITY_THREE floor asks for its own contents by its style id.
        int style = r.i("bigDataStyleConfigId", 0);
        for (JsonObject info : f.infos) {
            if (style != 0 && num(info, "bigDataStyleConfigId", 0) != style) continue;
            // A link into the shop's own web pages names this server ("{host}").
            JsonObject o = ShopServer.GSON.fromJson(info.toString().replace("{host}", host), JsonObject.class);
            o.addProperty("storeyId", f.storeyId);
            o.addProperty("storeyType", f.storeyType);
            if (!o.has("storeyTypeDesc")) o.addProperty("storeyTypeDesc", f.storeyTypeDesc);
            if (!o.has("storeyShow")) o.addProperty("storeyShow", true);
            if (o.has("goodsIds")) {
                o.add("childList", goodsArray(o.remove("goodsIds").getAsJsonArray(), main.goods().shopIdOrNull(r)));
            }
            if (o.has("categoryIds")) {
                o.add("childList", categoryArray(o.remove("categoryIds").getAsJsonArray()));
            }
            // The seckill floor's goods carry their running or coming session (its countdown).
            if ("SECKILL".equals(f.storeyType) && o.has("childList")) {
                for (JsonElement e : o.getAsJsonArray("childList")) {
                    JsonObject g = e.getAsJsonObject();
                    Catalog.Item item = cat().item(g.get("goodsId").getAsInt());
                    g.add("labelList", ShopServer.GSON.toJsonTree(main.goods().goods(item, null).get("labelList")));
                }
            }
            out.add(o);
        }
        return out;
    }

    /** {contentId, pageNum, pageSize} -> a page of the recommended goods list (CommentBean). */
    private Object recommendList(Req r) throws ApiError {
        int contentId = r.i("contentId", 0);
        for (GoodsList l : st().recommends) {
            if (l.contentId == contentId) return page(r, goodsOf(l.goodsIds), null);
        }
        throw ApiError.m("推荐列表不存在");
    }

    // ---------------------------------------------------------------- zones

    private Zone zone(String name) throws ApiError {
        Zone z = st().zones.get(name);
        if (z == null) throw ApiError.m("活动未开始");
        return z;
    }

    /**
     * JSON {pageNum, pageSize, storeyId?, classifyNames: [category names], searchKey} -> the daily specials of
     * those categories (all when the list is empty). A BARGAIN floor's storeyId selects that floor's goods.
     */
    private Object bargainList(Req r) throws ApiError {
        main.shop(r);
        Zone z = zone("BARGAIN");
        List<Integer> ids = z.goodsIds;
        Floor f = floor(r.i("storeyId", 0));
        if (f != null && "BARGAIN".equals(f.storeyType)) {
            ids = new ArrayList<>();
            for (JsonObject info : f.infos) {
                if (info.has("goodsIds")) for (JsonElement e : info.getAsJsonArray("goodsIds")) ids.add(e.getAsInt());
            }
        }
        List<String> names = new ArrayList<>();
        JsonElement cn = r.json.get("classifyNames");
        if (cn != null && cn.isJsonArray()) for (JsonElement e : cn.getAsJsonArray()) names.add(e.getAsString());
        List<Catalog.Item> out = new ArrayList<>();
        for (Catalog.Item g : goodsOf(ids)) {
            if (names.isEmpty() || names.contains(categoryName(g.categoryId))) out.add(g);
        }
        return page(r, out, J.o("headImage", z.headImage));
    }

    /** {pageNum, pageSize, searchKey, exchangeType?}: the exchange zone, or the gift exchange for EXCHANGE_GIFT. */
    private Object exchangeList(Req r) throws ApiError {
        main.shop(r);
        Zone z = zone("EXCHANGE_GIFT".equals(r.p("exchangeType")) ? "EXCHANGE_GIFT" : "EXCHANGE");
        return page(r, goodsOf(z.goodsIds), J.o("headImage", z.headImage));
    }

    private Object expiryList(Req r) throws ApiError {
        main.shop(r);
        Zone z = zone("EXPIRY");
        return page(r, goodsOf(z.goodsIds), J.o("headImage", z.headImage));
    }

    /** {type: GIFT_SINGLE | GIFT_PACKAGE (+promotionId), pageNum, pageSize, searchKey}. */
    private Object giftList(Req r) throws ApiError {
        return promotionGoods(r, "GIFT_SINGLE", "GIFT_PACKAGE");
    }

    /** {type: REDUCE_SINGLE | REDUCE_PACKAGE (+promotionId), pageNum, pageSize, searchKey}. */
    private Object reduceList(Req r) throws ApiError {
        return promotionGoods(r, "REDUCE_SINGLE", "REDUCE_PACKAGE");
    }

    private Object promotionGoods(Req r, String single, String multi) throws ApiError {
        main.shop(r);
        String type = r.p("type", single);
        if (type.equals(multi)) {
            String id = r.need("promotionId", "活动");
            for (Promotion p : st().promotions) {
                if (!p.kind.equals(multi) || !p.promotionId.equals(id)) continue;
                Map<String, Object> out = page(r, goodsOf(p.goodsIds), J.o("activityName", p.pageTitle));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> list = (List<Map<String, Object>>) ((Map<String, Object>) out.get("pageInfo")).get("list");
                for (Map<String, Object> g : list) {
                    g.put("labelList", List.of(J.o("labelName", multi.startsWith("GIFT") ? "满赠" : "满减",
                            "labelType", multi, "labelDesc", p.labelDesc)));
                }
                return out;
            }
            throw ApiError.m("活动不存在");
        }
        if (!type.equals(single)) throw ApiError.m("活动类型错误");
        Zone z = zone(single);
        Map<String, Object> out = page(r, goodsOf(z.goodsIds), J.o("headImage", z.headImage,
                "headImageList", List.of(z.headImage), "messageTips", z.activityName));
        return out;
    }

    /** The multi-goods promotions of one kind (ReducePromotionList). */
    private Object promotionList(String kind) {
        List<Object> list = new ArrayList<>();
        for (Promotion p : st().promotions) {
            if (p.kind.equals(kind)) list.add(J.o("promotionId", p.promotionId, "pageTitle", p.pageTitle));
        }
        Zone z = st().zones.get(kind.startsWith("GIFT") ? "GIFT_SINGLE" : "REDUCE_SINGLE");
        String head = z == null ? "" : z.headImage;
        return J.o("headImage", head, "headImageList", List.of(head), "pageInfo", list);
    }

    /** {groupType, pageNum}: the fast-buy goods (QuickGoodsResult). */
    private Object fastBuy(Req r) throws ApiError {
        main.shop(r);
        Zone z = zone(r.p("groupType", "BUY_FAST"));
        int num = Math.max(1, r.i("pageNum", 1));
        List<Catalog.Item> all = goodsOf(z.goodsIds);
        List<Object> list = new ArrayList<>();
        for (int i = (num - 1) * 10; i < Math.min(all.size(), num * 10); i++) {
            Catalog.Item g = all.get(i);
            Map<String, Object> m = goods(g);
            m.put("salePrice", g.price.setScale(2).toPlainString());
            m.put("cartNum", 0);
            list.add(m);
        }
        return J.o("goodsList", list, "priceTips", "", "licenseBoxTips", false);
    }

    /** {groupId}: the group's child groups (HomeClassify). */
    private Object group(Req r) throws ApiError {
        main.shop(r);
        Group g = findGroup(st().groups, r.i("groupId", 0));
        if (g == null) throw ApiError.m("专区不存在");
        List<Object> children = new ArrayList<>();
        for (Group c : g.children) children.add(J.o("groupId", c.groupId, "groupName", c.groupName));
        return J.o("groupChildList", children);
    }

    /** {groupId, pageNum, searchKey}: a page of one child group's goods. */
    private Object groupGoods(Req r) throws ApiError {
        main.shop(r);
        Group g = findGroup(st().groups, r.i("groupId", 0));
        if (g == null) throw ApiError.m("专区不存在");
        return page(r, goodsOf(g.goodsIds), null);
    }

    private static Group findGroup(List<Group> groups, int id) {
        for (Group g : groups) {
            if (g.groupId == id) return g;
            Group c = findGroup(g.children, id);
            if (c != null) return c;
        }
        return null;
    }

    /** JSON {categoryId, pageNum, pageSize}: the catalogue's goods of a category and its sub-categories (SearchGoodsV2). */
    private Object secondMallGoods(Req r) throws ApiError {
        main.shop(r);
        int cid = r.i("categoryId", 0);
        List<Catalog.Item> all = new ArrayList<>();
        for (Catalog.Item g : cat().goods) {
            if (g.categoryId == cid || parentOf(g.categoryId) == cid) all.add(g);
        }
        Map<String, Object> p = page(r, all, null);
        @SuppressWarnings("unchecked")
        Map<String, Object> info = (Map<String, Object>) p.get("pageInfo");
        return J.o("headImage", "", "pageInfo", J.o("pageable", J.o("total", String.valueOf(info.get("total")), "list", info.get("list"))));
    }

    private Object insuranceBanners(Req r) throws ApiError {
        main.shop(r);
        List<Object> out = new ArrayList<>();
        for (String b : st().insurance.banners) out.add(J.o("imageUrl", b));
        return out;
    }

    /** The insurance zone's activities, each with its first goods. */
    private Object insuranceActivities(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> out = new ArrayList<>();
        int sort = 1;
        for (Activity a : st().insurance.activities) {
            List<Object> goods = new ArrayList<>();
            for (Catalog.Item g : goodsOf(a.goodsIds)) goods.add(goods(g, shop.shopId));
            out.add(J.o("activityId", a.activityId, "activityTitle", a.activityTitle, "smallTitle", a.smallTitle,
                    "activityImage", a.activityImage, "activitySort", sort++, "childList", goods));
        }
        return out;
    }

    /** {activityId, pageNum, pageSize, searchKey}: a page of one insurance activity's goods. */
    private Object insuranceActivityGoods(Req r) throws ApiError {
        main.shop(r);
        int id = r.i("activityId", 0);
        for (Activity a : st().insurance.activities) {
            if (a.activityId == id) {
                @SuppressWarnings("unchecked")
                Map<String, Object> info = (Map<String, Object>) page(r, goodsOf(a.goodsIds), null).get("pageInfo");
                return J.o("list", info.get("list"));
            }
        }
        throw ApiError.m("活动不存在");
    }

    private String categoryName(int id) {
        for (Catalog.Category c : cat().categories) if (c.id == id) return c.name;
        return "";
    }

    private int parentOf(int id) {
        for (Catalog.Category c : cat().categories) if (c.id == id) return c.parentId;
        return 0;
    }

    /** {goodsId}: the logged-in shop is told when the goods is back in stock. */
    private Object addReceiveNotify(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog.Item g = cat().item(r.i("goodsId", 0));
        if (g == null) throw ApiError.m("商品不存在");
        if (g.stock > 0) throw ApiError.m("商品有货，无需订阅");
        for (Notice n : st().notices) {
            if (n.shopId.equals(shop.shopId) && n.goodsId == g.goodsId) throw ApiError.m("您已订阅到货通知");
        }
        Notice n = new Notice();
        n.shopId = shop.shopId;
        n.goodsId = g.goodsId;
        n.createTime = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        st().notices.add(n);
        return "订阅成功";
    }

    // ---------------------------------------------------------------- helpers

    private static boolean onSide(Floor f, String side) {
        return side == null || f.shopType == null || f.shopType.isEmpty() || f.shopType.equals(side);
    }

    private Floor floor(int storeyId) {
        for (Floor f : st().floors) if (f.storeyId == storeyId) return f;
        return null;
    }

    private List<Catalog.Item> goodsOf(List<Integer> ids) {
        List<Catalog.Item> out = new ArrayList<>();
        for (int id : ids) {
            Catalog.Item g = cat().item(id);
            if (g != null) out.add(g);
        }
        return out;
    }

    /** A floor's goods: the floors' cards read the plain sale price (MedicineViewHolder.setTextPrice). */
    private JsonArray goodsArray(JsonArray ids, String shopId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            Catalog.Item g = cat().item(e.getAsInt());
            if (g == null) continue;
            Map<String, Object> m = goods(g, shopId);
            m.put("salePrice", g.price);
            out.add(ShopServer.GSON.toJsonTree(m));
        }
        return out;
    }

    /** A DRUG_CATEGORY floor's categories (GoodsBean categoryId, categoryName), each with its sub-categories. */
    private JsonArray categoryArray(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            List<Object> children = new ArrayList<>();
            for (Catalog.Category c : cat().categories) {
                if (c.parentId == e.getAsInt()) children.add(J.o("categoryId", c.id, "categoryName", c.name));
            }
            out.add(ShopServer.GSON.toJsonTree(J.o("categoryId", e.getAsInt(), "categoryName", categoryName(e.getAsInt()), "childList", children)));
        }
        return out;
    }

    /** One goods as the lists read it (CommentBean.GoodsBean); the price encrypted with its magicKey. */
    static Map<String, Object> goods(Catalog.Item g) {
        return J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsImage", g.goodsImg,
                "salePriceStr", Catalog.salePriceStr(g), "magicKey", g.magicKey,
                "retailPrice", g.retailPrice == null ? null : g.retailPrice.setScale(2).toPlainString(),
                "stockNum", g.stock, "productionName", g.manufacturer, "attrName", g.goodsSpec,
                "packageUnit", g.unit, "approvalNumber", g.approvalNumber, "categoryId", String.valueOf(g.categoryId),
                "minPurchaseNum", 1, "middlePackage", 1, "isMiddlePackage", false, "licenseExpireType", "NORMAL",
                "activityType", "NORMAL", "showStatus", "UP", "expireTime", g.expireTime, "grossMargin", Catalog.grossMargin(g));
    }

    /** The same row with the shop's cart quantity of the goods (0 when none, or when no shop is logged in). */
    private Map<String, Object> goods(Catalog.Item g, String shopId) {
        Map<String, Object> m = goods(g);
        int inCart = 0;
        if (shopId != null) for (Catalog.CartLine l : cat().cart(shopId)) if (l.goodsId == g.goodsId) inCart += l.quantity;
        m.put("cartNum", inCart);
        return m;
    }

    /**
     * A page (CommentBean {pageInfo:{list,total,hasNextPage}}) of [all], filtered by the "keyword" /
     * "goodsName" parameter when given; pageNum from 1, pageSize 10 by default.
     */
    Map<String, Object> page(Req r, List<Catalog.Item> all, Map<String, Object> extra) throws ApiError {
        String key = r.p("searchKey", r.p("keyword", r.p("keyWord", r.p("goodsName"))));
        List<Catalog.Item> hits = new ArrayList<>();
        for (Catalog.Item g : all) {
            if (key == null || g.goodsName.contains(key) || (g.manufacturer != null && g.manufacturer.contains(key))) hits.add(g);
        }
        int num = Math.max(1, r.i("pageNum", 1));
        int size = Math.max(1, r.i("pageSize", 10));
        List<Map<String, Object>> list = new ArrayList<>();
        String shopId = main.goods().shopIdOrNull(r);
        for (int i = (num - 1) * size; i < Math.min(hits.size(), num * size); i++) list.add(goods(hits.get(i), shopId));
        Map<String, Object> out = J.o("pageInfo", J.o("list", list, "total", hits.size(),
                "hasNextPage", num * size < hits.size()), "total", String.valueOf(hits.size()));
        if (extra != null) out.putAll(extra);
        return out;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static int num(JsonObject o, String k, int def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def;
    }
}
