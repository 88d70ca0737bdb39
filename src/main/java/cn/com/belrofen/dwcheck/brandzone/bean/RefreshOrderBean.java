/*
 * Carries no data: it has no fields and takes no arguments.
 */
package cn.com.belrofen.dwcheck.brandzone.bean;

public class RefreshOrderBean {
    public RefreshOrderBean() {
    }
}
