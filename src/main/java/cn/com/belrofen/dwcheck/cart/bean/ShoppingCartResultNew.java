/*
 * Holds a shopping-cart result as a tree of Serializable data holders. The top level is a summary
 * with amounts as text, counts, tips and delivery choices, and it has nested lists of groups,
 * carts, goods, labels and gifts. Apart from one constructor that copies a single value into every
 * amount and one comparison by cart id, the types only store and return values through getters and
 * setters, with no checks or conversion. Data runs from the outer object through
 * validCartListGroup into ValidGroup and its own amount, count and tip beans. From there the
 * ValidCartListBean branch leads to goods, product details, labels and gifts. The same simple type
 * name can mean different classes depending on nesting, and the three non-static inner classes
 * need an enclosing instance to exist.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import cn.com.belrofen.dw_check.bean.vo.ShoppingCartResult;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import com.baozi.treerecyclerview.annotation.TreeDataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level cart summary: scalar amounts and texts are String, counts are Integer, and parts are
 * beans or lists. No setter checks or converts its argument, so whatever is passed in, null
 * included, comes back unchanged from the matching getter. No serialVersionUID is declared, so
 * Java derives one from the class shape. Adding, removing or retyping a field changes that value,
 * and objects serialized before such a change cannot be read after it.
 */
public class ShoppingCartResultNew implements Serializable {

    /**
     * Count kept as text here, while CartGoodsNumBean and CartCountAndGoodsNumBean hold the same
     * key as Integer. Arithmetic on it needs a parse first, and Integer.parseInt throws
     * NumberFormatException for both null and empty text, so decide what an absent value means
     * before parsing.
     */
    private String cartCount;
    private String priceTips;
    /**
     * The in-province and out-of-province amounts and freight amounts, this field and the next
     * three, are plain strings that this class never sums or compares. Any total must be computed
     * by the caller, and parsing with new BigDecimal(text) keeps decimal digits exact where Double
     * would not.
     */
    private String inProvinceAmount;
    private String inProvinceFreighAmount;
    private String outProvinceAmount;
    private String outProvinceFreighAmount;
    /**
     * Delivery options for this cart. Each ExpressInfo carries its own default flag, and nothing
     * here ensures exactly one entry is flagged, so a caller looking for the preselected option
     * must handle zero or several flagged entries.
     */
    private List<ExpressInfo> expressInfoVo;
    /**
     * ValidCart is a non-static inner class, so every element belongs to some
     * ShoppingCartResultNew instance. The same cart type is also listed inside each ValidGroup,
     * and this list and the grouped lists are separate objects that nothing in this class keeps in
     * step.
     */
    private List<ValidCart> validCartList;
    /**
     * Items that cannot be bought use GoodNewBean, the same element type ValidCart uses for its
     * goodsList. This list is kept apart from validCartList and is never merged with it or
     * filtered here.
     */
    private List<GoodNewBean> invalidCartList;
    /**
     * ValidGroup's nested classes are not in scope at this level, so CartAmountBean here is the
     * package-level class of that name, not ValidGroup.CartAmountBean with its Double fields. Keep
     * this in mind when adding imports or renaming either type.
     */
    private CartAmountBean cartAmount;
    /**
     * Type and field share the name cartCouponDiff. In this declaration the first token is the
     * inner class and the second is the field. In an expression, Java resolves an unqualified
     * cartCouponDiff to the field before the type.
     */
    private cartCouponDiff cartCouponDiff;
    /**
     * This count and the next two are Integer, so each is null until set. Unboxing, as in int n =
     * getCheckedCartCount(), then throws NullPointerException.
     */
    private Integer checkedCartCount;//勾选的类型件数
    private Integer checkedGoodsNum;//选中的商品件数
    private Integer totalGoodsNum;//商品件数
    /**
     * This is the package-level CartTipsBean, not ValidGroup.CartTipsBean. The accountCartTipsVos
     * list names ValidGroup.CartTipsBean explicitly, so the two fields hold different types
     * despite the shared simple name.
     */
    private CartTipsBean cartTips;
    private DiscountInfoBean discountInfo;//整单提示
    /**
     * Text here, whereas the showSettle inside ValidGroup.CartTipsBean is Boolean. A string test
     * such as "true".equals(getShowSettle()) gives false on null instead of throwing.
     */
    private String showSettle;
    /**
     * String here but Double in ValidGroup.CartTipsBean, so copying a value between the two needs
     * an explicit conversion and a decision about null.
     */
    private String tipsAmount;
    private String shopType;//店铺类型
    private String shopProvince;//店铺省份
    private String licenseBoxTips;//票证柜使用说明
    private String totalGoodsAmount; //商品合计
    private String totalCartAmount;//应付合计
    private String totalDiscountAmount;//优惠合计
    private String totalExchangeAmount;//节省
    /**
     * Declared as the concrete ArrayList, unlike the List<String> fields of the same name in
     * ValidGroup and its CartTipsBean. A List from elsewhere must first be wrapped, for example
     * new ArrayList<>(list), before setFreightPopupTips accepts it.
     */
    private ArrayList<String> freightPopupTips;
    /**
     * Starts as the empty string, so getSort on a new object returns "" rather than null until
     * setSort replaces it.
     */
    private String sort = "";//排序
    /**
     * Grouped view of the cart. Each ValidGroup carries its own amounts, counts and tips beside
     * its carts, separate from the whole-cart values on this class.
     */
    private List<ValidGroup> validCartListGroup;//购物车商品信息
    /**
     * Double wrapper, so it may be null. Comparing it with one of the string amounts on this class
     * needs both a null check and a parse of the other side.
     */
    private Double minBuyAmount;//起送金额
    /**
     * Explicitly qualified as ValidGroup.CartTipsBean, the Double-based tips type, because an
     * unqualified CartTipsBean at this level means a different class.
     */
    private List<ValidGroup.CartTipsBean> accountCartTipsVos;
    private String expressType;//Express配送（顺丰）  Shop自提 货到付款  ""
    /**
     * tipsType here and tipsType on ValidGroup.CartTipsBean are independent strings; setting one
     * never changes the other.
     */
    private String tipsType;//apply_too_few_tips	    差xxxx元以上可用 pay_too_few_tips		起送提示
    private String deliveryType;//选择配送方式 user_select  地图选点 map_select


    /**
     * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
     * show through getAccountCartTipsVos, and the reverse holds too.
     */
    public void setAccountCartTipsVos(List<ValidGroup.CartTipsBean> accountCartTipsVos) {
        this.accountCartTipsVos = accountCartTipsVos;
    }

    public List<ValidGroup.CartTipsBean> getAccountCartTipsVos() {
        return accountCartTipsVos;
    }

    /**
     * Returns the stored text unchanged. Callers who need a number must parse it and handle null,
     * since no default is set for this field.
     */
    public String getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(String totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    public String getTotalCartAmount() {
        return totalCartAmount;
    }

    public void setTotalCartAmount(String totalCartAmount) {
        this.totalCartAmount = totalCartAmount;
    }

    public String getTipsType() {
        return tipsType;
    }

    public void setTipsType(String tipsType) {
        this.tipsType = tipsType;
    }

    public String getLicenseBoxTips() {
        return licenseBoxTips;
    }

    public void setLicenseBoxTips(String licenseBoxTips) {
        this.licenseBoxTips = licenseBoxTips;
    }

    public String getInProvinceFreighAmount() {
        return inProvinceFreighAmount;
    }

    public void setInProvinceFreighAmount(String inProvinceFreighAmount) {
        this.inProvinceFreighAmount = inProvinceFreighAmount;
    }

    public String getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(String totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public String getTotalExchangeAmount() {
        return totalExchangeAmount;
    }

    public void setTotalExchangeAmount(String totalExchangeAmount) {
        this.totalExchangeAmount = totalExchangeAmount;
    }

    public String getInProvinceAmount() {
        return inProvinceAmount;
    }

    public void setInProvinceAmount(String inProvinceAmount) {
        this.inProvinceAmount = inProvinceAmount;
    }

    /**
     * Returns text although the grouped count beans use Integer for the same key. Integer.valueOf
     * on the result throws NumberFormatException for null or non-numeric text.
     */
    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getPriceTips() {
        return priceTips;
    }

    public void setPriceTips(String priceTips) {
        this.priceTips = priceTips;
    }

    public String getOutProvinceAmount() {
        return outProvinceAmount;
    }

    public void setOutProvinceAmount(String outProvinceAmount) {
        this.outProvinceAmount = outProvinceAmount;
    }

    public String getOutProvinceFreighAmount() {
        return outProvinceFreighAmount;
    }

    public void setOutProvinceFreighAmount(String outProvinceFreighAmount) {
        this.outProvinceFreighAmount = outProvinceFreighAmount;
    }

    public String getShowSettle() {
        return showSettle;
    }

    public void setShowSettle(String showSettle) {
        this.showSettle = showSettle;
    }

    public String getTipsAmount() {
        return tipsAmount;
    }

    public void setTipsAmount(String tipsAmount) {
        this.tipsAmount = tipsAmount;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopProvince() {
        return shopProvince;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
    }

    /**
     * Returns the stored ArrayList itself, so adding or removing tips through the returned
     * reference changes this object.
     */
    public ArrayList<String> getFreightPopupTips() {
        return freightPopupTips;
    }

    /**
     * Accepts only ArrayList because of the field's declared type. The list is stored as passed,
     * so the caller and this object share it.
     */
    public void setFreightPopupTips(ArrayList<String> freightPopupTips) {
        this.freightPopupTips = freightPopupTips;
    }

    /**
     * Returns the stored list without copying, so sorting or removing entries through it changes
     * what every later call sees.
     */
    public List<ValidCart> getValidCartList(){
        return validCartList;
    }

    /**
     * Replaces the whole list reference. The grouped lists under validCartListGroup are not
     * updated to match.
     */
    public void setValidCartList(List<ValidCart> validCartList){
        this.validCartList = validCartList;
    }

    public List<GoodNewBean> getInvalidCartList(){
        return invalidCartList;
    }

    public void setInvalidCartList(List<GoodNewBean> invalidCartList){
        this.invalidCartList = invalidCartList;
    }

    public CartAmountBean getCartAmount(){
        return cartAmount;
    }

    public void setCartAmount(CartAmountBean cartAmount){
        this.cartAmount = cartAmount;
    }

    /**
     * Returns the Integer wrapper. Check for null before unboxing, because an unset count throws
     * NullPointerException in any int context.
     */
    public Integer getCheckedCartCount() {
        return checkedCartCount;
    }

    public void setCheckedCartCount(Integer checkedCartCount) {
        this.checkedCartCount = checkedCartCount;
    }

    public Integer getCheckedGoodsNum() {
        return checkedGoodsNum;
    }

    public void setCheckedGoodsNum(Integer checkedGoodsNum) {
        this.checkedGoodsNum = checkedGoodsNum;
    }

    public Integer getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(Integer totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    public CartTipsBean getCartTips() {
        return cartTips;
    }

    public void setCartTips(CartTipsBean cartTips) {
        this.cartTips = cartTips;
    }

    public DiscountInfoBean getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountInfoBean discountInfo) {
        this.discountInfo = discountInfo;
    }

    /**
     * Because the class is not static, building a new value for setCartCouponDiff takes the form
     * result.new cartCouponDiff(). The new object keeps a reference to that result.
     */
    public cartCouponDiff getCartCouponDiff() {
        return cartCouponDiff;
    }

    public void setCartCouponDiff(cartCouponDiff cartCouponDiff) {
        this.cartCouponDiff = cartCouponDiff;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Accepts any value, null included. Passing null drops the empty-string default, so code that
     * calls methods on getSort() must then guard against null.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<ValidGroup> getValidCartListGroup() {
        return validCartListGroup;
    }

    public void setValidCartListGroup(List<ValidGroup> validCartListGroup) {
        this.validCartListGroup = validCartListGroup;
    }

    /**
     * Returns the wrapper, so a comparison such as amount >= getMinBuyAmount() unboxes it and
     * throws NullPointerException when no minimum was set.
     */
    public Double getMinBuyAmount() {
        return minBuyAmount;
    }

    public void setMinBuyAmount(Double minBuyAmount) {
        this.minBuyAmount = minBuyAmount;
    }

    /**
     * Returns the stored list, which stays null until setExpressInfoVo supplies one.
     */
    public List<ExpressInfo> getExpressInfoVo() {
        return expressInfoVo;
    }

    public void setExpressInfoVo(List<ExpressInfo> expressInfoVo) {
        this.expressInfoVo = expressInfoVo;
    }

    /**
     * The chosen delivery type is a single string here. Nothing links it to the ExpressInfo entry
     * in expressInfoVo whose default flag is set.
     */
    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Coupon threshold data held as three strings. As a non-static inner class, each instance
     * keeps a hidden reference to its ShoppingCartResultNew. Java serialization of an instance
     * writes that outer object as well.
     */
    public class cartCouponDiff implements Serializable{
        /**
         ruleValue	[{"couponPromotionId":3,"limitValue":"50","lastValue":"50"},
         {"couponPromotionId":3,"limitValue":"50","lastValue":"50"}]
         */
        private String couponPromotionId;
        /**
         * limitValue and lastValue are text, so checking one against the other needs both parsed
         * first. In the sample both are "50", and new BigDecimal("50").compareTo(new
         * BigDecimal("50")) returns 0.
         */
        private String limitValue;
        private String lastValue;

        /**
         * couponPromotionId is a String although the sample shows a bare number, so a numeric id
         * must become text, for example String.valueOf(3), before setCouponPromotionId.
         */
        public String getCouponPromotionId() {
            return couponPromotionId;
        }

        public void setCouponPromotionId(String couponPromotionId) {
            this.couponPromotionId = couponPromotionId;
        }

        public String getLimitValue() {
            return limitValue;
        }

        public void setLimitValue(String limitValue) {
            this.limitValue = limitValue;
        }

        public String getLastValue() {
            return lastValue;
        }

        public void setLastValue(String lastValue) {
            this.lastValue = lastValue;
        }
    }

    /**
     * Static nested class, so it can be created as new ShoppingCartResultNew.ExpressInfo() without
     * an enclosing result, unlike the three non-static inner classes in this file.
     */
    public static class ExpressInfo implements Serializable{
        /**
         "express": "SF",
         "desc": "顺丰最快速送达  参考时效<85%用户",
         "default": false
         */
        private String express;
        private String desc;
        /**
         * The sample key is default, a reserved word in Java that cannot name a field. So the
         * field is isDefault, and its accessors are getDefault and setDefault.
         */
        private Boolean isDefault;

        public String getExpress() {
            return express;
        }

        public void setExpress(String express) {
            this.express = express;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Returns Boolean. Writing if (info.getDefault()) unboxes and throws NullPointerException
         * when the flag was never set, while Boolean.TRUE.equals(info.getDefault()) treats that
         * case as false.
         */
        public Boolean getDefault() {
            return isDefault;
        }

        /**
         * The parameter is named aDefault to avoid the keyword default. It is stored without a
         * null check.
         */
        public void setDefault(Boolean aDefault) {
            isDefault = aDefault;
        }
    }

    /**
     * One group of the cart, holding its carts with group-level amounts, counts and tips. The
     * TreeDataType annotation names the class literal CartGroupItem through its iClass attribute,
     * so renaming or moving that class has to be reflected here for this file to compile.
     */
    @TreeDataType(iClass = CartGroupItem.class)
    public static class ValidGroup implements Serializable{
        /**
         cartAmount	{ "totalAmount": 13979.52, "totalGoodsAmount": 13979.52, "totalDiscountAmount":
         0, "totalExchangeAmount": 516.18, "totalCartAmount": 13979.52, "freightAmount": null }
         cartGoodsNum	{ "cartCount": 3, "totalGoodsNum": 126, "checkedCartCount": 3, "checkedGoodsNum": 126 }
         cartTips	{ "groupType": "", "shopProvince": "370000", "showSettle": true, "tipsType":
         "", "tipsAmount": null, "freightPopupTips": [] }
         freightPopupTips
         groupType
         groupTypeDesc
         validCartList
         */
        private String groupType;
        /**
         * Display text that goes with groupType. The two are stored independently, so setting one
         * leaves the other unchanged.
         */
        private String groupTypeDesc;
        /**
         * ValidCart is an inner class of the outer result. So even though ValidGroup is static,
         * each element was created from some ShoppingCartResultNew instance and keeps a reference
         * to it.
         */
        private List<ValidCart> validCartList;
        /**
         * Inside ValidGroup this simple name means the nested ValidGroup.CartAmountBean with
         * Double fields, not the type of the outer class's cartAmount field. The two types are not
         * interchangeable.
         */
        private CartAmountBean cartAmount;
        /**
         * Per-group counts as Integer, in the nested CartGoodsNumBean, matching the cartGoodsNum
         * block in the sample above.
         */
        private CartGoodsNumBean cartGoodsNum;
        /**
         * This is the nested ValidGroup.CartTipsBean, the same type held by the outer
         * accountCartTipsVos list.
         */
        private CartTipsBean cartTips;
        /**
         * Typed as List<String>, unlike the outer ArrayList field of the same name, so any List
         * implementation can be stored.
         */
        private List<String> freightPopupTips;
        /**
         * Stored and returned unchanged. Nothing in this class fills it, so it is null unless
         * setMakeUpParam is called.
         */
        private String makeUpParam;//凑单必传字段
        /**
         * Starts as false on every new group, so edit state reads as off until setIsEdit is
         * called. The accessors getIsEdit and setIsEdit read and write this field directly despite
         * its capital I.
         */
        private Boolean IsEdit = false;

        public String getGroupType() {
            return groupType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public String getGroupTypeDesc() {
            return groupTypeDesc;
        }

        public void setGroupTypeDesc(String groupTypeDesc) {
            this.groupTypeDesc = groupTypeDesc;
        }

        public List<ValidCart> getValidCartList() {
            return validCartList;
        }

        public void setValidCartList(List<ValidCart> validCartList) {
            this.validCartList = validCartList;
        }

        public CartAmountBean getCartAmount() {
            return cartAmount;
        }

        public void setCartAmount(CartAmountBean cartAmount) {
            this.cartAmount = cartAmount;
        }

        public CartGoodsNumBean getCartGoodsNum() {
            return cartGoodsNum;
        }

        public void setCartGoodsNum(CartGoodsNumBean cartGoodsNum) {
            this.cartGoodsNum = cartGoodsNum;
        }

        public CartTipsBean getCartTips() {
            return cartTips;
        }

        public void setCartTips(CartTipsBean cartTips) {
            this.cartTips = cartTips;
        }

        public List<String> getFreightPopupTips() {
            return freightPopupTips;
        }

        public void setFreightPopupTips(List<String> freightPopupTips) {
            this.freightPopupTips = freightPopupTips;
        }

        public String getMakeUpParam() {
            return makeUpParam;
        }

        public void setMakeUpParam(String makeUpParam) {
            this.makeUpParam = makeUpParam;
        }

        /**
         * Returns Boolean. After setIsEdit(null) it returns null, and an if test on the result
         * throws NullPointerException.
         */
        public Boolean getIsEdit(){
            return IsEdit;
        }

        public void setIsEdit(Boolean isEdit){
            IsEdit = isEdit;
        }

        /**
         * Amounts for one group, held as Double wrappers. The only constructor takes one amount,
         * so there is no no-argument constructor and new CartAmountBean() does not compile.
         */
        public static class CartAmountBean implements Serializable{
//          "totalAmount": 13979.52,
//          "totalGoodsAmount": 13979.52,
//          "totalDiscountAmount": 0,
//          "totalExchangeAmount": 516.18,
//          "totalCartAmount": 13979.52,
//          "freightAmount": null
            private Double totalAmount;
            /**
             * totalCartAmount and totalGoodsAmount equal totalAmount in the sample, but no code
             * here keeps the three equal once individual setters run.
             */
            private Double totalCartAmount;
            private Double totalGoodsAmount;
            private Double totalDiscountAmount;
            private Double totalExchangeAmount;
            /**
             * freightAmount is null in the sample. As a Double wrapper it can hold null, and
             * getFreightAmount then returns null.
             */
            private Double freightAmount;

            /**
             * Copies one value into all six fields. new CartAmountBean(0.0) gives six zeros, and
             * new CartAmountBean(null) leaves every field null. Values that differ, such as the
             * sample's 13979.52 total, 0 discount and 516.18 exchange, must be set afterwards with
             * the individual setters.
             */
            public CartAmountBean(Double amount){
                totalAmount = amount;
                totalCartAmount = amount;
                totalGoodsAmount = amount;
                totalDiscountAmount = amount;
                totalExchangeAmount = amount;
                freightAmount = amount;
            }

            /**
             * Returns the wrapper. Arithmetic such as a + getTotalAmount() unboxes it and throws
             * NullPointerException after new CartAmountBean(null).
             */
            public Double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(Double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public Double getTotalCartAmount() {
                return totalCartAmount;
            }

            public void setTotalCartAmount(Double totalCartAmount) {
                this.totalCartAmount = totalCartAmount;
            }

            public Double getTotalGoodsAmount() {
                return totalGoodsAmount;
            }

            public void setTotalGoodsAmount(Double totalGoodsAmount) {
                this.totalGoodsAmount = totalGoodsAmount;
            }

            public Double getTotalDiscountAmount() {
                return totalDiscountAmount;
            }

            public void setTotalDiscountAmount(Double totalDiscountAmount) {
                this.totalDiscountAmount = totalDiscountAmount;
            }

            public Double getTotalExchangeAmount() {
                return totalExchangeAmount;
            }

            public void setTotalExchangeAmount(Double totalExchangeAmount) {
                this.totalExchangeAmount = totalExchangeAmount;
            }

            public Double getFreightAmount() {
                return freightAmount;
            }

            public void setFreightAmount(Double freightAmount) {
                this.freightAmount = freightAmount;
            }
        }

        /**
         * Per-group counts with the same four keys as CartCountAndGoodsNumBean. All four are
         * Integer and start null, and nothing checks that checked counts stay at or below the
         * totals; in the sample they are equal, 3 of 3 and 126 of 126.
         */
        public static class CartGoodsNumBean implements Serializable{
//          "cartCount": 3,
//          "totalGoodsNum": 126,
//          "checkedCartCount": 3,
//          "checkedGoodsNum": 126

            private Integer checkedCartCount;
            private Integer cartCount;
            private Integer checkedGoodsNum;
            private Integer totalGoodsNum;

            /**
             * Integer here but String for the outer cartCount, so moving a value up to the outer
             * object needs String.valueOf and a null check.
             */
            public Integer getCartCount() {
                return cartCount;
            }

            public void setCartCount(Integer cartCount) {
                this.cartCount = cartCount;
            }

            public Integer getCheckedCartCount() {
                return checkedCartCount;
            }

            public void setCheckedCartCount(Integer checkedCartCount) {
                this.checkedCartCount = checkedCartCount;
            }

            public Integer getTotalGoodsNum() {
                return totalGoodsNum;
            }

            public void setTotalGoodsNum(Integer totalGoodsNum) {
                this.totalGoodsNum = totalGoodsNum;
            }

            public Integer getCheckedGoodsNum() {
                return checkedGoodsNum;
            }

            public void setCheckedGoodsNum(Integer checkedGoodsNum) {
                this.checkedGoodsNum = checkedGoodsNum;
            }
        }

        /**
         * Tips for one group. Unlike the outer class, which keeps tipsAmount and showSettle as
         * strings, this type holds them as Double and Boolean.
         */
        public static class CartTipsBean implements Serializable{
//          "groupType": "self",
//          "shopProvince": "370000",
//          "showSettle": true,
//          "tipsType": "",
//          "tipsAmount": null,
//          "freightPopupTips": []

            private String groupType;
            private String tipsType;//(string, optional): 起送条件提示类型apply_too_few_tips	差xxxx元以上可用  pay_too_few_tips		起送提示
            private Double tipsAmount;//差1000元以上可用
            /**
             * Text made of digits in the sample, so compare it with equals; == on two String
             * objects tests identity, not content.
             */
            private String shopProvince;
            /**
             * Boolean wrapper, so it can be null, true or false.
             */
            private Boolean showSettle;
            /**
             * Readable through getFreightPopupTips but, like groupType and
             * priceDifferenceToPurchase, it has no setter. Code outside ShoppingCartResultNew
             * cannot assign it.
             */
            private List<String> freightPopupTips;
            private Double priceDifferenceToPurchase;//显示在转规则，做多商品满多少元上

            /**
             * Read-only outside ShoppingCartResultNew, since no setter is declared for groupType.
             */
            public String getGroupType() {
                return groupType;
            }

            /**
             * Returns the Double wrapper. Because no setter exists, it stays null unless code
             * within ShoppingCartResultNew or Java deserialization writes the field.
             */
            public Double getPriceDifferenceToPurchase() {
                return priceDifferenceToPurchase;
            }

            /**
             * Returns the stored list itself. Although there is no setter, its contents can still
             * be changed through the returned reference.
             */
            public List<String> getFreightPopupTips() {
                return freightPopupTips;
            }

            public Boolean getShowSettle() {
                return showSettle;
            }

            public void setShowSettle(Boolean showSettle) {
                this.showSettle = showSettle;
            }

            public String getTipsType() {
                return tipsType;
            }

            public void setTipsType(String tipsType) {
                this.tipsType = tipsType;
            }

            /**
             * Double wrapper that may be null. Unbox it only after a null check.
             */
            public Double getTipsAmount() {
                return tipsAmount;
            }

            public void setTipsAmount(Double tipsAmount) {
                this.tipsAmount = tipsAmount;
            }

            public String getShopProvince() {
                return shopProvince;
            }

            public void setShopProvince(String shopProvince) {
                this.shopProvince = shopProvince;
            }
        }

        /**
         * One promotion block in this branch. Amounts are Integer or Double and couponList is a
         * raw Object, whereas the outer ValidCart stores similar keys as strings and typed lists.
         * GoodsListBean, CartCountAndGoodsNumBean and CartGoodsLabelBean are nested here, so code
         * elsewhere must qualify them, as in ValidGroup.ValidCartListBean.GoodsListBean.
         */
        public static class ValidCartListBean implements Serializable {
            /**
             promotionId
             labelType
             labelTypeDesc
             cartAmount
             exchangeAmount
             checkedAmount
             discountAmount
             cartGoodsLabel
             goodsList
             couponList
             cartCountAndGoodsNum
             */
            //1:套餐优惠 2:折扣特价 3:满赠 4:套餐折扣 5:满折 6:买赠 7:团购0现金折扣 11:商家搭配赠送 12:组合优惠
            // 13:搭配赠送 14:全场赠送 15:买赠（微信第三方）16.买赠
            private Integer promotionId;
            private String labelType;
            private String labelTypeDesc;
            /**
             * cartAmount, checkedAmount and discountAmount are Integer and hold whole numbers
             * only, while exchangeAmount is Double. A value such as 516.18 fits only
             * exchangeAmount.
             */
            private Integer cartAmount;
            private Double exchangeAmount;
            private Integer checkedAmount;
            private Integer discountAmount;
            /**
             * Elements are the nested GoodsListBean, each wrapping a GoodsVoBean. The outer
             * ValidCart holds its goods as GoodNewBean instead.
             */
            private List<GoodsListBean> goodsList;
            /**
             * Raw Object, so whatever was stored comes back unchanged. Test the value with
             * instanceof before casting, because a wrong cast throws ClassCastException.
             */
            private Object couponList;
            /**
             * This simple name means the nested CartGoodsLabelBean, not the imported LabelV2 that
             * ValidCart uses for its label.
             */
            private CartGoodsLabelBean cartGoodsLabel;
            /**
             * This is the nested CartCountAndGoodsNumBean declared further down in this class, not
             * the package-level type of the same name used by ValidCart.
             */
            private CartCountAndGoodsNumBean cartCountAndGoodsNum;




            /**
             * promotionId is Integer here and String in ValidCart. Moving an id between them needs
             * String.valueOf or Integer.valueOf, and the latter throws NumberFormatException on
             * non-numeric text.
             */
            public Integer getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(Integer promotionId) {
                this.promotionId = promotionId;
            }

            public String getLabelType() {
                return labelType;
            }

            public void setLabelType(String labelType) {
                this.labelType = labelType;
            }

            public String getLabelTypeDesc() {
                return labelTypeDesc;
            }

            public void setLabelTypeDesc(String labelTypeDesc) {
                this.labelTypeDesc = labelTypeDesc;
            }

            public Integer getCartAmount() {
                return cartAmount;
            }

            public void setCartAmount(Integer cartAmount) {
                this.cartAmount = cartAmount;
            }

            public Double getExchangeAmount() {
                return exchangeAmount;
            }

            public void setExchangeAmount(Double exchangeAmount) {
                this.exchangeAmount = exchangeAmount;
            }

            public Integer getCheckedAmount() {
                return checkedAmount;
            }

            public void setCheckedAmount(Integer checkedAmount) {
                this.checkedAmount = checkedAmount;
            }

            public Integer getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(Integer discountAmount) {
                this.discountAmount = discountAmount;
            }

            public CartGoodsLabelBean getCartGoodsLabel() {
                return cartGoodsLabel;
            }

            public void setCartGoodsLabel(CartGoodsLabelBean cartGoodsLabel) {
                this.cartGoodsLabel = cartGoodsLabel;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public Object getCouponList() {
                return couponList;
            }

            public void setCouponList(Object couponList) {
                this.couponList = couponList;
            }

            public CartCountAndGoodsNumBean getCartCountAndGoodsNum() {
                return cartCountAndGoodsNum;
            }

            public void setCartCountAndGoodsNum(CartCountAndGoodsNumBean cartCountAndGoodsNum) {
                this.cartCountAndGoodsNum = cartCountAndGoodsNum;
            }

            /**
             * One cart row in this branch. Cart-side values such as cartId, cartNum and
             * cartChecked sit on this bean, while product values sit in goodsVo, so a row whose
             * goodsVo is null has no product name or sale price.
             */
            public static class GoodsListBean implements Serializable{
                /*商品信息*/
                private Integer cartId;
                private Integer shopId;
                private Integer goodsId;
                /**
                 * Quantity in the cart as Integer, separate from totalNum. Nothing here relates
                 * the two.
                 */
                private Integer cartNum;
                private Boolean cartChecked;
                /**
                 * Field isExpired is exposed as getExpired and setExpired. JavaBeans introspection
                 * therefore derives the property name expired from these accessors.
                 */
                private Boolean isExpired;
                private Integer totalNum;
                /**
                 * Long, so it can exceed int range. It is returned as stored, with no conversion.
                 */
                private Long createTime;
                private GoodsVoBean goodsVo;

                /**
                 * stampType is Object here but String in ValidCartList, so values do not move
                 * between the two without a conversion.
                 */
                private Object stampType;
                private String goodsType;
                /**
                 * totalAmount and discountAmount are Integer here and hold whole numbers only.
                 */
                private Integer totalAmount;
                private Integer discountAmount;
                /**
                 * Boolean wrapper with no default, so getReducePromotionGoodsBuyNum returns null
                 * until set.
                 */
                private Boolean reducePromotionGoodsBuyNum;

                public Integer getCartId() {
                    return cartId;
                }

                public void setCartId(Integer cartId) {
                    this.cartId = cartId;
                }

                public Integer getShopId() {
                    return shopId;
                }

                public void setShopId(Integer shopId) {
                    this.shopId = shopId;
                }

                public Integer getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(Integer goodsId) {
                    this.goodsId = goodsId;
                }

                public Integer getCartNum() {
                    return cartNum;
                }

                public void setCartNum(Integer cartNum) {
                    this.cartNum = cartNum;
                }

                public Boolean getCartChecked() {
                    return cartChecked;
                }

                public void setCartChecked(Boolean cartChecked) {
                    this.cartChecked = cartChecked;
                }

                public Boolean getExpired() {
                    return isExpired;
                }

                public void setExpired(Boolean expired) {
                    isExpired = expired;
                }

                public Integer getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(Integer totalNum) {
                    this.totalNum = totalNum;
                }

                public Long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(Long createTime) {
                    this.createTime = createTime;
                }

                /**
                 * Returns the nested product object, or null if none was set. Dereference it only
                 * after a null check.
                 */
                public GoodsVoBean getGoodsVo() {
                    return goodsVo;
                }

                public void setGoodsVo(GoodsVoBean goodsVo) {
                    this.goodsVo = goodsVo;
                }

                public Integer getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(Integer totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public Object getStampType() {
                    return stampType;
                }

                public void setStampType(Object stampType) {
                    this.stampType = stampType;
                }

                public String getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(String goodsType) {
                    this.goodsType = goodsType;
                }

                public Integer getDiscountAmount() {
                    return discountAmount;
                }

                public void setDiscountAmount(Integer discountAmount) {
                    this.discountAmount = discountAmount;
                }

                public Boolean getReducePromotionGoodsBuyNum() {
                    return reducePromotionGoodsBuyNum;
                }

                public void setReducePromotionGoodsBuyNum(Boolean reducePromotionGoodsBuyNum) {
                    this.reducePromotionGoodsBuyNum = reducePromotionGoodsBuyNum;
                }

                /**
                 * Product details for one cart row. Prices and package counts are strings, and
                 * several fields whose sample values are numbers or structures are typed Object.
                 * labelList is the only list here with a concrete element type.
                 */
                public static class GoodsVoBean implements Serializable{
                    /**
                     * goodsId : 2932
                     * goodsName : 金龙鱼(Knife mark)邓禄普可乐型糖 葡萄糖 核桃仁巧克力粉 曲奇饼干 烘焙蛋糕巧克力奶茶店蜜豆含乳冲调10g*50条 盒装
                     * salePrice : 290
                     * scopeId : 244
                     * attrName : 瓶
                     * packageUnit : 盒
                     * expireTime : 2023-06-24 23:59
                     * packageNum : 33.00
                     * middlePackage : 1
                     * productionName :
                     * labelList : [{"labelType":"fission","labelName":"裂变返利","labelDesc":"立减，现在更有机会立返","goodsId":2932}]
                     * promotionPrice : 329.00
                     * promotionStatus : on
                     * goodsImage :
                     * retailPrice : 7.33
                     * discountStatus : first_login_discount_status
                     * goodsOrderNum : 0
                     * crossedPrice : null
                     * couponStatus : normal_coupon_status
                     * showCouponTips : false
                     * vipPrice : 9.89
                     * timeNearExpired : false
                     * expiredType : ongoing
                     * limitTips : {"goodsLimitType":"limitNum","tips":"","cartNum":2}
                     * isSpecial : false
                     * qualityStandard : null
                     * shelfLife : null
                     * classifyName : 精选零食/精选零食
                     * hasSpecialPromotion : false
                     * licenseExpireType : none
                     * efficacy :
                     * rx : null
                     * customerRetailPrice : null
                     * customerCategoryId : null
                     * customerGoodsImage : null
                     * isTrialSale : false
                     * isTrialSaleForVip : false
                     * promotionId : null
                     * bargainLabelList : []
                     * promotionGoodsInfo : null
                     * goodsPackageMsg : null

                     */

                    private Integer goodsId;
                    private String goodsName;
                    /**
                     * salePrice, promotionPrice and retailPrice are text. In the sample
                     * promotionPrice is 329.00 and salePrice is 290, and new
                     * BigDecimal("329.00").compareTo(new BigDecimal("290")) is positive, so
                     * ordering them needs both parsed.
                     */
                    private String salePrice;
                    private String scopeId;
                    private String attrName;
                    private String packageUnit;
                    private String expireTime;
                    /**
                     * packageNum is text, 33.00 in the sample, while middlePackage is Integer.
                     * Combining them needs a parse first; new BigDecimal("33.00").intValue() gives
                     * 33.
                     */
                    private String packageNum;
                    private Integer middlePackage;
                    private String productionName;
                    private String promotionPrice;
                    private String promotionStatus;
                    private String goodsImage;
                    private String retailPrice;
                    private String discountStatus;
                    private Integer goodsOrderNum;
                    /**
                     * Object, and null in the sample. Check for null before calling toString on
                     * it.
                     */
                    private Object crossedPrice;
                    private String couponStatus;
                    private Boolean showCouponTips;
                    /**
                     * vipPrice is Object although the sample shows a number, so its runtime type
                     * is whatever was stored. Cast only after an instanceof check.
                     */
                    private Object vipPrice;
                    private Boolean timeNearExpired;
                    private Object expiredType;
                    /**
                     * limitTips is Object although the sample shows a structure with
                     * goodsLimitType, tips and cartNum. None of those keys is modelled here, so
                     * reading them depends on the runtime type of the stored value.
                     */
                    private Object limitTips;
                    /**
                     * isSpecial, isTrialSale and isTrialSaleForVip keep the is prefix on the
                     * field. Their accessors drop it: getSpecial, getTrialSale, getTrialSaleForVip
                     * and the matching setters.
                     */
                    private Boolean isSpecial;
                    private Object qualityStandard;
                    private Object shelfLife;
                    private String classifyName;
                    private Boolean hasSpecialPromotion;
                    private String licenseExpireType;
                    private Object efficacy;
                    private Object rx;
                    private Object customerRetailPrice;
                    private Object customerCategoryId;
                    private String customerGoodsImage;
                    private Boolean isTrialSale;
                    private Boolean isTrialSaleForVip;
                    private Object promotionId;
                    /**
                     * Holds the nested LabelListBean. Each label carries its own goodsId, which in
                     * the sample repeats this object's goodsId, but nothing here keeps the two in
                     * sync.
                     */
                    private List<LabelListBean> labelList;
                    /**
                     * Wildcard element type, so getBargainLabelList().add(x) compiles only for
                     * null. Adding entries means building a new list and passing it to
                     * setBargainLabelList.
                     */
                    private List<?> bargainLabelList;
                    private Object promotionGoodsInfo;


                    /**
                     * couponList, packageInfo and totalStockNum are Object, while stockNum is
                     * Integer. Only stockNum can be unboxed directly, and only when it is not
                     * null.
                     */
                    private Object couponList;
                    private Object packageInfo;
                    private Integer stockNum;
                    private Object totalStockNum;

                    public Integer getGoodsId() {
                        return goodsId;
                    }

                    public void setGoodsId(Integer goodsId) {
                        this.goodsId = goodsId;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public void setGoodsName(String goodsName) {
                        this.goodsName = goodsName;
                    }

                    public String getScopeId() {
                        return scopeId;
                    }

                    public void setScopeId(String scopeId) {
                        this.scopeId = scopeId;
                    }

                    public String getAttrName() {
                        return attrName;
                    }

                    public void setAttrName(String attrName) {
                        this.attrName = attrName;
                    }

                    public String getPackageUnit() {
                        return packageUnit;
                    }

                    public void setPackageUnit(String packageUnit) {
                        this.packageUnit = packageUnit;
                    }

                    public String getExpireTime() {
                        return expireTime;
                    }

                    public void setExpireTime(String expireTime) {
                        this.expireTime = expireTime;
                    }

                    public String getPackageNum() {
                        return packageNum;
                    }

                    public void setPackageNum(String packageNum) {
                        this.packageNum = packageNum;
                    }

                    public String getSalePrice() {
                        return salePrice;
                    }

                    public void setSalePrice(String salePrice) {
                        this.salePrice = salePrice;
                    }

                    public Integer getMiddlePackage() {
                        return middlePackage;
                    }

                    public void setMiddlePackage(Integer middlePackage) {
                        this.middlePackage = middlePackage;
                    }

                    public Integer getStockNum() {
                        return stockNum;
                    }

                    public void setStockNum(Integer stockNum) {
                        this.stockNum = stockNum;
                    }

                    public Object getTotalStockNum() {
                        return totalStockNum;
                    }

                    public void setTotalStockNum(Object totalStockNum) {
                        this.totalStockNum = totalStockNum;
                    }

                    public String getProductionName() {
                        return productionName;
                    }

                    public void setProductionName(String productionName) {
                        this.productionName = productionName;
                    }

                    public String getPromotionPrice() {
                        return promotionPrice;
                    }

                    public void setPromotionPrice(String promotionPrice) {
                        this.promotionPrice = promotionPrice;
                    }

                    public String getPromotionStatus() {
                        return promotionStatus;
                    }

                    public void setPromotionStatus(String promotionStatus) {
                        this.promotionStatus = promotionStatus;
                    }

                    public String getGoodsImage() {
                        return goodsImage;
                    }

                    public void setGoodsImage(String goodsImage) {
                        this.goodsImage = goodsImage;
                    }

                    public String getRetailPrice() {
                        return retailPrice;
                    }

                    public void setRetailPrice(String retailPrice) {
                        this.retailPrice = retailPrice;
                    }

                    public String getDiscountStatus() {
                        return discountStatus;
                    }

                    public void setDiscountStatus(String discountStatus) {
                        this.discountStatus = discountStatus;
                    }

                    public Integer getGoodsOrderNum() {
                        return goodsOrderNum;
                    }

                    public void setGoodsOrderNum(Integer goodsOrderNum) {
                        this.goodsOrderNum = goodsOrderNum;
                    }

                    public Object getCrossedPrice() {
                        return crossedPrice;
                    }

                    public void setCrossedPrice(Object crossedPrice) {
                        this.crossedPrice = crossedPrice;
                    }

                    public String getCouponStatus() {
                        return couponStatus;
                    }

                    public void setCouponStatus(String couponStatus) {
                        this.couponStatus = couponStatus;
                    }

                    public Boolean getShowCouponTips() {
                        return showCouponTips;
                    }

                    public void setShowCouponTips(Boolean showCouponTips) {
                        this.showCouponTips = showCouponTips;
                    }

                    public Object getVipPrice() {
                        return vipPrice;
                    }

                    public void setVipPrice(Object vipPrice) {
                        this.vipPrice = vipPrice;
                    }

                    public Boolean getTimeNearExpired() {
                        return timeNearExpired;
                    }

                    public void setTimeNearExpired(Boolean timeNearExpired) {
                        this.timeNearExpired = timeNearExpired;
                    }

                    public Object getExpiredType() {
                        return expiredType;
                    }

                    public void setExpiredType(Object expiredType) {
                        this.expiredType = expiredType;
                    }

                    public Object getLimitTips() {
                        return limitTips;
                    }

                    public void setLimitTips(Object limitTips) {
                        this.limitTips = limitTips;
                    }

                    public Boolean getSpecial() {
                        return isSpecial;
                    }

                    public void setSpecial(Boolean special) {
                        isSpecial = special;
                    }

                    public Object getQualityStandard() {
                        return qualityStandard;
                    }

                    public void setQualityStandard(Object qualityStandard) {
                        this.qualityStandard = qualityStandard;
                    }

                    public Object getShelfLife() {
                        return shelfLife;
                    }

                    public void setShelfLife(Object shelfLife) {
                        this.shelfLife = shelfLife;
                    }

                    public String getClassifyName() {
                        return classifyName;
                    }

                    public void setClassifyName(String classifyName) {
                        this.classifyName = classifyName;
                    }

                    public Boolean getHasSpecialPromotion() {
                        return hasSpecialPromotion;
                    }

                    public void setHasSpecialPromotion(Boolean hasSpecialPromotion) {
                        this.hasSpecialPromotion = hasSpecialPromotion;
                    }

                    public String getLicenseExpireType() {
                        return licenseExpireType;
                    }

                    public void setLicenseExpireType(String licenseExpireType) {
                        this.licenseExpireType = licenseExpireType;
                    }

                    public Object getEfficacy() {
                        return efficacy;
                    }

                    public void setEfficacy(Object efficacy) {
                        this.efficacy = efficacy;
                    }

                    public Object getRx() {
                        return rx;
                    }

                    public void setRx(Object rx) {
                        this.rx = rx;
                    }

                    public Object getCustomerRetailPrice() {
                        return customerRetailPrice;
                    }

                    public void setCustomerRetailPrice(Object customerRetailPrice) {
                        this.customerRetailPrice = customerRetailPrice;
                    }

                    public Object getCustomerCategoryId() {
                        return customerCategoryId;
                    }

                    public void setCustomerCategoryId(Object customerCategoryId) {
                        this.customerCategoryId = customerCategoryId;
                    }

                    public String getCustomerGoodsImage() {
                        return customerGoodsImage;
                    }

                    public void setCustomerGoodsImage(String customerGoodsImage) {
                        this.customerGoodsImage = customerGoodsImage;
                    }

                    public Boolean getTrialSale() {
                        return isTrialSale;
                    }

                    public void setTrialSale(Boolean trialSale) {
                        isTrialSale = trialSale;
                    }

                    public Boolean getTrialSaleForVip() {
                        return isTrialSaleForVip;
                    }

                    public void setTrialSaleForVip(Boolean trialSaleForVip) {
                        isTrialSaleForVip = trialSaleForVip;
                    }

                    public Object getPromotionId() {
                        return promotionId;
                    }

                    public void setPromotionId(Object promotionId) {
                        this.promotionId = promotionId;
                    }

                    /**
                     * Returns the stored list itself, so changes through it affect this product
                     * object.
                     */
                    public List<LabelListBean> getLabelList() {
                        return labelList;
                    }

                    public void setLabelList(List<LabelListBean> labelList) {
                        this.labelList = labelList;
                    }

                    public List<?> getBargainLabelList() {
                        return bargainLabelList;
                    }

                    public void setBargainLabelList(List<?> bargainLabelList) {
                        this.bargainLabelList = bargainLabelList;
                    }

                    public Object getPromotionGoodsInfo() {
                        return promotionGoodsInfo;
                    }

                    public void setPromotionGoodsInfo(Object promotionGoodsInfo) {
                        this.promotionGoodsInfo = promotionGoodsInfo;
                    }

                    public Object getCouponList() {
                        return couponList;
                    }

                    public void setCouponList(Object couponList) {
                        this.couponList = couponList;
                    }

                    public Object getPackageInfo() {
                        return packageInfo;
                    }

                    public void setPackageInfo(Object packageInfo) {
                        this.packageInfo = packageInfo;
                    }

                    /**
                     * A promotion label attached to a product. It holds text names and times, Long
                     * timestamps, an Integer countdown and gifts in giftList.
                     */
                    public static class LabelListBean implements Serializable{
                        /**
                         * labelType :
                         * labelName :
                         * labelDesc :
                         * goodsId : 2932
                         * promotionId :
                         * promotionRule :
                         * startTime :
                         * endTime :
                         * countdown :
                         * isSubscribe : 1
                         * startTimeStamp : 1598407218000
                         * endTimeStamp : 1598407218000
                         * promotionStatus : on
                         * giftList : []
                         *
                         */

                        private String labelType;
                        private String labelName;
                        private String labelDesc;
                        private Integer goodsId;
                        private Integer promotionId;
                        private String promotionRule;
                        private String promotionStatus;
                        /**
                         * isSubscribe is Object although the sample shows 1, so this class does
                         * not fix its runtime type. Check the type before comparing it.
                         */
                        private Object isSubscribe;
                        /**
                         * Integer wrapper, so it is null until set; unboxing it then throws
                         * NullPointerException.
                         */
                        private Integer countdown;
                        private String startTime;
                        private String endTime;
                        /**
                         * GiftListBean here means the class nested inside LabelListBean, whose
                         * fields are mostly Object. It is not CartGoodsLabelBean.GiftListBean,
                         * which uses String and Integer fields and a Double totalAmount.
                         */
                        private List<GiftListBean> giftList;

                        /**
                         * startTimeStamp and endTimeStamp are Long beside the String startTime and
                         * endTime. Neither form is derived from the other, so setting one leaves
                         * its partner unchanged.
                         */
                        private Long startTimeStamp;

                        private Long endTimeStamp;


                        public Integer getGoodsId() {
                            return goodsId;
                        }

                        public void setGoodsId(Integer goodsId) {
                            this.goodsId = goodsId;
                        }

                        public String getLabelType() {
                            return labelType;
                        }

                        public void setLabelType(String labelType) {
                            this.labelType = labelType;
                        }

                        public String getLabelName() {
                            return labelName;
                        }

                        public void setLabelName(String labelName) {
                            this.labelName = labelName;
                        }

                        public String getLabelDesc() {
                            return labelDesc;
                        }

                        public void setLabelDesc(String labelDesc) {
                            this.labelDesc = labelDesc;
                        }

                        public Integer getPromotionId() {
                            return promotionId;
                        }

                        public void setPromotionId(Integer promotionId) {
                            this.promotionId = promotionId;
                        }

                        public String getPromotionRule() {
                            return promotionRule;
                        }

                        public void setPromotionRule(String promotionRule) {
                            this.promotionRule = promotionRule;
                        }

                        public String getStartTime() {
                            return startTime;
                        }

                        public void setStartTime(String startTime) {
                            this.startTime = startTime;
                        }

                        /**
                         * Returns the Long wrapper, which is null until set, so unboxing to long
                         * needs a null check.
                         */
                        public Long getStartTimeStamp() {
                            return startTimeStamp;
                        }

                        public void setStartTimeStamp(Long startTimeStamp) {
                            this.startTimeStamp = startTimeStamp;
                        }

                        public String getEndTime() {
                            return endTime;
                        }

                        public void setEndTime(String endTime) {
                            this.endTime = endTime;
                        }

                        public Long getEndTimeStamp() {
                            return endTimeStamp;
                        }

                        public void setEndTimeStamp(Long endTimeStamp) {
                            this.endTimeStamp = endTimeStamp;
                        }

                        public Integer getCountdown() {
                            return countdown;
                        }

                        public void setCountdown(Integer countdown) {
                            this.countdown = countdown;
                        }

                        public Object getIsSubscribe() {
                            return isSubscribe;
                        }

                        public void setIsSubscribe(Object isSubscribe) {
                            this.isSubscribe = isSubscribe;
                        }

                        public String getPromotionStatus() {
                            return promotionStatus;
                        }

                        public void setPromotionStatus(String promotionStatus) {
                            this.promotionStatus = promotionStatus;
                        }

                        public List<GiftListBean> getGiftList() {
                            return giftList;
                        }

                        public void setGiftList(List<GiftListBean> giftList) {
                            this.giftList = giftList;
                        }

                        /**
                         * Gift entry used by LabelListBean. Only giftId, cartNum and totalAmount
                         * are Integer; every other field is Object and was null in the sample, so
                         * reading them needs a type check.
                         */
                        public static class GiftListBean implements Serializable{
                            /**
                             * fullGiftId : null
                             * erpCode : null
                             * attrName : null
                             * productionName : null
                             * giftId : 3010
                             * giftImage : null
                             * salePrice : null
                             * giftName : null
                             * packageUnit : null
                             * stockNum : null
                             * cartNum : 2
                             * saleNum : null
                             * expireTime : null
                             * totalAmount : 2
                             */

                            private Object fullGiftId;
                            private Object erpCode;
                            private Object attrName;
                            private Object productionName;
                            private Integer giftId;
                            private Object giftImage;
                            private Object salePrice;
                            private Object giftName;
                            private Object packageUnit;
                            private Object stockNum;
                            private Integer cartNum;
                            private Object saleNum;
                            private Object expireTime;
                            /**
                             * Integer here but Double in CartGoodsLabelBean.GiftListBean. The
                             * sample value 2 fits either type.
                             */
                            private Integer totalAmount;

                            public Object getFullGiftId() {
                                return fullGiftId;
                            }

                            public void setFullGiftId(Object fullGiftId) {
                                this.fullGiftId = fullGiftId;
                            }

                            public Object getErpCode() {
                                return erpCode;
                            }

                            public void setErpCode(Object erpCode) {
                                this.erpCode = erpCode;
                            }

                            public Object getAttrName() {
                                return attrName;
                            }

                            public void setAttrName(Object attrName) {
                                this.attrName = attrName;
                            }

                            public Object getProductionName() {
                                return productionName;
                            }

                            public void setProductionName(Object productionName) {
                                this.productionName = productionName;
                            }

                            public Integer getGiftId() {
                                return giftId;
                            }

                            public void setGiftId(Integer giftId) {
                                this.giftId = giftId;
                            }

                            public Object getGiftImage() {
                                return giftImage;
                            }

                            public void setGiftImage(Object giftImage) {
                                this.giftImage = giftImage;
                            }

                            public Object getSalePrice() {
                                return salePrice;
                            }

                            public void setSalePrice(Object salePrice) {
                                this.salePrice = salePrice;
                            }

                            public Object getGiftName() {
                                return giftName;
                            }

                            public void setGiftName(Object giftName) {
                                this.giftName = giftName;
                            }

                            public Object getPackageUnit() {
                                return packageUnit;
                            }

                            public void setPackageUnit(Object packageUnit) {
                                this.packageUnit = packageUnit;
                            }

                            public Object getStockNum() {
                                return stockNum;
                            }

                            public void setStockNum(Object stockNum) {
                                this.stockNum = stockNum;
                            }

                            /**
                             * Integer wrapper, 2 in the sample, and null when unset. Unbox only
                             * after a null check.
                             */
                            public Integer getCartNum() {
                                return cartNum;
                            }

                            public void setCartNum(Integer cartNum) {
                                this.cartNum = cartNum;
                            }

                            public Object getSaleNum() {
                                return saleNum;
                            }

                            public void setSaleNum(Object saleNum) {
                                this.saleNum = saleNum;
                            }

                            public Object getExpireTime() {
                                return expireTime;
                            }

                            public void setExpireTime(Object expireTime) {
                                this.expireTime = expireTime;
                            }

                            public Integer getTotalAmount() {
                                return totalAmount;
                            }

                            public void setTotalAmount(Integer totalAmount) {
                                this.totalAmount = totalAmount;
                            }
                        }
                    }
                }
            }

            /**
             * Counts for one ValidCartListBean. It has the same shape as
             * ValidGroup.CartGoodsNumBean but is a separate class, so an instance of one cannot be
             * assigned to a field of the other.
             */
            public static class CartCountAndGoodsNumBean implements Serializable{
//                    "cartCount": 1,
//                            "totalGoodsNum": 2,
//                            "checkedCartCount": 1,
//                            "checkedGoodsNum": 2

                private Integer checkedCartCount;
                private Integer cartCount;
                private Integer checkedGoodsNum;
                private Integer totalGoodsNum;

                public Integer getCartCount() {
                    return cartCount;
                }

                public void setCartCount(Integer cartCount) {
                    this.cartCount = cartCount;
                }

                public Integer getCheckedCartCount() {
                    return checkedCartCount;
                }

                public void setCheckedCartCount(Integer checkedCartCount) {
                    this.checkedCartCount = checkedCartCount;
                }

                public Integer getTotalGoodsNum() {
                    return totalGoodsNum;
                }

                public void setTotalGoodsNum(Integer totalGoodsNum) {
                    this.totalGoodsNum = totalGoodsNum;
                }

                public Integer getCheckedGoodsNum() {
                    return checkedGoodsNum;
                }

                public void setCheckedGoodsNum(Integer checkedGoodsNum) {
                    this.checkedGoodsNum = checkedGoodsNum;
                }
            }

            /**
             * Promotion label for one ValidCartListBean block. Besides the keys listed below, it
             * holds ruleDesc, and its gifts use the GiftListBean nested inside this class.
             */
            public static class CartGoodsLabelBean implements Serializable {
                /**
                 labelType
                 labelName
                 labelDesc
                 goodsId
                 promotionId
                 promotionRule
                 endTime
                 endTimeStamp
                 countdown
                 giftList
                 showMerge
                 */
                private String labelType;
                private String labelName;
                private String labelDesc;
                private Integer goodsId;
                private Integer promotionId;
                private String promotionRule;
                private String endTime;
                /**
                 * endTimeStamp is a Long kept beside the String endTime. The two are set
                 * independently.
                 */
                private Long endTimeStamp;
                private Integer countdown;
                /**
                 * ruleDesc is not in the key list above. It is a separate String from
                 * promotionRule, and neither is derived from the other.
                 */
                private String ruleDesc;
                /**
                 * This is CartGoodsLabelBean.GiftListBean, declared below, with String and Integer
                 * fields.
                 */
                private List<GiftListBean> giftList;


                /**
                 * Boolean wrapper that is null until set, so if (label.getShowMerge()) throws
                 * NullPointerException on an unset label.
                 */
                private Boolean showMerge;

                public String getLabelType() {
                    return labelType;
                }

                public void setLabelType(String labelType) {
                    this.labelType = labelType;
                }

                public String getLabelName() {
                    return labelName;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }

                public String getLabelDesc() {
                    return labelDesc;
                }

                public void setLabelDesc(String labelDesc) {
                    this.labelDesc = labelDesc;
                }

                public Integer getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(Integer goodsId) {
                    this.goodsId = goodsId;
                }

                public Integer getPromotionId() {
                    return promotionId;
                }

                public void setPromotionId(Integer promotionId) {
                    this.promotionId = promotionId;
                }

                public String getPromotionRule() {
                    return promotionRule;
                }

                public void setPromotionRule(String promotionRule) {
                    this.promotionRule = promotionRule;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public Long getEndTimeStamp() {
                    return endTimeStamp;
                }

                public void setEndTimeStamp(Long endTimeStamp) {
                    this.endTimeStamp = endTimeStamp;
                }

                public Integer getCountdown() {
                    return countdown;
                }

                public void setCountdown(Integer countdown) {
                    this.countdown = countdown;
                }

                public List<GiftListBean> getGiftList() {
                    return giftList;
                }

                public void setGiftList(List<GiftListBean> giftList) {
                    this.giftList = giftList;
                }

                public Boolean getShowMerge() {
                    return showMerge;
                }

                public void setShowMerge(Boolean showMerge) {
                    this.showMerge = showMerge;
                }

                public String getRuleDesc() {
                    return ruleDesc;
                }

                public void setRuleDesc(String ruleDesc) {
                    this.ruleDesc = ruleDesc;
                }


                /**
                 * Gift entry for CartGoodsLabelBean. Unlike the LabelListBean gift, most fields
                 * are String or Integer, as in the sample above, while saleNum and fullGiftId stay
                 * Object and totalAmount is Double.
                 */
                public static class GiftListBean implements Serializable {
                    //{"attrName":"瓶" "packageUnit":"盒" "productionName":"" "erpCode":"174"
                    // "stockNum":2 "salePrice":"29.00" "cartNum":2 "giftImage":"" "expireTime":"2023-08-21 23:59"}
                    private Integer giftId;
                    private String giftImage;
                    private String giftName;
                    /**
                     * stockNum and cartNum are Integer, both 2 in the sample. Nothing checks that
                     * cartNum stays within stockNum.
                     */
                    private Integer stockNum;
                    private Integer cartNum;
                    /**
                     * Text such as 29.00 in the sample. Combining it with cartNum needs a parse
                     * first; new BigDecimal("29.00").multiply(BigDecimal.valueOf(2)) gives 58.00.
                     */
                    private String salePrice;
                    private String packageUnit;
                    private String erpCode;
                    private String attrName;
                    private String productionName;
                    private Object saleNum;
                    private String expireTime;
                    private Object fullGiftId;
                    /**
                     * Double here, unlike the Integer totalAmount of LabelListBean.GiftListBean.
                     */
                    private Double totalAmount;

                    public Integer getGiftId() {
                        return giftId;
                    }

                    public void setGiftId(Integer giftId) {
                        this.giftId = giftId;
                    }

                    public String getGiftImage() {
                        return giftImage;
                    }

                    public void setGiftImage(String giftImage) {
                        this.giftImage = giftImage;
                    }

                    public String getGiftName() {
                        return giftName;
                    }

                    public void setGiftName(String giftName) {
                        this.giftName = giftName;
                    }

                    public Integer getStockNum() {
                        return stockNum;
                    }

                    public void setStockNum(Integer stockNum) {
                        this.stockNum = stockNum;
                    }

                    public Integer getCartNum() {
                        return cartNum;
                    }

                    public void setCartNum(Integer cartNum) {
                        this.cartNum = cartNum;
                    }

                    public String getSalePrice() {
                        return salePrice;
                    }

                    public void setSalePrice(String salePrice) {
                        this.salePrice = salePrice;
                    }

                    public String getPackageUnit() {
                        return packageUnit;
                    }

                    public void setPackageUnit(String packageUnit) {
                        this.packageUnit = packageUnit;
                    }

                    public String getErpCode() {
                        return erpCode;
                    }

                    public void setErpCode(String erpCode) {
                        this.erpCode = erpCode;
                    }

                    public String getAttrName() {
                        return attrName;
                    }

                    public void setAttrName(String attrName) {
                        this.attrName = attrName;
                    }

                    public String getProductionName() {
                        return productionName;
                    }

                    public void setProductionName(String productionName) {
                        this.productionName = productionName;
                    }

                    public Object getSaleNum() {
                        return saleNum;
                    }

                    public void setSaleNum(Object saleNum) {
                        this.saleNum = saleNum;
                    }

                    public String getExpireTime() {
                        return expireTime;
                    }

                    public void setExpireTime(String expireTime) {
                        this.expireTime = expireTime;
                    }

                    public Object getFullGiftId() {
                        return fullGiftId;
                    }

                    public void setFullGiftId(Object fullGiftId) {
                        this.fullGiftId = fullGiftId;
                    }

                    public Double getTotalAmount() {
                        return totalAmount;
                    }

                    public void setTotalAmount(Double totalAmount) {
                        this.totalAmount = totalAmount;
                    }
                }
            }
        }
    }

    /**
     * Flat cart row with primitive int and boolean fields, so unset values read as 0 or false
     * rather than null. As a non-static inner class it needs an enclosing result. Its natural
     * ordering is declared against ShoppingCartResult.ValidCartList rather than against this
     * class.
     */
    public class ValidCartList implements Serializable, Comparable<ShoppingCartResult.ValidCartList> {


        /* 有效商品信息 */
        private int goodsId;
        private String goodsImage;
        private String goodsName;
        private String salePrice;
        private String crossedPrice;
        private String expireTime;
        private int middlePackage;
        private String productionName;
        private String attrName;
        private String packageUnit;
        private String promotionLabel;
        private String labelNotes;//满500包邮
        private int cartNum;
        private int cartId;
        private String goodsStatus;//商品群组标识
        private String coupon;
        private String retailPrice;
        private String stampType;// 普通1、黄色2、红色3、处方4
        /**
         * Primitive boolean, so it is false until set and can never be null.
         */
        private boolean cartChecked;
        /**
         * stockNum and limitNum are int, so a value of 0 cannot be told apart from one that was
         * never set.
         */
        private int stockNum;
        private int limitNum;
        private int checkCode; //错误码 1商品不存在，2单次采购数量不能大于x,3商品无权限
        /**
         * Compares the argument's cartId with this one's, the reverse of ascending order, so
         * sorting puts higher cart ids first. With this cartId 5 and the argument's 9,
         * Integer.compare(9, 5) returns 1 and this row goes after the argument. Integer.compare
         * cannot overflow the way subtraction can for ids near the int limits.
         */
        @Override
        public int compareTo(ShoppingCartResult.ValidCartList info) {
            return Integer.compare(info.getCartId(), cartId);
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

        /**
         * Named isCartChecked, the JavaBeans form for a primitive boolean, unlike the Boolean
         * getters in this file that use get.
         */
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

        /**
         * Primitive int, so it returns 0 when never set, and that 0 is what compareTo uses for
         * this row.
         */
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

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        /**
         * Returns 0 when never set, a value not among the error codes listed on the field.
         */
        public int getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(int checkCode) {
            this.checkCode = checkCode;
        }

        public String getStampType() {
            return stampType;
        }

        public void setStampType(String stampType) {
            this.stampType = stampType;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public void setPackageUnit(String packageUnit) {
            this.packageUnit = packageUnit;
        }
    }

    /**
     * Promotion block in the outer lists. Amounts and promotionId are strings, goods are
     * GoodNewBean, coupons are CouponBean and the label is LabelV2. Being a non-static inner
     * class, it is created as result.new ValidCart(), and Java serialization of it also writes its
     * enclosing ShoppingCartResultNew.
     */
    public class ValidCart implements Serializable{
        /**
         promotionId
         labelType
         labelTypeDesc
         cartAmount
         exchangeAmount
         checkedAmount
         discountAmount
         cartGoodsLabel
         goodsList
         couponList
         cartCountAndGoodsNum
         */
        //1:套餐优惠 2:折扣特价 3:满赠 4:套餐折扣 5:满折 6:买赠 7:团购0现金折扣 11:商家搭配赠送 12:组合优惠
        // 13:搭配赠送 14:全场赠送 15:买赠（微信第三方）16.买赠
        private String promotionId;
        private String labelType;
        private String labelTypeDesc;
        /**
         * cartAmount, exchangeAmount, checkedAmount and discountAmount are strings here, whereas
         * ValidCartListBean keeps the same keys as Integer and Double.
         */
        private String cartAmount;
        private String exchangeAmount;
        private String checkedAmount;
        private String discountAmount;
        private List<GoodNewBean> goodsList;
        /**
         * Typed as List<CouponBean>, unlike the raw Object couponList of ValidCartListBean, so
         * elements need no cast.
         */
        private List<CouponBean> couponList;
        /**
         * Uses the imported LabelV2 rather than any label class nested in this file.
         */
        private LabelV2 cartGoodsLabel;
        /**
         * This is the package-level CartCountAndGoodsNumBean, since the class nested in
         * ValidCartListBean is not in scope here.
         */
        private CartCountAndGoodsNumBean cartCountAndGoodsNum;
        /**
         * Starts as false on each new block and is independent of the IsEdit flag on the
         * ValidGroup that lists this block.
         */
        private Boolean IsEdit = false;

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        public String getLabelTypeDesc() {
            return labelTypeDesc;
        }

        public void setLabelTypeDesc(String labelTypeDesc) {
            this.labelTypeDesc = labelTypeDesc;
        }

        public String getCartAmount() {
            return cartAmount;
        }

        public void setCartAmount(String cartAmount) {
            this.cartAmount = cartAmount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getExchangeAmount() {
            return exchangeAmount;
        }

        public void setExchangeAmount(String exchangeAmount) {
            this.exchangeAmount = exchangeAmount;
        }

        public String getCheckedAmount() {
            return checkedAmount;
        }

        public void setCheckedAmount(String checkedAmount) {
            this.checkedAmount = checkedAmount;
        }

        public LabelV2 getCartGoodsLabel() {
            return cartGoodsLabel;
        }

        public void setCartGoodsLabel(LabelV2 cartGoodsLabel) {
            this.cartGoodsLabel = cartGoodsLabel;
        }

        /**
         * Returns the stored list itself, so editing it in place changes this block's goods.
         */
        public List<GoodNewBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodNewBean> goodsList) {
            this.goodsList = goodsList;
        }

        public CartCountAndGoodsNumBean getCartCountAndGoodsNum() {
            return cartCountAndGoodsNum;
        }

        public void setCartCountAndGoodsNum(CartCountAndGoodsNumBean cartCountAndGoodsNum) {
            this.cartCountAndGoodsNum = cartCountAndGoodsNum;
        }

        public List<CouponBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponBean> couponList) {
            this.couponList = couponList;
        }

        public Boolean getIsEdit(){
            return IsEdit;
        }

        /**
         * Stores the value without a null check, so after setIsEdit(null) getIsEdit returns null.
         */
        public void setIsEdit(Boolean isEdit){
            IsEdit = isEdit;
        }
    }
}
