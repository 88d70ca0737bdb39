/*
 * Callback that hands a search text string to its implementer.
 */
package cn.com.belrofen.dwcheck.home.listener;

public interface GoodsSearchListener {

    void setGoods(String text);
}
