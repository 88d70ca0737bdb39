package cn.com.belrofen.dwcheck.after.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import java.io.Serializable;

/**
 * 售后单 of an order (refundResultList of the order detail, bc/refund/findByOrderId), with its goods.
 */
public class RefundGoodsListBean implements Serializable {
    private String refundId;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    /**
     * 退货商品; the goods fields shared with other lists come from CommentBean.GoodsBean.
     */
    public static class RefundGoods extends CommentBean.GoodsBean {
        private Integer refundNum;//退货数量
        private Integer addNum;//补发数量
        private Integer brokenNum;//破损数量

        public Integer getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(Integer refundNum) {
            this.refundNum = refundNum;
        }

        public Integer getAddNum() {
            return addNum;
        }

        public void setAddNum(Integer addNum) {
            this.addNum = addNum;
        }

        public Integer getBrokenNum() {
            return brokenNum;
        }

        public void setBrokenNum(Integer brokenNum) {
            this.brokenNum = brokenNum;
        }
    }
}
