// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area.
package stubserver;

import stubserver.Model.Shop;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The live shows (data.json section "live"): the shows with their anchors, goods (from the Catalog),
 * popup image and replay parts; the audience, comments, likes, follows, shares and add-to-cart notices
 * the app reports; the prize draws and the prizes shops won; the red packets; the live rooms' coupons
 * (templates with a liveId, put into the shared Coupons store, so a claim there shows here).
 */
final class LiveApi {
    static final class Show {
        int liveShowId, watchCount, praiseNum;
        /** Minutes from the server's start to the planned start (negative: started that long ago). */
        int planStartInMinutes;
        String liveName, liveStatus, liveAccountId, liveMobileCover = "", liveMobileBackground = "", imRoomCode,
                announcement = "", videoUrl, pushType = "PHONE", operationType, liveTime,
                popupImage, popupName, popupLink, popupPageType;
        List<String> ossUrls = new ArrayList<>();
        List<Integer> goodsIds = new ArrayList<>(), topGoodsIds = new ArrayList<>(), recommendGoodsIds = new ArrayList<>();
        /** Goods id -> the live price, where the room sells below the catalogue price. */
        Map<Integer, BigDecimal> livePrices = new LinkedHashMap<>();
        boolean hasDraw;
        int drawsPerShop;
        String planStartTime;
    }

    static final class Host {
        String liveAccountId, hostNickName, hostPhoto = "", hostDescription = "", hostDescImg = "";
    }

    static final class Prize {
        int drawPrizeId, liveId, drawPrizeCount, remaining, sort;
        /** MATERIAL_OBJECT, COUPON_TYPE (couponId of the Coupons store), PARTICIPATE, NOT_WINNING. */
        String drawPrizeName, drawPrizeImage = "", drawLevel, drawPrizeType, prizeValidity = "";
        double drawRate;
        int couponId;
    }

    /** A prize a shop won. drawStatus UN_USE, USED, EXPIRE. */
    static final class Win {
        int drawWinningShopId, liveId, drawPrizeId;
        String shopId, drawStatus = "UN_USE", drawWinningTime, prizeExpire, useTime,
                consigneePerson = "", consigneePhone = "", consigneeProvince = "", consigneeCity = "", consigneeArea = "",
                consigneeAddress = "";
    }

    static final class RedPacket {
        int redPacketRelationId, liveShowId, count;
        BigDecimal total = BigDecimal.ZERO;
        /** shopId -> amount won (0 when the packets had run out). */
        Map<String, BigDecimal> opened = new LinkedHashMap<>();
    }

    /** A line of the room's chat feed as the server keeps it: a comment or an add-to-cart notice. */
    static final class Said {
        int liveShowId;
        String shopId, nick, content, time;
    }

    /** The section's state. */
    static final class Data {
    Map<String, String> config = new LinkedHashMap<>();
    String drawRule = "";
    List<Show> shows = new ArrayList<>();
    List<Host> hosts = new ArrayList<>();
    List<Prize> prizes = new ArrayList<>();
    List<Win> wins = new ArrayList<>();
    int winSeq = 1;
    List<RedPacket> redPackets = new ArrayList<>();
    List<Coupons.Coupon> coupons = new ArrayList<>();
    /** Live coupons the shops already hold, put into the shared store with the templates. */
    List<Coupons.Held> heldCoupons = new ArrayList<>();
    /** The app's reports: comments, add-to-cart notices, shares, product clicks. */
    List<Said> comments = new ArrayList<>(), addCarts = new ArrayList<>(), shares = new ArrayList<>(), clicks = new ArrayList<>();
    /** liveAccountId -> shops following; liveShowId -> shops that liked, shops in the room, entries. */
    Map<String, Set<String>> fans = new LinkedHashMap<>(), hostLikes = new LinkedHashMap<>();
    Map<Integer, Set<String>> likes = new LinkedHashMap<>(), inRoom = new LinkedHashMap<>(), entered = new LinkedHashMap<>();
    /** "shopId:liveId" -> draws used. */
    Map<String, Integer> drawsUsed = new LinkedHashMap<>();
    transient boolean ready;
    }

    private final Store s;
    private final MainApi main;

    private LiveApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        LiveApi a = new LiveApi(s, main);
        rt.add(Stack.MAIN, "live/show/live/config/findConfig", a::findConfig);
        rt.add(Stack.MAIN, "live/show/liveShow/findLmsLiveShowList", a::showList);
        rt.add(Stack.MAIN, "live/show/liveShow/findVideoUrl", a::videoUrl);
        rt.add(Stack.MAIN, "live/show/liveShow/findLiveShowStatus", a::showStatus);
        rt.add(Stack.MAIN, "live/show/liveShow/findLiveShowInfo", a::showInfo);
        rt.add(Stack.MAIN, "live/show/liveShow/getVideoPushType", a::pushType);
        rt.add(Stack.MAIN, "live/show/liveShow/findOssUrl", a::ossUrl);
        rt.add(Stack.MAIN, "live/show/liveShow/findOnlineNumber", a::onlineNumber);
        rt.add(Stack.MAIN, "live/show/liveShow/getImUserId", a::imUserId);
        rt.add(Stack.MAIN, "live/show/liveShow/getImToken", a::imToken);
        rt.add(Stack.MAIN, "live/show/liveShow/findBulletChatData", a::bulletChat);
        rt.add(Stack.MAIN, "live/show/liveShow/findAddCartGoodsData", a::addCartData);
        rt.add(Stack.MAIN, "live/show/liveShow/findShareQrCode", a::shareQrCode);
        rt.add(Stack.MAIN, "live/show/popupImage/findPopupImageByLiveShowId", a::popupImage);
        rt.add(Stack.MAIN, "live/show/audience/enterTheStudio", a::enter);
        rt.add(Stack.MAIN, "live/show/audience/leaveTheStudio", a::leave);
        rt.add(Stack.MAIN, "live/show/audience/clickProduct", a::clickProduct);
        rt.add(Stack.MAIN, "live/show/live/comment/saveComment", a::saveComment);
        rt.add(Stack.MAIN, "live/show/liveFans/userAttention", r -> a.follow(r, r.p("liveAccountId"), true));
        rt.add(Stack.MAIN, "live/show/liveFans/userNoAttention", r -> a.follow(r, r.p("liveAccountId"), false));
        rt.add(Stack.MAIN, "live/show/liveHost/watchHost", r -> a.likeHost(r, true));
        rt.add(Stack.MAIN, "live/show/liveHost/cancelWatchHost", r -> a.likeHost(r, false));
        rt.add(Stack.MAIN, "live/show/liveHost/getLiveShowHosts", a::showHosts);
        rt.add(Stack.MAIN, "live/show/livePraise/userLikers", r -> a.like(r, true));
        rt.add(Stack.MAIN, "live/show/livePraise/userNoLikers", r -> a.like(r, false));
        rt.add(Stack.MAIN, "live/show/liveShare/saveShare", a::saveShare);
        rt.add(Stack.MAIN, "business/center/live/show/findLiveGoods", r -> a.goodsPage(r, false));
        rt.add(Stack.MAIN, "business/center/live/show/findRecommendGoodsByLiveShowId", r -> a.goodsPage(r, true));
        rt.add(Stack.MAIN, "business/center/live/show/findTopGoodsByLiveShowId", a::topGoods);
        rt.add(Stack.MAIN, "business/center/live/show/client/goods/findGoodsWithoutTopGoods", a::goodsWithoutTop);
        rt.add(Stack.MAIN, "live/show/client/goods/findGoodsByLiveGoodsId", a::goodsByLiveGoodsId);
        rt.add(Stack.MAIN, "live/show/cart/liveAddGoodsSendMsg", a::addGoodsSendMsg);
        rt.add(Stack.MAIN, "live/show/cart/findCartCount", a::cartCount);
        rt.add(Stack.MAIN, "live/show/live/coupon/v2/findLiveStudioCouponByLiveId", a::roomCoupons);
        rt.add(Stack.MAIN, "live/show/live/coupon/findMyLiveCoupon", a::myLiveCoupons);
        rt.add(Stack.MAIN, "live/show/sale/draw/findDrawRule", a::drawRule);
        rt.add(Stack.MAIN, "live/show/sale/draw/findDrawPrizeInfo", a::drawPrizes);
        rt.add(Stack.MAIN, "live/show/sale/draw/luckDraw", a::luckDraw);
        rt.add(Stack.MAIN, "live/show/sale/draw/findDrawCount", a::drawCount);
        rt.add(Stack.MAIN, "live/show/sale/drawwinningshop/findDrawStatusNum", a::drawStatusNum);
        rt.add(Stack.MAIN, "live/show/sale/drawwinningshop/findWinningShopList", a::winningList);
        rt.add(Stack.MAIN, "live/show/sale/drawwinningshop/findWinningShopTips", a::winningTips);
        rt.add(Stack.MAIN, "live/show/sale/drawwinningshop/findDrawWinningInfoById", a::winningInfo);
        rt.add(Stack.MAIN, "live/show/sale/drawwinningshop/ackExchangeDrawGoods", a::exchange);
        rt.add(Stack.MAIN, "live/show/sale/drawwinningshop/updateDrawWinningInfoById", a::updateAddress);
        rt.add(Stack.MAIN, "red/packet/openRedPacket", a::openRedPacket);   // the app asks live/show//red/packet/...
    }

    /** The section, once: the planned times made relative to now and the rooms' coupons put into the shared store. */
    private Data st() {
        Data d = s.section("live", Data.class);
        if (!d.ready) {
            d.ready = true;
            LocalDateTime now = LocalDateTime.now();
            for (Show sh : d.shows) sh.planStartTime = now.plusMinutes(sh.planStartInMinutes).format(Store.TIME);
            Coupons c = Coupons.of(s);
            for (Coupons.Coupon k : d.coupons) if (c.coupon(k.couponId) == null) c.coupons.add(k);
            for (Coupons.Held h : d.heldCoupons) {
                h.id = c.heldSeq++;
                if (h.receiveTime == null) h.receiveTime = now.minusDays(1).format(Store.TIME);
                c.held.add(h);
                c.coupon(h.couponId).claimed++;
            }
            for (Win w : d.wins) {
                if (w.drawWinningTime == null) w.drawWinningTime = now.minusDays(1).format(Store.TIME);
                if (w.prizeExpire == null) w.prizeExpire = now.plusDays("EXPIRE".equals(w.drawStatus) ? -1 : 30).format(Store.TIME);
            }
        }
        return d;
    }

    private Show show(Req r, String key) throws ApiError {
        Integer id = r.intOrNull(key);
        if (id != null) for (Show sh : st().shows) if (sh.liveShowId == id) return sh;
        throw ApiError.m("直播间不存在");
    }

    private Host host(String liveAccountId) {
        for (Host h : st().hosts) if (h.liveAccountId.equals(liveAccountId)) return h;
        return null;
    }

    private static <K> Set<String> set(Map<K, Set<String>> m, K key) {
        return m.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    private Object findConfig(Req r) throws ApiError {
        main.shop(r);
        return st().config;
    }

    /** A show as the list and the room read it (LiveBean), for the shop asking. */
    private Map<String, Object> bean(Show sh, Shop shop) {
        Host h = host(sh.liveAccountId);
        Set<String> in = set(st().inRoom, sh.liveShowId);
        int couponNum = 0;
        for (Coupons.Coupon c : st().coupons) if (String.valueOf(sh.liveShowId).equals(c.liveId)) couponNum++;
        return J.o("liveShowId", sh.liveShowId, "liveName", sh.liveName, "liveStatus", sh.liveStatus,
                "planStartTime", sh.planStartTime, "startTime", "PREPARING".equals(sh.liveStatus) ? null : sh.planStartTime,
                "liveMobileCover", sh.liveMobileCover,
                "liveMobileBackground", sh.liveMobileBackground, "imRoomCode", sh.imRoomCode,
                "announcement", sh.announcement, "liveAccountId", sh.liveAccountId, "liveTime", sh.liveTime,
                "hostNickName", h == null ? "" : h.hostNickName, "hostPhoto", h == null ? "" : h.hostPhoto,
                "hostDescription", h == null ? "" : h.hostDescription, "operationType", sh.operationType,
                "watchCount", String.valueOf(sh.watchCount + set(st().entered, sh.liveShowId).size()),
                "pv", sh.watchCount + set(st().entered, sh.liveShowId).size(), "onlineCount", String.valueOf(in.size()),
                "praiseNum", String.valueOf(sh.praiseNum + set(st().likes, sh.liveShowId).size()),
                "fansNum", String.valueOf(set(st().fans, sh.liveAccountId).size()),
                "hasFans", set(st().fans, sh.liveAccountId).contains(shop.shopId) ? 1 : 0,
                "hasPraise", set(st().likes, sh.liveShowId).contains(shop.shopId) ? 1 : 0,
                "hasDraw", sh.hasDraw, "couponNum", couponNum,
                "commentDataTime", 0, "addCartDataTime", 0);
    }

    /** pageNum, pageSize; liveAccountId (an anchor's shows), liveStatus (FINISHED, or LIVEPLAN: not finished). */
    private Object showList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int page = r.i("pageNum", 1), size = r.i("pageSize", 10);
        String host = r.p("liveAccountId"), status = r.p("liveStatus");
        List<Object> all = new ArrayList<>();
        for (Show sh : st().shows) {
            if (host != null && !host.isEmpty() && !host.equals(sh.liveAccountId)) continue;
            if ("FINISHED".equals(status) && !"FINISHED".equals(sh.liveStatus)) continue;
            if ("LIVEPLAN".equals(status) && "FINISHED".equals(sh.liveStatus)) continue;
            all.add(bean(sh, shop));
        }
        return page(all, page, size);
    }

    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        int to = size <= 0 ? all.size() : Math.min(all.size(), from + size);
        return J.o("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "hasNextPage", to < all.size());
    }

    private Object videoUrl(Req r) throws ApiError {
        main.shop(r);
        Show sh = show(r, "liveShowId");
        if (!"ONGOING".equals(sh.liveStatus) && !"SUSPEND".equals(sh.liveStatus)) throw ApiError.m("直播未开始");
        return sh.videoUrl;
    }

    private Object showStatus(Req r) throws ApiError {
        main.shop(r);
        return show(r, "liveShowId").liveStatus;
    }

    private Object showInfo(Req r) throws ApiError {
        return bean(show(r, "liveShowId"), main.shop(r));
    }

    private Object pushType(Req r) throws ApiError {
        main.shop(r);
        return show(r, "liveShowId").pushType;
    }

    private Object ossUrl(Req r) throws ApiError {
        main.shop(r);
        return show(r, "liveShowId").ossUrls;
    }

    private Object onlineNumber(Req r) throws ApiError {
        main.shop(r);
        Show sh = show(r, "liveShowId");
        return J.o("pv", sh.watchCount + set(st().entered, sh.liveShowId).size(), "uv", set(st().inRoom, sh.liveShowId).size());
    }

    /** The chat user of this shop (one per shop, whatever device). */
    private Object imUserId(Req r) throws ApiError {
        Shop shop = main.shop(r);
        show(r, "liveShowId");
        return "shop" + shop.shopId;
    }

    private Object imToken(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveShowId");
        return J.o("accessToken", "im-" + shop.shopId + "-" + sh.liveShowId, "refreshToken", "im-refresh-" + shop.shopId);
    }

    private Object popupImage(Req r) throws ApiError {
        main.shop(r);
        Show sh = show(r, "liveShowId");
        return J.o("liveShowId", sh.liveShowId, "popupImage", sh.popupImage, "popupName", sh.popupName,
                "popupLink", sh.popupLink, "popupPageType", sh.popupPageType, "popupType", r.p("popupType"));
    }

    /** JSON body {liveShowId, liveAccountId, deviceId, userNickName, userHeadImg}. */
    private Object enter(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveShowId");
        set(st().inRoom, sh.liveShowId).add(shop.shopId);
        set(st().entered, sh.liveShowId).add(shop.shopId);
        return "进入成功";
    }

    private Object leave(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveShowId");
        set(st().inRoom, sh.liveShowId).remove(shop.shopId);
        return "离开成功";
    }

    private Said said(Shop shop, int liveShowId, String nick, String content) {
        Said x = new Said();
        x.liveShowId = liveShowId;
        x.shopId = shop.shopId;
        x.nick = nick == null ? shop.shopName : nick;
        x.content = content;
        x.time = Store.now();
        return x;
    }

    private Object clickProduct(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveShowId");
        st().clicks.add(said(shop, sh.liveShowId, null, r.p("goodsId", "")));
        return "成功";
    }

    /** liveShowId, content: kept; the feed (findBulletChatData) gives them back. */
    private Object saveComment(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveShowId");
        String content = r.p("content");
        if (content == null || content.trim().isEmpty()) throw ApiError.m("评论内容不能为空");
        st().comments.add(said(shop, sh.liveShowId, null, content));
        return "评论成功";
    }

    private static List<Object> feed(List<Said> list, int liveShowId, int type) {
        List<Object> out = new ArrayList<>();
        for (Said x : list) if (x.liveShowId == liveShowId) out.add(J.o("type", type, "userName", x.nick, "userContent", x.content));
        return out;
    }

    private Object bulletChat(Req r) throws ApiError {
        main.shop(r);
        return feed(st().comments, show(r, "liveShowId").liveShowId, 1003);
    }

    private Object addCartData(Req r) throws ApiError {
        main.shop(r);
        return feed(st().addCarts, show(r, "liveShowId").liveShowId, 1005);
    }

    /** {goodsName, liveId}: the add-to-cart notice of the room. */
    private Object addGoodsSendMsg(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveId");
        String goodsName = r.need("goodsName", "商品名称");
        st().addCarts.add(said(shop, sh.liveShowId, null, goodsName));
        return "发送成功";
    }

    /** The shop's cart lines (the live rooms add to the main cart). */
    private Object cartCount(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int n = 0;
        for (Catalog.CartLine l : Catalog.of(s).cart(shop.shopId)) n += l.quantity;
        return n;
    }

    private Object follow(Req r, String liveAccountId, boolean on) throws ApiError {
        Shop shop = main.shop(r);
        if (liveAccountId == null || host(liveAccountId) == null) throw ApiError.m("主播不存在");
        Set<String> f = set(st().fans, liveAccountId);
        if (on) f.add(shop.shopId); else f.remove(shop.shopId);
        return J.o("fansNum", String.valueOf(f.size()), "hasFans", on ? 1 : 0);
    }

    /** liveHostId: the shop likes the anchor (the anchor card's heart), apart from following. */
    private Object likeHost(Req r, boolean on) throws ApiError {
        Shop shop = main.shop(r);
        String id = r.p("liveHostId");
        if (id == null || host(id) == null) throw ApiError.m("主播不存在");
        Set<String> l = set(st().hostLikes, id);
        if (on) l.add(shop.shopId); else l.remove(shop.shopId);
        return l.size();
    }

    private Object showHosts(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveShowId");
        Host h = host(sh.liveAccountId);
        List<Object> out = new ArrayList<>();
        if (h != null) {
            out.add(J.o("liveHostId", h.liveAccountId, "hostNickName", h.hostNickName, "hostPhoto", h.hostPhoto,
                    "hostDescription", h.hostDescription, "hostDescImg", h.hostDescImg, "liveShowId", String.valueOf(sh.liveShowId),
                    "isWatched", set(st().hostLikes, h.liveAccountId).contains(shop.shopId),
                    "likeNum", set(st().hostLikes, h.liveAccountId).size()));
        }
        return out;
    }

    private Object like(Req r, boolean on) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveShowId");
        Set<String> l = set(st().likes, sh.liveShowId);
        if (on) l.add(shop.shopId); else l.remove(shop.shopId);
        return J.o("praiseNum", String.valueOf(sh.praiseNum + l.size()), "hasPraise", on ? 1 : 0);
    }

    private Object saveShare(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveShowId");
        st().shares.add(said(shop, sh.liveShowId, null, "share"));
        return "分享成功";
    }

    /** The address of the show's share QR image, carrying who shares it. */
    private Object shareQrCode(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveShowId");
        return "http://" + r.header("Host") + "/live/show/share/qr?liveShowId=" + sh.liveShowId + "&shareShopId=" + shop.shopId;
    }

    /** A catalogue item as a live room lists it (CommentBean.GoodsBean). */
    private Map<String, Object> goods(Show sh, Catalog.Item g, boolean top) {
        BigDecimal live = sh.livePrices.get(g.goodsId);
        return J.o("goodsId", g.goodsId, "liveGoodsId", sh.liveShowId * 100000 + g.goodsId, "liveId", sh.liveShowId,
                "goodsName", g.goodsName, "attrName", g.goodsSpec, "productionName", g.manufacturer, "goodsImage", g.goodsImg,
                "packageUnit", g.unit, "stockNum", g.stock, "salePrice", g.price, "salePriceStr", Catalog.salePriceStr(g),
                "magicKey", g.magicKey, "retailPrice", g.retailPrice == null ? null : g.retailPrice.toPlainString(),
                "expireTime", g.expireTime, "grossMargin", Catalog.grossMargin(g), "livePrice", live == null ? g.price : live, "liveStock", g.stock, "liveResidueStockNum", g.stock,
                "hasPrice", true, "hasTop", top, "liveShowType", sh.liveStatus, "activityType", "NORMAL");
    }

    private List<Object> goodsOf(Show sh, List<Integer> ids) {
        List<Object> out = new ArrayList<>();
        Catalog cat = Catalog.of(s);
        for (int id : ids) {
            Catalog.Item g = cat.item(id);
            if (g != null) out.add(goods(sh, g, sh.topGoodsIds.contains(id)));
        }
        return out;
    }

    /** liveShowId, pageNum, pageSize, liveShowStatus -> CommentBean {pageInfo}. */
    private Object goodsPage(Req r, boolean recommend) throws ApiError {
        main.shop(r);
        Show sh = show(r, "liveShowId");
        List<Object> all = goodsOf(sh, recommend ? sh.recommendGoodsIds : sh.goodsIds);
        int size = r.i("pageSize", 10);
        Map<String, Object> p = page(all, r.i("pageNum", 1), size);
        return J.o("total", String.valueOf(all.size()), "pageInfo", p);
    }

    private Object topGoods(Req r) throws ApiError {
        main.shop(r);
        Show sh = show(r, "liveShowId");
        return goodsOf(sh, sh.topGoodsIds);
    }

    private Object goodsWithoutTop(Req r) throws ApiError {
        main.shop(r);
        Show sh = show(r, "liveShowId");
        List<Integer> ids = new ArrayList<>(sh.goodsIds);
        ids.removeAll(sh.topGoodsIds);
        return page(goodsOf(sh, ids), r.i("pageNum", 1), r.i("pageSize", 10));
    }

    private Object goodsByLiveGoodsId(Req r) throws ApiError {
        main.shop(r);
        int liveGoodsId = r.i("liveGoodsId", 0);
        for (Show sh : st().shows) {
            if (liveGoodsId / 100000 != sh.liveShowId) continue;
            Catalog.Item g = null;
            for (int id : sh.goodsIds) if (sh.liveShowId * 100000 + id == liveGoodsId) g = Catalog.of(s).item(id);
            if (g != null) return goods(sh, g, sh.topGoodsIds.contains(g.goodsId));
        }
        throw ApiError.m("商品不存在");
    }

    /** The room's coupons for the shop: UN_RECEIVE until it holds one, then UN_USE / USED / EXPIRED. */
    private Object roomCoupons(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveId");
        Coupons c = Coupons.of(s);
        List<Object> out = new ArrayList<>();
        for (Coupons.Coupon k : c.coupons) {
            if (!String.valueOf(sh.liveShowId).equals(k.liveId)) continue;
            String status = "UN_RECEIVE";
            for (Coupons.Held h : c.heldBy(shop.shopId)) if (h.couponId == k.couponId) status = heldStatus(h);
            out.add(couponBean(k, status));
        }
        return page(out, r.i("pageNum", 1), r.i("pageSize", 0));
    }

    private static String heldStatus(Coupons.Held h) {
        return h.status == 1 ? "USED" : h.status == 2 ? "EXPIRED" : "UN_USE";
    }

    private static Map<String, Object> couponBean(Coupons.Coupon k, String status) {
        return J.o("couponPromotionId", String.valueOf(k.couponId), "couponId", String.valueOf(k.couponId), "couponName", k.couponName, "liveId", k.liveId == null ? null : Integer.valueOf(k.liveId),
                "couponType", k.couponType == 2 ? "DISCOUNT" : "FULL_REDUCE", "couponLabel", k.label,
                "limitValue", k.threshold.toPlainString(), "couponValue", k.amount.toPlainString(),
                "couponNum", String.valueOf(k.total), "residueCouponNum", String.valueOf(k.total - k.claimed),
                "startTime", k.startTime, "endTime", k.endTime, "couponStatus", status,
                "endTimeStamp", k.endTime == null ? null : String.valueOf(LocalDateTime.parse(k.endTime, Store.TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
    }

    /** pageNum, pageSize, couponUseStatus (UN_USE, USED, EXPIRED): the live coupons the shop holds. */
    private Object myLiveCoupons(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String want = r.p("couponUseStatus", "UN_USE");
        Coupons c = Coupons.of(s);
        st();
        List<Object> out = new ArrayList<>();
        for (Coupons.Held h : c.heldBy(shop.shopId)) {
            Coupons.Coupon k = c.coupon(h.couponId);
            if (k == null || k.liveId == null || !want.equals(heldStatus(h))) continue;
            Show sh = null;
            for (Show x : st().shows) if (String.valueOf(x.liveShowId).equals(k.liveId)) sh = x;
            out.add(J.o("couponId", h.id, "liveId", Integer.valueOf(k.liveId), "name", sh == null ? "" : sh.liveName,
                    "couponName", k.couponName, "couponUseStatus", heldStatus(h),
                    "strategy", k.couponType == 2 ? "DISCOUNT" : "FULL_REDUCTION",
                    "firstPrice", k.threshold.doubleValue(), "secondPrice", k.amount.doubleValue(),
                    "startTime", k.startTime, "endTime", k.endTime, "liveStatus", sh == null ? null : sh.liveStatus));
        }
        return page(out, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    private Object drawRule(Req r) throws ApiError {
        main.shop(r);
        return st().drawRule;
    }

    private Prize prize(int id) {
        for (Prize p : st().prizes) if (p.drawPrizeId == id) return p;
        return null;
    }

    private Map<String, Object> prizeBean(Prize p, Integer winId) {
        Coupons.Coupon k = p.couponId == 0 ? null : Coupons.of(s).coupon(p.couponId);
        return J.o("drawPrizeId", p.drawPrizeId, "drawWinningShopId", winId, "drawDefId", p.liveId,
                "drawPrizeName", p.drawPrizeName, "drawPrizeImage", p.drawPrizeImage, "drawLevel", p.drawLevel,
                "drawPrizeCount", p.drawPrizeCount, "drawPrizeRemainingCount", p.remaining, "drawRate", p.drawRate,
                "drawPrizeType", p.drawPrizeType, "drawPrizeSort", p.sort, "prizeValidity", p.prizeValidity,
                "couponVo", k == null ? null : couponBean(k, "UN_USE"));
    }

    private Object drawPrizes(Req r) throws ApiError {
        main.shop(r);
        Show sh = show(r, "liveId");
        List<Object> out = new ArrayList<>();
        for (Prize p : st().prizes) if (p.liveId == sh.liveShowId) out.add(prizeBean(p, null));
        return out;
    }

    private int drawsLeft(Shop shop, Show sh) {
        return Math.max(0, sh.drawsPerShop - st().drawsUsed.getOrDefault(shop.shopId + ":" + sh.liveShowId, 0));
    }

    private Object drawCount(Req r) throws ApiError {
        Shop shop = main.shop(r);
        return drawsLeft(shop, show(r, "liveId"));
    }

    /**
     * One draw of the shop in the show: refused without a draw running or with no draws left; the prize
     * is picked by the prizes' rates among those left (the last-sorted prize when the rates miss). A won
     * prize (not PARTICIPATE / NOT_WINNING) becomes the shop's, unused; a coupon prize puts the coupon in
     * the shop's coupons.
     */
    private Object luckDraw(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Show sh = show(r, "liveId");
        if (!sh.hasDraw) throw ApiError.m("暂无抽奖活动");
        if (drawsLeft(shop, sh) <= 0) throw ApiError.m("抽奖次数已用完");
        List<Prize> open = new ArrayList<>();
        for (Prize p : st().prizes) if (p.liveId == sh.liveShowId && (p.remaining > 0 || !wins(p))) open.add(p);
        if (open.isEmpty()) throw ApiError.m("奖品已抽完");
        double roll = ThreadLocalRandom.current().nextDouble() * 100, acc = 0;
        Prize got = open.get(open.size() - 1);
        for (Prize p : open) {
            acc += p.drawRate;
            if (roll < acc) { got = p; break; }
        }
        st().drawsUsed.merge(shop.shopId + ":" + sh.liveShowId, 1, Integer::sum);
        Integer winId = null;
        if (wins(got)) {
            got.remaining--;
            Win w = new Win();
            w.drawWinningShopId = st().winSeq++;
            w.liveId = sh.liveShowId;
            w.drawPrizeId = got.drawPrizeId;
            w.shopId = shop.shopId;
            w.drawWinningTime = Store.now();
            w.prizeExpire = LocalDateTime.now().plusDays(30).format(Store.TIME);
            st().wins.add(w);
            winId = w.drawWinningShopId;
            if (got.couponId != 0) Coupons.of(s).claim(shop.shopId, got.couponId);
        }
        return prizeBean(got, winId);
    }

    private static boolean wins(Prize p) {
        return !"PARTICIPATE".equals(p.drawPrizeType) && !"NOT_WINNING".equals(p.drawPrizeType);
    }

    private List<Win> winsOf(Shop shop, Integer liveId, String status) {
        List<Win> out = new ArrayList<>();
        for (Win w : st().wins) {
            if (!w.shopId.equals(shop.shopId) || (liveId != null && w.liveId != liveId)) continue;
            if (status != null && !status.equals(w.drawStatus)) continue;
            out.add(w);
        }
        out.sort((a, b) -> b.drawWinningShopId - a.drawWinningShopId);
        return out;
    }

    private Object drawStatusNum(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Integer live = r.intOrNull("liveId");
        return J.o("UN_USE", winsOf(shop, live, "UN_USE").size(), "USED", winsOf(shop, live, "USED").size(),
                "EXPIRE", winsOf(shop, live, "EXPIRE").size());
    }

    private Map<String, Object> winBean(Win w, Shop shop) {
        Prize p = prize(w.drawPrizeId);
        Coupons.Coupon k = p == null || p.couponId == 0 ? null : Coupons.of(s).coupon(p.couponId);
        return J.o("drawWinningShopId", w.drawWinningShopId, "shopName", shop.shopName, "shopId", Integer.valueOf(shop.shopId),
                "liveId", w.liveId, "drawPrizeId", w.drawPrizeId, "drawLevel", p == null ? "" : p.drawLevel,
                "drawPrizeCount", 1, "drawWinningTime", w.drawWinningTime, "drawStatus", w.drawStatus,
                "prizeValidity", p == null ? "" : p.prizeValidity, "prizeExpire", w.prizeExpire, "useTime", w.useTime,
                "drawPrizeName", p == null ? "" : p.drawPrizeName, "drawPrizeImage", p == null ? "" : p.drawPrizeImage,
                "drawPrizeType", p == null ? "" : p.drawPrizeType,
                "consigneePerson", w.consigneePerson, "consigneePhone", w.consigneePhone,
                "consigneeProvince", w.consigneeProvince, "consigneeCity", w.consigneeCity,
                "consigneeArea", w.consigneeArea, "consigneeAddress", w.consigneeAddress,
                "hasGrant", "USED".equals(w.drawStatus), "couponVo", k == null ? null : couponBean(k, "UN_USE"));
    }

    /** pageNum, pageSize, drawStatus, liveId (optional): the shop's prizes, newest first. */
    private Object winningList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> out = new ArrayList<>();
        for (Win w : winsOf(shop, r.intOrNull("liveId"), r.p("drawStatus"))) out.add(winBean(w, shop));
        return page(out, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    /** The show's latest winners, as the wheel's ticker reads them. */
    private Object winningTips(Req r) throws ApiError {
        main.shop(r);
        Integer live = r.intOrNull("liveId");
        List<Object> out = new ArrayList<>();
        for (int i = st().wins.size() - 1; i >= 0; i--) {
            Win w = st().wins.get(i);
            if (live != null && w.liveId != live) continue;
            Shop who = main.shopById(w.shopId);
            Prize p = prize(w.drawPrizeId);
            out.add("恭喜" + (who == null ? "" : who.shopName) + "抽中" + (p == null ? "" : p.drawPrizeName));
        }
        return page(out, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    /**
     * The shop's winning by its id; the draw result's 立即兑换 sends the prize's id instead, which
     * finds the shop's newest winning of that prize.
     */
    private Win win(Req r, Shop shop) throws ApiError {
        Integer id = r.intOrNull("drawWinningShopId");
        for (Win w : st().wins) if (id != null && w.drawWinningShopId == id && w.shopId.equals(shop.shopId)) return w;
        for (Win w : winsOf(shop, null, null)) if (id != null && w.drawPrizeId == id) return w;
        throw ApiError.m("中奖记录不存在");
    }

    private Object winningInfo(Req r) throws ApiError {
        Shop shop = main.shop(r);
        return winBean(win(r, shop), shop);
    }

    /** Exchanges an unused prize; a goods prize needs its delivery address first. */
    private Object exchange(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Win w = win(r, shop);
        if (!"UN_USE".equals(w.drawStatus)) throw ApiError.m("EXPIRE".equals(w.drawStatus) ? "奖品已过期" : "奖品已兑换");
        Prize p = prize(w.drawPrizeId);
        if (p != null && "MATERIAL_OBJECT".equals(p.drawPrizeType) && (w.consigneeAddress == null || w.consigneeAddress.isEmpty()))
            throw ApiError.m("请先填写收货地址");
        w.drawStatus = "USED";
        w.useTime = Store.now();
        return "兑换成功";
    }

    /** JSON body {drawWinningShopId, consigneePerson, consigneePhone, consigneeProvince, consigneeCity, consigneeArea, consigneeAddress}. */
    private Object updateAddress(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Win w = win(r, shop);
        if (!"UN_USE".equals(w.drawStatus)) throw ApiError.m("奖品已兑换，不能修改地址");
        String person = r.need("consigneePerson", "收货人"), phone = r.need("consigneePhone", "联系电话");
        if (!phone.matches("1\\d{10}")) throw ApiError.m("手机号格式错误");
        w.consigneePerson = person;
        w.consigneePhone = phone;
        w.consigneeProvince = r.p("consigneeProvince");
        w.consigneeCity = r.p("consigneeCity");
        w.consigneeArea = r.p("consigneeArea");
        w.consigneeAddress = r.need("consigneeAddress", "详细地址");
        return "修改成功";
    }

    /**
     * A packet of the rain: each shop opens one per rain; the amount is a random share of what is left
     * (the rest for the last packet); 0 once they are all gone.
     */
    private Object openRedPacket(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Integer id = r.intOrNull("redPacketRelationId");
        RedPacket rp = null;
        for (RedPacket x : st().redPackets) if (id != null && x.redPacketRelationId == id) rp = x;
        if (rp == null) throw ApiError.m("红包不存在");
        if (rp.opened.containsKey(shop.shopId)) throw ApiError.m("您已经抢过红包了");
        BigDecimal spent = BigDecimal.ZERO;
        int taken = 0;
        for (BigDecimal v : rp.opened.values()) if (v.signum() > 0) { spent = spent.add(v); taken++; }
        BigDecimal left = rp.total.subtract(spent), got;
        if (taken >= rp.count || left.signum() <= 0) {
            got = BigDecimal.ZERO;
        } else if (taken == rp.count - 1) {
            got = left;
        } else {
            BigDecimal fair = left.divide(BigDecimal.valueOf(rp.count - taken), 2, BigDecimal.ROUND_DOWN);
            got = fair.multiply(BigDecimal.valueOf(0.5 + ThreadLocalRandom.current().nextDouble())).setScale(2, BigDecimal.ROUND_DOWN);
            if (got.signum() <= 0) got = new BigDecimal("0.01");
        }
        rp.opened.put(shop.shopId, got);
        return got.toPlainString();
    }
}
