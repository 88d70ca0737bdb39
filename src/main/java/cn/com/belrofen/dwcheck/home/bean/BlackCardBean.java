/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package cn.com.belrofen.dwcheck.home.bean;

public class BlackCardBean {
}
