/*
 * A serializable class with no fields, so every instance carries no data.
 */
package cn.com.belrofen.dwcheck.order.fragment.bean;

import java.io.Serializable;

public class EmptyBean  implements Serializable {

    public EmptyBean() {
    }
}
