/*
 * Single callback OnClickType that passes two ints, an id and name pair, and an isUpdate flag to
 * the implementer.
 */
package cn.com.belrofen.dwcheck.after.listener;

public interface CustomClickListener {
    void OnClickType(int one, String twoId, String twoName, int three, boolean isUpdate);
}
