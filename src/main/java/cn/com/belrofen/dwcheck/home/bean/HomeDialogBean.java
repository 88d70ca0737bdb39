/*
 * Holds one private dialog string with no accessors, so only reflection or code in this class can
 * read it.
 */
package cn.com.belrofen.dwcheck.home.bean;

public class HomeDialogBean {

    /**
     * dialog : {"id":"23423","dialogImg":"http://mall-product.example/b90e360448d9460db76ac32ee6cd3d37.png","endTime":"2019-09-16 20:20:00","startTime":"2022-12-15 14:00:00","dialogUrl":"dwc-h5-xj://1"}
     */

    private String dialog;

}
