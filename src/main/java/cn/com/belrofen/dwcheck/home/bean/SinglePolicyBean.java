package cn.com.belrofen.dwcheck.home.bean;

/**
 * Goods of a single-goods policy (findSinglePolicyGoodsList); its receiver reads nothing from it.
 */
public class SinglePolicyBean {
}
