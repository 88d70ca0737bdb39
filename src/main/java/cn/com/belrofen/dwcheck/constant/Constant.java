/*
 * Holds app-wide constant values: parts of the payment page address, storage names, pay-type keys,
 * a broadcast action and a token key. It also has one helper that assembles the pay-for-another
 * page URL.
 */
package cn.com.belrofen.dwcheck.constant;

/**
 * 常量类
 */
public class Constant {

    public final static String IP_INFO = "https://thirdpay.example";

    public final static String WECHART_PAY_APPID = "YOUR_WECHAT_APP_ID";

    public final static String PAY_FOR_ANOTHER = "/index.html";

    /**
     * Concatenates IP_INFO, PAY_FOR_ANOTHER and the query string. For orderId "A1" the result is
     * IP_INFO followed by "/index.html?orderid=A1&_t=" and the current epoch milliseconds, so
     * calls made in different milliseconds give different URLs. orderId is appended as given,
     * without encoding, and a null id becomes the text "null".
     */
    public static String buildPayForAnotherUrl(String orderId) {
        return IP_INFO + PAY_FOR_ANOTHER + "?orderid=" + orderId + "&_t=" + System.currentTimeMillis();
    }
    /**
     * 共享数据文件名
     */
    public static final String FILE_NAME = "share_data";
    /**
     * sharedpreference name
     */
    public static final String SHARED_NAME = "wyyyt";
    /**
     * 拨打电话
     */
    public static final String CALL_PHONE = "13800000000";

    /**
     * 授权给用户的类型
     */
    public static final String TYPE_QUALIFI = "type_two";

    /**
     * Pay-type keys are compared as plain strings, so their exact spelling matters wherever they
     * are matched.
     */
    public final static String PAY_TYPE_PA = "pingan";
    public final static String PAY_TYPE_CHIN = "chinaums";
    public final static String PAY_TYPE_LCSW = "lcsw";

    public final static String PAY_TYPE_SYB = "syb";
    public final static String PAY_TYPE_CMB = "cmbUpgrade";
    public final static String PAY_TYPE_EY = "eyPay";


    /**
     * Action string for the search-result broadcast; the sender and the receiver must use this
     * same value.
     */
    public final static String BROADCAST_FILTER_SEARCH_RESULT = "cn.com.belrofen.filter.result";

    /**
     * Key name for the device token.
     */
    public final static String DEVICE_TOKEN_N = "device_token";
}
