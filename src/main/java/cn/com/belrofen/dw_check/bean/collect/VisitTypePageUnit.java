/*
 * The constants carry no data; only their names identify the floor.
 */
package cn.com.belrofen.dw_check.bean.collect;

/**
 * 访问统计的页面（楼层）：搜索、积分兑换、今日特价。
 */
public enum VisitTypePageUnit {
    SEARCH,
    EXCHANGE,
    BARGAIN
}
