// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area:
// the cart, the add dialog's specs, checkout, delivery addresses, the cashier and the orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import stubserver.Model.Shop;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Endpoints of this area; its own state is data.json section "trade" (see Store#section). */
final class TradeApi {
    /** data.json section "trade": the shops' delivery addresses and the account an offline transfer goes to. */
    static final class State {
        static final class Address {
            int id, defaultFlag;
            String shopId, consigneePerson, consigneePhone, consigneeProvince, consigneeCity, consigneeArea,
                    consigneeAreaCode, consigneeAddress;
        }

        List<Address> addresses = new ArrayList<>();
        int addressSeq = 100;
        String openName = "", openBank = "", cardAccount = "", servicePhone = "";
        int payMinutes = 30;
    }

    private final Store s;
    private final MainApi main;

    private TradeApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        TradeApi a = new TradeApi(s, main);
        rt.add(Stack.MAIN, "business/center/goods/activitySpec", a::activitySpec); // CartAddDialogPresenter
        rt.add(Stack.MAIN, "business/center/cart/add", a::cartAdd);               // {goodsId, addNum, activityType}
        rt.add(Stack.MAIN, "business/center/cart/find", a::cartFind);             // {sort, expressType}
        rt.add(Stack.MAIN, "business/center/cart/check", a::cartCheck);           // {cartId, cartChecked}
        rt.add(Stack.MAIN, "business/center/cart/checkAll", a::cartCheckAll);     // {cartChecked}
        rt.add(Stack.MAIN, "business/center/cart/checkBatch", a::cartCheckBatch); // {cartIdList, cartChecked}
        rt.add(Stack.MAIN, "business/center/cart/input", a::cartInput);           // {goodsId, addNum}: the new quantity
        rt.add(Stack.MAIN, "business/center/cart/reduce", a::cartReduce);         // {goodsId, reduceNum}
        rt.add(Stack.MAIN, "business/center/cart/deleteByGoodsId", a::cartDelete); // {cartIdList}
        rt.add(Stack.MAIN, "business/center/cart/deleteByCartIdAndSort", a::cartDelete);
        rt.add(Stack.MAIN, "business/center/order/reviewOrder", a::reviewOrder);  // {cartIdList, consigneeId, pageSource}
        rt.add(Stack.MAIN, "business/center/order/createOrder", a::createOrder);  // {cartIdList, consigneeId, couponId, ...}
        rt.add(Stack.MAIN, "business/center/coupon/order/checkCoupon", a::checkCoupon); // {couponId, payAmount, couponAmount}
        rt.add(Stack.MAIN, "business/center/order/settleOrder", a::settleOrder);  // {orderId} -> PayResult
        rt.add(Stack.MAIN, "business/center/pay/isExcuteOldPayLogic", a::payLogic);
        rt.add(Stack.MAIN, "business/center/pay/payOrder", a::payOrder);          // {orderId, payTypeList, payPassword}
        rt.add(Stack.MAIN, "business/center/pay/query", a::payQuery);             // {payNumber}
        rt.add(Stack.MAIN, "business/web/my/order/queryOrderList", a::orderList);  // {orderType, pageNum}
        rt.add(Stack.MAIN, "business/center/my/order/cancelOrder", a::cancelOrder); // {orderId}
        rt.add(Stack.MAIN, "business/center/my/order/confirmAccept", a::confirmAccept); // {orderId}
        rt.add(Stack.MAIN, "business/center/my/order/orderSaveCart", a::buyAgain); // {orderId}
        rt.add(Stack.MAIN, "business/web/my/order/queryOrderDetailsById", a::orderDetail); // {orderId}
        rt.add(Stack.MAIN, "business/center/order/findOrderExpressListByOrderId", a::express); // {orderId}
        rt.add(Stack.MAIN, "business/web/order/paySuccess", a::paySuccess);       // {orderId}
        rt.add(Stack.MAIN, "user/shop/findShopAllConsigneeInfo", a::addresses);
        rt.add(Stack.MAIN, "user/shop/updateDefaultShopConsigneeInfo", a::defaultAddress); // {id}
    }

    // ---------------------------------------------------------------- cart

    /** {goodsId, activityType} -> the goods' specs (one NORMAL batch per goods), with the cart's quantity. */
    private Object activitySpec(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog c = Catalog.of(s);
        Catalog.Item g = c.item(r.i("goodsId", 0));
        if (g == null) throw ApiError.m("商品不存在");
        Catalog.CartLine line = line(c, shop.shopId, g.goodsId);
        List<Object> out = new ArrayList<>();
        out.add(J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "activityType", "NORMAL", "activityName", "普通商品",
                "show", true, "minPurchaseNum", 1, "isMiddlePackage", false, "middlePackage", 1,
                "cartNum", line == null ? 0 : line.quantity, "stockNum", g.stock, "expireTime", g.expireTime,
                "goodsPrice", g.retailPrice, "salePriceStr", Catalog.salePriceStr(g), "magicKey", g.magicKey,
                "breakageImage", g.goodsImg, "imagesList", List.of(g.goodsImg)));
        return out;
    }

    /** {goodsId, addNum} -> adds to the shop's cart line of that goods; refuses beyond the stock (1099). */
    private Object cartAdd(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog c = Catalog.of(s);
        Catalog.Item g = c.item(r.i("goodsId", 0));
        if (g == null) throw ApiError.m("商品不存在");
        // A special-control drug waits for the receipt of the shop's earlier such order (GoodsZoneApi).
        String pending = g.specialControl ? GoodsZoneApi.pendingReceipt(s, shop.shopId) : null;
        if (pending != null) throw new ApiError(1042, pending);
        // The black-card zone sends no addNum, only the goods' limitNum; without either, one piece.
        int n = r.i("addNum", r.i("limitNum", 1));
        if (n <= 0) throw ApiError.m("请输入数量");
        Catalog.CartLine line = line(c, shop.shopId, g.goodsId);
        int had = line == null ? 0 : line.quantity;
        if (had + n > g.stock) throw new ApiError(1099, "库存不足，最多可购买" + g.stock + g.unit);
        if (line == null) {
            line = new Catalog.CartLine();
            line.cartId = c.cartSeq++;
            line.goodsId = g.goodsId;
            c.cart(shop.shopId).add(0, line);
        }
        line.quantity = had + n;
        line.checked = true;
        return cart(shop, r, line);
    }

    private Object cartFind(Req r) throws ApiError {
        return cart(main.shop(r), r);
    }

    /** A goods row of the app's goods lists (CommentBean.GoodsBean), the price encrypted with its magicKey. */
    static Map<String, Object> listGoods(Catalog c, Shop shop, Catalog.Item g) {
        Catalog.CartLine line = line(c, shop.shopId, g.goodsId);
        return J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "attrName", g.goodsSpec, "productionName", g.manufacturer,
                "packageUnit", g.unit, "expireTime", g.expireTime, "grossMargin", Catalog.grossMargin(g), "salePriceStr", Catalog.salePriceStr(g), "magicKey", g.magicKey,
                "retailPrice", g.retailPrice.toPlainString(), "stockNum", g.stock, "goodsImage", g.goodsImg,
                "licenseExpireType", "NORMAL", "activityType", "NORMAL", "hasPrice", false, "minPurchaseNum", 1,
                "middlePackage", 1, "isMiddlePackage", false, "cartNum", line == null ? 0 : line.quantity);
    }

    private Catalog.CartLine lineById(Catalog c, Shop shop, Req r) throws ApiError {
        int id = r.i("cartId", 0);
        for (Catalog.CartLine l : c.cart(shop.shopId)) if (l.cartId == id) return l;
        throw ApiError.m("购物车商品不存在");
    }

    private static boolean truth(Req r, String key) {
        return Boolean.parseBoolean(r.p(key, "false"));
    }

    /** The ids of a JSON array field (cartIdList, paymentBillIds). */
    private static Set<Integer> ids(Req r, String key) {
        Set<Integer> out = new HashSet<>();
        JsonElement e = r.json.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    private Object cartCheck(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog.CartLine line = lineById(Catalog.of(s), shop, r);
        line.checked = truth(r, "cartChecked");
        return cart(shop, r, line);
    }

    private Object cartCheckAll(Req r) throws ApiError {
        Shop shop = main.shop(r);
        for (Catalog.CartLine l : Catalog.of(s).cart(shop.shopId)) l.checked = truth(r, "cartChecked");
        return cart(shop, r);
    }

    private Object cartCheckBatch(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Set<Integer> ids = ids(r, "cartIdList");
        for (Catalog.CartLine l : Catalog.of(s).cart(shop.shopId)) if (ids.contains(l.cartId)) l.checked = truth(r, "cartChecked");
        return cart(shop, r);
    }

    /** {goodsId, addNum}: sets the line's quantity (the quantity dialog), within the stock. */
    private Object cartInput(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog c = Catalog.of(s);
        Catalog.Item g = c.item(r.i("goodsId", 0));
        Catalog.CartLine line = g == null ? null : line(c, shop.shopId, g.goodsId);
        if (line == null) throw ApiError.m("购物车商品不存在");
        int n = r.i("addNum", 0);
        if (n <= 0) throw ApiError.m("请输入数量");
        if (n > g.stock) throw ApiError.m("库存不足，最多可购买" + g.stock + g.unit);
        line.quantity = n;
        return cart(shop, r, line);
    }

    /** {goodsId, reduceNum}: takes that many off the line; nothing left removes it. */
    private Object cartReduce(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog c = Catalog.of(s);
        Catalog.CartLine line = line(c, shop.shopId, r.i("goodsId", 0));
        if (line == null) throw ApiError.m("购物车商品不存在");
        line.quantity -= Math.max(1, r.i("reduceNum", 1));
        if (line.quantity <= 0) c.cart(shop.shopId).remove(line);
        return cart(shop, r, line);
    }

    private Object cartDelete(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Set<Integer> ids = ids(r, "cartIdList");
        if (ids.isEmpty()) throw ApiError.m("请选择要删除的商品");
        Catalog.of(s).cart(shop.shopId).removeIf(l -> ids.contains(l.cartId));
        return cart(shop, r);
    }

    // ---------------------------------------------------------------- addresses

    private State state() {
        return s.section("trade", State.class);
    }

    private List<State.Address> addressesOf(String shopId) {
        List<State.Address> out = new ArrayList<>();
        for (State.Address a : state().addresses) if (a.shopId.equals(shopId)) out.add(a);
        out.sort((x, y) -> y.defaultFlag - x.defaultFlag);
        return out;
    }

    /** The shop's addresses, the default first (AddressResult). */
    private Object addresses(Req r) throws ApiError {
        return addressesOf(main.shop(r).shopId);
    }

    /** {id}: makes it the shop's default address. */
    private Object defaultAddress(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int id = r.i("id", r.i("consigneeId", 0));
        State.Address chosen = null;
        for (State.Address a : addressesOf(shop.shopId)) if (a.id == id) chosen = a;
        if (chosen == null) throw ApiError.m("收货地址不存在");
        for (State.Address a : addressesOf(shop.shopId)) a.defaultFlag = a == chosen ? 1 : 0;
        return "设置成功";
    }

    /** The address the order goes to: the one asked for, else the default, else the first. */
    private State.Address consignee(Shop shop, Integer id) throws ApiError {
        List<State.Address> all = addressesOf(shop.shopId);
        if (id != null) {
            for (State.Address a : all) if (a.id == id) return a;
            throw ApiError.m("收货地址不存在");
        }
        return all.isEmpty() ? null : all.get(0);
    }

    // ---------------------------------------------------------------- checkout

    /** The cart lines asked for by cartIdList that are still in the cart and in stock. */
    private List<Catalog.CartLine> chosen(Shop shop, Req r) throws ApiError {
        Catalog c = Catalog.of(s);
        Set<Integer> ids = ids(r, "cartIdList");
        List<Catalog.CartLine> out = new ArrayList<>();
        for (Catalog.CartLine l : c.cart(shop.shopId)) {
            Catalog.Item g = c.item(l.goodsId);
            if (ids.contains(l.cartId) && g != null && g.stock > 0) out.add(l);
        }
        if (out.isEmpty()) throw ApiError.m("请选择要结算的商品");
        return out;
    }

    private static BigDecimal amountOf(Catalog c, List<Catalog.CartLine> lines) {
        BigDecimal t = BigDecimal.ZERO;
        for (Catalog.CartLine l : lines) t = t.add(c.item(l.goodsId).price.multiply(BigDecimal.valueOf(l.quantity)));
        return t.setScale(2);
    }

    /** The coupons the shop holds, unused, split by whether they apply to [lines] (CouponBean). */
    private Map<String, Object> couponList(Shop shop, List<Catalog.CartLine> lines, BigDecimal amount) {
        Coupons cs = Coupons.of(s);
        List<Object> can = new ArrayList<>(), cannot = new ArrayList<>();
        for (Coupons.Held h : cs.heldBy(shop.shopId)) {
            Coupons.Coupon c = cs.coupon(h.couponId);
            if (h.status != 0 || c == null) continue;
            String why = reason(c, lines, amount);
            Map<String, Object> b = J.o("couponId", String.valueOf(h.id), "couponPromotionId", String.valueOf(c.couponId),
                    "couponName", c.couponName, "couponType", c.couponType == 2 ? "DISCOUNT" : "FULL_REDUCE",
                    "limitValue", c.threshold.toPlainString(), "couponValue", c.amount.toPlainString(),
                    "startTime", c.startTime, "endTime", c.endTime, "couponLabel", c.label, "reason", why);
            (why == null ? can : cannot).add(b);
        }
        return J.o("canUseNum", String.valueOf(can.size()), "canNotUseNum", String.valueOf(cannot.size()),
                "canUseList", can, "canNotUseList", cannot);
    }

    /** Why the coupon doesn't apply to the order (null: it does). */
    private static String reason(Coupons.Coupon c, List<Catalog.CartLine> lines, BigDecimal amount) {
        if (!c.goodsIds.isEmpty() && lines.stream().noneMatch(l -> c.goodsIds.contains(l.goodsId))) return "订单中没有可用该券的商品";
        if (amount.compareTo(c.threshold) < 0) return "未满" + c.threshold.toPlainString() + "元";
        return null;
    }

    /** What the coupon takes off the amount: full reduction its amount, a discount (e.g. 9.5 = 95%) the rest. */
    private static BigDecimal discount(Coupons.Coupon c, BigDecimal amount) {
        BigDecimal d = c.couponType == 2
                ? amount.subtract(amount.multiply(c.amount).divide(BigDecimal.TEN)).setScale(2, java.math.RoundingMode.HALF_UP)
                : c.amount;
        return d.min(amount);
    }

    /** {cartIdList, consigneeId} -> ConfirmOrderBean: the address, the chosen goods as a cart, the coupons. */
    private Object reviewOrder(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog c = Catalog.of(s);
        List<Catalog.CartLine> lines = chosen(shop, r);
        BigDecimal amount = amountOf(c, lines);
        Map<String, Object> vo = cart(shop, r, lines);
        State.Address a = consignee(shop, r.intOrNull("consigneeId"));
        Map<String, Object> out = J.o("cartResultPackageVo", vo, "cartAmount", amount.doubleValue(),
                "cartCount", lines.size(), "checkedCartCount", lines.size(), "couponList", couponList(shop, lines, amount),
                "isSpecial", false);
        if (a != null) {
            out.putAll(J.o("memberName", a.consigneePerson, "mobile", a.consigneePhone, "consigneeProvince", a.consigneeProvince,
                    "consigneeCity", a.consigneeCity, "consigneeArea", a.consigneeArea, "consigneeAreaCode", a.consigneeAreaCode,
                    "consigneeAddress", a.consigneeAddress, "consigneeStreet", "", "consigneeStreetCode", ""));
        }
        return out;
    }

    /** {couponId, payAmount}: the shop's unused coupon against the amount of its ticked goods -> CheckCouponResult. */
    private Object checkCoupon(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Coupons cs = Coupons.of(s);
        Coupons.Held h = null;
        for (Coupons.Held x : cs.heldBy(shop.shopId)) if (String.valueOf(x.id).equals(r.p("couponId")) && x.status == 0) h = x;
        Coupons.Coupon cp = h == null ? null : cs.coupon(h.couponId);
        if (cp == null) throw ApiError.m("优惠券不可用");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("payAmount", "订单金额")).setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw ApiError.m("订单金额错误");
        }
        List<Catalog.CartLine> ticked = new ArrayList<>();
        for (Catalog.CartLine l : Catalog.of(s).cart(shop.shopId)) if (l.checked) ticked.add(l);
        String why = reason(cp, ticked, amount);
        if (why != null) throw ApiError.m(why);
        BigDecimal d = discount(cp, amount);
        return J.o("couponId", String.valueOf(h.id), "couponAmount", d.toPlainString(), "payAmount", amount.subtract(d).toPlainString());
    }

    /** {cartIdList, consigneeId, couponId} -> the new order's id; the goods leave the cart, the order waits for payment. */
    private Object createOrder(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Catalog c = Catalog.of(s);
        List<Catalog.CartLine> lines = chosen(shop, r);
        State.Address a = consignee(shop, r.intOrNull("consigneeId"));
        if (a == null) throw ApiError.m("请添加收货地址");
        BigDecimal amount = amountOf(c, lines);
        Orders os = Orders.of(s);
        Orders.Order o = new Orders.Order();
        if (r.p("couponId") != null) {
            Coupons cs = Coupons.of(s);
            Coupons.Held h = null;
            for (Coupons.Held x : cs.heldBy(shop.shopId)) if (String.valueOf(x.id).equals(r.p("couponId")) && x.status == 0) h = x;
            Coupons.Coupon cp = h == null ? null : cs.coupon(h.couponId);
            if (cp == null || reason(cp, lines, amount) != null) throw ApiError.m("优惠券不可用");
            o.discount = discount(cp, amount);
            o.couponHeldId = h.id;
        }
        for (Catalog.CartLine l : lines) {
            Catalog.Item g = c.item(l.goodsId);
            if (l.quantity > g.stock) throw ApiError.m(g.goodsName + "库存不足");
        }
        o.orderId = 10000 + os.orderSeq;
        o.orderNo = "DD" + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", os.orderSeq++);
        o.shopId = shop.shopId;
        o.createTime = Store.now();
        o.addressId = a.id;
        o.goodsAmount = amount;
        o.payAmount = amount.subtract(o.discount).add(o.freight);
        for (Catalog.CartLine l : lines) {
            Catalog.Item g = c.item(l.goodsId);
            Orders.Line ol = new Orders.Line();
            ol.goodsId = g.goodsId;
            ol.quantity = l.quantity;
            ol.price = g.price;
            o.lines.add(ol);
            g.stock -= l.quantity;
            c.cart(shop.shopId).remove(l);
        }
        if (o.couponHeldId != null) {
            for (Coupons.Held h : Coupons.of(s).held) if (h.id == o.couponHeldId) { h.status = 1; h.orderNo = o.orderNo; }
        }
        os.orders.add(0, o);
        return o.orderId;
    }

    private Orders.Order ownOrder(Shop shop, Req r) throws ApiError {
        Orders.Order o = Orders.of(s).byId(r.i("orderId", 0));
        if (o == null || !o.shopId.equals(shop.shopId)) throw ApiError.m("订单不存在");
        return o;
    }

    /** The methods the cashier offers: every one; the payment services' ones stay unpaid. */
    private static List<Object> methods() {
        List<Object> m = new ArrayList<>();
        String[][] all = {{"BALANCE_WALLET", "余额"}, {"SPECIAL_WALLET", "专项钱包"}, {"ACCOUNT_PERIOD", "账期"},
                {"WECHAT", "微信"}, {"ALIPAY", "支付宝"}, {"BANK_CARD", "银行卡"}, {"OFFLINE_REMITTANCE", "线下转账"},
                {"AGENT_PAY", "找人付"}};
        for (String[] x : all) m.add(J.o("methodCode", x[0], "methodName", x[1], "implemented", true));
        return m;
    }

    /** {orderId} -> PayResult: the order's bill, the methods and the shop's ledger. */
    private Object settleOrder(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Orders.Order o = ownOrder(shop, r);
        if (o.status == 5) throw ApiError.m("订单已取消");
        Ledger.Account acc = Ledger.of(s).account(shop.shopId);
        long left = java.time.Duration.between(java.time.LocalDateTime.now(),
                java.time.LocalDateTime.parse(o.createTime, Store.TIME).plusMinutes(state().payMinutes)).toMillis();
        String pay = o.payAmount.setScale(2).toPlainString();
        boolean paid = o.status != 1;
        int num = 0;
        for (Orders.Line l : o.lines) num += l.quantity;
        BigDecimal credit = acc.creditLimit.subtract(acc.creditUsed);
        return J.o("payAmount", o.payAmount.doubleValue(), "totalAmount", o.goodsAmount.doubleValue(),
                "freightAmount", o.freight.doubleValue(), "onlinePayAmount", pay, "onlineGoodsPayment", o.payAmount.doubleValue(),
                "onlineGoodTotalAmount", o.goodsAmount.toPlainString(), "onlineDiscountAmount", o.discount.toPlainString(),
                "onlineGoodsBuyNum", num, "offlineGoodsBuyNum", 0, "offlineGoodsPayment", 0.0, "totalDiscountAmount", o.discount.doubleValue(),
                "endTime", String.valueOf(Math.max(0, left)), "balanceAmount", acc.balance.doubleValue(),
                "canBalanceAmount", acc.balance.toPlainString(), "specialWalletBalance", acc.specialBalance.toPlainString(),
                "hasPayPassword", acc.payPassword != null, "isSpecial", false,
                "openName", state().openName, "openBank", state().openBank, "cardAccount", state().cardAccount,
                "servicePhone", state().servicePhone,
                "paymentBillList", List.of(J.o("paymentBillId", (long) o.orderId, "paymentBillNo", o.orderNo, "billType", "ONLINE",
                        "payableAmount", pay, "paidAmount", paid ? pay : "0.00", "remainingAmount", paid ? "0.00" : pay,
                        "status", paid ? "SUCCESS" : "UNPAID")),
                "paymentScopeOptions", List.of(J.o("scopeCode", "ONLINE", "scopeName", "线上支付",
                        "paymentBillIds", List.of((long) o.orderId), "payableAmount", pay, "methods", methods())),
                "shopAccountPeriodVo", J.o("accountPeriodBalance", credit.toPlainString(),
                        "accountPeriodUsedAmount", acc.creditUsed.doubleValue(), "accountPeriodTotalAmount", acc.creditLimit.doubleValue(),
                        "accountPeriodOverdueAmount", acc.creditOverdue.doubleValue()));
    }

    /** Which payment channel the cashier drives; the services' stand-ins pay nothing either way. */
    private Object payLogic(Req r) throws ApiError {
        main.shop(r);
        return J.o("excuteOldPayLogic", false, "excuteTempPayLogic", "syb");
    }

    /**
     * {orderId, payTypeList:[{payType, payAmount}], payPassword}: the shop's own ledgers (BALANCE, SPECIAL_WALLET,
     * the account period) pay after the pay password; an offline transfer is recorded as submitted; the payment
     * services (WECHAT, ALIPAY, BANK_CARD) get a pay number and stay unpaid.
     */
    private Object payOrder(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Orders.Order o = ownOrder(shop, r);
        if (o.status != 1) throw ApiError.m("订单已支付");
        JsonElement list = r.json.get("payTypeList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw ApiError.m("请选择支付方式");
        Ledger ledger = Ledger.of(s);
        String payNumber = "PAY" + o.orderNo;
        List<String[]> own = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            String type = e.getAsJsonObject().get("payType").getAsString();
            String kind = switch (type) {
                case "BALANCE" -> "balance";
                case "SPECIAL_WALLET" -> "special";
                case "ACCOUNT_PERIOD", "ZQ", "CREDIT" -> "credit";
                default -> null;
            };
            if (kind != null) own.add(new String[]{kind, e.getAsJsonObject().get("payAmount").getAsString()});
            else if (type.equals("OFFLINE")) {
                o.payType = "OFFLINE";
                o.remark = "线下转账待确认";
                return J.o("payNumber", payNumber);
            } else {
                return J.o("payNumber", payNumber);   // a payment service: nothing is paid here
            }
        }
        Ledger.Account acc = ledger.account(shop.shopId);
        if (acc.payPassword == null) throw ApiError.m("请设置支付密码");
        if (!acc.payPassword.equals(r.p("payPassword"))) throw ApiError.m("支付密码错误");
        BigDecimal sum = BigDecimal.ZERO;
        for (String[] x : own) sum = sum.add(new BigDecimal(x[1].replace(",", "")));
        if (sum.compareTo(o.payAmount) < 0) throw ApiError.m("支付金额不足");
        for (String[] x : own) {
            BigDecimal amt = new BigDecimal(x[1].replace(",", ""));
            if (amt.signum() > 0) ledger.pay(s, shop.shopId, x[0], amt, "订单支付", o.orderNo);
        }
        o.status = 2;
        o.payType = own.get(0)[0];
        o.payTime = Store.now();
        return J.o("payNumber", payNumber);
    }

    /** {payNumber}: the pay result poll; query false = the order is paid. */
    private Object payQuery(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String n = r.p("payNumber", "");
        for (Orders.Order o : Orders.of(s).of(shop.shopId)) {
            if (n.equals("PAY" + o.orderNo)) return J.o("query", o.status == 1);
        }
        throw ApiError.m("支付单不存在");
    }

    // ---------------------------------------------------------------- orders

    private static final String[] STATUS = {"", "UNPAID", "UNSEND", "UNACCEPT", "COMPLETED", "CANCEL"};
    private static final String[] STATUS_DESC = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};

    /** An order card (OrderBean). */
    private Map<String, Object> orderCard(Orders.Order o) {
        Catalog c = Catalog.of(s);
        List<Object> goods = new ArrayList<>();
        int num = 0;
        for (Orders.Line l : o.lines) {
            Catalog.Item g = c.item(l.goodsId);
            num += l.quantity;
            if (g == null) continue;
            goods.add(J.o("goodsId", String.valueOf(g.goodsId), "goodsName", g.goodsName, "salePrice", l.price.doubleValue(),
                    "goodsImage", g.goodsImg, "buyNum", String.valueOf(l.quantity), "productionName", g.manufacturer,
                    "attrName", g.goodsSpec, "packageUnit", g.unit, "expireTime", g.expireTime));
        }
        return J.o("orderId", String.valueOf(o.orderId), "orderNumber", o.orderNo, "createTime", o.createTime,
                "payAmount", o.payAmount.setScale(2).toPlainString(), "onlineAndOfflineGoodsPayment", o.payAmount.setScale(2).toPlainString(),
                "totalAmount", o.goodsAmount.doubleValue(),
                "freightAmount", o.freight.doubleValue(), "orderStatus", STATUS[o.status], "orderStatusDesc", STATUS_DESC[o.status],
                "varietyNum", String.valueOf(o.lines.size()), "totalBuyNum", String.valueOf(num), "payType", o.payType,
                "orderType", "1", "businessOrderType", "BUSINESS_ORDER", "isSpecial", false, "hasOfflineGoods", false, "enableRefund", o.status == 3 || o.status == 4,
                "hasReverse", o.status >= 3 && o.status <= 4 ? "yes" : "no", "goodsVoList", goods);
    }

    /** {orderType (UNPAID, UNSEND, UNACCEPT, COMPLETED; none = all), pageNum} -> the shop's orders, newest first, 10 a page. */
    private Object orderList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String type = r.p("orderType");
        List<Orders.Order> all = new ArrayList<>();
        for (Orders.Order o : Orders.of(s).of(shop.shopId)) if (type == null || type.equals(STATUS[o.status])) all.add(o);
        int from = (Math.max(1, r.i("pageNum", 1)) - 1) * 10;
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + 10); i++) out.add(orderCard(all.get(i)));
        return out;
    }

    /** {orderId}: an unpaid order is cancelled; its goods go back into stock and its coupon back to the shop. */
    private Object cancelOrder(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Orders.Order o = ownOrder(shop, r);
        if (o.status != 1) throw ApiError.m("该订单不能取消");
        o.status = 5;
        o.cancelTime = Store.now();
        Catalog c = Catalog.of(s);
        for (Orders.Line l : o.lines) if (c.item(l.goodsId) != null) c.item(l.goodsId).stock += l.quantity;
        if (o.couponHeldId != null) for (Coupons.Held h : Coupons.of(s).held) if (h.id == o.couponHeldId) { h.status = 0; h.orderNo = null; }
        return J.o();
    }

    /** {orderId}: a shipped order is received. */
    private Object confirmAccept(Req r) throws ApiError {
        Orders.Order o = ownOrder(main.shop(r), r);
        if (o.status != 3) throw ApiError.m("该订单不能确认收货");
        o.status = 4;
        return J.o();
    }

    /** {orderId}: buy again: the order's goods in stock go back into the cart. */
    private Object buyAgain(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Orders.Order o = ownOrder(shop, r);
        Catalog c = Catalog.of(s);
        int added = 0;
        for (Orders.Line l : o.lines) {
            Catalog.Item g = c.item(l.goodsId);
            if (g == null || g.stock <= 0) continue;
            Catalog.CartLine line = line(c, shop.shopId, g.goodsId);
            if (line == null) {
                line = new Catalog.CartLine();
                line.cartId = c.cartSeq++;
                line.goodsId = g.goodsId;
                c.cart(shop.shopId).add(0, line);
            }
            line.quantity = Math.min(g.stock, line.quantity + l.quantity);
            line.checked = true;
            added++;
        }
        if (added == 0) throw ApiError.m("订单中的商品已无货");
        return J.o();
    }

    /** {orderId} -> OrderInfoDetailBean: the order's status, address, goods (one online group) and amounts. */
    private Object orderDetail(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Orders.Order o = ownOrder(shop, r);
        Catalog c = Catalog.of(s);
        List<Object> goods = new ArrayList<>();
        int num = 0;
        for (Orders.Line l : o.lines) {
            Catalog.Item g = c.item(l.goodsId);
            num += l.quantity;
            if (g == null) continue;
            goods.add(J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsType", "NORMAL_GOODS", "activityType", "NORMAL",
                    "salePrice", l.price.setScale(2).toPlainString(), "buyNum", String.valueOf(l.quantity), "goodsImage", g.goodsImg,
                    "productionName", g.manufacturer, "attrName", g.goodsSpec, "packageUnit", g.unit, "expireTime", g.expireTime));
        }
        State.Address a = null;
        for (State.Address x : addressesOf(shop.shopId)) if (o.addressId != null && x.id == o.addressId) a = x;
        String pay = o.payAmount.setScale(2).toPlainString();
        String kind = o.payType == null ? "" : o.payType.toLowerCase();
        String[] way = switch (kind) {
            case "balance" -> new String[]{"BALANCE", "余额支付"};
            case "special", "special_wallet" -> new String[]{"SPECIAL_WALLET", "专项钱包支付"};
            case "credit", "account_period" -> new String[]{"ACCOUNT_PERIOD", "账期支付"};
            case "offline" -> new String[]{"OFFLINE", "线下转账"};
            default -> null;
        };
        java.time.LocalDateTime closes = java.time.LocalDateTime.parse(o.createTime, Store.TIME).plusMinutes(state().payMinutes);
        long left = Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(), closes).toMinutes());
        Map<String, Object> info = J.o("orderNumber", o.orderNo, "orderStatus", STATUS[o.status], "orderStatusDesc", STATUS_DESC[o.status],
                "orderCreateTime", o.createTime, "orderCancelTime", closes.format(Store.TIME), "cancelTime", o.cancelTime,
                "closedHourTime", String.valueOf(left / 60), "closedMinuteTime", String.valueOf(left % 60),
                "payTime", o.status >= 2 && o.status <= 4 ? o.payTime : null, "payType", way == null ? null : way[0],
                "payTypeDesc", way == null ? null : way[1], "payAmount", pay, "totalAmount", o.goodsAmount.setScale(2).toPlainString(),
                "freightAmount", o.freight.toPlainString(), "couponAmount", o.discount.doubleValue(), "deductionAmount", 0.0,
                "discountAmount", o.discount.doubleValue(), "onlineAndOfflineGoodsPayment", pay, "onlineGoodsPayment", o.payAmount.doubleValue(),
                "offlineGoodsPayment", 0.0, "onlineGoodsBuyNum", num, "offlineGoodsBuyNum", 0, "isSpecial", false,
                "orderDetailsList", goods, "orderDetailsGroupList", List.of(J.o("groupType", "OTHER_MEDICINE", "groupTypeDesc", "普通药品",
                        "orderDetailsList", goods)));
        if (way != null && o.status >= 2 && o.status <= 4) {
            String field = switch (way[0]) {
                case "BALANCE" -> "balanceAmount";
                case "SPECIAL_WALLET" -> "specialWalletAmount";
                case "ACCOUNT_PERIOD" -> "accountAmount";
                default -> "cashAmount";
            };
            info.put(field, pay);
        }
        if (a != null) {
            info.putAll(J.o("acceptName", a.consigneePerson, "acceptPhone", a.consigneePhone,
                    "acceptAddress", a.consigneeProvince + a.consigneeCity + a.consigneeArea + a.consigneeAddress));
        }
        return J.o("orderInfo", info, "enableRefund", o.status == 3 || o.status == 4, "hasDivineCoupon", false,
                "payInfo", way == null || o.status == 1 ? null : J.o("payType", way[0], "payTypeDesc", way[1]));
    }

    /** {orderId} -> the order's packages (LogisticsV2Bean.ExpressBean): one per waybill, with its tracking steps. */
    private Object express(Req r) throws ApiError {
        Orders.Order o = ownOrder(main.shop(r), r);
        List<Object> out = new ArrayList<>();
        if (o.waybillNo == null || o.status < 3 || o.status > 4) return out;
        List<Object> steps = new ArrayList<>();
        for (Orders.Track t : o.tracks) steps.add(J.o("time", t.time, "ftime", t.time, "context", t.context, "status", t.status));
        out.add(J.o("com", o.expressCom, "nu", o.waybillNo, "status", o.status == 4 ? "3" : "0", "hasArrivalTime", false, "data", steps));
        return out;
    }

    /** {orderId} -> where an offline transfer for the shop's order goes (PaySuccessResult). */
    private Object paySuccess(Req r) throws ApiError {
        ownOrder(main.shop(r), r);
        State st = state();
        return J.o("openName", st.openName, "openBank", st.openBank, "cardAccount", st.cardAccount, "servicePhone", st.servicePhone);
    }

    private static Catalog.CartLine line(Catalog c, String shopId, int goodsId) {
        for (Catalog.CartLine l : c.cart(shopId)) if (l.goodsId == goodsId) return l;
        return null;
    }

    /** The goods as the cart's rows read them (GoodNewBean with its goodsVo). */
    private static Map<String, Object> cartGoods(Catalog.CartLine l, Catalog.Item g) {
        Map<String, Object> vo = J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "salePrice", g.price.setScale(2).toPlainString(),
                "attrName", g.goodsSpec, "packageUnit", g.unit, "productionName", g.manufacturer, "stockNum", g.stock,
                "goodsImage", g.goodsImg, "retailPrice", g.retailPrice.toPlainString(), "expireTime", g.expireTime,
                "middlePackage", 1, "minPurchaseNum", 1);
        return J.o("cartId", l.cartId, "goodsId", g.goodsId, "cartNum", l.quantity, "totalNum", String.valueOf(l.quantity), "cartChecked", l.checked,
                "goodsType", "NORMAL_GOODS", "goodsName", g.goodsName, "goodsVo", vo, "activityType", "NORMAL",
                "stockNum", g.stock, "salePrice", g.price.doubleValue());
    }

    Map<String, Object> cart(Shop shop, Req r) {
        return cart(shop, r, Catalog.of(s).cart(shop.shopId));
    }

    /** The answer of check, add, input and reduce: the cart's totals with only the changed line's box (CartGroupFragment.resultRefresh). */
    private Map<String, Object> cart(Shop shop, Req r, Catalog.CartLine changed) {
        return cart(shop, r, Catalog.of(s).cart(shop.shopId), changed);
    }

    Map<String, Object> cart(Shop shop, Req r, List<Catalog.CartLine> cartLines) {
        return cart(shop, r, cartLines, null);
    }

    /** The multi-goods promotion (data.json home.promotions) the goods belong to, if any. */
    private HomeApi.Promotion promotionOf(int goodsId) {
        for (HomeApi.Promotion p : s.section("home", HomeApi.HomeState.class).promotions) if (p.goodsIds.contains(goodsId)) return p;
        return null;
    }

    /**
     * The cart [lines] as ShoppingCartResultNew: goods in stock in one group, each line in a box of its own (under
     * its promotion's label, if any); the goods out of stock as invalid. With [changed], the boxes hold only that line's.
     */
    private Map<String, Object> cart(Shop shop, Req r, List<Catalog.CartLine> cartLines, Catalog.CartLine changed) {
        Catalog c = Catalog.of(s);
        List<Object> valid = new ArrayList<>();
        List<Object> invalid = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int lines = 0, checkedLines = 0, goodsNum = 0, checkedNum = 0;
        for (Catalog.CartLine l : cartLines) {
            Catalog.Item g = c.item(l.goodsId);
            if (g == null) continue;
            Map<String, Object> row = cartGoods(l, g);
            if (g.stock <= 0) {
                invalid.add(row);
                continue;
            }
            BigDecimal amount = g.price.multiply(BigDecimal.valueOf(l.quantity));
            HomeApi.Promotion p = promotionOf(g.goodsId);
            Map<String, Object> box = J.o("labelType", "", "cartAmount", "0.00", "checkedAmount", "0.00", "goodsList", new ArrayList<>());
            if (p != null) {
                // A multi-goods promotion's goods each show its label; "去凑单" leads to its goods.
                box.putAll(J.o("labelType", p.kind, "promotionId", p.promotionId, "cartGoodsLabel", J.o("labelType", p.kind,
                        "labelName", p.kind.startsWith("GIFT") ? "满赠" : "满减", "labelDesc", p.labelDesc, "ruleDesc", p.labelDesc, "showMerge", true)));
            }
            if (changed == null || changed == l) valid.add(box);
            @SuppressWarnings("unchecked")
            List<Object> rows = (List<Object>) box.get("goodsList");
            rows.add(row);
            box.put("cartAmount", new BigDecimal((String) box.get("cartAmount")).add(amount).setScale(2).toPlainString());
            if (l.checked) box.put("checkedAmount", new BigDecimal((String) box.get("checkedAmount")).add(amount).setScale(2).toPlainString());
            lines++;
            goodsNum += l.quantity;
            if (l.checked) {
                checkedLines++;
                checkedNum += l.quantity;
                total = total.add(amount);
            }
        }
        String t = total.setScale(2).toPlainString();
        Map<String, Object> amount = J.o("totalAmount", t, "totalCartAmount", t, "totalGoodsAmount", t,
                "totalDiscountAmount", "0", "totalExchangeAmount", "0", "freightAmount", "0");
        List<Object> groups = new ArrayList<>();
        if (lines > 0) {
            groups.add(J.o("groupType", "NORMAL", "groupTypeDesc", "普通商品", "validCartList", valid, "cartAmount", amount,
                    "cartGoodsNum", J.o("checkedCartCount", checkedLines, "cartCount", lines, "checkedGoodsNum", checkedNum,
                            "totalGoodsNum", goodsNum)));
        }
        // The goods lists' add reads the changed line's box also flat, as validCartList.get(0).
        return J.o("cartCount", String.valueOf(lines), "sort", r.p("sort", "byTime"), "validCartListGroup", groups,
                "validCartList", changed == null ? null : valid,
                "invalidCartList", invalid, "cartAmount", amount, "checkedCartCount", checkedLines,
                "checkedGoodsNum", checkedNum, "totalGoodsNum", goodsNum, "totalGoodsAmount", t, "totalCartAmount", t,
                "totalDiscountAmount", "0", "discountInfo", J.o("totalDiscountAmount", 0.0), "showSettle", "true", "shopType", String.valueOf(shop.shopType));
    }
}
