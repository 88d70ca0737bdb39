/*
 * Holds one goods search or listing response. It carries shop-wide freight figures, two filter
 * option lists (attribute names and producer names), a price tip and a list of GoodsList rows,
 * each row being one product with its prices, packing, stock, labels and images. All state lives
 * in private fields that plain setters and getters write and read. These accessors keep the given
 * object references as they are, with no checks and no copying, so a list passed to a setter is
 * the same list a getter later returns. Both classes implement Serializable so that instances can
 * be written out by Java serialization.
 */
package cn.com.belrofen.dw_check.bean.vo;

import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.io.Serializable;
import java.util.List;

public class SearchGoods implements Serializable {
    /**
     * Stored as a whole int, so fractional amounts cannot be held. An unset value reads as 0,
     * which cannot be told apart from a real zero.
     */
    private int outProvinceFreighAmount;//非本省运费门槛
    /**
     * A primitive boolean, so a value that was never set reads as false, which is the no-tip case.
     */
    private boolean licenseBoxTips;//true提示,false不提示
    private int inProvinceFreighAmount;//本地运费

    /**
     * attrNameList and productionNameList stay null unless set, so callers must check for null
     * before iterating them.
     */
    private List<String> attrNameList;
    /**
     * Elements are the inner GoodsList type, so building one by hand needs an enclosing
     * SearchGoods instance.
     */
    private List<GoodsList> goodsList;
    private List<String> productionNameList;

    /**
     * Free text shown alongside prices; it is null when not set.
     */
    private String priceTips;

    public int getOutProvinceFreighAmount() {
        return outProvinceFreighAmount;
    }

    public void setOutProvinceFreighAmount(int outProvinceFreighAmount) {
        this.outProvinceFreighAmount = outProvinceFreighAmount;
    }

    public boolean isLicenseBoxTips() {
        return licenseBoxTips;
    }

    public void setLicenseBoxTips(boolean licenseBoxTips) {
        this.licenseBoxTips = licenseBoxTips;
    }

    public int getInProvinceFreighAmount() {
        return inProvinceFreighAmount;
    }

    public void setInProvinceFreighAmount(int inProvinceFreighAmount) {
        this.inProvinceFreighAmount = inProvinceFreighAmount;
    }

    public List<String> getAttrNameList() {
        return attrNameList;
    }

    public void setAttrNameList(List<String> attrNameList) {
        this.attrNameList = attrNameList;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this object's
     * state.
     */
    public List<GoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsList> goodsList) {
        this.goodsList = goodsList;
    }

    public String getPriceTips() {
        return priceTips;
    }

    public void setPriceTips(String priceTips) {
        this.priceTips = priceTips;
    }

    public List<String> getProductionNameList() {
        return productionNameList;
    }

    public void setProductionNameList(List<String> productionNameList) {
        this.productionNameList = productionNameList;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to the SearchGoods that
     * created it. It is built as searchGoods.new GoodsList(), and Java serialization writes that
     * enclosing object along with the row.
     */
    public class GoodsList implements Serializable {
        private int goodsId;
        private String scopeId;//规则ID

        private String goodsImage;//商品图片
        private String goodsName;//商品名称
        /**
         * A primitive double, so an unset price reads as 0.0 and binary rounding applies: 0.1 +
         * 0.2 gives 0.30000000000000004. The crossed and retail prices in this row are kept as
         * text instead.
         */
        private double salePrice;//商品价格
        private String crossedPrice;//划线价格
        /**
         * Kept as text and never parsed here. Two values in the shown eight-digit form sort by
         * date when compared as strings only while every value has that same length: "20190101" <
         * "20190201".
         */
        private String expireTime;//有效日期，如 20190101
        /**
         * Primitive int, so 0 when unset.
         */
        private int middlePackage;//中包装数量
        private String productionName;//生产厂商
        private String attrName;//属性，如：处方药/OTC
        private List<String> promotionLabel;//促销标签
        private String labelNotes;//备注
        /**
         * Held as a String, so test it with "1".equals(showStyle) rather than numerically; it is
         * null when not set.
         */
        private String showStyle;//展示样式 1 【默认】 展示原价+超级套餐  2 商品图片下方：只展示原价3 展示原价+赠品
        private String promotionId;//促销id
        private String categoryId;//分类id
        private String brandId;//品牌id

        private String headImage;//头部图片

        private String pageTitle;//标题

        private String internalCode;//商品编号

        /**
         * A one-letter code held as a String, so compare it with equals. A null value matches none
         * of the listed letters.
         */
        private String activityType;//A:周周惠，B:特价商品，C:限时专区，D:疯狂拼团

        /**
         * The only boxed count in this row, so it can be null. Unboxing a null, as in int n =
         * getStockNum(), throws NullPointerException, whereas packageNum and cartNum are primitive
         * and read 0.
         */
        private Integer stockNum;//库存
        /**
         * Kept as text, so arithmetic needs Integer.parseInt, which throws NumberFormatException
         * for null or non-numeric text.
         */
        private String limitNum;//限购数量

        private int packageNum;//包装数量
        private int cartNum;//购物车数量
        private String coupon;//商品券
        private String retailPrice;
        private String timeNearExpired;//离过期时期最近,例：1个月

        private String showCouponTips;
        /**
         * Uses LabelV2, while TodaySpecial uses a different Label type, so these lists cannot be
         * passed between the two without conversion.
         */
        private List<LabelV2> labelList;

        /**
         * Same element type as the bargain list in TodaySpecial, so such lists can be shared
         * directly.
         */
        private List<BarginLabel> bargainLabelList;
        private List<String> imageList;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getScopeId() {
            return scopeId;
        }

        public void setScopeId(String scopeId) {
            this.scopeId = scopeId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public String getCrossedPrice() {
            return crossedPrice;
        }

        public void setCrossedPrice(String crossedPrice) {
            this.crossedPrice = crossedPrice;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public int getMiddlePackage() {
            return middlePackage;
        }

        public void setMiddlePackage(int middlePackage) {
            this.middlePackage = middlePackage;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public List<String> getPromotionLabel() {
            return promotionLabel;
        }

        public void setPromotionLabel(List<String> promotionLabel) {
            this.promotionLabel = promotionLabel;
        }

        public String getLabelNotes() {
            return labelNotes;
        }

        public void setLabelNotes(String labelNotes) {
            this.labelNotes = labelNotes;
        }

        public String getShowStyle() {
            return showStyle;
        }

        public void setShowStyle(String showStyle) {
            this.showStyle = showStyle;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getInternalCode() {
            return internalCode;
        }

        public void setInternalCode(String internalCode) {
            this.internalCode = internalCode;
        }

        /**
         * Returns the boxed value, which may be null; see the stockNum field.
         */
        public Integer getStockNum() {
            return stockNum;
        }

        public void setStockNum(Integer stockNum) {
            this.stockNum = stockNum;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public void setPackageNum(int packageNum) {
            this.packageNum = packageNum;
        }

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getTimeNearExpired() {
            return timeNearExpired;
        }

        public void setTimeNearExpired(String timeNearExpired) {
            this.timeNearExpired = timeNearExpired;
        }

        public String getShowCouponTips() {
            return showCouponTips;
        }

        public void setShowCouponTips(String showCouponTips) {
            this.showCouponTips = showCouponTips;
        }

        public List<LabelV2> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelV2> labelList) {
            this.labelList = labelList;
        }

        public List<BarginLabel> getBargainLabelList() {
            return bargainLabelList;
        }

        public void setBargainLabelList(List<BarginLabel> bargainLabelList) {
            this.bargainLabelList = bargainLabelList;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

    }
}
