/*
 * Serializable tree for a comment zone page: header strings, then paging data whose list holds
 * brand entries, each carrying its own goods list. All fields are public and have no accessors.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;
import java.util.List;

public class CommentZoneBean implements Serializable {
    public String activityName;
    public String headImage;
    public String messageTips;
    public String slideshoList;
    public PageInfoDTO pageInfo;
    /**
     * Static nested classes can be created without an enclosing CommentZoneBean instance.
     */
    public static class PageInfoDTO implements Serializable {
        public int total;
        public int pageNum;
        public int pageSize;
        public int totalPage;
        public boolean hasNextPage;
        public List<ListDTO> list;

        public static class ListDTO implements Serializable {
            public int brandId;
            public String slogan;
            public String banner;
            public String logoMobile;
            public String logoMainMobile;
            public String logoMainPc;
            public String logoPc;
            public String brandName;
            public int totalGoods;
            /**
             * Java serialization of this bean also writes every element in this list, so the
             * element type must be serializable as well.
             */
            public List<CommentBean.GoodsBean> brandGoodsList;
        }
    }
}
