/*
 * Holds a shopping-cart result as a tree of Serializable beans that only store what their setters
 * receive and return it from their getters, with no checks, copies or derived values. At the root
 * sit cart-wide totals and tip texts kept as Strings, the grouped list of ValidGroup entries, the
 * flat ValidCart list, the invalid GoodNewBean list, a cartCouponDiff record and the ExpressInfo
 * options. Each ValidGroup carries its own tips, counts and ValidCart list, and nests further bean
 * types for labels, goods and gifts. Nothing links the grouped view to the flat one, so whoever
 * fills the tree must keep them consistent. Some nested types are inner (non-static) classes, so
 * creating them needs an enclosing root instance.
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
 * Root of the tree; every field starts null except sort, so callers must null-check lists and
 * boxed numbers before use. Getters return the stored reference itself, so changing a returned
 * list changes this bean. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or removing a field changes the serialized form of this class and of its inner
 * classes.
 */
public class LiveShoppingCartResultNewTest implements Serializable {

    /**
     * Starts as the empty string rather than null, so getSort returns a non-null value until
     * setSort is given null.
     */
    private String sort = "";
    /**
     * Grouped view of the valid goods, one ValidGroup per group; it holds its own ValidCart lists
     * and is not derived from validCartList.
     */
    private List<ValidGroup> validCartListGroup;
    /**
     * The field shares its name with its type; Java resolves each use by context, so the field and
     * the inner class cartCouponDiff coexist. Since that class is not static, an instance can only
     * be created through an existing root instance.
     */
    private cartCouponDiff cartCouponDiff;
    /**
     * Boxed Double, so it can be absent; unboxing a null here, for example in a comparison with a
     * primitive double, throws NullPointerException.
     */
    private Double minBuyAmount;
    /**
     * List of ExpressInfo options; nothing here marks which one is selected apart from each
     * entry's own isDefault flag.
     */
    private List<ExpressInfo> expressInfoVo;
    /**
     * Plain string kept as given; this class neither checks it against expressInfoVo nor against
     * deliveryType.
     */
    private String expressType;
    private String deliveryType;

    /**
     * Returns totalGoodsAmount, which is declared below this accessor; Java allows a field to be
     * used before its declaration inside a method body, so the order of members does not matter.
     */
    public String getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(String totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    /**
     * Amounts in this block are Strings, so arithmetic requires parsing first; a null or
     * non-numeric value makes a parse such as Double.parseDouble throw, which callers must handle.
     */
    private String totalGoodsAmount;
    private String totalCartAmount;
    private String tipsType;
    private String licenseBoxTips;
    /**
     * The accessor names follow this spelling exactly, so renaming the field without renaming
     * getInProvinceFreighAmount and setInProvinceFreighAmount breaks their link.
     */
    private String inProvinceFreighAmount;
    private String totalDiscountAmount;
    private String totalExchangeAmount;
    private String inProvinceAmount;
    /**
     * Stored as a String here while checkedCartCount below is an Integer, so comparing the two
     * needs a conversion first.
     */
    private String cartCount;
    private String priceTips;
    private String outProvinceAmount;
    private String outProvinceFreighAmount;
    /**
     * A String at this level, while ValidGroup.CartTipsBean keeps showSettle as a Boolean; code
     * that reads both must convert one of them.
     */
    private String showSettle;
    /**
     * A String here, whereas ValidGroup.CartTipsBean keeps tipsAmount as a Double.
     */
    private String tipsAmount;
    private String shopType;
    private String shopProvince;

    /**
     * Declared as the concrete ArrayList, so setFreightPopupTips only accepts an ArrayList;
     * ValidGroup declares the same name as List<String>.
     */
    private ArrayList<String> freightPopupTips;
    /**
     * Flat list of ValidCart entries; ValidCart is an inner class, so each element also keeps a
     * reference to the root instance that created it.
     */
    private List<ValidCart> validCartList;
    /**
     * Invalid goods are kept as GoodNewBean items directly, with no ValidCart wrapper, label or
     * counts around them.
     */
    private List<GoodNewBean> invalidCartList;

    /**
     * Fully qualified, so this is the CartAmountBean of the cart.bean package and not
     * ValidGroup.CartAmountBean below; the two types are not interchangeable.
     */
    private cn.com.belrofen.dwcheck.cart.bean.CartAmountBean cartAmount;
    /**
     * Boxed Integer counts can be null; unboxing one with no value throws NullPointerException.
     */
    private Integer checkedCartCount;
    private Integer checkedGoodsNum;
    private Integer totalGoodsNum;
    /**
     * Fully qualified on purpose: the simple name CartTipsBean inside ValidGroup means the nested
     * ValidGroup.CartTipsBean, which is a different type.
     */
    private cn.com.belrofen.dwcheck.cart.bean.CartTipsBean cartTips;
    private DiscountInfoBean discountInfo;

    /**
     * Returns the String total as stored; no formatting or rounding is applied.
     */
    public String getTotalCartAmount() {
        return totalCartAmount;
    }

    public void setTotalCartAmount(String totalCartAmount) {
        this.totalCartAmount = totalCartAmount;
    }

    /**
     * Returns the tip type as a raw String; this class defines no set of allowed values for it.
     */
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
     * Returns the count as a String; converting it with Integer.parseInt throws
     * NumberFormatException for null or non-digit text.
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

    /**
     * Returns the String form; unlike a Boolean, any text including "true" must be compared
     * explicitly by the caller.
     */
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
     * Returns the stored ArrayList itself, so adding to it changes this bean's data.
     */
    public ArrayList<String> getFreightPopupTips() {
        return freightPopupTips;
    }

    public void setFreightPopupTips(ArrayList<String> freightPopupTips) {
        this.freightPopupTips = freightPopupTips;
    }

    /**
     * Inner (non-static) class, so it can only be built as root.new cartCouponDiff(), and Java
     * serialization of an instance also writes its enclosing root object through the hidden outer
     * reference.
     */
    public class cartCouponDiff implements Serializable {
        /**
         * Kept as a String even though the other ids in ValidCartListBean are Integers.
         */
        private String couponPromotionId;
        /**
         * limitValue and lastValue are both Strings; any numeric comparison between them needs
         * parsing first.
         */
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
     * Returns the flat ValidCart list by reference; it may be null when no value was set.
     */
    public List<ValidCart> getValidCartList() {
        return validCartList;
    }

    public void setValidCartList(List<ValidCart> validCartList) {
        this.validCartList = validCartList;
    }

    /**
     * May be null rather than empty, so callers iterating it must check first.
     */
    public List<GoodNewBean> getInvalidCartList() {
        return invalidCartList;
    }

    public void setInvalidCartList(List<GoodNewBean> invalidCartList) {
        this.invalidCartList = invalidCartList;
    }

    /**
     * Returns the cart.bean CartAmountBean; ValidGroup.CartAmountBean's one-argument constructor
     * does not apply to this type.
     */
    public cn.com.belrofen.dwcheck.cart.bean.CartAmountBean getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(cn.com.belrofen.dwcheck.cart.bean.CartAmountBean cartAmount) {
        this.cartAmount = cartAmount;
    }

    /**
     * Boxed result; use a null check before unboxing into an int.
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

    public cn.com.belrofen.dwcheck.cart.bean.CartTipsBean getCartTips() {
        return cartTips;
    }

    public void setCartTips(cn.com.belrofen.dwcheck.cart.bean.CartTipsBean cartTips) {
        this.cartTips = cartTips;
    }

    public DiscountInfoBean getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountInfoBean discountInfo) {
        this.discountInfo = discountInfo;
    }

    /**
     * Returns the inner-class instance as set; it keeps a reference to whichever root instance
     * created it, which need not be this one.
     */
    public cartCouponDiff getCartCouponDiff() {
        return cartCouponDiff;
    }

    public void setCartCouponDiff(cartCouponDiff cartCouponDiff) {
        this.cartCouponDiff = cartCouponDiff;
    }

    /**
     * Non-null unless setSort was given null, because the field starts as the empty string.
     */
    public String getSort() {
        return sort;
    }

    /**
     * Stores the value as given, including null, which removes the empty-string default.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * May return null; the list is the caller's to mutate since no copy is made.
     */
    public List<ValidGroup> getValidCartListGroup() {
        return validCartListGroup;
    }

    public void setValidCartListGroup(List<ValidGroup> validCartListGroup) {
        this.validCartListGroup = validCartListGroup;
    }

    /**
     * Returns the boxed value; null means no minimum was provided.
     */
    public Double getMinBuyAmount() {
        return minBuyAmount;
    }

    public void setMinBuyAmount(Double minBuyAmount) {
        this.minBuyAmount = minBuyAmount;
    }

    /**
     * List of express options, possibly null when none were set.
     */
    public List<ExpressInfo> getExpressInfoVo() {
        return expressInfoVo;
    }

    public void setExpressInfoVo(List<ExpressInfo> expressInfoVo) {
        this.expressInfoVo = expressInfoVo;
    }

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
     * The TreeDataType annotation from the treerecyclerview library names CartGroupItem as iClass
     * for this type, tying ValidGroup to that item class.
     */
    @TreeDataType(iClass = CartGroupItem.class)
    public static class ValidGroup implements Serializable{
        /**
         * Static nested class, so unlike ValidCart it can be created without a root instance; its
         * fields all start null except IsEdit.
         */
        private String groupType;
        private String groupTypeDesc;
        /**
         * Inside ValidGroup the simple name resolves to the nested ValidGroup.CartTipsBean, not
         * the cart.bean CartTipsBean used by the root's cartTips field.
         */
        private CartTipsBean cartTips;
        /**
         * Uses the same inner ValidCart type as the root's validCartList, so building one needs a
         * root instance even though ValidGroup itself is static.
         */
        private List<ValidCart> validCartList;
        /**
         * Per-group counts in the nested CartGoodsNumBean, separate from the root's
         * checkedCartCount and totalGoodsNum.
         */
        private CartGoodsNumBean cartGoodsNum;
        /**
         * Declared as List here, unlike the root's ArrayList field of the same name, so any list
         * implementation is accepted.
         */
        private List<String> freightPopupTips;
        /**
         * Opaque String that this class only stores and returns.
         */
        private String makeUpParam;
        /**
         * Starts false so a fresh group reads as not in edit mode; being a Boolean, it can still
         * be set to null by setIsEdit.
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
         * Returns false by default, but null after setIsEdit(null), so writing if
         * (group.getIsEdit()) can throw on unboxing.
         */
        public Boolean getIsEdit() {
            return IsEdit;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this prefix; it
         * stores null as given.
         */
        public void setIsEdit(Boolean edit) {
            IsEdit = edit;
        }

        /**
         * Holds the same four counts as ValidCartListBean.CartCountAndGoodsNumBean, but it is a
         * separate type, so values must be copied field by field between them.
         */
        public static class CartGoodsNumBean implements Serializable{
            /**
             * Each count is a boxed Integer and may be null when absent.
             */
            private Integer totalGoodsNum;
            private Integer checkedGoodsNum;
            private Integer cartCount;
            private Integer checkedCartCount;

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
         * Group-level tips, typed more strictly than the root's String fields: tipsAmount is a
         * Double and showSettle a Boolean.
         */
        public static class CartTipsBean implements Serializable{
            private String tipsType;
            /**
             * Boxed Double; for example 12.5 stays 12.5 here but would be the String "12.5" at the
             * root.
             */
            private Double tipsAmount;
            /**
             * Three states: true, false or null when not provided.
             */
            private Boolean showSettle;
            private String shopProvince;

            /**
             * May return null; comparing with Boolean.TRUE.equals avoids unboxing it.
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
         * Static nested grouping of goods with a label, counts and coupons, built from the nested
         * bean types below rather than the cart.bean types that ValidCart uses.
         */
        public static class ValidCartListBean implements Serializable {
            private String labelType;
            private String labelTypeDesc;
            /**
             * Integer here, whereas ValidCart keeps cartAmount as a String and exchangeAmount
             * below is a Double.
             */
            private Integer cartAmount;
            private Double exchangeAmount;
            private Integer checkedAmount;
            private Integer discountAmount;
            private CartGoodsLabelBean cartGoodsLabel;
            /**
             * Typed as Object, so callers must check the runtime type before casting.
             */
            private Object couponList;
            /**
             * Refers to the nested ValidCartListBean.CartCountAndGoodsNumBean below, not the
             * cart.bean type of the same simple name.
             */
            private CartCountAndGoodsNumBean cartCountAndGoodsNum;
            private List<GoodsListBean> goodsList;
            /**
             * Integer here, while ValidCart stores promotionId as a String.
             */
            private Integer promotionId;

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
             * Label attached to a goods group, with its own promotion data and an optional gift
             * list.
             */
            public static class CartGoodsLabelBean implements Serializable {
                private String labelType;
                private String labelDesc;
                private Integer goodsId;
                private Integer promotionId;
                private String promotionRule;
                /**
                 * endTime and endTimeStamp are stored independently; nothing here keeps them in
                 * step when only one is set.
                 */
                private String endTime;
                /**
                 * Boxed Long, so it can be null when no timestamp was given.
                 */
                private Long endTimeStamp;
                /**
                 * Stored as given; this class does not recompute it from endTimeStamp.
                 */
                private Integer countdown;
                /**
                 * The simple name GiftListBean resolves to CartGoodsLabelBean.GiftListBean, the
                 * inner-most declaration in scope.
                 */
                private List<GiftListBean> giftList;
                /**
                 * Boxed flag that can be null as well as true or false.
                 */
                private Boolean showMerge;

                /**
                 * ruleDesc and labelName sit apart from the other fields but are serialized and
                 * accessed the same way.
                 */
                private String ruleDesc;
                private String labelName;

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
                 * This GiftListBean implements Serializable, like the classes around it, so Java
                 * serialization of a CartGoodsLabelBean can write the entries of its giftList.
                 */
                public static class GiftListBean implements Serializable {

                    /**
                     * Gift fields here are mostly concretely typed, unlike the Object-typed fields
                     * of LabelListBean.GiftListBean.
                     */
                    private Integer giftId;
                    private String giftImage;
                    private String giftName;
                    private Integer stockNum;
                    private Integer cartNum;
                    /**
                     * The price is a String while totalAmount below is a Double, so combining them
                     * needs parsing.
                     */
                    private String salePrice;
                    private String packageUnit;
                    private Double totalAmount;
                    private String erpCode;
                    private String attrName;
                    private String productionName;
                    /**
                     * Typed as Object, as is fullGiftId below; the caller must check the runtime
                     * type.
                     */
                    private Object saleNum;
                    private String expireTime;
                    private Object fullGiftId;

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

                    /**
                     * Returns the boxed Double as stored; it is not computed from salePrice and
                     * cartNum.
                     */
                    public Double getTotalAmount() {
                        return totalAmount;
                    }

                    public void setTotalAmount(Double totalAmount) {
                        this.totalAmount = totalAmount;
                    }
                }
            }

            /**
             * Same four Integer counts as ValidGroup.CartGoodsNumBean, declared as a separate
             * type.
             */
            public static class CartCountAndGoodsNumBean implements Serializable {
                private Integer cartCount;
                private Integer totalGoodsNum;
                private Integer checkedCartCount;
                private Integer checkedGoodsNum;

                public Integer getCartCount() {
                    return cartCount;
                }

                public void setCartCount(Integer cartCount) {
                    this.cartCount = cartCount;
                }

                public Integer getTotalGoodsNum() {
                    return totalGoodsNum;
                }

                public void setTotalGoodsNum(Integer totalGoodsNum) {
                    this.totalGoodsNum = totalGoodsNum;
                }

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
            }

            /**
             * One cart line: ids, quantity, flags and the nested GoodsVoBean with the goods
             * details.
             */
            public static class GoodsListBean implements Serializable {
                private Integer cartId;
                private Integer shopId;
                private Integer goodsId;
                private Integer cartNum;
                /**
                 * Boxed flag; null counts neither as checked nor as unchecked until the caller
                 * decides.
                 */
                private Boolean cartChecked;
                /**
                 * The field keeps the is prefix but its accessors are getExpired and setExpired,
                 * so JavaBeans introspection sees a property named expired.
                 */
                private Boolean isExpired;
                private Integer totalNum;
                private Long createTime;
                /**
                 * Goods details nested per cart line; may be null.
                 */
                private GoodsVoBean goodsVo;
                /**
                 * Integer here, while the sibling ValidCartListBean keeps exchangeAmount as a
                 * Double.
                 */
                private Integer totalAmount;
                /**
                 * Typed as Object, so its content is not checked here.
                 */
                private Object stampType;
                private String goodsType;
                private Integer discountAmount;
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

                /**
                 * Returns the boxed isExpired field; may be null.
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
                 * Goods details; prices are kept as Strings and several optional fields as plain
                 * Object.
                 */
                public static class GoodsVoBean implements Serializable{
                    private Integer goodsId;
                    private String goodsName;
                    private String scopeId;
                    private String attrName;
                    private String packageUnit;
                    private String expireTime;
                    private String packageNum;
                    /**
                     * retailPrice, salePrice and promotionPrice are Strings, so sorting or
                     * comparing them as numbers needs parsing first.
                     */
                    private String retailPrice;
                    private String salePrice;
                    private Integer middlePackage;
                    /**
                     * stockNum is an Integer while totalStockNum below is an Object; they are
                     * independent fields.
                     */
                    private Integer stockNum;
                    private Object totalStockNum;
                    private String productionName;
                    private String promotionPrice;
                    private String promotionStatus;
                    private String goodsImage;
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
                     * Accessed as getSpecial and setSpecial, so introspection names the property
                     * special rather than isSpecial.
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
                    /**
                     * Both trial-sale flags use accessors without the is prefix, getTrialSale and
                     * getTrialSaleForVip.
                     */
                    private Boolean isTrialSale;
                    private Boolean isTrialSaleForVip;
                    private Object promotionId;
                    /**
                     * Refers to the nested GoodsVoBean.LabelListBean below.
                     */
                    private List<LabelListBean> labelList;
                    /**
                     * The wildcard type means elements are read as Object and nothing but null can
                     * be added through this reference.
                     */
                    private List<?> bargainLabelList;
                    private Object promotionGoodsInfo;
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

                    /**
                     * Returns the boxed flag; null is possible.
                     */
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

                    /**
                     * Returns the boxed isTrialSale value; may be null.
                     */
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

                    /**
                     * Returns the wildcard list; callers cast elements after checking their
                     * runtime type.
                     */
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
                     * Per-goods label with promotion timing, subscription state and its own gift
                     * list.
                     */
                    public static class LabelListBean implements Serializable{
                        private String labelType;
                        private String labelName;
                        private String labelDesc;
                        private Integer promotionId;
                        private String promotionRule;
                        /**
                         * startTime and startTimeStamp, like endTime and endTimeStamp, are stored
                         * separately and never reconciled here.
                         */
                        private String startTime;
                        private Long startTimeStamp;
                        private String endTime;
                        private Long endTimeStamp;
                        private Integer goodsId;
                        private Integer countdown;
                        /**
                         * Typed as Object; its accessor keeps the Is prefix, getIsSubscribe,
                         * unlike getExpired or getSpecial elsewhere.
                         */
                        private Object isSubscribe;
                        private String promotionStatus;
                        /**
                         * Resolves to LabelListBean.GiftListBean, the Object-heavy variant, not
                         * CartGoodsLabelBean.GiftListBean.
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
                         * Second GiftListBean in the tree; here most fields are Object and
                         * totalAmount is an Integer, so it cannot stand in for
                         * CartGoodsLabelBean.GiftListBean.
                         */
                        public static class GiftListBean implements Serializable{

                            private Integer giftId;
                            /**
                             * Object-typed, so a String name or image must be cast or converted by
                             * the caller.
                             */
                            private Object giftImage;
                            private Object giftName;
                            private Object stockNum;
                            private Integer cartNum;
                            private Object salePrice;
                            private Object packageUnit;
                            /**
                             * Integer here but Double in CartGoodsLabelBean.GiftListBean;
                             * converting between them can lose a fractional part.
                             */
                            private Integer totalAmount;
                            private Object erpCode;
                            private Object attrName;
                            private Object productionName;
                            private Object saleNum;
                            private Object expireTime;
                            private Object fullGiftId;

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

        /**
         * Static nested amounts bean, separate from the cart.bean CartAmountBean the root uses.
         */
        public static class CartAmountBean implements Serializable{
            private Double totalAmount;
            private Double totalCartAmount;
            private Double totalGoodsAmount;
            private Double totalDiscountAmount;
            private Double totalExchangeAmount;
            private Double freightAmount;

            /**
             * The only constructor, so the class has no no-argument constructor. It copies one
             * value into all six fields; for example new CartAmountBean(0.0) makes every amount
             * 0.0, and passing null leaves all six null.
             */
            public CartAmountBean(Double totalAmount) {
                this.totalAmount = totalAmount;
                this.totalCartAmount = totalAmount;
                this.totalGoodsAmount = totalAmount;
                this.totalDiscountAmount = totalAmount;
                this.totalExchangeAmount = totalAmount;
                this.freightAmount = totalAmount;
            }

            /**
             * Returns the boxed total, which stays equal to the other five only until one of their
             * setters is called.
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
    }

    /**
     * Inner (non-static) class, so each instance is created as root.new ValidCart() and keeps a
     * reference to that root, which Java serialization also writes.
     */
    public class ValidCart implements Serializable{
        /**
         * Amounts here are Strings, unlike the Integer and Double fields of ValidCartListBean.
         */
        private String cartAmount;
        private String discountAmount;
        private String exchangeAmount;
        private String checkedAmount;
        /**
         * Typed list of CouponBean, while the nested beans keep couponList as a plain Object.
         */
        private List<CouponBean> couponList;
        /**
         * Uses LabelV2 rather than the nested CartGoodsLabelBean type.
         */
        private LabelV2 cartGoodsLabel;
        private List<GoodNewBean> goodsList;
        private String labelType;
        private String labelTypeDesc;
        /**
         * Fully qualified to the cart.bean type, so it is not
         * ValidCartListBean.CartCountAndGoodsNumBean.
         */
        private cn.com.belrofen.dwcheck.cart.bean.CartCountAndGoodsNumBean cartCountAndGoodsNum;
        /**
         * String here, while ValidCartListBean and the label beans keep promotionId as an Integer.
         */
        private String promotionId;
        /**
         * Defaults to false as in ValidGroup; setIsEdit can still store null.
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

        public List<CouponBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponBean> couponList) {
            this.couponList = couponList;
        }

        /**
         * May return null after setIsEdit(null); unboxing in a condition would then throw.
         */
        public Boolean getIsEdit() {
            return IsEdit;
        }

        public void setIsEdit(Boolean edit) {
            IsEdit = edit;
        }
    }

    /**
     * Static nested express option, so it can be created without a root instance.
     */
    public static class ExpressInfo implements Serializable{
        private String express;
        private String desc;
        /**
         * Boxed flag that can be null as well as true or false.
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
         * Getter drops the is prefix, so introspection sees a property named default while the
         * field is isDefault.
         */
        public Boolean getDefault() {
            return isDefault;
        }

        public void setDefault(Boolean aDefault) {
            isDefault = aDefault;
        }
    }

    /**
     * Inner class whose natural ordering is defined against ShoppingCartResult.ValidCartList, a
     * different type, rather than against itself.
     */
    public class ValidCartList implements Serializable, Comparable<ShoppingCartResult.ValidCartList> {

        /**
         * Primitive ints default to 0 and cannot hold null, so an absent value is
         * indistinguishable from 0.
         */
        private int goodsId;
        private String goodsImage;
        private String goodsName;
        private int cartNum;
        private String salePrice;
        private String crossedPrice;
        private String expireTime;
        private int middlePackage;
        private String productionName;
        private String attrName;
        private int stockNum;
        private String promotionLabel;
        private int limitNum;
        private int cartId;
        private String labelNotes;
        private String coupon;
        private String retailPrice;
        private int checkCode;
        private String goodsStatus;
        /**
         * Primitive boolean, false by default.
         */
        private boolean cartChecked;
        private String stampType;
        private String packageUnit;

        /**
         * Orders this entry relative to a ShoppingCartResult.ValidCartList by cartId only; other
         * fields do not affect the result.
         */
        @Override
        public int compareTo(ShoppingCartResult.ValidCartList o) {
            // Integer.compare returns negative, zero or positive without subtracting, so no
            // overflow occurs; for example cartId 5 against 9 gives a negative value, and equal
            // ids give 0. A null argument throws NullPointerException at o.getCartId().
            return Integer.compare(cartId, o.getCartId());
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

        /**
         * Returns the String price as stored; no formatting is applied.
         */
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
         * Uses the is prefix because the field is a primitive boolean, matching JavaBeans naming.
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
         * The id used by compareTo, so it alone determines ordering.
         */
        public int getCartId() {
            return cartId;
        }

        /**
         * Changing cartId changes where this entry falls when compared, so re-sort any list
         * ordered by it afterwards.
         */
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
         * Returns the int as stored; this class gives no meaning to its values.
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
