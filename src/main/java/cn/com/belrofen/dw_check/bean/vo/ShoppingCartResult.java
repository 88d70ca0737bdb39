/*
 * Carries the shopping cart view: lists of valid and invalid cart entries, freight thresholds and
 * fees for in-province and out-of-province delivery, totals, display flags and the item count.
 * Fields are plain storage behind getters and setters that keep the given references without
 * checking or copying. Cart entries are ValidCartList inner objects whose compareTo orders them by
 * cartId from high to low. A list of them can therefore be ordered with Collections.sort without a
 * separate Comparator.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartResult implements Serializable {

    /**
     * 0 什么也不显示，1 显示凑单提示，2 显示以下均不包邮提示
     */
    private String tipsType;

    /**
     * Entries in this list have the same ValidCartList type as validCartList, so only the list an
     * entry sits in tells which group it belongs to. Each entry's checkCode and goodsStatus carry
     * its own status codes.
     */
    private List<ValidCartList> invalidCartList;
    /**
     * Thresholds are int while the matching fee fields are String. Comparing a total to a
     * threshold needs no parsing, but using a fee in arithmetic does.
     */
    private int outProvinceAmount;//非本省运费门槛
    private String outProvinceFreighAmount;//非本省运费
    private String inProvinceFreighAmount;//本地运费
    /**
     * Primitive int, so 0 when unset.
     */
    private int inProvinceAmount;//包邮门槛
    /**
     * Primitive booleans default to false, so an object whose flags were never set hides
     * settlement and shows no tip.
     */
    private boolean showSettle;//true显示结算,false不显示结算
    private boolean licenseBoxTips;//true提示,false不提示

    /**
     * tipsType is a String code, so match it with equals, such as "1".equals(getTipsType()), not
     * numerically. It is null when unset.
     */
    public String getTipsType() {
        return tipsType;
    }

    public void setTipsType(String tipsType) {
        this.tipsType = tipsType;
    }

    public List<ValidCartList> getInvalidCartList() {
        return invalidCartList;
    }

    public void setInvalidCartList(List<ValidCartList> invalidCartList) {
        this.invalidCartList = invalidCartList;
    }

    public String getInProvinceFreighAmount() {
        return inProvinceFreighAmount;
    }

    public void setInProvinceFreighAmount(String inProvinceFreighAmount) {
        this.inProvinceFreighAmount = inProvinceFreighAmount;
    }

    public boolean isLicenseBoxTips() {
        return licenseBoxTips;
    }

    public void setLicenseBoxTips(boolean licenseBoxTips) {
        this.licenseBoxTips = licenseBoxTips;
    }

    public int getInProvinceAmount() {
        return inProvinceAmount;
    }

    public void setInProvinceAmount(int inProvinceAmount) {
        this.inProvinceAmount = inProvinceAmount;
    }

    /**
     * Primitive int, so 0 when unset.
     */
    private int cartCount;//购物车数
    private String priceTips;
    /**
     * totalAmount and tipsAmount are boxed Double, so they can be null. Unboxing a null, as in
     * double t = getTotalAmount(), throws NullPointerException.
     */
    private Double totalAmount;
    private Double tipsAmount;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public String getPriceTips() {
        return priceTips;
    }

    public void setPriceTips(String priceTips) {
        this.priceTips = priceTips;
    }

    public int getOutProvinceAmount() {
        return outProvinceAmount;
    }

    public void setOutProvinceAmount(int outProvinceAmount) {
        this.outProvinceAmount = outProvinceAmount;
    }

    public String getOutProvinceFreighAmount() {
        return outProvinceFreighAmount;
    }

    public void setOutProvinceFreighAmount(String outProvinceFreighAmount) {
        this.outProvinceFreighAmount = outProvinceFreighAmount;
    }

    public boolean isShowSettle() {
        return showSettle;
    }

    public void setShowSettle(boolean showSettle) {
        this.showSettle = showSettle;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getTipsAmount() {
        return tipsAmount;
    }

    public void setTipsAmount(Double tipsAmount) {
        this.tipsAmount = tipsAmount;
    }

    /**
     * Null until set, and Collections.sort on it uses the descending-cartId order from compareTo.
     */
    private List<ValidCartList> validCartList;

    public List<ValidCartList> getValidCartList() {
        return validCartList;
    }

    public void setValidCartList(List<ValidCartList> validCartList) {
        this.validCartList = validCartList;
    }

    /**
     * A non-static inner class, so it needs an enclosing ShoppingCartResult to construct
     * (result.new ValidCartList()). Serializing an entry also writes that enclosing result.
     */
    public class ValidCartList implements Serializable, Comparable<ValidCartList> {
        /**
         * Primitive int, so an entry whose code was never set reads 0, which is not one of the
         * listed codes.
         */
        private int checkCode;//2该数量已无法购买，状态码1该商品已经没货
        private String coupon;//券
        private int goodsId;
        private String goodsImage;//商品图片
        private String goodsName;//商品名称
        private int stockNum;//库存
        /**
         * stockNum and limitNum are int here, whereas SearchGoods.GoodsList keeps stock as Integer
         * and the limit as String.
         */
        private int limitNum;//限购数量
        private int cartId;
        /**
         * Text here, unlike the double sale price in SearchGoods.GoodsList.
         */
        private String salePrice;
        private String crossedPrice;//划线价格
        private String expireTime;//有效日期，如 20190101
        private int middlePackage;//中包装数量
        private String productionName;//生产厂商
        private String attrName;//属性，如：处方药/OTC
        private List<String> promotionLabel;//促销标签
        private String labelNotes;//备注
        private int cartNum;
        /**
         * A two-character String code, so compare it with equals; == on strings compares
         * references, not content.
         */
        private String goodsStatus;//商品上下架状态 00 正常 01 下架

        /**
         * Primitive boolean, so an entry reads as unchecked until it is set.
         */
        private boolean cartChecked;

        private String retailPrice;

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public int getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(int checkCode) {
            this.checkCode = checkCode;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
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

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public boolean isCartChecked() {
            return cartChecked;
        }

        public void setCartChecked(boolean cartChecked) {
            this.cartChecked = cartChecked;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        /**
         * Swaps the arguments of Integer.compare to order by cartId from high to low. For
         * this.cartId 3 and another entry with 7, Integer.compare(7, 3) returns 1, so 3 sorts
         * after 7 and the sorted list reads [7, 3]. Integer.compare avoids subtraction, which can
         * overflow: Integer.MIN_VALUE minus 1 wraps to a large positive number. Equal cartIds
         * return 0, and because Collections.sort is stable, such entries keep their incoming
         * order. A null argument throws NullPointerException.
         */
        @Override
        public int compareTo(ValidCartList compare) {//降序排序
            return Integer.compare(compare.getCartId(), cartId);
        }
    }
}
