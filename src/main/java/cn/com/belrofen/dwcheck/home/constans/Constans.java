/*
 * String constants naming promotion and layout kinds such as group buying, flash sales, gifts,
 * reductions, bundles and coupons, plus one key with an intent-style name. Every value except the
 * last equals its field name. If a value changes, code that holds the raw string and code that
 * holds the constant no longer agree.
 */
package cn.com.belrofen.dwcheck.home.constans;

public class Constans {

    //团购
    public static final String BARGAIN= "BARGAIN";

    //团购
    public static final String BARGAIN_GOODS= "BARGAIN_GOODS";

    //秒杀
    public static final String SECKILL= "SECKILL";

    //超级秒杀
    public static final String SUPER_SECKILL= "SUPER_SECKILL";

    //整单赠送商品
    public static final String EXCHANGE= "EXCHANGE";

    //减单品
    public static final String REDUCE_SINGLE= "REDUCE_SINGLE";

    //减组合
    public static final String REDUCE_PACKAGE= "REDUCE_PACKAGE";

    //满赠组合
    public static final String GIFT_PACKAGE= "GIFT_PACKAGE";

    //满赠单品
    public static final String GIFT_SINGLE= "GIFT_SINGLE";

    // 满减
    public static final String FULL_REDUCE= "FULL_REDUCE";

    // 组合
    public static final String PACKAGE= "PACKAGE";

    // 满赠
    public static final String FULL_GIFT= "FULL_GIFT";

    public static final String ROW_IMAGE= "ROW_IMAGE";

    public static final String DIVINE_COUPON= "DIVINE_COUPON";

    //商品赠送
    public static final String GIFT_GOODS= "GIFT_GOODS";

    //商品兑换
    public static final String EXCHANGE_GIFT= "EXCHANGE_GIFT";

    /**
     * Its value does not match the field name, so a search for the field name will not find the
     * string.
     */
    public static final String INTENT_MedicalInsuranceCoverage = "hasMedicalInsuranceCoverage";
}
