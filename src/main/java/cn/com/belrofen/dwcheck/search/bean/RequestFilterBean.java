/*
 * Serializable carrier for search filter values: keyword, attribute names, manufacturer names,
 * page number, stock and promotion flags and a medical-insurance int. It only holds values, with
 * no checks in its getters or setters, and the arrays are stored as passed in.
 */
package cn.com.belrofen.dwcheck.search.bean;

import java.io.Serializable;

public class RequestFilterBean implements Serializable {
    /**
     * 刷选
     */
    private String searchKey;//搜索关键字  可选
    private String[] attrName;//属性名  可选
    private String[] productionName;//生产商  可选
    /**
     * The page number is kept as a String, not an int.
     */
    private String pageNum; //页码

    public String getStockNumCheck() {
        return stockNumCheck;
    }

    public void setStockNumCheck(String stockNumCheck) {
        this.stockNumCheck = stockNumCheck;
    }

    public String getPromotionCheck() {
        return promotionCheck;
    }

    public void setPromotionCheck(String promotionCheck) {
        this.promotionCheck = promotionCheck;
    }

    /**
     * 筛选字段
     */
    private String stockNumCheck;//库存字段
    private String promotionCheck;//促销


    /**
     * Stays 0 unless it is set, because Java int fields default to zero.
     */
    private int hasMedicalInsuranceCoverage;

    public int getHasMedicalInsuranceCoverage() {
        return hasMedicalInsuranceCoverage;
    }

    public void setHasMedicalInsuranceCoverage(int hasMedicalInsuranceCoverage) {
        this.hasMedicalInsuranceCoverage = hasMedicalInsuranceCoverage;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String[] getAttrName() {
        return attrName;
    }

    public void setAttrName(String[] attrName) {
        this.attrName = attrName;
    }

    public String[] getProductionName() {
        return productionName;
    }

    public void setProductionName(String[] productionName) {
        this.productionName = productionName;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public RequestFilterBean() {
    }

    /**
     * Sets only keyword, attributes, manufacturers and page, so the stock and promotion flags stay
     * null and the insurance value stays 0.
     */
    public RequestFilterBean(String searchKey, String[] attrName, String[] productionName, String pageNum) {
        this.searchKey = searchKey;
        this.attrName = attrName;
        this.productionName = productionName;
        this.pageNum = pageNum;
    }
}
