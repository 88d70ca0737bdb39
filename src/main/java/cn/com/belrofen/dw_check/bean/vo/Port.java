/*
 * Empty class with no fields or methods, carrying no data.
 */
package cn.com.belrofen.dw_check.bean.vo;

public class Port{}
