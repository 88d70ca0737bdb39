// Stand-in for DingPaaS' engine: a local engine; it starts at once and makes one local manager per user, once the app's auth-token callback has handed it a token.
package com.alibaba.dingpaas.base;

public class DPSPubEngine {
    private static DPSLogLevel logLevel = DPSLogLevel.DPS_LOG_LEVEL_INFO;
    private static DPSLogHandler logHandler;
    private final DPSPubSettingService settingService = new DPSPubSettingService();
    private boolean started;

    public static DPSPubEngine createDPSEngine() { return new DPSPubEngine(); }

    public static void setLogHandler(DPSLogLevel level, DPSLogHandler handler) { logLevel = level; logHandler = handler; }

    public DPSPubSettingService getSettingService() { return settingService; }

    public void registerModule(DPSModuleInfo info) { }

    public void start(DPSEngineStartListener listener) {
        started = true;
        if (logHandler != null && logLevel.compareTo(DPSLogLevel.DPS_LOG_LEVEL_INFO) <= 0)
            logHandler.onLog(DPSLogLevel.DPS_LOG_LEVEL_INFO, "local engine started: messages stay in this process");
        DPSPubManager.post(listener::onSuccess);
    }

    public void createDPSManager(String userId, DPSPubManagerCreateListener listener) {
        if (!started || userId == null || userId.isEmpty()) {
            DPSPubManager.post(() -> listener.onFailure(new DPSError(1002, started ? "empty user id" : "engine not started")));
        } else if (settingService.authTokenCallback() == null) {
            DPSPubManager manager = DPSPubManager.create(userId);
            DPSPubManager.post(() -> listener.onSuccess(manager));
        } else {
            settingService.authTokenCallback().onCallback("", new DPSAuthTokenGotCallback() {
                @Override
                public void onSuccess(DPSAuthToken token) {
                    if (token == null || token.accessToken == null || token.accessToken.isEmpty()) {
                        onFailure(1003, "no auth token");
                        return;
                    }
                    DPSPubManager manager = DPSPubManager.create(userId);
                    DPSPubManager.post(() -> listener.onSuccess(manager));
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    DPSPubManager.post(() -> listener.onFailure(new DPSError(errorCode, errorMsg)));
                }
            }, DPSAuthTokenExpiredReason.FIRST_SIGN_IN);
        }
    }
}
