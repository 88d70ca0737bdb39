// Stand-in for the shop's server (test/dev use only): the Java part's (cn.com.belrofen) endpoints, and
// the version check both stacks call.
package stubserver;

import stubserver.Model.*;
import stubserver.ShopServer.Routes;
import stubserver.ShopServer.Stack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Main stack: paths are ApiService's relative paths (resolved against app_host), matched as
 * suffixes; envelope {code, message, data}, code 200 = success (see ShopServer.envelope). The token
 * travels raw in the "Authorization" header; requests also carry "appType: XMYY-ANDROID".
 *
 * <p>To add an endpoint: write a method {@code Object name(Req r) throws ApiError} that returns the
 * envelope's data (call {@link #shop} first if it needs a login), and add one line to
 * {@link #register}: {@code rt.add(Stack.MAIN, "business/center/xyz", a::name);}
 */
final class MainApi {
    private final Store s;
    /** mobile -> last SMS code sent by user/code. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Logins' device trust, salesmen, password recovery and registration. */
    private AuthApi auth;
    /** Goods as the product lists show them, with their promotions (seckill sessions). */
    private GoodsApi goods;

    private MainApi(Store s) {
        this.s = s;
    }

    static void register(Routes rt, Store s) {
        MainApi a = new MainApi(s);
        // Both stacks call "<any host>/rest/v/103-<versionName>-official-android" and read
        // {code:200, message, data:{version, description, downloadUrl, forceUpdate, allowLowestVersion}}.
        rt.addRaw(Stack.MAIN, "/rest/v/(\\d+-.+)-official-android$", a::version);

        rt.add(Stack.MAIN, "user/login", a::login);                     // LoginPresenter.login -> LoginBean
        rt.add(Stack.MAIN, "user/code", a::sendCode);                   // sendMsgCode {mobile}
        rt.add(Stack.MAIN, "user/shop/updatePassword", a::updatePassword); // modifyPassword (needs login)
        rt.add(Stack.MAIN, "register/queryTreatyList", a::treatyList);  // queryTreatyList {belongGroup, treatyType}

        // The areas of the main stack, each in its own class.
        a.auth = AuthApi.register(rt, s, a);
        HomeApi.register(rt, s, a);
        a.goods = GoodsApi.register(rt, s, a);
        GoodsZoneApi.register(rt, s, a);
        TradeApi.register(rt, s, a);
        WalletApi.register(rt, s, a);
        MineApi.register(rt, s, a);
        LiveApi.register(rt, s, a);
    }

    GoodsApi goods() {
        return goods;
    }

    /** Main stack when the request carries the main stack's "appType" header, else the customer module. */
    static Stack stackOf(Req r) {
        return r.header("appType") != null ? Stack.MAIN : Stack.CUSTOMER;
    }

    /** The logged-in shop from "Authorization": 401 when missing/unknown/expired, 10001 after a password change. */
    Shop shop(Req r) throws ApiError {
        Store.Session ss = s.session(Stack.MAIN, r.header("Authorization"));
        if (ss == null) throw new ApiError(ApiError.M_NOT_LOGGED_IN, "未登录");
        Shop shop = shopById(ss.subject);
        if (shop == null) throw new ApiError(ApiError.M_NOT_LOGGED_IN, "未登录");
        if (shop.pwdVersion != ss.pwdVersion) throw new ApiError(ApiError.M_PASSWORD_CHANGED, "密码已修改，请重新登录");
        return shop;
    }

    /** Whether the request's token is a customer's session that a salesman took (AuthApi). */
    boolean bySalesman(Req r) {
        return auth.bySalesman(r);
    }

    Shop shopById(String id) {
        for (Shop sh : s.d.shops) if (sh.shopId.equals(id)) return sh;
        return null;
    }

    Shop shopByLogin(String name) {
        for (Shop sh : s.d.shops) if (name.equals(sh.username) || name.equals(sh.mobile)) return sh;
        return null;
    }

    /** Raw body: the version record held for the calling stack (data.json "versions": "main" / "customer"). */
    private Object version(Req r) {
        Version v = s.d.versions.get(stackOf(r) == Stack.MAIN ? "main" : "customer");
        if (v == null) v = s.d.versions.values().iterator().next();
        return J.o("code", 200, "message", "成功", "data", J.o("version", v.version, "description", v.description,
                "downloadUrl", v.downloadUrl, "forceUpdate", v.forceUpdate, "allowLowestVersion", v.allowLowestVersion));
    }

    /**
     * JSON body {username, password, equipmentId, equipmentName} (username or mobile) or
     * {mobile, msgCode, ...} (code from user/code) -> LoginBean.
     */
    private Object login(Req r) throws ApiError {
        Shop shop;
        if (r.p("msgCode") != null) {
            String mobile = r.p("mobile");
            if (mobile == null) throw ApiError.m("请输入手机号码");
            shop = shopByLogin(mobile);
            if (shop == null) throw ApiError.m("该手机号未注册");
            if (!r.p("msgCode").equals(smsCodes.get(mobile))) throw ApiError.m("验证码错误");
            smsCodes.remove(mobile);
        } else {
            String name = r.p("username");
            String password = r.p("password");
            if (name == null) throw ApiError.m("请输入用户名");
            if (password == null) throw ApiError.m("请输入密码");
            shop = shopByLogin(name);
            if (shop == null || !password.equals(shop.password)) throw ApiError.m("用户名或密码错误");
            auth.checkDevice(shop, r.p("equipmentId"));
        }
        return loginBean(shop);
    }

    /** The LoginBean of a new session for {@code shop} (also answered by the area logins of AuthApi). */
    Map<String, Object> loginBean(Shop shop) {
        String token = s.issueToken(Stack.MAIN, shop.shopId, shop.pwdVersion);
        return J.o("success", "登录成功", "userName", shop.username, "shopId", shop.shopId, "shopName", shop.shopName,
                "shopCode", shop.shopCode, "mobile", shop.mobile, "areaCode", shop.areaCode, "isVip", shop.isVip,
                "dkkeySecret", shop.dkkeySecret,
                "baseInfo", J.o("shopType", shop.shopType, "priceTips", shop.priceTips, "licenseBoxTips", shop.licenseBoxTips),
                "shopToken", J.o("token", token, "tokentype", "Bearer",
                        "expiretime", String.valueOf(System.currentTimeMillis() + s.d.tokenTtlHours * 3_600_000L)));
    }

    /** {mobile}: makes a 6-digit code for the login. A stand-in sends no SMS: the code is in data and on stdout. */
    private Object sendCode(Req r) throws ApiError {
        return sendSms(r.p("mobile"));
    }

    /** Makes and "sends" a 6-digit code to {@code mobile} (the last one sent is the valid one). */
    String sendSms(String mobile) throws ApiError {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw ApiError.m("手机号格式错误");
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[stub sms] " + mobile + " code " + code);
        return code;
    }

    /** True when {@code code} is the last code sent to {@code mobile}; the code is then used up. */
    boolean takeCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    /**
     * JSON body {originalPassword, newPassword, confirmPassword}; earlier tokens then answer 10001.
     * With a recovery {token, choice} (user/verifyMsgCode) instead of a login: see AuthApi#resetPassword.
     */
    private Object updatePassword(Req r) throws ApiError {
        if (r.p("token") != null) return auth.resetPassword(r);  // password recovery: no login
        Shop shop = shop(r);
        String old = r.p("originalPassword");
        String pw = r.p("newPassword");
        if (old == null || pw == null) throw ApiError.m("密码不能为空");
        if (!old.equals(shop.password)) throw ApiError.m("原密码错误");
        if (!Objects.equals(pw, r.p("confirmPassword", pw))) throw ApiError.m("两次输入的密码不一致");
        shop.password = pw;
        shop.pwdVersion++;
        return "修改成功";
    }

    /** {belongGroup, treatyType} (either may be left out) -> the matching agreements, in data.json order. No login. */
    private Object treatyList(Req r) throws ApiError {
        Integer group = r.intOrNull("belongGroup");
        Integer type = r.intOrNull("treatyType");
        List<Object> out = new ArrayList<>();
        for (Treaty t : s.d.treaties) {
            if ((group == null || group == t.belongGroup) && (type == null || type == t.treatyType)) {
                out.add(J.o("id", t.id, "belongGroup", t.belongGroup, "treatyType", t.treatyType,
                        "treatyName", t.treatyName, "content", t.content));
            }
        }
        return out;
    }
}
