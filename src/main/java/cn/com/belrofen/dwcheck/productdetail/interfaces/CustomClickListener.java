/*
 * A callback that reports a click by the index of the clicked position.
 */
package cn.com.belrofen.dwcheck.productdetail.interfaces;

public interface CustomClickListener {
    void onClick(int position);
}
