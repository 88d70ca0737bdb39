/*
 * Turns the raw result map of an Alipay authorisation into fields. The three top-level values are
 * copied as they are, and the result string is then split into pairs, of which only three keys are
 * kept. Every field is read-only after the constructor runs.
 */
package cn.com.belrofen.dwcheck.pay.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map of an Alipay authorisation: resultStatus ("9000" done), memo, and result, a
 * key=value string joined by '&' holding result_code ("200" granted), auth_code and
 * alipay_open_id. removeBrackets strips the quotes around those values.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // With a null map, all six fields stay null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // An empty or null result keeps resultStatus and memo but leaves the three parsed fields
        // null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Example: result_code="200"&auth_code="abc" with removeBrackets true gives resultCode 200
        // and authCode abc; with removeBrackets false, the quote marks stay in both values.
        for (String pair : result.split("&")) {
            // Splits on the first '=', so a value that holds '=' itself keeps everything after
            // that first one.
            int i = pair.indexOf('=');
            // A pair with no '=' at all is skipped rather than failing.
            if (i < 0) {
                continue;
            }
            String key = pair.substring(0, i);
            String value = pair.substring(i + 1);
            // The length test keeps a lone quote mark from reaching substring(1, 0), which would
            // throw StringIndexOutOfBoundsException.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Keys other than these three are ignored; when a key is repeated, the last pair wins.
            switch (key) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
