/*
 * Holds shared cart constants: string keys that name why an item is invalid, a lookup from each
 * key to its codes, and a few integer constants.
 */
package cn.com.belrofen.dwcheck.cart.constants;

import java.util.HashMap;
import java.util.Map;

public class Constants {

    public static final String SELL_OUT = "SELL_OUT";//卖完 SELL_OUT   1016,1029
    public static final String SALE_DOWN = "SALE_DOWN";//下架 SALE_DOWN 1031
    public static final String LIMIT_SALE = "LIMIT_SALE";//禁售
    public static final String LIMIT_BUY = "LIMIT_BUY";//限购
    public static final String LIMIT_SCOPE = "LIMIT_SCOPE";//  限范围
    public static final String LIMIT_EXPIRE = "LIMIT_EXPIRE";//过期
    /**
     * Each value is a comma-separated list of codes, so a lookup has to split on commas. One code
     * can sit under more than one key; for example, 1022 is listed under both LIMIT_SALE and
     * LIMIT_BUY.
     */
    public static final Map<String,String> invalidMap = new HashMap<String,String>(){
        {
            put(SELL_OUT, "1016,1029");
            put(SALE_DOWN, "1031");
            put(LIMIT_SALE,"1019,1020,1022");
            put(LIMIT_BUY,"1017,1018,1022,1023,1024,1025");
            put(LIMIT_SCOPE,"1027,1026,1013");
            put(LIMIT_EXPIRE,"1032");//过期
        }
    };

    public static final int DISCOUNT_COUPON = 1001;//优惠劵

    public static final int ADDRESS_DATA = 1002;


    public static final int RESULTCODE_GIFTDIALOG = 1;//GiftDialog确认领取 成功

    public static final int RESULTCODE_CARTESAYADDDIALOG = 3;// 购物车加货向导



}
