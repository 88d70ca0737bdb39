// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area.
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
        // Invoices
        rt.add(Stack.MAIN, "user/invoice/list", a::invoices);
        rt.add(Stack.MAIN, "user/invoice/orderList", a::invoiceOrders);
        rt.addRaw(Stack.MAIN, "/invoice/pdf/(\\d+)\\.pdf$", a::invoicePdf);
        // Repayment of the account-period credit
        rt.add(Stack.MAIN, "business/pc/repaymentdiscounts/discountsInfo", a::repayDiscount);
        rt.add(Stack.MAIN, "business/pc/repaymentdiscounts/repaymentAmount", a::repayAmount);
        rt.add(Stack.MAIN, "business/center/base/findAccountInfo", a::transferAccount);
        rt.addPattern(Stack.MAIN, "/business/web/my/account/repayment/hasPendingAudit/([^/]+)$", a::pendingAudit);
        rt.add(Stack.MAIN, "business/web/my/account/repayment/payLaunch", r -> a.repay(r, false));
        rt.add(Stack.MAIN, "business/pc/my/account/repayment/payLaunch", r -> a.repay(r, true));
        rt.add(Stack.MAIN, "user/account/repayment/queryAccountRepaymentList", a::repayments);
        rt.add(Stack.MAIN, "erp/accountPeriod/seeAccountPeriodRepaymentRecordItem", a::repaymentOrders);
        // After-sales
        rt.add(Stack.MAIN, "business/center/refund/findRefundReason", a::refundReasons);
        rt.add(Stack.MAIN, "business/center/refund/apply", a::refundApply);
        rt.add(Stack.MAIN, "business/center/refund/updateRefund", a::refundUpdate);
        rt.add(Stack.MAIN, "business/center/refund/findRefundList", a::refundList);
        rt.add(Stack.MAIN, "business/center/refund/queryOrderDetailsById", a::refundDetail);
        rt.add(Stack.MAIN, "business/center/refund/processingProgress", a::refundProgress);
        rt.add(Stack.MAIN, "business/center/base/findRefundAddress", a::refundAddress);
        rt.add(Stack.MAIN, "business/center/refund/fillInLogisticsInformation", a::refundLogistics);
        rt.add(Stack.MAIN, "business/center/refund/cancel", a::refundCancel);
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

        /** A bank card signed for the shop (UnionPay real-name contract); cardType in the app's codes: "01" debit, "02" credit. */
        static final class Card {
            String shopId, signContractNo, signOrderContractNo, issHeadCode, issHeadName, cardType = "01", maskedCardNo,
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
        /** An invoice issued (invoiceStatus 3) or voided (5) for some of the shop's orders. */
        static final class Invoice {
            long infoId;
            String shopId, serialNos, updateTime;
            Integer daysAgo;
            int invoiceStatus = 3;
            BigDecimal invoiceSum;
            List<InvoiceOrder> orders = new ArrayList<>();
        }

        static final class InvoiceOrder {
            String orderNumber, orderNumberDate;
            BigDecimal invoiceSum;
        }

        List<Invoice> invoices = new ArrayList<>();

        /** A reason the shop may give for a refund (refundType REFUND or REFUND_GOODS). */
        static final class Reason {
            int refundReasonId;
            String refundType, refundReasonDescribe;
            boolean hasUploadImages;
        }

        /** One goods line of a refund: the order line and how many go back. */
        static final class RefundLine {
            String orderDetailsId;
            int goodsId, refundNum;
            BigDecimal buyPrice;
        }

        /**
         * An after-sales request. status: COMMIT (to be processed), DOING (agreed, goods on their way back),
         * COMPLETED, REJECT, CANCELED.
         */
        static final class Refund {
            String refundId, shopId, orderNo, refundType, refundReason, goodsState, message, status = "COMMIT", createTime,
                    expressType, expressNumber, senderName, senderMobile, senderAddress, rejectReason;
            Integer daysAgo;
            BigDecimal refundAmount = BigDecimal.ZERO;
            List<RefundLine> lines = new ArrayList<>();
            List<String> images = new ArrayList<>();
        }

        /** A repayment of account-period orders (from the balance or special wallet; online ones wait for their service). */
        static final class Repayment {
            String repaymentNumber, shopId, payType, createTime;
            Integer daysAgo;
            int payStatus = 1;   // 1 paid, 0 waiting
            BigDecimal amount, discount = BigDecimal.ZERO;
            /** orderNumber -> the part of this repayment that went to that order. */
            Map<String, BigDecimal> orders = new java.util.LinkedHashMap<>();
        }

        List<Repayment> repayments = new ArrayList<>();
        int repaySeq = 1;
        /** Discount on repayments: this fraction of what is repaid, up to repayDiscountMax (0: none). */
        BigDecimal repayDiscountRate = BigDecimal.ZERO, repayDiscountMax = BigDecimal.ZERO;
        /** The company's account for offline transfers (findAccountInfo). */
        Map<String, String> transferAccount = new java.util.LinkedHashMap<>();
        List<Reason> reasons = new ArrayList<>();
        List<Refund> refunds = new ArrayList<>();
        int refundSeq = 1;
        /** Where returned goods go (findRefundAddress). */
        Map<String, String> refundAddress = new java.util.LinkedHashMap<>();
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
                goods.add(J.o("goodsId", line.goodsId, "goodsName", g == null ? "" : g.goodsName, "attrName", g == null ? "" : g.goodsSpec,
                        "goodsImage", g == null ? "" : g.goodsImg, "buyPrice", money(line.price), "buyNum", String.valueOf(line.quantity),
                        "goodsType", "NORMAL_GOODS", "activityType", "NORMAL", "expireTime", g == null ? "" : g.expireTime,
                        "productionName", g == null ? "" : g.manufacturer, "packageUnit", g == null ? "" : g.unit));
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
        // Unlike a live payment gateway reply, cusid, appid, orgid and sign are the fixed text
        // "stub" here rather than real merchant ids and an RSA signature over these fields. A
        // payment the app starts with them cannot be verified, so the recharge stays WAIT_PAY.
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
     * JSON {payAmount, smsVerifyCodeEnc, msgId, signOrderContractNo, deviceId}: special-wallet recharge from a signed card,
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
        String code = r.p("smsVerifyCodeEnc", r.p("smsCode", r.p("code")));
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

    // ---------------------------------------------------------------- invoices

    private List<State.Invoice> invoicesOf(Shop shop) {
        List<State.Invoice> out = new ArrayList<>();
        for (State.Invoice i : st().invoices) {
            if (!i.shopId.equals(shop.shopId)) continue;
            if (i.updateTime == null) i.updateTime = java.time.LocalDate.now().minusDays(i.daysAgo == null ? 0 : i.daysAgo).atTime(16, 0).format(Store.TIME);
            out.add(i);
        }
        return out;
    }

    /** JSON {invoiceStatus 3 issued | 5 voided, currPage, pageSize, erpDwbh, shopId} -> a page of InvoiceDataBean. */
    private Object invoices(Req r) throws ApiError {
        Shop shop = main.shop(r);
        if (!shop.shopCode.equals(r.p("erpDwbh", shop.shopCode))) throw ApiError.m("无权查看该客户的发票");
        int status = r.i("invoiceStatus", 3);
        String host = r.header("Host");
        List<Object> out = new ArrayList<>();
        for (State.Invoice i : invoicesOf(shop)) {
            if (i.invoiceStatus != status) continue;
            String pdf = i.invoiceStatus == 3 && host != null ? "http://" + host + "/invoice/pdf/" + i.infoId + ".pdf" : null;
            out.add(J.o("infoId", i.infoId, "invoiceSum", money(i.invoiceSum), "invoiceStatus", i.invoiceStatus,
                    "invoiceStatusStr", i.invoiceStatus == 3 ? "已开票" : "已作废", "serialNos", i.serialNos,
                    "updateTime", i.updateTime, "invoicePdf", pdf, "invoiceImage", null));
        }
        return page(out, r.i("currPage", 1), r.i("pageSize", 10));
    }

    private State.Invoice invoice(Shop shop, long infoId) throws ApiError {
        for (State.Invoice i : invoicesOf(shop)) if (i.infoId == infoId) return i;
        throw ApiError.m("发票不存在");
    }

    /** JSON {infoId, serialNos, currPage, pageSize} -> a page of the invoice's orders (InvoiceDataOderBean). */
    private Object invoiceOrders(Req r) throws ApiError {
        Shop shop = main.shop(r);
        State.Invoice inv;
        try {
            inv = invoice(shop, Long.parseLong(r.need("infoId", "发票")));
        } catch (NumberFormatException e) {
            throw ApiError.m("发票不存在");
        }
        List<Object> out = new ArrayList<>();
        for (State.InvoiceOrder o : inv.orders) {
            out.add(J.o("orderNumber", o.orderNumber, "orderNumberDate", o.orderNumberDate == null ? inv.updateTime.substring(0, 10) : o.orderNumberDate,
                    "invoiceSum", money(o.invoiceSum)));
        }
        return page(out, r.i("currPage", 1), r.i("pageSize", 10));
    }

    /** The invoice's PDF (an issued one; the link needs no login, as a download link of a file store). */
    private Object invoicePdf(Req r) throws ApiError {
        State.Invoice inv = null;
        for (State.Invoice i : st().invoices) if (String.valueOf(i.infoId).equals(r.pathArg) && i.invoiceStatus == 3) inv = i;
        if (inv == null) throw new ApiError(ApiError.NOT_FOUND, "文件不存在");
        String text = "Invoice " + inv.serialNos + " " + money(inv.invoiceSum);
        String stream = "BT /F1 18 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            at.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) pdf.append(String.format("%010d 00000 n \n", a));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    // ---------------------------------------------------------------- repayment

    private BigDecimal discountFor(BigDecimal amount) {
        State w = st();
        BigDecimal d = amount.multiply(w.repayDiscountRate).setScale(2, java.math.RoundingMode.DOWN);
        return w.repayDiscountMax.signum() > 0 && d.compareTo(w.repayDiscountMax) > 0 ? w.repayDiscountMax : d;
    }

    /** {bigDecimal (the amount to repay), deductionSpecialAmount}: the discount the server gives (BestOfferBean). */
    private Object repayDiscount(Req r) throws ApiError {
        Shop shop = main.shop(r);
        BigDecimal amt = amount(r, "bigDecimal");
        State w = st();
        return J.o("hasPayPassword", Ledger.of(s).account(shop.shopId).payPassword != null, "deductionSpecialAmount", "0",
                "discountAmount", money(discountFor(amt)), "discountRate", w.repayDiscountRate.toPlainString(),
                "maxDiscount", money(w.repayDiscountMax), "discountsDescription",
                w.repayDiscountRate.signum() > 0 ? "还款立减" + w.repayDiscountRate.movePointRight(2).stripTrailingZeros().toPlainString() + "%" : "");
    }

    /** All the shop still owes (a number text). */
    private Object repayAmount(Req r) throws ApiError {
        return money(sum(dueOf(main.shop(r).shopId, null)));
    }

    private Object transferAccount(Req r) throws ApiError {
        main.shop(r);
        Map<String, String> a = st().transferAccount;
        return J.o("openName", a.get("openName"), "cardAccount", a.get("cardAccount"), "openBank", a.get("openBank"),
                "bankLogo", "", "servicePhone", a.get("servicePhone"));
    }

    /** A repayment still waiting for an online payment service blocks a new one: the latest such, else no data. */
    private Object pendingAudit(Req r) throws ApiError {
        Shop shop = main.shop(r);
        if (!shop.shopId.equals(r.pathArg)) throw ApiError.m("无权操作");
        for (State.Payment p : st().payments) {
            if (p.shopId.equals(shop.shopId) && p.kind.equals("repay") && p.status.equals("WAIT_PAY")) return J.o("payNumber", p.payNumber);
        }
        return null;
    }

    /**
     * JSON {payAmount, payType BALANCE | WECHAT | ALIPAY | ..._BALANCE, payPassword, orderNumberList, discountAmount}:
     * repays account-period orders (the listed ones, else the oldest first). From the balance (or, [special], the special
     * wallet) the ledger pays at once and the debt falls; an online method waits for its payment service (never paid here).
     */
    private Object repay(Req r, boolean special) throws ApiError {
        Shop shop = main.shop(r);
        BigDecimal amt = amount(r, "payAmount");
        String type = r.need("payType", "支付方式");
        List<State.Due> due = dueOf(shop.shopId, special);
        if (due.isEmpty()) throw ApiError.m("暂无欠款");
        if (r.json.has("orderNumberList") && r.json.get("orderNumberList").isJsonArray()) {
            List<String> wanted = new ArrayList<>();
            for (com.google.gson.JsonElement e : r.json.getAsJsonArray("orderNumberList")) wanted.add(e.getAsString());
            due.removeIf(d -> !wanted.contains(d.orderNumber));
        }
        due.sort(Comparator.comparing((State.Due d) -> d.orderDate));
        BigDecimal discount = r.p("discountAmount") == null ? BigDecimal.ZERO : new BigDecimal(r.p("discountAmount"));
        if (discount.compareTo(discountFor(amt.add(discount))) > 0) throw ApiError.m("优惠金额有误");
        if (amt.compareTo(sum(due)) > 0) throw ApiError.m("还款金额不能大于待还金额");
        if (!type.equals("BALANCE")) {
            State.Payment p = startPayment(shop, "repay", type, amt);
            return J.o("payNumber", p.payNumber, "codeUrl", "");
        }
        Ledger l = Ledger.of(s);
        Ledger.Account a = l.account(shop.shopId);
        String pw = r.p("payPassword");
        // A salesman repays for his customer from the dealer screens, which ask for no pay password.
        if (!main.bySalesman(r)) {
            if (a.payPassword == null) throw ApiError.m("请设置支付密码");
            if (pw == null || !pw.equals(a.payPassword)) throw ApiError.m("支付密码错误");
        }
        State w = st();
        State.Repayment rp = new State.Repayment();
        rp.repaymentNumber = "HK" + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", w.repaySeq++);
        l.pay(s, shop.shopId, special ? "special" : "balance", amt, "账期还款", rp.repaymentNumber);
        BigDecimal left = amt.add(discount);
        BigDecimal overdueCut = BigDecimal.ZERO;
        for (State.Due d : due) {
            if (left.signum() <= 0) break;
            BigDecimal part = left.min(left(d));
            d.alreadyBackMoney = d.alreadyBackMoney.add(part);
            if (d.overdue) overdueCut = overdueCut.add(part);
            rp.orders.put(d.orderNumber, part);
            left = left.subtract(part);
        }
        a.creditUsed = a.creditUsed.subtract(amt.add(discount)).max(BigDecimal.ZERO);
        a.creditOverdue = a.creditOverdue.subtract(overdueCut).max(BigDecimal.ZERO);
        rp.shopId = shop.shopId;
        rp.payType = special ? "SPECIAL_WALLET" : "BALANCE";
        rp.amount = amt;
        rp.discount = discount;
        rp.createTime = now();
        w.repayments.add(0, rp);
        return J.o("payNumber", rp.repaymentNumber);
    }

    private List<State.Repayment> repaymentsOf(Shop shop) {
        List<State.Repayment> out = new ArrayList<>();
        for (State.Repayment x : st().repayments) {
            if (!x.shopId.equals(shop.shopId)) continue;
            if (x.createTime == null) x.createTime = java.time.LocalDate.now().minusDays(x.daysAgo == null ? 0 : x.daysAgo).atTime(10, 30).format(Store.TIME);
            out.add(x);
        }
        return out;
    }

    /** {pageNum, pageSize}: the shop's repayments, newest first (RepaymentDetailBean; repaymentStatus 2 repaid, 1 in review). */
    private Object repayments(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> out = new ArrayList<>();
        for (State.Repayment x : repaymentsOf(shop)) {
            out.add(J.o("accountRepaymentId", x.repaymentNumber, "repaymentNumber", x.repaymentNumber, "repaymentAmount", x.amount.doubleValue(),
                    "repaymentStatus", x.payStatus == 1 ? 2 : 1, "payStatus", x.payStatus, "shopId", Integer.valueOf(shop.shopId), "createTime", x.createTime,
                    "sourceType", "APP", "payType", x.payType, "discountAmount", money(x.discount)));
        }
        return page(out, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    /** {repaymentNumber, orderNumber (optional)}: the orders a repayment went to (RepaymentDetailDetail). */
    private Object repaymentOrders(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String no = r.need("repaymentNumber", "还款单号");
        String only = r.p("orderNumber");
        for (State.Repayment x : repaymentsOf(shop)) {
            if (!x.repaymentNumber.equals(no)) continue;
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> e : x.orders.entrySet()) {
                if (only != null && !e.getKey().contains(only)) continue;
                State.Due d = null;
                for (State.Due y : st().due) if (y.orderNumber.equals(e.getKey())) d = y;
                out.add(J.o("repaymentNumber", no, "orderNumber", e.getKey(), "enterAmount", e.getValue().doubleValue(),
                        "orderAmount", d == null ? e.getValue().doubleValue() : d.goodsMoney.doubleValue(), "productNum", d == null ? 0 : d.goodsCount,
                        "goodsSpeciaesNum", d == null ? 0 : d.goodsCount, "specialGoodsNum", d != null && d.special ? d.goodsCount : 0,
                        "orderStatus", "COMPLETED", "createDate", d == null ? x.createTime : d.orderDate));
            }
            return out;
        }
        throw ApiError.m("还款单不存在");
    }

    // ---------------------------------------------------------------- after-sales

    private static final Map<String, String> REFUND_STATUS = Map.of("COMMIT", "已提交", "DOING", "处理中",
            "COMPLETED", "已完成", "REJECT", "驳回", "CANCELED", "已取消");

    /** {refundType REFUND|REFUND_GOODS (optional)}: the reasons to pick from. */
    private Object refundReasons(Req r) throws ApiError {
        main.shop(r);
        String type = r.p("refundType");
        List<Object> out = new ArrayList<>();
        for (State.Reason x : st().reasons) {
            if (type != null && !type.equals(x.refundType)) continue;
            // refundReasonType is the reason's code: the form sends it back as refundReason.
            out.add(J.o("refundReasonId", x.refundReasonId, "refundType", x.refundType, "refundReasonType", String.valueOf(x.refundReasonId),
                    "refundReasonDescribe", x.refundReasonDescribe, "hasUploadImages", x.hasUploadImages,
                    "refundReasonStatus", "ENABLE", "refundReasonHasDelete", false));
        }
        return out;
    }

    private List<State.Refund> refundsOf(Shop shop) {
        List<State.Refund> out = new ArrayList<>();
        for (State.Refund f : st().refunds) {
            if (!f.shopId.equals(shop.shopId)) continue;
            if (f.createTime == null) f.createTime = java.time.LocalDate.now().minusDays(f.daysAgo == null ? 0 : f.daysAgo).atTime(14, 0).format(Store.TIME);
            out.add(f);
        }
        return out;
    }

    private State.Refund refund(Shop shop, String refundId) throws ApiError {
        for (State.Refund f : refundsOf(shop)) if (f.refundId.equals(refundId)) return f;
        throw ApiError.m("售后单不存在");
    }

    /** The shop's delivered order whose id (the digits of its number) or number is [orderId]. */
    private Orders.Order deliveredOrder(Shop shop, String orderId) throws ApiError {
        for (Orders.Order o : Orders.of(s).of(shop.shopId)) {
            if (o.orderNo.equals(orderId) || String.valueOf(orderId(o)).equals(orderId)) {
                if (o.status != 3 && o.status != 4) throw ApiError.m("订单未发货，不能申请售后");
                return o;
            }
        }
        throw ApiError.m("订单不存在");
    }

    /** Fills a refund from the JSON the form sends (RefundRequestBean), checking it as the server does. */
    private void fill(Shop shop, State.Refund f, Req r) throws ApiError {
        Orders.Order o = deliveredOrder(shop, r.need("orderId", "订单"));
        String reason = r.p("refundReason");
        if (reason == null) throw ApiError.m("请选择售后原因");
        String type = r.p("refundType", "REFUND");
        List<State.RefundLine> lines = new ArrayList<>();
        BigDecimal max = BigDecimal.ZERO;
        com.google.gson.JsonArray goods = r.json.has("goodsList") && r.json.get("goodsList").isJsonArray() ? r.json.getAsJsonArray("goodsList") : new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : goods) {
            com.google.gson.JsonObject g = e.getAsJsonObject();
            int num = g.has("refundNum") && !g.get("refundNum").isJsonNull() ? g.get("refundNum").getAsInt() : 0;
            if (num <= 0) continue;
            State.RefundLine l = new State.RefundLine();
            l.goodsId = g.has("goodsId") && !g.get("goodsId").isJsonNull() ? g.get("goodsId").getAsInt() : 0;
            l.orderDetailsId = g.has("orderDetailsId") && !g.get("orderDetailsId").isJsonNull() ? g.get("orderDetailsId").getAsString() : String.valueOf(l.goodsId);
            Orders.Line ol = null;
            for (Orders.Line x : o.lines) if (x.goodsId == l.goodsId) ol = x;
            if (ol == null) throw ApiError.m("商品不在该订单中");
            if (num > ol.quantity) throw ApiError.m("退货数量不能大于购买数量");
            l.refundNum = num;
            l.buyPrice = ol.price;
            max = max.add(ol.price.multiply(BigDecimal.valueOf(num)));
            lines.add(l);
        }
        if (lines.isEmpty()) throw ApiError.m("请选择售后商品");
        BigDecimal amount = r.p("refundAmount") == null ? max : amount(r, "refundAmount");
        if (amount.compareTo(max) > 0) throw ApiError.m("退款金额不能大于商品金额");
        f.orderNo = o.orderNo;
        f.refundType = type;
        f.refundReason = reason;
        f.goodsState = r.p("goodsState");
        f.message = r.p("message");
        f.refundAmount = amount;
        f.lines = lines;
        f.images = new ArrayList<>();
        if (r.json.has("imageList") && r.json.get("imageList").isJsonArray()) {
            for (com.google.gson.JsonElement e : r.json.getAsJsonArray("imageList")) {
                com.google.gson.JsonObject im = e.getAsJsonObject();
                if (im.has("url") && !im.get("url").isJsonNull()) f.images.add(im.get("url").getAsString());
            }
        }
    }

    /** JSON RefundRequestBean: a new after-sales request for a delivered order -> {refundId}. */
    private Object refundApply(Req r) throws ApiError {
        Shop shop = main.shop(r);
        State.Refund f = new State.Refund();
        fill(shop, f, r);
        for (State.Refund x : refundsOf(shop)) {
            if (x.orderNo.equals(f.orderNo) && (x.status.equals("COMMIT") || x.status.equals("DOING"))) throw ApiError.m("该订单已有处理中的售后申请");
        }
        State w = st();
        f.refundId = String.valueOf(70000 + w.refundSeq++);
        f.shopId = shop.shopId;
        f.createTime = now();
        w.refunds.add(0, f);
        return J.o("refundId", f.refundId);
    }

    /** JSON RefundRequestBean with refundId: changes a request still to be processed. */
    private Object refundUpdate(Req r) throws ApiError {
        Shop shop = main.shop(r);
        State.Refund f = refund(shop, r.need("refundId", "售后单"));
        if (!f.status.equals("COMMIT") && !f.status.equals("REJECT")) throw ApiError.m("售后单处理中，不能修改");
        fill(shop, f, r);
        f.status = "COMMIT";
        return J.o("refundId", f.refundId);
    }

    /** {pageNum, pageSize, refundStatusType}: the shop's requests, newest first (RefundInfoBean); PROCESSING: open ones only. */
    private Object refundList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String type = r.p("refundStatusType");
        List<Object> out = new ArrayList<>();
        for (State.Refund f : refundsOf(shop)) {
            boolean done = f.status.equals("COMPLETED") || f.status.equals("CANCELED") || f.status.equals("REJECT");
            if ("PROCESSING".equals(type) && done) continue;   // the app's one tab asks for COMPLETED: every request
            Orders.Order o = Orders.of(s).order(f.orderNo);
            out.add(J.o("refundId", f.refundId, "orderId", o == null ? null : String.valueOf(orderId(o)), "orderNumber", f.orderNo,
                    "createTime", f.createTime, "refundType", f.refundType, "refundAmount", money(f.refundAmount),
                    "refundStatus", f.status, "refundStatusDesc", REFUND_STATUS.get(f.status),
                    "refundStatusType", done ? "COMPLETED" : "PROCESSING", "refundStatusTypeDesc", done ? "已完成" : "处理中"));
        }
        return page(out, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    /** {orderId, refundId}: one request with its goods (RefundDetailBean); {orderId} alone: a delivered order's goods to apply for. */
    private Object refundDetail(Req r) throws ApiError {
        Shop shop = main.shop(r);
        if (r.p("refundId") == null) {
            Orders.Order o = deliveredOrder(shop, r.need("orderId", "订单"));
            return J.o("orderStatus", "COMPLETED", "omsOrderDetailsList", refundGoods(o, new State.Refund()));
        }
        State.Refund f = refund(shop, r.need("refundId", "售后单"));
        String reasonDesc = f.refundReason;
        for (State.Reason x : st().reasons) if (String.valueOf(x.refundReasonId).equals(f.refundReason)) reasonDesc = x.refundReasonDescribe;
        List<Object> goods = refundGoods(Orders.of(s).order(f.orderNo), f);
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < f.images.size(); i++) images.add(J.o("url", f.images.get(i), "name", "图片" + (i + 1), "sort", i));
        // refundStatus: the step the request waits at, as the schedule screen reads it; orderStatus: the request's state.
        String step = switch (f.status) {
            case "COMMIT" -> "REFUNDING_APPROVAL";
            case "REJECT" -> "REFUNDING_REJECT";
            case "DOING" -> !"REFUND".equals(f.refundType) && f.expressNumber == null ? "REFUNDING_DELIVERY_ADDRESS" : f.status;
            default -> f.status;
        };
        return J.o("refundNumber", "SH" + f.refundId, "refundType", f.refundType, "refundStatus", step, "orderStatus", f.status,
                "refundReason", f.refundReason, "refundReasonDesc", reasonDesc, "goodsState", f.goodsState, "expressType", f.expressType,
                "message", f.message, "refundAmount", money(f.refundAmount), "refundCreateTime", f.createTime, "imageList", images,
                "omsOrderDetailsList", goods);
    }

    /** The goods of order [o] as the after-sales screens read them, with what request [f] sends back. */
    private List<Object> refundGoods(Orders.Order o, State.Refund f) {
        List<Object> goods = new ArrayList<>();
        if (o != null) {
            for (Orders.Line l : o.lines) {
                Catalog.Item g = Catalog.of(s).item(l.goodsId);
                int back = 0;
                for (State.RefundLine rl : f.lines) if (rl.goodsId == l.goodsId) back = rl.refundNum;
                goods.add(J.o("orderDetailsId", String.valueOf(l.goodsId), "goodsId", String.valueOf(l.goodsId),
                        "goodsName", g == null ? "" : g.goodsName, "attrName", g == null ? "" : g.goodsSpec,
                        "productionName", g == null ? "" : g.manufacturer, "goodsImage", g == null ? "" : g.goodsImg,
                        "packageUnit", g == null ? "" : g.unit, "buyPrice", l.price.doubleValue(), "salePrice", money(l.price),
                        "buyNum", String.valueOf(l.quantity), "outputNum", l.quantity, "refundNum", back, "afterNum", back,
                        "goodsType", "NORMAL_GOODS", "expireTime", g == null ? "" : g.expireTime));
            }
        }
        return goods;
    }

    private static Map<String, Object> flow(String type, String desc, String time, boolean done, String refundType) {
        return J.o("refundFlowType", type, "refundFlowTypeDesc", desc, "createTime", time, "completedStatus", done,
                "nodeType", done ? 1 : 0, "refundType", refundType);
    }

    /** {refundId}: the steps of a request and where it stands (RefundProgressBean). */
    private Object refundProgress(Req r) throws ApiError {
        Shop shop = main.shop(r);
        State.Refund f = refund(shop, r.need("refundId", "售后单"));
        boolean goodsBack = !"REFUND".equals(f.refundType);
        List<Object> flows = new ArrayList<>();
        String current;
        switch (f.status) {
            case "REJECT" -> {
                flows.add(flow("TO_BE_PROCESSED", "平台审核", f.createTime, true, f.refundType));
                Map<String, Object> rej = flow("REFUNDING_REJECT", "审核驳回", f.createTime, true, f.refundType);
                if (f.rejectReason != null) rej.put("exchangeReason", f.rejectReason);
                flows.add(rej);
                current = "REFUNDING_REJECT";
            }
            case "CANCELED" -> {
                flows.add(flow("TO_BE_PROCESSED", "平台审核", f.createTime, true, f.refundType));
                flows.add(flow("CANCELED", "已取消", f.createTime, true, f.refundType));
                current = "CANCELED";
            }
            default -> {
                boolean agreed = !f.status.equals("COMMIT");
                boolean shipped = f.expressNumber != null;
                boolean done = f.status.equals("COMPLETED");
                flows.add(flow("TO_BE_PROCESSED", "平台审核", f.createTime, agreed, f.refundType));
                if (goodsBack) flows.add(flow("RETURN_THE_ITEM", "寄回商品", shipped ? f.createTime : null, shipped, f.refundType));
                flows.add(flow("MERCHANT_REFUND", "商家退款", null, done, f.refundType));
                flows.add(flow("REFUND_SUCCESSFULLY", "退款成功", null, done, f.refundType));
                current = !agreed ? "TO_BE_PROCESSED" : done ? "REFUND_SUCCESSFULLY" : goodsBack && !shipped ? "RETURN_THE_ITEM" : "MERCHANT_REFUND";
            }
        }
        return J.o("createTime", f.createTime, "currentState", current, "currentStateDesc", REFUND_STATUS.get(f.status),
                "refundStatus", f.status, "refundFlowInfoVos", flows);
    }

    /** Where returned goods are sent. */
    private Object refundAddress(Req r) throws ApiError {
        main.shop(r);
        Map<String, String> a = st().refundAddress;
        return J.o("name", a.get("name"), "mobile", a.get("mobile"), "address", a.get("address"));
    }

    /** JSON {refundId, expressType, refundExpressNumber, refundName, refundMobile, refundAddress}: the goods are on their way back (once). */
    private Object refundLogistics(Req r) throws ApiError {
        Shop shop = main.shop(r);
        State.Refund f = refund(shop, r.need("refundId", "售后单"));
        if (!f.status.equals("DOING") || f.expressNumber != null) throw ApiError.m("当前状态不能填写物流信息");
        f.expressType = r.need("expressType", "寄回方式");
        String no = r.p("refundExpressNumber");
        if (no == null && "CONSIGNMENT".equals(f.expressType)) throw ApiError.m("快递单号不能为空");
        f.expressNumber = no == null ? "" : no;
        f.senderName = r.p("refundName");
        f.senderMobile = r.p("refundMobile");
        f.senderAddress = r.p("refundAddress");
        return "提交成功";
    }

    /** {orderId} (or {refundId}): withdraws the order's request not yet completed. */
    private Object refundCancel(Req r) throws ApiError {
        Shop shop = main.shop(r);
        State.Refund f = null;
        if (r.p("refundId") != null) f = refund(shop, r.p("refundId"));
        else {
            Orders.Order o = deliveredOrder(shop, r.need("orderId", "订单"));
            for (State.Refund x : refundsOf(shop)) if (f == null && x.orderNo.equals(o.orderNo) && (x.status.equals("COMMIT") || x.status.equals("DOING"))) f = x;
            if (f == null) throw ApiError.m("该订单没有可取消的售后申请");
        }
        if (!f.status.equals("COMMIT") && !f.status.equals("DOING")) throw ApiError.m("该售后单不能取消");
        f.status = "CANCELED";
        return "取消成功";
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

    /** The number the app passes as an order's id (LineItemActivity "orderId"): its orderId, else the digits of its number. */
    static Long orderId(Orders.Order o) {
        if (o.orderId != 0) return (long) o.orderId;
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
        String order = r.p("order", "");
        if (order.equals("SALE_PRICE_ASC")) all.sort(Comparator.comparing((Catalog.Item g) -> g.price));
        else if (order.equals("SALE_PRICE_DESC")) all.sort(Comparator.comparing((Catalog.Item g) -> g.price).reversed());
        else if (order.equals("SALE_NUM_DESC")) all.sort(Comparator.comparingInt((Catalog.Item g) -> g.saleNum).reversed());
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
                "stockNum", g.stock, "cartNum", inCart, "middlePackage", 1, "isMiddlePackage", false, "licenseExpireType", "NORMAL",
                "expireTime", g.expireTime, "grossMargin", Catalog.grossMargin(g));
    }
}
