/*
 * Holds a quick goods listing result as mutable JavaBean data: the outer object carries two int
 * thresholds, a licenseBoxTips flag, a priceTips string and a list of GoodsList entries, and each
 * GoodsList carries one item's codes, prices, stock, limits, images and label lists. Accessors
 * only read or replace fields, with no checks or conversion. GoodsList is an inner, non-static
 * class, so each entry is tied to an enclosing QuickGoodsResult, and Java serialization of either
 * one includes that link.
 */
package cn.com.belrofen.dw_check.bean.vo;

import cn.com.belrofen.dwcheck.home.bean.Label;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;

import java.io.Serializable;
import java.util.List;

public class QuickGoodsResult implements Serializable {
    /**
     * Primitive int: a threshold that was never set reads as 0, the same as a real zero, so
     * callers cannot tell missing from zero.
     */
    private int outProvinceFreighAmount;  //跨省包邮门槛
    /**
     * Primitive boolean defaults to false; its getter is isLicenseBoxTips, which JavaBeans
     * introspection maps to the property licenseBoxTips.
     */
    private boolean licenseBoxTips;        //是否展示证件过期提示框


    private int inProvinceFreighAmount;  //省内包邮门槛
    /**
     * Null until setGoodsList is called; the list is stored and returned by reference, not copied.
     */
    private List<GoodsList> goodsList;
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

    /**
     * Non-static inner class: outside QuickGoodsResult an entry must be created as result.new
     * GoodsList(), and each entry keeps a hidden reference to that result. Tools that instantiate
     * classes reflectively through a no-argument constructor cannot create it without an enclosing
     * instance.
     */
    public class GoodsList implements Serializable{
        private String erpCode;
        /**
         * goodsId, cartNum, stockNum and middlePackage are primitive int here, unlike the Integer
         * or String forms in QueryShopBean.ChildList, so unset values read as 0 and can never be
         * null.
         */
        private int goodsId;
        private String labelNotes;
        private String showStyle;
        private String traceId;
        private String traceInfo;
        private String promotionId;
        private String licenseExpireType;           //证照效期
        private int cartNum;

        private int stockNum;
        /**
         * limitNum and limitRule are plain strings with no parsing; because stockNum is an int,
         * any comparison of a limit with stock needs Integer.parseInt(limitNum), which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String limitNum;
        private String limitRule;
        private String packageNum;
        private String productionName;
        private String crossedPrice;
        private String salePrice;     //商品价格
        private String expireTime;
        private int middlePackage;
        private String goodsImage;
        private String goodsName;
        private String goodsCode;
        private String attrName;
        private String categoryId;   //分类id
        private String scopeId;   //经营范围
        private String coupon;
        private String showCouponTips;
        private String retailPrice;
        private String headImage;
        /**
         * Element type is Label; a List<LabelV2> from QueryShopBean.ChildList must be converted
         * item by item before it can be set here.
         */
        private List<Label> labelList;
        private List<BarginLabel> bargainLabelList;      //限时秒杀、限时折扣、限时促销等活动标签
        private List<String> imageList;  //商品图片集合
        private String pageTitle;
        /**
         * Plain strings, unlike the Label and BarginLabel objects held in the lists above.
         */
        private List<String> promotionLabel;  //商品营销标签

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public String getTraceInfo() {
            return traceInfo;
        }

        public void setTraceInfo(String traceInfo) {
            this.traceInfo = traceInfo;
        }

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


        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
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

        /**
         * Declared after its accessors; Java field order in source does not matter, so getBrandId
         * and setBrandId work the same.
         */
        private String brandId;   //品牌id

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

        public String getErpCode() {
            return erpCode;
        }

        public void setErpCode(String erpCode) {
            this.erpCode = erpCode;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public String getLimitRule() {
            return limitRule;
        }

        public void setLimitRule(String limitRule) {
            this.limitRule = limitRule;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public void setPackageNum(String packageNum) {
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

        public String getShowCouponTips() {
            return showCouponTips;
        }

        public void setShowCouponTips(String showCouponTips) {
            this.showCouponTips = showCouponTips;
        }

        /**
         * Returns the stored list reference itself, or null if setLabelList was never called;
         * adding to it changes this entry's labels.
         */
        public List<Label> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<Label> labelList) {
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

        /**
         * Returned as the raw string last set, with no validation, like every other field here.
         */
        public String getLicenseExpireType() {
            return licenseExpireType;
        }

        public void setLicenseExpireType(String licenseExpireType) {
            this.licenseExpireType = licenseExpireType;
        }
    }
}
