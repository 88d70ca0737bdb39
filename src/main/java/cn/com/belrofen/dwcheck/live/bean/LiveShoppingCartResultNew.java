/*
 * Holds a shopping-cart result as a tree of plain data objects, with no logic beyond field
 * accessors and one ordering method. The top-level object keeps cart-wide totals, counts, tips,
 * discount and coupon-gap data, freight figures and delivery options. It also holds three lists:
 * ungrouped valid cart entries, invalid goods, and grouped valid entries. Each ValidGroup carries
 * its own list of ValidCart entries plus nested amount, count and tips objects. ValidCart in turn
 * carries its goods and coupons. Nothing here enforces an order of calls; every setter just
 * replaces one reference, and every getter hands back whatever was last stored, or the field's
 * default.
 */
package cn.com.belrofen.dwcheck.live.bean;

import cn.com.belrofen.dw_check.bean.vo.ShoppingCartResult;
import cn.com.belrofen.dwcheck.cart.bean.DiscountInfoBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.live.item.CartGroupItem;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import com.baozi.treerecyclerview.annotation.TreeDataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a reference type, so anything the caller never sets stays null, except sort,
 * which starts as an empty string. The class implements Serializable, so writing an instance with
 * Java serialization walks every non-null field. Each object placed in these fields, including
 * list elements, must itself be serializable, or the write throws NotSerializableException.
 * Several inner classes below are non-static, so their instances carry a hidden reference back to
 * one instance of this class.
 */
public class LiveShoppingCartResultNew implements Serializable {

    /**
     * Starts as an empty string rather than null, so getSort returns "" until setSort is called.
     * Only an explicit setSort(null) makes it null.
     */
    private String sort = "";
    /**
     * The cart-wide money totals in this group are kept as text, not numbers, so any arithmetic
     * needs a parse first. For example, new BigDecimal(getTotalGoodsAmount()) throws
     * NumberFormatException if the stored text is not numeric, and NullPointerException if it was
     * never set.
     */
    private String totalGoodsAmount;
    private String totalCartAmount;
    private String totalDiscountAmount;
    private String totalExchangeAmount;
    /**
     * Fully qualified because ValidGroup declares its own nested CartAmountBean with the same
     * simple name. This field uses the type from the cart.bean package, not
     * ValidGroup.CartAmountBean, so the two cannot be assigned to each other.
     */
    private cn.com.belrofen.dwcheck.cart.bean.CartAmountBean cartAmount;
    /**
     * Boxed Integer, so the value is null when unset. Unboxing it, as in int n =
     * getCheckedCartCount(), then throws NullPointerException.
     */
    private Integer checkedCartCount;
    private Integer totalGoodsNum;
    /**
     * Fully qualified to avoid the nested ValidGroup.CartTipsBean of the same simple name. Inside
     * ValidGroup, the plain name CartTipsBean resolves to the nested type instead.
     */
    private cn.com.belrofen.dwcheck.cart.bean.CartTipsBean cartTips;
    private DiscountInfoBean discountInfo;
    /**
     * The field and its type share the name cartCouponDiff. Java keeps type names and variable
     * names in separate namespaces, so the declaration compiles, and the type here is the inner
     * class declared further down.
     */
    private cartCouponDiff cartCouponDiff;
    /**
     * Ungrouped valid entries, separate from validCartListGroup below, which wraps its own
     * ValidCart lists. Both hold ValidCart elements, but nothing here keeps the two lists
     * consistent with each other.
     */
    private List<ValidCart> validCartList;
    /**
     * Invalid entries are held as GoodNewBean directly, with no ValidCart-style wrapper carrying
     * amounts or labels.
     */
    private List<GoodNewBean> invalidCartList;
    /**
     * Each ValidGroup holds its own validCartList. So one ValidCart can be reached either through
     * validCartList above or through a group here, depending on which list the data was placed in.
     */
    private List<ValidGroup> validCartListGroup;
    /**
     * A Double, unlike the text-typed totals above. Comparing it with one of those totals needs a
     * parse of the text side first, and unboxing fails with NullPointerException when this is
     * unset.
     */
    private Double minBuyAmount;
    private String expressType;
    private String deliveryType;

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

    /**
     * Reads tipsType, which is declared further down the class. Java resolves instance fields
     * regardless of where they appear in the class body, so the order of declarations has no
     * effect here.
     */
    public String getTipsType() {
        return tipsType;
    }

    public void setTipsType(String tipsType) {
        this.tipsType = tipsType;
    }

    /**
     * Declared between accessor methods rather than with the other fields. Like every other
     * reference field, it is null until setLicenseBoxTips is called.
     */
    private String licenseBoxTips;

    public String getLicenseBoxTips() {
        return licenseBoxTips;
    }

    public void setLicenseBoxTips(String licenseBoxTips) {
        this.licenseBoxTips = licenseBoxTips;
    }

    /**
     * The top-level tips type is text, and so is the one in ValidGroup.CartTipsBean. The field
     * name is used by the accessors above, so renaming it means changing getTipsType and
     * setTipsType together.
     */
    private String tipsType;
    /**
     * Spelled inProvinceFreighAmount, and its accessors repeat the same spelling. Anything that
     * maps names onto these accessors must use this exact spelling, or the value is never filled.
     */
    private String inProvinceFreighAmount;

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

    /**
     * Returns a money value stored as text; the same parsing rule as the totals above applies
     * before any arithmetic.
     */
    public String getInProvinceAmount() {
        return inProvinceAmount;
    }

    public void setInProvinceAmount(String inProvinceAmount) {
        this.inProvinceAmount = inProvinceAmount;
    }

    /**
     * Returns the count as a String, while ValidGroup.CartGoodsNumBean holds its cartCount as an
     * Integer. Comparing the two needs Integer.parseInt on this side first.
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

    /**
     * Kept as text, like the province amounts that follow. Unlike checkedCartCount and
     * totalGoodsNum, this count is a String rather than an Integer.
     */
    private String cartCount;//购物车内部数量
    private String priceTips;
    /**
     * The in-province and out-of-province figures come in pairs: goods amount and freight amount
     * for each side. Each of the four is an independent String, and nothing here derives one from
     * another.
     */
    private String inProvinceAmount;
    private String outProvinceAmount;
    private String outProvinceFreighAmount;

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

    /**
     * Returns the settle flag as text. ValidGroup.CartTipsBean keeps the same-named flag as a
     * Boolean, so code moving between levels must convert, for example with
     * "true".equals(getShowSettle()).
     */
    public String getShowSettle() {
        return showSettle;
    }

    public void setShowSettle(String showSettle) {
        this.showSettle = showSettle;
    }

    /**
     * Returns the tips amount as text. The group-level CartTipsBean stores tipsAmount as a Double
     * instead.
     */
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
     * These shop and tips fields are declared after their accessors. The accessors above already
     * read and write them.
     */
    private String showSettle;
    private String tipsAmount;
    private String shopType;

    private String shopProvince;

    /**
     * Declared with the concrete ArrayList type, unlike the List used by
     * ValidGroup.freightPopupTips. Callers holding only a List, such as one from Arrays.asList,
     * must copy it into a new ArrayList before passing it to the setter.
     */
    public ArrayList<String> getFreightPopupTips() {
        return freightPopupTips;
    }

    /**
     * Stores the reference it is given, so later changes the caller makes to that same list are
     * visible through getFreightPopupTips.
     */
    public void setFreightPopupTips(ArrayList<String> freightPopupTips) {
        this.freightPopupTips = freightPopupTips;
    }

    /**
     * Null until set. Code iterating the result of getFreightPopupTips must check for null first.
     */
    private ArrayList<String> freightPopupTips;


    /**
     * Returns the stored list itself. Adding or removing elements through the returned reference
     * changes this object's contents directly.
     */
    public List<ValidCart> getValidCartList() {
        return validCartList;
    }

    /**
     * Keeps the caller's list by reference rather than copying it. The caller and this object
     * share one list afterwards.
     */
    public void setValidCartList(List<ValidCart> validCartList) {
        this.validCartList = validCartList;
    }


    /**
     * Returns the stored list of invalid goods, or null if it was never set.
     */
    public List<GoodNewBean> getInvalidCartList() {
        return invalidCartList;
    }

    public void setInvalidCartList(List<GoodNewBean> invalidCartList) {
        this.invalidCartList = invalidCartList;
    }


    /**
     * Returns the cart.bean CartAmountBean, not ValidGroup.CartAmountBean. Callers in code that
     * imports the nested type must use the full name here.
     */
    public cn.com.belrofen.dwcheck.cart.bean.CartAmountBean getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(cn.com.belrofen.dwcheck.cart.bean.CartAmountBean cartAmount) {
        this.cartAmount = cartAmount;
    }


    /**
     * Returns a boxed Integer that may be null. Use it with a null check before unboxing into an
     * int.
     */
    public Integer getCheckedCartCount() {
        return checkedCartCount;
    }

    public void setCheckedCartCount(Integer checkedCartCount) {
        this.checkedCartCount = checkedCartCount;
    }


    /**
     * Paired with checkedCartCount above: both are boxed Integers set independently, and nothing
     * here checks that one is consistent with the other.
     */
    public Integer getCheckedGoodsNum() {
        return checkedGoodsNum;
    }

    public void setCheckedGoodsNum(Integer checkedGoodsNum) {
        this.checkedGoodsNum = checkedGoodsNum;
    }

    /**
     * Declared after its accessors. Like every Integer field here, it is null until set.
     */
    private Integer checkedGoodsNum;

    public Integer getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(Integer totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }


    /**
     * Returns the tips bean from the cart.bean package. Inside ValidGroup, the simple name
     * CartTipsBean refers to the nested type instead.
     */
    public cn.com.belrofen.dwcheck.cart.bean.CartTipsBean getCartTips() {
        return cartTips;
    }

    public void setCartTips(cn.com.belrofen.dwcheck.cart.bean.CartTipsBean cartTips) {
        this.cartTips = cartTips;
    }


    /**
     * Returns the discount details object as stored, or null if setDiscountAmount was never used
     * on it.
     */
    public DiscountInfoBean getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountInfoBean discountInfo) {
        this.discountInfo = discountInfo;
    }


    /**
     * Returns an instance of the inner class cartCouponDiff, which is tied to an enclosing
     * LiveShoppingCartResultNew through its hidden outer reference.
     */
    public cartCouponDiff getCartCouponDiff() {
        return cartCouponDiff;
    }

    public void setCartCouponDiff(cartCouponDiff cartCouponDiff) {
        this.cartCouponDiff = cartCouponDiff;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing instance, as in result.new
     * cartCouponDiff(). Because it is Serializable, writing it with Java serialization also writes
     * the enclosing LiveShoppingCartResultNew through that hidden reference.
     */
    public class cartCouponDiff implements Serializable {

        /**
         * All three values, the promotion id, the limit and the remaining value, are plain text.
         * Any comparison between limitValue and lastValue needs parsing first.
         */
        private String couponPromotionId;
        private String limitValue;
        private String lastValue;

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
     * Returns "" rather than null when no sort value was set, because of the field initializer.
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Returns the grouped entries. Each ValidGroup in the list owns its own validCartList and
     * per-group totals.
     */
    public List<ValidGroup> getValidCartListGroup() {
        return validCartListGroup;
    }

    public void setValidCartListGroup(List<ValidGroup> validCartListGroup) {
        this.validCartListGroup = validCartListGroup;
    }

    /**
     * Returns a boxed Double, so the result is null when unset. Comparing it with < after
     * auto-unboxing then throws NullPointerException.
     */
    public Double getMinBuyAmount() {
        return minBuyAmount;
    }

    public void setMinBuyAmount(Double minBuyAmount) {
        this.minBuyAmount = minBuyAmount;
    }

    /**
     * Returns the list of delivery options, each an ExpressInfo. At most one is expected to carry
     * the default flag, though nothing here enforces that.
     */
    public List<ExpressInfo> getExpressInfoVo() {
        return expressInfoVo;
    }

    public void setExpressInfoVo(List<ExpressInfo> expressInfoVo) {
        this.expressInfoVo = expressInfoVo;
    }

    /**
     * Returns the selected delivery type as text, independent of which ExpressInfo entry has its
     * default flag set.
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
     * Declared at the end of the outer fields, after its accessors. It stays null until
     * setExpressInfoVo is called.
     */
    private List<ExpressInfo> expressInfoVo;//物流承运商

    /**
     * Static nested class, so it can be created with new LiveShoppingCartResultNew.ExpressInfo()
     * without an enclosing instance, unlike ValidCart and cartCouponDiff.
     */
    public static class ExpressInfo implements Serializable {
        private String express;
        private String desc;
        /**
         * The accessors for this field are getDefault and setDefault. JavaBeans introspection
         * therefore reports a property named "default", not "isDefault".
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
         * Returns a Boolean that is null when unset. A test such as if (info.getDefault()) then
         * throws NullPointerException; Boolean.TRUE.equals(info.getDefault()) treats null as
         * false.
         */
        public Boolean getDefault() {
            return isDefault;
        }

        /**
         * Assigns to the field without this., which works because the parameter name aDefault does
         * not shadow isDefault.
         */
        public void setDefault(Boolean aDefault) {
            isDefault = aDefault;
        }
    }

    /**
     * Non-static inner class, so each ValidCart holds a hidden reference to one enclosing
     * LiveShoppingCartResultNew and needs result.new ValidCart() to be created. It holds one
     * promotion bucket: label data, text amounts, its goods, its coupons and its counts.
     */
    public class ValidCart implements Serializable {
        private String labelType;
        private String labelTypeDesc;
        private String promotionId;
        /**
         * These four amounts are Strings here, while ValidGroup.ValidCartListBean keeps fields of
         * the same names as Integer, or Double for exchangeAmount. Converting between the two
         * shapes needs parsing.
         */
        private String cartAmount;
        private String discountAmount;
        private String exchangeAmount;
        private String checkedAmount;
        /**
         * Label details for the whole bucket as a LabelV2, separate from the per-goods labels
         * carried inside GoodNewBean.
         */
        private LabelV2 cartGoodsLabel;
        /**
         * Goods in the bucket use GoodNewBean, the same element type as the top-level
         * invalidCartList.
         */
        private List<GoodNewBean> goodsList;
        private List<CouponBean> couponList;
        /**
         * Fully qualified to pick the cart.bean type rather than
         * ValidCartListBean.CartCountAndGoodsNumBean, which shares the simple name but is a
         * different class.
         */
        private cn.com.belrofen.dwcheck.cart.bean.CartCountAndGoodsNumBean cartCountAndGoodsNum;
        /**
         * Starts as false rather than null, so getIsEdit returns false until set. A call such as
         * setIsEdit(null) can still make it null.
         */
        private Boolean IsEdit = false;//是否编辑

        /**
         * Returns the promotion id as text; ValidCartListBean stores the same id as an Integer.
         */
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
         * Returns the goods list by reference, so edits through it change this bucket's contents.
         */
        public List<GoodNewBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodNewBean> goodsList) {
            this.goodsList = goodsList;
        }

        public cn.com.belrofen.dwcheck.cart.bean.CartCountAndGoodsNumBean getCartCountAndGoodsNum() {
            return cartCountAndGoodsNum;
        }

        public void setCartCountAndGoodsNum(cn.com.belrofen.dwcheck.cart.bean.CartCountAndGoodsNumBean cartCountAndGoodsNum) {
            this.cartCountAndGoodsNum = cartCountAndGoodsNum;
        }

        /**
         * Returns the coupon list or null. It is a separate list from any coupons carried on the
         * goods themselves.
         */
        public List<CouponBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponBean> couponList) {
            this.couponList = couponList;
        }


        /**
         * Because the field starts as false, this returns false for a freshly created ValidCart.
         * It returns null only after setIsEdit(null).
         */
        public Boolean getIsEdit() {
            return IsEdit;
        }

        /**
         * The parameter is named edit and the field IsEdit, so the unqualified assignment writes
         * the field.
         */
        public void setIsEdit(Boolean edit) {
            IsEdit = edit;
        }
    }

    /**
     * The annotation binds ValidGroup to CartGroupItem as its item class in the tree recycler view
     * library. ValidGroup is static nested, yet the ValidCart elements in its list are inner
     * instances, each tied to some enclosing LiveShoppingCartResultNew.
     */
    @TreeDataType(iClass = CartGroupItem.class)
    public static class ValidGroup implements Serializable {

        /**
         * Group type as text and its display description. Neither is checked against a fixed set
         * of values here.
         */
        private String groupType;
        private String groupTypeDesc;
        private List<ValidCart> validCartList;
        /**
         * Within ValidGroup, the simple names CartAmountBean, CartGoodsNumBean and CartTipsBean
         * resolve to the nested classes below, not to the cart.bean types the outer class uses.
         */
        private CartAmountBean cartAmount;
        private CartGoodsNumBean cartGoodsNum;
        private CartTipsBean cartTips;
        /**
         * Declared as List here, while the outer freightPopupTips is an ArrayList. Any List
         * implementation can be passed to setFreightPopupTips.
         */
        private List<String> freightPopupTips;
        /**
         * Plain text, null until set, and passed through unchanged by its accessors.
         */
        private String makeUpParam;//凑单链接payload
        /**
         * Starts as false like ValidCart.IsEdit. The two edit flags are independent, so setting
         * one does not change the other.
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

        /**
         * Returns the nested ValidGroup.CartAmountBean, whose totals are Doubles rather than the
         * text totals on the outer class.
         */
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

        /**
         * Returns the nested CartTipsBean, whose showSettle is a Boolean and whose tipsAmount is a
         * Double.
         */
        public CartTipsBean getCartTips() {
            return cartTips;
        }

        public void setCartTips(CartTipsBean cartTips) {
            this.cartTips = cartTips;
        }

        /**
         * Returns the group's own freight tips, separate from the outer freightPopupTips list.
         */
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

        public Boolean getIsEdit() {
            return IsEdit;
        }

        public void setIsEdit(Boolean edit) {
            IsEdit = edit;
        }

        /**
         * Group totals are Doubles, so adding them can show binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Round or use BigDecimal before display or comparison. Each field
         * may be null, so unboxing needs a check.
         */
        public static class CartAmountBean implements Serializable {

            private Double totalAmount;
            private Double totalCartAmount;
            private Double totalGoodsAmount;
            private Double totalDiscountAmount;
            private Double totalExchangeAmount;
            /**
             * Freight is held next to the other totals, but nothing here adds it into totalAmount
             * or checks that totalAmount includes it.
             */
            private Double freightAmount;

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
         * Counts for the group as boxed Integers. Each is null until set, and none is derived from
         * the goods lists.
         */
        public static class CartGoodsNumBean implements Serializable {

            private Integer cartCount;
            /**
             * Checked counts sit beside the totals, but no code here keeps checkedCartCount at or
             * below cartCount.
             */
            private Integer checkedCartCount;
            private Integer totalGoodsNum;
            private Integer checkedGoodsNum;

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
         * Same simple name as the cart.bean CartTipsBean the outer class uses, but this one holds
         * showSettle as a Boolean and tipsAmount as a Double.
         */
        public static class CartTipsBean implements Serializable {

            private Boolean showSettle;
            private String tipsType;
            private Double tipsAmount;
            private String shopProvince;

            /**
             * Returns a nullable Boolean; an if test on it unboxes and throws NullPointerException
             * when it is unset.
             */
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
         * Another bucket shape, nested in ValidGroup and static. Its amounts are Integer, and
         * exchangeAmount is Double, where ValidCart uses Strings. Its goods use GoodsListBean
         * rather than GoodNewBean.
         */
        public static class ValidCartListBean implements Serializable {

            private String labelType;
            private String labelTypeDesc;
            private Integer cartAmount;
            private Double exchangeAmount;
            private Integer checkedAmount;
            private Integer discountAmount;
            /**
             * An Integer here, while ValidCart.promotionId is a String. Matching buckets across
             * the two shapes needs String.valueOf or Integer.parseInt.
             */
            private Integer promotionId;
            private List<GoodsListBean> goodsList;
            private CartCountAndGoodsNumBean cartCountAndGoodsNum;
            private CartGoodsLabelBean cartGoodsLabel;
            /**
             * Typed Object, so the getter gives no element type. Callers must check with
             * instanceof before casting, or risk a ClassCastException.
             */
            private Object couponList;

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
             * Nested inside ValidCartListBean. Code outside ValidCartListBean must name it
             * ValidCartListBean.CartCountAndGoodsNumBean to avoid the cart.bean class of the same
             * simple name.
             */
            public static class CartCountAndGoodsNumBean implements Serializable {

                private Integer cartCount;
                private Integer checkedCartCount;
                private Integer totalGoodsNum;
                private Integer checkedGoodsNum;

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
             * Label data for one bucket. It holds both a text endTime and a numeric endTimeStamp,
             * plus a countdown, and nothing here derives any of them from another.
             */
            public static class CartGoodsLabelBean implements Serializable {

                private String labelName;
                /**
                 * A Long timestamp beside the text endTime. The two are set independently, so they
                 * can disagree.
                 */
                private Long endTimeStamp;
                private Integer goodsId;
                private String endTime;
                private Boolean showMerge;
                private String labelDesc;
                private Integer countdown;
                private String labelType;
                private String ruleDesc;
                private Integer promotionId;
                private String promotionRule;
                /**
                 * Resolves to CartGoodsLabelBean.GiftListBean, the class declared just below. It
                 * is not the same-named GiftListBean nested inside LabelListBean.
                 */
                private List<GiftListBean> giftList;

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
                 * Gift entry for a bucket label, with mostly typed fields. The other GiftListBean,
                 * nested in LabelListBean, types most of the same names as Object.
                 */
                public static class GiftListBean {

                    private Integer giftId;
                    private String giftImage;
                    private String giftName;
                    private Integer stockNum;
                    private Integer cartNum;
                    private String salePrice;
                    private String packageUnit;
                    private String erpCode;
                    private String attrName;
                    private String productionName;
                    /**
                     * saleNum and fullGiftId are Object-typed. Reading them as numbers needs an
                     * instanceof check and a cast, for example to Number before calling
                     * intValue().
                     */
                    private Object saleNum;
                    private String expireTime;
                    private Object fullGiftId;
                    /**
                     * A Double here, while LabelListBean.GiftListBean keeps totalAmount as an
                     * Integer.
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

            /**
             * Per-goods line in the ValidCartListBean shape. It holds ids, quantities and amounts
             * as Integers, and the goods details in a nested GoodsVoBean.
             */
            public static class GoodsListBean implements Serializable {

                private Integer cartId;
                private Integer shopId;
                private Integer goodsId;
                private Integer cartNum;
                /**
                 * Amounts here are Integers, so fractional values cannot be held. A value such as
                 * 12.5 would need one of the Double or String shapes elsewhere in the class.
                 */
                private Integer discountAmount;
                private Integer totalAmount;
                private Integer totalNum;
                /**
                 * Object here, while ValidCartList.stampType is a String. Callers need an
                 * instanceof check before treating it as text.
                 */
                private Object stampType;
                private String goodsType;
                private Boolean reducePromotionGoodsBuyNum;
                private Boolean cartChecked;
                /**
                 * The accessors for this field are getExpired and setExpired, so JavaBeans
                 * introspection reports a property named "expired".
                 */
                private Boolean isExpired;
                private GoodsVoBean goodsVo;
                /**
                 * Creation time as a Long that is null when unset. Nothing here states its unit or
                 * converts it.
                 */
                private Long createTime;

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


                /**
                 * Returns a nullable Boolean; Boolean.TRUE.equals(getExpired()) treats an unset
                 * value as not expired.
                 */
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
                 * Product details for one goods line. Prices are Strings, stock and package sizes
                 * are Integers, and many attributes are Object-typed and so carry no declared
                 * type.
                 */
                public static class GoodsVoBean implements Serializable {

                    private Integer goodsId;
                    private String goodsName;
                    private String scopeId;
                    private String attrName;
                    private String packageUnit;
                    private String expireTime;
                    private String packageNum;
                    /**
                     * salePrice, promotionPrice and retailPrice are separate Strings, and none is
                     * computed from another here.
                     */
                    private String salePrice;
                    private Integer middlePackage;
                    private Integer stockNum;
                    /**
                     * Object-typed, unlike the Integer stockNum above. Reading it as a number
                     * needs an instanceof check and a cast.
                     */
                    private Object totalStockNum;
                    private String productionName;
                    private String promotionPrice;
                    private String promotionStatus;
                    private String goodsImage;
                    private String retailPrice;
                    private String discountStatus;
                    private Integer goodsOrderNum;
                    private Object crossedPrice;
                    private String couponStatus;
                    private Boolean showCouponTips;
                    private Object vipPrice;
                    private Boolean timeNearExpired;
                    private Object expiredType;
                    private Object limitTips;
                    /**
                     * The accessors are getSpecial and setSpecial, so the JavaBeans property name
                     * is "special". The same pattern applies to isTrialSale, whose accessors are
                     * getTrialSale and setTrialSale.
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
                     * Typed label entries, each a LabelListBean with its own promotion timing and
                     * gifts.
                     */
                    private List<LabelListBean> labelList;
                    /**
                     * A wildcard list, so elements read back only as Object. Adding through this
                     * reference compiles only for null.
                     */
                    private List<?> bargainLabelList;
                    private Object promotionGoodsInfo;
                    /**
                     * couponList is Object-typed here as well, unlike ValidCart.couponList, which
                     * is a List of CouponBean.
                     */
                    private Object couponList;
                    private Object packageInfo;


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
                     * Promotion label on a product. It holds both text start and end times and
                     * Long timestamps, plus a countdown and a status, all set independently.
                     */
                    public static class LabelListBean implements Serializable {

                        private Integer goodsId;
                        private String labelName;
                        private Long endTimeStamp;
                        private String startTime;
                        private String endTime;
                        private String labelDesc;
                        private String labelType;
                        private Integer promotionId;
                        private String promotionRule;
                        /**
                         * startTimeStamp and endTimeStamp are Longs that are null when unset.
                         * Comparing them with < needs null checks first.
                         */
                        private Long startTimeStamp;
                        /**
                         * Object-typed, with accessors getIsSubscribe and setIsSubscribe, so the
                         * JavaBeans property name is "isSubscribe".
                         */
                        private Object isSubscribe;
                        private Integer countdown;
                        private String promotionStatus;
                        /**
                         * Resolves to LabelListBean.GiftListBean, declared inside this class. It
                         * is not the GiftListBean nested in CartGoodsLabelBean.
                         */
                        private List<GiftListBean> giftList;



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
                         * Second gift shape. Apart from giftId, cartNum and totalAmount, which are
                         * Integers, every field is Object, so each read needs an instanceof check
                         * before a cast.
                         */
                        public static class GiftListBean implements Serializable{

                            private Integer giftId;
                            private Object giftImage;
                            private Object giftName;
                            private Object stockNum;
                            private Integer cartNum;
                            private Object salePrice;
                            private Object packageUnit;
                            private Object erpCode;
                            private Object attrName;
                            private Object productionName;
                            private Object saleNum;
                            private Object expireTime;
                            private Object fullGiftId;
                            /**
                             * An Integer here, while CartGoodsLabelBean.GiftListBean uses a Double
                             * for totalAmount.
                             */
                            private Integer totalAmount;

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

                            public Object getGiftName() {
                                return giftName;
                            }

                            public void setGiftName(Object giftName) {
                                this.giftName = giftName;
                            }

                            public Object getStockNum() {
                                return stockNum;
                            }

                            public void setStockNum(Object stockNum) {
                                this.stockNum = stockNum;
                            }

                            public Integer getCartNum() {
                                return cartNum;
                            }

                            public void setCartNum(Integer cartNum) {
                                this.cartNum = cartNum;
                            }

                            public Object getSalePrice() {
                                return salePrice;
                            }

                            public void setSalePrice(Object salePrice) {
                                this.salePrice = salePrice;
                            }

                            public Object getPackageUnit() {
                                return packageUnit;
                            }

                            public void setPackageUnit(Object packageUnit) {
                                this.packageUnit = packageUnit;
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

                            public Object getFullGiftId() {
                                return fullGiftId;
                            }

                            public void setFullGiftId(Object fullGiftId) {
                                this.fullGiftId = fullGiftId;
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
        }
    }

    /**
     * Non-static inner class that is Comparable to ShoppingCartResult.ValidCartList, a type from
     * another package, rather than to itself. Creating one needs an enclosing instance, as in
     * result.new ValidCartList().
     */
    public class ValidCartList implements Serializable, Comparable<ShoppingCartResult.ValidCartList> {
        private String attrName;
        /**
         * Primitive fields default to 0 or false and can never be null. An unset cartId therefore
         * reads as 0, which is indistinguishable from a real id of 0.
         */
        private boolean cartChecked;
        private int cartId;
        private int cartNum;
        private int checkCode;
        private String coupon;
        private String crossedPrice;
        private String expireTime;
        private int goodsId;
        private String goodsImage;
        private String goodsName;
        private String goodsStatus;
        private String labelNotes;
        private int limitNum;
        private int middlePackage;
        private String packageUnit;
        private String productionName;
        private String promotionLabel;
        private String retailPrice;
        private String salePrice;
        private String stampType;
        private int stockNum;

        // Orders by the cart id
        @Override
        public int compareTo(ShoppingCartResult.ValidCartList list) {
            // Integer.compare returns a negative, zero or positive value without subtracting. For
            // ids 5 and 9 it returns -1. With ids Integer.MIN_VALUE and 1, a subtraction would
            // overflow to 2147483647 and give the wrong order, while Integer.compare still returns
            // -1. A null argument throws NullPointerException at list.getCartId().
            return Integer.compare(cartId, list.getCartId());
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

        /**
         * Returns a primitive int, so an unset quantity reads as 0 rather than null.
         */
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
         * Uses the is- prefix allowed for primitive boolean getters, so the JavaBeans property
         * name is "cartChecked".
         */
        public boolean isCartChecked() {
            return cartChecked;
        }

        public void setCartChecked(boolean cartChecked) {
            this.cartChecked = cartChecked;
        }

        /**
         * stockNum and limitNum are primitive ints defaulting to 0. Nothing here checks cartNum
         * against either of them.
         */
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
         * The cart id used by compareTo. Changing it while the object sits in a sorted collection
         * breaks that collection's ordering.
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
         * A primitive int that defaults to 0 when unset. Nothing in this class reads it besides
         * this getter.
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

}
