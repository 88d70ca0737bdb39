package cn.com.belrofen.dwcheck.home.bean;

/**
 * 商品标签（与 LabelBean 相同字段）
 */
public class Label extends LabelBean {
}
