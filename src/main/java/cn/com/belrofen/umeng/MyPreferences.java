/*
 * Stores whether the user agreed to the privacy agreement, in a private SharedPreferences file,
 * through one lazily created shared instance.
 */
package cn.com.belrofen.umeng;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 友盟推送用的本地设置：是否已同意隐私政策（同意前不初始化推送）。
 */
public class MyPreferences {

    private static final String PREFS_NAME = "umeng_push_prefs";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";

    private static volatile MyPreferences instance;

    private final SharedPreferences preferences;

    private MyPreferences(Context context) {
        // The application context is kept, so the instance does not hold on to the activity that
        // first asked for it.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static MyPreferences getInstance(Context context) {
        // Double-checked locking on a volatile field creates the instance only once, even when
        // first calls happen concurrently.
        if (instance == null) {
            synchronized (MyPreferences.class) {
                if (instance == null) {
                    instance = new MyPreferences(context);
                }
            }
        }
        return instance;
    }

    public void setAgreePrivacyAgreement(boolean agree) {
        preferences.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }

    public boolean hasAgreePrivacyAgreement() {
        // Returns false until an answer has first been stored.
        return preferences.getBoolean(KEY_AGREE_PRIVACY, false);
    }
}
