/*
 * Defines the goods type codes and a lookup map from each code to its Chinese display label.
 */
package cn.com.belrofen.dwcheck.order.constants;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    public static final String NORMAL_GOODS = "NORMAL_GOODS"; //正常商品
    public static final String GIFT_GOODS = "GIFT_GOODS"; //赠品商品
    public static final String EXCHANGE_GOODS = "EXCHANGE_GOODS"; //换购商品

    /**
     * Double-brace initialization fills an anonymous HashMap subclass once at class load; get
     * returns null for any code not listed.
     */
    public static final Map<String, String> goodsTypeMap = new HashMap<String, String>() {
        {
            put(NORMAL_GOODS, "正常商品");
            put(GIFT_GOODS, "赠品商品");
            put(EXCHANGE_GOODS, "换购商品");
        }
    };
}
