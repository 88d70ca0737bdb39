package cn.com.belrofen.dwcheck.live.bean;

/**
 * Online numbers of a live show: pv drives the heat label, uv the viewer count.
 */
public class LivePvUvBean {
    private int pv;
    private int uv;

    public int getPv() {
        return pv;
    }

    public int getUv() {
        return uv;
    }
}
