/*
 * Resolves a string type key to an IMedalService handler. The static initializer registers one
 * instance per key in a HashMap when the class loads, and getMedalService only reads the map
 * afterwards. Unregistered keys, including null, resolve to a new EmptyToGoServiceImpl, so callers
 * can use the result without a null check. ACTIVITY_PREFECTURE and COLLECTIVE_PURCHASE_PREFECTURE
 * get separate instances of the same APToGoServiceImpl class. EXCHANGE_PREFECTURE and
 * EXCHANGE_GIFT are routed to different classes.
 */
package cn.com.belrofen.dwcheck.home.listener.factory;

import cn.com.belrofen.dwcheck.home.listener.MedicalInsuranceGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.APToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.BlackVipToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.BrandToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.BreakageToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.BuyFastServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.CouponToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.DrawToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.EmptyToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.ExchangeToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.ExpipyToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.ExternalToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.GiftExchangeToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.GiftToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.GoodsDetailsToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.GroupToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.HEBToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.KillToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.LiveToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.OftenBuyToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.PackageToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.ReclassifyGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.ReduceToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.SearchToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.SelToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.SpecialToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.TabToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.impl.TrialToGoServiceImpl;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state, and all access goes through the static getMedalService.
 */
public class MedalServicesFactory {

    /**
     * Written only during class initialization and then only read, so every lookup sees the
     * complete set of handlers. Each registered handler is a single instance shared by every
     * caller.
     */
    private final static Map<String, IMedalService> map = new HashMap<String, IMedalService>();

    static {
        //秒杀
        map.put("SECKILL", new KillToGoServiceImpl());
        //特价
        map.put("BARGAIN", new SpecialToGoServiceImpl());
        //商品搜索
        map.put("SEL_DRUG_SER", new SelToGoServiceImpl());
        //赠品活动
        map.put("FULL_GIFT_PREFECTURE", new GiftToGoServiceImpl());
        //满减活动
        map.put("FULL_REDUCE_PREFECTURE", new ReduceToGoServiceImpl());
        //换购活动
        map.put("EXCHANGE_PREFECTURE", new ExchangeToGoServiceImpl());
        //套餐活动
        map.put("PACKAGE_PREFECTURE", new PackageToGoServiceImpl());
        //抽奖
        map.put("DRAW_PREFECTURE", new DrawToGoServiceImpl());
        //领券
        map.put("COUPON_CENTRE", new CouponToGoServiceImpl());
        //直播间
        map.put("WY_LIVE", new LiveToGoServiceImpl());
        //试用
        map.put("TRIAL_GOODS", new TrialToGoServiceImpl());
        //有效期
        map.put("EXPIRY_PREFECTURE", new ExpipyToGoServiceImpl());
        //会场
        map.put("ACTIVITY_GROUP", new GroupToGoServiceImpl());
        //品牌
        map.put("BRAND", new BrandToGoServiceImpl());
        //外部
        map.put("EXTERNAL", new ExternalToGoServiceImpl());
        //活动专区
        map.put("ACTIVITY_PREFECTURE", new APToGoServiceImpl());
        //拼团
        map.put("COLLECTIVE_PURCHASE_PREFECTURE", new APToGoServiceImpl());
        //商品详情
        map.put("GOODS_DETAILS", new GoodsDetailsToGoServiceImpl());
        //搜索结果
        map.put("SEARCH_RESULT", new SearchToGoServiceImpl());
        //黑金vip
        map.put("BLACK_CARD_PREFECTURE", new BlackVipToGoServiceImpl());
        //极速购
        map.put("BUY_FAST", new BuyFastServiceImpl());
        //商城分类
        map.put("CLASSIFY_PREFECTURE", new TabToGoServiceImpl());
        //破损专区
        map.put("BREAKAGE_PREFECTURE", new BreakageToGoServiceImpl());
        //换购
        map.put("EXCHANGE_GIFT", new GiftExchangeToGoServiceImpl());
        //常购
        map.put("MULTIPLE_PURCHASE", new OftenBuyToGoServiceImpl());
        //重分类
        map.put("DRUG_CATEGORY", new ReclassifyGoServiceImpl());
        //医保
        map.put("MEDICAL_INSURANCE_COVERAGE", new MedicalInsuranceGoServiceImpl());
        // Lookup does no normalization, so a key added here must match the string callers pass
        // exactly, including case.
        map.put("HEB_HPC", new HEBToGoServiceImpl());
    }

    /**
     * Example: "SECKILL" returns the shared KillToGoServiceImpl, while "seckill" or an empty
     * string matches no key and returns a fresh EmptyToGoServiceImpl.
     */
    public static IMedalService getMedalService(String name) {
        // get runs twice on a hit. Both calls return the same value because the map does not
        // change after class loading.
        if (map.get(name) != null) {
            return map.get(name);
        } else {
            // Unlike registered handlers, this fallback is created anew on every miss, so two
            // misses never return the same object.
            return new EmptyToGoServiceImpl();
        }
    }
}
