/*
 * Wraps a single LiveBean, reachable through liveShowCommonVo, which stays null until set.
 */
package cn.com.belrofen.dwcheck.live.bean;

public class LiveAnalyzeBean {
    //直播对象
    private LiveBean liveShowCommonVo;

    public LiveBean getLiveShowCommonVo() {
        return liveShowCommonVo;
    }

    public void setLiveShowCommonVo(LiveBean liveShowCommonVo) {
        this.liveShowCommonVo = liveShowCommonVo;
    }
}
