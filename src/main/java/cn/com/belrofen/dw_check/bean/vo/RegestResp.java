/*
 * Declares no fields or methods, so each instance carries no data.
 */
package cn.com.belrofen.dw_check.bean.vo;

public class RegestResp {
}
