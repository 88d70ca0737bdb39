// Stand-in for the shop's server (test/dev use only): the main stack's endpoints of one area.
package stubserver;

import stubserver.Model.Shop;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Endpoints of this area; its own state is data.json section "auth" (see Store#section): the main
 * shell's cart count and price tips, the new-device check of user/login, the salesmen and their
 * customer shops, password recovery and registration.
 */
final class AuthApi {
    /** A salesman (业务员): logs in by SMS code and acts for the shops in {@code customers}. */
    static final class Salesman {
        int id;
        String name, mobile, dkkeySecret = "";
        List<String> customers = new ArrayList<>();
    }

    /** What a registration's second step sends about the company. */
    static final class Company {
        String shopType, shopProvince, shopCity, shopArea, provinceCode, cityCode, areaCode, shopAddress, memberName;
    }

    static final class State {
        /** Accounts of this area, added to the main stack's shops at start (e.g. one with a device check). */
        List<Shop> shops = new ArrayList<>();
        /** shopId -> the devices (equipmentId) it trusts; a shop listed here has the new-device check. */
        Map<String, List<String>> trustedDevices = new HashMap<>();
        List<Salesman> salesmen = new ArrayList<>();
        /** user/registerShopTypeMap: shopType key -> name. */
        Map<String, String> shopTypes = new LinkedHashMap<>();
        /** shopId -> the company details a registration sent. */
        Map<String, Company> companies = new HashMap<>();
        int shopSeq = 9100;
        /** Password recovery token (user/verifyMsgCode) -> mobile; used up by the update. */
        transient Map<String, String> resetTokens = new HashMap<>();
        /** A customer shop's token that a salesman took (user/businessLoginCustomerAccount) -> that salesman. */
        transient Map<String, Integer> customerTokens = new HashMap<>();
    }

    /** Answered when a salesman's session is missing or gone (the app goes back to the salesman login). */
    static final int M_SALESMAN_LOGIN = 5321;
    /** Answered by user/login for a device the shop does not trust yet (the app asks for the SMS code). */
    static final int M_NEW_DEVICE = 1054;
    private static final String SALESMAN = "salesman:";

    private final Store s;
    private final MainApi main;
    private final State st;

    private AuthApi(Store s, MainApi main) {
        this.s = s;
        this.main = main;
        this.st = s.section("auth", State.class);
        if (st.resetTokens == null) st.resetTokens = new HashMap<>();
        if (st.customerTokens == null) st.customerTokens = new HashMap<>();
        for (Shop sh : st.shops) if (main.shopById(sh.shopId) == null) s.d.shops.add(sh);
    }

    static AuthApi register(Routes rt, Store s, MainApi main) {
        AuthApi a = new AuthApi(s, main);
        rt.add(Stack.MAIN, "business/center/cart/findCartCount", a::cartCount);    // MainNewPresenter.queryCartCount
        rt.add(Stack.MAIN, "user/verifyShowPrice", a::verifyShowPrice);            // -> ShowPriceTipsBean
        rt.add(Stack.MAIN, "user/loginForTrust", a::loginForTrust);                // VCPresenter -> LoginBean
        rt.add(Stack.MAIN, "user/sysuser/codeLogin", a::salesmanLogin);            // YWYLoginPresenter -> AgentBean
        rt.add(Stack.MAIN, "user/shop/getShopListByUserId", a::salesmanShops);     // -> [AgentShopListBean]
        rt.add(Stack.MAIN, "user/businessLoginCustomerAccount", a::customerLogin); // -> LoginBean
        rt.add(Stack.MAIN, "user/verifyMsgCode", a::verifyMsgCode);                // ForgetPresenter -> {token}
        rt.add(Stack.MAIN, "user/open/findShopNameList", a::shopsOfMobile);        // -> [ForgetItemBean]
        rt.add(Stack.MAIN, "user/registerCode", a::registerCode);                  // RegisterPresenter.sendMsgCode
        rt.add(Stack.MAIN, "user/register", a::register);                          // both registration steps
        rt.add(Stack.MAIN, "user/registerShopTypeMap", a::shopTypeMap);            // {key: name}
        return a;
    }

    /** The number of goods lines in the shop's cart (Catalog carts). */
    private Object cartCount(Req r) throws ApiError {
        return Catalog.of(s).cart(main.shop(r).shopId).size();
    }

    private Object verifyShowPrice(Req r) throws ApiError {
        Shop shop = main.shop(r);
        return J.o("priceTips", shop.priceTips, "licenseBoxTips", shop.licenseBoxTips);
    }

    // ---------------------------------------------------------------- new device

    /**
     * Called by user/login after the password matched: a shop with the device check that does not
     * trust {@code equipmentId} gets a code on its mobile and the answer 1054 (message: the masked mobile).
     */
    void checkDevice(Shop shop, String equipmentId) throws ApiError {
        List<String> trusted = st.trustedDevices.get(shop.shopId);
        if (trusted == null || trusted.contains(Objects.toString(equipmentId, ""))) return;
        main.sendSms(shop.mobile);
        throw new ApiError(M_NEW_DEVICE, shop.mobile.substring(0, 3) + "****" + shop.mobile.substring(7));
    }

    /** {username, password | shopId, msgCode, equipmentId, equipmentName}: the device is trusted from now on. */
    private Object loginForTrust(Req r) throws ApiError {
        Shop shop;
        if (r.p("shopId") != null) {
            main.shop(r);  // switching from a logged-in shop
            shop = main.shopById(r.p("shopId"));
            if (shop == null) throw ApiError.m("门店不存在");
        } else {
            shop = main.shopByLogin(r.need("username", "用户名"));
            if (shop == null || !Objects.equals(r.p("password"), shop.password)) throw ApiError.m("用户名或密码错误");
        }
        if (!main.takeCode(shop.mobile, r.need("msgCode", "验证码"))) throw ApiError.m("验证码错误");
        List<String> trusted = st.trustedDevices.computeIfAbsent(shop.shopId, k -> new ArrayList<>());
        String device = r.p("equipmentId", "");
        if (!trusted.contains(device)) trusted.add(device);
        return main.loginBean(shop);
    }

    // ---------------------------------------------------------------- salesmen

    /** {mobile, msgCode, equipmentId, equipmentName} (code from user/code) -> AgentBean with the salesman's token. */
    private Object salesmanLogin(Req r) throws ApiError {
        String mobile = r.need("mobile", "手机号");
        Salesman man = null;
        for (Salesman m : st.salesmen) if (m.mobile.equals(mobile)) man = m;
        if (man == null) throw ApiError.m("该手机号不是业务员");
        if (!main.takeCode(mobile, r.need("msgCode", "验证码"))) throw ApiError.m("验证码错误");
        String token = s.issueToken(Stack.MAIN, SALESMAN + man.id, 0);
        return J.o("msg", "登录成功", "isSalesman", true, "dkkeySecret", man.dkkeySecret,
                "busToken", J.o("token", token), "success", "登录成功");
    }

    /** The salesman of the request's token (his own, or a customer's he took), or 5321. */
    private Salesman salesman(Req r) throws ApiError {
        Store.Session ss = s.session(Stack.MAIN, r.header("Authorization"));
        String subject = ss == null ? "" : ss.subject;
        Integer taken = ss == null ? null : st.customerTokens.get(r.header("Authorization"));
        if (taken != null) subject = SALESMAN + taken;
        for (Salesman m : st.salesmen) if (subject.equals(SALESMAN + m.id)) return m;
        throw new ApiError(M_SALESMAN_LOGIN, "业务员登录已失效，请重新登录");
    }

    /** Whether the request's token is a customer's session that a salesman took. */
    boolean bySalesman(Req r) {
        return st.customerTokens.containsKey(r.header("Authorization"));
    }

    /** {shopName?}: the salesman's customer shops whose name contains shopName. */
    private Object salesmanShops(Req r) throws ApiError {
        Salesman man = salesman(r);
        String name = r.p("shopName");
        List<Object> out = new ArrayList<>();
        for (String id : man.customers) {
            Shop sh = main.shopById(id);
            if (sh == null || (name != null && !sh.shopName.contains(name))) continue;
            out.add(J.o("shopId", Integer.parseInt(sh.shopId), "shopName", sh.shopName, "priceType", sh.isVip ? 2 : 1));
        }
        return out;
    }

    /** {shopId}: one of the salesman's customers -> that shop's session (LoginBean). */
    private Object customerLogin(Req r) throws ApiError {
        Salesman man = salesman(r);
        String id = r.need("shopId", "门店");
        if (!man.customers.contains(id) || main.shopById(id) == null) throw ApiError.m("该门店不是您的客户");
        Map<String, Object> bean = main.loginBean(main.shopById(id));
        @SuppressWarnings("unchecked")
        String token = ((Map<String, Object>) bean.get("shopToken")).get("token").toString();
        st.customerTokens.put(token, man.id);
        return bean;
    }

    // ---------------------------------------------------------------- password recovery

    /** {mobile, msgCode} (code from user/code) -> {token} for the password update. */
    private Object verifyMsgCode(Req r) throws ApiError {
        String mobile = r.need("mobile", "手机号");
        if (main.shopByLogin(mobile) == null) throw ApiError.m("该手机号未注册");
        if (!main.takeCode(mobile, r.need("msgCode", "验证码"))) throw ApiError.m("验证码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        st.resetTokens.put(token, mobile);
        return J.o("token", token);
    }

    /** {mobile}: the shops registered with that mobile. No login. */
    private Object shopsOfMobile(Req r) throws ApiError {
        String mobile = r.need("mobile", "手机号");
        List<Object> out = new ArrayList<>();
        for (Shop sh : s.d.shops) {
            if (mobile.equals(sh.mobile)) out.add(J.o("shopId", Integer.parseInt(sh.shopId), "shopName", sh.shopName));
        }
        return out;
    }

    /**
     * user/shop/updatePassword without a login: {token (user/verifyMsgCode), choice (shopId of that
     * mobile), newPassword, confirmPassword}. The token is used up; the shop's sessions end.
     */
    Object resetPassword(Req r) throws ApiError {
        String mobile = st.resetTokens.get(r.p("token"));
        if (mobile == null) throw ApiError.m("验证已失效，请重新获取验证码");
        String choice = r.p("choice");
        if (choice == null || choice.equals("-1")) throw ApiError.m("请选择门店");
        Shop shop = main.shopById(choice);
        if (shop == null || !mobile.equals(shop.mobile)) throw ApiError.m("该门店不属于此手机号");
        String pw = r.need("newPassword", "新密码");
        if (!pw.equals(r.p("confirmPassword", pw))) throw ApiError.m("两次输入的密码不一致");
        st.resetTokens.remove(r.p("token"));
        shop.password = pw;
        shop.pwdVersion++;
        return "修改成功";
    }

    // ---------------------------------------------------------------- registration

    /** {mobile}: a code for a mobile that is not registered yet. */
    private Object registerCode(Req r) throws ApiError {
        String mobile = r.p("mobile");
        if (mobile != null && main.shopByLogin(mobile) != null) throw ApiError.m("该手机号已注册");
        main.sendSms(mobile);
        return "验证码已发送";
    }

    /**
     * Step 1 {mobile, msgCode, password, confirmPassword}: a new shop (its login is the mobile) and its
     * session -> {shopinfo:{shopId}, shopToken:{token}}. Step 2 (logged in as that shop) {shopId, shopType,
     * shopProvince, shopCity, shopArea, provinceCode, cityCode, areaCode, shopAddress, memberName}: the
     * company details are kept, shown in the shop's profile (MineApi: the street address apart from its
     * province, city and area), and the shop takes its type and area (its own when no areaCode is sent).
     */
    private Object register(Req r) throws ApiError {
        if (r.p("msgCode") != null) {
            String mobile = r.need("mobile", "手机号");
            if (main.shopByLogin(mobile) != null) throw ApiError.m("该手机号已注册");
            String pw = r.need("password", "密码");
            if (!pw.equals(r.p("confirmPassword", pw))) throw ApiError.m("两次输入的密码不一致");
            if (!main.takeCode(mobile, r.p("msgCode"))) throw ApiError.m("验证码错误");
            Shop shop = new Shop();
            shop.shopId = String.valueOf(++st.shopSeq);
            shop.username = mobile;
            shop.mobile = mobile;
            shop.password = pw;
            shop.shopName = mobile;
            shop.shopCode = "S" + shop.shopId;
            shop.areaCode = "";
            s.d.shops.add(shop);
            String token = s.issueToken(Stack.MAIN, shop.shopId, shop.pwdVersion);
            return J.o("shopinfo", J.o("shopId", Integer.parseInt(shop.shopId)), "shopToken", J.o("token", token));
        }
        Shop shop = main.shop(r);
        if (!shop.shopId.equals(r.p("shopId"))) throw ApiError.m("门店不存在");
        Company c = new Company();
        c.shopType = r.need("shopType", "企业类型");
        if (!st.shopTypes.containsKey(c.shopType)) throw ApiError.m("企业类型不存在");
        c.shopProvince = r.need("shopProvince", "省份");
        c.shopCity = r.need("shopCity", "城市");
        c.shopArea = r.need("shopArea", "区县");
        c.provinceCode = r.p("provinceCode");
        c.cityCode = r.p("cityCode");
        c.areaCode = r.p("areaCode", shop.areaCode);   // the region not picked again: the shop's own
        if (c.areaCode == null || c.areaCode.isEmpty()) throw new ApiError(ApiError.C_FAIL, "区县不能为空");
        c.shopAddress = r.need("shopAddress", "详细地址");
        c.memberName = r.need("memberName", "企业法人");
        st.companies.put(shop.shopId, c);
        shop.shopType = Integer.parseInt(c.shopType);
        shop.areaCode = c.areaCode;
        MineApi.Profile p = s.section("mine", MineApi.State.class).profiles.computeIfAbsent(shop.shopId, k -> new MineApi.Profile());
        p.memberName = c.memberName;
        p.shopProvince = c.shopProvince;
        p.shopCity = c.shopCity;
        p.shopArea = c.shopArea;
        p.registerAddress = c.shopAddress;
        return "提交成功";
    }

    private Object shopTypeMap(Req r) {
        return st.shopTypes;
    }
}
