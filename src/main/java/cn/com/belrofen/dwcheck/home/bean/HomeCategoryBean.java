package cn.com.belrofen.dwcheck.home.bean;

/**
 * A home page category (category/list/v2); nothing reads its fields.
 */
public class HomeCategoryBean {
}
