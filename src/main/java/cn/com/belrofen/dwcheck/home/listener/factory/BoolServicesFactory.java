/*
 * Maps promotion type keys to BoolMedicService instances, each built with true and a display
 * label. getMedalService returns the registered instance for a known key, and otherwise a new
 * instance built with false and an empty label, so it never returns null.
 */
package cn.com.belrofen.dwcheck.home.listener.factory;

import cn.com.belrofen.dwcheck.home.listener.impl.killImpl.BoolMedicService;
import cn.com.belrofen.dwcheck.home.listener.service.IBoolService;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class BoolServicesFactory {

    private final static Map<String, IBoolService> map = new HashMap<String, IBoolService>();

    static {
        map.put("GIFT_SINGLE", new BoolMedicService(true,"满赠活动"));
        map.put("GIFT_PACKAGE", new BoolMedicService(true,"满赠活动"));
        map.put("REDUCE_SINGLE", new BoolMedicService(true,"满减活动"));
        map.put("REDUCE_PACKAGE", new BoolMedicService(true,"满减活动"));
        map.put("EXCHANGE", new BoolMedicService(true,"换购活动"));
        map.put("SECKILL", new BoolMedicService(true,"秒杀活动"));
        map.put("SUPER_SECKILL", new BoolMedicService(true,"秒杀活动"));
        map.put("特价", new BoolMedicService(true,"特价活动"));
    }

    public static IBoolService getMedalService(String name) {
        // A null or empty name skips the lookup. An unregistered key fails the second test, so
        // both cases reach the false fallback.
        if (!StringUtils.isEmpty(name) && map.get(name) != null) {
            return map.get(name);
        } else {
            return new BoolMedicService(false,"");
        }
    }
}
