// Stand-in for UMeng common's UMConfigure: no statistics are collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) { }

    public static void preInit(Context context, String appKey, String channel) { }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) { }
}
