package cn.com.belrofen.dwcheck.home.bean;

/**
 * A page of goods of a Double Eleven group (groupGoodsList); the screens that receive it read
 * nothing from it.
 */
public class DoubleElevenGoodsBean {
}
