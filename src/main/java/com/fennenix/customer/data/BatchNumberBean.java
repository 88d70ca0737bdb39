/*
 * Plain data holder for one batch entry of a goods item, carrying counts, date text and a
 * selection flag through get/set pairs that store and return values without any checks.
 */
package com.fennenix.customer.data;

/**
批号信息
 **/
public class BatchNumberBean {

    /**
     * The int fields start at 0 until a setter runs, so an unset goodsId, stockCount or quantity
     * reads as 0 rather than as missing.
     */
    private int goodsId;
    private String goodsSpbh;
    private String productionBatch;
    /**
     * Kept as a String; nothing here parses it or checks that it is a valid date.
     */
    private String overdueDate;
    private int stockCount;
    private int quantity;

    /**
     * Selection state: isCheckBox() reads this field and setCheckBox writes it, since the setter
     * name drops the is prefix.
     */
    private boolean isCheckBox;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getProductionBatch() {
        return productionBatch;
    }

    public void setProductionBatch(String productionBatch) {
        this.productionBatch = productionBatch;
    }

    public String getOverdueDate() {
        return overdueDate;
    }

    public void setOverdueDate(String overdueDate) {
        this.overdueDate = overdueDate;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isCheckBox() {
        return isCheckBox;
    }

    public void setCheckBox(boolean checkBox) {
        isCheckBox = checkBox;
    }
}
