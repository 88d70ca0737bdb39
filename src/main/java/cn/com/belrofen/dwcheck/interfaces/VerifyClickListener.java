/*
 * Callback for click and refresh actions, each tagged with a verify type.
 */
package cn.com.belrofen.dwcheck.interfaces;

public interface VerifyClickListener {
    void onClick(String verifyType);

    void onRefresh(String verifyType);
}
