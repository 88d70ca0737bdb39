/*
 * Single callback, onToTrial, with no arguments and no return value.
 */
package cn.com.belrofen.dwcheck.mine.listener;

public interface MemberClickListenr {

    void onToTrial();
}
