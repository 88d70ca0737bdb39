package cn.com.belrofen.dwcheck.live.util;

/**
 * Credentials of the live IM application (from the IM console of the deployment).
 */
public class Environments {
    public static final String APP_KEY = "xmyy-live-im";
    public static final String APP_ID = "xmyy-live";
}
