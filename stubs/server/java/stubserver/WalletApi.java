// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area (issue 18).
package stubserver;

import stubserver.Model.Shop;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of this area: coupons (my coupons, coupon centre, a goods item's coupons, a coupon's goods),
 * wallet, statement, recharge, repayment, bank cards, invoices and after-sales. Its own state is data.json
 * section "wallet" (see Store#section); money is the shared Ledger, coupons the shared Coupons store.
 */
final class WalletApi {
    private final Store s;
    private final MainApi main;

    private WalletApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        WalletApi a = new WalletApi(s, main);
        // Coupons
        rt.add(Stack.MAIN, "business/center/coupon/myCouponList", a::myCouponList);
        rt.add(Stack.MAIN, "business/center/coupon/couponList", a::couponList);
        rt.add(Stack.MAIN, "business/center/coupon/receiveCoupon", a::receiveCoupon);
        rt.add(Stack.MAIN, "business/center/coupon/findByGoodsIdGroupByReceive", a::goodsCoupons);
        rt.add(Stack.MAIN, "business/center/promotion/couponGoodsList", a::couponGoodsList);
        // Wallet and statement
        rt.add(Stack.MAIN, "user/balance/balanceV2", a::balance);
        rt.add(Stack.MAIN, "/user/shop/infoIncAccountPeriod", a::infoIncAccountPeriod);
        rt.add(Stack.MAIN, "business/center/api/config/specialPayVerify", a::specialPayVerify);
        rt.add(Stack.MAIN, "business/center/dict/getDictStatusByTypeNoStatus", a::dictStatus);
        rt.addPattern(Stack.MAIN, "/erp/order/all/futureBackMoneyList/([^/]+)$", a::allDue);
        rt.addPattern(Stack.MAIN, "/erp/order/futureBackMoneyList/([^/]+)$", a::due);
        rt.addPattern(Stack.MAIN, "/erp/order/futureBackMoney/info/([^/]+)$", a::dueInfo);
        rt.add(Stack.MAIN, "user/balance/queryBalanceList", a::balanceList);
        rt.add(Stack.MAIN, "user/balance/queryBalanceDetail", a::balanceDetail);
        // Recharge (the online payments stay unpaid: the payment services' stand-ins never pay)
        rt.add(Stack.MAIN, "user/balance/queryRebate", a::rebate);
        rt.add(Stack.MAIN, "/business/web/my/balance/isExcuteOldPayLogic", a::payLogic);
        rt.add(Stack.MAIN, "business/web/my/balance/payBalance", a::payBalance);
        rt.add(Stack.MAIN, "business/web/pay/queryOrder", a::queryOrder);
        rt.add(Stack.MAIN, "business/center/china/unionpay/specialBalance/recharge/pay", a::specialRecharge);
        // Bank cards
        rt.add(Stack.MAIN, "business/center/china/unionpay/real/findSignBankList", a::cards);
        rt.add(Stack.MAIN, "business/center/china/unionpay/real/signDiscard", a::unbind);
        rt.add(Stack.MAIN, "business/center/china/unionpay/real/contractPaySms", a::paySms);
        rt.add(Stack.MAIN, "business/center/china/unionpay/real/findShopInfoPerson", a::cardHolders);
    }

    /** data.json section "wallet": this area's own state. */
    static final class State {
        /** Account-period (credit) orders still to be repaid, in part or whole. */
        static final class Due {
            String orderNumber, shopId, orderDate, kpman = "", ywy = "";
            Integer daysAgo;
            BigDecimal goodsMoney = BigDecimal.ZERO, alreadyBackMoney = BigDecimal.ZERO;
            int goodsCount;
            boolean special, overdue;
        }

        /** Server switches: dictType -> status (getDictStatusByTypeNoStatus); specialPayVerify. */
        Map<String, Integer> dict = new java.util.LinkedHashMap<>();
        boolean specialPayVerify;
        List<Due> due = new ArrayList<>();

        /** Recharge rebate: from this amount up, this much more is credited. */
        static final class Rebate {
            BigDecimal from, rebate;
        }

        /** An online payment the app started (recharge, repayment): WAIT_PAY until its payment service pays. */
        static final class Payment {
            String payNumber, shopId, kind, payType, time, status = "WAIT_PAY";
            BigDecimal amount;
        }

        /** A bank card signed for the shop (UnionPay real-name contract). */
        static final class Card {
            String shopId, signContractNo, signOrderContractNo, issHeadCode, issHeadName, cardType = "DEBIT", maskedCardNo,
                    maskedReservedMobile, contractExpiredTime = "2029-12-31 23:59:59";
        }

        /** A person the shop may bind a card for (the legal person, the contact). */
        static final class Holder {
            String shopId, name, type;
        }

        List<Rebate> rebates = new ArrayList<>();
        String payLogic = "syb";
        List<Payment> payments = new ArrayList<>();
        int paySeq = 1;
        List<Card> cards = new ArrayList<>();
        List<Holder> holders = new ArrayList<>();
        /** msgId -> the SMS code sent for a card payment. */
        Map<String, String> sms = new java.util.LinkedHashMap<>();
    }

    private State st() {
        State w = s.section("wallet", State.class);
        for (State.Due d : w.due) {
            if (d.orderDate == null) d.orderDate = java.time.LocalDate.now().minusDays(d.daysAgo == null ? 0 : d.daysAgo).atTime(11, 0).format(Store.TIME);
        }
        return w;
    }

    // ---------------------------------------------------------------- helpers

    /** One page of [all]: {hasNextPage, total, pageNum, pageSize, list}. */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        List<?> list = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + pageSize));
        return J.o("hasNextPage", from + pageSize < all.size(), "total", all.size(), "pageNum", pageNum,
                "pageSize", pageSize, "pages", (all.size() + pageSize - 1) / pageSize, "list", new ArrayList<>(list));
    }

    static String money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return LocalDateTime.now().format(Store.TIME);
    }

    static long millis(String time) {
        return LocalDateTime.parse(time, Store.TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---------------------------------------------------------------- wallet, statement

    /** {balanceAmount, specialWalletBalance} from the ledger. */
    private Object balance(Req r) throws ApiError {
        Ledger.Account a = Ledger.of(s).account(main.shop(r).shopId);
        return J.o("balanceAmount", money(a.balance), "specialWalletBalance", money(a.specialBalance));
    }

    /** The shop with its balances and account-period credit (InfoIncAccountPeriodBean). */
    private Object infoIncAccountPeriod(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Ledger.Account a = Ledger.of(s).account(shop.shopId);
        boolean credit = a.creditLimit.signum() > 0;
        return J.o("shopName", shop.shopName, "userName", shop.username, "mobile", shop.mobile, "isVip", shop.isVip,
                "shopType", String.valueOf(shop.shopType), "shopPayType", credit ? 1 : 2,
                "balanceAmount", money(a.balance), "canBalanceAmount", money(a.balance), "specialWalletBalance", money(a.specialBalance),
                "shopAccountPeriodVo", J.o("shopId", Integer.valueOf(shop.shopId), "shopCode", shop.shopCode, "accountPeriodDays", "30",
                        "accountPeriodTotalAmount", money(a.creditLimit), "accountPeriodUsedAmount", money(a.creditUsed),
                        "accountPeriodBalance", money(a.creditLimit.subtract(a.creditUsed)),
                        "accountPeriodOverdueAmount", money(a.creditOverdue), "currShopDebtAmount", money(a.creditUsed)));
    }

    private Object specialPayVerify(Req r) throws ApiError {
        main.shop(r);
        return st().specialPayVerify;
    }

    /** {dictType} -> {status}: a switch of the server (e.g. sys_topup_balance, online top-up). */
    private Object dictStatus(Req r) throws ApiError {
        main.shop(r);
        Integer v = st().dict.get(r.need("dictType", "字典类型"));
        return J.o("status", v == null ? 0 : v);
    }

    /** The shop whose code is in the path: the logged-in shop's own code only. */
    private Shop byCode(Req r) throws ApiError {
        Shop shop = main.shop(r);
        if (!shop.shopCode.equals(r.pathArg)) throw ApiError.m("无权查看该客户的账单");
        return shop;
    }

    static BigDecimal left(State.Due d) {
        return d.goodsMoney.subtract(d.alreadyBackMoney);
    }

    /** The shop's unpaid credit orders; [special] null: all. */
    List<State.Due> dueOf(String shopId, Boolean special) {
        List<State.Due> out = new ArrayList<>();
        for (State.Due d : st().due) {
            if (d.shopId.equals(shopId) && left(d).signum() > 0 && (special == null || d.special == special)) out.add(d);
        }
        return out;
    }

    static BigDecimal sum(List<State.Due> l) {
        BigDecimal t = BigDecimal.ZERO;
        for (State.Due d : l) t = t.add(left(d));
        return t;
    }

    /** DealerOderPrentBean over [list]. */
    private Map<String, Object> dueList(String shopId, List<State.Due> list) {
        List<Object> orders = new ArrayList<>();
        int goods = 0;
        for (State.Due d : list) {
            goods += d.goodsCount;
            orders.add(J.o("orderDate", d.orderDate, "orderNumber", d.orderNumber, "goodsMoney", money(d.goodsMoney),
                    "alreadyBackMoney", money(d.alreadyBackMoney), "futureBackMoney", money(left(d)), "goodsCount", d.goodsCount,
                    "orderStatus", 4, "isOverdue", d.overdue, "isSpecialGoods", d.special, "kpman", d.kpman, "ywy", d.ywy,
                    "danwbh", shopId, "channelType", 1));
        }
        String all = money(sum(list));
        return J.o("futureBackOrderCount", list.size(), "goodsCount", String.valueOf(goods), "goodsSumAmount", all,
                "futureBackMoneyAll", all, "deliveryFutureBackMoneyAll", all,
                "specialDeliveryFutureBackMoneyAll", money(sum(dueOf(shopId, true))),
                "allFutureBackMoneyAll", money(sum(dueOf(shopId, null))), "orderList", orders, "deductionSpecialAmount", 0);
    }

    /** {shopCode} path, {orderType normal|special}: the orders to repay of that kind. */
    private Object due(Req r) throws ApiError {
        Shop shop = byCode(r);
        String type = r.p("orderType", "normal");
        return dueList(shop.shopId, dueOf(shop.shopId, type.equals("special")));
    }

    private Object allDue(Req r) throws ApiError {
        Shop shop = byCode(r);
        return dueList(shop.shopId, dueOf(shop.shopId, null));
    }

    /** RepayBean: the sums due. */
    private Object dueInfo(Req r) throws ApiError {
        Shop shop = byCode(r);
        String normal = money(sum(dueOf(shop.shopId, false)));
        String special = money(sum(dueOf(shop.shopId, true)));
        return J.o("futureBackMoneyAll", normal, "deliveryFutureBackMoneyAll", normal,
                "specialDeliveryFutureBackMoneyAll", special, "allFutureBackMoneyAll", money(sum(dueOf(shop.shopId, null))));
    }

    /** balanceType of a ledger entry, as the statement names it. */
    static String typeOf(Ledger.Entry e) {
        if (e.title != null && e.title.contains("还款")) return "ACCOUNT_REPAYMENT";
        if (e.title != null && e.title.contains("退")) return "REFUND";
        return e.amount.signum() >= 0 ? "ADVANCE_CHARGE" : "PAY";
    }

    /** {type ALL|ADD|REDUCE, walletType BALANCE_WALLET|SPECIAL_WALLET, pageNum} -> {totalBalanceAmount, list}. */
    private Object balanceList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Ledger l = Ledger.of(s);
        String kind = "SPECIAL_WALLET".equals(r.p("walletType")) ? "special" : "balance";
        String type = r.p("type", "ALL");
        List<Object> out = new ArrayList<>();
        for (Ledger.Entry e : l.entries) {
            if (!e.shopId.equals(shop.shopId) || !e.kind.equals(kind)) continue;
            if (type.equals("ADD") && e.amount.signum() < 0 || type.equals("REDUCE") && e.amount.signum() >= 0) continue;
            out.add(J.o("balanceId", String.valueOf(e.id), "balanceType", typeOf(e), "balanceAmount", money(e.amount.abs()),
                    "addReduce", e.amount.signum() >= 0 ? "ADD" : "REDUCE", "createTime", e.time));
        }
        Ledger.Account a = l.account(shop.shopId);
        Map<String, Object> pg = page(out, r.i("pageNum", 1), r.i("pageSize", 10));
        return J.o("totalBalanceAmount", money(kind.equals("special") ? a.specialBalance : a.balance), "list", pg.get("list"));
    }

    /** {balanceId} -> {balanceDeteil, goodsList}: one entry, with its order's goods when it paid one. */
    private Object balanceDetail(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String id = r.need("balanceId", "流水");
        Ledger.Entry e = null;
        for (Ledger.Entry x : Ledger.of(s).entries) if (String.valueOf(x.id).equals(id) && x.shopId.equals(shop.shopId)) e = x;
        if (e == null) throw ApiError.m("流水不存在");
        String type = typeOf(e);
        List<Object> goods = new ArrayList<>();
        Orders.Order o = e.orderNo == null ? null : Orders.of(s).order(e.orderNo);
        if (o != null) {
            for (Orders.Line line : o.lines) {
                Catalog.Item g = Catalog.of(s).item(line.goodsId);
                goods.add(J.o("goodsName", g == null ? "" : g.goodsName, "attrName", g == null ? "" : g.goodsSpec,
                        "goodsImage", g == null ? "" : g.goodsImg, "buyPrice", money(line.price), "buyNum", String.valueOf(line.quantity)));
            }
        }
        double amt = e.amount.abs().doubleValue();
        return J.o("balanceDeteil", J.o("balanceType", type, "title", e.title, "orderNumber", e.orderNo,
                "balanceNumber", "LS" + String.format("%08d", e.id), "balanceAmount", amt, "totalAmount", amt,
                "orderTotalAmount", o == null ? amt : o.payAmount.doubleValue(), "addReduce", e.amount.signum() >= 0 ? "ADD" : "REDUCE",
                "payType", type.equals("ADVANCE_CHARGE") ? "BALANCE" : null, "createTime", e.time, "payTime", e.time,
                "payStatus", "SUCCESS"), "goodsList", goods);
    }

    // ---------------------------------------------------------------- recharge

    /** {money}: the rebate the server gives for a recharge of that amount (a number text). */
    private Object rebate(Req r) throws ApiError {
        main.shop(r);
        BigDecimal m;
        try {
            m = new BigDecimal(r.need("money", "充值金额"));
        } catch (NumberFormatException e) {
            throw ApiError.m("充值金额格式错误");
        }
        BigDecimal best = BigDecimal.ZERO;
        for (State.Rebate rb : st().rebates) if (m.compareTo(rb.from) >= 0 && rb.rebate.compareTo(best) > 0) best = rb.rebate;
        return money(best);
    }

    /** Which payment channel the server uses now (OldPayLogicBean). */
    private Object payLogic(Req r) throws ApiError {
        main.shop(r);
        return J.o("excuteOldPayLogic", false, "excuteTempPayLogic", st().payLogic);
    }

    private State.Payment startPayment(Shop shop, String kind, String payType, BigDecimal amount) {
        State w = st();
        State.Payment p = new State.Payment();
        p.payNumber = (kind.equals("recharge") ? "CZ" : "HK") + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                + String.format("%04d", w.paySeq++);
        p.shopId = shop.shopId;
        p.kind = kind;
        p.payType = payType;
        p.amount = amount;
        p.time = now();
        w.payments.add(p);
        return p;
    }

    static BigDecimal amount(Req r, String key) throws ApiError {
        try {
            BigDecimal v = new BigDecimal(r.need(key, "金额"));
            if (v.signum() <= 0) throw ApiError.m("金额必须大于0");
            return v;
        } catch (NumberFormatException e) {
            throw ApiError.m("金额格式错误");
        }
    }

    /**
     * JSON {payAmount, payType WECHAT|ALIPAY, sourceType, routeType balance}: a recharge order to pay online.
     * Its payment service (WeChat / Alipay mini program, ChinaUMS) is a stand-in that never pays: it stays WAIT_PAY.
     */
    private Object payBalance(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String type = r.need("payType", "支付方式");
        if (!type.equals("WECHAT") && !type.equals("ALIPAY")) throw ApiError.m("不支持的支付方式");
        State.Payment p = startPayment(shop, "recharge", type, amount(r, "payAmount"));
        String amt = money(p.amount);
        return J.o("payNumber", p.payNumber, "codeUrl", "",
                "sybPayminiappResultVo", J.o("cusid", "stub", "appid", "stub", "orgid", "stub", "version", "12", "trxamt",
                        amt.replace(".", "").replaceFirst("^0+(?=\\d)", ""), "reqsn", p.payNumber, "body", "账户充值",
                        "paytype", type.equals("WECHAT") ? "W06" : "A02", "signtype", "RSA", "randomstr", p.payNumber, "sign", "stub"));
    }

    /** {balanceNumber}: an online payment's state; query YES = still waiting for its payment service. */
    private Object queryOrder(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String no = r.need("balanceNumber", "订单号");
        for (State.Payment p : st().payments) {
            if (p.payNumber.equals(no) && p.shopId.equals(shop.shopId)) {
                boolean paid = p.status.equals("SUCCESS");
                return J.o("query", paid ? "NO" : "YES", "orderStatus", p.status, "orderStatusDesc", paid ? "支付成功" : "待支付");
            }
        }
        throw ApiError.m("订单不存在");
    }

    /**
     * JSON {payAmount, smsCode, msgId, signOrderContractNo, ...}: special-wallet recharge from a signed card,
     * confirmed with the SMS code; UnionPay's stand-in takes the order but pays nothing (result false).
     */
    private Object specialRecharge(Req r) throws ApiError {
        Shop shop = main.shop(r);
        BigDecimal amt = amount(r, "payAmount");
        State.Card c = card(shop, r.need("signOrderContractNo", "银行卡"));
        checkSms(r);
        State.Payment p = startPayment(shop, "recharge", "BANK_CARD:" + c.signContractNo, amt);
        return J.o("merOrderId", p.payNumber, "balanceNumber", p.payNumber, "result", false);
    }

    private void checkSms(Req r) throws ApiError {
        String msgId = r.p("msgId");
        String code = r.p("smsCode", r.p("smsVerifyCode", r.p("code")));
        if (code == null) throw ApiError.m("请输入验证码");
        if (msgId == null || !code.equals(st().sms.get(msgId))) throw ApiError.m("验证码错误");
        st().sms.remove(msgId);
    }

    // ---------------------------------------------------------------- bank cards

    private State.Card card(Shop shop, String contractNo) throws ApiError {
        for (State.Card c : st().cards) {
            if (c.shopId.equals(shop.shopId) && (contractNo.equals(c.signOrderContractNo) || contractNo.equals(c.signContractNo))) return c;
        }
        throw ApiError.m("银行卡不存在或已解绑");
    }

    /** The shop's signed cards (MyBankBean). */
    private Object cards(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> out = new ArrayList<>();
        for (State.Card c : st().cards) {
            if (!c.shopId.equals(shop.shopId)) continue;
            out.add(J.o("contractId", c.signContractNo, "signContractNo", c.signContractNo, "signOrderContractNo", c.signOrderContractNo,
                    "memberType", "PERSON", "issHeadCode", c.issHeadCode, "issHeadName", c.issHeadName, "issInsAbbr", c.issHeadCode,
                    "cardType", c.cardType, "maskedCardNo", c.maskedCardNo, "maskedReservedMobile", c.maskedReservedMobile,
                    "contractExpiredTime", c.contractExpiredTime, "logo", ""));
        }
        return out;
    }

    /** {contractNo}: ends the card's contract. */
    private Object unbind(Req r) throws ApiError {
        Shop shop = main.shop(r);
        State.Card c = card(shop, r.need("contractNo", "协议号"));
        st().cards.remove(c);
        return true;
    }

    /**
     * {payAmount, paySource, signOrderContractNo}: sends the SMS code for a card payment to the card's phone.
     * A stand-in sends no SMS: the code is held and printed on stdout.
     */
    private Object paySms(Req r) throws ApiError {
        Shop shop = main.shop(r);
        amount(r, "payAmount");
        State.Card c = card(shop, r.need("signOrderContractNo", "银行卡"));
        String msgId = "MSG" + System.nanoTime();
        String code = String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000));
        st().sms.put(msgId, code);
        System.out.println("[stub sms] card " + c.maskedCardNo + " code " + code);
        return J.o("msgId", msgId, "errCode", "SUCCESS", "errMsg", "短信已发送", "responseTimestamp", now(), "orderCrtTime", now());
    }

    /** The people the shop may bind a card for (CorporateBean). */
    private Object cardHolders(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> out = new ArrayList<>();
        for (State.Holder h : st().holders) if (h.shopId.equals(shop.shopId)) out.add(J.o("name", h.name, "type", h.type));
        return out;
    }

    // ---------------------------------------------------------------- coupons

    /** A coupon as CouponBean reads it; [h] is the shop's copy (null for a template). */
    private Map<String, Object> coupon(Coupons.Coupon c, Coupons.Held h, String couponStatus, Integer left) {
        boolean discount = c.couponType == 2;
        String label = null;
        if (h != null && h.status == 0 && !Coupons.expired(c)) {
            if (h.receiveTime.compareTo(LocalDateTime.now().minusDays(3).format(Store.TIME)) >= 0) label = "NEW_DRAW";
            else if (c.endTime.compareTo(LocalDateTime.now().plusDays(7).format(Store.TIME)) <= 0) label = "WILL_BE_OVERDUE";
        }
        Orders.Order used = h == null || h.orderNo == null ? null : Orders.of(s).order(h.orderNo);
        return J.o("couponPromotionId", String.valueOf(c.couponId),
                "couponId", h == null ? null : String.valueOf(h.id),
                "couponName", c.couponName,
                "couponType", discount ? "FULL_DISCOUNT" : "FULL_REDUCE",
                "couponDesc", c.couponName,
                "limitValue", money(c.threshold),
                "couponValue", discount ? c.amount.stripTrailingZeros().toPlainString() : money(c.amount),
                "startTime", c.startTime, "endTime", c.endTime,
                "startTimeStamp", String.valueOf(millis(c.startTime)), "endTimeStamp", String.valueOf(millis(c.endTime)),
                "couponStatus", couponStatus,
                "couponLabel", label,
                "unUseNum", left == null ? null : String.valueOf(left),
                "residueCouponNum", String.valueOf(c.total - c.claimed),
                "couponNum", String.valueOf(c.total),
                "isReceived", h != null ? 1 : 0,
                "relationGoodsType", c.goodsIds.isEmpty() ? "ALL" : "PART",
                "rangeOfApplication", c.goodsIds.isEmpty() ? "全部商品可用" : "指定商品可用",
                "orderId", used == null ? null : orderId(used));
    }

    /** The number the app passes as an order's id (LineItemActivity "orderId"): the digits of its number. */
    static Long orderId(Orders.Order o) {
        String d = o.orderNo.replaceAll("\\D", "");
        return d.isEmpty() ? null : Long.valueOf(d.length() > 18 ? d.substring(d.length() - 18) : d);
    }

    /** The status tab a held coupon belongs to: UN_USE, USED or EXPIRED. */
    private static String statusOf(Coupons.Coupon c, Coupons.Held h) {
        if (h.status == 1) return "USED";
        if (h.status == 2 || Coupons.expired(c)) return "EXPIRED";
        return "UN_USE";
    }

    /** {pageNum, pageSize, status UN_USE/USED/EXPIRED, couponLabel NEW_DRAW/WILL_BE_OVERDUE/TIME_ASC/TIME_DESC} -> a page. */
    private Object myCouponList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Coupons cs = Coupons.of(s);
        String status = r.p("status", "UN_USE");
        String label = r.p("couponLabel");
        List<Map<String, Object>> out = new ArrayList<>();
        List<Coupons.Held> held = new ArrayList<>(cs.heldBy(shop.shopId));
        held.sort(Comparator.comparing((Coupons.Held h) -> h.receiveTime).reversed());
        if ("TIME_ASC".equals(label)) held.sort(Comparator.comparing(h -> h.receiveTime));
        for (Coupons.Held h : held) {
            Coupons.Coupon c = cs.coupon(h.couponId);
            if (c == null || !status.equals(statusOf(c, h))) continue;
            Map<String, Object> m = coupon(c, h, status, null);
            if (("NEW_DRAW".equals(label) || "WILL_BE_OVERDUE".equals(label)) && !label.equals(m.get("couponLabel"))) continue;
            out.add(m);
        }
        return page(out, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    /** Coupon centre {pageNum, pageSize}: the coupons on offer now, "UN_RECEIVE" or, once held unused, "UN_USE". */
    private Object couponList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Coupons cs = Coupons.of(s);
        List<Map<String, Object>> out = new ArrayList<>();
        String now = now();
        for (Coupons.Coupon c : cs.coupons) {
            if (c.liveId != null || Coupons.expired(c) || c.startTime.compareTo(now) > 0) continue;
            Map<String, Object> m = offer(cs, shop.shopId, c);
            if (m != null) out.add(m);
        }
        return page(out, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    /** A template as offered to the shop: held unused -> UN_USE, claimable -> UN_RECEIVE, else null. */
    private Map<String, Object> offer(Coupons cs, String shopId, Coupons.Coupon c) {
        List<Coupons.Held> mine = cs.heldBy(shopId).stream().filter(h -> h.couponId == c.couponId).toList();
        Coupons.Held unused = mine.stream().filter(h -> "UN_USE".equals(statusOf(c, h))).findFirst().orElse(null);
        if (unused != null) return coupon(c, unused, "UN_USE", (int) mine.stream().filter(h -> "UN_USE".equals(statusOf(c, h))).count());
        if (mine.size() < c.perShop && c.claimed < c.total) return coupon(c, null, "UN_RECEIVE", c.total - c.claimed);
        return null;
    }

    /** {couponPromotionId}: the shop claims one. */
    private Object receiveCoupon(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String id = r.need("couponPromotionId", "优惠券");
        Coupons cs = Coupons.of(s);
        Coupons.Coupon c;
        try {
            c = cs.coupon(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null) throw ApiError.m("优惠券不存在");
        if (Coupons.expired(c)) throw ApiError.m("优惠券已过期");
        cs.claim(shop.shopId, c.couponId);
        return "领取成功";
    }

    /** {goodsId}: the coupons that apply to the goods item, split into held and claimable. */
    private Object goodsCoupons(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int goodsId = r.i("goodsId", 0);
        Coupons cs = Coupons.of(s);
        List<Map<String, Object>> received = new ArrayList<>(), open = new ArrayList<>();
        String now = now();
        for (Coupons.Coupon c : cs.coupons) {
            if (c.liveId != null || Coupons.expired(c) || c.startTime.compareTo(now) > 0) continue;
            if (!c.goodsIds.isEmpty() && !c.goodsIds.contains(goodsId)) continue;
            Map<String, Object> m = offer(cs, shop.shopId, c);
            if (m == null) continue;
            ("UN_USE".equals(m.get("couponStatus")) ? received : open).add(m);
        }
        return J.o("receivedNum", String.valueOf(received.size()), "unReceivedNum", String.valueOf(open.size()),
                "receivedList", received, "unReceivedList", open);
    }

    /**
     * {promotionId (a coupon), keyWord, productionName, attrName, stockNumCheck, pageNum, order}: the goods the
     * coupon applies to, as SearchGoodsV2 (pageInfo.pageable.list of goods, aggregationResult for the filter).
     */
    private Object couponGoodsList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Coupons.Coupon c = null;
        try {
            c = Coupons.of(s).coupon(Integer.parseInt(r.need("promotionId", "活动")));
        } catch (NumberFormatException ignored) {
            // not a coupon of ours
        }
        if (c == null) throw ApiError.m("活动不存在");
        String key = r.p("keyWord");
        List<String> makers = split(r.p("productionName")), specs = split(r.p("attrName"));
        boolean inStock = "1".equals(r.p("stockNumCheck")) || "true".equals(r.p("stockNumCheck"));
        List<Catalog.Item> all = new ArrayList<>();
        for (Catalog.Item g : Catalog.of(s).goods) if (c.goodsIds.isEmpty() || c.goodsIds.contains(g.goodsId)) all.add(g);
        List<String> makerAgg = all.stream().map(g -> g.manufacturer).distinct().toList();
        List<String> specAgg = all.stream().map(g -> g.goodsSpec).distinct().toList();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Catalog.Item g : all) {
            if (key != null && !g.goodsName.contains(key) && !g.manufacturer.contains(key)) continue;
            if (!makers.isEmpty() && !makers.contains(g.manufacturer)) continue;
            if (!specs.isEmpty() && !specs.contains(g.goodsSpec)) continue;
            if (inStock && g.stock <= 0) continue;
            out.add(goods(shop, g));
        }
        Map<String, Object> pg = page(out, r.i("pageNum", 1), 10);
        return J.o("pageInfo", J.o("pageable", J.o("total", String.valueOf(out.size()), "list", pg.get("list")),
                "aggregationResult", J.o("productionNameAgg", makerAgg, "attrNameAgg", specAgg)));
    }

    private static List<String> split(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String x : v.split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    /** A goods item as CommentBean.GoodsBean reads it (price encrypted with its magicKey). */
    private Map<String, Object> goods(Shop shop, Catalog.Item g) {
        int inCart = 0;
        for (Catalog.CartLine l : Catalog.of(s).cart(shop.shopId)) if (l.goodsId == g.goodsId) inCart += l.quantity;
        return J.o("goodsId", g.goodsId, "goodsName", g.goodsName, "attrName", g.goodsSpec, "productionName", g.manufacturer,
                "approvalNumber", g.approvalNumber, "goodsImage", g.goodsImg, "packageUnit", g.unit,
                "salePriceStr", Catalog.salePriceStr(g), "magicKey", g.magicKey, "retailPrice", money(g.retailPrice),
                "stockNum", g.stock, "cartNum", inCart, "middlePackage", 1, "isMiddlePackage", false);
    }
}
