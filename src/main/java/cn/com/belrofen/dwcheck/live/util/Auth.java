package cn.com.belrofen.dwcheck.live.util;

import android.text.TextUtils;

/**
 * Logs an IM user in and out. The user's DPS manager (InteractionManager.getDPSManager) carries
 * the session; the engine fetches its token through the auth-token callback.
 */
public class Auth {

    public static void login(String uid, Callback<Void, String> callback) {
        String current = InteractionManager.instance().getUserId();
        if (TextUtils.isEmpty(uid) || !TextUtils.equals(current, uid)) {
            callback.onFailure("no manager for user " + uid);
            return;
        }
        Logger.i("login " + uid);
        callback.onSuccess(null);
    }

    public static void logOut(String uid, Callback<Void, String> callback) {
        if (TextUtils.isEmpty(uid)) {
            callback.onFailure("empty user id");
            return;
        }
        Logger.i("logout " + uid);
        callback.onSuccess(null);
    }
}
