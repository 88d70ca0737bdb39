/*
 * Device identity strings: the Settings.Secure ANDROID_ID read through the application's content
 * resolver, and the manufacturer and model joined by one space.
 */
package cn.com.belrofen.dwcheck.utils.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import cn.com.belrofen.dw_check.BaseApplication;

/**
 * 设备信息（登录、设备管理上报）
 */
public class DvUtils {

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        return Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 厂商 + 型号
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
