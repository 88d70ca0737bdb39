/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package cn.com.belrofen.dwcheck.main.bean.event;

public class LinkRongYBean {
}
