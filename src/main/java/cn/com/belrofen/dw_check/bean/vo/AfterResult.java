/*
 * Serves only as the enclosing name for the nested RefundList type.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 售后列表
 */
public class AfterResult {


    public static class RefundList {
    }
}
