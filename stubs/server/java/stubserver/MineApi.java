// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area:
// the Mine tab, settings, pay password, push switch, devices, closing the account, switching shops,
// membership, prizes, qualifications and delivery receipts.
package stubserver;

import stubserver.Model.Shop;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

/** Endpoints of this area; its own state is data.json section "mine" (see Store#section). */
final class MineApi {
    private final Store s;
    private final MainApi main;
    /** shopId + purpose -> last SMS code sent (pay password, main device). */
    private final Map<String, String> codes = new HashMap<>();

    /** What the server knows of a shop beyond its login: audit state, membership, settings. */
    static final class Profile {
        String status = "PASSED";            // PASSED, AUDITING, REJECT, UNAUTH
        String memberName = "", contactPerson = "", registerAddress = "", shopProvince = "", shopCity = "",
                shopArea = "", confirmRejectReason = "", vipValidTime = "";
        String pushStatus = "ENABLE";        // ENABLE / DISABLE
        String mainDevice;                   // equipmentId of the main device; null: no main-device protection
        int vipDay;
        boolean whiteList, closed;
        String account;                      // shops with the same account switch between each other
    }

    /** A device a shop logged in from (ZXDBean). type XMYY-ANDROID / XMYY-PC. */
    static final class Device {
        int id;
        String shopId, equipmentId, equipmentName, type = "XMYY-ANDROID", loginTime;
    }

    /**
     * A prize a shop won (ShowPrizeBean.ListBean). state: UN_USE, USED, EXPIRED (asked for as drawPrizeType);
     * drawPrizeType: COUPON_TYPE (couponGoodsId: a promotion, or goods with jumpType GO_GOODS_DETAIL) or MATERIAL_OBJECT.
     */
    static final class Prize {
        String shopId, name, strategy = "", drawPrizeImage = "", expireStartTime, expireEndTime,
                drawPrizeType = "COUPON_TYPE", jumpType = "GO_ACTIVITY", couponGoodsId = "", state = "UN_USE";
    }

    /** One of a shop's licences (LicenseBean.ListDTO); keepingStatus 1: one the shop must keep. */
    static final class Licence {
        int id, keepingStatus = 1;
        String shopId, name, licenseCode = "", startDate, endDate, picUrl = "";
        Integer expiresInDays;               // seed only: endDate = today + expiresInDays
    }

    /**
     * A delivery receipt of one order (ReceiptDataBean.ListDTO, its goods the children) that the shop signs
     * and sends back as photos. receiptStatus: 0 undone, 3 done. The receipt of an order with a
     * special-control drug is also sent for review (GoodsZoneApi): status "" (none uploaded yet), PASSING,
     * PASSED, REJECT or CANCELED.
     */
    static final class Receipt {
        int id, receiptStatus;
        String shopId, orderNumber, orderDate, kpman = "", rebateAmount = "0.00", status = "", rejectReason, updateTime;
        List<Map<String, String>> goods = new ArrayList<>();   // goodsName, goodsOrigin, goodsSpecification, packagingUnit, quantity, priceIncludingTax
        List<String> pdfList = new ArrayList<>();
    }

    static final class State {
        Map<String, Profile> profiles = new LinkedHashMap<>();
        List<Device> devices = new ArrayList<>();
        int deviceSeq = 100;
        List<Map<String, String>> introduceImages = new ArrayList<>();
        List<Map<String, String>> introduceList = new ArrayList<>();
        List<Map<String, String>> memberTasks = new ArrayList<>();
        List<Prize> prizes = new ArrayList<>();
        List<Licence> licences = new ArrayList<>();
        int licenceSeq = 100;
        Map<String, String> shopTypes = new LinkedHashMap<>();
        Map<String, List<String>> paperLicences = new LinkedHashMap<>();   // shopType -> papers to mail
        List<Receipt> receipts = new ArrayList<>();
        int uploadSeq = 1;
    }

    private MineApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
    }

    static void register(Routes rt, Store s, MainApi main) {
        MineApi a = new MineApi(s, main);
        // Mine tab (MinePresenter)
        rt.add(Stack.MAIN, "user/shop/info", a::shopInfo);
        rt.add(Stack.MAIN, "business/pc/my/order/queryOrderStatusSum", a::orderStatusSum);
        rt.add(Stack.MAIN, "business/center/coupon/myCouponNum", a::couponNum);
        // user/isExpireLicense is the home area's (HomeApi).
        // Settings
        rt.add(Stack.MAIN, "user/shop/updatePayPasswordCode", a::payPasswordCode);
        rt.add(Stack.MAIN, "user/shop/updatePayPassword", a::updatePayPassword);
        rt.add(Stack.MAIN, "user/umeng/findEnableStatus", a::findPush);
        rt.add(Stack.MAIN, "user/umeng/updateEnableStatus", a::updatePush);
        rt.add(Stack.MAIN, "user/shop/equipment/getMain", a::getMain);
        rt.add(Stack.MAIN, "user/shop/equipment/code", a::deviceCode);
        rt.add(Stack.MAIN, "user/shop/equipment/changeMainMsgCode", a::changeMain);
        rt.add(Stack.MAIN, "user/shop/equipment/remove/equipment", a::removeDevice);
        rt.add(Stack.MAIN, "user/close", a::close);
        rt.add(Stack.MAIN, "user/shop/findShopList", a::shopList);
        rt.add(Stack.MAIN, "user/shop/updateShopLoginAccount", a::switchShop);
        // Membership (MemberPresenter)
        rt.add(Stack.MAIN, "shopvip/v1/vip/introduceImages", a::introduceImages);
        rt.add(Stack.MAIN, "shopvip/v1/vip/introduceList", a::introduceList);
        rt.addPattern(Stack.MAIN, "shopvip/v1/task/taskstatistics/([^/]+)$", a::memberTasks);
        // My prizes (ShowPrizePresenter)
        rt.add(Stack.MAIN, "business/center/draw/findMyDrawPrize", a::myPrizes);
        // Qualifications (QualificationPresenter, RegisterMessagePresenter.readShopType); the list and the
        // receipts below are asked of the data host, which is app_host.
        rt.addPattern(Stack.MAIN, "/open/online/customer/qualification/list/([^/]+)$", a::licenceList);
        rt.add(Stack.MAIN, "user/licenseFromData", a::licenceExpiry);
        rt.add(Stack.MAIN, "user/shopTypeMap", a::shopTypes);
        rt.add(Stack.MAIN, "business/pc/my/license/queryPaperLicenseList", a::paperLicences);
        // Delivery receipts (ReceiptListPresenter)
        rt.add(Stack.MAIN, "/open/online/customer/receipt/unDoneList", a::undoneReceipts);
        rt.add(Stack.MAIN, "/open/online/customer/receipt/doneList", a::doneReceipts);
        rt.add(Stack.MAIN, "/open/online/customer/receipt/commitReceiptList", a::commitReceipts);
        rt.add(Stack.MAIN, "/api/sys/sysoss/upload", a::uploadPhoto);
    }

    private State st() {
        return s.section("mine", State.class);
    }

    private Profile profile(String shopId) {
        return st().profiles.computeIfAbsent(shopId, k -> new Profile());
    }

    private static String statusDesc(String status) {
        return switch (status) {
            case "PASSED" -> "已通过";
            case "AUDITING" -> "审核中";
            case "REJECT" -> "未通过";
            default -> "未认证";
        };
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** ShopInfoBean: the shop, its audit state, membership and balance (Ledger). */
    private Object shopInfo(Req r) throws ApiError {
        Shop shop = main.shop(r);
        Profile p = profile(shop.shopId);
        Ledger.Account acc = Ledger.of(s).account(shop.shopId);
        return J.o("shopId", shop.shopId, "shopCode", shop.shopCode, "shopName", shop.shopName,
                "shopType", String.valueOf(shop.shopType), "userName", shop.username, "dkkeySecret", shop.dkkeySecret,
                "mobile", shop.mobile, "memberName", p.memberName, "contactPerson", p.contactPerson,
                "registerAddress", p.registerAddress, "shopProvince", p.shopProvince, "shopCity", p.shopCity,
                "shopArea", p.shopArea, "status", p.status, "statusDesc", statusDesc(p.status), "auditStatus", "",
                "confirmRejectReason", p.confirmRejectReason, "balanceAmount", money(acc.balance),
                "isVip", shop.isVip, "vipDay", p.vipDay, "vipValidTime", p.vipValidTime, "isApply", false,
                "isWhiteListMember", p.whiteList, "toAuditOrderNum", 0);
    }

    /** OrderStatusBean: the shop's orders by status (Orders: 1 to pay, 2 to ship, 3 to receive, 4 done). */
    private Object orderStatusSum(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int[] n = new int[6];
        List<Orders.Order> list = Orders.of(s).of(shop.shopId);
        for (Orders.Order o : list) if (o.status >= 0 && o.status < n.length) n[o.status]++;
        return J.o("nonPaymentSum", n[1], "pendingSum", n[2], "waitSum", n[3], "successSum", n[4], "sum", list.size());
    }

    /** MineCouponNumBean: the coupons the shop holds by status (Coupons: 0 unused, 1 used, 2 expired). */
    private Object couponNum(Req r) throws ApiError {
        Shop shop = main.shop(r);
        int[] n = new int[3];
        for (Coupons.Held h : Coupons.of(s).heldBy(shop.shopId)) if (h.status >= 0 && h.status < 3) n[h.status]++;
        return J.o("unUseNum", String.valueOf(n[0]), "usedNum", String.valueOf(n[1]), "expiredNum", String.valueOf(n[2]));
    }

    // ---- pay password -------------------------------------------------------------------------

    /** {mobile}: the shop's own number gets a 6-digit code (printed; a stand-in sends no SMS). */
    private Object payPasswordCode(Req r) throws ApiError {
        Shop shop = main.shop(r);
        if (!Objects.equals(r.p("mobile"), shop.mobile)) throw ApiError.m("手机号与账号不符");
        return sendCode(shop, "pay");
    }

    private String sendCode(Shop shop, String purpose) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        codes.put(shop.shopId + purpose, code);
        System.out.println("[stub sms] " + shop.mobile + " code " + code);
        return code;
    }

    private void checkCode(Shop shop, String purpose, String code) throws ApiError {
        if (code == null) throw ApiError.m("请输入验证码");
        if (!code.equals(codes.get(shop.shopId + purpose))) throw ApiError.m("验证码错误");
        codes.remove(shop.shopId + purpose);
    }

    /** JSON {mobile, msgCode, payPassword, confirmPayPassword}: sets Ledger.Account.payPassword. */
    private Object updatePayPassword(Req r) throws ApiError {
        Shop shop = main.shop(r);
        checkCode(shop, "pay", r.p("msgCode"));
        String pw = r.p("payPassword");
        if (pw == null || !pw.matches("\\d{6}")) throw ApiError.m("支付密码须为6位数字");
        if (!pw.equals(r.p("confirmPayPassword"))) throw ApiError.m("两次输入的密码不一致");
        Ledger.of(s).account(shop.shopId).payPassword = pw;
        return "设置成功";
    }

    // ---- push switch --------------------------------------------------------------------------

    private Object findPush(Req r) throws ApiError {
        return profile(main.shop(r).shopId).pushStatus;
    }

    /** ?enableStatus=ENABLE|DISABLE */
    private Object updatePush(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String v = r.need("enableStatus", "状态");
        if (!v.equals("ENABLE") && !v.equals("DISABLE")) throw ApiError.m("状态错误");
        profile(shop.shopId).pushStatus = v;
        return v;
    }

    // ---- devices ------------------------------------------------------------------------------

    /** The devices the shop logged in from; the asking device is recorded as one (type from appType). */
    private List<Device> devices(Shop shop, Req r) {
        String eq = r.p("equipmentId");
        List<Device> out = new ArrayList<>();
        Device mine = null;
        for (Device d : st().devices) {
            if (!d.shopId.equals(shop.shopId)) continue;
            out.add(d);
            if (d.equipmentId.equals(eq)) mine = d;
        }
        if (eq != null && mine == null) {
            mine = new Device();
            mine.id = st().deviceSeq++;
            mine.shopId = shop.shopId;
            mine.equipmentId = eq;
            mine.equipmentName = "Android 设备";
            mine.loginTime = java.time.LocalDateTime.now().format(Store.TIME);
            st().devices.add(mine);
            out.add(mine);
        }
        return out;
    }

    /** {shopId, equipmentId} -> DBean {isMain: this device is the main one, list: the devices (2 = this one)}. */
    private Object getMain(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String eq = r.need("equipmentId", "设备号");
        List<Object> list = new ArrayList<>();
        for (Device d : devices(shop, r)) {
            list.add(J.o("id", String.valueOf(d.id), "type", d.type, "status", d.equipmentId.equals(eq) ? 2 : 1,
                    "equipmentName", d.equipmentName, "loginTime", d.loginTime));
        }
        return J.o("isMain", eq.equals(profile(shop.shopId).mainDevice), "list", list);
    }

    /** {shopId, equipmentId, codeType OPEN|CLOSE}: sends a code to the shop's mobile; answers the mobile. */
    private Object deviceCode(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String type = r.need("codeType", "类型");
        if (!type.equals("OPEN") && !type.equals("CLOSE")) throw ApiError.m("类型错误");
        sendCode(shop, "device" + type);
        return shop.mobile;
    }

    /** {shopId, msgCode, codeType, equipmentId}: OPEN makes this device the main one, CLOSE drops the protection. */
    private Object changeMain(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String type = r.need("codeType", "类型");
        checkCode(shop, "device" + type, r.p("msgCode"));
        profile(shop.shopId).mainDevice = type.equals("OPEN") ? r.need("equipmentId", "设备号") : null;
        return "操作成功";
    }

    /** {equipmentId, id}: the main device logs another device out. */
    private Object removeDevice(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String eq = r.need("equipmentId", "设备号");
        if (!eq.equals(profile(shop.shopId).mainDevice)) throw ApiError.m("仅主设备可注销其他设备");
        String id = r.need("id", "设备");
        for (Device d : st().devices) {
            if (d.shopId.equals(shop.shopId) && String.valueOf(d.id).equals(id)) {
                if (d.equipmentId.equals(eq)) throw ApiError.m("不能注销本机");
                st().devices.remove(d);
                return "注销成功";
            }
        }
        throw ApiError.m("设备不存在");
    }

    // ---- account ------------------------------------------------------------------------------

    /** Closes the account: its sessions end (password version) and it no longer logs in, by password or SMS. */
    private Object close(Req r) throws ApiError {
        Shop shop = main.shop(r);
        profile(shop.shopId).closed = true;
        shop.password = null;
        shop.mobile = null;
        shop.pwdVersion++;
        return "注销成功";
    }

    /** The shops of the logged-in shop's account (AccountResult). */
    private Object shopList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> out = new ArrayList<>();
        for (Shop sh : accountShops(shop)) {
            Profile p = profile(sh.shopId);
            out.add(J.o("userName", sh.username, "shopId", Integer.valueOf(sh.shopId), "shopName", sh.shopName,
                    "consigneePerson", p.contactPerson, "consigneePhone", sh.mobile, "shopAddress", p.shopProvince + p.shopCity + p.shopArea + p.registerAddress,
                    "loginStatus", sh == shop));
        }
        return out;
    }

    private List<Shop> accountShops(Shop shop) {
        List<Shop> out = new ArrayList<>();
        String account = profile(shop.shopId).account;
        for (Shop sh : s.d.shops) {
            if (sh == shop || account != null && account.equals(profile(sh.shopId).account) && !profile(sh.shopId).closed) out.add(sh);
        }
        return out;
    }

    /** ?shopId: a new session for another shop of the same account -> LoginBean. */
    private Object switchShop(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String id = r.need("shopId", "门店");
        for (Shop sh : accountShops(shop)) {
            if (sh.shopId.equals(id)) {
                String token = s.issueToken(Stack.MAIN, sh.shopId, sh.pwdVersion);
                return J.o("success", "切换成功", "userName", sh.username, "shopId", sh.shopId, "shopName", sh.shopName,
                        "shopCode", sh.shopCode, "mobile", sh.mobile, "areaCode", sh.areaCode, "isVip", sh.isVip,
                        "dkkeySecret", sh.dkkeySecret,
                        "baseInfo", J.o("shopType", sh.shopType, "priceTips", sh.priceTips, "licenseBoxTips", sh.licenseBoxTips),
                        "shopToken", J.o("token", token, "tokentype", "Bearer",
                                "expiretime", String.valueOf(System.currentTimeMillis() + s.d.tokenTtlHours * 3_600_000L)));
            }
        }
        throw ApiError.m("无权切换到该门店");
    }

    // ---- licences -----------------------------------------------------------------------------

    private List<Licence> licences(String shopId) {
        List<Licence> out = new ArrayList<>();
        for (Licence l : st().licences) {
            if (l.endDate == null) l.endDate = s.today.plusDays(l.expiresInDays == null ? 365 : l.expiresInDays).format(Store.DAY);
            if (l.startDate == null) l.startDate = LocalDate.parse(l.endDate).minusYears(5).format(Store.DAY);
            if (l.shopId.equals(shopId)) out.add(l);
        }
        return out;
    }

    // ---- membership ---------------------------------------------------------------------------

    /** MIntroduceBean list: the pictures of the membership page (BECOMEVIP, EIGHT, PROBLEM). */
    private Object introduceImages(Req r) throws ApiError {
        main.shop(r);
        return st().introduceImages;
    }

    /** MIntroduceBean list: the benefits (TITLE, CONTENT, LINK). */
    private Object introduceList(Req r) throws ApiError {
        main.shop(r);
        return st().introduceList;
    }

    /**
     * MemberTaskBean list for the shop in the path: what it still has to buy this month to stay a member,
     * from the month's paid orders (Orders) against the task targets.
     */
    private Object memberTasks(Req r) throws ApiError {
        Shop shop = main.shop(r);
        if (!shop.shopId.equals(r.pathArg)) throw ApiError.m("无权查看");
        BigDecimal paid = BigDecimal.ZERO;
        String month = s.today.toString().substring(0, 7);
        for (Orders.Order o : Orders.of(s).of(shop.shopId)) {
            if (o.status >= 2 && o.status <= 4 && o.createTime != null && o.createTime.startsWith(month)) paid = paid.add(o.payAmount);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, String> t : st().memberTasks) {
            BigDecimal left = new BigDecimal(t.get("target")).subtract(paid).max(BigDecimal.ZERO);
            out.add(J.o("desc", t.get("desc"), "amount", money(left)));
        }
        return out;
    }

    // ---- prizes -------------------------------------------------------------------------------

    /** {pageNum, pageSize, drawPrizeType UN_USE|USED|EXPIRED} -> ShowPrizeBean {list}; a won prize past its end is expired. */
    private Object myPrizes(Req r) throws ApiError {
        Shop shop = main.shop(r);
        String state = r.p("drawPrizeType", "UN_USE");
        int page = Math.max(1, r.i("pageNum", 1)), size = Math.max(1, r.i("pageSize", 10));
        List<Object> out = new ArrayList<>();
        String today = s.today.format(Store.DAY);
        for (Prize p : st().prizes) {
            if (!p.shopId.equals(shop.shopId)) continue;
            if (p.state.equals("UN_USE") && p.expireEndTime != null && p.expireEndTime.compareTo(today) < 0) p.state = "EXPIRED";
            if (!p.state.equals(state)) continue;
            out.add(J.o("name", p.name, "strategy", p.strategy, "drawPrizeType", p.drawPrizeType,
                    "drawPrizeImage", p.drawPrizeImage, "expireStartTime", p.expireStartTime, "expireEndTime", p.expireEndTime,
                    "jumpType", p.jumpType, "couponGoodsId", p.couponGoodsId));
        }
        int from = Math.min(out.size(), (page - 1) * size);
        return J.o("list", out.subList(from, Math.min(out.size(), from + size)));
    }

    // ---- qualifications -----------------------------------------------------------------------

    /** LicenseBean {list} of the shop whose code is in the path (the logged-in one). */
    private Object licenceList(Req r) throws ApiError {
        Shop shop = main.shop(r);
        if (!shop.shopCode.equals(r.pathArg)) throw ApiError.m("无权查看该客户资质");
        List<Object> out = new ArrayList<>();
        for (Licence l : licences(shop.shopId)) {
            long days = java.time.temporal.ChronoUnit.DAYS.between(s.today, LocalDate.parse(l.endDate));
            out.add(J.o("id", l.id, "customerQualificationId", String.valueOf(l.id), "customerQualificationName", l.name,
                    "licenseCode", l.licenseCode, "startDate", l.startDate, "endDate", l.endDate, "endDateStr", l.endDate,
                    "startEndDate", l.startDate + "至" + l.endDate, "picUrl", l.picUrl, "keepingStatus", l.keepingStatus,
                    "licenseDays", (int) days, "isApproachExpired", days >= 0 && days <= 30 ? 1 : 0,
                    "statusName", days < 0 ? "已过期" : "有效"));
        }
        return J.o("list", out);
    }

    /**
     * childBean {licenseExpire, licenseSoonExpire} (LicenseType: columnName, licenseDays): the shop's licences
     * past their end, and those that end within 30 days.
     */
    private Object licenceExpiry(Req r) throws ApiError {
        Shop shop = main.shop(r);
        List<Object> expired = new ArrayList<>(), soon = new ArrayList<>();
        for (Licence l : licences(shop.shopId)) {
            long days = java.time.temporal.ChronoUnit.DAYS.between(s.today, LocalDate.parse(l.endDate));
            Map<String, Object> m = J.o("columnCode", String.valueOf(l.id), "columnName", l.name, "value", l.licenseCode,
                    "expireTime", l.endDate, "licenseDays", (int) days);
            if (days < 0) expired.add(m);
            else if (days <= 30) soon.add(m);
        }
        return J.o("licenseExpire", expired, "licenseSoonExpire", soon);
    }

    /** {key: name} of the shop types. */
    private Object shopTypes(Req r) throws ApiError {
        main.shop(r);
        return st().shopTypes;
    }

    /** {shopType} -> QualificationsPaper {licenseNameList}: the papers a shop of that type mails in. */
    private Object paperLicences(Req r) throws ApiError {
        main.shop(r);
        List<String> names = st().paperLicences.get(r.p("shopType", ""));
        return J.o("licenseNameList", names == null ? List.of() : names);
    }

    // ---- delivery receipts --------------------------------------------------------------------

    private Shop receiptShop(Req r) throws ApiError {
        Shop shop = main.shop(r);
        if (!shop.shopCode.equals(r.p("erpDwbh"))) throw ApiError.m("客户编号错误");
        return shop;
    }

    private Object undoneReceipts(Req r) throws ApiError {
        return receipts(receiptShop(r), false);
    }

    private Object doneReceipts(Req r) throws ApiError {
        return receipts(receiptShop(r), true);
    }

    /** ReceiptDataBean {list}: the shop's receipts, one per order with its goods as children. */
    private Object receipts(Shop shop, boolean done) {
        List<Object> out = new ArrayList<>();
        for (Receipt rc : st().receipts) {
            if (!rc.shopId.equals(shop.shopId) || (rc.receiptStatus == 3) != done) continue;
            List<Object> children = new ArrayList<>();
            for (Map<String, String> g : rc.goods) {
                Map<String, Object> c = new LinkedHashMap<>(g);
                c.put("orderNumber", rc.orderNumber);
                c.put("receiptStatus", rc.receiptStatus);
                children.add(c);
            }
            out.add(J.o("id", rc.id, "receiptStatus", rc.receiptStatus, "danwbh", shop.shopCode, "customerName", shop.shopName,
                    "orderNumber", rc.orderNumber, "orderDate", rc.orderDate, "kpman", rc.kpman, "rebateAmount", rc.rebateAmount,
                    "orderSize", rc.goods.size(), "children", children, "pdfList", rc.pdfList,
                    "receiptListInfoId", String.valueOf(rc.id)));
        }
        return J.o("list", out);
    }

    /** {erpDwbh, pdfList}: the signed photos; the shop's undone receipts take them and are done. */
    private Object commitReceipts(Req r) throws ApiError {
        Shop shop = receiptShop(r);
        List<String> photos = new ArrayList<>();
        if (r.json.has("pdfList") && r.json.get("pdfList").isJsonArray()) {
            r.json.getAsJsonArray("pdfList").forEach(e -> photos.add(e.getAsString()));
        }
        if (photos.isEmpty()) throw ApiError.m("请上传回执单图片");
        int n = 0;
        for (Receipt rc : st().receipts) {
            if (rc.shopId.equals(shop.shopId) && rc.receiptStatus != 3) {
                rc.pdfList = new ArrayList<>(photos);
                rc.receiptStatus = 3;
                n++;
            }
        }
        if (n == 0) throw ApiError.m("没有待提交的回执单");
        return n;
    }

    /** Multipart "file": keeps nothing but answers where the photo now lives (ImageResultBean). */
    private Object uploadPhoto(Req r) throws ApiError {
        main.shop(r);
        String type = r.header("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data")) throw ApiError.m("请选择要上传的图片");
        String name = "receipt-" + st().uploadSeq++ + ".jpg";
        return J.o("url", "/files/" + name, "fileName", name);
    }
}
