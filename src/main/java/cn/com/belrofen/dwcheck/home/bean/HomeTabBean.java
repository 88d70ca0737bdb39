/*
 * Describes one home navigation tab built from a floor record, plus fields the client fills in
 * itself. All accessors store and return values as given, with no checks. The server fields use
 * primitives, so an absent storeyId, parentId, storeySort or role reads as 0 and an absent
 * showStatus reads as false.
 */
package cn.com.belrofen.dwcheck.home.bean;

public class HomeTabBean {

    /**
     * isClick : true
     * storeyId : 83
     * parentId : 0
     * isNavigate : false
     * storeyType : ACTIVITY_TWO
     * storeyDesc : 楼层标题描述
     * storeySort : 4
     * endpointType : BLACKDEEP
     * showStatus : true
     * classifyName : 示例店--classify(楼层导航分类)
     * createTime : 2021-09-29 14:30:50
     * role : 0
     */
    private int storeyId;
    /**
     * parentId is 0 in the sample and also 0 when unset, so those two cases cannot be told apart
     * here.
     */
    private int parentId;
    private String storeyType;
    private String storeyDesc;
    private int storeySort;
    private String endpointType;
    private boolean showStatus;
    private String classifyName;
    private String createTime;
    private int role;

    //客户端自添加字段
    private boolean isNavigate;
    private boolean isClick;
    /**
     * tabBg and color are Integer rather than int, so null means not set. Unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer tabBg;
    private Integer color;

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getTabBg() {
        return tabBg;
    }

    public void setTabBg(Integer tabBg) {
        this.tabBg = tabBg;
    }

    /**
     * Because the field is named isClick, the JavaBeans accessor pair isClick/setClick names the
     * property click rather than isClick. isNavigate works the same way.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getStoreyId() {
        return storeyId;
    }

    public void setStoreyId(int storeyId) {
        this.storeyId = storeyId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean isNavigate() {
        return isNavigate;
    }

    public void setNavigate(boolean navigate) {
        isNavigate = navigate;
    }

    public String getStoreyType() {
        return storeyType;
    }

    public void setStoreyType(String storeyType) {
        this.storeyType = storeyType;
    }

    public String getStoreyDesc() {
        return storeyDesc;
    }

    public void setStoreyDesc(String storeyDesc) {
        this.storeyDesc = storeyDesc;
    }

    /**
     * storeySort is only stored; this class does not order tabs by it.
     */
    public int getStoreySort() {
        return storeySort;
    }

    public void setStoreySort(int storeySort) {
        this.storeySort = storeySort;
    }

    public String getEndpointType() {
        return endpointType;
    }

    public void setEndpointType(String endpointType) {
        this.endpointType = endpointType;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * 标识不显示红点/角标的楼层
     */
    private String isClickstoreyType;

    /**
     * A plain String holder; nothing here compares it with storeyType or uses it to decide whether
     * a badge is shown.
     */
    public String getIsClickstoreyType() {
        return isClickstoreyType;
    }

    public void setIsClickstoreyType(String isClickstoreyType) {
        this.isClickstoreyType = isClickstoreyType;
    }
}
