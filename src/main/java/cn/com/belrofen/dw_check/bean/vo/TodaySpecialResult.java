/*
 * Wraps a page of TodaySpecial items in PageInfo, together with a header image and message tip
 * text. The outer class does not implement Serializable; only the nested PageInfo does.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;
import java.util.List;

public class TodaySpecialResult {

    /**
     * 推送的消息内容 headImage
     */
    private String headImage;
    /**
     * 消息推送的头部名字 messageTips
     */
    private String messageTips;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    private PageInfo pageInfo;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getMessageTips() {
        return messageTips;
    }

    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }

    /**
     * Static nested, so it can be built without an enclosing object, as new
     * TodaySpecialResult.PageInfo(). Its list is null until set.
     */
    public static class PageInfo implements Serializable {
        private List<TodaySpecial> list;

        public List<TodaySpecial> getList() {
            return list;
        }

        public void setList(List<TodaySpecial> list) {
            this.list = list;
        }
    }
}
