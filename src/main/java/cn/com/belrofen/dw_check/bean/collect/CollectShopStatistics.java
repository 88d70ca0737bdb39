/*
 * Static tracker for one open page at a time, shared by every caller in the process. pageStart
 * stores the type, resource and start time in static fields. pageStop builds a report map from
 * them, clears them and pushes the map through the application instance before calling the
 * optional listener. Calls must alternate, start then stop.
 */
package cn.com.belrofen.dw_check.bean.collect;

import java.util.HashMap;
import java.util.Map;

import cn.com.belrofen.dw_check.BaseApplication;

/**
 * 门店访问统计：pageStart 记下页面和进入时间，pageStop 算出停留时长并上报（user/visit/Statistics/collect）。
 * storeyTypeDesc 记录进入商品页的来源楼层（VisitTypePageUnit 的名称）。
 */
public class CollectShopStatistics {

    public interface OnPageStopListener {
        void onPageStop(Map<String, Object> map);
    }

    /**
     * Not part of the report map. startHome is the only method here that clears it.
     */
    private static String storeyTypeDesc;

    private static VisitTypeUnit visitType;
    private static String resource;
    private static long startTime;

    public static String getStoreyTypeDesc() {
        return storeyTypeDesc;
    }

    public static void setStoreyTypeDesc(String desc) {
        storeyTypeDesc = desc;
    }

    /**
     * 启动进入首页：清掉上次的来源楼层和未结束的页面
     */
    public static void startHome() {
        storeyTypeDesc = null;
        visitType = null;
        resource = null;
        startTime = 0;
    }

    public static void pageStart(VisitTypeUnit type, String res, long time) {
        visitType = type;
        resource = res;
        startTime = time;
    }

    /**
     * 结束当前页面并上报；没有进行中的页面时不上报
     */
    public static void pageStop(long time, OnPageStopListener listener) {
        // A start time of 0 means no page is open, so a page started with time 0 is never
        // reported.
        if (visitType == null || startTime == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("visitType", visitType.name());
        map.put("resource", resource);
        map.put("startTime", startTime);
        map.put("endTime", time);
        // With start 1000 and stop 4500 the stay is 3500, in whatever unit the caller passes.
        map.put("stayTime", time - startTime);
        // Cleared before the push, so a second pageStop call does nothing and the page is not
        // reported twice.
        visitType = null;
        resource = null;
        startTime = 0;
        BaseApplication.getInstance().collectStatisticsPush(map);
        if (listener != null) {
            listener.onPageStop(map);
        }
    }

    /**
     * 刷新页面：结束上一段并重新开始计时
     */
    public static void pageReset(VisitTypeUnit type, String res, long time, OnPageStopListener listener) {
        // The same time ends the old page and starts the new one, so no gap is counted. If no page
        // was open, only the start takes effect.
        pageStop(time, listener);
        pageStart(type, res, time);
    }
}
