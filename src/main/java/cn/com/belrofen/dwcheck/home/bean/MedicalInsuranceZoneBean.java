/*
 * Holds one zone entry: display-state values (a background index, a visibility flag and two
 * positions), the activity's id, image, titles, link, sort order and creator data, and a list of
 * goods items. Each value is read and written only through its own getter and setter, with no
 * checks or derived values.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.io.Serializable;
import java.util.List;

public class MedicalInsuranceZoneBean implements Serializable {

    /**
     * The int fields here default to 0 and the boolean to false when never set, so an unset value
     * cannot be told apart from a real 0 or false.
     */
    private int bgIndex;
    /**
     * The field is named isVisible but its accessors are isVisible() and setVisible(), so
     * bean-property tools see a property called visible, while field-based mapping uses isVisible.
     */
    private boolean isVisible;
    private int currentReplacedPos;
    private int occupySpacePosition;
    private int activityId;
    private String activityImage;
    private String activityTitle;
    private String smallTitle;
    private String linkUrl;
    private int activitySort;
    private int createUser;
    private String createTime;
    /**
     * Null until set; the setter keeps the caller's list and the getter hands back that same
     * object, so changes made through either side are shared.
     */
    private List<CommentBean.GoodsBean> childList;

    public int getBgIndex() {
        return bgIndex;
    }

    public void setBgIndex(int bgIndex) {
        this.bgIndex = bgIndex;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getCurrentReplacedPos() {
        return currentReplacedPos;
    }

    public void setCurrentReplacedPos(int currentReplacedPos) {
        this.currentReplacedPos = currentReplacedPos;
    }

    public int getOccupySpacePosition() {
        return occupySpacePosition;
    }

    public void setOccupySpacePosition(int occupySpacePosition) {
        this.occupySpacePosition = occupySpacePosition;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getActivitySort() {
        return activitySort;
    }

    public void setActivitySort(int activitySort) {
        this.activitySort = activitySort;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<CommentBean.GoodsBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CommentBean.GoodsBean> childList) {
        this.childList = childList;
    }
}
