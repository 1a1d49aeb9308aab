/*
 * Static wrappers that construct a channel-bound Notification.Builder and a NotificationChannel
 * from their arguments; both constructors exist only from API level 26, so callers must run there.
 */
package com.torrenor.kc.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

/**
 * Helpers for NotificationChannel and Notification.Builder.
 */
public final class NotificationApiHelper {

    private NotificationApiHelper() {
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel createChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }
}
