/*
 * Starts Umeng push in stages. initUmengSDK sets up the agent and pre-initializes at once, but
 * full initialization waits for the privacy agreement and then runs on a background thread, in the
 * main process only. init configures the SDK, installs the message handler, and routes raw
 * messages to MyCustomMessageService. It then registers for a device token stored under
 * "device_token" and, in the main process, registers the vendor push channels.
 */
package cn.com.belrofen.umeng.helper;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.umeng.MyCustomMessageService;
import cn.com.belrofen.umeng.MyPreferences;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * 推送初始化帮助类，在子线程中进行推送初始化
 */
public class PushHelper {
    public static final String TAG = "PushHelper";

    /**
     * Preinitialize SDK
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL);
    }


    public static void init(Context context) {
        UMConfigure.init(context, PushConstants.APP_KEY, PushConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);
        PushAgent instance = PushAgent.getInstance(context);
        instance.setResourcePackageName(BaseApplication.getInstance().getPackageName());
        // The handler and intent service are installed before register, so they are in place once
        // messages can arrive.
        pushSetting(context, instance);
        // 关闭应用安装列表的监听
        PushAgent.getInstance(context).setPackageListenerEnable(false);
        instance.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "deviceToken: " + deviceToken);
                // The token is kept in the app's key-value store under device_token; a failed
                // registration stores nothing and only logs.
                BaseApplication.getKV().encode("device_token", deviceToken);
            }
            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register failed! code:" + errCode + ",desc:" + errDesc);
            }
        });

        // 根据进程情况选择注册操作
        if (UMUtils.isMainProgress(context)) {
            registerDevicePush(context);
        }
    }

    /**
     * 注册第三方推送
     */
    private static void registerDevicePush(Context context) {
        MiPushRegistar.register(context,PushConstants.MI_ID, PushConstants.MI_KEY);
        // HuaWeiRegister alone receives the application context; the other registrars take the
        // context as passed.
        HuaWeiRegister.register(context.getApplicationContext());
        OppoRegister.register(context, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);
        VivoRegister.register(context);
        HonorRegister.register(context);
    }

    /**
     * 推送相关设置
     */
    private static void pushSetting(Context context, PushAgent mPushAgent) {
        // 通知栏显示条数
        mPushAgent.setDisplayNotificationNumber(0);
        // Each override defers to the SDK's default behaviour and only adds logging.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                return super.getNotification(context, msg);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }
        });
        // Raw push intents go to MyCustomMessageService, which builds the notifications itself.
        mPushAgent.setPushIntentServiceClass(MyCustomMessageService.class);
    }

    /**
     * 初始化友盟SDK
     */
    public static void initUmengSDK(Context context) {
        UMConfigure.setLogEnabled(false);
        PushAgent.setup(context, PushConstants.APP_KEY, PushConstants.MESSAGE_SECRET);
        /*预初始化组件*/
        preInit(context);
        // Without privacy consent, only the setup and pre-init above run, and init is skipped.
        if (!MyPreferences.getInstance(context).hasAgreePrivacyAgreement()) {
            return;
        }
        if (UMUtils.isMainProgress(context)) {
            // 开启子线程进行初始化
            new Thread(new Runnable() {
                @Override
                public void run() {
                    init(context);
                }
            }).start();
        }
    }
}
