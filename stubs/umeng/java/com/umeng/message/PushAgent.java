// Stand-in for UMeng push's PushAgent: keeps the settings; no device is registered and no message ever arrives.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static PushAgent instance;
    private UmengMessageHandler messageHandler;
    private Class<?> pushIntentServiceClass;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public static void setup(Context context, String appKey, String messageSecret) { }

    /** Answers a failure: there is no push service to register with. */
    public void register(UPushRegisterCallback callback) {
        if (callback != null) callback.onFailure("-1", "push service not available");
    }

    public void onAppStart() { }

    public void setResourcePackageName(String packageName) { }

    public void setPackageListenerEnable(boolean enable) { }

    public void setDisplayNotificationNumber(int number) { }

    public void setBadgeNum(int number) { }

    public void setMessageHandler(UmengMessageHandler handler) { messageHandler = handler; }

    public void setPushIntentServiceClass(Class<?> serviceClass) { pushIntentServiceClass = serviceClass; }
}
