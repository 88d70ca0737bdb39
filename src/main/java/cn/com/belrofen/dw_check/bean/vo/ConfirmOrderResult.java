/*
 * Holds the data for one order confirmation: contact and address details, freight figures,
 * amounts, invoice choices, and cart lines split into a valid list and an invalid list. Every
 * member is a plain getter/setter pair with no checks, conversion or computed values, so any
 * amount read back is exactly what a caller stored. The two nested static classes are the element
 * types of those lists. The outer class and both nested classes implement Serializable.
 */
package cn.com.belrofen.dw_check.bean.vo;

import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes every list it holds, so each element placed in
 * them must be serializable too, including the label objects reached through CartList.
 */
public class ConfirmOrderResult implements Serializable {

    private String address;
    private String invoiceName;
    /**
     * freightAmount is a double while the in-province and out-province freight fields are int, so
     * only this one can hold a fractional amount; nothing here links the three values.
     */
    private double freightAmount;
    /**
     * A primitive int, so it reads as 0 until set, and a missing value cannot be told apart from a
     * real zero.
     */
    private int inProvinceFreighAmount;
    private String mobile;
    private String freightTips;
    private String memberName;
    private int outProvinceFreighAmount;
    /**
     * totalAmount and payAmount are stored independently; no method here derives payAmount from
     * the total, the freight or the discount, so each holds only what was last set.
     */
    private double totalAmount;
    private double payAmount;
    private String verify;
    /**
     * Boxed Integer, unlike the primitive invoiceId in InvoiceList, so it stays null until set
     * while the nested field defaults to 0; auto-unboxing a null here throws NullPointerException.
     */
    private Integer invoiceId;
    /**
     * Boxed Double that stays null until set; CartList keeps its own discountAmount as a String,
     * so relating the two requires parsing.
     */
    private Double discountAmount;
    private List<InvoiceList> invoiceList;
    /**
     * The setters store the given list reference as is and the getters hand back the same
     * reference, so changes a caller makes to the list afterwards are seen through this object.
     */
    private List<CartList> validCartList;
    private List<CartList> invalidCartList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public int getInProvinceFreighAmount() {
        return inProvinceFreighAmount;
    }

    public void setInProvinceFreighAmount(int inProvinceFreighAmount) {
        this.inProvinceFreighAmount = inProvinceFreighAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFreightTips() {
        return freightTips;
    }

    public void setFreightTips(String freightTips) {
        this.freightTips = freightTips;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getOutProvinceFreighAmount() {
        return outProvinceFreighAmount;
    }

    public void setOutProvinceFreighAmount(int outProvinceFreighAmount) {
        this.outProvinceFreighAmount = outProvinceFreighAmount;
    }

    /**
     * Returns the stored reference, or null if setInvoiceList was never called, so callers
     * iterating it must check for null.
     */
    public List<InvoiceList> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceList> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * May return null; assigning the result to a double unboxes it and throws NullPointerException
     * when unset.
     */
    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public List<CartList> getValidCartList() {
        return validCartList;
    }

    public void setValidCartList(List<CartList> validCartList) {
        this.validCartList = validCartList;
    }

    public List<CartList> getInvalidCartList() {
        return invalidCartList;
    }

    public void setInvalidCartList(List<CartList> invalidCartList) {
        this.invalidCartList = invalidCartList;
    }

    /**
     * Describes one invoice entry held in invoiceList; it is static, so instances need no
     * enclosing ConfirmOrderResult.
     */
    public static class InvoiceList implements Serializable {

        /**
         * Primitive int defaulting to 0, so an entry whose id was never set reads as id 0.
         */
        private int invoiceId;
        private String companyName;
        private String taxpayerNumber;
        private String companyAddress;
        private String companyPhone;
        private String openBank;
        private String openAccount;
        /**
         * Kept as a String rather than a boolean, so any test on it is a string comparison made by
         * the caller.
         */
        private String electronicInvoice;
        private String mail;
        private String invoicelType;
        private String licenseImage;

        public int getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(int invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTaxpayerNumber() {
            return taxpayerNumber;
        }

        public void setTaxpayerNumber(String taxpayerNumber) {
            this.taxpayerNumber = taxpayerNumber;
        }

        public String getElectronicInvoice() {
            return electronicInvoice;
        }

        public void setElectronicInvoice(String electronicInvoice) {
            this.electronicInvoice = electronicInvoice;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getOpenAccount() {
            return openAccount;
        }

        public void setOpenAccount(String openAccount) {
            this.openAccount = openAccount;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getInvoicelType() {
            return invoicelType;
        }

        public void setInvoicelType(String invoicelType) {
            this.invoicelType = invoicelType;
        }

        public String getLicenseImage() {
            return licenseImage;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }
    }

    /**
     * Describes one cart line; the same type is used for both validCartList and invalidCartList,
     * and nothing in the class records which list an instance sits in.
     */
    public static class CartList implements Serializable {
        private String stampType;
        private String expireTime;
        private int middlePackage;
        private String productionName;
        private int goodsId;
        private String goodsImage;
        private String goodsName;
        private String attrName;
        private String promotionLabel;
        private String labelNotes;
        /**
         * salePrice and crossedPrice are Strings here, whereas HomeClassifyGoods.GoodsList keeps
         * salePrice as a double, so moving values between the two needs parsing or formatting.
         */
        private String salePrice;
        private String crossedPrice;
        /**
         * cartNum and stockNum are ints but limitNum is a String, so comparing quantity against
         * the limit needs parsing first; an unset limitNum is null.
         */
        private int cartNum;
        private String goodsStatus;
        /**
         * A primitive boolean with an is-style getter, so its JavaBeans property name is
         * cartChecked and it reads false until set.
         */
        private boolean cartChecked;
        private int stockNum;
        private String limitNum;
        private int cartId;
        /**
         * An int on each line, separate from the outer class's invalidCartList list despite the
         * shared name; no code here connects the two.
         */
        private int invalidCartList;
        /**
         * Boxed Integer, null until set, unlike the primitive int fields around it.
         */
        private Integer checkCode;
        private String coupon;
        private String ifGift;
        /**
         * labelList, bargainLabelList and imageList are null until set and are stored and returned
         * by reference.
         */
        private List<LabelV2> labelList;
        private List<BarginLabel> bargainLabelList;
        private List<String> imageList;
        private String timeNearExpired;
        private String goodsType;
        private String packageUnit;
        private String showCouponTips;
        /**
         * A String here, while the outer class's discountAmount is a Double.
         */
        private String discountAmount;
        /**
         * Boxed Boolean, so it has three states: true, false and null before it is set.
         */
        private Boolean isSpecial;

        public String getStampType() {
            return stampType;
        }

        public void setStampType(String stampType) {
            this.stampType = stampType;
        }

        public int getInvalidCartList() {
            return invalidCartList;
        }

        public void setInvalidCartList(int invalidCartList) {
            this.invalidCartList = invalidCartList;
        }

        public Integer getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(Integer checkCode) {
            this.checkCode = checkCode;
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

        public String getPromotionLabel() {
            return promotionLabel;
        }

        public void setPromotionLabel(String promotionLabel) {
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

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getIfGift() {
            return ifGift;
        }

        public void setIfGift(String ifGift) {
            this.ifGift = ifGift;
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

        public String getTimeNearExpired() {
            return timeNearExpired;
        }

        public void setTimeNearExpired(String timeNearExpired) {
            this.timeNearExpired = timeNearExpired;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public void setPackageUnit(String packageUnit) {
            this.packageUnit = packageUnit;
        }

        public String getShowCouponTips() {
            return showCouponTips;
        }

        public void setShowCouponTips(String showCouponTips) {
            this.showCouponTips = showCouponTips;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        /**
         * Because the getter is named getSpecial, JavaBeans introspection sees a property called
         * special, not isSpecial; using the result directly in a condition throws
         * NullPointerException when it is null.
         */
        public Boolean getSpecial() {
            return isSpecial;
        }

        /**
         * No this. prefix is needed because the parameter name differs from the field name
         * isSpecial.
         */
        public void setSpecial(Boolean special) {
            isSpecial = special;
        }
    }
}
