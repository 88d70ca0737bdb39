// Stand-in for UMeng push's notification channel helper: creates the app's default channel.
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class UPushNotificationChannel {
    public static NotificationChannel getDefaultMode(Context context) {
        NotificationChannel channel = new NotificationChannel("upush_default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.createNotificationChannel(channel);
        return channel;
    }
}
