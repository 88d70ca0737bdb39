// Stand-in for UMeng push's message handler: the default handling shows nothing.
package com.umeng.message;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithNotificationMessage(Context context, UMessage msg) { }

    public void dealWithCustomMessage(Context context, UMessage msg) { }

    /** null: the default notification layout is used. */
    public Notification getNotification(Context context, UMessage msg) { return null; }

    /** null: dismissing the notification reports nothing. */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) { return null; }
}
