package cn.com.belrofen.dwcheck.home.listener;

public interface AddSubListener {
    /**
     * Receives the goods id and its activity type. Many callers pass "NORMAL" as the type.
     */
    void ItemClick(int goodsId, String activityType);
}
