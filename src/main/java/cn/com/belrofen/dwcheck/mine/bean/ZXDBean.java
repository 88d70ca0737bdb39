/*
 * Plain record of one device login entry: id, type, status, equipment name and login time, with
 * getters and setters only.
 */
package cn.com.belrofen.dwcheck.mine.bean;

/**
 * 登录过的一台设备：type 为 "XMYY-PC" 时是电脑端；status 为 2 表示本机。
 */
public class ZXDBean {

    private String id;
    private String type;
    /**
     * Boxed Integer, so check for null or use equals before comparing it with 2.
     */
    private Integer status;
    private String equipmentName;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    private String loginTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
