/*
 * Checks push notifications end to end against the member-services stub that the rule starts for
 * each test. The tests cover the opt-in question on first login and that the answer is kept, so
 * the question is not asked again for the same device token. They also check that the messaging
 * service turns both kinds of incoming message into system notifications.
 */
package com.bradanix.myblue.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** The shown dialog with the notifications question, or null. */
    private static Dialog notificationQuestion(Activity home) {
        // getShownDialogs also lists dialogs that were dismissed, so both isShowing and the title
        // are checked.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.title);
            if (dialog.isShowing() && title != null && title.getText().toString().equals(home.getString(R.string.dialogue_title))) {
                return dialog;
            }
        }
        return null;
    }

    private static void answer(Activity home, int button) throws Exception {
        // Throws NullPointerException when the question is not showing, which fails the test.
        notificationQuestion(home).findViewById(button).performClick();
        // The click only starts the request. Waiting until the subscriber's flag matches the
        // button, where yes means opted in, lets the answer make its round trip first.
        AppHost.waitFor(() -> BRADANIXRestClient.getBlueSubscriber().isNotificationsOptedIn() == (button == R.id.yes));
    }

    @Test
    public void firstLoginAsksForNotificationsAndYesRegistersTheDevice() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        // No Play services here, so no FCM token: the app posts its own stand-in token.
        assertEquals("", GCMUtility.getRegistrationId(home));
        assertFalse(BRADANIXRestClient.getBlueSubscriber().isNotificationsOptedIn());
        AppHost.snapshot(home, "push-question");

        Dialog question = notificationQuestion(home);
        answer(home, R.id.yes);
        // Uses the reference taken before answering, because notificationQuestion returns null
        // once the dialog closes.
        assertFalse(question.isShowing());
    }

    @Test
    public void theAnswerIsKeptForTheDeviceTokenAndAskedOnlyOnce() throws Exception {
        // Stored before the first login, so both logins below use the same token.
        GCMUtility.storeRegistrationId(RuntimeEnvironment.getApplication(), "fcm-token-7"); // as FCM hands it out
        answer(AppHost.logIn("mwalker", "Magnolia#2026"), R.id.yes);

        Activity again = AppHost.logIn("mwalker", "Magnolia#2026");
        // The second login finds the earlier answer and asks nothing.
        assertNull(notificationQuestion(again));
        assertTrue(BRADANIXRestClient.getBlueSubscriber().isNotificationsOptedIn());
    }

    @Test
    public void incomingMessagesShowNotificationsFromTheDataOrTheNotificationPayload() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Found through the intent Android uses to deliver messages, so the test follows the
        // manifest rather than naming a class.
        String name = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
        FirebaseMessagingService service = Robolectric.setupService(Class.forName(name).asSubclass(FirebaseMessagingService.class));

        // A data-only message, with title and body as data entries.
        service.onMessageReceived(new RemoteMessage.Builder("myblue@fcm.example").addData("title", "Claim processed")
                .addData("body", "Your claim of 03/02 was processed.").build());
        // This message carries its title and body in the notification part of the message rather
        // than as data entries.
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "New message");
        payload.putString("gcm.n.body", "You have a new message in your inbox.");
        service.onMessageReceived(new RemoteMessage(payload));

        // Keyed by title, so the comparison below fails if any other title shows up or either text
        // differs.
        Map<String, String> shown = new HashMap<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            shown.put(n.extras.getString(Notification.EXTRA_TITLE), n.extras.getString(Notification.EXTRA_TEXT));
        }
        assertEquals(Map.of("Claim processed", "Your claim of 03/02 was processed.",
                "New message", "You have a new message in your inbox."), shown);
    }
}
