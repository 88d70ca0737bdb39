/*
 * Stores and reads string values in one private SharedPreferences file. setContext must be called
 * first; the preferences are opened lazily on first use and cached in a static field for later
 * calls.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 描述：提供本地保存信息的工具类
 */
public class SharedPreferencesUtils {
    private static SharedPreferences sharedPreferences;
    private static Context mContext;

    /**
     * Without this call, putString does nothing and getString returns "-1".
     */
    public static void setContext(Context context) {
        mContext = context;
    }

    private static SharedPreferences getSharePreferences() {
        // Opened once; a later setContext does not replace the cached instance.
        if (sharedPreferences == null && mContext != null) {
            sharedPreferences = mContext.getSharedPreferences("wyyyt", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    //保存String类型数据
    public static void putString(String key, String value) {
        SharedPreferences sp = getSharePreferences();
        if (null == sp) return;
        SharedPreferences.Editor editor = sp.edit();
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(key)) {
            editor.putString(key, value);
        }
        // commit writes synchronously on the calling thread and runs even when the key was empty
        // and nothing was put.
        editor.commit();
    }

    //获取String类型参数
    public static String getString(String key, String defValue) {
        SharedPreferences sp = getSharePreferences();
        // "-1" is returned instead of defValue when no preferences are available or the key is
        // empty.
        if (null == sp) return "-1";
        return TextUtils.isEmpty(key) ? "-1" : sp.getString(key, defValue);
    }
}
