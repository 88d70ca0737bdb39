package cn.com.belrofen.dwcheck.live.bean;

/**
 * EventBus event from the live room: "UP_DOWN", "RECOMMEND" (goods lists to reload) or "FINISH".
 */
public class LiveBusType {
    private String type;

    public LiveBusType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
