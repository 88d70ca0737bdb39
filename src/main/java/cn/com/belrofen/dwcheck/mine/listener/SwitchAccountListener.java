/*
 * Generic callback whose click receives one value of type T.
 */
package cn.com.belrofen.dwcheck.mine.listener;

public interface SwitchAccountListener<T> {
    void click(T data);
}
