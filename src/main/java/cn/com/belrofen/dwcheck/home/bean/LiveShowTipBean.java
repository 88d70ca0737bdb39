/*
 * Carries one live-show tip as four nullable values (a flag, an id and two cover image strings),
 * each read and written through a plain getter and setter, with toString printing all four for
 * logging.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;

public class LiveShowTipBean implements Serializable {
    // 特卖会开播浮标是否显示 或者说 是否有直播
    private Boolean hasLiveShowGoods;
    private Integer liveShowId;
    private String livePcCover;
    private String liveMobileCover;

    public Boolean getHasLiveShowGoods() {
        return hasLiveShowGoods;
    }

    public void setHasLiveShowGoods(Boolean hasLiveShowGoods) {
        this.hasLiveShowGoods = hasLiveShowGoods;
    }

    public Integer getLiveShowId() {
        return liveShowId;
    }

    public void setLiveShowId(Integer liveShowId) {
        this.liveShowId = liveShowId;
    }

    public String getLivePcCover() {
        return livePcCover;
    }

    public void setLivePcCover(String livePcCover) {
        this.livePcCover = livePcCover;
    }

    public String getLiveMobileCover() {
        return liveMobileCover;
    }

    public void setLiveMobileCover(String liveMobileCover) {
        this.liveMobileCover = liveMobileCover;
    }

    @Override
    public String toString() {
        // Cover strings are wrapped in single quotes and the flag and id are not, so a null cover
        // prints as 'null' while a null id prints as null.
        return "LiveShowTipBean{" +
                "hasLiveShowGoods=" + hasLiveShowGoods +
                ", liveShowId=" + liveShowId +
                ", livePcCover='" + livePcCover + '\'' +
                ", liveMobileCover='" + liveMobileCover + '\'' +
                '}';
    }
}
