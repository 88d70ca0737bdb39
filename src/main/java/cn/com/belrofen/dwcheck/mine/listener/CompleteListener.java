/*
 * Callback pair: onComplete receives a code string, and onCodeRegain takes nothing.
 */
package cn.com.belrofen.dwcheck.mine.listener;

public interface CompleteListener {
    void onComplete(String code);

    void onCodeRegain();
}
