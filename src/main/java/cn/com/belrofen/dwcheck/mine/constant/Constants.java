package cn.com.belrofen.dwcheck.mine.constant;

/**
 * 常量
 */
public class Constants {

    /**
     * 小程序跳转小程序
     */
    public static final String MINI_BORROW_MONEY_APPID="MINI_PROGRAM_APPID_PLACEHOLDER";
    /**
     * 小程序跳转地址
     */
    public static final String MINI_BORROW_MONEY_PATH="pages/product-entry?bl_prod_id=bbc41f9f110048X01";

}
