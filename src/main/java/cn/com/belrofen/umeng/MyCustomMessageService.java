/*
 * Receives raw push intents from the Umeng SDK, parses the JSON in the "body" extra into a
 * UMessage, and shows notification and custom messages alike as a system notification. The click
 * intent comes from getClickPendingIntent, which routes by the message extras. The dismiss intent
 * comes from the SDK's own handler, and the display is then reported through UTrack.
 */
package cn.com.belrofen.umeng;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class MyCustomMessageService extends UmengMessageService {

    private static final String TAG = "MyCustomMessageService";

    @Override
    public void onMessage(Context context, Intent intent) {
        Log.i(TAG, "onMessage");
        // There is nothing to parse without an intent, so the method returns at once.
        if (intent == null) {
            return;
        }
        try {
            String message = intent.getStringExtra("body");
            Log.e(TAG, "onMessage: " + message);
            // A body that is not valid JSON throws here and is caught below, so the message is
            // logged and dropped instead of stopping the service.
            JSONObject body = new JSONObject(message);
            UMessage msg = new UMessage(body);
            // Any other display_type is parsed but shows nothing.
            if ("notification".equals(msg.display_type)) {
                handleNotificationMessage(msg);
            } else if ("custom".equals(msg.display_type)) {
                // 自定义消息同样以通知形式展示
                handleNotificationMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * handle custom message
     */
    private void handleCustomMessage(UMessage message) {
        Log.i(TAG, "handleCustomMessage: " + message.getRaw().toString());
    }

    private void handleNotificationMessage(UMessage msg) {
        Log.e(TAG, "handleNotificationMessage: " + String.valueOf(msg.getExtra()));
        NotificationManager mNotificationManager = (NotificationManager)getSystemService(
                NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From API 26 a notification needs a channel id, so the SDK's default channel is used;
        // older releases take the constructor without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = UPushNotificationChannel.getDefaultMode(this);
            builder = new Notification.Builder(this, channel.getId());
        } else {
            builder = new Notification.Builder(this);
        }

        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setCategory("reminder")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.app_notification_icon)
                .setAutoCancel(true);
        Notification notification = builder.build();

        PendingIntent pendingClick = getClickPendingIntent(this, msg);
        notification.deleteIntent = getDismissPendingIntent(this, msg);
        notification.contentIntent = pendingClick;
        // Because the id is fixed at 1, each new message replaces the previous one in the tray
        // instead of stacking.
        mNotificationManager.notify(1, notification);
        UTrack.getInstance().trackMsgShow(msg, notification);
    }

    /**
     * 获得点击通知的PendingIntent
     * 订单消息打开订单详情或订单列表，其余打开首页
     */
    public PendingIntent getClickPendingIntent(Context context, UMessage msg) {
        Intent intent;
        Map<String, String> map = msg.getExtra();
        // Example: extras {openUrl: ORDER_LIST, orderId: 42} open LineItemActivity with orderId
        // "42". ORDER_LIST without an orderId opens MyorderActivity. Null extras or any other
        // openUrl open HomePageActivity.
        if(map != null && map.get("openUrl") != null && Objects.equals(map.get("openUrl"), "ORDER_LIST")){
            if (map.get("orderId") != null) {
                intent = new Intent(context, LineItemActivity.class);
                intent.putExtra("orderId", map.get("orderId"));
            } else {
                intent = new Intent(context, MyorderActivity.class);
            }
        } else {
            intent = new Intent(context, HomePageActivity.class);
        }
        intent.setPackage(context.getPackageName());
        // If the target activity is already in the task, CLEAR_TOP closes the activities above it
        // and brings it forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The raw message JSON is sent along under EXTRA_BODY.
        intent.putExtra(UMengMessageActivity.EXTRA_BODY, msg.getRaw().toString());
        // The request code is the current time cut to an int, which gives each notification its
        // own PendingIntent; CANCEL_CURRENT drops any matching one first.
        return PendingIntent.getActivity(context,(int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * 获取触发通知删除事件的PendingIntent
     */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        return new UmengMessageHandler().getDismissPendingIntent(context, msg);
    }
}
