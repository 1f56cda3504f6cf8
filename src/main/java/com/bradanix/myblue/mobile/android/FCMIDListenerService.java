/*
 * Receives Firebase Cloud Messaging messages and shows each one as a system notification.
 * onMessageReceived reads title and body from the data payload when it has entries, and otherwise
 * from the notification payload, then passes them to showNotification. showNotification registers
 * the notification channel on Android O and later and posts a notification that cancels itself
 * when tapped.
 */
package com.bradanix.myblue.mobile.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.security.SecureRandom;
import java.util.Map;

public class FCMIDListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // A non-empty data payload takes priority, so its "title" and "body" keys are used even
        // when a notification payload is also present.
        if (remoteMessage != null) {
            if (remoteMessage.getData().isEmpty()) {
                showNotification(remoteMessage.getNotification().getTitle(),
                        remoteMessage.getNotification().getBody());

            } else {
                Map<String, String> remoteMessageData = remoteMessage.getData();
                showNotification(remoteMessageData.get("title"), remoteMessageData.get("body"));
            }
        }
    }

    private void showNotification(String title, String body) {
        final String SILENT_CHANNEL_ID = "com.bradanix.myblue.mobile.android.test";

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from Android O on; registering a channel whose id already exists
        // leaves its importance unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel silentChannel = new NotificationChannel(
                    SILENT_CHANNEL_ID,
                    "myBlue",
                    NotificationManager.IMPORTANCE_DEFAULT);

            silentChannel.setDescription("Notifications related to myBlue.");
            silentChannel.enableLights(true);
            silentChannel.setLightColor(Color.BLUE);
            notificationManager.createNotificationChannel(silentChannel);
        }

        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, SILENT_CHANNEL_ID);

        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle(title)
                .setContentText(body);

        // A random id makes each notification a separate entry, because notify with an id already
        // in use replaces that notification.
        notificationManager.notify(new SecureRandom().nextInt(), builder.build());
    }
}
