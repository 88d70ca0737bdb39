/*
 * Click callback carrying only an int type chosen by the caller.
 */
package cn.com.belrofen.dwcheck.home.listener;

public interface ImageClickListener {
    void onClick(int type);
}
