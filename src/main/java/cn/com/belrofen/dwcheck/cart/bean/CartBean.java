/*
 * Holds a shopping-cart response as a tree of nested static classes, each made only of private
 * boxed fields with one getter and one setter apiece, and no logic, defaults or checks. Values go
 * in through the setters and come out through the getters, and no accessor reads any other field,
 * so calls may come in any order and a field never set stays null. The root carries cart-wide
 * counts, amounts and tips, plus three branches: a flat valid cart list, a list of groups that
 * each repeat the amount, count and tips shapes, and a discount summary with its own per-promotion
 * list. Classes with the same simple name turn up in several branches with different field types,
 * and Java treats each of them as a separate type.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import java.util.List;

/**
 * Root of the tree and the only top-level type. Every field is a wrapper or reference type, so a
 * missing value is null rather than zero or false. The getters hand back the stored object, not a
 * copy.
 */
public class CartBean {

    /**
     * Integer, not int, so it starts as null. Writing int n = bean.getCartCount() while the field
     * is null throws NullPointerException on unboxing.
     */
    private Integer cartCount;
    /**
     * Held on its own and never worked out from validCartList or the other counts. Nothing keeps
     * it below or equal to cartCount; any such link depends only on whatever calls the setters.
     */
    private Integer checkedCartCount;
    /**
     * Another boxed counter with no tie to the list sizes. For example, setting it to 5 while
     * validCartList holds two entries is accepted without complaint.
     */
    private Integer totalGoodsNum;
    /**
     * Boxed like the other counters. It is null until set, and comparing it with == against
     * another Integer compares references, not values, outside the small cached range, so use
     * equals or unbox first.
     */
    private Integer checkedGoodsNum;
    /**
     * Integer amount held as is. No range is enforced, so zero and negative values are stored
     * unchanged.
     */
    private Integer minBuyAmount;
    /**
     * Declared as plain Object, so no shape is fixed here. A reader has to test it with instanceof
     * and cast before using it.
     */
    private Object cartCouponDiff;
    /**
     * Free text with no set of allowed values checked here.
     */
    private String sort;
    /**
     * Its type is CartBean.CartAmountBean. That class is distinct from
     * ValidCartListGroupBean.CartAmountBean even though the fields match, so neither instance can
     * be assigned to the other's field.
     */
    private CartAmountBean cartAmount;
    /**
     * Resolves to CartBean.CartTipsBean, which is a different class from the same-named one nested
     * in ValidCartListGroupBean.
     */
    private CartTipsBean cartTips;
    /**
     * A list of plain strings kept by reference. Nothing here filters out null or empty entries.
     */
    private List<String> freightPopupTips;
    /**
     * Its elements are CartBean.ValidCartListBean, the top-level variant. The groups in
     * validCartListGroup hold ValidCartListGroupBean.ValidCartListBean instead, so entries cannot
     * be moved between the two lists without copying each field.
     */
    private List<ValidCartListBean> validCartList;
    /**
     * Each group carries its own list of entries plus its own amount, count and tips objects. The
     * group totals are stored values and are not summed from the entries.
     */
    private List<ValidCartListGroupBean> validCartListGroup;
    /**
     * A wildcard list, so reading an element gives Object, and nothing except null can be added
     * through this reference.
     */
    private List<?> invalidCartList;
    /**
     * A separate branch from validCartList. Its discount entries use their own nested classes with
     * different numeric types.
     */
    private DiscountInfoBean discountInfo;

    /**
     * Returns the stored list itself. Adding or removing through the result changes this bean, and
     * the result is null if the setter was never called.
     */
    public List<ValidCartListBean> getValidCartList() {
        return validCartList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list are seen through getValidCartList.
     */
    public void setValidCartList(List<ValidCartListBean> validCartList) {
        this.validCartList = validCartList;
    }

    /**
     * Returns the live group list, or null if it was never set.
     */
    public List<ValidCartListGroupBean> getValidCartListGroup() {
        return validCartListGroup;
    }

    /**
     * Keeps the passed reference as is. Passing null clears the branch.
     */
    public void setValidCartListGroup(List<ValidCartListGroupBean> validCartListGroup) {
        this.validCartListGroup = validCartListGroup;
    }

    /**
     * Elements read through this getter are typed Object, because the list is declared with a
     * wildcard.
     */
    public List<?> getInvalidCartList() {
        return invalidCartList;
    }

    /**
     * Takes a list of any element type. Type checks on its contents are left to whoever reads it.
     */
    public void setInvalidCartList(List<?> invalidCartList) {
        this.invalidCartList = invalidCartList;
    }


    /**
     * Returns the shared amount object, so setting its fields through the result changes what
     * every later getCartAmount call sees.
     */
    public CartAmountBean getCartAmount() {
        return cartAmount;
    }

    /**
     * Takes only CartBean.CartAmountBean. A group's ValidCartListGroupBean.CartAmountBean will not
     * compile here, even with the same field values.
     */
    public void setCartAmount(CartAmountBean cartAmount) {
        this.cartAmount = cartAmount;
    }


    /**
     * May return null. Unbox with care, for example by checking for null before comparing with a
     * primitive.
     */
    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    /**
     * Returns the stored boxed count unchanged, with no fallback to zero.
     */
    public Integer getCheckedCartCount() {
        return checkedCartCount;
    }

    public void setCheckedCartCount(Integer checkedCartCount) {
        this.checkedCartCount = checkedCartCount;
    }

    /**
     * Plain read of the boxed total. It may be null.
     */
    public Integer getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(Integer totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    /**
     * Plain read. No check ties it to getTotalGoodsNum.
     */
    public Integer getCheckedGoodsNum() {
        return checkedGoodsNum;
    }

    public void setCheckedGoodsNum(Integer checkedGoodsNum) {
        this.checkedGoodsNum = checkedGoodsNum;
    }

    /**
     * Returns the live list of tip strings, or null.
     */
    public List<String> getFreightPopupTips() {
        return freightPopupTips;
    }

    public void setFreightPopupTips(List<String> freightPopupTips) {
        this.freightPopupTips = freightPopupTips;
    }

    /**
     * Returns the root-level tips object, which is separate from any group's tips.
     */
    public CartTipsBean getCartTips() {
        return cartTips;
    }

    public void setCartTips(CartTipsBean cartTips) {
        this.cartTips = cartTips;
    }


    /**
     * Returns the discount branch, or null if it was never set.
     */
    public DiscountInfoBean getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountInfoBean discountInfo) {
        this.discountInfo = discountInfo;
    }

    /**
     * Boxed read. It may be null.
     */
    public Integer getMinBuyAmount() {
        return minBuyAmount;
    }

    public void setMinBuyAmount(Integer minBuyAmount) {
        this.minBuyAmount = minBuyAmount;
    }

    /**
     * The result is typed Object, so the caller decides how to interpret it after an instanceof
     * check.
     */
    public Object getCartCouponDiff() {
        return cartCouponDiff;
    }

    public void setCartCouponDiff(Object cartCouponDiff) {
        this.cartCouponDiff = cartCouponDiff;
    }

    /**
     * Returns the stored string unchanged.
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Amount totals for the whole cart. Five amounts are Double and freightAmount is Integer, so
     * mixing them promotes to double: 12.5 for totalGoodsAmount plus 3 for freightAmount gives
     * 15.5. If either operand is null, unboxing throws NullPointerException before the sum.
     */
    public static class CartAmountBean {

        /**
         * Double holds binary floating point, so sums can carry rounding noise. For example, 0.1 +
         * 0.2 evaluates to 0.30000000000000004, so round or use BigDecimal before showing or
         * comparing money.
         */
        private Double totalAmount;
        /**
         * Stored independently of totalAmount. No formula links them here.
         */
        private Double totalCartAmount;
        /**
         * Its own stored value. Nothing recomputes it from the goods in the cart lists.
         */
        private Double totalGoodsAmount;
        /**
         * Kept apart from DiscountInfoBean.totalDiscountAmount. Nothing here makes the two agree.
         */
        private Double totalDiscountAmount;
        /**
         * Double, while the exchangeAmount fields of the discount entries are Integer. Code
         * summing those into this total must convert.
         */
        private Double totalExchangeAmount;
        /**
         * The only whole-number amount in this class. Fractional values cannot be held in it.
         */
        private Integer freightAmount;

        /**
         * Returns the boxed Double, which is null if unset.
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

        /**
         * Returns Integer. Adding it to a Double total unboxes both and yields a double.
         */
        public Integer getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(Integer freightAmount) {
            this.freightAmount = freightAmount;
        }
    }

    /**
     * Tip fields for the root cart. The group-level ValidCartListGroupBean.CartTipsBean has the
     * same fields but is a different class.
     */
    public static class CartTipsBean {

        /**
         * Free text. No set of allowed values is checked here.
         */
        private String tipsType;
        /**
         * Integer amount, unlike the Double totals in CartAmountBean.
         */
        private Integer tipsAmount;
        /**
         * Plain string stored as given.
         */
        private String shopProvince;
        /**
         * Boolean can be true, false or null. Writing if (tips.getShowSettle()) throws
         * NullPointerException when it is null, while Boolean.TRUE.equals(tips.getShowSettle())
         * treats null as false.
         */
        private Boolean showSettle;

        /**
         * Uses the get prefix because the type is the Boolean wrapper. JavaBeans tools recognize
         * the is prefix only for primitive boolean.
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

        public Integer getTipsAmount() {
            return tipsAmount;
        }

        public void setTipsAmount(Integer tipsAmount) {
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
     * Discount summary for the cart: one overall Double total plus one entry per discount. The
     * total is stored, not summed from the entries.
     */
    public static class DiscountInfoBean {

        /**
         * A separate value from CartAmountBean.totalDiscountAmount and from the discountAmount of
         * each entry. Nothing here keeps them equal.
         */
        private Double totalDiscountAmount;
        /**
         * Elements are DiscountInfoBean.DiscountListBean, whose nested classes differ in type from
         * the same-named classes under the valid cart lists.
         */
        private List<DiscountListBean> discountList;

        public Double getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        public void setTotalDiscountAmount(Double totalDiscountAmount) {
            this.totalDiscountAmount = totalDiscountAmount;
        }

        /**
         * Returns the live list. Changes through it affect this bean.
         */
        public List<DiscountListBean> getDiscountList() {
            return discountList;
        }

        public void setDiscountList(List<DiscountListBean> discountList) {
            this.discountList = discountList;
        }

        /**
         * One discount entry. It has the same field names as the ValidCartListBean classes but
         * different types: cartAmount, checkedAmount and discountAmount are Double and
         * exchangeAmount is Integer, the reverse of those classes. Copying between them needs
         * explicit conversion, for example Integer.valueOf((int) Math.round(d)) from Double to
         * Integer.
         */
        public static class DiscountListBean {

            /**
             * Integer here, while GoodsVoBean.promotionId in this branch is Object. Comparing the
             * two needs a cast or a conversion first.
             */
            private Integer promotionId;
            private String labelType;
            private String labelTypeDesc;
            /**
             * Double here but Integer in both ValidCartListBean classes.
             */
            private Double cartAmount;
            /**
             * Integer here but Double in both ValidCartListBean classes. Fractional values cannot
             * be held in this field.
             */
            private Integer exchangeAmount;
            /**
             * Double. Nothing keeps it within cartAmount.
             */
            private Double checkedAmount;
            /**
             * Double for this entry, kept apart from the overall totalDiscountAmount.
             */
            private Double discountAmount;
            /**
             * Typed as DiscountListBean.CartGoodsLabelBean, which holds giftList and ruleDesc as
             * Object, not as a typed list and a string.
             */
            private CartGoodsLabelBean cartGoodsLabel;
            /**
             * Object with no fixed shape. A reader must check its runtime type.
             */
            private Object couponList;
            /**
             * Per-entry counters in DiscountListBean.CartCountAndGoodsNumBean. They are not linked
             * to the root CartBean counts.
             */
            private CartCountAndGoodsNumBean cartCountAndGoodsNum;
            /**
             * Elements are DiscountListBean.GoodsListBean, whose totalAmount and discountAmount
             * are Double.
             */
            private List<GoodsListBean> goodsList;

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

            /**
             * Returns a Double that may be null.
             */
            public Double getCartAmount() {
                return cartAmount;
            }

            public void setCartAmount(Double cartAmount) {
                this.cartAmount = cartAmount;
            }

            /**
             * Returns an Integer. Adding it to a Double amount promotes the sum to double.
             */
            public Integer getExchangeAmount() {
                return exchangeAmount;
            }

            public void setExchangeAmount(Integer exchangeAmount) {
                this.exchangeAmount = exchangeAmount;
            }

            public Double getCheckedAmount() {
                return checkedAmount;
            }

            public void setCheckedAmount(Double checkedAmount) {
                this.checkedAmount = checkedAmount;
            }

            public Double getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(Double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public CartGoodsLabelBean getCartGoodsLabel() {
                return cartGoodsLabel;
            }

            public void setCartGoodsLabel(CartGoodsLabelBean cartGoodsLabel) {
                this.cartGoodsLabel = cartGoodsLabel;
            }

            /**
             * Returns the live goods list, or null.
             */
            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            /**
             * The result is Object, so cast after an instanceof check.
             */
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
             * Label data for a discount entry. Compared with the ValidCartListBean label classes,
             * countdown is Long rather than Integer, ruleDesc is Object rather than String, and
             * giftList is Object rather than List<GiftListBean>.
             */
            public static class CartGoodsLabelBean {

                /**
                 * Free text stored as given.
                 */
                private String labelType;
                private String labelName;
                private String labelDesc;
                /**
                 * Integer id, stored unchecked.
                 */
                private Integer goodsId;
                private Integer promotionId;
                private String promotionRule;
                /**
                 * endTime (text) and endTimeStamp (Long) are stored separately. Nothing here
                 * parses one from the other or checks that they agree.
                 */
                private String endTime;
                /**
                 * A boxed Long, so a missing value is null, not 0L.
                 */
                private Long endTimeStamp;
                /**
                 * Long in this class, while the matching field in the other label classes is
                 * Integer. Values above 2,147,483,647 fit here but would not fit there.
                 */
                private Long countdown;
                /**
                 * Three-state Boolean. Unboxing null throws, so test with Boolean.TRUE.equals when
                 * null should count as false.
                 */
                private Boolean showMerge;
                /**
                 * Typed Object here and String in the ValidCartListBean label classes.
                 */
                private Object ruleDesc;

                /**
                 * Untyped Object, unlike the typed gift lists in the other label classes.
                 */
                private Object giftList;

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

                /**
                 * Returns the stored Long, with no conversion from endTime.
                 */
                public Long getEndTimeStamp() {
                    return endTimeStamp;
                }

                public void setEndTimeStamp(Long endTimeStamp) {
                    this.endTimeStamp = endTimeStamp;
                }

                /**
                 * Returns Long. Assigning it to int needs an explicit narrowing cast, which can
                 * silently change large values.
                 */
                public Long getCountdown() {
                    return countdown;
                }

                public void setCountdown(Long countdown) {
                    this.countdown = countdown;
                }

                /**
                 * The caller must cast, since no element type is declared.
                 */
                public Object getGiftList() {
                    return giftList;
                }

                public void setGiftList(Object giftList) {
                    this.giftList = giftList;
                }

                /**
                 * Get-prefixed getter for a Boolean wrapper. It may return null.
                 */
                public Boolean getShowMerge() {
                    return showMerge;
                }

                public void setShowMerge(Boolean showMerge) {
                    this.showMerge = showMerge;
                }

                public Object getRuleDesc() {
                    return ruleDesc;
                }

                public void setRuleDesc(Object ruleDesc) {
                    this.ruleDesc = ruleDesc;
                }
            }

            /**
             * Four Integer counters for one discount entry, with the same names as the root
             * CartBean counters but holding separate values.
             */
            public static class CartCountAndGoodsNumBean {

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
             * One cart line inside a discount entry. totalAmount and discountAmount are Double
             * here, while the GoodsListBean classes under the valid cart lists hold them as
             * Integer.
             */
            public static class GoodsListBean {

                /**
                 * Integer id kept as given. Several entries may carry the same id, because nothing
                 * checks for duplicates.
                 */
                private Integer cartId;
                private Integer shopId;
                private Integer goodsId;
                /**
                 * Boxed quantity. Zero and negatives are stored as given.
                 */
                private Integer cartNum;
                /**
                 * Three-state Boolean. Null is neither checked nor unchecked until a reader
                 * decides how to treat it.
                 */
                private Boolean cartChecked;
                /**
                 * The accessors are named getExpired and setExpired, so by the JavaBeans
                 * convention the property is "expired" while the field is "isExpired". Tools that
                 * read fields see one name and tools that go through accessors see the other.
                 */
                private Boolean isExpired;
                /**
                 * Stored independently of cartNum. Nothing relates the two values.
                 */
                private Integer totalNum;
                /**
                 * Long, so a missing value is null and not 0.
                 */
                private Long createTime;
                /**
                 * The nested DiscountListBean.GoodsListBean.GoodsVoBean, which is distinct from
                 * the GoodsVoBean classes under the valid cart lists.
                 */
                private GoodsVoBean goodsVo;
                /**
                 * Double in this branch, Integer in the valid-list branches.
                 */
                private Double totalAmount;
                /**
                 * Untyped Object.
                 */
                private Object stampType;
                private String goodsType;
                /**
                 * Double for this line, with no link to the entry-level discountAmount.
                 */
                private Double discountAmount;
                /**
                 * Boxed flag. It may be null.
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

                /**
                 * Exposes the isExpired field as property "expired". The result may be null.
                 */
                public Boolean getExpired() {
                    return isExpired;
                }

                /**
                 * The parameter is named expired, so the plain assignment to isExpired needs no
                 * this. qualifier.
                 */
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
                 * Returns the shared goods object, not a copy.
                 */
                public GoodsVoBean getGoodsVo() {
                    return goodsVo;
                }

                public void setGoodsVo(GoodsVoBean goodsVo) {
                    this.goodsVo = goodsVo;
                }

                /**
                 * Returns a Double, or null if unset.
                 */
                public Double getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(Double totalAmount) {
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

                public Double getDiscountAmount() {
                    return discountAmount;
                }

                public void setDiscountAmount(Double discountAmount) {
                    this.discountAmount = discountAmount;
                }

                public Boolean getReducePromotionGoodsBuyNum() {
                    return reducePromotionGoodsBuyNum;
                }

                public void setReducePromotionGoodsBuyNum(Boolean reducePromotionGoodsBuyNum) {
                    this.reducePromotionGoodsBuyNum = reducePromotionGoodsBuyNum;
                }

                /**
                 * Goods details for a line. Prices are kept as String, so arithmetic needs parsing
                 * first: new java.math.BigDecimal("12.50") gives 12.50, while null or text that is
                 * not a number throws (NullPointerException or NumberFormatException). Many fields
                 * are Object and need a runtime type check.
                 */
                public static class GoodsVoBean {

                    /**
                     * Integer id. It is not checked against the goodsId of the enclosing line.
                     */
                    private Integer goodsId;
                    private String goodsName;
                    /**
                     * Text value, not numeric, despite the Id suffix.
                     */
                    private String scopeId;
                    private String attrName;
                    private String packageUnit;
                    private String expireTime;
                    /**
                     * Held as String, so numeric use needs parsing first.
                     */
                    private String packageNum;
                    /**
                     * A String price. For example, Double.parseDouble("9.9") gives 9.9, while a
                     * null field throws NullPointerException when parsed.
                     */
                    private String salePrice;
                    /**
                     * Integer, and it may be null.
                     */
                    private Integer middlePackage;
                    /**
                     * Integer here, while totalStockNum is Object. The two do not share a type.
                     */
                    private Integer stockNum;
                    /**
                     * Object, so its runtime type must be checked before any numeric use.
                     */
                    private Object totalStockNum;
                    private String productionName;
                    /**
                     * Another String price. It must be parsed before comparing with salePrice,
                     * because string comparison orders "10" before "9".
                     */
                    private String promotionPrice;
                    private String promotionStatus;
                    private String goodsImage;
                    /**
                     * A String price, parsed like the others before use.
                     */
                    private String retailPrice;
                    private String discountStatus;
                    /**
                     * Boxed Integer. It may be null.
                     */
                    private Integer goodsOrderNum;
                    /**
                     * Object, with no declared numeric type.
                     */
                    private Object crossedPrice;
                    private String couponStatus;
                    /**
                     * Three-state Boolean.
                     */
                    private Boolean showCouponTips;
                    /**
                     * Object, unlike the String prices above.
                     */
                    private Object vipPrice;
                    /**
                     * Boxed flag. It may be null.
                     */
                    private Boolean timeNearExpired;
                    private Object expiredType;
                    private Object limitTips;
                    /**
                     * Its accessors are getSpecial and setSpecial, so the bean property is
                     * "special", not "isSpecial".
                     */
                    private Boolean isSpecial;
                    private Object qualityStandard;
                    private Object shelfLife;
                    private String classifyName;
                    /**
                     * Its getter keeps the full name, getHasSpecialPromotion, so here the property
                     * name matches the field.
                     */
                    private Boolean hasSpecialPromotion;
                    private String licenseExpireType;
                    private Object efficacy;
                    private Object rx;
                    private Object customerRetailPrice;
                    private Object customerCategoryId;
                    private String customerGoodsImage;
                    private Boolean isTrialSale;
                    private Boolean isTrialSaleForVip;
                    /**
                     * Object here, while promotionId is Integer in LabelListBean and in the
                     * discount entry. Comparing them needs a cast or conversion.
                     */
                    private Object promotionId;
                    /**
                     * Elements are this class's own nested LabelListBean.
                     */
                    private List<LabelListBean> labelList;
                    /**
                     * A wildcard list, so elements read as Object and only null can be added
                     * through it.
                     */
                    private List<?> bargainLabelList;
                    /**
                     * Untyped Object.
                     */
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

                    /**
                     * Returns an Integer that may be null.
                     */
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

                    /**
                     * The result is Object, so the caller must check and cast.
                     */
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

                    /**
                     * Returns a Boolean wrapper that may be null.
                     */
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
                     * Getter for the isSpecial field, exposed as property "special".
                     */
                    public Boolean getSpecial() {
                        return isSpecial;
                    }

                    /**
                     * The parameter name differs from the field, so no this. qualifier is needed.
                     */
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
                     * Exposes isTrialSale as property "trialSale".
                     */
                    public Boolean getTrialSale() {
                        return isTrialSale;
                    }

                    public void setTrialSale(Boolean trialSale) {
                        isTrialSale = trialSale;
                    }

                    /**
                     * Exposes isTrialSaleForVip as property "trialSaleForVip".
                     */
                    public Boolean getTrialSaleForVip() {
                        return isTrialSaleForVip;
                    }

                    public void setTrialSaleForVip(Boolean trialSaleForVip) {
                        isTrialSaleForVip = trialSaleForVip;
                    }

                    /**
                     * The result is Object, unlike the Integer promotionId getters elsewhere in
                     * the tree.
                     */
                    public Object getPromotionId() {
                        return promotionId;
                    }

                    public void setPromotionId(Object promotionId) {
                        this.promotionId = promotionId;
                    }

                    /**
                     * Returns the live label list, or null.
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
                     * Promotion label attached to a goods item in the discount branch. countdown
                     * is Long and giftList is Object here, while the LabelListBean classes under
                     * the valid cart lists use Integer and a typed List<GiftListBean>.
                     */
                    public static class LabelListBean {

                        /**
                         * Integer id, stored without checking it against the enclosing
                         * GoodsVoBean.goodsId.
                         */
                        private Integer goodsId;
                        private String labelType;
                        private String labelName;
                        private String labelDesc;
                        /**
                         * Integer here, while the enclosing GoodsVoBean holds promotionId as
                         * Object.
                         */
                        private Integer promotionId;
                        private String promotionRule;
                        /**
                         * startTime and startTimeStamp are stored separately. Nothing here derives
                         * one from the other or checks that start comes before end.
                         */
                        private String startTime;
                        /**
                         * A boxed Long that is null when missing.
                         */
                        private Long startTimeStamp;
                        private String endTime;
                        /**
                         * A boxed Long with no check against startTimeStamp.
                         */
                        private Long endTimeStamp;
                        /**
                         * Long in this class and Integer in the other two LabelListBean classes.
                         */
                        private Long countdown;
                        /**
                         * Object-typed. Its accessors are named getIsSubscribe and setIsSubscribe,
                         * so the property keeps the "isSubscribe" name, unlike the isExpired and
                         * isSpecial fields.
                         */
                        private Object isSubscribe;
                        /**
                         * Free text stored as given.
                         */
                        private String promotionStatus;
                        /**
                         * Untyped Object, unlike the typed gift lists in the other label classes.
                         */
                        private Object giftList;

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

                        /**
                         * Returns a Long that may be null.
                         */
                        public Long getCountdown() {
                            return countdown;
                        }

                        public void setCountdown(Long countdown) {
                            this.countdown = countdown;
                        }

                        /**
                         * The result is Object, so check its type before use.
                         */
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

                        /**
                         * The caller must cast the result, since no element type is declared.
                         */
                        public Object getGiftList() {
                            return giftList;
                        }

                        public void setGiftList(Object giftList) {
                            this.giftList = giftList;
                        }
                    }
                }
            }
        }
    }

    /**
     * One group of valid cart entries with its own totals. Inside this class the names
     * CartAmountBean, CartTipsBean and ValidCartListBean resolve to the classes nested here, which
     * shadow CartBean's classes of the same names, so objects from the root level do not fit these
     * fields.
     */
    public static class ValidCartListGroupBean {

        /**
         * Free text, with no set of values checked here.
         */
        private String groupType;
        private String groupTypeDesc;
        /**
         * The type is ValidCartListGroupBean.CartAmountBean, because the nested class shadows
         * CartBean.CartAmountBean inside this body.
         */
        private CartAmountBean cartAmount;
        /**
         * Groups the four counters that the root CartBean keeps as direct fields.
         */
        private CartGoodsNumBean cartGoodsNum;
        /**
         * ValidCartListGroupBean.CartTipsBean, a class separate from the root one.
         */
        private CartTipsBean cartTips;
        /**
         * A per-group list of tip strings, separate from the root list.
         */
        private List<String> freightPopupTips;
        /**
         * Elements are ValidCartListGroupBean.ValidCartListBean, not CartBean.ValidCartListBean.
         */
        private List<ValidCartListBean> validCartList;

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

        /**
         * Returns the live entry list for this group.
         */
        public List<ValidCartListBean> getValidCartList() {
            return validCartList;
        }

        /**
         * Stores the reference as given, without copying.
         */
        public void setValidCartList(List<ValidCartListBean> validCartList) {
            this.validCartList = validCartList;
        }

        /**
         * Returns the group-level amount object, distinct in type from CartBean.getCartAmount().
         */
        public CartAmountBean getCartAmount() {
            return cartAmount;
        }

        public void setCartAmount(CartAmountBean cartAmount) {
            this.cartAmount = cartAmount;
        }

        /**
         * Returns the counter holder, or null.
         */
        public CartGoodsNumBean getCartGoodsNum() {
            return cartGoodsNum;
        }

        public void setCartGoodsNum(CartGoodsNumBean cartGoodsNum) {
            this.cartGoodsNum = cartGoodsNum;
        }

        /**
         * Returns the group-level tips object.
         */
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

        /**
         * Same fields and types as CartBean.CartAmountBean, with Double amounts and an Integer
         * freight, but a separate class. Copying between the two means setting each field in turn.
         */
        public static class CartAmountBean {

            /**
             * Double, so it may carry floating-point rounding. It is null when unset.
             */
            private Double totalAmount;
            private Double totalCartAmount;
            private Double totalGoodsAmount;
            private Double totalDiscountAmount;
            private Double totalExchangeAmount;
            /**
             * Integer freight. Mixing it with the Double amounts promotes the result to double.
             */
            private Integer freightAmount;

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

            public Integer getFreightAmount() {
                return freightAmount;
            }

            public void setFreightAmount(Integer freightAmount) {
                this.freightAmount = freightAmount;
            }
        }

        /**
         * Four Integer counters for one group. No code sums groups into the root counters.
         */
        public static class CartGoodsNumBean {

            /**
             * Boxed count, null when unset.
             */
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
         * Same fields as CartBean.CartTipsBean, but a separate class.
         */
        public static class CartTipsBean {

            private String tipsType;
            private Integer tipsAmount;
            private String shopProvince;
            /**
             * Three-state Boolean. Test it with Boolean.TRUE.equals when null should count as
             * false.
             */
            private Boolean showSettle;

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

            public Integer getTipsAmount() {
                return tipsAmount;
            }

            public void setTipsAmount(Integer tipsAmount) {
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
         * One entry inside a group. Its field layout matches the top-level
         * CartBean.ValidCartListBean, but its nested classes are its own, so instances and their
         * children do not mix with the root list's.
         */
        public static class ValidCartListBean {

            /**
             * Integer id, stored unchecked.
             */
            private Integer promotionId;
            private String labelType;
            private String labelTypeDesc;
            /**
             * Integer here and Double in the discount entry class, so copying from there loses any
             * fractional part unless rounded first.
             */
            private Integer cartAmount;
            /**
             * Double here and Integer in the discount entry class.
             */
            private Double exchangeAmount;
            /**
             * Boxed Integer, with no check against cartAmount.
             */
            private Integer checkedAmount;
            /**
             * Integer, while the group's CartAmountBean.totalDiscountAmount is Double.
             */
            private Integer discountAmount;
            /**
             * Resolves to the CartGoodsLabelBean nested in this class.
             */
            private CartGoodsLabelBean cartGoodsLabel;
            /**
             * The counter holder nested in this class.
             */
            private CartCountAndGoodsNumBean cartCountAndGoodsNum;
            /**
             * Untyped Object.
             */
            private Object couponList;
            /**
             * Elements are this class's own GoodsListBean, with Integer totalAmount and
             * discountAmount.
             */
            private List<GoodsListBean> goodsList;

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

            /**
             * Returns an Integer that may be null.
             */
            public Integer getCartAmount() {
                return cartAmount;
            }

            public void setCartAmount(Integer cartAmount) {
                this.cartAmount = cartAmount;
            }

            /**
             * Returns a Double that may be null.
             */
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

            /**
             * Returns the live goods list.
             */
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
             * Label for a group entry. countdown is Integer, ruleDesc is String and giftList is a
             * typed List<GiftListBean>, unlike the discount-branch label.
             */
            public static class CartGoodsLabelBean {

                private String labelType;
                private String labelName;
                private String labelDesc;
                private Integer goodsId;
                private Integer promotionId;
                private String promotionRule;
                /**
                 * endTime text and endTimeStamp are independent. Nothing here converts between
                 * them.
                 */
                private String endTime;
                private Long endTimeStamp;
                /**
                 * Integer, so it caps at 2,147,483,647, while the discount-branch label uses Long.
                 */
                private Integer countdown;
                /**
                 * Three-state Boolean.
                 */
                private Boolean showMerge;
                /**
                 * String here and Object in the discount-branch label.
                 */
                private String ruleDesc;

                /**
                 * Elements are CartGoodsLabelBean.GiftListBean, whose fields are mostly String.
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

                /**
                 * Returns an Integer that may be null.
                 */
                public Integer getCountdown() {
                    return countdown;
                }

                public void setCountdown(Integer countdown) {
                    this.countdown = countdown;
                }

                /**
                 * Returns the live gift list, or null.
                 */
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
                 * A gift item under a group label. Most descriptive fields are String, while the
                 * GiftListBean nested in each LabelListBean of the valid-list branches holds them
                 * as Object.
                 */
                public static class GiftListBean {

                    /**
                     * Integer id stored as given.
                     */
                    private Integer giftId;
                    private String giftImage;
                    private String giftName;
                    /**
                     * Integer here and Object in the label-level gift class.
                     */
                    private Integer stockNum;
                    /**
                     * Boxed quantity. It may be null.
                     */
                    private Integer cartNum;
                    /**
                     * A String price that needs parsing before arithmetic.
                     */
                    private String salePrice;
                    private String packageUnit;
                    private String erpCode;
                    private String attrName;
                    private String productionName;
                    /**
                     * Object-typed, even though most neighbouring fields are String.
                     */
                    private Object saleNum;
                    /**
                     * Text stored as given, with nothing here parsing it into a date.
                     */
                    private String expireTime;
                    /**
                     * Untyped Object.
                     */
                    private Object fullGiftId;
                    /**
                     * Double here and Integer in the label-level gift class.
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

                    /**
                     * The result is Object, so check its type first.
                     */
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
                     * Returns a Double, or null.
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
             * Per-entry counters for a group entry, separate from the group's CartGoodsNumBean.
             */
            public static class CartCountAndGoodsNumBean {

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
             * One cart line in a group entry. totalAmount and discountAmount are Integer, while
             * the discount-branch GoodsListBean uses Double.
             */
            public static class GoodsListBean {

                /**
                 * Integer id, not checked for duplicates across lines.
                 */
                private Integer cartId;
                private Integer shopId;
                private Integer goodsId;
                /**
                 * Boxed quantity, stored as given.
                 */
                private Integer cartNum;
                /**
                 * Three-state Boolean.
                 */
                private Boolean cartChecked;
                /**
                 * Exposed as property "expired" through getExpired and setExpired, while the field
                 * name is "isExpired".
                 */
                private Boolean isExpired;
                private Integer totalNum;
                /**
                 * A boxed Long, null when missing.
                 */
                private Long createTime;
                private GoodsVoBean goodsVo;
                /**
                 * Integer, so fractional amounts cannot be held here.
                 */
                private Integer totalAmount;
                private Object stampType;
                private String goodsType;
                /**
                 * Integer for this line, with no tie to the entry-level discountAmount.
                 */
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
                 * Returns the isExpired value, which may be null.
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

                /**
                 * Returns an Integer, or null.
                 */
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
                 * Goods details for a group line. It has the same fields as the other GoodsVoBean
                 * classes, but its labelList element is the LabelListBean nested here. Prices are
                 * String and need parsing before arithmetic.
                 */
                public static class GoodsVoBean {

                    private Integer goodsId;
                    private String goodsName;
                    private String scopeId;
                    private String attrName;
                    private String packageUnit;
                    private String expireTime;
                    private String packageNum;
                    /**
                     * A String price, parsed before any numeric use.
                     */
                    private String salePrice;
                    private Integer middlePackage;
                    /**
                     * Integer, while totalStockNum is Object.
                     */
                    private Integer stockNum;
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
                     * Exposed as property "special" through getSpecial and setSpecial.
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
                     * Exposed as property "trialSale".
                     */
                    private Boolean isTrialSale;
                    private Boolean isTrialSaleForVip;
                    /**
                     * Object-typed, unlike the Integer promotionId in this class's LabelListBean.
                     */
                    private Object promotionId;
                    /**
                     * Elements are this class's own LabelListBean, with Integer countdown and a
                     * typed gift list.
                     */
                    private List<LabelListBean> labelList;
                    /**
                     * Wildcard list. Elements read as Object.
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
                     * Getter for isSpecial. It may return null.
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

                    /**
                     * The result is Object, so cast after checking.
                     */
                    public Object getPromotionId() {
                        return promotionId;
                    }

                    public void setPromotionId(Object promotionId) {
                        this.promotionId = promotionId;
                    }

                    /**
                     * Returns the live label list, or null.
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
                     * Promotion label for goods in a group line. countdown is Integer and giftList
                     * holds this class's own GiftListBean, whose fields are mostly Object.
                     */
                    public static class LabelListBean {

                        private Integer goodsId;
                        private String labelType;
                        private String labelName;
                        private String labelDesc;
                        private Integer promotionId;
                        private String promotionRule;
                        /**
                         * startTime and startTimeStamp are stored apart, and no ordering against
                         * endTime is checked.
                         */
                        private String startTime;
                        private Long startTimeStamp;
                        private String endTime;
                        private Long endTimeStamp;
                        /**
                         * Integer here and Long in the discount-branch label.
                         */
                        private Integer countdown;
                        /**
                         * Object-typed, with accessors named getIsSubscribe and setIsSubscribe.
                         */
                        private Object isSubscribe;
                        private String promotionStatus;
                        /**
                         * Elements are LabelListBean.GiftListBean, a different class from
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

                        /**
                         * Returns an Integer that may be null.
                         */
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

                        /**
                         * Returns the live gift list.
                         */
                        public List<GiftListBean> getGiftList() {
                            return giftList;
                        }

                        public void setGiftList(List<GiftListBean> giftList) {
                            this.giftList = giftList;
                        }

                        /**
                         * A gift attached to a goods label. Only giftId, cartNum and totalAmount
                         * are Integer, and every other field is Object, so readers must check
                         * runtime types. This differs from the label-level
                         * CartGoodsLabelBean.GiftListBean, which uses String for most of the same
                         * names.
                         */
                        public static class GiftListBean {

                            /**
                             * Integer id stored as given.
                             */
                            private Integer giftId;
                            /**
                             * Object here and String in CartGoodsLabelBean.GiftListBean.
                             */
                            private Object giftImage;
                            /**
                             * Object-typed, so cast before using it as text.
                             */
                            private Object giftName;
                            /**
                             * Object here and Integer in the other gift class.
                             */
                            private Object stockNum;
                            /**
                             * Boxed quantity.
                             */
                            private Integer cartNum;
                            /**
                             * Object-typed price, which must be checked and converted before
                             * arithmetic.
                             */
                            private Object salePrice;
                            private Object packageUnit;
                            private Object erpCode;
                            private Object attrName;
                            private Object productionName;
                            /**
                             * Untyped Object.
                             */
                            private Object saleNum;
                            private Object expireTime;
                            private Object fullGiftId;
                            /**
                             * Integer here and Double in CartGoodsLabelBean.GiftListBean.
                             */
                            private Integer totalAmount;

                            public Integer getGiftId() {
                                return giftId;
                            }

                            public void setGiftId(Integer giftId) {
                                this.giftId = giftId;
                            }

                            /**
                             * The result is Object, so check with instanceof before casting.
                             */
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

                            /**
                             * Object result, unlike the Integer stockNum of the other gift class.
                             */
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

                            /**
                             * Returns an Integer that may be null.
                             */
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
     * Entry type for the root validCartList. It matches ValidCartListGroupBean.ValidCartListBean
     * field for field, but as a separate class its instances cannot be placed in a group's list.
     */
    public static class ValidCartListBean {

        /**
         * Integer id stored unchecked.
         */
        private Integer promotionId;
        private String labelType;
        private String labelTypeDesc;
        /**
         * Integer here and Double in the discount entry class.
         */
        private Integer cartAmount;
        /**
         * Double here and Integer in the discount entry class.
         */
        private Double exchangeAmount;
        /**
         * Boxed Integer, with no check against cartAmount.
         */
        private Integer checkedAmount;
        /**
         * Integer, while CartBean.CartAmountBean.totalDiscountAmount is Double. Summing into that
         * total promotes to double.
         */
        private Integer discountAmount;
        /**
         * Resolves to CartBean.ValidCartListBean.CartGoodsLabelBean.
         */
        private CartGoodsLabelBean cartGoodsLabel;
        /**
         * The counter holder nested in this class. It is separate from the root counters.
         */
        private CartCountAndGoodsNumBean cartCountAndGoodsNum;
        /**
         * Untyped Object.
         */
        private Object couponList;
        /**
         * Elements are this class's own GoodsListBean.
         */
        private List<GoodsListBean> goodsList;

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

        /**
         * Returns an Integer, or null.
         */
        public Integer getCartAmount() {
            return cartAmount;
        }

        public void setCartAmount(Integer cartAmount) {
            this.cartAmount = cartAmount;
        }

        /**
         * Returns a Double, or null.
         */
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

        /**
         * Returns the live goods list.
         */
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
         * Label for a root-level entry, with Integer countdown, String ruleDesc and a typed
         * List<GiftListBean>.
         */
        public static class CartGoodsLabelBean {

            private String labelType;
            private String labelName;
            private String labelDesc;
            private Integer goodsId;
            private Integer promotionId;
            private String promotionRule;
            /**
             * Text time held separately from endTimeStamp. Nothing here parses it.
             */
            private String endTime;
            /**
             * A boxed Long, null when missing.
             */
            private Long endTimeStamp;
            /**
             * Integer, with a maximum of 2,147,483,647.
             */
            private Integer countdown;
            /**
             * Three-state Boolean.
             */
            private Boolean showMerge;
            /**
             * String here and Object in the discount-branch label.
             */
            private String ruleDesc;
            /**
             * Elements are this label's own GiftListBean.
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

            /**
             * Returns an Integer that may be null.
             */
            public Integer getCountdown() {
                return countdown;
            }

            public void setCountdown(Integer countdown) {
                this.countdown = countdown;
            }

            /**
             * Returns the live gift list, or null.
             */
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
             * Gift item under a root-level label. Most fields are String and totalAmount is
             * Double, the same layout as CartGoodsLabelBean.GiftListBean inside the groups but a
             * separate class.
             */
            public static class GiftListBean {

                private Integer giftId;
                private String giftImage;
                private String giftName;
                /**
                 * Integer count, stored unchecked.
                 */
                private Integer stockNum;
                private Integer cartNum;
                /**
                 * A String price that needs parsing before arithmetic.
                 */
                private String salePrice;
                private String packageUnit;
                private String erpCode;
                private String attrName;
                private String productionName;
                /**
                 * Object-typed among mostly String fields.
                 */
                private Object saleNum;
                /**
                 * Text, not parsed here.
                 */
                private String expireTime;
                /**
                 * Untyped Object.
                 */
                private Object fullGiftId;
                /**
                 * Double here and Integer in the label-level gift classes.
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

                /**
                 * The result is Object, so check its type first.
                 */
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
                 * Returns a Double, or null.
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
         * Per-entry counters for a root-level entry, not linked to the CartBean counters.
         */
        public static class CartCountAndGoodsNumBean {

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
         * Cart line for a root-level entry, with Integer totalAmount and discountAmount.
         */
        public static class GoodsListBean {

            /**
             * Integer id, not checked for duplicates.
             */
            private Integer cartId;
            private Integer shopId;
            private Integer goodsId;
            /**
             * Boxed quantity, stored as given.
             */
            private Integer cartNum;
            /**
             * Three-state Boolean.
             */
            private Boolean cartChecked;
            /**
             * The accessors getExpired and setExpired make the bean property "expired", while the
             * field is named "isExpired".
             */
            private Boolean isExpired;
            /**
             * Stored independently of cartNum.
             */
            private Integer totalNum;
            /**
             * A boxed Long.
             */
            private Long createTime;
            private GoodsVoBean goodsVo;
            /**
             * Integer, so fractional amounts are not representable here.
             */
            private Integer totalAmount;
            /**
             * Untyped Object.
             */
            private Object stampType;
            private String goodsType;
            /**
             * Integer for this line, unrelated by code to the entry's discountAmount.
             */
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
             * Returns the isExpired value, possibly null.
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

            /**
             * Returns an Integer, or null.
             */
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
             * Goods details for a root-level line. String prices need parsing, for example new
             * BigDecimal("3.00"), and many fields are Object and must be checked at runtime.
             */
            public static class GoodsVoBean {

                private Integer goodsId;
                private String goodsName;
                private String scopeId;
                private String attrName;
                private String packageUnit;
                private String expireTime;
                private String packageNum;
                /**
                 * A String price, parsed before arithmetic.
                 */
                private String salePrice;
                private Integer middlePackage;
                /**
                 * Integer, while totalStockNum is Object.
                 */
                private Integer stockNum;
                private Object totalStockNum;
                private String productionName;
                /**
                 * String price, so compare after parsing, because text comparison orders "10"
                 * before "9".
                 */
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
                 * Its accessors getSpecial and setSpecial name the property "special".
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
                 * Exposed as property "trialSale".
                 */
                private Boolean isTrialSale;
                /**
                 * Exposed as property "trialSaleForVip".
                 */
                private Boolean isTrialSaleForVip;
                /**
                 * Object-typed, unlike the Integer promotionId of its own LabelListBean.
                 */
                private Object promotionId;
                /**
                 * Elements are this class's own LabelListBean.
                 */
                private List<LabelListBean> labelList;
                /**
                 * Wildcard list. Elements read as Object.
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
                 * Getter for isSpecial. It may return null.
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

                /**
                 * The result is Object, so cast after checking.
                 */
                public Object getPromotionId() {
                    return promotionId;
                }

                public void setPromotionId(Object promotionId) {
                    this.promotionId = promotionId;
                }

                /**
                 * Returns the live label list, or null.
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
                 * Label for goods on a root-level line, with Integer countdown and a typed list of
                 * its own GiftListBean.
                 */
                public static class LabelListBean {

                    private Integer goodsId;
                    private String labelType;
                    private String labelName;
                    private String labelDesc;
                    private Integer promotionId;
                    private String promotionRule;
                    /**
                     * startTime and startTimeStamp are stored apart, and no order against endTime
                     * is checked.
                     */
                    private String startTime;
                    private Long startTimeStamp;
                    private String endTime;
                    private Long endTimeStamp;
                    /**
                     * Integer here and Long in the discount-branch label.
                     */
                    private Integer countdown;
                    /**
                     * Object-typed, with accessors getIsSubscribe and setIsSubscribe.
                     */
                    private Object isSubscribe;
                    private String promotionStatus;
                    /**
                     * Elements are LabelListBean.GiftListBean, mostly Object fields.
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

                    /**
                     * Returns an Integer that may be null.
                     */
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

                    /**
                     * Returns the live gift list.
                     */
                    public List<GiftListBean> getGiftList() {
                        return giftList;
                    }

                    public void setGiftList(List<GiftListBean> giftList) {
                        this.giftList = giftList;
                    }

                    /**
                     * A gift attached to a root-level goods label. Only giftId, cartNum and
                     * totalAmount are Integer, and the rest are Object, so each must be
                     * type-checked before use.
                     */
                    public static class GiftListBean {

                        private Integer giftId;
                        /**
                         * Object, not String, so cast after an instanceof check.
                         */
                        private Object giftImage;
                        private Object giftName;
                        /**
                         * Object here and Integer in the label-level gift class.
                         */
                        private Object stockNum;
                        private Integer cartNum;
                        /**
                         * Object-typed price, which must be converted before arithmetic.
                         */
                        private Object salePrice;
                        private Object packageUnit;
                        private Object erpCode;
                        private Object attrName;
                        private Object productionName;
                        private Object saleNum;
                        private Object expireTime;
                        private Object fullGiftId;
                        /**
                         * Integer here and Double in
                         * CartBean.ValidCartListBean.CartGoodsLabelBean.GiftListBean.
                         */
                        private Integer totalAmount;

                        public Integer getGiftId() {
                            return giftId;
                        }

                        public void setGiftId(Integer giftId) {
                            this.giftId = giftId;
                        }

                        /**
                         * The result is Object, so check its type first.
                         */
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

                        /**
                         * Returns an Integer, or null.
                         */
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
