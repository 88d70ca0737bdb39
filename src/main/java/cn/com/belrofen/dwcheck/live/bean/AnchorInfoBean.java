/*
 * Holds one anchor's profile for a live show. Every field is private and reached only through a
 * plain getter and setter pair with no checks, so any field stays null until set. Ids are a mix of
 * types: liveHostId and liveShowId are strings, while creator is an Integer.
 */
package cn.com.belrofen.dwcheck.live.bean;

public class AnchorInfoBean {
    //主播头图路径（头图对象存储地址）
    private String hostDescImg;
    //主播讲解主页简介
    private String hostDescription;
    //主播昵称
    private String hostNickName;
    //主播id
    private String liveHostId;
    //主播头像路径（头像对象存储地址）
    private String hostPhoto;
    //是否已关注
    private Boolean isWatched;
    //点赞数
    private Integer likeNum;

    //创建时间
    private String createTime;
    //创建人
    private Integer creator;
    //直播 显示id
    private String liveShowId;

    public String getLiveHostId() {
        return liveHostId;
    }

    public void setLiveHostId(String liveHostId) {
        this.liveHostId = liveHostId;
    }

    public String getHostNickName() {
        return hostNickName;
    }

    public void setHostNickName(String hostNickName) {
        this.hostNickName = hostNickName;
    }

    public String getHostDescription() {
        return hostDescription;
    }

    public void setHostDescription(String hostDescription) {
        this.hostDescription = hostDescription;
    }

    public String getHostDescImg() {
        return hostDescImg;
    }

    public void setHostDescImg(String hostDescImg) {
        this.hostDescImg = hostDescImg;
    }

    public String getHostPhoto() {
        return hostPhoto;
    }

    public void setHostPhoto(String hostPhoto) {
        this.hostPhoto = hostPhoto;
    }

    /**
     * Returns the boxed count as stored, which may be null, so callers must check before unboxing.
     */
    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public String getLiveShowId() {
        return liveShowId;
    }

    public void setLiveShowId(String liveShowId) {
        this.liveShowId = liveShowId;
    }

    /**
     * The accessors are named for watched while the field is isWatched, so anything matching
     * getter names sees a property called watched. The Boolean may be null when the value was
     * never set.
     */
    public Boolean getWatched() {
        return isWatched;
    }

    public void setWatched(Boolean watched) {
        isWatched = watched;
    }
}
