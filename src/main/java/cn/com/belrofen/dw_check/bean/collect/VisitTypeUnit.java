/*
 * pageStop reports name(), so renaming a constant changes the uploaded visitType value.
 */
package cn.com.belrofen.dw_check.bean.collect;

/**
 * 访问统计的访问类型：普通页面或搜索进入的商品页。
 */
public enum VisitTypeUnit {
    PAGE,
    SEARCH
}
