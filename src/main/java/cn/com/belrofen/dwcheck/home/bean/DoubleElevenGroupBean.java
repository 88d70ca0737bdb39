package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;

/**
 * A group of the Double Eleven zone (group); the screens that receive it read nothing from it.
 */
public class DoubleElevenGroupBean implements Serializable {

    /**
     * A child group of a floor (FloorBean.groupChildListBeans).
     */
    public static class GroupChildListBean implements Serializable {
    }
}
