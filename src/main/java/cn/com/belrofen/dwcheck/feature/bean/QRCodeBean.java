/*
 * Holds three string fields, code, loginResult and scanType, read and written only through plain
 * getters and setters; ScanerCodePresenter hands one instance to the view after a successful scan
 * request.
 */
package cn.com.belrofen.dwcheck.feature.bean;

public class QRCodeBean {

    private String code;
    private String loginResult;
    private String scanType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(String loginResult) {
        this.loginResult = loginResult;
    }

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }
}
