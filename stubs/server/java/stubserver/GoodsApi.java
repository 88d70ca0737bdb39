// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area:
// search, filter, product detail, add for several stores, detail promotions, favourites, share, seckill,
// categories.
package stubserver;

import stubserver.Model.Shop;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Endpoints of this area; its own state is data.json section "products" (see Store#section). */
final class GoodsApi {
    /** A search type of the type pop-up: its name, the floor it belongs to, the top category it narrows to. */
    static final class SearchType {
        String searchName, storeyDesc = "", classifyName = "";
    }

    /** A hot word: webType picks the page it opens, webUrl that page's link or search word. */
    static final class HotWord {
        String hotWordName, webType, webUrl = "";
    }

    /** data.json "products". */
    static final class State {
        List<SearchType> searchTypes = new ArrayList<>();
        List<HotWord> hotWords = new ArrayList<>();
        /** The goods the search page shows as "销售火爆" (main products). */
        List<Integer> mainProducts = new ArrayList<>();
        /** shopId -> favourite goods ids, newest first. */
        Map<String, List<Integer>> favorites = new LinkedHashMap<>();
        /** Login shopId -> the stores of its account that it may buy for (user/shop/findShopListAndForCart). */
        Map<String, List<Store_>> stores = new LinkedHashMap<>();
        List<Seckill> seckills = new ArrayList<>();
        /** shopId -> the seckill reminders it set, as "promotionId:goodsId". */
        Map<String, List<String>> reminders = new LinkedHashMap<>();
        /** The scenes the share QR codes were made for (user/shop/applet/share/qrCode), in order. */
        List<String> qrScenes = new ArrayList<>();
    }

    /** A store of an account: its own cart is Catalog.cart(shopId). */
    static final class Store_ {
        int shopId;
        String shopName, consigneePerson = "", consigneePhone = "", shopAddress = "";
    }

    /** A seckill session; its times are minutes from the server's start, so a fresh server has one running. */
    static final class Seckill {
        String promotionId, actDateNo, pageTitle, headImage = "";
        int startMinutes, endMinutes;
        List<SeckillGoods> goods = new ArrayList<>();
    }

    static final class SeckillGoods {
        int goodsId, total, sold, limit;
        BigDecimal price;
        List<Buyer> buyers = new ArrayList<>();
    }

    /** A shop that bought in a seckill (the buyers' list of the detail). */
    static final class Buyer {
        String shopName, mobile, buyTime;
        int buyNum;
    }

    private final Store s;
    private final MainApi main;
    /** The seckill sessions' times count from here. */
    private final java.time.LocalDateTime base = java.time.LocalDateTime.now().withSecond(0).withNano(0);

    private GoodsApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static GoodsApi register(Routes rt, Store s, MainApi main) {
        GoodsApi a = new GoodsApi(s, main);
        rt.addRaw(Stack.MAIN, "/" + PLACEHOLDER.replace(".", "\\.") + "$", r -> placeholder());
        rt.add(Stack.MAIN, "business/center/search/searchClassify", a::searchClassify);
        rt.add(Stack.MAIN, "business/center/search/findHotGoods", a::findHotGoods);
        rt.add(Stack.MAIN, "business/center/main/product/findMainProductList", a::findMainProductList);
        rt.add(Stack.MAIN, "business/center/search/findGoodsSuggest", a::findGoodsSuggest);
        rt.add(Stack.MAIN, "business/center/search/searchGoods", a::searchGoods);
        rt.add(Stack.MAIN, "business/center/search/productionNameListAndAttrNameList", a::makersAndSpecs);
        rt.add(Stack.MAIN, "business/center/goods/details", a::details);
        rt.add(Stack.MAIN, "business/center/goods/recommendList", a::recommendList);
        rt.add(Stack.MAIN, "user/shop/findShopListAndForCart", a::shopList);
        rt.add(Stack.MAIN, "business/center/cart/shopAdd", a::shopAdd);
        rt.add(Stack.MAIN, "business/center/coupon/findByGoodsIdGroupByReceive", a::goodsCoupons);
        rt.add(Stack.MAIN, "business/center/promotion/subscribePromotion", a::subscribe);
        rt.add(Stack.MAIN, "business/center/promotion/unsubscribePromotion", a::unsubscribe);
        rt.add(Stack.MAIN, "business/center/goods/findSeckillUserInfo", a::seckillBuyers);
        rt.add(Stack.MAIN, "user/favorite/addOrReduceFavorite", a::toggleFavorite);
        rt.add(Stack.MAIN, "user/favorite/findFavoriteList", a::favoriteList);
        rt.add(Stack.MAIN, "user/favorite/reduceAllFavorite", a::reduceFavorites);
        rt.add(Stack.MAIN, "user/shop/applet/share/qrCode", a::qrCode);
        rt.add(Stack.MAIN, "business/center/promotion/seckillPromotionList", a::seckillSessions);
        rt.add(Stack.MAIN, "business/center/promotion/seckillList1", a::seckillGoods);
        rt.add(Stack.MAIN, "business/center/category/list", a::categoryList);
        rt.add(Stack.MAIN, "business/center/goods/categoryGoodsList", a::categoryGoods);
        return a;
    }

    State st() {
        return s.section("products", State.class);
    }

    Catalog cat() {
        return Catalog.of(s);
    }

    // ---------------------------------------------------------------- goods as the app's GoodsBean

    /** One goods record as the app's CommentBean.GoodsBean reads it, for the calling shop (cart count, favourite). */
    Map<String, Object> goods(Catalog.Item g, String shopId) {
        int inCart = 0;
        if (shopId != null) for (Catalog.CartLine l : cat().cart(shopId)) if (l.goodsId == g.goodsId) inCart += l.quantity;
        List<Integer> fav = shopId == null ? null : st().favorites.get(shopId);
        List<Object> labels = new ArrayList<>();
        List<Object> bargains = new ArrayList<>();
        Seckill k = seckillOf(g.goodsId);
        if (k != null) labels.add(seckillLabel(k, k.goods.stream().filter(x -> x.goodsId == g.goodsId).findFirst().get(), shopId));
        long end = base.plusDays(30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // A list row carries the goods' divine coupons (神券), whose description the row shows.
        List<Object> coupons = new ArrayList<>();
        for (Coupons.Coupon c : Coupons.of(s).coupons)
            if (c.couponType == 3 && (c.goodsIds.isEmpty() || c.goodsIds.contains(g.goodsId))) coupons.add(coupon(c, shopId));
        for (String l : g.labels) {
            if (l.equals("特价")) {
                bargains.add(J.o("promotionLabel", l, "labelDesc", "限时特价", "isSoldOut", false));
                continue;
            }
            String type = l.contains("满减") ? "REDUCE_SINGLE" : l.contains("满赠") ? "GIFT_SINGLE" : "NORMAL";
            labels.add(J.o("labelName", l, "labelType", type, "labelDesc", l + "：满100元减10元",
                    "promotionStatus", "ONGOING", "endTimeStamp", end, "goodsId", g.goodsId));
        }
        return J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsImage", image(g), "imageList", images(g),
                "productionName", g.manufacturer, "attrName", g.goodsSpec, "packageUnit", g.unit,
                "approvalNumber", g.approvalNumber, "dosage", g.dosage,
                "salePriceStr", Catalog.salePriceStr(g), "magicKey", g.magicKey,
                "retailPrice", g.retailPrice == null ? null : g.retailPrice.setScale(2).toPlainString(),
                "stockNum", g.stock, "middlePackage", g.middlePackage, "isMiddlePackage", false, "saleNum", String.valueOf(g.saleNum), "cartNum", inCart, "goodsOrderNum", inCart,
                "expireTime", g.expireTime, "grossMargin", Catalog.grossMargin(g), "categoryId", String.valueOf(g.categoryId), "categoryName", categoryName(g.categoryId),
                "activityType", "NORMAL", "licenseExpireType", "NORMAL", "showStatus", "UP", "isSoldOut", g.stock <= 0,
                "hasMedicalInsuranceCoverage", g.insurance, "isFavorite", fav != null && fav.contains(g.goodsId),
                "labelList", labels, "bargainLabelList", bargains, "couponList", coupons);
    }

    /** The picture of goods that have none of their own: a plain grey square that this server serves. */
    static final String PLACEHOLDER = "img/goods-placeholder.png";

    static String image(Catalog.Item g) {
        return images(g).get(0);
    }

    static List<String> images(Catalog.Item g) {
        return g.images.isEmpty() ? List.of(g.goodsImg.isEmpty() ? PLACEHOLDER : g.goodsImg) : g.images;
    }

    /** The placeholder picture's PNG bytes. */
    private static byte[] placeholder() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, 0xEEEEEE);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    String categoryName(int id) {
        for (Catalog.Category c : cat().categories) if (c.id == id) return c.name;
        return "";
    }

    /** The top-level category (parentId 0) of a category. */
    Catalog.Category top(int id) {
        for (int guard = 0; guard < 10; guard++) {
            Catalog.Category found = null;
            for (Catalog.Category c : cat().categories) if (c.id == id) found = c;
            if (found == null) return null;
            if (found.parentId == 0) return found;
            id = found.parentId;
        }
        return null;
    }

    /** The shop when the request carries a valid token, else null (pages that also show to visitors). */
    String shopIdOrNull(Req r) {
        try {
            return main.shop(r).shopId;
        } catch (ApiError e) {
            return null;
        }
    }

    static boolean matches(Catalog.Item g, String key) {
        if (key == null) return true;
        String k = key.toLowerCase();
        return g.goodsName.toLowerCase().contains(k) || g.manufacturer.toLowerCase().contains(k)
                || (g.approvalNumber != null && g.approvalNumber.toLowerCase().contains(k));
    }

    /** A page of a list as {list, total, hasNextPage, pageNum, pageSize} (CommentBean.PageInfo and the like). */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        List<?> list = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + pageSize));
        return J.o("list", list, "total", all.size(), "hasNextPage", from + pageSize < all.size(),
                "pageNum", pageNum, "pageSize", pageSize);
    }

    // ---------------------------------------------------------------- search and filter

    private Object searchClassify(Req r) {
        return st().searchTypes;
    }

    private Object findHotGoods(Req r) {
        return st().hotWords;
    }

    /** {pageNum, pageSize} -> CommentBean {pageInfo} of the main products. */
    private Object findMainProductList(Req r) throws ApiError {
        String shopId = shopIdOrNull(r);
        List<Object> out = new ArrayList<>();
        for (int id : st().mainProducts) {
            Catalog.Item g = cat().item(id);
            if (g != null) out.add(goods(g, shopId));
        }
        return J.o("pageInfo", page(out, r.i("pageNum", 1), r.i("pageSize", 10)));
    }

    /** {keyWord} -> the names of the goods that match, for the suggestions under the search box. */
    private Object findGoodsSuggest(Req r) {
        String key = r.p("keyWord");
        List<String> out = new ArrayList<>();
        if (key == null) return out;
        for (Catalog.Item g : cat().goods) if (matches(g, key) && !out.contains(g.goodsName)) out.add(g.goodsName);
        return out;
    }

    /**
     * {keyWord, classifyName, productionName, attrName (comma lists), stockNumCheck, promotionCheck,
     * hasMedicalInsuranceCoverage, order, pageNum, pageSize} -> SearchGoodsV2 {pageInfo {pageable {total, list},
     * aggregationResult {productionNameAgg, attrNameAgg}}}. The aggregation holds the makers and specs of all
     * goods the keyword finds, before the filter.
     */
    private Object searchGoods(Req r) throws ApiError {
        String shopId = shopIdOrNull(r);
        String key = r.p("keyWord");
        String classify = r.p("classifyName");
        List<Catalog.Item> found = new ArrayList<>();
        for (Catalog.Item g : cat().goods) {
            if (!matches(g, key)) continue;
            if (classify != null) {
                Catalog.Category t = top(g.categoryId);
                if (t == null || !t.name.equals(classify)) continue;
            }
            found.add(g);
        }
        Set<String> makers = new LinkedHashSet<>();
        Set<String> specs = new LinkedHashSet<>();
        for (Catalog.Item g : found) {
            makers.add(g.manufacturer);
            specs.add(g.goodsSpec);
        }
        List<String> wantMakers = list(r.p("productionName"));
        List<String> wantSpecs = list(r.p("attrName"));
        boolean inStock = "YES".equals(r.p("stockNumCheck"));
        boolean promotion = "YES".equals(r.p("promotionCheck"));
        boolean insurance = "1".equals(r.p("hasMedicalInsuranceCoverage")) || "true".equals(r.p("isMedicalInsurance"));
        // The black-card (member) zone's goods: data.json home.zones.BLACK_CARD.
        HomeApi.Zone vip = "true".equals(r.p("isVip")) ? s.section("home", HomeApi.HomeState.class).zones.get("BLACK_CARD") : null;
        List<Catalog.Item> hits = found.stream()
                .filter(g -> wantMakers.isEmpty() || wantMakers.contains(g.manufacturer))
                .filter(g -> wantSpecs.isEmpty() || wantSpecs.contains(g.goodsSpec))
                .filter(g -> !inStock || g.stock > 0)
                .filter(g -> !promotion || !g.labels.isEmpty())
                .filter(g -> !insurance || g.insurance == 1)
                .filter(g -> vip == null || vip.goodsIds.contains(g.goodsId))
                .collect(Collectors.toList());
        String order = r.p("order", "");
        if (order.equals("SALE_PRICE_ASC")) hits.sort(Comparator.comparing((Catalog.Item g) -> g.price));
        else if (order.equals("SALE_PRICE_DESC")) hits.sort(Comparator.comparing((Catalog.Item g) -> g.price).reversed());
        else if (order.equals("SALE_NUM_DESC")) hits.sort(Comparator.comparingInt((Catalog.Item g) -> g.saleNum).reversed());
        List<Object> list = new ArrayList<>();
        for (Catalog.Item g : hits) {
            Map<String, Object> m = goods(g, shopId);
            // The zone's rows also carry the plain member (sale) price and the crossed-out retail price.
            if (vip != null) m.putAll(J.o("salePrice", g.price, "crossedPrice", g.retailPrice == null ? null : g.retailPrice.setScale(2).toPlainString()));
            list.add(m);
        }
        Map<String, Object> p = page(list, r.i("pageNum", 1), r.i("pageSize", 10));
        return J.o("headImage", "", "pageInfo", J.o(
                "pageable", J.o("total", String.valueOf(list.size()), "list", p.get("list")),
                "aggregationResult", J.o("productionNameAgg", makers, "attrNameAgg", specs)));
    }

    private static List<String> list(String commaList) {
        if (commaList == null) return List.of();
        return Arrays.stream(commaList.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /** {searchKey} -> the makers and specs of the goods it finds (all goods when empty). */
    private Object makersAndSpecs(Req r) {
        Set<String> makers = new LinkedHashSet<>();
        Set<String> specs = new LinkedHashSet<>();
        for (Catalog.Item g : cat().goods) {
            if (!matches(g, r.p("searchKey"))) continue;
            makers.add(g.manufacturer);
            specs.add(g.goodsSpec);
        }
        return J.o("productionNameList", makers, "attrNameList", specs);
    }

    // ---------------------------------------------------------------- product detail

    /** {goodsId, activityType} -> GoodsDetailV2Bean: the goods with its gallery, labels, coupons, instructions. */
    private Object details(Req r) throws ApiError {
        String shopId = shopIdOrNull(r);
        Catalog.Item g = cat().item(r.i("goodsId", 0));
        if (g == null) throw ApiError.m("商品不存在或已下架");
        Map<String, Object> d = goods(g, shopId);
        List<Object> coupons = new ArrayList<>();
        for (Coupons.Coupon c : Coupons.of(s).coupons) if (c.goodsIds.isEmpty() || c.goodsIds.contains(g.goodsId)) coupons.add(coupon(c, shopId));
        d.put("couponList", coupons);
        d.put("instructions", g.instructions);
        d.put("goodsDetailDesc", g.instructions);
        d.put("goodsCode", "G" + g.goodsId);
        d.put("liveShowTips", J.o());
        d.put("crossedPrice", g.retailPrice == null ? null : g.retailPrice.setScale(2).toPlainString());
        Seckill k = seckillOf(g.goodsId);
        if (k != null) {
            for (SeckillGoods x : k.goods) if (x.goodsId == g.goodsId) d.put("promotionPrice", x.price.setScale(2).toPlainString());
            d.put("activityType", "SECKILL");
        }
        discount(d, g, shopId);
        if (g.sellingPoint != null || g.mainFunction != null)
            d.put("mainProductInfoVo", J.o("goodsId", g.goodsId, "sellingPoint", g.sellingPoint, "mainFunction", g.mainFunction));
        return d;
    }

    /**
     * The price after the coupons of the goods that one unit reaches (those the shop holds or may claim):
     * goodsDiscount {salePrice, maxDiscountPrice, maxPromotionPrice, discountInfoList} and the same two
     * figures on the goods, with promotionType "立省".
     */
    private void discount(Map<String, Object> d, Catalog.Item g, String shopId) {
        BigDecimal off = BigDecimal.ZERO;
        List<Object> info = new ArrayList<>();
        for (Coupons.Coupon c : Coupons.of(s).coupons) {
            if (c.couponType == 2 || Coupons.expired(c) || (!c.goodsIds.isEmpty() && !c.goodsIds.contains(g.goodsId))) continue;
            if (g.price.compareTo(c.threshold) < 0 || c.claimed >= c.total && (shopId == null
                    || Coupons.of(s).heldBy(shopId).stream().noneMatch(h -> h.couponId == c.couponId && h.status == 0))) continue;
            off = off.add(c.amount);
            info.add(J.o("discountAmount", c.amount, "discountDesc", c.couponName));
        }
        if (info.isEmpty() || off.compareTo(g.price) >= 0) return;
        String max = off.setScale(2).toPlainString();
        String after = g.price.subtract(off).setScale(2).toPlainString();
        d.put("promotionType", "立省");
        d.put("maxDiscountPrice", max);
        d.put("maxPromotionPrice", after);
        d.put("goodsDiscount", J.o("salePrice", g.price.setScale(2).toPlainString(), "maxDiscountPrice", max,
                "maxPromotionPrice", after, "discountInfoList", info));
    }

    /** {pageNum, pageSize} -> CommentBean {pageInfo}: the best sellers. */
    private Object recommendList(Req r) throws ApiError {
        String shopId = shopIdOrNull(r);
        List<Object> out = new ArrayList<>();
        for (Catalog.Item g : cat().goods.stream().sorted(Comparator.comparingInt((Catalog.Item g) -> g.saleNum).reversed()).collect(Collectors.toList())) {
            Map<String, Object> m = goods(g, shopId);
            m.put("salePrice", g.price); // this list's rows show the plain price (DetailCommendAdapter)
            out.add(m);
        }
        return J.o("pageInfo", page(out, r.i("pageNum", 1), r.i("pageSize", 18)));
    }

    /** The stores of the logged-in shop's account (AccountResult list); loginStatus marks the shop itself. */
    private Object shopList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> out = new ArrayList<>();
        for (Store_ st : st().stores.getOrDefault(shop.shopId, List.of())) {
            out.add(J.o("userName", shop.username, "shopId", st.shopId, "shopName", st.shopName,
                    "consigneePerson", st.consigneePerson, "consigneePhone", st.consigneePhone,
                    "shopAddress", st.shopAddress, "loginStatus", String.valueOf(st.shopId).equals(shop.shopId)));
        }
        return out;
    }

    /** JSON {shopId, goodsId, addNum, activityType}: adds to the cart of a store of the shop's account. */
    private Object shopAdd(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String target = r.need("shopId", "门店");
        boolean mine = st().stores.getOrDefault(shop.shopId, List.of()).stream().anyMatch(x -> String.valueOf(x.shopId).equals(target));
        if (!mine) throw ApiError.m("该门店不属于当前账号");
        Catalog.Item g = cat().item(r.i("goodsId", 0));
        if (g == null) throw ApiError.m("商品不存在或已下架");
        int n = r.i("addNum", 0);
        if (n <= 0) throw ApiError.m("请输入数量");
        List<Catalog.CartLine> cart = cat().cart(target);
        Catalog.CartLine line = cart.stream().filter(l -> l.goodsId == g.goodsId).findFirst().orElse(null);
        int already = line == null ? 0 : line.quantity;
        if (already + n > g.stock) throw ApiError.m("库存不足");
        if (line == null) {
            line = new Catalog.CartLine();
            line.cartId = cat().cartSeq++;
            line.goodsId = g.goodsId;
            cart.add(line);
        }
        line.quantity += n;
        return J.o("cartCount", String.valueOf(cart.size()));
    }

    Map<String, Object> coupon(Coupons.Coupon c, String shopId) {
        boolean held = shopId != null && Coupons.of(s).heldBy(shopId).stream().anyMatch(h -> h.couponId == c.couponId);
        String type = c.couponType == 2 ? "FULL_DISCOUNT" : c.couponType == 3 ? "DIVINE_COUPON" : "FULL_REDUCE";
        String desc = c.couponType == 2 ? "满" + c.threshold.stripTrailingZeros().toPlainString() + "元打" + c.amount.stripTrailingZeros().toPlainString() + "折"
                : "满" + c.threshold.stripTrailingZeros().toPlainString() + "元减" + c.amount.stripTrailingZeros().toPlainString() + "元";
        return J.o("couponPromotionId", String.valueOf(c.couponId), "couponId", String.valueOf(c.couponId),
                "couponName", c.couponName, "couponType", type, "couponDesc", desc, "couponLabel", c.label,
                "limitValue", c.threshold.stripTrailingZeros().toPlainString(), "couponValue", c.amount.stripTrailingZeros().toPlainString(),
                "startTime", c.startTime, "endTime", c.endTime, "couponNum", String.valueOf(c.total),
                "residueCouponNum", String.valueOf(c.total - c.claimed), "isReceived", held ? 1 : 0,
                "couponStatus", held ? "UN_USE" : "UN_RECEIVE",
                "relationGoodsType", c.goodsIds.isEmpty() ? "ALL" : "PART");
    }

    /** {goodsId} -> GoodCouponBean: the goods' coupons that the shop holds and those it may still claim. */
    private Object goodsCoupons(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int goodsId = r.i("goodsId", 0);
        List<Object> got = new ArrayList<>();
        List<Object> open = new ArrayList<>();
        for (Coupons.Coupon c : Coupons.of(s).coupons) {
            if (!c.goodsIds.isEmpty() && !c.goodsIds.contains(goodsId)) continue;
            Map<String, Object> m = coupon(c, shop.shopId);
            if ((int) m.get("isReceived") == 1) got.add(m);
            else open.add(m);
        }
        return J.o("receivedNum", String.valueOf(got.size()), "unReceivedNum", String.valueOf(open.size()),
                "receivedList", got, "unReceivedList", open);
    }

    private Seckill seckill(String promotionId) {
        for (Seckill k : st().seckills) if (k.promotionId.equals(promotionId) || k.actDateNo.equals(promotionId)) return k;
        return null;
    }

    /** The running or coming seckill session that sells the goods, or null. */
    Seckill seckillOf(int goodsId) {
        for (Seckill k : st().seckills) {
            if (status(k).equals("FINISHED")) continue;
            for (SeckillGoods x : k.goods) if (x.goodsId == goodsId) return k;
        }
        return null;
    }

    private java.time.LocalDateTime start(Seckill k) {
        return base.plusMinutes(k.startMinutes);
    }

    private java.time.LocalDateTime end(Seckill k) {
        return base.plusMinutes(k.endMinutes);
    }

    private static long millis(java.time.LocalDateTime t) {
        return t.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    String status(Seckill k) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        if (now.isBefore(start(k))) return "NOTSTARTED";
        if (now.isBefore(end(k))) return "ONGOING";
        return "FINISHED";
    }

    private Map<String, Object> seckillLabel(Seckill k, SeckillGoods x, String shopId) {
        List<String> mine = shopId == null ? List.of() : st().reminders.getOrDefault(shopId, List.of());
        return J.o("labelType", "SECKILL", "labelName", "秒杀", "labelDesc", k.pageTitle + " 秒杀价",
                "promotionId", Integer.valueOf(k.promotionId), "actDateNo", k.actDateNo, "goodsId", x.goodsId,
                "promotionStatus", status(k), "startTime", start(k).format(Store.TIME), "endTime", end(k).format(Store.TIME),
                "startTimeStamp", millis(start(k)), "endTimeStamp", millis(end(k)),
                "custLimitNum", x.limit > 0 ? String.valueOf(x.limit) : null, "minimumBuyNum", 1,
                "isSubscribe", mine.contains(k.promotionId + ":" + x.goodsId), "isSoldOut", x.sold >= x.total);
    }

    /** JSON {promotionType: SECKILL, promotionId, goodsId}: the shop is reminded before the session starts. */
    private Object subscribe(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String key = reminderKey(r);
        List<String> mine = st().reminders.computeIfAbsent(shop.shopId, x -> new ArrayList<>());
        if (!mine.contains(key)) mine.add(key);
        return null;
    }

    private Object unsubscribe(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String key = reminderKey(r);
        List<String> mine = st().reminders.get(shop.shopId);
        if (mine == null || !mine.remove(key)) throw ApiError.m("未设置提醒");
        return null;
    }

    private String reminderKey(Req r) throws ApiError {
        Seckill k = seckill(r.need("promotionId", "活动"));
        if (k == null) throw ApiError.m("活动不存在");
        int goodsId = r.i("goodsId", 0);
        if (k.goods.stream().noneMatch(x -> x.goodsId == goodsId)) throw ApiError.m("该商品未参加此活动");
        if (status(k).equals("FINISHED")) throw ApiError.m("活动已结束");
        return k.promotionId + ":" + goodsId;
    }

    /** {promotionId (the session's actDateNo or id), goodsId} -> RecordBean list: who bought, newest first. */
    private Object seckillBuyers(Req r) throws ApiError {
        main.shop(r);
        Seckill k = seckill(r.need("promotionId", "活动"));
        if (k == null) return List.of();
        int goodsId = r.i("goodsId", 0);
        Catalog.Item g = cat().item(goodsId);
        List<Object> out = new ArrayList<>();
        for (SeckillGoods x : k.goods) {
            if (x.goodsId != goodsId) continue;
            for (Buyer b : x.buyers)
                out.add(J.o("shopName", b.shopName, "mobile", b.mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"),
                        "buyNum", String.valueOf(b.buyNum), "packageUnit", g == null ? "" : g.unit, "buyTime", b.buyTime));
        }
        return out;
    }

    // ---------------------------------------------------------------- favourites, share

    /** {goodsId}: adds the goods to the shop's favourites or takes it out -> CollectingBean {isFavorite}. */
    private Object toggleFavorite(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int goodsId = r.i("goodsId", 0);
        if (cat().item(goodsId) == null) throw ApiError.m("商品不存在或已下架");
        List<Integer> fav = st().favorites.computeIfAbsent(shop.shopId, x -> new ArrayList<>());
        boolean now = !fav.remove(Integer.valueOf(goodsId));
        if (now) fav.add(0, goodsId);
        return J.o("isFavorite", now);
    }

    /** {pageNum, pageSize} -> FavoriteBean {list}: a page of the shop's favourites, newest first. */
    private Object favoriteList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> all = new ArrayList<>();
        for (int id : st().favorites.getOrDefault(shop.shopId, List.of())) {
            Catalog.Item g = cat().item(id);
            if (g == null) continue;
            Map<String, Object> m = goods(g, shop.shopId);
            m.put("liveShowTips", J.o("hasLiveShowGoods", onLive(id)));
            m.put("salePrice", g.price);
            all.add(m);
        }
        Map<String, Object> p = page(all, r.i("pageNum", 1), r.i("pageSize", 10));
        return J.o("list", p.get("list"), "total", all.size());
    }

    /** Whether a show now on air sells the goods (the favourites' live badge). */
    private boolean onLive(int goodsId) {
        for (LiveApi.Show sh : s.section("live", LiveApi.Data.class).shows)
            if ("ONGOING".equals(sh.liveStatus) && sh.goodsIds.contains(goodsId)) return true;
        return false;
    }

    /** JSON {goodsIdList: [...]}: takes the chosen goods out of the favourites. */
    private Object reduceFavorites(Req r) throws ApiError {
        Shop shop = main.shop(r);
        com.google.gson.JsonElement ids = r.json.get("goodsIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw ApiError.m("请选择商品");
        List<Integer> fav = st().favorites.computeIfAbsent(shop.shopId, x -> new ArrayList<>());
        for (com.google.gson.JsonElement e : ids.getAsJsonArray()) fav.remove(Integer.valueOf(e.getAsInt()));
        return J.o("isFavorite", false);
    }

    /** JSON {scene: "goodId=..&hasnear=.."} -> the address of the mini-program QR picture made for it. */
    private Object qrCode(Req r) throws ApiError {
        main.shop(r);
        String scene = r.need("scene", "scene");
        st().qrScenes.add(scene);
        return "https://img.example/applet/qr/" + Integer.toHexString(scene.hashCode()) + ".png";
    }

    // ---------------------------------------------------------------- seckill

    /** -> SeckillAcitvityBean {pageInfo: the sessions that have not finished, in start order}. */
    private Object seckillSessions(Req r) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (Seckill k : st().seckills) {
            String status = status(k);
            if (status.equals("FINISHED")) continue;
            int total = k.goods.stream().mapToInt(x -> x.total).sum();
            int sold = k.goods.stream().mapToInt(x -> x.sold).sum();
            long left = java.time.Duration.between(java.time.LocalDateTime.now(), status.equals("ONGOING") ? end(k) : start(k)).toMillis();
            out.add(J.o("promotionId", k.promotionId, "pageTitle", k.pageTitle, "headImage", k.headImage,
                    "startTime", start(k).format(Store.TIME), "startTimeStamp", millis(start(k)),
                    "endTime", end(k).format(Store.TIME), "endTimeStamp", millis(end(k)),
                    "promotionStatus", status, "countdown", String.valueOf(Math.max(0, left)), "index", i++,
                    "percentage", total == 0 ? 0 : sold * 100 / total));
        }
        return J.o("pageInfo", out);
    }

    /** JSON {promotionId, pageNum, pageSize, classifyNames} -> CommentBean {pageInfo}: the session's goods. */
    private Object seckillGoods(Req r) throws ApiError {
        String shopId = shopIdOrNull(r);
        Seckill k = seckill(r.need("promotionId", "活动"));
        if (k == null) throw ApiError.m("活动不存在");
        List<String> classes = new ArrayList<>();
        com.google.gson.JsonElement cn = r.json.get("classifyNames");
        if (cn != null && cn.isJsonArray()) for (com.google.gson.JsonElement e : cn.getAsJsonArray()) classes.add(e.getAsString());
        List<Object> out = new ArrayList<>();
        for (SeckillGoods x : k.goods) {
            Catalog.Item g = cat().item(x.goodsId);
            if (g == null) continue;
            if (!classes.isEmpty() && !classes.contains("全部") && !classes.contains(categoryName(g.categoryId))) continue;
            Map<String, Object> m = goods(g, shopId);
            m.put("activityType", "SECKILL");
            m.put("promotionId", k.promotionId);
            m.put("salePriceStr", Catalog.encrypt(x.price.setScale(2).toPlainString(), g.magicKey));
            m.put("crossedPrice", g.price.setScale(2).toPlainString());
            m.put("labelList", List.of(seckillLabel(k, x, shopId)));
            m.put("percentage", x.total == 0 ? 0.0 : x.sold * 100.0 / x.total);
            m.put("percentageSaleNum", x.sold);
            m.put("stockNum", Math.max(0, x.total - x.sold));
            m.put("limitNum", x.limit > 0 ? String.valueOf(x.limit) : null);
            out.add(m);
        }
        return J.o("pageInfo", page(out, r.i("pageNum", 1), r.i("pageSize", 10)));
    }

    // ---------------------------------------------------------------- categories

    /** -> the top categories, each with its sub-categories (childList). */
    private Object categoryList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Catalog.Category top : cat().categories) {
            if (top.parentId != 0) continue;
            List<Object> kids = new ArrayList<>();
            for (Catalog.Category c : cat().categories)
                if (c.parentId == top.id) kids.add(J.o("categoryId", String.valueOf(c.id), "categoryName", c.name, "categoryImg", c.icon));
            out.add(J.o("categoryId", String.valueOf(top.id), "categoryName", top.name, "categoryImg", top.icon, "childList", kids));
        }
        return out;
    }

    /** {categoryId, pageNum, pageSize, order} -> HomeClassifyGoods {pageInfo}: the goods of a category and its children. */
    private Object categoryGoods(Req r) throws ApiError {
        String shopId = shopIdOrNull(r);
        int id = r.i("categoryId", 0);
        List<Catalog.Item> hits = new ArrayList<>();
        for (Catalog.Item g : cat().goods) {
            Catalog.Category c = null;
            for (Catalog.Category x : cat().categories) if (x.id == g.categoryId) c = x;
            if (g.categoryId == id || (c != null && c.parentId == id)) hits.add(g);
        }
        String order = r.p("order", "");
        if (order.equals("SALE_PRICE_ASC")) hits.sort(Comparator.comparing((Catalog.Item g) -> g.price));
        else if (order.equals("SALE_NUM_DESC")) hits.sort(Comparator.comparingInt((Catalog.Item g) -> g.saleNum).reversed());
        else if (order.equals("FAVORITE_NUM_DESC")) hits.sort(Comparator.comparingLong((Catalog.Item g) -> favoriteCount(g.goodsId)).reversed());
        List<Object> out = new ArrayList<>();
        for (Catalog.Item g : hits) out.add(goods(g, shopId));
        return J.o("pageInfo", page(out, r.i("pageNum", 1), r.i("pageSize", 10)));
    }

    private long favoriteCount(int goodsId) {
        return st().favorites.values().stream().filter(l -> l.contains(goodsId)).count();
    }
}
