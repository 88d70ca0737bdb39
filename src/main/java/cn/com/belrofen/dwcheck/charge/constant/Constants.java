/*
 * Maps code strings to Chinese display labels for balance types, payment types and payment
 * methods. Each map is a public static HashMap filled once by an initializer block when the class
 * loads. Lookups are exact and case-sensitive, and an unknown code gives null, so callers need a
 * fallback before showing the label.
 */
package cn.com.belrofen.dwcheck.charge.constant;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    /**
     * Every key here also appears in payTypeMap, but the labels can differ: REFUND reads "售后退款"
     * here and "退货退款" there, so the choice of map changes the text shown.
     */
    public static final Map<String, String> balanceTypeMap = new HashMap<String, String>() {
        {
            put("PAY", "消费抵扣");
            put("REFUND", "售后退款");
            put("REFUND_ONLY", "售后仅退款");
            put("ADVANCE_CHARGE", "充值");
            put("MARGIN", "退补差价");
            put("REFUND_POSTAGE", "退补邮费");
            put("REVERSE", "冲红退款");
            put("OFFLINE", "线下转账");
            put("WITHDRAW", "提现");
        }
    };

    /**
     * Several codes share one label (WECHAT and CMBWECHAT, REFUND and REFUND_GOODS), so a label
     * cannot be mapped back to a unique code.
     */
    public static final Map<String, String> payTypeMap = new HashMap<String, String>() {
        {
            put("ALIPAY", "支付宝支付");
            put("WECHAT", "微信支付");
            put("CMBWECHAT", "微信支付");
            put("OFFLINE", "线下转账");
            put("PAY", "消费抵扣");
            put("REFUND", "退货退款");
            put("REFUND_ONLY", "售后仅退款");
            put("ADVANCE_CHARGE", "充值");
            put("MARGIN", "退补差价");
            put("REFUND_POSTAGE", "退补邮费");
            put("REVERSE", "冲红退款");
            put("WITHDRAW", "提现");
            put("REFUND_MORE", "多付退款");
            put("REFUND_BROKEN", "破损退款");
            put("REFUND_GOODS", "退货退款");
            put("REFUND_TRIAL_POSTAGE", "试销邮费退款");
            put("TRANSFER_IN", "资产转入");
            put("TRANSFER_OUT", "资产转出");
            put("SHOP_MALL_PROFIT", "店铺利润");
            put("LIVE_RED_PACKET", "红包雨");
            put("ACCOUNT_REPAYMENT", "账期还款");
        }
    };

    //支付方式
    public static final Map<String, String> paymentMethod = new HashMap<String, String>() {
        {
            // Payment methods also include combined codes such as ALIPAY_BALANCE. Each one has its
            // own key and label, and nothing here splits it into parts.
            put("BALANCE", "余额");
            put("ALIPAY", "支付宝");
            put("WECHAT", "微信");
            put("CMBWECHAT", "微信支付");
            put("BALANCE_SPECIAL_WALLET", "余额+特殊钱包");
            put("ALIPAY_BALANCE", "余额+支付宝");
            put("WECHAT_BALANCE", "余额+微信");
            put("MINSHENG_BANK", "民生银行");
            put("CHINA_MERCHANTS_BANK", "招商银行");
            put("CHANG_AN_BANK", "长安银行");
            put("CHINA_MERCHANTS_BANK_SOLID", "招商银行固态");
            put("CHANG_AN_BANK_SOLID", "长安银行固态");
            put("BANK_CARD", "银行卡");
        }
    };

}
