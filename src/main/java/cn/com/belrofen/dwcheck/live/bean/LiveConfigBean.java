/*
 * A plain holder for a column's configuration: a banner string, a zone name and an explanatory
 * text, each set and read through simple accessors with no checks.
 */
package cn.com.belrofen.dwcheck.live.bean;

/**
 * 栏目配置参数
 */
public class LiveConfigBean {

    String banner; //banner
    String zoneName; //直播区域的描述信息
    String explain; //直播区域的描述信息

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
