/*
 * A plain two-string holder. code is a String, so the status values listed below are matched as
 * text, not as parsed numbers.
 */
package cn.com.belrofen.dwcheck.bank.bean;

/**
 * 签约结果 / 签约状态：code 为状态码（"200"/"1" 成功，"-1"/"-2" 查询中），message 为提示文字。
 */
public class BankSigningBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
