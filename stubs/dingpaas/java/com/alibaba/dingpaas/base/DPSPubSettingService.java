// Stand-in for DingPaaS' settings: accepted and unused (the local engine connects to nothing), but for the auth-token callback, which it asks for a user's token.
package com.alibaba.dingpaas.base;

public class DPSPubSettingService {
    public void setDataPath(String path) { }
    public void setEnvType(DPSEnvType type) { }
    public void setAppKey(String appKey) { }
    public void setAppID(String appId) { }
    public void setAppName(String name) { }
    public void setAppVersion(String version) { }
    public void setDeviceId(String deviceId) { }
    public void setDeviceName(String name) { }
    public void setDeviceType(String type) { }
    public void setDeviceLocale(String locale) { }
    public void setOSName(String name) { }
    public void setOSVersion(String version) { }
    public void setDisableSslVerify(boolean disable) { }
    private DPSPubAuthTokenCallback authTokenCallback;

    public void setAuthTokenCallback(DPSPubAuthTokenCallback callback) { authTokenCallback = callback; }

    DPSPubAuthTokenCallback authTokenCallback() { return authTokenCallback; }
}
