package cn.com.belrofen.dwcheck.utils;

/**
 * 小数处理工具类：与客户模块共用 com.fennenix.customer.util.DecimalUtils 的实现。
 */
public class DecimalUtils extends com.fennenix.customer.util.DecimalUtils {
}
