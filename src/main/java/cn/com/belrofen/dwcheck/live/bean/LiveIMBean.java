package cn.com.belrofen.dwcheck.live.bean;

/**
 * One row of the live-room chat list. type picks the row style in LiveIMAdapter (1001 own comment,
 * 1002 announcement, 1003 others, 1004 host, 1005 add-cart, 1006 red packet, 1007/1008 enter).
 * findBulletChatData / findAddCartGoodsData send userName and userContent.
 */
public class LiveIMBean {
    private int type;
    private String userName;
    private String userContent;

    public LiveIMBean(String userName, String userContent) {
        this.userName = userName;
        this.userContent = userContent;
    }

    /**
     * A row with no user name, e.g. the announcement.
     */
    public LiveIMBean(int type, String userContent) {
        this.type = type;
        this.userContent = userContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserContent() {
        return userContent;
    }
}
