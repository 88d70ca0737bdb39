/*
 * Event object whose int flag is fixed in the constructor and can only be read afterwards.
 */
package cn.com.belrofen.dwcheck.live.bean;

public class FollowEvent {
    private int isFollow;

    public FollowEvent(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

}
