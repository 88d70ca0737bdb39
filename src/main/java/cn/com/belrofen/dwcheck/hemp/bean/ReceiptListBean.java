package cn.com.belrofen.dwcheck.hemp.bean;

import java.util.List;

/**
 * A page of the shop's special-drug ("含特") orders and the state of their receipts.
 */
public class ReceiptListBean {
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public static class ListBean {
        private Long orderId;
        private String orderNumber;
        private String orderAmount;
        private String createTime;
        /**
         * REJECT, PASSING, PASSED, CANCELED; empty while no receipt was uploaded.
         */
        private String receiptStatus;

        public Long getOrderId() {
            return orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReceiptStatus() {
            return receiptStatus;
        }
    }
}
