/*
 * Holds everything a checkout payment page needs as one serializable data holder. It carries
 * amounts, which payment channels are checked, card details, goods counts and totals, invalid cart
 * entries, payment bills, and the payment scopes and methods on offer. Nested types model the
 * repeated parts. Each PaymentScopeOptionVo groups paymentBillIds with a payable amount and a list
 * of PaymentMethodOptionVo, PaymentBillVo describes one bill, ShopAccountPeriodVo holds a shop's
 * account period figures, and invalidCart pairs a goods name with its causes. Every method only
 * reads or writes a single field, so whoever fills the object must keep totals consistent. Amounts
 * are mixed Double and String, so readers must know each field's type before formatting or parsing
 * it.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The nested types this class holds all implement Serializable too. Java serialization needs that
 * for every non-transient object reachable from a serialized PayResult, so any new nested type
 * added here needs the same.
 */
public class PayResult implements Serializable {
    /**
     * One bill in paymentBillList. Its amounts are Strings, and nothing here derives one from
     * another. With payable "100.00" and paid "30.00", remaining reads "70.00" only if the filler
     * set it that way.
     */
    public static class PaymentBillVo implements Serializable {
        /**
         * Uses the same Long type as the entries of PaymentScopeOptionVo.paymentBillIds. If bills
         * are matched to scopes by id, compare with equals: == on Long only holds for cached small
         * values.
         */
        private Long paymentBillId;
        private String paymentBillNo;
        private String billType;
        private String payableAmount;
        private String paidAmount;
        private String remainingAmount;
        private String status;
        private String firstPaidTime;

        public Long getPaymentBillId() {
            return paymentBillId;
        }

        public void setPaymentBillId(Long paymentBillId) {
            this.paymentBillId = paymentBillId;
        }

        public String getPaymentBillNo() {
            return paymentBillNo;
        }

        public void setPaymentBillNo(String paymentBillNo) {
            this.paymentBillNo = paymentBillNo;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public String getRemainingAmount() {
            return remainingAmount;
        }

        public void setRemainingAmount(String remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFirstPaidTime() {
            return firstPaidTime;
        }

        public void setFirstPaidTime(String firstPaidTime) {
            this.firstPaidTime = firstPaidTime;
        }
    }

    /**
     * One selectable payment scope: the ids of the bills it covers, their payable amount as a
     * String, and the methods offered for it. Both lists are stored and returned as the same
     * reference, so a change made through a getter's result changes this option.
     */
    public static class PaymentScopeOptionVo implements Serializable {
        private String scopeCode;
        private String scopeName;
        private List<Long> paymentBillIds;
        private String payableAmount;
        private List<PaymentMethodOptionVo> methods;

        public String getScopeCode() {
            return scopeCode;
        }

        public void setScopeCode(String scopeCode) {
            this.scopeCode = scopeCode;
        }

        public String getScopeName() {
            return scopeName;
        }

        public void setScopeName(String scopeName) {
            this.scopeName = scopeName;
        }

        public List<Long> getPaymentBillIds() {
            return paymentBillIds;
        }

        public void setPaymentBillIds(List<Long> paymentBillIds) {
            this.paymentBillIds = paymentBillIds;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public List<PaymentMethodOptionVo> getMethods() {
            return methods;
        }

        public void setMethods(List<PaymentMethodOptionVo> methods) {
            this.methods = methods;
        }
    }

    /**
     * implemented is a primitive boolean, so an option built without calling setImplemented reads
     * false.
     */
    public static class PaymentMethodOptionVo implements Serializable {
        private String methodCode;
        private String methodName;
        private boolean implemented;

        public String getMethodCode() {
            return methodCode;
        }

        public void setMethodCode(String methodCode) {
            this.methodCode = methodCode;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public boolean isImplemented() {
            return implemented;
        }

        public void setImplemented(boolean implemented) {
            this.implemented = implemented;
        }
    }

    /**
     * Account period figures for one shop. The balance and overdue days are Strings, while the
     * used, total and overdue amounts are Double and may be null. Unboxing a null one to double
     * throws NullPointerException, so check before doing arithmetic.
     */
    public static class ShopAccountPeriodVo implements Serializable {
        private String danwbh;
        private String erpDwbh;
        //额度账户余额
        private String accountPeriodBalance;
        //使用的账期额度
        private Double accountPeriodUsedAmount;
        //该公司的总账期额度
        private Double accountPeriodTotalAmount;
        //账期的逾期金额
        private Double accountPeriodOverdueAmount;
        //账期的账期天数
        private Object accountPeriodDays;
        //账期逾期天数
        private String accountPeriodOverdueDays;
        //逾期到期时间
        private String overdueDaysDate;

        public String getDanwbh() {
            return danwbh;
        }

        public void setDanwbh(String danwbh) {
            this.danwbh = danwbh;
        }

        public String getErpDwbh() {
            return erpDwbh;
        }

        public void setErpDwbh(String erpDwbh) {
            this.erpDwbh = erpDwbh;
        }

        public String getAccountPeriodBalance() {
            return accountPeriodBalance;
        }

        public void setAccountPeriodBalance(String accountPeriodBalance) {
            this.accountPeriodBalance = accountPeriodBalance;
        }

        public Double getAccountPeriodUsedAmount() {
            return accountPeriodUsedAmount;
        }

        public void setAccountPeriodUsedAmount(Double accountPeriodUsedAmount) {
            this.accountPeriodUsedAmount = accountPeriodUsedAmount;
        }

        public Double getAccountPeriodTotalAmount() {
            return accountPeriodTotalAmount;
        }

        public void setAccountPeriodTotalAmount(Double accountPeriodTotalAmount) {
            this.accountPeriodTotalAmount = accountPeriodTotalAmount;
        }

        public Double getAccountPeriodOverdueAmount() {
            return accountPeriodOverdueAmount;
        }

        public void setAccountPeriodOverdueAmount(Double accountPeriodOverdueAmount) {
            this.accountPeriodOverdueAmount = accountPeriodOverdueAmount;
        }

        /**
         * Returns the stored Object unchanged, so callers need instanceof checks. For example, an
         * Integer 30 and a String "30" both come back as set and must be handled differently.
         */
        public Object getAccountPeriodDays() {
            return accountPeriodDays;
        }

        public void setAccountPeriodDays(Object accountPeriodDays) {
            this.accountPeriodDays = accountPeriodDays;
        }


        public String getAccountPeriodOverdueDays() {
            return accountPeriodOverdueDays;
        }

        public void setAccountPeriodOverdueDays(String accountPeriodOverdueDays) {
            this.accountPeriodOverdueDays = accountPeriodOverdueDays;
        }

        public String getOverdueDaysDate() {
            return overdueDaysDate;
        }

        public void setOverdueDaysDate(String overdueDaysDate) {
            this.overdueDaysDate = overdueDaysDate;
        }
    }

    private String openBank;

    private String bankLogo;

    private Double balanceAmount;

    private Double totalAmount;

    private Double balancePayAmount;

    /**
     * Primitive booleans default to false, so a fresh PayResult reports neither balanceChecked nor
     * wechatChecked until a setter is called.
     */
    private boolean balanceChecked;

    private boolean wechatChecked;

    private Double payAmount;

    private Double wechatAmount;

    private String endTime;

    private Double alipayAmount;

    private String openName;

    private String cardAccount;

    /**
     * invalidCart is a non-static inner class, so each element must be created through an existing
     * PayResult, for example payResult.new invalidCart().
     */
    private List<invalidCart> invalidCartList;

    /**
     * Boolean wrapper that holds null, TRUE or FALSE. getSpecial/setSpecial and
     * getIsSpecial/setIsSpecial both read and write this one field. Bean introspection therefore
     * sees two properties, special and isSpecial, that always have the same value.
     */
    private Boolean isSpecial;

    //特价账户余额
    private String specialWalletBalance;
    //交易验证
    private String verify;

    /**
     * Wrapper type, so it is null until set, as distinct from false.
     */
    private Boolean hasPayPassword;

    private Double totalDiscountAmount ;

    private Integer offlineGoodsBuyNum;

    private Integer onlineGoodsBuyNum;

    private Double offlineGoodsPayment;

    private Double onlineGoodsPayment;

    //线下商品折扣金额
    private String offlineDiscountAmount;

    //线下商品总金额
    private String offlineGoodsTotalAmount;

    //线上+线下商品
    private String onlineAndOfflineGoodsPayment;

    //线上商品折扣金额
    private String onlineDiscountAmount;

    //线上商品总金额
    private String onlineGoodTotalAmount;

    //可选余额+特价余额
    private String canBalanceAmount;

    //线上支付金额
    private String onlinePayAmount;

    private List<PaymentBillVo> paymentBillList;

    private List<PaymentScopeOptionVo> paymentScopeOptions;

    /**
     * These accessors sit above the priceType field they use. Member order does not matter to
     * Java, and priceType stays null until set.
     */
    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    private Integer priceType;

    /**
     * The matching getShopPayType appears further down; the field is null until this setter runs.
     */
    public void setShopPayType(Integer shopPayType) {
        this.shopPayType = shopPayType;
    }

    private Integer shopPayType;

    /**
     * Null until setShopAccountPeriodVo is called, so chained reads such as
     * getShopAccountPeriodVo().getDanwbh() need a null check first.
     */
    private ShopAccountPeriodVo  shopAccountPeriodVo ;

    public String getSpecialWalletBalance() {
        return specialWalletBalance;
    }

    public void setSpecialWalletBalance(String specialWalletBalance) {
        this.specialWalletBalance = specialWalletBalance;
    }

    /**
     * Reads the same field as getIsSpecial. When it was never set, this returns null, and a test
     * like if (getSpecial()) then throws NullPointerException on unboxing.
     */
    public Boolean getSpecial() {
        return isSpecial;
    }

    public void setSpecial(Boolean special) {
        isSpecial = special;
    }

    public Double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public Integer getOfflineGoodsBuyNum() {
        return offlineGoodsBuyNum;
    }

    public Integer getOnlineGoodsBuyNum() {
        return onlineGoodsBuyNum;
    }

    public Double getOfflineGoodsPayment() {
        return offlineGoodsPayment;
    }

    public Double getOnlineGoodsPayment() {
        return onlineGoodsPayment;
    }

    public ShopAccountPeriodVo getShopAccountPeriodVo() {
        return shopAccountPeriodVo;
    }

    public Integer getShopPayType() {
        return shopPayType;
    }

    public void setShopAccountPeriodVo(ShopAccountPeriodVo shopAccounPeriodVo) {
        this.shopAccountPeriodVo = shopAccounPeriodVo;
    }

    //线下合计
    private Double offlineAmount;

    //尾运费
    private Double freightAmount;

    //客服电话
    private String servicePhone;

    public Double getOfflineAmount() {
        return offlineAmount;
    }

    public void setOfflineAmount(Double offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    public Double getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(Double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }



    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getBalancePayAmount() {
        return balancePayAmount;
    }

    public void setBalancePayAmount(Double balancePayAmount) {
        this.balancePayAmount = balancePayAmount;
    }

    public boolean isBalanceChecked() {
        return balanceChecked;
    }

    public void setBalanceChecked(boolean balanceChecked) {
        this.balanceChecked = balanceChecked;
    }

    public boolean isWechatChecked() {
        return wechatChecked;
    }

    public void setWechatChecked(boolean wechatChecked) {
        this.wechatChecked = wechatChecked;
    }

    /**
     * payAmount and the per-channel amounts balancePayAmount, wechatAmount and alipayAmount are
     * independent fields. No method keeps the channel amounts summing to payAmount.
     */
    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public Double getWechatAmount() {
        return wechatAmount;
    }

    public void setWechatAmount(Double wechatAmount) {
        this.wechatAmount = wechatAmount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Double getAlipayAmount() {
        return alipayAmount;
    }

    public void setAlipayAmount(Double alipayAmount) {
        this.alipayAmount = alipayAmount;
    }

    public String getOpenName() {
        return openName;
    }

    public void setOpenName(String openName) {
        this.openName = openName;
    }

    public String getCardAccount() {
        return cardAccount;
    }

    public void setCardAccount(String cardAccount) {
        this.cardAccount = cardAccount;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show in this object.
     */
    public List<invalidCart> getInvalidCartList() {
        return invalidCartList;
    }

    public void setInvalidCartList(List<invalidCart> invalidCartList) {
        this.invalidCartList = invalidCartList;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public Boolean getHasPayPassword() {
        return hasPayPassword;
    }

    public void setHasPayPassword(Boolean hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public Boolean getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setOfflineGoodsBuyNum(Integer offlineGoodsBuyNum) {
        this.offlineGoodsBuyNum = offlineGoodsBuyNum;
    }

    public void setOnlineGoodsBuyNum(Integer onlineGoodsBuyNum) {
        this.onlineGoodsBuyNum = onlineGoodsBuyNum;
    }

    public void setOfflineGoodsPayment(Double offlineGoodsPayment) {
        this.offlineGoodsPayment = offlineGoodsPayment;
    }

    public void setOnlineGoodsPayment(Double onlineGoodsPayment) {
        this.onlineGoodsPayment = onlineGoodsPayment;
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to its enclosing
     * PayResult. Serializing an invalidCart also serializes that PayResult, which succeeds because
     * PayResult is Serializable.
     */
    public class invalidCart implements Serializable {

        private String goodsName;

        /**
         * The setter stores the given array itself and the getter hands out that same array. An
         * edit to it by any holder is seen by all.
         */
        private String[] invalidCauselist;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String[] getInvalidCauselist() {
            return invalidCauselist;
        }

        public void setInvalidCauselist(String[] invalidCauselist) {
            this.invalidCauselist = invalidCauselist;
        }

    }

    public void setTotalDiscountAmount(Double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public String getOfflineDiscountAmount() {
        return offlineDiscountAmount;
    }

    public void setOfflineDiscountAmount(String offlineDiscountAmount) {
        this.offlineDiscountAmount = offlineDiscountAmount;
    }

    public String getOfflineGoodsTotalAmount() {
        return offlineGoodsTotalAmount;
    }

    public void setOfflineGoodsTotalAmount(String offlineGoodsTotalAmount) {
        this.offlineGoodsTotalAmount = offlineGoodsTotalAmount;
    }

    /**
     * Stored as given, not computed. With onlineGoodsPayment 80.0 and offlineGoodsPayment 20.0,
     * this field holds "100.00" only if the filler wrote that string.
     */
    public String getOnlineAndOfflineGoodsPayment() {
        return onlineAndOfflineGoodsPayment;
    }

    public void setOnlineAndOfflineGoodsPayment(String onlineAndOfflineGoodsPayment) {
        this.onlineAndOfflineGoodsPayment = onlineAndOfflineGoodsPayment;
    }

    public String getOnlineDiscountAmount() {
        return onlineDiscountAmount;
    }

    public void setOnlineDiscountAmount(String onlineDiscountAmount) {
        this.onlineDiscountAmount = onlineDiscountAmount;
    }

    public String getOnlineGoodTotalAmount() {
        return onlineGoodTotalAmount;
    }

    public void setOnlineGoodTotalAmount(String onlineGoodTotalAmount) {
        this.onlineGoodTotalAmount = onlineGoodTotalAmount;
    }

    public String getCanBalanceAmount() {
        return canBalanceAmount;
    }

    /**
     * No method here adds balances together. If this is to hold the balance plus the special
     * balance, the caller must compute it: balanceAmount 50.0 and specialWalletBalance "20.00"
     * need parsing and formatting to give "70.00".
     */
    public void setCanBalanceAmount(String canBalanceAmount) {
        this.canBalanceAmount = canBalanceAmount;
    }

    public String getOnlinePayAmount() {
        return onlinePayAmount;
    }

    public void setOnlinePayAmount(String onlinePayAmount) {
        this.onlinePayAmount = onlinePayAmount;
    }

    /**
     * Returns the stored list reference, or null if it was never set.
     */
    public List<PaymentBillVo> getPaymentBillList() {
        return paymentBillList;
    }

    public void setPaymentBillList(List<PaymentBillVo> paymentBillList) {
        this.paymentBillList = paymentBillList;
    }

    public List<PaymentScopeOptionVo> getPaymentScopeOptions() {
        return paymentScopeOptions;
    }

    public void setPaymentScopeOptions(List<PaymentScopeOptionVo> paymentScopeOptions) {
        this.paymentScopeOptions = paymentScopeOptions;
    }
}
