/*
 * Serializable receipt data. It holds a top-level list of ListDTO records, each with order,
 * customer, clerk, goods and amount fields plus a children list of ChildrenDTO goods lines.
 * ReceiptListAdapter draws one row per ListDTO and ReceiptDetailGoodAdapter one row per
 * ChildrenDTO, both reading the public fields directly. Amounts, quantities and dates are Strings,
 * so the adapters show them without any numeric formatting.
 */
package cn.com.belrofen.dwcheck.receipt.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiptDataBean implements Serializable {

    /**
     * Can go straight into ReceiptListAdapter.setList, where a null list shows no rows.
     */
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        public int receiptStatus;
        public int customerId;
        public String danwbh;
        public String customerName;
        public String customerMark;
        public String customerTypeName;
        public String businessAreaTypeName;
        public String businessUserDeptNames;
        public String businessUserNames;
        public String goodsSpbh;
        public String goodsName;
        public String goodsOrigin;
        public String goodsSpecification;
        public String packagingUnit;
        public String highAmount;
        /**
         * quantity and priceIncludingTax are Strings, so the adapters concatenate or prefix them
         * but never do arithmetic on them.
         */
        public String quantity;
        public String priceIncludingTax;
        public String unitPrice;
        public String rebateAmount;
        public int id;
        public String orderDate;
        public int kpmanId;
        public String kpman;
        public int kpmanDeptId;
        public String orderNumber;
        public int orderNumberSn;
        public String orderType;
        public String createTime;
        /**
         * Goods lines under this record. A list of this type is what
         * ReceiptDetailGoodAdapter.setList takes.
         */
        public List<ChildrenDTO> children;
        public String receiptListInfoId;
        public List<String> pdfList;
        /**
         * orderSize is an int here but a String in ChildrenDTO, so code that copies between the
         * two must convert it.
         */
        public int orderSize;
        public String receiptListInfoCommitId;

        /**
         * Carries the same field names as ListDTO but nests no further records below it.
         */
        public static class ChildrenDTO implements Serializable {

            public int receiptStatus;
            public int customerId;
            public String danwbh;
            public String customerName;
            public String customerMark;
            public String customerTypeName;
            public String businessAreaTypeName;
            public String businessUserDeptNames;
            public String businessUserNames;
            public String goodsSpbh;
            public String goodsName;
            public String goodsOrigin;
            public String goodsSpecification;
            public String packagingUnit;
            public String highAmount;
            public String quantity;
            public String priceIncludingTax;
            public String unitPrice;
            public String rebateAmount;
            public int id;
            public String orderDate;
            public int kpmanId;
            public String kpman;
            public int kpmanDeptId;
            public String orderNumber;
            public int orderNumberSn;
            public String orderType;
            public String createTime;
            /**
             * A plain String here, unlike the ChildrenDTO list in ListDTO, so nothing below a
             * goods line is parsed as records.
             */
            public String children;
            public String receiptListInfoId;
            public List<String> pdfList;
            public String orderSize;
            public String receiptListInfoCommitId;

        }
    }
}
