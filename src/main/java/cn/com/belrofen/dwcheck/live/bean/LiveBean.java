/*
 * Holds the details of one live show as a mutable bean: schedule and status, the current member,
 * the host, counters, access tokens, a popup, and per-member flags such as praise and follow
 * state. Every field is set and read through plain getters and setters with no checks, except
 * getLiveShowId, which turns a stored null into 0. Fields declared with no modifier are
 * package-private, so classes in this package can also read and write them directly, bypassing the
 * getters. toString prints a fixed subset of the fields.
 */
package cn.com.belrofen.dwcheck.live.bean;

/**
 * 直播详情
 */
public class LiveBean {

    /**
     * The schedule times are kept as strings exactly as they are stored, so any comparing or
     * formatting is left to callers.
     */
    String planStartTime; // 计划开始时间
    /**
     * This is a primitive int, so it reads 0 until it is set, unlike the Integer fields such as
     * userId, which read null.
     */
    int perSonsNum; // 热门人数
    String planEndTime; // 计划结束时间
    String liveStatus; // 直播状态
    /**
     * This is an Integer rather than an int, so getUserId returns null when no member was set, and
     * callers that unbox it must check first.
     */
    Integer userId;  //当前会员ID
    String userNickName;  //当前会员昵称
    String userHeadImg;  //当前会员头像

    String factoryName; // 厂家名称
    String liveMobileCover; // 竖版封面
    String liveMobileBackground; // 竖版背景

    /**
     * The expiry time is held as a string next to accessToken and refreshToken, and nothing in
     * this class compares it with the clock.
     */
    String accessTokenExpiredTime;
    String liveTime;   //直播时长
    /**
     * Counts such as praiseNum, fansNum and watchCount are Strings, so any arithmetic on them
     * needs parsing by the caller, and that parsing fails on null or non-numeric text.
     */
    String praiseNum;  //点赞数
    String fansNum;    //关注数
    String watchCount; //观看人数
    String accessToken;
    String refreshToken;

    String liveName;

    String liveAccountId;
    String hostNickName;
    String hostDescription;
    String hostPhoto;
    /**
     * onlineCount is another String count, separate from the Integer pv further down; the two are
     * set on their own and nothing here keeps them in step.
     */
    String onlineCount;
    String chatStatus;
    String onlineStatus;
    String userType;

    /**
     * Stored as Integer, but getLiveShowId returns int, so reading it while null gives 0.
     */
    Integer liveShowId; //直播id
    String imRoomCode;  //直播间编码
    String startTime;  //直播开始时间
    //自定义字段
    int popupId;  //弹层id
    String popupType;  //弹层类型
    String popupLink;  //弹层链接
    String popupName;  //弹层名字
    String popupImage;  //弹层图片路径
    String popupPageType; //弹层页面
    String announcement; //当前公告
    /**
     * hasPraise and hasFans are int flags that read 0 when never set; whoever fills the bean
     * decides what other values they take.
     */
    int hasPraise; //是否已经点过赞
    int hasFans; // 是否关注
    /**
     * As a Boolean this has three states: null when never set, false and true; unboxing the null
     * throws NullPointerException.
     */
    Boolean hasDraw; // 是否抽过奖 false 否 true是
    int couponNum; // 优惠券数量

    public int getCommentDataTime() {
        return commentDataTime;
    }

    public void setCommentDataTime(int commentDataTime) {
        this.commentDataTime = commentDataTime;
    }

    public int getAddCartDataTime() {
        return addCartDataTime;
    }

    public void setAddCartDataTime(int addCartDataTime) {
        this.addCartDataTime = addCartDataTime;
    }

    /**
     * These fields are declared after their accessors, which Java allows. Both are ints, so they
     * read 0 until set.
     */
    int commentDataTime; // 评论请求时间间隔
    int addCartDataTime; // 加购请求时间间隔

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public Boolean getHasDraw() {
        return hasDraw;
    }

    public void setHasDraw(Boolean hasDraw) {
        this.hasDraw = hasDraw;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getLiveMobileCover() {
        return liveMobileCover;
    }

    public void setLiveMobileCover(String liveMobileCover) {
        this.liveMobileCover = liveMobileCover;
    }

    public String getLiveMobileBackground() {
        return liveMobileBackground;
    }

    public void setLiveMobileBackground(String liveMobileBackground) {
        this.liveMobileBackground = liveMobileBackground;
    }

    public int getPerSonsNum() {
        return perSonsNum;
    }

    public void setPerSonsNum(int perSonsNum) {
        this.perSonsNum = perSonsNum;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public int getHasPraise() {
        return hasPraise;
    }

    public void setHasPraise(int hasPraise) {
        this.hasPraise = hasPraise;
    }

    public int getPopupId() {
        return popupId;
    }

    public void setPopupId(int popupId) {
        this.popupId = popupId;
    }

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public String getPopupLink() {
        return popupLink;
    }

    public void setPopupLink(String popupLink) {
        this.popupLink = popupLink;
    }

    public String getPopupName() {
        return popupName;
    }

    public void setPopupName(String popupName) {
        this.popupName = popupName;
    }

    public String getPopupImage() {
        return popupImage;
    }

    public void setPopupImage(String popupImage) {
        this.popupImage = popupImage;
    }

    public String getPopupPageType() {
        return popupPageType;
    }

    public void setPopupPageType(String popupPageType) {
        this.popupPageType = popupPageType;
    }

    public int getHasFans() {
        return hasFans;
    }

    public void setHasFans(int hasFans) {
        this.hasFans = hasFans;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Accepts null, which getLiveShowId then reads as 0.
     */
    public void setLiveShowId(Integer liveShowId) {
        this.liveShowId = liveShowId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    /**
     * Auto-unboxes liveShowId. While no value has been stored it returns 0, like the int fields.
     */
    public int getLiveShowId() {
        // Reading the field directly from inside the package bypasses this conversion and still
        // sees null.
        return liveShowId == null ? 0 : liveShowId;
    }

    public String getImRoomCode() {
        return imRoomCode;
    }

    public void setImRoomCode(String imRoomCode) {
        this.imRoomCode = imRoomCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLiveAccountId() {
        return liveAccountId;
    }

    public void setLiveAccountId(String liveAccountId) {
        this.liveAccountId = liveAccountId;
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

    public String getHostPhoto() {
        return hostPhoto;
    }

    public void setHostPhoto(String hostPhoto) {
        this.hostPhoto = hostPhoto;
    }

    public String getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(String onlineCount) {
        this.onlineCount = onlineCount;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessTokenExpiredTime() {
        return accessTokenExpiredTime;
    }

    public void setAccessTokenExpiredTime(String accessTokenExpiredTime) {
        this.accessTokenExpiredTime = accessTokenExpiredTime;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public Integer getPv() {
        return pv;
    }

    public void setPv(Integer pv) {
        this.pv = pv;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * pv and commentNum are private, unlike most fields above, so only the accessors reach them;
     * as Integers they read null until set.
     */
    private Integer pv; // 在线人数
    private Integer commentNum; //评论数

    /**
     * operationType is also private, and as a String it is null until setOperationType is called.
     */
    private String operationType; // 操作类型
    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        // Builds one line of text from a fixed subset of fields, quoting the strings and printing
        // numbers and nulls as they are. For example, liveName "A" with a null imRoomCode gives
        // liveName='A', imRoomCode='null'. liveShowId is printed from the field, so an unset id
        // shows null here even though getLiveShowId gives 0. perSonsNum, factoryName,
        // liveMobileCover, liveMobileBackground, hasDraw, couponNum, commentDataTime,
        // addCartDataTime, pv, commentNum and operationType do not appear, so a field only shows
        // up once it is added to this chain.
        return "LiveBean{" +
                "liveName='" + liveName + '\'' +
                ", liveShowId=" + liveShowId +
                ", imRoomCode='" + imRoomCode + '\'' +
                ", startTime='" + startTime + '\'' +
                ", liveAccountId='" + liveAccountId + '\'' +
                ", hostNickName='" + hostNickName + '\'' +
                ", hostDescription='" + hostDescription + '\'' +
                ", hostPhoto='" + hostPhoto + '\'' +
                ", onlineCount='" + onlineCount + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", planStartTime='" + planStartTime + '\'' +
                ", planEndTime='" + planEndTime + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", accessTokenExpiredTime='" + accessTokenExpiredTime + '\'' +
                ", liveTime='" + liveTime + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                ", fansNum='" + fansNum + '\'' +
                ", watchCount='" + watchCount + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", userId=" + userId +
                ", userNickName='" + userNickName + '\'' +
                ", userHeadImg='" + userHeadImg + '\'' +
                ", popupId=" + popupId +
                ", popupType='" + popupType + '\'' +
                ", popupLink='" + popupLink + '\'' +
                ", popupName='" + popupName + '\'' +
                ", popupImage='" + popupImage + '\'' +
                ", popupPageType='" + popupPageType + '\'' +
                ", announcement='" + announcement + '\'' +
                ", chatStatus='" + chatStatus + '\'' +
                ", onlineStatus='" + onlineStatus + '\'' +
                ", userType='" + userType + '\'' +
                ", hasFans=" + hasFans +
                ", hasPraise=" + hasPraise +
                '}';
    }
}
