/*
 * Maps invoice status codes to the Chinese labels shown for them.
 */
package cn.com.belrofen.dwcheck.invoice.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票状态码到显示文字；未列出的状态 get 返回 null。
 */
public class Constants {

    /**
     * Filled once at class load by the initializer block of an anonymous HashMap subclass; a
     * lookup needs the exact upper-case code.
     */
    public static final Map<String, String> checkMap = new HashMap<String, String>() {
        {
            put("AUDIT_INVOICE", "待审核");
            put("AUDIT_FAILURE", "审核未通过");
            put("MAKE_INVOICE", "开票中");
            put("ALREADY_INVOICE", "已开票");
            put("INVALID_INVOICE", "已作废");
        }
    };
}
