/*
 * Maps courier codes to Chinese courier display names, filled once when the class loads.
 * getLogisticsCom returns null for an unknown or null code.
 */
package cn.com.belrofen.dwcheck.utils;

import java.util.HashMap;
import java.util.Map;

public class LogisticsUtils {
    /**
     * Public and mutable, so callers can add codes at runtime.
     */
    public final static Map<String, String> myMap = new HashMap<>();

    static {
        //物流代码为key，物流名称为vlaue
        myMap.put("yuantong", "圆通速递");
        myMap.put("yunda", "韵达快递");
        myMap.put("zhongtong", "中通快递");
        myMap.put("youzhengguonei", "邮政快递包裹");
        myMap.put("shentong", "申通快递");
        myMap.put("shunfeng", "顺丰速运");
        myMap.put("ems", "EMS");
        myMap.put("jtexpress", "极兔速递");
        myMap.put("jd", "京东物流");
        myMap.put("huitongkuaidi", "百世快递");
        myMap.put("debangwuliu", "德邦");
        myMap.put("debangkuaidi", "德邦快递");
        myMap.put("subida", "速必达");
        myMap.put("zhaijisong", "宅急送");
        myMap.put("youshuwuliu", "优速快递");
    }

    public static String getLogisticsCom(String code) {
        return myMap.get(code);
    }
}
