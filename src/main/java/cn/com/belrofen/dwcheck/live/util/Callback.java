package cn.com.belrofen.dwcheck.live.util;

/**
 * Result of an IM step (manager creation, login, logout).
 */
public interface Callback<T, E> {
    void onSuccess(T data);

    void onFailure(E error);

    /**
     * The account was logged in on another device.
     */
    void onKickout();
}
