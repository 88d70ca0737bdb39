/*
 * Holds fixed order-confirmation prompt texts and maps payment-mode keys to display labels,
 * falling back to "-" for anything it cannot map.
 */
package cn.com.belrofen.dwcheck.utils.pay;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class StringKeyUtils {
    /**
     * The three order prompts carry an inline font tag, so the highlighted part only shows in a
     * colour when the text is rendered as HTML.
     */
    public static final String bkOrCcDes = "该笔订单下包含有<font color='#FF0D0F'>挤压/破损、冷链商品</font>请确认是否继续下单？";
    public static final String ccDes = "该笔订单下包含有<font color='#FF0D0F'>冷链商品</font>请确认是否继续下单？";
    public static final String bkDes = "该笔订单下包含有<font color='#FF0D0F'>挤压/破损</font>的商品请确认是否继续下单？";
    public static final String tipCartDes="药监局规定，采购药品中如含有特殊管控药品，支付时需实名认证法人或企业负责人银行卡后进行支付。";

    public static String getPayMode(String key) {
        String val = "-";
        // A null or empty key returns "-" before the map is built.
        if (StringUtils.isEmpty(key)) {
            return val;
        }
        // The map is rebuilt on every call, and lookups are case-sensitive, so "alipay" gives "-".
        Map<String, String> map = new HashMap<>();
        map.put("ALIPAY","支付宝支付");
        map.put("BALANCE","余额抵扣");
        map.put("OFFLINE","线下转账");
        map.put("WECHAT","微信支付");
        map.put("ACCOUNT_PERIOD","账期支付");
        // Unknown keys are not in the map, so they return "-" as well, like null or empty
        // input.
        return map.containsKey(key) ? map.get(key) : val;
    }
}
