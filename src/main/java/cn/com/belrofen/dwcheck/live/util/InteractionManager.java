/*
 * Keeps one process-wide instance that owns a single DPSPubEngine and a cached InteractionModule
 * for the current user. initEngine must come first: it creates the engine, sends engine logs to
 * Android Log, applies settings through initService, registers the interaction module and starts
 * the engine, and clears the engine field on failure so a later call can retry. getDPSManager then
 * returns the cached module when the user ID matches, or asks the engine to create a manager and
 * caches the module looked up for that user. The room and message getters return null until a
 * module is cached, and remove drops both references.
 */
package cn.com.belrofen.dwcheck.live.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.dingpaas.base.DPSEngineStartListener;
import com.alibaba.dingpaas.base.DPSEnvType;
import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.base.DPSLogHandler;
import com.alibaba.dingpaas.base.DPSLogLevel;
import com.alibaba.dingpaas.base.DPSModuleInfo;
import com.alibaba.dingpaas.base.DPSPubAuthTokenCallback;
import com.alibaba.dingpaas.base.DPSPubEngine;
import com.alibaba.dingpaas.base.DPSPubManager;
import com.alibaba.dingpaas.base.DPSPubManagerCreateListener;
import com.alibaba.dingpaas.base.DPSPubSettingService;
import com.alibaba.dingpaas.interaction.InteractionMessageServiceInterface;
import com.alibaba.dingpaas.interaction.InteractionModule;
import com.alibaba.dingpaas.interaction.InteractionRoomServiceInterface;

import java.io.File;
import java.util.Locale;

public class InteractionManager {

    /**
     * A zero-length array that serves only as the monitor for the locked creation in instance().
     */
    private static final byte[] sInstanceLock = new byte[0];

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both saw null from each building an instance.
     */
    public static InteractionManager instance() {
        if (sInstance == null) {
            synchronized (sInstanceLock) {
                if (sInstance == null) {
                    sInstance = new InteractionManager();
                }
            }
        }
        return sInstance;
    }

    private static InteractionManager sInstance;

    /**
     * Set by initEngine and cleared on a start failure or by remove(); while it is non-null, later
     * initEngine calls return early.
     */
    private DPSPubEngine engine;
    /**
     * Module for the last user whose manager creation succeeded; its uid decides whether
     * getDPSManager can reuse it.
     */
    private InteractionModule manager;

    private InteractionManager() {
    }

    public void initEngine(
            Context context,
            InteractionConfig config,
            DPSEngineStartListener initCallback,
            DPSPubAuthTokenCallback authTokenCallback
    ) {
        // A repeat call reports success at once and creates or restarts nothing, even if the first
        // start has not completed yet.
        if (engine != null) {
            Logger.i("已经初始化过");
            initCallback.onSuccess();
            return;
        }

        engine = DPSPubEngine.createDPSEngine();
        // Captured so the failure paths clear the field only while it still holds the engine this
        // call made, not one created after remove() and a new initEngine.
        final DPSPubEngine startingEngine = engine;
        // Passes engine log lines to Android Log under one tag; debug, info and warning keep their
        // levels, and any other level is logged as an error.
        DPSPubEngine.setLogHandler(DPSLogLevel.DPS_LOG_LEVEL_DEBUG,
                new DPSLogHandler() {
                    @Override
                    public void onLog(DPSLogLevel level, String tag) {
                        switch (level) {
                            case DPS_LOG_LEVEL_DEBUG:
                                Log.d("InteractionManager", tag);
                                break;
                            case DPS_LOG_LEVEL_INFO:
                                Log.i("InteractionManager", tag);
                                break;
                            case DPS_LOG_LEVEL_WARNING:
                                Log.w("InteractionManager", tag);
                                break;
                            default:
                                Log.e("InteractionManager", tag);
                                break;
                        }
                    }
                });
        DPSPubSettingService settingService = engine.getSettingService();
        try {
            // Settings are applied before the module is registered and the engine started;
            // initService throws if the external cache directory is unavailable.
            initService(context, settingService, config, authTokenCallback);
            DPSModuleInfo info = InteractionModule.getModuleInfo();
            engine.registerModule(info);
            engine.start(new DPSEngineStartListener() {
                @Override
                public void onSuccess() {
                    initCallback.onSuccess();
                }

                @Override
                public void onFailure(DPSError error) {
                    if (engine == startingEngine) {
                        engine = null;
                    }
                    initCallback.onFailure(error);
                }
            });
        } catch (RuntimeException e) {
            // A synchronous failure resets the field so a retry builds a fresh engine, then
            // rethrows to the caller; initCallback is not called on this path.
            if (engine == startingEngine) {
                engine = null;
            }
            throw e;
        }
    }

    public void getDPSManager(
            String userId,
            Callback<InteractionModule, String> listener
    ) {
        // Fails at once when initEngine has not run, or its start failed and cleared the engine.
        if (engine == null) {
            listener.onFailure("engine is null");
            return;
        }

        // reuse the cached manager only when it belongs to the same user
        if (this.manager == null) {
            performCreateDPSManager(userId, listener);
        } else {
            if (!TextUtils.equals(manager.getUid(), userId)) {
                performCreateDPSManager(userId, listener);
            } else {
                listener.onSuccess(this.manager);
            }
        }
    }

    private void performCreateDPSManager(String userId, Callback<InteractionModule, String> listener) {
        // On success the module is looked up by user ID from InteractionModule rather than taken
        // from the returned DPSPubManager; a null lookup is stored, which also drops any
        // previously cached module, and is then reported as a failure.
        engine.createDPSManager(userId, new DPSPubManagerCreateListener() {
            @Override
            public void onSuccess(DPSPubManager manager) {
                InteractionManager.this.manager = InteractionModule.getInteractionManager(userId);
                if (InteractionManager.this.manager == null) {
                    listener.onFailure("Create manager failure.");
                    return;
                }
                listener.onSuccess(InteractionManager.this.manager);
            }

            @Override
            public void onFailure(DPSError dpsError) {
                listener.onFailure(dpsError.toString());
            }
        });
    }

    /**
     * Null until a module has been cached by getDPSManager.
     */
    public String getUserId() {
        if (manager != null) {
            return manager.getUid();
        }
        return null;
    }

    /**
     * Only drops the references and calls no engine or module method, so the next initEngine
     * creates a new engine.
     */
    public void remove() {
        engine = null;
        manager = null;
    }

    public InteractionRoomServiceInterface getRoomService() {
        return manager == null ? null : manager.getRoomService();
    }

    public InteractionMessageServiceInterface getMessageService() {
        return manager == null ? null : manager.getMessageService();
    }

    private void initService(Context context, DPSPubSettingService settingService,
                             InteractionConfig settingModel, DPSPubAuthTokenCallback authTokenCallback) {
        // getExternalCacheDir returns null when shared storage is unavailable, which aborts
        // initialization before any setting is applied.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            throw new RuntimeException("Access external cache dir failure.");
        }
        String dataPath = cacheDir.getPath() + "/uid";
        settingService.setDataPath(dataPath);

        File dataPathFile = new File(dataPath);
        if (!dataPathFile.exists()) {
            // The cache directory is known to exist here, so a single mkdir is enough for this
            // one-level subfolder.
            dataPathFile.mkdir();
        }

        // The engine is pointed at the pre-release environment.
        settingService.setEnvType(DPSEnvType.ENV_TYPE_PRE_RELEASE);

        // App key, app ID and device ID come from the caller's config; device name, type, locale
        // and OS fields come from the running device.
        settingService.setAppKey(settingModel.appKey);
        settingService.setAppID(settingModel.appId);
        settingService.setAppName("xmyy-live-IM");
        settingService.setAppVersion("2.7.0.0");
        settingService.setDeviceId(settingModel.deviceId);
        settingService.setDeviceName(Build.MODEL);
        settingService.setDeviceType(Build.BRAND);
        settingService.setDeviceLocale(Locale.getDefault().getLanguage());
        settingService.setOSName("Android");
        settingService.setOSVersion(Build.VERSION.RELEASE);
        settingService.setDisableSslVerify(false);

        settingService.setAuthTokenCallback(authTokenCallback);
    }

}
