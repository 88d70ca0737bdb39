/*
 * Models a goods search response: a header image plus page info. The page info nests a pageable
 * part, holding a total and the goods list, and an aggregation result with lists of manufacturer
 * and attribute names. mPageInfo and mPageAble are inner, non-static classes, so each instance is
 * tied to an enclosing SearchGoodsV2. ProductionAndAttrName is static and stands alone.
 */
package cn.com.belrofen.dwcheck.search.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsV2 implements Serializable {
    private String headImage; //搜索页头部图
    /**
     * The fully qualified name refers to the same inner class mPageInfo that the getter and setter
     * use.
     */
    private cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2.mPageInfo pageInfo;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public mPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(mPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }


    /**
     * Being non-static, an instance needs an enclosing SearchGoodsV2 to be created. Java
     * serialization writes that enclosing object along with it.
     */
    public class mPageInfo implements Serializable {
        private SearchGoodsV2.mPageAble pageable;
        private SearchGoodsV2.ProductionAndAttrName aggregationResult;

        public SearchGoodsV2.mPageAble getPageable() {
            return pageable;
        }

        public void setPageable(SearchGoodsV2.mPageAble pageable) {
            this.pageable = pageable;
        }

        public SearchGoodsV2.ProductionAndAttrName getAggregationResult() {
            return aggregationResult;
        }

        public void setAggregationResult(SearchGoodsV2.ProductionAndAttrName aggregationResult) {
            this.aggregationResult = aggregationResult;
        }
    }

    public class mPageAble implements Serializable {
        /**
         * The total count is held as a String, so callers must parse it to do arithmetic.
         */
        private String total;
        private List<CommentBean.GoodsBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<CommentBean.GoodsBean> getList() {
            return list;
        }

        public void setList(List<CommentBean.GoodsBean> list) {
            this.list = list;
        }
    }

    /**
     * Static, unlike its siblings, so it can be created without a SearchGoodsV2 instance.
     */
    public static class ProductionAndAttrName implements Serializable {
        private List<String> productionNameAgg;
        private List<String> attrNameAgg;

        public List<String> getProductionNameAgg() {
            return productionNameAgg;
        }

        public void setProductionNameAgg(List<String> productionNameAgg) {
            this.productionNameAgg = productionNameAgg;
        }

        public List<String> getAttrNameAgg() {
            return attrNameAgg;
        }

        public void setAttrNameAgg(List<String> attrNameAgg) {
            this.attrNameAgg = attrNameAgg;
        }
    }

}
