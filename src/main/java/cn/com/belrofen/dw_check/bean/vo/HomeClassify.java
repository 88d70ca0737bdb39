/*
 * Holds a list of groups, each with an id and a name. Only the nested GroupChildList implements
 * Serializable, so single groups can go into an Intent extra or a Bundle while HomeClassify itself
 * cannot. groupChildList is null until set.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类（诊所、控销、医保等专区）的分组
 */
public class HomeClassify {

    private List<GroupChildList> groupChildList;

    public List<GroupChildList> getGroupChildList() {
        return groupChildList;
    }

    public void setGroupChildList(List<GroupChildList> groupChildList) {
        this.groupChildList = groupChildList;
    }

    public static class GroupChildList implements Serializable {
        /**
         * A boxed Integer, so it is null when unset. Compare it with equals.
         */
        private Integer groupId;
        private String groupName;

        public Integer getGroupId() {
            return groupId;
        }

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
