// Stand-in for UMeng push's UTrack: message statistics are dropped.
package com.umeng.message;

import android.app.Notification;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() { return INSTANCE; }

    public void trackMsgShow(UMessage message, Notification notification) { }
}
