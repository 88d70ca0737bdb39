/*
 * Keeps one ConfirmOrderBean in a single eagerly created shared instance, so a later reader sees
 * whatever was last set until it is cleared.
 */
package cn.com.belrofen.dwcheck.cart.utils;

import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;

public class ConfirmUtils {

    private static final ConfirmUtils holder = new ConfirmUtils();
    private ConfirmOrderBean data;


    public ConfirmOrderBean getData() {
        return data;
    }

    public void setData(ConfirmOrderBean data) {
        this.data = data;
    }

    public void clearData() {
        this.data = null;
    }


    public static ConfirmUtils getInstance() {
        return holder;
    }


}
